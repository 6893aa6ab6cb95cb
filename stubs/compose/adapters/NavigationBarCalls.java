package adapters;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import mangled.Mangled;

/**
 * material3's NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets,
 * content), whose JVM name Kotlin mangles for the Color and Dp values, and NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
 * colors) as the shrunk callers call it: interactionSource dropped and the default mask folded in
 * (modifier, enabled, alwaysShowLabel, colors and interactionSource take their defaults).
 */
public final class NavigationBarCalls {
    /** NavigationBarKt.NavigationBarHeight (private), read from the library. */
    public static final float height = (float) Mangled.getField(NavigationBarKt.class, "NavigationBarHeight", null);
    /** NavigationBarKt.NavigationBarItemHorizontalPadding (internal), read from the library. */
    public static final float itemHorizontalPadding = (float) Mangled.getField(NavigationBarKt.class, "NavigationBarItemHorizontalPadding", null);

    private NavigationBarCalls() {
    }

    /**
     * enabled and alwaysShowLabel are ignored: both always go through as true, the library's
     * defaults.
     */
    public static void NavigationBarItem(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed) {
        // The defaulted values are passed as the defaults they stand for, so the mask only needs
        // the colors and interactionSource bits (7, 8; 8, 9 if the receiver counts).
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier == null ? Modifier.Companion : modifier, true, label, true,
                colors, (MutableInteractionSource) null, composer, changed, 0x380);
    }

    /** NavigationBar with the given container colour; null, 0 and 0f stand for the defaults. */
    public static void NavigationBar(Modifier modifier, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets,
            Function3 content, Composer composer, int changed) {
        // Mask 0b11101 defaults modifier, contentColor, tonalElevation and windowInsets, so the
        // values passed for them are dropped and only containerColor is used.
        Mangled.callStatic(NavigationBarKt.class, "NavigationBar-HsRjFd4", void.class, new Class<?>[] {Modifier.class, long.class,
                long.class, float.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class},
                modifier, containerColor, contentColor, tonalElevation, windowInsets, content, composer, changed, 0b11101);
    }
}
