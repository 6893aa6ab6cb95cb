package r0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
 * strokeCap, gapSize), whose JVM name Kotlin mangles for its value-class parameters
 * (CircularProgressIndicator-4lLiAd8); the arguments and masks are handed on as they are.
 */
public final class x1_2 {
    private static final MethodHandle INDICATOR;

    static {
        try {
            INDICATOR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8",
                    MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class,
                            float.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private x1_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        try {
            INDICATOR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
