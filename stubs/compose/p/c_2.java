package p;

import androidx.compose.foundation.contextmenu.ContextMenuColors;

import mangled.Mangled;

/** ContextMenuColors' members that callers read by their short names; the getters' JVM names are mangled. */
public final class c_2 {
    private c_2() {
    }

    /** colors.iconColor */
    public static long c(ContextMenuColors colors) {
        return (Long) Mangled.callVirtual(ContextMenuColors.class, "getIconColor-0d7_KjU", long.class, new Class<?>[0], colors);
    }
}
