package adapters;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name the DisposableEffect body of
 * platformTextContextMenuToolbarProvider that R8 merged into this class, chosen by kind. It is
 * private in the library, so this hands every call to the library's own body by name.
 */
public final class ToolbarProviderEffect implements Function1<Object, Object> {
    private final MethodHandle body;
    private final Object provider;

    public ToolbarProviderEffect(Object provider, int kind) {
        body = switch (kind) {
            case 3 -> Mangled.privateMethod("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt",
                    "platformTextContextMenuToolbarProvider$lambda$1$0");
            default -> throw new IllegalArgumentException("kind " + kind);
        };
        this.provider = provider;
    }

    /** (DisposableEffectScope) returning its DisposableEffectResult */
    @Override
    public Object invoke(Object scope) {
        return Mangled.call(body, provider, scope);
    }
}
