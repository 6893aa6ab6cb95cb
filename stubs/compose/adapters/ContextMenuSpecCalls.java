package adapters;

import androidx.compose.foundation.contextmenu.ContextMenuSpec;

import mangled.Mangled;

/** ContextMenuSpec's Dp constants that callers read; the getters' JVM names are mangled. */
public final class ContextMenuSpecCalls {
    /** ContextMenuSpec.DividerHeight */
    public static final float dividerHeight = spec("getDividerHeight-D9Ej5fM");
    /** ContextMenuSpec.DividerVerticalPadding */
    public static final float dividerVerticalPadding = spec("getDividerVerticalPadding-D9Ej5fM");

    private ContextMenuSpecCalls() {
    }

    private static float spec(String getter) {
        return (Float) Mangled.callVirtual(ContextMenuSpec.class, getter, float.class, new Class<?>[0], ContextMenuSpec.INSTANCE);
    }
}
