package y;

import mangled.Mangled;

/**
 * LazyLayoutItemContentFactory.CachedItemContent's key and index as h0.m_2 case 14 reads and writes
 * them (a = key, c = index): the class is package-private and its index has a private setter, so
 * Java reaches both fields by name.
 */
public final class w_2 {
    private static final Class<?> OWNER = Mangled.type("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory$CachedItemContent");

    private w_2() {
    }

    /** cachedItemContent.key */
    public static Object a(Object holder) {
        return Mangled.getField(OWNER, "key", holder);
    }

    /** cachedItemContent.index */
    public static int c(Object holder) {
        return (int) Mangled.getField(OWNER, "index", holder);
    }

    /** cachedItemContent.index = index */
    public static void c(Object holder, int index) {
        Mangled.setField(OWNER, "index", holder, index);
    }
}
