/*
 * Wraps a library lambda built by reflection (kind 0 only) and forwards each two-argument invoke
 * to it.
 */
package adapters;

import mangled.Mangled;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adapter, not library code: the callers name StartedWhileSubscribed.command's dropWhile predicate
 * that R8 merged into this class, chosen by kind. Kotlin cannot name a library's compiled lambda,
 * so this builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class WhileSubscribedPredicate implements Function2<Object, Object, Object> {
    private final Object lambda;

    public WhileSubscribedPredicate(int arity, Continuation<?> completion, int kind) {
        lambda = switch (kind) {
            case 0 -> Mangled.newLambda("kotlinx.coroutines.flow.StartedWhileSubscribed$command$2", completion);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) lambda).invoke(p1, p2);
    }
}
