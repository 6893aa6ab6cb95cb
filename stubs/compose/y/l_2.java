package y;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

/**
 * Adapter, not library code: y.l_2.c = LazySaveableStateHolderKt.LazySaveableStateHolderProvider
 * (guess, by its (content, composer, changed) shape). Compose 1.10's ComposableLambdaImpl is no
 * Function3, so the content is handed on through one.
 */
public final class l_2 {
    private l_2() {
    }

    public static void c(ComposableLambdaImpl body, Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider((holder, innerComposer, innerChanged) -> {
            body.invoke(holder, innerComposer, innerChanged);
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
