package adapters;

import androidx.compose.foundation.contextmenu.ContextMenuColors;

import mangled.Mangled;

/** ContextMenuColors' members that callers read; the getters' JVM names are mangled. */
public final class ContextMenuColorsCalls {
    private ContextMenuColorsCalls() {
    }

    /** colors.iconColor */
    public static long iconColor(ContextMenuColors colors) {
        return (Long) Mangled.callVirtual(ContextMenuColors.class, "getIconColor-0d7_KjU", long.class, new Class<?>[0], colors);
    }
}
