/*
 * Lists the connected app's screens, each carrying the label and rounded Material icon the
 * navigation bar draws for it. Declaration order fixes each entry's ordinal, so reordering or
 * inserting constants changes which screen a given ordinal selects.
 */
package app.remote

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.List
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Search
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The screens of the connected app, in the order ScreenContent reads their ordinals (0 Home,
 * 1 Remote, 2 Library, 3 Search, drawn whatever the connection, 4 Details); the navigation bar
 * (FilterBarContent) shows every entry with its [icon] and [label]. The labels and icons are not in
 * the code that stands: these are stand-ins.
 */
enum class FilterType(@JvmField val label: String, @JvmField val icon: ImageVector) {
    Home("Home", Icons.Rounded.Home),
    Remote("Remote", Icons.Rounded.PlayArrow),
    Library("Library", Icons.Rounded.List),
    Search("Search", Icons.Rounded.Search),
    Details("Details", Icons.Rounded.Info);

    companion object {
        /** The entries in order, as the navigation bar (FilterBarContent kind 0) reads them. */
        @JvmField
        val ENTRIES: List<FilterType> = entries
    }
}
