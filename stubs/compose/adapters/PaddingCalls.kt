@file:JvmName("PaddingCalls")

package adapters

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Foundation-layout padding modifiers whose JVM names Kotlin mangles for the Dp value class; Java
// callers pass each Dp as its float. The trailing mask is the $default mask of the real function:
// a set bit means that padding takes its default, 0.dp.

/** Modifier.padding(all.dp) */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(horizontal.dp, vertical.dp) */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

/** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp) */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )
