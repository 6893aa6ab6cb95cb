@file:JvmName("q1_2")

package u

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Foundation-layout size modifiers whose JVM names Kotlin mangles for the Dp value class; Java
// callers pass the Dp as its float.

/** Modifier.height(height.dp) */
fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.width(width.dp) */
fun i(width: Float): Modifier = Modifier.width(width.dp)

/** Modifier.size(size.dp) */
fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.defaultMinSize(minWidth.dp, minHeight.dp) (defaultMinSize-VpY3zN4) */
fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
