package app.remote;

import java.util.List;

import app.dispatch.b_2;
import app.gesture.l0_2;
import e1.k_2;
import h6.y_2;
import u0.l2_2;
import u0.v0_2;
import w6.j_2;
import x.f_2;
import x.g_2;

/**
 * Grid content. A header item comes first, then one cell per entry keyed through b_2(22), then an
 * optional load-more item.
 */
public final class GridContent implements v6.c_2 {
    public final List items;
    public final v0_2 query;
    public final v0_2 tab;
    public final v0_2 category;
    public final v0_2 sort;
    public final v0_2 search;
    public final v0_2 year;
    public final l2_2 selected;
    public final l2_2 pending;
    public final v0_2 hasMore;
    public final v0_2 count;
    public final v0_2 filter;
    public final LibraryRepository actions;
    public final v0_2 extra;

    public GridContent(List items, v0_2 query, v0_2 tab, v0_2 category, v0_2 sort, v0_2 search, v0_2 year, v0_2 selected, v0_2 pending, v0_2 hasMore, v0_2 count, v0_2 filter, LibraryRepository actions, v0_2 extra) {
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
    public final Object i(Object gridScope) {
        g_2 gridScope2 = (g_2) gridScope;
        j_2.e(gridScope2, "$this$LazyVerticalGrid");
        // The header is added before the items so that it sits above them.
        g_2.p(gridScope2, new b_2(21), new k_2(-1555518677, true, new GridHeader(query, tab, category, sort, items, search, year, selected, pending, hasMore, count, filter)));
        List gridItems = items;
        l0_2 getKey = new l0_2(5, new b_2(22), gridItems);
        gridScope2.c.a(gridItems.size(), new f_2(getKey, g_2.e, new IndexGetter(0, gridItems), new k_2(-1117249557, true, new ItemContent(gridItems, actions, extra))));
        // Load-more is appended only when all of these hold: c7.g_2.k0 is true for the search
        // text, the tab is "browse", hasMore is true, and at least one item exists.
        if (c7.g_2.k0((String) search.getValue()) && j_2.a((String) tab.getValue(), "browse") && ((Boolean) hasMore.getValue()).booleanValue() && !gridItems.isEmpty()) {
            g_2.p(gridScope2, new b_2(23), LibraryComposablesKt.loadMoreItem);
        }
        return y_2.a;
    }
}
