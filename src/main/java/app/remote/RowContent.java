/*
 * Builds the contents of two kinds of LazyRow from shared MutableState values. Kind 0 is a row of
 * filter chips; any other kind is a row of results. Both read their states afresh on each invoke,
 * so the items that appear follow the current page or tab value.
 */
package app.remote;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

import java.util.List;

import adapters.LazyListCalls;

public final class RowContent implements Function1 {
    public final int kind;
    public final MutableState page;
    public final MutableState results;
    public final MutableState tab;

    /**
     * Parameters arrive as tab, page, results, kind, an order unlike the field declarations, so
     * callers must pass them in that sequence.
     */
    public RowContent(MutableState tab, MutableState page, MutableState results, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.page = page;
        this.results = results;
    }

    @Override
    public final Object invoke(Object contentScope) {
        int kind = this.kind;
        LazyListIntervalContent listScope = (LazyListIntervalContent) contentScope;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                LazyListCalls.item(listScope, null, new ComposableLambdaImpl(1851081785, true, new FilterBarContent(tab, 2)), 3);
                LazyListCalls.item(listScope, null, new ComposableLambdaImpl(-1520332126, true, new FilterBarContent(tab, 3)), 3);
                // Only when page holds browse are the browse item and three more FilterBarContent
                // items over results, variants 4 to 6, added after the two fixed tab chips.
                if (Intrinsics.areEqual((String) page.getValue(), "browse")) {
                    LazyListCalls.item(listScope, null, LibraryComposablesKt.getBrowseRowItem(), 3);
                    LazyListCalls.item(listScope, null, new ComposableLambdaImpl(-739081945, true, new FilterBarContent(results, 4)), 3);
                    LazyListCalls.item(listScope, null, new ComposableLambdaImpl(1022134726, true, new FilterBarContent(results, 5)), 3);
                    LazyListCalls.item(listScope, null, new ComposableLambdaImpl(-1511615899, true, new FilterBarContent(results, 6)), 3);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                // Every tab value except year gets a leading FilterBarContent(page, 1) item before
                // the results.
                if (!Intrinsics.areEqual((String) tab.getValue(), "year")) {
                    LazyListCalls.item(listScope, null, new ComposableLambdaImpl(-2054044519, true, new FilterBarContent(page, 1)), 3);
                }
                List list = (List) results.getValue();
                // One interval covers the whole list read above, with a null key, so items are
                // keyed by position. The count is fixed at this call, so a list change needs a new
                // invoke.
                listScope.getIntervals().addInterval(list.size(), new LazyListInterval(null, new IndexGetter(1, list), (Function4) new ComposableLambdaImpl(802480018, true, new ListItemRenderer(list, page, 2))));
                return unit;
        }
    }
}
