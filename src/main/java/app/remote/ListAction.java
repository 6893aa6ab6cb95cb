package app.remote;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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

    /**
     * Kinds 0 and 1 re-run ItemList, and every other value re-runs ItemGroup. The changed
     * constructor argument is not stored.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (this.kind) {
            default: {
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
                LibraryComposablesKt.ItemList(this.list, this.content, composer, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
