package adapters;

import mangled.Mangled;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adapter, not library code: the callers name lambdas of Room, Compose text input and the
 * Recomposer that R8 merged into this class, chosen by kind. Kotlin cannot name a library's
 * compiled lambda, so this builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class LibraryBlockLambdas implements Function2<Object, Object, Object> {
    private final Object lambda;

    public LibraryBlockLambdas(Object first, Object second, Object third, Object fourth, Continuation<?> completion, int kind) {
        lambda = switch (kind) {
            case 3 -> Mangled.newLambda("androidx.room.CoroutinesRoom$Companion$createFlow$1$1", false, first, second, third, fourth, completion);
            case 4 -> Mangled.newLambda("androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1", first, second, third, fourth, completion);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    public LibraryBlockLambdas(Object first, Object second, Object third, Continuation<?> completion, int kind) {
        lambda = switch (kind) {
            case 9 -> Mangled.newLambda("androidx.compose.runtime.Recomposer$recompositionRunner$2", first, second, third, completion);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) lambda).invoke(p1, p2);
    }
}
