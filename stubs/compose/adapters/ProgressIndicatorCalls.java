package adapters;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

import mangled.Mangled;

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
 * strokeCap, gapSize), whose JVM name Kotlin mangles for its value-class parameters
 * (CircularProgressIndicator-4lLiAd8); the arguments and masks are handed on as they are.
 */
public final class ProgressIndicatorCalls {
    private static final MethodHandle INDICATOR = Mangled.staticMethod(ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8",
            void.class, Modifier.class, long.class, float.class, long.class, int.class, float.class, Composer.class, int.class, int.class);

    private ProgressIndicatorCalls() {
    }

    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        Mangled.call(INDICATOR, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
