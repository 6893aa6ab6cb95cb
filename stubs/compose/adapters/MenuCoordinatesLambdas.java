package adapters;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name the text context menu providers' "layout
 * coordinates from state" lambdas that R8 merged into this class, chosen by kind. They are
 * private in the library, so this hands every call to the library's own body by name.
 */
public final class MenuCoordinatesLambdas implements Function0<Object> {
    private final MethodHandle body;
    private final Object state;

    public MenuCoordinatesLambdas(Object state, int kind) {
        body = switch (kind) {
            case 1 -> Mangled.privateMethod("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt",
                    "ProvidePlatformTextContextMenuToolbar$lambda$4$0");
            case 2 -> Mangled.privateMethod("androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt",
                    "ProvideBothDefaultProviders$lambda$3$0");
            default -> throw new IllegalArgumentException("kind " + kind);
        };
        this.state = state;
    }

    /** The LayoutCoordinates held in the state. */
    @Override
    public Object invoke() {
        return Mangled.call(body, state);
    }
}
