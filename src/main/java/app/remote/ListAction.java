/*
 * Calls LibraryComposablesKt.ItemList for kinds 0 and 1 and ItemGroup for any other kind. It
 * passes the stored list and content function, the incoming composer, and changed flags recomputed
 * from 1 on each invoke.
 */
package app.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Restartable composable lambda that re-runs one of the item list composables. */
public final class ListAction implements Function2 {
    public final int kind;
    public final List list;
    public final Function1 content;

    public ListAction(
        List list,
        Function1 content,
        int changed,
        int kind
    ) {
        this.kind = kind;
        this.list = list;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (this.kind) {
            default: {
                // The flags come from updateChangedFlags(1) on every call, whatever changed value
                // arrives.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LibraryComposablesKt.ItemGroup(this.list, this.content, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LibraryComposablesKt.ItemList(this.list, this.content, composer, changed);
                break;
            }
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // As the last case, it ends the switch without a break.
                LibraryComposablesKt.ItemList(this.list, this.content, composer, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
