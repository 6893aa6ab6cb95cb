package a4;

import java.lang.invoke.MethodHandle;

import mangled.Mangled;
import okio.Path;

/**
 * Adapter, not library code: DispatchFunction (kind 24, ResourceFileSystem's openZip predicate)
 * calls okio's private ResourceFileSystem.Companion.keepPath(path) under this short name. The
 * companion is private too, so this hands the call to the library's own body by name.
 */
public final class d_2 {
    private static final Object COMPANION = Mangled.getField(Mangled.type("okio.internal.ResourceFileSystem"), "Companion", null);
    private static final MethodHandle KEEP_PATH = Mangled.privateMethod("okio.internal.ResourceFileSystem$Companion", "keepPath");

    private d_2() {
    }

    /** ResourceFileSystem.Companion.keepPath(path): false for class files. */
    public static boolean o(Path path) {
        return (boolean) Mangled.call(KEEP_PATH, COMPANION, path);
    }
}
