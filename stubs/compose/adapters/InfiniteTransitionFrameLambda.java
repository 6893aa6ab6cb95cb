package adapters;

import kotlin.jvm.functions.Function1;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name InfiniteTransition.run's frame lambda that R8 merged
 * into this class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this builds
 * the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class InfiniteTransitionFrameLambda implements Function1<Object, Object> {
    private final Object[] captured;

    public InfiniteTransitionFrameLambda(Object toolingOverride, Object transition, Object durationScale, Object scope, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[] {toolingOverride, transition, durationScale, scope};
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return Mangled.call(Mangled.privateMethod("androidx.compose.animation.core.InfiniteTransition$run$1$1", "invokeSuspend$lambda$0"), captured[0], captured[1], captured[2], captured[3], frameTimeNanos);
    }
}
