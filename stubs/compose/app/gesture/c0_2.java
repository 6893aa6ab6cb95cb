package app.gesture;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * Adapter, not library code: the callers name the text context menu providers' "layout
 * coordinates from state" lambdas that R8 merged into this class, chosen by kind. They are
 * private in the library, so this hands every call to the library's own body by name.
 */
public final class c0_2 implements Function0<Object> {
    private final MethodHandle body;
    private final Object state;

    public c0_2(Object state, int kind) {
        body = switch (kind) {
            case 1 -> body("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt",
                    "ProvidePlatformTextContextMenuToolbar$lambda$4$0");
            case 2 -> body("androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt",
                    "ProvideBothDefaultProviders$lambda$3$0");
            default -> throw new IllegalArgumentException("kind " + kind);
        };
        this.state = state;
    }

    /** The LayoutCoordinates held in the state. */
    @Override
    public Object invoke() {
        try {
            return body.invokeWithArguments(state);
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
