@file:JvmName("SizeCalls")

package adapters

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Foundation-layout size modifiers whose JVM names Kotlin mangles for the Dp value class; Java
// callers pass the Dp as its float.

/** Modifier.height(height.dp) */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.width(width.dp) */
fun width(width: Float): Modifier = Modifier.width(width.dp)

/** Modifier.size(size.dp) */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.defaultMinSize(minWidth.dp, minHeight.dp) (defaultMinSize-VpY3zN4) */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
