package adapters;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

import mangled.Mangled;

/**
 * Adapter, not library code: LazySaveableStateHolderProvider is LazySaveableStateHolderKt's
 * (guess, by its (content, composer, changed) shape). Compose 1.10's ComposableLambdaImpl is no
 * Function3, so the content is handed on through one. SkippableItem is LazyLayoutItemContentFactoryKt's
 * private SkippableItem (item provider, saveable state holder, index, key), reached through its
 * synthetic accessor access$SkippableItem-JVlU9Rs.
 */
public final class LazyLayoutCalls {
    private LazyLayoutCalls() {
    }

    public static void LazySaveableStateHolderProvider(ComposableLambdaImpl body, Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider((holder, innerComposer, innerChanged) -> {
            body.invoke(holder, innerComposer, innerChanged);
            return Unit.INSTANCE;
        }, composer, changed);
    }

    public static void SkippableItem(LazyLayoutItemProvider items, Object saveableStateHolder, int index, Object key, Composer composer, int changed) {
        Mangled.callStatic(LazyLayoutItemContentFactoryKt.class, "access$SkippableItem-JVlU9Rs", void.class,
                new Class<?>[] {LazyLayoutItemProvider.class, Object.class, int.class, Object.class, Composer.class, int.class},
                items, saveableStateHolder, index, key, composer, changed);
    }
}
