package adapters;

import mangled.Mangled;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapter, not library code: the callers name DefaultDebugIndication's interaction collector that
 * R8 merged into this class, chosen by kind. Kotlin cannot name a library's compiled lambda, so
 * this builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class DebugIndicationCollector implements FlowCollector<Object> {
    private final Object lambda;

    public DebugIndicationCollector(Object first, Object second, Object third, Object instance, int kind) {
        lambda = switch (kind) {
            case 2 -> Mangled.newLambda("androidx.compose.foundation.DefaultDebugIndication$DefaultDebugIndicationInstance$onAttach$1$1", first, second, third, instance);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return ((FlowCollector<Object>) lambda).emit(value, completion);
    }
}
