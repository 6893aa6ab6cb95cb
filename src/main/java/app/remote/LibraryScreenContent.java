/*
 * Builds one lazy-grid item: a column that can hold tab chips, a catalog row, a search-results
 * row, a library header, and a status line for loading, no results or an empty browse list. Which
 * parts appear depends on the query, the selected tab, the loading flag and the list sizes held in
 * the shared state fields. Tab chips and rows appear only for a blank query. The library header
 * and the status lines are mutually exclusive, because the header takes the first branch and the
 * status lines sit in its else. Every node opened with startReusableNode is closed with endNode,
 * and every conditional part sits in its own replace group with a fixed key.
 */
package app.remote;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;
import java.util.Map;

import adapters.ArrangementCalls;
import adapters.FilterChipCalls;
import adapters.LazyRowCalls;
import adapters.PaddingCalls;
import adapters.ProgressIndicatorCalls;
import adapters.SizeCalls;
import adapters.TextCalls;
import adapters.UpdaterCalls;

/**
 * Invoked by a lazy grid as item content, with the item scope, the Composer and the change flags.
 */
public final class LibraryScreenContent implements Function3 {
    public final MutableState catalogState;
    public final MutableState selectedTab;
    public final MutableState selectedItems;
    /**
     * Passed, together with selectedItems, to the search-results row content.
     */
    public final MutableState pickedItems;
    /**
     * A plain List, not a state holder; its size feeds the header count, and its emptiness gates
     * the loading and empty-browse messages.
     */
    public final List libraryItems;
    /**
     * Its blankness decides almost every branch: a blank query shows tabs and rows, a non-blank
     * one can show only the "Searching…" or "Nothing found" lines.
     */
    public final MutableState query;
    public final MutableState searchResults;
    /**
     * A list whose size is the number of changes reported in the library header.
     */
    public final State pendingChanges;
    /**
     * A map; when it is empty and there are no pending changes, the header shows the connect
     * prompt instead of the in-sync line.
     */
    public final State syncedLibrary;
    public final MutableState isLoading;
    public final MutableState hasSearched;
    public final MutableState searchItems;

    public LibraryScreenContent(MutableState catalogState, MutableState selectedTab, MutableState selectedItems, MutableState pickedItems, List libraryItems, MutableState query, MutableState searchResults, State pendingChanges, State syncedLibrary, MutableState isLoading, MutableState hasSearched, MutableState searchItems) {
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

    @Override // Function3
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) flagsObj).intValue();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Fails fast with an exception when the grid passes a null item scope.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When shouldExecute returns false, nothing below runs and the composer skips this group.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier columnModifier = PaddingCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 2, 7);
            // Children of the column are spaced 6 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementCalls.spacedBy(6), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Standard layout-node sequence: open a reusable node, create it on first insertion or
            // reuse the existing one, then set the measure policy, composition locals, key hash
            // and modifier. The node stays open until the matching endNode at the end of this
            // method.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterCalls.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterCalls.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UpdaterCalls.set(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UpdaterCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            UpdaterCalls.set(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The tab row and chip rows appear only when the query passes StringsKt.isBlank.
            if (StringsKt.isBlank((String) this.query.getValue())) {
                // Every branch in this method pairs a startReplaceGroup call with its own constant and an endReplaceGroup(),
                // even the empty else branches. Keep that pairing when adding or removing
                // branches.
                composer.startReplaceGroup(-780404400);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementCalls.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterCalls.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterCalls.set(rowLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                UpdaterCalls.set(Integer.valueOf(rowKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                UpdaterCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                UpdaterCalls.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                // The browse chip is selected when selectedTab holds exactly "browse"; the library
                // chip below checks for "library".
                boolean browseSelected = Intrinsics.areEqual((String) this.selectedTab.getValue(), "browse");
                boolean tabChanged = composer.changed(this.selectedTab);
                // The two chip actions are read from separate consecutive slots, so each chip
                // keeps its own remembered action.
                Object onBrowseClick = composer.rememberedValue();
                // The click action is rebuilt only when selectedTab reports a change or the stored
                // slot equals Composer.Companion.getEmpty(). Otherwise the stored action is reused.
                if (tabChanged || onBrowseClick == Composer.Companion.getEmpty()) {
                    onBrowseClick = new app.gesture.StateUpdateAction(this.selectedTab, 11);
                    composer.updateRememberedValue(onBrowseClick);
                }
                FilterChipCalls.FilterChip(browseSelected, (Function0) onBrowseClick, LibraryComposablesKt.getBrowseTabLabel(), null, false, null, null, null, null, composer, 384);
                boolean librarySelected = Intrinsics.areEqual((String) this.selectedTab.getValue(), "library");
                boolean tabChangedForLibrary = composer.changed(this.selectedTab);
                Object onLibraryClick = composer.rememberedValue();
                if (tabChangedForLibrary || onLibraryClick == Composer.Companion.getEmpty()) {
                    onLibraryClick = new app.gesture.StateUpdateAction(this.selectedTab, 12);
                    composer.updateRememberedValue(onLibraryClick);
                }
                FilterChipCalls.FilterChip(librarySelected, (Function0) onLibraryClick, LibraryComposablesKt.getLibraryTabLabel(), null, false, null, null, null, null, composer, 384);
                // Closes the chip row node; the LazyRow calls that follow are siblings inside the
                // column, not inside the row.
                composer.endNode();
                MutableState catalog = this.catalogState;
                // Uses the non-short-circuit | so every changed call runs on every composition and
                // the slot order stays fixed; || would skip later calls once one returned true.
                boolean catalogChanged = composer.changed(catalog) | composer.changed(this.selectedTab);
                MutableState selected = this.selectedItems;
                boolean rowInputsChanged = catalogChanged | composer.changed(selected);
                Object catalogRowContent = composer.rememberedValue();
                if (rowInputsChanged || catalogRowContent == Composer.Companion.getEmpty()) {
                    // Kind 0 row content, rebuilt when the catalog, the tab or the selection
                    // changes.
                    catalogRowContent = new RowContent(catalog, this.selectedTab, selected, 0);
                    composer.updateRememberedValue(catalogRowContent);
                }
                LazyRowCalls.LazyRow(null, null, null, ArrangementCalls.spacedBy(8), verticalAlignment, null, false, null, (Function1) catalogRowContent, composer, 221184, 463);
                // The results row needs both the browse tab and a non-empty searchResults list.
                // For example, browse with 3 results shows it, while library with 3 results or
                // browse with 0 results takes the empty group below.
                if (Intrinsics.areEqual((String) this.selectedTab.getValue(), "browse") && !((List) this.searchResults.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-778909766);
                    MutableState picked = this.pickedItems;
                    boolean resultInputsChanged = composer.changed(selected) | composer.changed(picked);
                    Object resultsRowContent = composer.rememberedValue();
                    if (resultInputsChanged || resultsRowContent == Composer.Companion.getEmpty()) {
                        // Kind 1 row content, keyed on the selection and the picked items;
                        // searchResults is passed in but is not one of the change keys.
                        resultsRowContent = new RowContent(selected, picked, this.searchResults, 1);
                        composer.updateRememberedValue(resultsRowContent);
                    }
                    LazyRowCalls.LazyRow(null, null, null, ArrangementCalls.spacedBy(8), null, null, false, null, (Function1) resultsRowContent, composer, 24576, 495);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-778411007);
                    composer.endReplaceGroup();
                }
                // Closes the group opened for a blank query.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-778389183);
                composer.endReplaceGroup();
            }
            // The library header needs the query to pass StringsKt.isBlank and the library tab to be selected.
            // Otherwise it falls through to the status branches below.
            if (StringsKt.isBlank((String) this.query.getValue()) && Intrinsics.areEqual((String) this.selectedTab.getValue(), "library")) {
                composer.startReplaceGroup(-778272499);
                List list = this.libraryItems;
                // For example, 12 library items give "Your library · 12".
                String str = "Your library · " + list.size();
                long titleColor = ColorPalette.onBackground;
                TextCalls.Text(str, null, titleColor, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                List list2 = (List) this.pendingChanges.getValue();
                int size = list2.size();
                // With pending changes the count drives the text, for example 1 gives "1 change
                // waiting…" and 3 gives "3 changes waiting…". With none, an empty synced map gives
                // the connect prompt, and anything else gives the in-sync line.
                TextCalls.Text(size > 0 ? size + " change" + (size == 1 ? "" : "s") + " waiting. They go to DalsaNix the next time you're on its Wi-Fi." : ((Map) this.syncedLibrary.getValue()).isEmpty() ? "Connect to DalsaNix once to see what's in your library." : "In sync with DalsaNix.", null, ColorPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 384, 0, 131066);
                composer.endReplaceGroup();
            } else {
                // The loading row appears only while isLoading is true and libraryItems is empty;
                // loading with items already present shows nothing here.
                if (((Boolean) this.isLoading.getValue()).booleanValue() && this.libraryItems.isEmpty()) {
                    composer.startReplaceGroup(-777416899);
                    MeasurePolicy loadingRowPolicy = RowKt.rowMeasurePolicy(ArrangementCalls.spacedBy(10), verticalAlignment, composer, 54);
                    int loadingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier loadingModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterCalls.set(loadingRowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UpdaterCalls.set(loadingLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    UpdaterCalls.set(Integer.valueOf(loadingKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UpdaterCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    UpdaterCalls.set(loadingModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // An 18-unit spinner drawn in the primary color.
                    ProgressIndicatorCalls.CircularProgressIndicator(SizeCalls.size(Modifier.Companion, 18), ColorPalette.primary, 2, 0L, 0, 0.0f, composer, 438, 56);
                    // The query picks the label: a query passing StringsKt.isBlank shows "Loading…", anything
                    // else shows "Searching…".
                    TextCalls.Text(StringsKt.isBlank((String) this.query.getValue()) ? "Loading…" : "Searching…", null, ColorPalette.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (!StringsKt.isBlank((String) this.query.getValue()) && ((Boolean) this.hasSearched.getValue()).booleanValue() && ((List) this.searchItems.getValue()) != null) {
                    composer.startReplaceGroup(1637503549);
                    // For example, the query "abc" gives "Nothing found for “abc”."
                    TextCalls.Text("Nothing found for “" + ((String) this.query.getValue()) + "”.", null, ColorPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    composer.endReplaceGroup();
                } else if (StringsKt.isBlank((String) this.query.getValue()) && Intrinsics.areEqual((String) this.selectedTab.getValue(), "browse") && !((Boolean) this.isLoading.getValue()).booleanValue() && this.libraryItems.isEmpty()) {
                    composer.startReplaceGroup(1637508598);
                    TextCalls.Text("Nothing here. Check the phone's internet connection.", null, ColorPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure present even when no status line
                    // applies.
                    composer.startReplaceGroup(-776737503);
                    composer.endReplaceGroup();
                }
            }
            // Closes the column node opened at the top of the else branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
