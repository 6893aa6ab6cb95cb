/*
 * Redraws a section screen on recomposition. Kind 0 calls RemoteUi.SectionScreen and any other
 * kind calls RemoteUi.SectionDetails, both with the captured connection and ScreenState.
 */
package app.remote;

public final class SectionActions implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final RemoteConnection model;
    public final ScreenState section;

    /**
     * changed is accepted but not stored, so the flags passed on come only from
     * updateChangedFlags(1).
     */
    public SectionActions(RemoteConnection model, ScreenState section, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.section = section;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // The flags are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passed. The second
                // argument is only cast to Integer.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteUi.SectionScreen(model, section, composerImpl, i);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteUi.SectionDetails(model, section, composerImpl2, i2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
