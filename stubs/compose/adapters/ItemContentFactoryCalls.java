package adapters;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import mangled.Mangled;

/**
 * LazyLayoutItemContentFactory's private saveableStateHolder, which ComposableLambdas case 14 reads: Java
 * reaches it through the library's synthetic accessor, which javac hides.
 */
public final class ItemContentFactoryCalls {
    private ItemContentFactoryCalls() {
    }

    /** itemContentFactory.saveableStateHolder */
    public static SaveableStateHolder saveableStateHolder(LazyLayoutItemContentFactory factory) {
        return (SaveableStateHolder) Mangled.callStatic(LazyLayoutItemContentFactory.class, "access$getSaveableStateHolder$p", SaveableStateHolder.class, new Class<?>[] {LazyLayoutItemContentFactory.class}, factory);
    }
}
