/*
 * Redraws the top-level remote UI on recomposition. Kind 0 calls RemoteUi.RemoteScreen and any
 * other kind calls RemoteUi.ConnectionScreen, with the captured connection.
 */
package app.remote;

public final class SectionToggle implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;
    public final RemoteConnection model;

    /**
     * dirtyBits is not kept; every call passes the fixed flags from updateChangedFlags(1).
     */
    public SectionToggle(RemoteConnection model, int dirtyBits, int i) {
        this.kind = i;
        this.model = model;
    }

    /**
     * Only the composer argument is used, and it must be an androidx Composer.
     */
    @Override
    public final Object invoke(Object composer, Object unused) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // The flags are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passed. The second
                // argument is only cast to Integer.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteUi.RemoteScreen(model, composerImpl, i);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteUi.ConnectionScreen(model, composerImpl2, i2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
