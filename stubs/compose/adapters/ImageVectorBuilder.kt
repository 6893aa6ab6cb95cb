package adapters

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as the material icon getters inlined in the code build it: its constructor
 * (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
 * autoMirror, default mask) takes Dp and Color values, so Kotlin mangles it. The callers leave tint
 * colour and blend mode to their defaults (mask 96). [addPath] is addPath(nodes, fill = …)
 * with every other argument at its default.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * tintBlendMode is never passed on and mask bit 64 is never read, so the blend mode always
     * stays at the library's default, whatever the caller gives.
     */
    @JvmField
    val builder: ImageVector.Builder = if (defaults and 32 != 0) {
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    } else {
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, Color(tintColor.toULong()), autoMirror = autoMirror)
    }

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: PackedSolidColor) {
            builder.builder.addPath(nodes, fill = SolidColor(Color(fill.value.toULong())))
        }
    }
}
