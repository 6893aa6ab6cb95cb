package app.remote;

import java.util.List;

import u0.v0_2;
import h6.y_2;
import w6.j_2;
import w.h_2;
import w.f_2;
import e1.k_2;

/**
 * Content for two LazyRows. Kind 0 builds the tab and filter chips; any other kind builds the
 * optional page chip followed by one item per result.
 */
public final class RowContent implements v6.c_2 {
    public final int kind;
    public final v0_2 page;
    public final v0_2 results;
    public final v0_2 tab;

    public RowContent(v0_2 tab, v0_2 page, v0_2 results, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.page = page;
        this.results = results;
    }

    @Override
    public final Object i(Object contentScope) {
        int kind = this.kind;
        h_2 listScope = (h_2) contentScope;
        Object unit = y_2.a;
        switch (kind) {
            case 0:
                j_2.e(listScope, "$this$LazyRow");
                h_2.p(listScope, null, new k_2(1851081785, true, new FilterBarContent(tab, 2)), 3);
                h_2.p(listScope, null, new k_2(-1520332126, true, new FilterBarContent(tab, 3)), 3);
                // The three results-based filter items appear only while the page is "browse".
                if (j_2.a((String) page.getValue(), "browse")) {
                    h_2.p(listScope, null, LibraryComposablesKt.browseRowItem, 3);
                    h_2.p(listScope, null, new k_2(-739081945, true, new FilterBarContent(results, 4)), 3);
                    h_2.p(listScope, null, new k_2(1022134726, true, new FilterBarContent(results, 5)), 3);
                    h_2.p(listScope, null, new k_2(-1511615899, true, new FilterBarContent(results, 6)), 3);
                }
                return unit;
            default:
                j_2.e(listScope, "$this$LazyRow");
                // The page chip is left out while the tab is "year".
                if (!j_2.a((String) tab.getValue(), "year")) {
                    h_2.p(listScope, null, new k_2(-2054044519, true, new FilterBarContent(page, 1)), 3);
                }
                List list = (List) results.getValue();
                // The item count comes from the results list read at this composition.
                listScope.b.a(list.size(), new f_2(null, new IndexGetter(1, list), new k_2(802480018, true, new ListItemRenderer(list, page, 2))));
                return unit;
        }
    }
}
