/*
 * Calls LibraryScreen for kind 0 and LibraryPanel for any other kind. It passes the stored
 * connection and repository, the incoming composer, and changed flags recomputed from 1 on each
 * invoke.
 */
package app.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restartable composable lambda that re-runs one of the library composables for a connection and repository. */
public final class OpAction implements Function2 {
    public final int kind;
    public final RemoteConnection owner;
    public final LibraryRepository state;

    public OpAction(
        RemoteConnection remoteConnection,
        LibraryRepository libraryRepository,
        int changed,
        int kind
    ) {
        this.kind = kind;
        this.owner = remoteConnection;
        this.state = libraryRepository;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (kind) {
            // The default and case 1 both reach LibraryPanel, so only kind 0 renders the screen.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LibraryComposablesKt.LibraryPanel(this.owner, this.state, composer, changed);
                break;
            }
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LibraryComposablesKt.LibraryScreen(this.owner, this.state, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // As the last case, it needs no break.
                LibraryComposablesKt.LibraryPanel(this.owner, this.state, composer, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
