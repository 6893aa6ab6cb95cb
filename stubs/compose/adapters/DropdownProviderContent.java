package adapters;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function5;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name the bodies of two composable singletons of
 * DefaultTextContextMenuDropdownProvider (keys 636288403 and -1357803046) that R8 merged into this
 * class, chosen by kind. They are private in the library, so this hands every call to the
 * library's own body by name.
 */
public final class DropdownProviderContent implements Function5<Object, Object, Object, Object, Object, Object> {
    private static final String OWNER = "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt";

    private final MethodHandle body;

    public DropdownProviderContent(int kind) {
        body = switch (kind) {
            case 1 -> Mangled.privateMethod(OWNER, "lambda_636288403$lambda$0");
            case 2 -> Mangled.privateMethod(OWNER, "lambda__1357803046$lambda$0");
            default -> throw new IllegalArgumentException("kind " + kind);
        };
    }

    /** (session, dataProvider, coordinates, composer, changed) as the library's lambda takes them. */
    @Override
    public Object invoke(Object session, Object dataProvider, Object coordinates, Object composer, Object changed) {
        return Mangled.call(body, session, dataProvider, coordinates, composer, changed);
    }
}
