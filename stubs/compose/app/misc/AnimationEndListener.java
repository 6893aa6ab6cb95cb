package app.misc;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * Adapter, not library code: the callers name animateTo's default block that R8 merged into this
 * class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this builds the
 * library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class AnimationEndListener implements Function1<Object, Object> {
    private final Object[] captured;

    public AnimationEndListener(int kind) {
        if (kind != 26) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[0];
    }

    @Override
    public Object invoke(Object scope) {
        return call("androidx.compose.animation.core.SuspendAnimationKt", "animateTo$lambda$3", null, scope);
    }

    static Object call(String owner, String name, Object target, Object... args) {
        try {
            for (Method method : Class.forName(owner).getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(owner + "." + name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

}
