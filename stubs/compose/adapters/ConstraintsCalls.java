package adapters;

import androidx.compose.ui.unit.Constraints;

import mangled.Mangled;

/**
 * Constraints' packed value, whose JVM accessor is the value class's unbox-impl, and the static
 * -impl getters on a packed value.
 */
public final class ConstraintsCalls {
    private ConstraintsCalls() {
    }

    /** constraints.value */
    public static long packed(Constraints constraints) {
        return (Long) Mangled.callVirtual(Constraints.class, "unbox-impl", long.class, new Class<?>[0], constraints);
    }

    /** Constraints.getMinWidth-impl(constraints) */
    public static int minWidth(long constraints) {
        return (Integer) Mangled.callStatic(Constraints.class, "getMinWidth-impl", int.class, new Class<?>[] {long.class}, constraints);
    }

    /** Constraints.getMaxWidth-impl(constraints) */
    public static int maxWidth(long constraints) {
        return (Integer) Mangled.callStatic(Constraints.class, "getMaxWidth-impl", int.class, new Class<?>[] {long.class}, constraints);
    }

    /** Constraints.getMaxHeight-impl(constraints) */
    public static int maxHeight(long constraints) {
        return (Integer) Mangled.callStatic(Constraints.class, "getMaxHeight-impl", int.class, new Class<?>[] {long.class}, constraints);
    }

    /** Constraints.getHasBoundedWidth-impl(constraints) */
    public static boolean hasBoundedWidth(long constraints) {
        return (Boolean) Mangled.callStatic(Constraints.class, "getHasBoundedWidth-impl", boolean.class, new Class<?>[] {long.class}, constraints);
    }
}
