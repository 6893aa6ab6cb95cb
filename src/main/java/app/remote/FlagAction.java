/*
 * Calls RemoteUi.FieldRow again with the connection, field, selection flag and count captured at
 * construction. It recomputes the changed flags from the stored flags and passes the composer it
 * receives.
 */
package app.remote;

/** Restartable composable lambda that re-runs the field row composable. */
public final class FlagAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        // ORing in 1 sets the lowest bit before updateChangedFlags runs. For example, stored flags
        // of 6 go in as 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RemoteUi.FieldRow(this.host, this.item, this.selected, composer, changed, this.count);
        return kotlin.Unit.INSTANCE;
    }
}
