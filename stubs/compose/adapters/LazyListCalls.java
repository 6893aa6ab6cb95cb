package adapters;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** LazyListScope.item(key, contentType = null, content): the item$default (mask 2 or 3) Java cannot call. */
public final class LazyListCalls {
    private LazyListCalls() {
    }

    public static void item(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
