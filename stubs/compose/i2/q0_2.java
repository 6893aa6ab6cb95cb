package i2;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import mangled.Mangled;

/** Measurable.measure(constraints), whose JVM name Kotlin mangles for the Constraints value class (measure-BRTryo0). */
public final class q0_2 {
    private q0_2() {
    }

    public static Placeable e(Measurable measurable, long constraints) {
        return (Placeable) Mangled.callVirtual(Measurable.class, "measure-BRTryo0", Placeable.class, new Class<?>[] {long.class}, measurable, constraints);
    }
}
