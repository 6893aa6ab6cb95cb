package adapters;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

import mangled.Mangled;

/** DrawTransform.scale(scaleX, scaleY, pivot) (scale-0AR0LA0, mangled for the Offset value class; the pivot as its packed value). */
public final class DrawTransformCalls {
    private DrawTransformCalls() {
    }

    public static void scale(DrawTransform transform, float scaleX, float scaleY, long pivot) {
        Mangled.callVirtual(DrawTransform.class, "scale-0AR0LA0", void.class, new Class<?>[] {float.class, float.class, long.class},
                transform, scaleX, scaleY, pivot);
    }
}
