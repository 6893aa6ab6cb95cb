package adapters

import androidx.compose.ui.unit.Density

/** Density for Java callers: toDpValue is Density.toDp(Int) (JVM name toDp-u2uoSUM), unboxed. */
interface PackedDensity : Density {
    fun toDpValue(px: Int): Float = px.toDp().value
}
