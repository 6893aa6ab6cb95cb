package adapters;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name ProvidePlatformTextContextMenuToolbar's content
 * lambda that R8 merged into this class, chosen by kind. It is private in the library, so this
 * hands every call to the library's own body by name.
 */
public final class ToolbarProviderContent implements Function2<Object, Object, Object> {
    private final MethodHandle body;
    private final Object modifier;
    private final Object state;
    private final Object content;

    public ToolbarProviderContent(Object modifier, Object state, Object content, int kind) {
        body = switch (kind) {
            case 1 -> Mangled.privateMethod("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt",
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
        return Mangled.call(body, modifier, state, content, composer, changed);
    }
}
