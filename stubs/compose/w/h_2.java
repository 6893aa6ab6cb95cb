package w;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** LazyListScope.item(key, contentType = null, content): the item$default (mask 2 or 3) Java cannot call. */
public final class h_2 {
    private h_2() {
    }

    public static void p(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
