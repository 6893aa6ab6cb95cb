/*
 * Holds the content lambdas of a filter UI, each instance reading and writing one captured
 * MutableState. Variant 0 is a NavigationBar body that emits one NavigationBarItem per FilterType
 * entry, marked selected when the state holds that entry. Variants 1 to 5 and the default are
 * lazy-list items that each emit one FilterChip, selected when the state holds null, "movie",
 * "series", "top", "imdbRating" or "year" respectively. Every click action is kept in the
 * composer's remembered slot and rebuilt only when its keys change, so recomposition reuses the
 * same action object.
 */
package app.remote;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import adapters.FilterChipCalls;
import adapters.NavigationBarCalls;

public final class FilterBarContent implements Function3 {
    /**
     * Values 0 to 5 pick their own branch; anything else, negatives included, takes the default
     * branch and draws the "year" chip.
     */
    public final int variant;
    /**
     * Holds a FilterType for variant 0 and a nullable String for the other variants; each branch
     * casts the value, so a value of the other kind throws ClassCastException.
     */
    public final MutableState state;

    public FilterBarContent(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // When the caller left the receiver's change bits unset, they are filled from
                // currentComposer.changed(rowScope): 4 when true, 2 when false.
                if ((flags & 6) == 0) {
                    flags |= currentComposer.changed(rowScope) ? 4 : 2;
                }
                // Mask 0x13 includes the receiver bits filled in above. With flags 18 (receiver
                // unchanged as 2, plus 16) the first argument is false and the bar may be skipped;
                // with flags 20 (4 + 16), 20 & 0x13 is 16, not 18, so the items are drawn.
                if (currentComposer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // One item per entry, in ENTRIES' iteration order; an empty ENTRIES leaves the
                    // bar with no items.
                    for (FilterType tab : (Iterable<FilterType>) FilterType.ENTRIES) {
                        State selectedTab = this.state;
                        // Compared by identity, which works for enum constants; a null state value
                        // leaves every tab unselected.
                        boolean selected = (FilterType) selectedTab.getValue() == tab;
                        // The non-short-circuit | makes both changed calls run on every
                        // composition; with || a true first result would skip the ordinal check
                        // and shift the values the composer reads back later.
                        boolean invalid = currentComposer.changed(selectedTab) | currentComposer.changed(tab.ordinal());
                        Object onClick = currentComposer.rememberedValue();
                        // The click action is remembered across compositions. It is rebuilt only
                        // when the state or the tab changed, or when the slot holds Composer.Companion.getEmpty().
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            // The new action captures this tab and the state, so each item's click
                            // is bound to its own entry.
                            onClick = new app.gesture.SelectAction(6, tab, selectedTab);
                            currentComposer.updateRememberedValue(onClick);
                        }
                        // Only flags & 0xe, the receiver bits (2, 4 or 8 after the fill above),
                        // are forwarded; the rest of the mask is constant. Both lambdas receive
                        // the same tab, with 0 or 1 choosing what ComposeLambda draws.
                        NavigationBarCalls.NavigationBarItem(rowScope, selected, (Function0) onClick,
                                ComposableLambdaKt.rememberComposableLambda(-567493795, true, new ComposeLambda(tab, 0), currentComposer, 54), null, false,
                                ComposableLambdaKt.rememberComposableLambda(1407654842, true, new ComposeLambda(tab, 1), currentComposer, 54), false, null,
                                currentComposer, flags & 0xe | 0x180c00);
                    }
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Lazy items have no receiver fill step, so only bits 0x11 are checked; flags 16
                // gives false and lets the composer skip the chip.
                if (currentComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    MutableState filter = this.state;
                    // Uses == rather than areEqual, so only an actual null selects this chip; any
                    // string value, including an empty one, leaves it unselected.
                    boolean selected = (String) filter.getValue() == null;
                    // Only the state object is a key, because this chip's match value is fixed per
                    // variant; a different MutableState gets a new action.
                    boolean invalid = currentComposer.changed(filter);
                    Object onClick = currentComposer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        // Each variant passes StateAction its own number, so no two chips share an
                        // action object.
                        onClick = new app.gesture.StateAction(filter, 15);
                        currentComposer.updateRememberedValue(onClick);
                    }
                    // The label comes from a per-chip getter; the other FilterChip parameters are
                    // left null or false and the mask is the constant 384.
                    FilterChipCalls.FilterChip(selected, (Function0) onClick, LibraryComposablesKt.getAllChipLabel(), null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (currentComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    MutableState filter = this.state;
                    // areEqual compares by content and accepts a null value, which here simply
                    // means not selected.
                    boolean selected = Intrinsics.areEqual((String) filter.getValue(), "movie");
                    boolean invalid = currentComposer.changed(filter);
                    Object onClick = currentComposer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new app.gesture.StateAction(filter, 18);
                        currentComposer.updateRememberedValue(onClick);
                    }
                    FilterChipCalls.FilterChip(selected, (Function0) onClick, LibraryComposablesKt.getMovieChipLabel(), null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (currentComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    MutableState filter = this.state;
                    boolean selected = Intrinsics.areEqual((String) filter.getValue(), "series");
                    boolean invalid = currentComposer.changed(filter);
                    Object onClick = currentComposer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new app.gesture.StateAction(filter, 14);
                        currentComposer.updateRememberedValue(onClick);
                    }
                    FilterChipCalls.FilterChip(selected, (Function0) onClick, LibraryComposablesKt.getSeriesChipLabel(), null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (currentComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    MutableState filter = this.state;
                    boolean selected = Intrinsics.areEqual((String) filter.getValue(), "top");
                    boolean invalid = currentComposer.changed(filter);
                    Object onClick = currentComposer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new app.gesture.StateAction(filter, 17);
                        currentComposer.updateRememberedValue(onClick);
                    }
                    FilterChipCalls.FilterChip(selected, (Function0) onClick, LibraryComposablesKt.getTopChipLabel(), null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (currentComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    MutableState filter = this.state;
                    boolean selected = Intrinsics.areEqual((String) filter.getValue(), "imdbRating");
                    boolean invalid = currentComposer.changed(filter);
                    Object onClick = currentComposer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new app.gesture.StateAction(filter, 13);
                        currentComposer.updateRememberedValue(onClick);
                    }
                    FilterChipCalls.FilterChip(selected, (Function0) onClick, LibraryComposablesKt.getRatingChipLabel(), null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 5 lands here.
            default: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (currentComposer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    MutableState filter = this.state;
                    boolean selected = Intrinsics.areEqual((String) filter.getValue(), "year");
                    boolean invalid = currentComposer.changed(filter);
                    Object onClick = currentComposer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new app.gesture.StateAction(filter, 16);
                        currentComposer.updateRememberedValue(onClick);
                    }
                    FilterChipCalls.FilterChip(selected, (Function0) onClick, LibraryComposablesKt.getYearChipLabel(), null, false, null, null, null, null, currentComposer, 384);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
