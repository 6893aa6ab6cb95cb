package adapters;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import mangled.Mangled;

/**
 * DrawScope members (here a CanvasDrawScope's) whose JVM names Kotlin mangles for the Offset value
 * class: center is getCenter-F1C5BW0 (the Offset as its packed value), drawImage is drawImage(image,
 * colorFilter = colorFilter) with the other parameters at their defaults (drawImage-gbVJVH8$default, mask 46).
 */
public final class DrawScopeCalls {
    private DrawScopeCalls() {
    }

    public static long center(DrawScope scope) {
        return (Long) Mangled.callVirtual(DrawScope.class, "getCenter-F1C5BW0", long.class, new Class<?>[0], scope);
    }

    public static void drawImage(DrawScope scope, ImageBitmap image, ColorFilter colorFilter) {
        Mangled.callStatic(DrawScope.class, "drawImage-gbVJVH8$default", void.class,
                new Class<?>[] {DrawScope.class, ImageBitmap.class, long.class, float.class, DrawStyle.class, ColorFilter.class,
                        int.class, int.class, Object.class},
                scope, image, 0L, 0.0F, null, colorFilter, 0, 46, null);
    }
}
