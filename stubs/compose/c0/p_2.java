package c0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/**
 * Adapter, not library code: the callers name ProvidePlatformTextContextMenuToolbar's content
 * lambda that R8 merged into this class, chosen by kind. It is private in the library, so this
 * hands every call to the library's own body by name.
 */
public final class p_2 implements Function2<Object, Object, Object> {
    private final MethodHandle body;
    private final Object modifier;
    private final Object state;
    private final Object content;

    public p_2(Object modifier, Object state, Object content, int kind) {
        body = switch (kind) {
            case 1 -> body("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt",
                    "ProvidePlatformTextContextMenuToolbar$lambda$5");
            default -> throw new IllegalArgumentException("kind " + kind);
        };
        this.modifier = modifier;
        this.state = state;
        this.content = content;
    }

    /** (composer, changed) */
    @Override
    public Object invoke(Object composer, Object changed) {
        try {
            return body.invokeWithArguments(modifier, state, content, composer, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static MethodHandle body(String owner, String name) {
        try {
            for (Method method : Class.forName(owner).getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    return MethodHandles.lookup().unreflect(method);
                }
            }
            throw new NoSuchMethodException(owner + "." + name);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }
}
