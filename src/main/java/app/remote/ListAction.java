package app.remote;

import java.util.List;

/** Restartable composable lambda that re-runs one of the item list composables. */
public final class ListAction implements v6.e_2 {
    public final int kind;
    public final List list;
    public final v6.c_2 content;

    public ListAction(
        List list,
        v6.c_2 content,
        int changed,
        int kind
    ) {
        this.kind = kind;
        this.list = list;
        this.content = content;
    }

    /**
     * Kinds 0 and 1 re-run ItemList, and every other value re-runs ItemGroup. The changed
     * constructor argument is not stored.
     */
    @Override
    public final Object g(Object composerObject, Object changedObject) {
        u0.e0_2 composer = (u0.e0_2) composerObject;
        ((Number) changedObject).intValue();
        switch (this.kind) {
            default: {
                int changed = u0.p_2.B(1);
                LibraryComposablesKt.ItemGroup(this.list, this.content, composer, changed);
                break;
            }
            case 1: {
                int changed = u0.p_2.B(1);
                LibraryComposablesKt.ItemList(this.list, this.content, composer, changed);
                break;
            }
            case 0: {
                int changed = u0.p_2.B(1);
                LibraryComposablesKt.ItemList(this.list, this.content, composer, changed);
            }
        }
        return h6.y_2.a;
    }
}
