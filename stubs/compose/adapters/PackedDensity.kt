package adapters

import androidx.compose.ui.unit.Density

/** Density as the shrunk callers use it: m0 is Density.toDp(Int) (JVM name toDp-u2uoSUM), unboxed. */
interface PackedDensity : Density {
    fun m0(px: Int): Float = px.toDp().value
}
