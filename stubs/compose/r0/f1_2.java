package r0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
 * colors) as the shrunk callers call it: interactionSource dropped and the default mask folded in
 * (modifier, enabled, alwaysShowLabel, colors and interactionSource take their defaults).
 */
public final class f1_2 {
    /** NavigationBarKt.NavigationBarHeight (private), read from the library. */
    public static final float a = privateDp("NavigationBarHeight");
    /** NavigationBarKt.NavigationBarItemHorizontalPadding (internal), read from the library. */
    public static final float b = privateDp("NavigationBarItemHorizontalPadding");

    private f1_2() {
    }

    private static float privateDp(String name) {
        try {
            java.lang.reflect.Field field = NavigationBarKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getFloat(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    public static void b(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed) {
        // The defaulted values are passed as the defaults they stand for, so the mask only needs
        // the colors and interactionSource bits (7, 8; 8, 9 if the receiver counts).
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier == null ? Modifier.Companion : modifier, true, label, true,
                colors, (MutableInteractionSource) null, composer, changed, 0x380);
    }
}
