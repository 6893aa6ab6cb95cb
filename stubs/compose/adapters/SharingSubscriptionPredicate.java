package adapters;

import mangled.Mangled;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adapter, not library code: the callers name launchSharing's subscription predicate that R8
 * merged into this class. Kotlin cannot name a library's compiled lambda, so this builds the
 * library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class SharingSubscriptionPredicate implements Function2<Object, Object, Object> {
    private final Object lambda;

    /**
     * arity is ignored; the library lambda, built from completion alone, sets its own.
     */
    public SharingSubscriptionPredicate(int arity, Continuation<?> completion) {
        lambda = Mangled.newLambda("kotlinx.coroutines.flow.FlowKt__ShareKt$launchSharing$1$1", completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) lambda).invoke(p1, p2);
    }
}
