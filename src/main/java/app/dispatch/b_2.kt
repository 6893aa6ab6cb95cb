package app.dispatch

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.remote.Title

/**
 * One-argument lambdas of the library grid (GridContent), chosen by kind: 21 and 23 are the spans
 * of the header and the load-more item (a whole line each), 22 an item's key (its title's id).
 */
class b_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        22 -> (value as Title).id
        else -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
    }
}
