package adapters;

import mangled.Mangled;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapter, not library code: the callers name ThumbNode.onAttach's interaction collector that R8
 * merged into this class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this
 * builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class ThumbInteractionCollector implements FlowCollector<Object> {
    private final Object lambda;

    public ThumbInteractionCollector(int kind, Object pressCount, Object node) {
        lambda = switch (kind) {
            case 5 -> Mangled.newLambda("androidx.compose.material3.ThumbNode$onAttach$1$1", pressCount, node);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return ((FlowCollector<Object>) lambda).emit(value, completion);
    }
}
