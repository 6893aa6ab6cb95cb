package adapters;

import java.lang.invoke.MethodHandle;

import mangled.Mangled;
import okio.Path;

/**
 * Adapter, not library code: DispatchFunction (kind 24, ResourceFileSystem's openZip predicate)
 * calls okio's private ResourceFileSystem.Companion.keepPath(path). The
 * companion is private too, so this hands the call to the library's own body by name.
 */
public final class ResourceFileSystemCalls {
    private static final Object COMPANION = Mangled.getField(Mangled.type("okio.internal.ResourceFileSystem"), "Companion", null);
    private static final MethodHandle KEEP_PATH = Mangled.privateMethod("okio.internal.ResourceFileSystem$Companion", "keepPath");

    private ResourceFileSystemCalls() {
    }

    /** ResourceFileSystem.Companion.keepPath(path): false for class files. */
    public static boolean keepPath(Path path) {
        return (boolean) Mangled.call(KEEP_PATH, COMPANION, path);
    }
}
