package adapters;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name a lambda that R8 merged into this class, chosen by
 * kind (8: the text field's default context-menu items of addBasicTextFieldTextContextMenuComponents,
 * which ComposableLambdas case 8 runs on a TextContextMenuBuilderScope). Its body is private in the library,
 * so this hands every call to the library's own body by name.
 */
public final class ContextMenuItemsLambda implements Function1<Object, Object> {
    private final MethodHandle body;
    private final Object selectionManager;
    private final Object scope;
    private final Object context;

    public ContextMenuItemsLambda(Object selectionManager, Object scope, Object context, int kind) {
        body = switch (kind) {
            case 8 -> Mangled.privateMethod("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$3");
            default -> throw new IllegalArgumentException("kind " + kind);
        };
        this.selectionManager = selectionManager;
        this.scope = scope;
        this.context = context;
    }

    /** (TextContextMenuBuilderScope) -> Unit */
    @Override
    public Object invoke(Object builder) {
        return Mangled.call(body, selectionManager, scope, context, builder);
    }
}
