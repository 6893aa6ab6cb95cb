/*
 * Calls measure-0kLqBqw by name, passing the Constraints as its packed long.
 */
package adapters;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import mangled.Mangled;

/** LazyLayoutMeasurePolicy.measure(scope, constraints), whose JVM name Kotlin mangles for the Constraints value class (measure-0kLqBqw). */
public final class LazyLayoutMeasureCalls {
    private LazyLayoutMeasureCalls() {
    }

    public static MeasureResult measure(LazyLayoutMeasurePolicy policy, LazyLayoutMeasureScope scope, long constraints) {
        return (MeasureResult) Mangled.callVirtual(LazyLayoutMeasurePolicy.class, "measure-0kLqBqw", MeasureResult.class, new Class<?>[] {LazyLayoutMeasureScope.class, long.class}, policy, scope, constraints);
    }
}
