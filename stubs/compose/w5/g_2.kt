@file:JvmName("g_2")

package w5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon the top bar shows for a desktop of type "tv". The code calls a shrunk icon getter
 * (most likely material-icons-extended's Icons.Rounded.Tv, a 35 MB artifact the build does not
 * carry); a core icon stands in.
 */
fun Z(): ImageVector = Icons.Rounded.PlayArrow
