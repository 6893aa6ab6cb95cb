package i5;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * Adapter, not library code: the callers name WorkForegroundUpdater.setForegroundAsync's lambda
 * that R8 merged into this class, chosen by kind. Kotlin cannot name a library's compiled lambda,
 * so this builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class m_2 implements Function0<Object> {
    private final Object[] captured;

    public m_2(Object updater, Object id, Object foregroundInfo, Object context, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[] {updater, id, foregroundInfo, context};
    }

    @Override
    public Object invoke() {
        return call("androidx.work.impl.utils.WorkForegroundUpdater", "lambda$setForegroundAsync$0", captured[0], captured[1], captured[2], captured[3]);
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
