package adapters;

import kotlin.jvm.functions.Function1;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name an empty frame lambda (the one of
 * MagnifierNode.onAttach; R8 merged its twins) that R8 merged into this class, chosen by kind.
 * Kotlin cannot name a library's compiled lambda, so this builds the library's own and hands every
 * call to it.
 */
@SuppressWarnings("unchecked")
public final class EmptyFrameLambda implements Function1<Object, Object> {
    private final Object[] captured;

    public EmptyFrameLambda(int kind) {
        if (kind != 20) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[0];
    }

    @Override
    public Object invoke(Object frameTime) {
        return Mangled.call(Mangled.privateMethod("androidx.compose.foundation.MagnifierNode$onAttach$1", "invokeSuspend$lambda$0"), frameTime);
    }
}
