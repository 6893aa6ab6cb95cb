package adapters;

import kotlin.jvm.functions.Function1;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name animateTo's default block that R8 merged into this
 * class, chosen by kind. Kotlin cannot name a library's compiled lambda, so this builds the
 * library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class AnimateToBlock implements Function1<Object, Object> {
    private final Object[] captured;

    public AnimateToBlock(int kind) {
        if (kind != 26) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[0];
    }

    @Override
    public Object invoke(Object scope) {
        return Mangled.call(Mangled.privateMethod("androidx.compose.animation.core.SuspendAnimationKt", "animateTo$lambda$0"), scope);
    }
}
