package adapters;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;

import mangled.Mangled;

/**
 * material3's Icon(imageVector, contentDescription, modifier, tint), whose JVM name Kotlin mangles
 * for the Color value class (Icon-ww6aTOc); the arguments and masks are handed on as they are.
 */
public final class IconCalls {
    private static final MethodHandle ICON = Mangled.staticMethod(IconKt.class, "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private IconCalls() {
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Mangled.call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
