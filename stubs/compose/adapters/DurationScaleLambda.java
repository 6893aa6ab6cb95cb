package adapters;

import kotlin.jvm.functions.Function0;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name InfiniteTransition.run's duration scale lambda that
 * R8 merged into this class, chosen by kind. Kotlin cannot name a library's compiled lambda, so
 * this builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class DurationScaleLambda implements Function0<Object> {
    private final Object[] captured;

    public DurationScaleLambda(int kind, Object scope) {
        if (kind != 19) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[] {scope};
    }

    @Override
    public Object invoke() {
        return Mangled.call(Mangled.privateMethod("androidx.compose.animation.core.InfiniteTransition$run$1$1", "invokeSuspend$lambda$1"), captured[0]);
    }
}
