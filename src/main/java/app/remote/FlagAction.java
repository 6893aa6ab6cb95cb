package app.remote;

/** Restartable composable lambda that re-runs the field row composable. */
public final class FlagAction implements v6.e_2 {
    public final RemoteConnection host;
    public final Field item;
    public final boolean selected;
    public final int flags;
    public final int count;

    public FlagAction(
        RemoteConnection remoteConnection,
        Field field,
        boolean selected,
        int flags,
        int count
    ) {
        this.host = remoteConnection;
        this.item = field;
        this.selected = selected;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        u0.e0_2 composer = (u0.e0_2) composerObject;
        ((Number) changedObject).intValue();
        // The flags saved from the original call are reused with bit 1 set. count follows the
        // composer because that is FieldRow's argument order.
        int changed = u0.p_2.B(this.flags | 1);
        LibraryComposablesKt.FieldRow(this.host, this.item, this.selected, composer, changed, this.count);
        return h6.y_2.a;
    }
}
