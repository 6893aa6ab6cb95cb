package adapters;

import androidx.compose.ui.unit.ConstraintsKt;

import mangled.Mangled;

/** ConstraintsKt.constrain-4WqzIAM(constraints, size): an IntSize (packed) constrained into Constraints (packed). */
public final class ConstrainCalls {
    private ConstrainCalls() {
    }

    public static long constrain(long constraints, long size) {
        return (Long) Mangled.callStatic(ConstraintsKt.class, "constrain-4WqzIAM", long.class, new Class<?>[] {long.class, long.class}, constraints, size);
    }
}
