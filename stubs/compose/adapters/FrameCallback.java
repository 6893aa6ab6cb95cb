package adapters;

import mangled.Mangled;

import kotlin.jvm.functions.Function1;

/**
 * Adapter, not library code: the callers name withFrameMillis's frame lambda that R8 merged into
 * this class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this builds the
 * library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class FrameCallback implements Function1<Object, Object> {
    private final Object lambda;

    public FrameCallback(Object onFrame, int kind) {
        lambda = switch (kind) {
            case 1 -> Mangled.newLambda("androidx.compose.runtime.MonotonicFrameClockKt$withFrameMillis$2", onFrame);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Object invoke(Object p1) {
        return ((Function1<Object, Object>) lambda).invoke(p1);
    }
}
