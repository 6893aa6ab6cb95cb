/*
 * Recompose entry for a single option chip. It holds the chip's content, checked and enabled flags
 * and click handler, and each invoke draws LibraryComposablesKt.OptionChip with them.
 */
package app.remote;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

public final class ScreenRoot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChipOption content;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onClick;

    public ScreenRoot(ChipOption content, boolean checked, boolean enabled, Function0 onClick, int flags) {
        this.content = content;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // OptionChip gets its changed flags from updateChangedFlags(1) rather than from the invoke
        // argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        LibraryComposablesKt.OptionChip(content, checked, enabled, onClick, composerImpl, i);
        return Unit.INSTANCE;
    }
}
