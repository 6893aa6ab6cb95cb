@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package b1

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator
import java.util.NoSuchElementException

abstract class d_2(
    node: TrieNode<*, *>,
    @JvmField val d: Array<TrieNodeBaseIterator<*, *, *>>,
) : Iterator<Any?> {
    @JvmField
    var f: Boolean

    @JvmField
    var e: Int

    final override fun hasNext(): Boolean = f

    override fun next(): Any? {
        if (!f) throw NoSuchElementException()
        return d[e].next().apply {
            a()
        }
    }

    /**
     * Moves on when the current level runs out. It climbs levels, moves each parent index past the
     * finished child, and resets that level. If no level has anything left, iteration ends.
     */
    fun a() {
        if (d[e].hasNextKey()) return
        for (i in e downTo 0) {
            var found = b(i)
            // The child subtree held no entries, so the index moves past it and the descent is
            // tried again.
            if (found == -1 && d[i].hasNextNode()) {
                d[i].moveToNextNode()
                found = b(i)
            }
            if (found != -1) {
                e = found
                return
            }
            if (i > 0) d[i - 1].moveToNextNode()
            d[i].reset(TrieNode.EMPTY.buffer, 0, 0)
        }
        f = false
    }

    /**
     * Returns the depth of the level that holds the next entry, descending into child nodes, or
     * -1.
     */
    fun b(currentDepth: Int): Int {
        if (d[currentDepth].hasNextKey()) return currentDepth
        if (d[currentDepth].hasNextNode()) {
            val newNode = d[currentDepth].currentNode()
            // at depth 6 the whole buffer of the child node is iterated
            if (currentDepth == 6) {
                d[currentDepth + 1].reset(newNode.buffer, newNode.buffer.size, 0)
            } else {
                // Entries come before child nodes. Each set bit in a is one key/value pair taking
                // two slots, so 3 bits give 6 entry slots.
                d[currentDepth + 1].reset(newNode.buffer, newNode.entryCount() * 2, 0)
            }
            return b(currentDepth + 1)
        }
        return -1
    }

    init {
        d[0].reset(node.buffer, node.entryCount() * 2, 0)
        f = true
        e = 0
        // An empty root leaves f false, so hasNext is false from the start.
        a()
    }
}
