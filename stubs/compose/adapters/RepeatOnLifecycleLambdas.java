package adapters;

import mangled.Mangled;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adapter, not library code: the callers name the lambdas of repeatOnLifecycle that R8 merged into
 * this class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this builds the
 * library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class RepeatOnLifecycleLambdas implements Function2<Object, Object, Object> {
    private final Object lambda;

    public RepeatOnLifecycleLambdas(Object lifecycle, Object state, Object scope, Object block, Continuation<?> completion, int kind) {
        lambda = switch (kind) {
            case 0 -> Mangled.newLambda("androidx.lifecycle.RepeatOnLifecycleKt$repeatOnLifecycle$3$1", lifecycle, state, scope, block, completion);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) lambda).invoke(p1, p2);
    }
}
