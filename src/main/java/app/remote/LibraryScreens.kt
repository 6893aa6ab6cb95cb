/*
 * Builds the Compose screens for browsing a remote catalog and managing the user's library.
 * LibraryPanel owns the UI state: it fetches the genre list and the first catalog page when type,
 * catalog or genre change, restarts a search body when the query changes, and appends pages when
 * the grid reaches its end. refreshLibrary fills the shared page state over HTTP. Library
 * membership comes from LibraryRepository's ops and cache flows, merged by libraryTitles, and a
 * title picked through LocalSelection swaps the grid for DetailsScreen. The remaining composables
 * draw rows, chips and lists.
 */
@file:JvmName("LibraryComposablesKt")
@file:JvmMultifileClass

package app.remote

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.CoroutineBodies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

// The library, browse, search and details screens. Their parts are the lambda classes that stand
// in the code: the grid is GridContent (header LibraryScreenContent, cells ItemContent → TitleRow,
// the load-more item), the chip rows RowContent over FilterBarContent and ListItemRenderer, the
// navigation bar FilterBarContent kind 0, the add/remove button's content LibraryButton, the
// restart lambdas OpAction, ListAction and CountChipRestart; the searches are CoroutineBodies kinds 10 and 11 and
// CinemetaFetchCoroutine kind 1.

/** The tab chips of the library screen's header (LibraryScreenContent). */
val browseTabLabel: ComposableLambda = composableLambdaInstance(1526403371, false, LabelContent(0, "Catalog"))
val libraryTabLabel: ComposableLambda = composableLambdaInstance(-1210367396, false, LabelContent(0, "My library"))

/** The browse chips' labels (FilterBarContent kinds 1 to 6). */
val allChipLabel: ComposableLambda = composableLambdaInstance(-460512011, false, LabelContent(0, "All"))
val movieChipLabel: ComposableLambda = composableLambdaInstance(2059172474, false, LabelContent(0, "Movies"))
val seriesChipLabel: ComposableLambda = composableLambdaInstance(-1102455301, false, LabelContent(0, "Series"))
val topChipLabel: ComposableLambda = composableLambdaInstance(31890172, false, LabelContent(0, "Popular"))
val ratingChipLabel: ComposableLambda = composableLambdaInstance(1166235645, false, LabelContent(0, "Top rated"))
val yearChipLabel: ComposableLambda = composableLambdaInstance(-1994386178, false, LabelContent(0, "By year"))

/** The item between the type chips and the catalog chips of the browse tab (RowContent kind 0): a thin bar (ComposeContentFactory kind 6). */
val browseRowItem: ComposableLambda = composableLambdaInstance(1747203121, false, ComposeContentFactory(6))

/**
 * The Library screen of a connected desktop (ScreenContent): the library screen over the app's
 * library. [selection] is the value of the state that the panel reads and writes (LocalSelection).
 */
@Composable
fun LibraryScreen(connection: RemoteConnection, selection: Selection?) {
    // Delegates to the repository overload with the connection's own library; the panel then reads
    // the picked title itself through LocalSelection.
    LibraryScreen(connection, connection.library)
}

/** The library screen (restarted by OpAction kind 0). */
@Composable
fun LibraryScreen(connection: RemoteConnection, library: LibraryRepository) {
    LibraryPanel(connection, library)
}

/** The Search screen, shown whatever the connection (ScreenContent): the same panel, to search, browse and add. */
@Composable
fun SearchScreen(connection: RemoteConnection, library: LibraryRepository) {
    LibraryPanel(connection, library)
}

/**
 * The catalog and library panel (restarted by OpAction kind 1): a search box over a grid whose
 * header (LibraryScreenContent) has the Browse/Library tabs, the type and catalog chips and the
 * genre chips, then the titles (ItemContent); a picked title (the Selection, LocalSelection)
 * shows its details instead.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LibraryPanel(connection: RemoteConnection, library: LibraryRepository) {
    // rememberSaveable keeps type, tab, catalog, genre and query across configuration changes and
    // process recreation. The remember states below are rebuilt empty after recreation, and the
    // effects refill them.
    val type = rememberSaveable { mutableStateOf("movie") }
    val tab = rememberSaveable { mutableStateOf("browse") }
    val catalog = rememberSaveable { mutableStateOf("top") }
    val genre = rememberSaveable { mutableStateOf<String?>(null) }
    val query = rememberSaveable { mutableStateOf("") }
    val genres = remember { mutableStateOf<List<String>>(emptyList()) }
    // collectAsState turns the repository's flows into state, so any change to ops or cache
    // recomposes the panel and the library tab's list.
    val ops = library.opsState.collectAsState()
    val cache = library.cacheState.collectAsState()
    val loading = remember { mutableStateOf(false) }
    val nothingFound = remember { mutableStateOf(false) }
    val found = remember { mutableStateOf<List<Title>?>(null) }
    val page = remember { mutableStateOf<List<Title>>(emptyList()) }
    // Starts true so the first scroll to the end may load a second page; refreshLibrary sets it
    // false when a page comes back empty.
    val more = remember { mutableStateOf(true) }
    // A mutable state taken from the composition local; writing null to it returns from the
    // details to the grid.
    val picked = LocalSelection.current

    // The early return skips everything below, so while details are shown the effects are
    // cancelled and the grid's remembered scroll state is dropped. Coming back runs the effects
    // again, which refetches the genres and replaces the page with the first one.
    if (picked.value?.title != null) {
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = { picked.value = null }) { Text("Back", color = palette(ColorPalette.onSurfaceVariant)) }
            DetailsScreen(connection, picked.value)
        }
        return
    }

    // Keyed on type and catalog only, so picking a genre does not refetch the genre list.
    LaunchedEffect(type.value, catalog.value) {
        genres.value = withContext(Dispatchers.IO, erased<suspend CoroutineScope.() -> List<String>>(CinemetaFetchCoroutine(type.value, catalog.value, null, 1)))
    }
    // Any change of type, catalog or genre cancels the previous run and reloads from the first
    // page (append false), replacing what was shown.
    LaunchedEffect(type.value, catalog.value, genre.value) {
        refreshLibrary(type.value, catalog.value, genre.value, page, loading, more, false)
    }
    // Keyed on the query text alone, so each edit cancels the running body and starts a new one
    // with the same states.
    LaunchedEffect(query.value, block = erased<suspend CoroutineScope.() -> Unit>(CoroutineBodies(query, found, loading, nothingFound, null, 11)))

    // The order matters: a non-blank query wins over both tabs, then the library tab filtered to
    // the current type, and otherwise the browsed catalog page. While found is null, a search
    // shows no titles.
    val items: List<Title> = when {
        query.value.isNotBlank() -> found.value ?: emptyList()
        tab.value == "library" -> libraryTitles(library, ops.value as List<LibraryOp>, cache.value as Map<*, *>).filter { it.type == type.value }
        else -> page.value
    }
    val grid = rememberLazyGridState()
    // derivedStateOf is recomputed on layout changes but notifies readers only when the Boolean
    // flips, so scrolling does not recompose the panel on every frame.
    val atEnd by remember {
        derivedStateOf {
            val info = grid.layoutInfo
            // True when the last visible index reaches the last item: with 21 items and index 20
            // visible, 20 >= 20. An empty grid never counts as at the end.
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    // The next page loads in the panel's own scope: the load-more item it brings on screen changes
    // atEnd, which must not cancel the load.
    val scope = rememberCoroutineScope()
    // Also keyed on page size, so if the load-more item is still visible after a page is appended,
    // the effect runs again and can fetch the next page without another scroll.
    LaunchedEffect(atEnd, page.value.size) {
        // Every guard must hold: browse tab, no search, more pages expected, no load running, and
        // a first page present. The first page therefore comes only from the effect keyed on type,
        // catalog and genre.
        if (atEnd && tab.value == "browse" && query.value.isBlank() && more.value && !loading.value && page.value.isNotEmpty()) {
            // Set before launching so that a rerun of this effect before the launched load starts
            // sees it and does not start a second append.
            loading.value = true
            scope.launch { refreshLibrary(type.value, catalog.value, genre.value, page, loading, more, true) }
        }
    }

    Column(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            singleLine = true,
            placeholder = { Text("Search movies and series") },
            trailingIcon = if (query.value.isEmpty()) null else erased(rememberComposableLambda(1470386312, true, ActionContent(query, 3))),
        )
        // Adaptive fits as many 160dp columns as the width allows: 336dp with 8dp spacing gives
        // (336 + 8) / (160 + 8) = 2 columns. GridContent receives every state, so the header and
        // cells read and write the same values as the panel.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(160.dp),
            modifier = Modifier.fillMaxSize(),
            state = grid,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = GridContent(
                items, type, tab, catalog, genre, query, genres, ops, cache, loading, nothingFound, found, library, picked,
            ).let { erased<LazyGridScope.() -> Unit>(it) },
        )
    }
}

/** The titles in the library: those of every desktop's stored library and those the ops add, newest op deciding. */
fun libraryTitles(library: LibraryRepository, ops: List<LibraryOp>, cache: Map<*, *>): List<Title> {
    // LinkedHashMap keeps first-seen order. With putIfAbsent, a cached title wins over the one an
    // op carries, and across desktops the first cached copy of an id is kept.
    val all = LinkedHashMap<String, Title>()
    // Each cache value must be a List of Title; anything else fails the casts with a
    // ClassCastException.
    for (list in cache.values) for (title in list as List<*>) (title as Title).let { all.putIfAbsent(it.id, it) }
    for (op in ops) op.toItem()?.let { all.putIfAbsent(it.id, it) }
    // Membership is decided by isInLibrary alone, so cached or op titles whose id is no longer in
    // the library are left out.
    return all.values.filter { library.isInLibrary(it.id) }
}

/**
 * Loads a page of the catalog (type, catalog id, genre) into [page]: the first page, or with
 * [append] the next one after the titles it holds; [more] turns false when a page comes back empty.
 * [loading] is true meanwhile.
 */
suspend fun refreshLibrary(
    type: String, catalog: String, genre: String?, page: MutableState<List<Title>>, loading: MutableState<Boolean>,
    more: MutableState<Boolean>, append: Boolean,
) {
    // The finally resets loading even when the fetch throws or the coroutine is cancelled, so the
    // panel's append guard is never left blocked.
    loading.value = true
    try {
        // The skip is the number of titles already held: with 100 titles the next request asks for
        // skip=100.
        val skip = if (append) page.value.size else 0
        // URLEncoder turns spaces into '+', which is swapped for %20 here: the genre Science
        // Fiction becomes genre=Science%20Fiction.
        val extras = listOfNotNull(genre?.let { "genre=" + java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20") }, if (skip > 0) "skip=$skip" else null)
        // Type movie, catalog top, genre Drama and skip 100 give base +
        // /catalog/movie/top/genre=Drama&skip=100.json; with no extras it is base +
        // /catalog/movie/top.json.
        val url = HttpFetcher.base() + "/catalog/" + type + "/" + catalog + (if (extras.isEmpty()) "" else "/" + extras.joinToString("&")) + ".json"
        val response = withContext(Dispatchers.IO) { HttpFetcher.fetchPage(url) }
        // A null response, a missing or non-array metas, or entries that are not objects or that
        // toTitle maps to null all give fewer or no titles instead of an error.
        val titles = (response?.get("metas") as? JsonArray)?.mapNotNull { (it as? JsonObject)?.let(TitleMapper::toTitle) } ?: emptyList()
        // Appending drops titles whose id is already on the page, so overlapping pages do not
        // repeat cells; a first load replaces the page outright.
        page.value = if (append) page.value + titles.filter { t -> page.value.none { it.id == t.id } } else titles
        // Follows the page before de-duplication, so a page made only of repeats still keeps more
        // true.
        more.value = titles.isNotEmpty()
    } finally {
        loading.value = false
    }
}

/**
 * A title's details (ScreenContent's Details screen, and the panel's picked title): name, year and
 * description as the catalog gives them (CoroutineBodies kind 10), and the button that adds it to or removes it
 * from the library (LibraryToggleAction, content LibraryButton); a queued change shows as waiting.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DetailsScreen(connection: RemoteConnection, selection: Selection?) {
    // Draws nothing when there is no selection or it holds no title.
    val title = selection?.title ?: return
    val library = connection.library
    // Keyed on title, so switching to another title starts again with no meta and loading true.
    val meta = remember(title) { mutableStateOf<JsonObject?>(null) }
    val loading = remember(title) { mutableStateOf(true) }
    // The body receives the title, meta and loading states; the description stays hidden until
    // loading turns false.
    LaunchedEffect(title, block = erased<suspend CoroutineScope.() -> Unit>(CoroutineBodies(title, meta, loading, null, 10)))
    val ops by library.opsState.collectAsState()
    // Collected only to subscribe: a cache change recomposes this screen, so isInLibrary below is
    // read again.
    library.cacheState.collectAsState().value
    val inLibrary = library.isInLibrary(title.id)
    // True while any queued op maps to this title's id, whether it adds or removes it.
    val pending = (ops as List<LibraryOp>).any { it.toItem()?.id == title.id }
    val details = meta.value
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Poster(title, 64.dp)
            Spacer(Modifier.width(12.dp))
            Column {
                // The fetched name overrides the title's own; metaString gives null for missing or
                // non-text fields, so the fallback applies.
                Text(details?.let { metaString(it, "name") } ?: title.name, color = palette(ColorPalette.onBackground), fontWeight = FontWeight.Bold)
                // releaseInfo 2010 and type movie give "2010 · movie"; listOfNotNull drops a
                // missing year.
                Text(listOfNotNull(details?.let { metaString(it, "releaseInfo") } ?: title.year, title.type).joinToString(" · "),
                    color = palette(ColorPalette.muted))
            }
        }
        if (loading.value) {
            Text("Loading…", color = palette(ColorPalette.onSurfaceVariant))
        } else {
            details?.let { metaString(it, "description") }?.let { Text(it, color = palette(ColorPalette.onSurfaceVariant)) }
        }
        Button(
            onClick = erased<() -> Unit>(LibraryToggleAction(library, details, title, inLibrary, connection)),
            content = erased<@Composable RowScope.() -> Unit>(rememberComposableLambda(-1491404383, true, LibraryButton(inLibrary))),
        )
        // A queued op takes precedence, so the waiting and in-library lines never show together.
        if (pending) {
            Text("Waiting to sync with DalsaNix.", color = palette(ColorPalette.muted))
        } else if (inLibrary) {
            Text("In your library.", color = palette(ColorPalette.muted))
        }
    }
}

/** A missing poster's placeholder: one solid rounded block with the title's initial. */
@Composable
private fun Poster(title: Title, size: androidx.compose.ui.unit.Dp) {
    Box(
        Modifier.size(size).background(palette(ColorPalette.surfaceVariant), RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // take(1) shows the first character and does not throw on an empty name.
        Text(title.name.take(1), color = palette(ColorPalette.onBackground), fontWeight = FontWeight.Bold)
    }
}

/** One title in the grid (ItemContent): its poster placeholder, name and year, and whether it is in the library or waiting to sync. */
@Composable
fun TitleRow(title: Title, inLibrary: Boolean, pending: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Poster(title, 40.dp)
        Spacer(Modifier.width(10.dp))
        Column {
            Text(title.name, color = palette(ColorPalette.onBackground), maxLines = 1)
            // pending wins over inLibrary. With neither, only the year shows, and with no year
            // either the line is empty.
            val state = when {
                pending -> "waiting to sync"
                inLibrary -> "in library"
                else -> null
            }
            Text(listOfNotNull(title.year, state).joinToString(" · "), color = palette(ColorPalette.muted), maxLines = 1)
        }
    }
}

/** A chip with an icon and a count (restarted by CountChipRestart). */
@Composable
fun CountChip(icon: ImageVector, label: String, modifier: Modifier = Modifier, count: Int, selected: Boolean, onClick: () -> Unit) {
    // The chip's text joins label and count: Movies and 12 give "Movies · 12".
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text("$label · $count") },
        modifier = modifier,
        leadingIcon = { Icon(icon, contentDescription = null) },
    )
}

/** A titled list of entries (ComposableLambdas case 6 restarts it). */
@Composable
fun TitledList(title: String, list: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = palette(ColorPalette.onBackground), fontWeight = FontWeight.Bold)
        // Entries are drawn with toString, so a null entry shows as the text null.
        for (entry in list) Text(entry.toString(), color = palette(ColorPalette.onSurfaceVariant))
    }
}

/** Entries one under another, each drawn by [content]'s text (restarted by ListAction kinds 0 and 1). */
@Composable
fun ItemList(items: List<*>, content: (Any?) -> Any?) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each item is passed through content and the result's toString is drawn; the items carry
        // no keys, so the column is rebuilt as a whole.
        for (item in items) Text(content(item).toString(), color = palette(ColorPalette.onSurfaceVariant))
    }
}

/** Entries side by side, each drawn by [content]'s text (restarted by ListAction's other kinds). */
@Composable
fun ItemGroup(items: List<*>, content: (Any?) -> Any?) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Same mapping as ItemList, laid out horizontally with 8dp gaps.
        for (item in items) Text(content(item).toString(), color = palette(ColorPalette.onSurfaceVariant))
    }
}

/** A row around [body] (ArrowIconContent kind 0 restarts it). */
@Composable
fun ContentWrapper(body: ComposableLambda) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // body is invoked as RowScope content, so whatever it draws is laid out inside this Row.
        erased<@Composable RowScope.() -> Unit>(body)()
    }
}
