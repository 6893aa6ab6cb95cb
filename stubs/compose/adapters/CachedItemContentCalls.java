package adapters;

import mangled.Mangled;

/**
 * LazyLayoutItemContentFactory.CachedItemContent's key and index as ComposableLambdas case 14 reads and writes
 * them: the class is package-private and its index has a private setter, so
 * Java reaches both fields by name.
 */
public final class CachedItemContentCalls {
    private static final Class<?> OWNER = Mangled.type("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory$CachedItemContent");

    private CachedItemContentCalls() {
    }

    /** cachedItemContent.key */
    public static Object key(Object holder) {
        return Mangled.getField(OWNER, "key", holder);
    }

    /** cachedItemContent.index */
    public static int index(Object holder) {
        return (int) Mangled.getField(OWNER, "index", holder);
    }

    /** cachedItemContent.index = index */
    public static void index(Object holder, int index) {
        Mangled.setField(OWNER, "index", holder, index);
    }
}
