package adapters;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupProperties;

import java.lang.invoke.MethodHandle;

import mangled.Mangled;

/**
 * The members of DefaultTextContextMenuDropdownProvider_androidKt that callers in h0 reach here
 * because Java cannot name the real ones.
 */
public final class DropdownProviderCalls {
    /**
     * IconBox(icon, color) is private, and its accessor's JVM name, mangled for the Color value
     * class, has a hyphen that Java cannot write; the handle reaches that public accessor.
     */
    private static final MethodHandle ICON_BOX = Mangled.staticMethod(DefaultTextContextMenuDropdownProvider_androidKt.class,
            "access$IconBox-RPmYEkk", void.class, int.class, long.class, Composer.class, int.class);

    /**
     * DefaultTextContextMenuDropdownProvider_androidKt.DefaultPopupProperties (private): read by
     * name, which also initializes the library class as the callers' read of it does.
     */
    public static final PopupProperties defaultPopupProperties = (PopupProperties) Mangled.getField(DefaultTextContextMenuDropdownProvider_androidKt.class,
            "DefaultPopupProperties", null);

    private DropdownProviderCalls() {
    }

    /** DefaultTextContextMenuDropdownProvider_androidKt.IconBox-RPmYEkk(int, long, Composer, int). */
    public static void IconBox(int icon, long color, Composer composer, int changed) {
        Mangled.call(ICON_BOX, icon, color, composer, changed);
    }
}
