package adapters;

import androidx.compose.ui.text.TextRange;

import mangled.Mangled;

/**
 * TextRange's value-class members that Java cannot name (their JVM names carry a hyphen): packed is
 * its packed value (unbox-impl), packedEquals equals-impl0 on two packed values, box box-impl.
 */
public final class TextRangeCalls {
    private TextRangeCalls() {
    }

    /** range.packedValue */
    public static long packed(TextRange range) {
        return (Long) Mangled.callVirtual(TextRange.class, "unbox-impl", long.class, new Class<?>[0], range);
    }

    /** TextRange(first) == TextRange(second) */
    public static boolean packedEquals(long first, long second) {
        return (Boolean) Mangled.callStatic(TextRange.class, "equals-impl0", boolean.class, new Class<?>[] {long.class, long.class}, first, second);
    }

    /** TextRange(packed) as an object */
    public static TextRange box(long packed) {
        return (TextRange) Mangled.callStatic(TextRange.class, "box-impl", TextRange.class, new Class<?>[] {long.class}, packed);
    }
}
