package h0;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupProperties;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

/**
 * The members of DefaultTextContextMenuDropdownProvider_androidKt that callers in h0 name by
 * their short names because Java cannot name the real ones.
 */
public final class o_2 {
    /**
     * IconBox(icon, color) is private, and its accessor's JVM name, mangled for the Color value
     * class, has a hyphen that Java cannot write; the handle reaches that public accessor.
     */
    private static final MethodHandle ICON_BOX = iconBox();

    /**
     * DefaultTextContextMenuDropdownProvider_androidKt.DefaultPopupProperties (private): read by
     * name, which also initializes the library class as the callers' read of it does.
     */
    public static final PopupProperties a = defaultPopupProperties();

    private o_2() {
    }

    private static PopupProperties defaultPopupProperties() {
        try {
            Field field = DefaultTextContextMenuDropdownProvider_androidKt.class.getDeclaredField("DefaultPopupProperties");
            field.setAccessible(true);
            return (PopupProperties) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private static MethodHandle iconBox() {
        try {
            return MethodHandles.publicLookup().findStatic(DefaultTextContextMenuDropdownProvider_androidKt.class,
                    "access$IconBox-RPmYEkk",
                    MethodType.methodType(void.class, int.class, long.class, Composer.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /** DefaultTextContextMenuDropdownProvider_androidKt.IconBox-RPmYEkk(int, long, Composer, int). */
    public static void b(int icon, long color, Composer composer, int changed) {
        try {
            ICON_BOX.invokeExact(icon, color, composer, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
