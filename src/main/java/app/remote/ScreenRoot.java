package app.remote;

import h6.y_2;
import u0.e0_2;
import u0.p_2;
import v6.a_2;

/**
 * Calls OptionChip again with the captured chip, checked state, enabled state and click handler.
 */
public final class ScreenRoot implements v6.e_2 {
    public final ChipOption content;
    public final boolean checked;
    public final boolean enabled;
    public final a_2 onClick;

    public ScreenRoot(ChipOption content, boolean checked, boolean enabled, a_2 onClick, int flags) {
        this.content = content;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        e0_2 composerImpl = (e0_2) composer;
        ((Integer) changed).getClass();
        int i = p_2.B(1);
        LibraryComposablesKt.OptionChip(content, checked, enabled, onClick, composerImpl, i);
        return y_2.a;
    }
}
