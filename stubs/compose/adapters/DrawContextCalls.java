package adapters;

import androidx.compose.ui.graphics.drawscope.DrawContext;

import mangled.Mangled;

/** DrawContext.getSize-NH-jbRc (mangled for the Size value class): the size as its packed value. */
public final class DrawContextCalls {
    private DrawContextCalls() {
    }

    public static long size(DrawContext context) {
        return (Long) Mangled.callVirtual(DrawContext.class, "getSize-NH-jbRc", long.class, new Class<?>[0], context);
    }
}
