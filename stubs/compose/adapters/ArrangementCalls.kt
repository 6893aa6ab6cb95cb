@file:JvmName("ArrangementCalls")

package adapters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp), whose JVM name Kotlin mangles for the Dp value class (spacedBy-0680j_4). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
