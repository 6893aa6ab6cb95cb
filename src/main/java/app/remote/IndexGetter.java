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

/**
 * Both kinds behave alike. Every index maps to null.
 */
public final class IndexGetter implements Function1 {
    public final int kind;
    public final List items;

    public IndexGetter(
        int kind,
        List items
    ) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObject) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) indexObject).intValue();
                // The element is fetched and discarded. An out-of-range index still throws
                // IndexOutOfBoundsException through List.get.
                this.items.get(index);
                break;
            }
            default: {
                int index = ((Number) indexObject).intValue();
                this.items.get(index);
                break;
            }
        }
        return null;
    }
}
