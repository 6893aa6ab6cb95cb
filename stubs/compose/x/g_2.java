package x;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * LazyGridIntervalContent's members the callers reach under its short name: p is
 * LazyGridScope.item(key = null, span, contentType = null, content) (the item$default Java cannot
 * call), e its private DefaultSpan (one cell per item), read through the class's accessor.
 */
public final class g_2 {
    public static final Function2 e;

    static {
        try {
            e = (Function2) MethodHandles.publicLookup().findStatic(LazyGridIntervalContent.class, "access$getDefaultSpan$cp",
                    MethodType.methodType(Function2.class)).invoke();
        } catch (Throwable t) {
            throw new LinkageError(t.toString(), t);
        }
    }

    private g_2() {
    }

    public static void p(LazyGridScope scope, Function1 span, Function3 content) {
        scope.item(null, span, null, content);
    }
}
