package adapters;

import mangled.Mangled;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Adapter, not library code: the callers name detectTapAndPress's gesture lambda that R8 merged
 * into this class. Kotlin cannot name a library's compiled lambda, so this builds the library's
 * own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class TapAndPressLambda implements Function2<Object, Object, Object> {
    private final Object lambda;

    public TapAndPressLambda(Object scope, Object pressScope, Object onPress, Object onTap, Continuation<?> completion) {
        lambda = Mangled.newLambda("androidx.compose.foundation.gestures.TapGestureDetectorKt$detectTapAndPress$2$1", scope, onPress, onTap, pressScope, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) lambda).invoke(p1, p2);
    }
}
