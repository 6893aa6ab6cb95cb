package app.remote;

/** Restartable composable lambda that re-runs one of the library composables for a connection and repository. */
public final class OpAction implements v6.e_2 {
    /**
     * Selects the composable to re-run: 0 runs LibraryScreen, 1 and every other value run
     * LibraryPanel.
     */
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
    public final Object g(Object composerObject, Object changedObject) {
        int kind = this.kind;
        u0.e0_2 composer = (u0.e0_2) composerObject;
        ((Number) changedObject).intValue();
        switch (kind) {
            default: {
                int changed = u0.p_2.B(1);
                LibraryComposablesKt.LibraryPanel(this.owner, this.state, composer, changed);
                break;
            }
            case 0: {
                int changed = u0.p_2.B(1);
                LibraryComposablesKt.LibraryScreen(this.owner, this.state, composer, changed);
                break;
            }
            case 1: {
                int changed = u0.p_2.B(1);
                LibraryComposablesKt.LibraryPanel(this.owner, this.state, composer, changed);
            }
        }
        return h6.y_2.a;
    }
}
