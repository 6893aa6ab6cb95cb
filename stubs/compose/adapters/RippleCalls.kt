@file:JvmName("RippleCalls")

package adapters

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * material3's ripple(bounded, radius, color) as the shrunk callers call it (ripple-H2RKhps$default):
 * the radius as its float and the default mask; bounded and color always take their defaults.
 */
fun ripple(radius: Float, mask: Int): IndicationNodeFactory =
    ripple(radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp)
