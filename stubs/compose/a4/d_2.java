package a4;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okio.Path;

/**
 * Adapter, not library code: DispatchFunction (kind 24, ResourceFileSystem's openZip predicate)
 * calls okio's private ResourceFileSystem.Companion.keepPath(path) under this short name. The
 * companion is private too, so this hands the call to the library's own body by name.
 */
public final class d_2 {
    private static final Object COMPANION;
    private static final MethodHandle KEEP_PATH;

    static {
        try {
            Class<?> owner = Class.forName("okio.internal.ResourceFileSystem");
            Field companion = owner.getDeclaredField("Companion");
            companion.setAccessible(true);
            COMPANION = companion.get(null);
            Method keepPath = companion.getType().getDeclaredMethod("keepPath", Path.class);
            keepPath.setAccessible(true);
            KEEP_PATH = MethodHandles.lookup().unreflect(keepPath);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    private d_2() {
    }

    /** ResourceFileSystem.Companion.keepPath(path): false for class files. */
    public static boolean o(Path path) {
        try {
            return (boolean) KEEP_PATH.invoke(COMPANION, path);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
