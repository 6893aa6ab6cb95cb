package h3;

import androidx.compose.ui.unit.Constraints;

import mangled.Mangled;

/** Constraints' packed value, whose JVM accessor is the value class's unbox-impl. */
public final class a_2 {
    private a_2() {
    }

    /** constraints.value */
    public static long a(Constraints constraints) {
        return (Long) Mangled.callVirtual(Constraints.class, "unbox-impl", long.class, new Class<?>[0], constraints);
    }
}
