package app.remote;

import java.util.List;
import java.util.Map;

import r0.h3_2;
import r0.i3_2;

import u0.l2_2;

public final class LibraryScreenContent implements v6.f_2 {
    public final u0.v0_2 catalogState;
    public final u0.v0_2 selectedTab;
    public final u0.v0_2 selectedItems;
    public final u0.v0_2 pickedItems;
    public final List libraryItems;
    public final u0.v0_2 query;
    public final u0.v0_2 searchResults;
    public final l2_2 pendingChanges;
    public final l2_2 syncedLibrary;
    public final u0.v0_2 isLoading;
    public final u0.v0_2 hasSearched;
    public final u0.v0_2 searchItems;

    public LibraryScreenContent(u0.v0_2 catalogState, u0.v0_2 selectedTab, u0.v0_2 selectedItems, u0.v0_2 pickedItems, List libraryItems, u0.v0_2 query, u0.v0_2 searchResults, l2_2 pendingChanges, l2_2 syncedLibrary, u0.v0_2 isLoading, u0.v0_2 hasSearched, u0.v0_2 searchItems) {
        this.catalogState = catalogState;
        this.selectedTab = selectedTab;
        this.selectedItems = selectedItems;
        this.pickedItems = pickedItems;
        this.libraryItems = libraryItems;
        this.query = query;
        this.searchResults = searchResults;
        this.pendingChanges = pendingChanges;
        this.syncedLibrary = syncedLibrary;
        this.isLoading = isLoading;
        this.hasSearched = hasSearched;
        this.searchItems = searchItems;
    }

    @Override // v6.f_2
    public final Object e(Object scopeObj, Object composerObj, Object flagsObj) {
        x.i_2 itemScope = (x.i_2) scopeObj;
        u0.e0_2 composer = (u0.e0_2) composerObj;
        int changed = ((Number) flagsObj).intValue();
        k1.f_2 verticalAlignment = k1.b_2.n;
        w6.j_2.e(itemScope, "$this$item");
        // Both bit tests read the incoming flags; when the test fails, nothing below is emitted
        // and only R is called.
        if (!composer.O(changed & 1, (changed & 17) != 16)) {
            composer.R();
        } else {
            // The column opened here stays open until the final p(true) at the end of this branch.
            // Every nested row must be closed before that.
            k1.o_2 columnModifier = u.b_2.v(k1.l_2.b, 0.0f, 0.0f, 0.0f, 2, 7);
            u.u_2 columnPolicy = u.s_2.a(u.h_2.g(6), k1.b_2.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.l();
            k1.o_2 materializedModifier = k1.a_2.c(columnModifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 nodeFactory = k2.f_2.b;
            // Same emission sequence as the row and loading blocks below: Z, then k(nodeFactory)
            // when S is set or j0 otherwise, then the five A/w calls. Keep the order identical in
            // all three.
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            u0.p_2.A(columnPolicy, composer, k2.f_2.f);
            u0.p_2.A(localMap, composer, k2.f_2.e);
            u0.p_2.A(Integer.valueOf(keyHash), composer, k2.f_2.g);
            u0.p_2.w(composer, k2.f_2.h);
            u0.p_2.A(materializedModifier, composer, k2.f_2.d);
            // The tab row and chip rows appear only when the query passes c7.g_2.k0.
            if (c7.g_2.k0((String) this.query.getValue())) {
                // Every branch in this method pairs a W call with its own constant and a p(false),
                // even the empty else branches. Keep that pairing when adding or removing
                // branches.
                composer.W(-780404400);
                u.m1_2 rowPolicy = u.l1_2.a(u.h_2.g(8), k1.b_2.m, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                u0.i1_2 rowLocalMap = composer.l();
                k1.o_2 rowModifier = k1.a_2.c(k1.l_2.b, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                u0.p_2.A(rowPolicy, composer, k2.f_2.f);
                u0.p_2.A(rowLocalMap, composer, k2.f_2.e);
                u0.p_2.A(Integer.valueOf(rowKeyHash), composer, k2.f_2.g);
                u0.p_2.w(composer, k2.f_2.h);
                u0.p_2.A(rowModifier, composer, k2.f_2.d);
                // Tab values are compared as the literal strings "browse" and "library". Any other
                // value leaves both tabs unselected.
                boolean browseSelected = w6.j_2.a((String) this.selectedTab.getValue(), "browse");
                boolean tabChanged = composer.f(this.selectedTab);
                Object onBrowseClick = composer.L();
                // The click action is rebuilt only when selectedTab reports a change or the stored
                // slot equals u0.j_2.a. Otherwise the stored action is reused.
                if (tabChanged || onBrowseClick == u0.j_2.a) {
                    onBrowseClick = new app.gesture.StateUpdateAction(this.selectedTab, 11);
                    composer.g0(onBrowseClick);
                }
                r0.r.b(browseSelected, (v6.a_2) onBrowseClick, LibraryComposablesKt.browseTabLabel, null, false, null, null, null, null, composer, 384);
                boolean librarySelected = w6.j_2.a((String) this.selectedTab.getValue(), "library");
                boolean tabChangedForLibrary = composer.f(this.selectedTab);
                Object onLibraryClick = composer.L();
                if (tabChangedForLibrary || onLibraryClick == u0.j_2.a) {
                    onLibraryClick = new app.gesture.StateUpdateAction(this.selectedTab, 12);
                    composer.g0(onLibraryClick);
                }
                r0.r.b(librarySelected, (v6.a_2) onLibraryClick, LibraryComposablesKt.libraryTabLabel, null, false, null, null, null, null, composer, 384);
                // Closes the tab row opened above, before the chip rows are laid out.
                composer.p(true);
                u0.v0_2 catalog = this.catalogState;
                // The `|` operators make all three f calls run on every pass, not just until the
                // first one returns true.
                boolean catalogChanged = composer.f(catalog) | composer.f(this.selectedTab);
                u0.v0_2 selected = this.selectedItems;
                boolean rowInputsChanged = catalogChanged | composer.f(selected);
                Object catalogRowContent = composer.L();
                if (rowInputsChanged || catalogRowContent == u0.j_2.a) {
                    catalogRowContent = new ChipRowContent(catalog, this.selectedTab, selected, 0);
                    composer.g0(catalogRowContent);
                }
                w5.g_2.F(null, null, null, u.h_2.g(8), verticalAlignment, null, false, null, (v6.c_2) catalogRowContent, composer, 221184, 463);
                // Result chips show only on the browse tab, and only when searchResults is
                // non-empty.
                if (w6.j_2.a((String) this.selectedTab.getValue(), "browse") && !((List) this.searchResults.getValue()).isEmpty()) {
                    composer.W(-778909766);
                    u0.v0_2 picked = this.pickedItems;
                    // The results row content is rebuilt when selectedItems or pickedItems reports
                    // a change.
                    boolean resultInputsChanged = composer.f(selected) | composer.f(picked);
                    Object resultsRowContent = composer.L();
                    if (resultInputsChanged || resultsRowContent == u0.j_2.a) {
                        resultsRowContent = new ChipRowContent(selected, picked, this.searchResults, 1);
                        composer.g0(resultsRowContent);
                    }
                    w5.g_2.F(null, null, null, u.h_2.g(8), null, null, false, null, (v6.c_2) resultsRowContent, composer, 24576, 495);
                    composer.p(false);
                } else {
                    composer.W(-778411007);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.W(-778389183);
                composer.p(false);
            }
            // The library header needs the query to pass k0 and the library tab to be selected.
            // Otherwise it falls through to the status branches below.
            if (c7.g_2.k0((String) this.query.getValue()) && w6.j_2.a((String) this.selectedTab.getValue(), "library")) {
                composer.W(-778272499);
                List list = this.libraryItems;
                // The count is the size of libraryItems, so 3 items gives "Your library · 3".
                String str = "Your library · " + list.size();
                ColorPalette titleColor = ColorPalette.swatch6;
                r0.d3_2.b(str, null, titleColor, 0L, z2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                List list2 = (List) this.pendingChanges.getValue();
                int size = list2.size();
                // Pending changes take priority, then an empty synced map, then the in-sync text.
                // For example, 1 pending gives "1 change waiting…" and 2 gives "2 changes
                // waiting…".
                r0.d3_2.b(size > 0 ? size + " change" + (size == 1 ? "" : "s") + " waiting. They go to DalsaNix the next time you're on its Wi-Fi." : ((Map) this.syncedLibrary.getValue()).isEmpty() ? "Connect to DalsaNix once to see what's in your library." : "In sync with DalsaNix.", null, ColorPalette.swatch8, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h3_2) composer.j(i3_2.a)).l, composer, 384, 0, 131066);
                composer.p(false);
            } else {
                // The loading row is checked first, so it hides the "nothing found" and
                // empty-browse messages while isLoading is true and libraryItems is empty.
                if (((Boolean) this.isLoading.getValue()).booleanValue() && this.libraryItems.isEmpty()) {
                    composer.W(-777416899);
                    u.m1_2 loadingRowPolicy = u.l1_2.a(u.h_2.g(10), verticalAlignment, composer, 54);
                    int loadingKeyHash = Long.hashCode(composer.T);
                    u0.i1_2 loadingLocalMap = composer.l();
                    k1.o_2 loadingModifier = k1.a_2.c(k1.l_2.b, composer);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    u0.p_2.A(loadingRowPolicy, composer, k2.f_2.f);
                    u0.p_2.A(loadingLocalMap, composer, k2.f_2.e);
                    u0.p_2.A(Integer.valueOf(loadingKeyHash), composer, k2.f_2.g);
                    u0.p_2.w(composer, k2.f_2.h);
                    u0.p_2.A(loadingModifier, composer, k2.f_2.d);
                    r0.x1_2.a(u.q1_2.f(k1.l_2.b, 18), ColorPalette.swatch4, 2, 0L, 0, 0.0f, composer, 438, 56);
                    // The query picks the label: a query passing k0 shows "Loading…", anything
                    // else shows "Searching…".
                    r0.d3_2.b(c7.g_2.k0((String) this.query.getValue()) ? "Loading…" : "Searching…", null, ColorPalette.swatch7, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    composer.p(true);
                    composer.p(false);
                } else if (!c7.g_2.k0((String) this.query.getValue()) && ((Boolean) this.hasSearched.getValue()).booleanValue() && ((List) this.searchItems.getValue()) != null) {
                    composer.W(1637503549);
                    r0.d3_2.b("Nothing found for “" + ((String) this.query.getValue()) + "”.", null, ColorPalette.swatch8, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    composer.p(false);
                } else if (c7.g_2.k0((String) this.query.getValue()) && w6.j_2.a((String) this.selectedTab.getValue(), "browse") && !((Boolean) this.isLoading.getValue()).booleanValue() && this.libraryItems.isEmpty()) {
                    composer.W(1637508598);
                    r0.d3_2.b("Nothing here. Check the phone's internet connection.", null, ColorPalette.swatch8, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    composer.p(false);
                } else {
                    composer.W(-776737503);
                    composer.p(false);
                }
            }
            composer.p(true);
        }
        return h6.y_2.a;
    }
}
