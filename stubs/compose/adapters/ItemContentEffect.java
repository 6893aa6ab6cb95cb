package adapters;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name a DisposableEffect lambda that R8 merged into this
 * class, chosen by kind (8: LazyLayoutItemContentFactory.CachedItemContent's item-content effect,
 * ComposableLambdas case 14). Its body is private in the library, so this hands every call to the library's
 * own body by name.
 */
public final class ItemContentEffect implements Function1<Object, Object> {
    private final MethodHandle body;
    private final Object captured;

    public ItemContentEffect(int kind, Object captured) {
        body = switch (kind) {
            case 8 -> Mangled.privateMethod("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory$CachedItemContent", "createContentLambda$lambda$0$0$0");
            default -> throw new IllegalArgumentException("kind " + kind);
        };
        this.captured = captured;
    }

    /** (DisposableEffectScope) -> DisposableEffectResult */
    @Override
    public Object invoke(Object scope) {
        return Mangled.call(body, captured, scope);
    }
}
