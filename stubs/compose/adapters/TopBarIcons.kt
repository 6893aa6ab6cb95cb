@file:JvmName("TopBarIcons")

package adapters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Placeholder icon: the icon the top bar shows for a desktop of any type but "tv". The code calls a
 * shrunk icon getter (most likely one of material-icons-extended's desktop icons, a 35 MB artifact
 * the build does not carry); a core icon stands in.
 */
fun desktop(): ImageVector = Icons.Rounded.Home

/**
 * Placeholder icon: the icon the top bar shows for a desktop of type "tv". The code calls a shrunk
 * icon getter (most likely material-icons-extended's Icons.Rounded.Tv, a 35 MB artifact the build
 * does not carry); a core icon stands in.
 */
fun tv(): ImageVector = Icons.Rounded.PlayArrow
