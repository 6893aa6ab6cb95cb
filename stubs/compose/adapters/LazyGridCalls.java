package adapters;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import mangled.Mangled;

/**
 * LazyGridIntervalContent's members as the callers reach them: item is
 * LazyGridScope.item(key = null, span, contentType = null, content) (the item$default Java cannot
 * call), defaultSpan its private DefaultSpan (one cell per item), read through the class's accessor.
 */
public final class LazyGridCalls {
    public static final Function2 defaultSpan = (Function2) Mangled.callStatic(LazyGridIntervalContent.class, "access$getDefaultSpan$cp",
            Function2.class, new Class<?>[0]);

    private LazyGridCalls() {
    }

    public static void item(LazyGridScope scope, Function1 span, Function3 content) {
        scope.item(null, span, null, content);
    }
}
