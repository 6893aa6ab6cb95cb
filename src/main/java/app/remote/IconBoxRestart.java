/*
 * Keeps the arguments of one IconBox call so the composition can replay it: invoke is given the
 * composer and redraws the icon with the saved icon and color.
 */
package app.remote;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import adapters.DropdownProviderCalls;

/**
 * Calls DropdownProviderCalls.IconBox again with the stored int and long.
 */
public final class IconBoxRestart implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the switch branch in invoke.
     */
    public final int kind;
    public final int icon;
    /**
     * Kept as a raw long and handed to IconBox unchanged.
     */
    public final long color;
    public final int changed;

    /**
     * The argument order differs from the field order: kind comes third and changed second.
     */
    public IconBoxRestart(int icon, int changed, int kind, long color) {
        this.kind = kind;
        this.icon = icon;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is used from the arguments. The flags are built from the stored
        // changed value, not from changedArg.
        Composer composer = (Composer) composerArg;
        // Both branches make the same call, so kind does not change the result.
        switch (kind) {
            case 0:
                {
                    // changed | 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DropdownProviderCalls.IconBox(icon, color, composer, flags);
                    break;
                }
            default:
                {
                    // The same derivation as in case 0: a replay always carries bit 0, whatever
                    // the stored changed value was.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DropdownProviderCalls.IconBox(icon, color, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
