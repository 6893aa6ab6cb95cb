package adapters;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import mangled.Mangled;

/** Measurable.measure(constraints), whose JVM name Kotlin mangles for the Constraints value class (measure-BRTryo0). */
public final class MeasurableCalls {
    private MeasurableCalls() {
    }

    public static Placeable measure(Measurable measurable, long constraints) {
        return (Placeable) Mangled.callVirtual(Measurable.class, "measure-BRTryo0", Placeable.class, new Class<?>[] {long.class}, measurable, constraints);
    }
}
