package adapters;

import mangled.Mangled;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adapter, not library code: the callers name lambdas of repeatOnLifecycle, the mouse wheel's
 * busyReceive and the text classification session that R8 merged into this class, chosen by kind.
 * Kotlin cannot name a library's compiled lambda, so this builds the library's own and hands every
 * call to it.
 */
@SuppressWarnings("unchecked")
public final class ScopeBlockLambdas implements Function2<Object, Object, Object> {
    private final Object lambda;

    public ScopeBlockLambdas(Object first, Continuation<?> completion, int kind) {
        lambda = switch (kind) {
            case 0 -> Mangled.newLambda("androidx.lifecycle.RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1$1$1$1", first, completion);
            case 21 -> Mangled.newLambda("androidx.compose.foundation.gestures.MouseWheelScrollingLogic$busyReceive$2", first, completion);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    public ScopeBlockLambdas(Object classifier, Object block, Continuation<?> completion) {
        lambda = Mangled.newLambda("androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl$requireTextClassificationSession$2$1", classifier, block, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) lambda).invoke(p1, p2);
    }
}
