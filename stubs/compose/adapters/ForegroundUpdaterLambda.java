package adapters;

import kotlin.jvm.functions.Function0;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name WorkForegroundUpdater.setForegroundAsync's lambda
 * that R8 merged into this class, chosen by kind. Kotlin cannot name a library's compiled lambda,
 * so this builds the library's own and hands every call to it.
 */
@SuppressWarnings("unchecked")
public final class ForegroundUpdaterLambda implements Function0<Object> {
    private final Object[] captured;

    public ForegroundUpdaterLambda(Object updater, Object id, Object foregroundInfo, Object context, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        captured = new Object[] {updater, id, foregroundInfo, context};
    }

    @Override
    public Object invoke() {
        return Mangled.call(Mangled.privateMethod("androidx.work.impl.utils.WorkForegroundUpdater", "lambda$setForegroundAsync$0"), captured[0], captured[1], captured[2], captured[3]);
    }
}
