package adapters;

import mangled.Mangled;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adapter, not library code: the callers name the text classification session's creating lambda
 * that R8 merged into this class, chosen by kind. Kotlin cannot name a library's compiled lambda,
 * so this builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class ClassificationSessionLambda implements Function2<Object, Object, Object> {
    private final Object lambda;

    public ClassificationSessionLambda(Object helper, Continuation<?> completion, int kind) {
        lambda = switch (kind) {
            case 1 -> Mangled.newLambda("androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl$requireTextClassificationSession$2$textClassificationSession$1$1", helper, completion);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) lambda).invoke(p1, p2);
    }
}
