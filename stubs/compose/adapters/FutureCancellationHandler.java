package adapters;

import mangled.Mangled;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter, not library code: the callers name ListenableFuture.await's cancellation handler that
 * R8 merged into this class, chosen by kind. Kotlin cannot name a library's compiled lambda, so
 * this builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class FutureCancellationHandler implements Function1<Throwable, Unit> {
    private final Object lambda;

    public FutureCancellationHandler(int kind, Object future) {
        lambda = switch (kind) {
            case 13 -> Mangled.newLambda("androidx.concurrent.futures.ListenableFutureKt$await$$inlined$suspendCancellableCoroutine$lambda$1", future);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Unit invoke(Throwable cause) {
        return ((Function1<Throwable, Unit>) lambda).invoke(cause);
    }
}
