package app.remote;

import u0.l2_2;

/**
 * One class for several composable bodies, chosen by variant: 0 is the navigation bar of
 * FilterType tabs, 1 the chip for no filter, and 2 to 5 plus any other value the chips for
 * "movie", "series", "top", "imdbRating" and "year".
 */
public final class FilterBarContent implements v6.f_2 {
    public final int variant;
    public final u0.v0_2 state;

    public FilterBarContent(u0.v0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                u.n1_2 rowScope = (u.n1_2) scope;
                u0.e0_2 currentComposer = (u0.e0_2) composer;
                int flags = (Integer) changed;
                w6.j_2.e(rowScope, "$this$NavigationBar");
                // When the caller left the receiver's change bits unset, they are filled from
                // currentComposer.f(rowScope): 4 when true, 2 when false.
                if ((flags & 6) == 0) {
                    flags |= currentComposer.f(rowScope) ? 4 : 2;
                }
                // The body runs unless the flags masked with 0x13 give 18. Otherwise R() is called
                // in its place.
                if (currentComposer.O(flags & 1, (flags & 0x13) != 18)) {
                    for (FilterType tab : (Iterable<FilterType>) FilterType.ENTRIES) {
                        l2_2 selectedTab = this.state;
                        // Tabs are enum constants, so an identity check is enough.
                        boolean selected = (FilterType) selectedTab.getValue() == tab;
                        boolean invalid = currentComposer.f(selectedTab) | currentComposer.d(tab.ordinal());
                        Object onClick = currentComposer.L();
                        // The click action is remembered across compositions. It is rebuilt only
                        // when the state or the tab changed, or when the slot holds u0.j_2.a.
                        if (invalid || onClick == u0.j_2.a) {
                            onClick = new app.gesture.SelectAction(6, tab, selectedTab);
                            currentComposer.g0(onClick);
                        }
                        // Only the receiver's change bits (flags & 0xe) are passed on, together
                        // with the fixed bits.
                        r0.f1_2.b(rowScope, selected, (v6.a_2) onClick,
                                e1.q_2.d(-567493795, new ComposeLambda(tab, 0), currentComposer), null, false,
                                e1.q_2.d(1407654842, new ComposeLambda(tab, 1), currentComposer), false, null,
                                currentComposer, flags & 0xe | 0x180c00);
                    }
                } else {
                    currentComposer.R();
                }
                return h6.y_2.a;
            }
            case 1: {
                w.c_2 itemScope = (w.c_2) scope;
                u0.e0_2 currentComposer = (u0.e0_2) composer;
                int flags = (Integer) changed;
                w6.j_2.e(itemScope, "$this$item");
                // Here only bit 0 and the 0x11 mask decide whether the body runs; the item scope
                // is not compared.
                if (currentComposer.O(flags & 1, (flags & 0x11) != 16)) {
                    u0.v0_2 filter = this.state;
                    // The no-filter chip is selected only while the filter value is null.
                    boolean selected = (String) filter.getValue() == null;
                    boolean invalid = currentComposer.f(filter);
                    Object onClick = currentComposer.L();
                    if (invalid || onClick == u0.j_2.a) {
                        onClick = new app.gesture.StateAction(filter, 15);
                        currentComposer.g0(onClick);
                    }
                    r0.r.b(selected, (v6.a_2) onClick, LibraryComposablesKt.allChipLabel, null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.R();
                }
                return h6.y_2.a;
            }
            case 2: {
                w.c_2 itemScope = (w.c_2) scope;
                u0.e0_2 currentComposer = (u0.e0_2) composer;
                int flags = (Integer) changed;
                w6.j_2.e(itemScope, "$this$item");
                if (currentComposer.O(flags & 1, (flags & 0x11) != 16)) {
                    u0.v0_2 filter = this.state;
                    // Each remaining chip is selected only when the filter equals its key exactly.
                    // The later cases repeat this with their own key, label and action.
                    boolean selected = w6.j_2.a((String) filter.getValue(), "movie");
                    boolean invalid = currentComposer.f(filter);
                    Object onClick = currentComposer.L();
                    if (invalid || onClick == u0.j_2.a) {
                        onClick = new app.gesture.StateAction(filter, 18);
                        currentComposer.g0(onClick);
                    }
                    r0.r.b(selected, (v6.a_2) onClick, LibraryComposablesKt.movieChipLabel, null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.R();
                }
                return h6.y_2.a;
            }
            case 3: {
                w.c_2 itemScope = (w.c_2) scope;
                u0.e0_2 currentComposer = (u0.e0_2) composer;
                int flags = (Integer) changed;
                w6.j_2.e(itemScope, "$this$item");
                if (currentComposer.O(flags & 1, (flags & 0x11) != 16)) {
                    u0.v0_2 filter = this.state;
                    boolean selected = w6.j_2.a((String) filter.getValue(), "series");
                    boolean invalid = currentComposer.f(filter);
                    Object onClick = currentComposer.L();
                    if (invalid || onClick == u0.j_2.a) {
                        onClick = new app.gesture.StateAction(filter, 14);
                        currentComposer.g0(onClick);
                    }
                    r0.r.b(selected, (v6.a_2) onClick, LibraryComposablesKt.seriesChipLabel, null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.R();
                }
                return h6.y_2.a;
            }
            case 4: {
                w.c_2 itemScope = (w.c_2) scope;
                u0.e0_2 currentComposer = (u0.e0_2) composer;
                int flags = (Integer) changed;
                w6.j_2.e(itemScope, "$this$item");
                if (currentComposer.O(flags & 1, (flags & 0x11) != 16)) {
                    u0.v0_2 filter = this.state;
                    boolean selected = w6.j_2.a((String) filter.getValue(), "top");
                    boolean invalid = currentComposer.f(filter);
                    Object onClick = currentComposer.L();
                    if (invalid || onClick == u0.j_2.a) {
                        onClick = new app.gesture.StateAction(filter, 17);
                        currentComposer.g0(onClick);
                    }
                    r0.r.b(selected, (v6.a_2) onClick, LibraryComposablesKt.topChipLabel, null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.R();
                }
                return h6.y_2.a;
            }
            case 5: {
                w.c_2 itemScope = (w.c_2) scope;
                u0.e0_2 currentComposer = (u0.e0_2) composer;
                int flags = (Integer) changed;
                w6.j_2.e(itemScope, "$this$item");
                if (currentComposer.O(flags & 1, (flags & 0x11) != 16)) {
                    u0.v0_2 filter = this.state;
                    boolean selected = w6.j_2.a((String) filter.getValue(), "imdbRating");
                    boolean invalid = currentComposer.f(filter);
                    Object onClick = currentComposer.L();
                    if (invalid || onClick == u0.j_2.a) {
                        onClick = new app.gesture.StateAction(filter, 13);
                        currentComposer.g0(onClick);
                    }
                    r0.r.b(selected, (v6.a_2) onClick, LibraryComposablesKt.ratingChipLabel, null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.R();
                }
                return h6.y_2.a;
            }
            default: {
                w.c_2 itemScope = (w.c_2) scope;
                u0.e0_2 currentComposer = (u0.e0_2) composer;
                int flags = (Integer) changed;
                w6.j_2.e(itemScope, "$this$item");
                if (currentComposer.O(flags & 1, (flags & 0x11) != 16)) {
                    u0.v0_2 filter = this.state;
                    boolean selected = w6.j_2.a((String) filter.getValue(), "year");
                    boolean invalid = currentComposer.f(filter);
                    Object onClick = currentComposer.L();
                    if (invalid || onClick == u0.j_2.a) {
                        onClick = new app.gesture.StateAction(filter, 16);
                        currentComposer.g0(onClick);
                    }
                    r0.r.b(selected, (v6.a_2) onClick, LibraryComposablesKt.yearChipLabel, null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.R();
                }
                return h6.y_2.a;
            }
        }
    }
}
