/*
 * Reaches private members of coil's DiskLruCache through static method handles resolved once when
 * this class loads; each public method passes the cache as the handle's first argument.
 */
package adapters;

import coil3.disk.DiskLruCache;

import java.lang.invoke.MethodHandle;

import mangled.Mangled;
import okio.BufferedSink;

/**
 * The private members of coil's DiskLruCache that StartupCoroutine (kind 2, the cache's cleanup)
 * reaches. Java cannot name them, nor their synthetic accessors (javac hides
 * synthetic members), so each member here hands on to that accessor through a method handle.
 */
public final class DiskLruCacheCalls {
    private static final MethodHandle LOCK = accessor("access$getLock$p", Object.class);
    private static final MethodHandle INITIALIZED = accessor("access$getInitialized$p", boolean.class);
    private static final MethodHandle CLOSED = accessor("access$getClosed$p", boolean.class);
    private static final MethodHandle TRIM = accessor("access$trimToSize", void.class);
    private static final MethodHandle TRIM_FAILED = accessor("access$setMostRecentTrimFailed$p", void.class, boolean.class);
    private static final MethodHandle REWRITE_REQUIRED = accessor("access$journalRewriteRequired", boolean.class);
    private static final MethodHandle WRITE_JOURNAL = accessor("access$writeJournal", void.class);
    private static final MethodHandle REBUILD_FAILED = accessor("access$setMostRecentRebuildFailed$p", void.class, boolean.class);
    private static final MethodHandle JOURNAL_WRITER = accessor("access$setJournalWriter$p", void.class, BufferedSink.class);

    private DiskLruCacheCalls() {
    }

    /**
     * Puts DiskLruCache ahead of the extra parameter types: for the journal writer, more =
     * {BufferedSink} gives (DiskLruCache, BufferedSink).
     */
    private static MethodHandle accessor(String name, Class<?> returns, Class<?>... more) {
        Class<?>[] parameters = new Class<?>[more.length + 1];
        parameters[0] = DiskLruCache.class;
        System.arraycopy(more, 0, parameters, 1, more.length);
        return Mangled.staticMethod(DiskLruCache.class, name, returns, parameters);
    }

    /** DiskLruCache.lock */
    public static Object lock(DiskLruCache cache) {
        return Mangled.call(LOCK, cache);
    }

    /** DiskLruCache.initialized */
    public static boolean initialized(DiskLruCache cache) {
        return (boolean) Mangled.call(INITIALIZED, cache);
    }

    /** DiskLruCache.closed */
    public static boolean closed(DiskLruCache cache) {
        return (boolean) Mangled.call(CLOSED, cache);
    }

    /** DiskLruCache.trimToSize(); may throw IOException */
    public static void trimToSize(DiskLruCache cache) {
        Mangled.call(TRIM, cache);
    }

    /** DiskLruCache.mostRecentTrimFailed = value */
    public static void setMostRecentTrimFailed(DiskLruCache cache, boolean value) {
        Mangled.call(TRIM_FAILED, cache, value);
    }

    /** DiskLruCache.journalRewriteRequired() (operationsSinceRewrite >= 2000) */
    public static boolean journalRewriteRequired(DiskLruCache cache) {
        return (boolean) Mangled.call(REWRITE_REQUIRED, cache);
    }

    /** DiskLruCache.writeJournal(); may throw IOException */
    public static void writeJournal(DiskLruCache cache) {
        Mangled.call(WRITE_JOURNAL, cache);
    }

    /** DiskLruCache.mostRecentRebuildFailed = value */
    public static void setMostRecentRebuildFailed(DiskLruCache cache, boolean value) {
        Mangled.call(REBUILD_FAILED, cache, value);
    }

    /** DiskLruCache.journalWriter = writer */
    public static void setJournalWriter(DiskLruCache cache, BufferedSink writer) {
        Mangled.call(JOURNAL_WRITER, cache, writer);
    }
}
