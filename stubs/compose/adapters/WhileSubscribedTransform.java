/*
 * Builds the library's compiled lambda from started and completion, then forwards every
 * three-argument invoke to it.
 */
package adapters;

import mangled.Mangled;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Adapter, not library code: the callers name StartedWhileSubscribed.command's transformLatest
 * lambda that R8 merged into this class. Kotlin cannot name a library's compiled lambda, so this
 * builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class WhileSubscribedTransform implements Function3<Object, Object, Object, Object> {
    private final Object lambda;

    public WhileSubscribedTransform(Object started, Continuation<?> completion) {
        lambda = Mangled.newLambda("kotlinx.coroutines.flow.StartedWhileSubscribed$command$1", started, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3<Object, Object, Object, Object>) lambda).invoke(p1, p2, p3);
    }
}
