@file:JvmName("h_2")

package c7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Home
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Placeholder icon: the icon the top bar shows for a desktop of any type but "tv". The code calls a
 * shrunk icon getter (most likely one of material-icons-extended's desktop icons, a 35 MB artifact
 * the build does not carry); a core icon stands in.
 */
fun p(): ImageVector = Icons.Rounded.Home
