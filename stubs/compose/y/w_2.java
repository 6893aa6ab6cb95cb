package y;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;

/**
 * LazyLayoutItemContentFactory.CachedItemContent's key and index as h0.m_2 case 14 reads and writes
 * them (a = key, c = index): the class is package-private and its index has a private setter, so
 * Java reaches both fields by name.
 */
public final class w_2 {
    private static final String OWNER = "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory$CachedItemContent";
    private static final MethodHandle KEY = field("key", false);
    private static final MethodHandle INDEX = field("index", false);
    private static final MethodHandle SET_INDEX = field("index", true);

    private w_2() {
    }

    private static MethodHandle field(String name, boolean setter) {
        try {
            Field field = Class.forName(OWNER).getDeclaredField(name);
            field.setAccessible(true);
            return setter ? MethodHandles.lookup().unreflectSetter(field) : MethodHandles.lookup().unreflectGetter(field);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /** cachedItemContent.key */
    public static Object a(Object holder) {
        try {
            return KEY.invoke(holder);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** cachedItemContent.index */
    public static int c(Object holder) {
        try {
            return (int) INDEX.invoke(holder);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** cachedItemContent.index = index */
    public static void c(Object holder, int index) {
        try {
            SET_INDEX.invoke(holder, index);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) throw (RuntimeException) e;
        if (e instanceof Error) throw (Error) e;
        throw new RuntimeException(e);
    }
}
