package y;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.lang.reflect.Method;

/**
 * Adapter, not library code: the callers name executeAsync's resolver that R8 merged into this
 * class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this builds the
 * library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class w0_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final Object[] captured;

    public w0_2(int kind, Object executor, Object task) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[] {executor, task};
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return call("androidx.work.ListenableFutureKt", "executeAsync$lambda$4", null, captured[0], "setForegroundAsync", captured[1], completer);
    }

    static Object call(String owner, String name, Object target, Object... args) {
        try {
            for (Method method : Class.forName(owner).getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(owner + "." + name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

}
