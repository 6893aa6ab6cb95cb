package adapters;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name executeAsync's resolver that R8 merged into this
 * class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this builds the
 * library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class ExecuteAsyncResolver implements CallbackToFutureAdapter.Resolver<Object> {
    private final Object[] captured;

    public ExecuteAsyncResolver(int kind, Object executor, Object task) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[] {executor, task};
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return Mangled.call(Mangled.privateMethod("androidx.work.ListenableFutureKt", "executeAsync$lambda$4"), captured[0], "setForegroundAsync", captured[1], completer);
    }
}
