package app.remote

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

/**
 * What the library and details screens were opened on; ScreenContent only hands the remembered
 * value on to LibraryScreen and DetailsScreen. [title] is the title whose details show.
 */
class Selection(@JvmField val title: Title?)

/**
 * The Selection that RemoteScreen remembers (it provides it): the title picked in the library
 * panel (ItemContent, StateClickAction kind 3) is the one the Details tab shows.
 */
internal val LocalSelection = compositionLocalOf { mutableStateOf<Selection?>(null) }
