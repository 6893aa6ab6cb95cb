/*
 * Compose lambda body that draws one part of a FilterType: kind 0 draws its icon and any other
 * kind draws its label as a Text. Both branches let the Composer skip the call when nothing
 * changed.
 */
package app.remote;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import adapters.TextCalls;

import adapters.IconCalls;

public final class ComposeLambda implements Function2 {
    /**
     * Fixed at construction. 0 selects the icon branch, and every other value selects the text
     * branch.
     */
    public final int kind;
    public final FilterType state;

    public ComposeLambda(FilterType filterType, int i) {
        this.kind = i;
        this.state = filterType;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int mode = this.kind;
        FilterType filterType = this.state;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed are 2 when the caller reports the arguments as
                // unchanged. Only then may shouldExecute return false, and skipToGroupEnd keeps
                // the output already drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconCalls.Icon(filterType.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    TextCalls.Text(filterType.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 0, 24576, 245758);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
