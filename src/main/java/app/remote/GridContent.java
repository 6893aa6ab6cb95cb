/*
 * Fills a LazyVerticalGrid scope for the library screen from state passed in by the caller. Each
 * invoke reads the current list and the search, tab and hasMore values, so the shape of the grid
 * follows what those states hold at that moment. The header gets every state field except actions
 * and extra. The cell renderer gets the list with actions and extra. The load-more decision reads
 * search, tab and hasMore.
 */
package app.remote;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;

import java.util.List;

import app.dispatch.DispatchFunction;
import app.gesture.ItemKeyByIndex;

import adapters.LazyGridCalls;

/**
 * Grid content. A header item comes first, then one cell per entry keyed through DispatchFunction(22), then an
 * optional load-more item.
 */
public final class GridContent implements Function1 {
    /**
     * The single list shared by the header, the cell interval and the load-more check, so all
     * three see the same entries.
     */
    public final List items;
    public final MutableState query;
    public final MutableState tab;
    public final MutableState category;
    public final MutableState sort;
    public final MutableState search;
    public final MutableState year;
    public final State selected;
    public final State pending;
    public final MutableState hasMore;
    public final MutableState count;
    public final MutableState filter;
    public final LibraryRepository actions;
    public final MutableState extra;

    public GridContent(List items, MutableState query, MutableState tab, MutableState category, MutableState sort, MutableState search, MutableState year, State selected, State pending, MutableState hasMore, MutableState count, MutableState filter, LibraryRepository actions, MutableState extra) {
        this.items = items;
        this.query = query;
        this.tab = tab;
        this.category = category;
        this.sort = sort;
        this.search = search;
        this.year = year;
        this.selected = selected;
        this.pending = pending;
        this.hasMore = hasMore;
        this.count = count;
        this.filter = filter;
        this.actions = actions;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object gridScope) {
        LazyGridIntervalContent gridScope2 = (LazyGridIntervalContent) gridScope;
        Intrinsics.checkNotNullParameter(gridScope2, "$this$LazyVerticalGrid");
        // The header is built from twelve values, every field except actions and extra, passed in
        // an order that differs from the field declarations.
        LazyGridCalls.item(gridScope2, new DispatchFunction(21), new ComposableLambdaImpl(-1555518677, true, new LibraryScreenContent(query, tab, category, sort, items, search, year, selected, pending, hasMore, count, filter)));
        List gridItems = items;
        ItemKeyByIndex getKey = new ItemKeyByIndex(5, new DispatchFunction(22), gridItems);
        // The interval length is taken from items.size() at this call. An empty list adds an
        // interval of zero cells and also rules out the load-more item.
        gridScope2.getIntervals().addInterval(gridItems.size(), new LazyGridInterval(getKey, LazyGridCalls.defaultSpan, new IndexGetter(0, gridItems), (Function4) new ComposableLambdaImpl(-1117249557, true, new ItemContent(gridItems, actions, extra))));
        // Load-more is appended only when all of these hold: StringsKt.isBlank is true for the search
        // text, the tab is "browse", hasMore is true, and at least one item exists.
        if (StringsKt.isBlank((String) search.getValue()) && Intrinsics.areEqual((String) tab.getValue(), "browse") && ((Boolean) hasMore.getValue()).booleanValue() && !gridItems.isEmpty()) {
            LazyGridCalls.item(gridScope2, new DispatchFunction(23), LibraryComposablesKt.getLoadMoreItem());
        }
        return Unit.INSTANCE;
    }
}
