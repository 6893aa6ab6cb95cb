package p;

import androidx.compose.foundation.contextmenu.ContextMenuSpec;

import mangled.Mangled;

/** ContextMenuSpec's Dp constants that callers read by their short names; the getters' JVM names are mangled. */
public final class e_2 {
    /** ContextMenuSpec.DividerHeight */
    public static final float k = spec("getDividerHeight-D9Ej5fM");
    /** ContextMenuSpec.DividerVerticalPadding */
    public static final float l = spec("getDividerVerticalPadding-D9Ej5fM");

    private e_2() {
    }

    private static float spec(String getter) {
        return (Float) Mangled.callVirtual(ContextMenuSpec.class, getter, float.class, new Class<?>[0], ContextMenuSpec.INSTANCE);
    }
}
