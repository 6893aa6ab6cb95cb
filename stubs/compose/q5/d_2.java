package q5;

import coil3.disk.DiskLruCache;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import okio.BufferedSink;

/**
 * The private members of coil's DiskLruCache that StartupCoroutine (kind 2, the cache's cleanup)
 * reaches by their short names. Java cannot name them, nor their synthetic accessors (javac hides
 * synthetic members), so each member here hands on to that accessor through a method handle.
 */
public final class d_2 {
    private static final MethodHandle LOCK = accessor("access$getLock$p", Object.class);
    private static final MethodHandle INITIALIZED = accessor("access$getInitialized$p", boolean.class);
    private static final MethodHandle CLOSED = accessor("access$getClosed$p", boolean.class);
    private static final MethodHandle TRIM = accessor("access$trimToSize", void.class);
    private static final MethodHandle TRIM_FAILED = accessor("access$setMostRecentTrimFailed$p", void.class, boolean.class);
    private static final MethodHandle REWRITE_REQUIRED = accessor("access$journalRewriteRequired", boolean.class);
    private static final MethodHandle WRITE_JOURNAL = accessor("access$writeJournal", void.class);
    private static final MethodHandle REBUILD_FAILED = accessor("access$setMostRecentRebuildFailed$p", void.class, boolean.class);
    private static final MethodHandle JOURNAL_WRITER = accessor("access$setJournalWriter$p", void.class, BufferedSink.class);

    private d_2() {
    }

    private static MethodHandle accessor(String name, Class<?> returns, Class<?>... more) {
        Class<?>[] parameters = new Class<?>[more.length + 1];
        parameters[0] = DiskLruCache.class;
        System.arraycopy(more, 0, parameters, 1, more.length);
        try {
            return MethodHandles.publicLookup().findStatic(DiskLruCache.class, name, MethodType.methodType(returns, parameters));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /** DiskLruCache.lock */
    public static Object k(DiskLruCache cache) {
        try { return (Object) LOCK.invokeExact(cache); } catch (Throwable e) { throw rethrow(e); }
    }

    /** DiskLruCache.initialized */
    public static boolean p(DiskLruCache cache) {
        try { return (boolean) INITIALIZED.invokeExact(cache); } catch (Throwable e) { throw rethrow(e); }
    }

    /** DiskLruCache.closed */
    public static boolean q(DiskLruCache cache) {
        try { return (boolean) CLOSED.invokeExact(cache); } catch (Throwable e) { throw rethrow(e); }
    }

    /** DiskLruCache.trimToSize(); may throw IOException */
    public static void u(DiskLruCache cache) {
        try { TRIM.invokeExact(cache); } catch (Throwable e) { throw sneaky(e); }
    }

    /** DiskLruCache.mostRecentTrimFailed = value */
    public static void r_2(DiskLruCache cache, boolean value) {
        try { TRIM_FAILED.invokeExact(cache, value); } catch (Throwable e) { throw rethrow(e); }
    }

    /** DiskLruCache.journalRewriteRequired() (operationsSinceRewrite >= 2000) */
    public static boolean m(DiskLruCache cache) {
        try { return (boolean) REWRITE_REQUIRED.invokeExact(cache); } catch (Throwable e) { throw rethrow(e); }
    }

    /** DiskLruCache.writeJournal(); may throw IOException */
    public static void y(DiskLruCache cache) {
        try { WRITE_JOURNAL.invokeExact(cache); } catch (Throwable e) { throw sneaky(e); }
    }

    /** DiskLruCache.mostRecentRebuildFailed = value */
    public static void s(DiskLruCache cache, boolean value) {
        try { REBUILD_FAILED.invokeExact(cache, value); } catch (Throwable e) { throw rethrow(e); }
    }

    /** DiskLruCache.journalWriter = writer */
    public static void n(DiskLruCache cache, BufferedSink writer) {
        try { JOURNAL_WRITER.invokeExact(cache, writer); } catch (Throwable e) { throw rethrow(e); }
    }

    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) throw (RuntimeException) e;
        if (e instanceof Error) throw (Error) e;
        throw new RuntimeException(e);
    }

    /** Kotlin declares no checked exceptions: an IOException passes on unwrapped, as it would from the call itself. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
