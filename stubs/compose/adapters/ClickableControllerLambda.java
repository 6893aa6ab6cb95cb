package adapters;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Placeholder, not library code: SuspendBlock2 kind 0 names this library lambda (kind 1 of a class
 * R8 merged), which is not found in the pinned libraries, so there is nothing to hand it on to.
 * Nothing in the app creates one; creating one fails.
 */
public final class ClickableControllerLambda implements Function2<Object, Object, Object> {
    public ClickableControllerLambda(Object owner, Continuation<?> completion, int kind) {
        throw new UnsupportedOperationException("library lambda not found in the pinned libraries (kind " + kind + ")");
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException();
    }
}
