package app.input;

import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;

/**
 * Adapter, not library code: the callers name withFrameMillis's frame lambda that R8 merged into
 * this class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this builds the
 * library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class FrameCallback implements Function1<Object, Object> {
    private final Object lambda;

    public FrameCallback(Object onFrame, int kind) {
        lambda = switch (kind) {
            case 1 -> lambda("androidx.compose.runtime.MonotonicFrameClockKt$withFrameMillis$2", onFrame);
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    @Override
    public Object invoke(Object p1) {
        return ((Function1<Object, Object>) lambda).invoke(p1);
    }

    static Object lambda(String name, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

}
