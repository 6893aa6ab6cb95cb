@file:JvmName("LazyRowCalls")

package adapters

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandle
import mangled.Mangled

/**
 * foundation's LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement,
 * verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) as the shrunk
 * callers call it: reverseLayout (always false) dropped; the changed and default masks are the real
 * function's and are handed on as they are. Reached through a method handle, as a Java caller would.
 */
fun LazyRow(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) {
    Mangled.call(
        LAZY_ROW, modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
        overscrollEffect, content, composer, changed, defaults,
    )
}

private val LAZY_ROW: MethodHandle = Mangled.staticMethod(
    Class.forName("androidx.compose.foundation.lazy.LazyDslKt"), "LazyRow", Void.TYPE, Modifier::class.java, LazyListState::class.java,
    PaddingValues::class.java, java.lang.Boolean.TYPE, Arrangement.Horizontal::class.java, Alignment.Vertical::class.java,
    FlingBehavior::class.java, java.lang.Boolean.TYPE, OverscrollEffect::class.java, Function1::class.java, Composer::class.java,
    Integer.TYPE, Integer.TYPE,
)
