/*
 * Walks every key/value entry of a hash trie depth first, keeping one level iterator per depth in
 * path and marking the deepest level in use with pathLastIndex. The constructor sets level 0 on
 * the root and calls ensureNextEntryIsReady, and next calls it again after each entry, so hasNext
 * always says whether another entry exists. moveToNextNodeWithData goes down into child nodes, and
 * ensureNextEntryIsReady climbs back up when a level runs out. next returns whatever the deepest
 * level iterator's next yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator
import java.util.NoSuchElementException

abstract class TrieNodePathIterator(
    node: TrieNode<*, *>,
    @JvmField val path: Array<TrieNodeBaseIterator<*, *, *>>,
) : Iterator<Any?> {
    /**
     * Cleared only by ensureNextEntryIsReady once every level is used up. After that, next throws
     * NoSuchElementException.
     */
    @JvmField
    var hasNext: Boolean

    /**
     * Index into path of the level whose iterator yields the next entry. Levels deeper than it are
     * not in use.
     */
    @JvmField
    var pathLastIndex: Int

    final override fun hasNext(): Boolean = hasNext

    override fun next(): Any? {
        if (!hasNext) throw NoSuchElementException()
        // The entry is taken before the path moves on, so hasNext already answers for the call
        // after this one.
        return path[pathLastIndex].next().apply {
            ensureNextEntryIsReady()
        }
    }

    /**
     * Moves on when the current level runs out. It climbs levels, moves each parent index past the
     * finished child, and resets that level. If no level has anything left, iteration ends.
     */
    fun ensureNextEntryIsReady() {
        if (path[pathLastIndex].hasNextKey()) return
        for (i in pathLastIndex downTo 0) {
            var found = moveToNextNodeWithData(i)
            // The child subtree held no entries, so the index moves past it and the descent is
            // tried again.
            if (found == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode()
                found = moveToNextNodeWithData(i)
            }
            if (found != -1) {
                pathLastIndex = found
                return
            }
            if (i > 0) path[i - 1].moveToNextNode()
            path[i].reset(TrieNode.EMPTY.buffer, 0, 0)
        }
        hasNext = false
    }

    /**
     * Returns the depth of the level that holds the next entry, descending into child nodes, or
     * -1.
     */
    fun moveToNextNodeWithData(currentDepth: Int): Int {
        if (path[currentDepth].hasNextKey()) return currentDepth
        if (path[currentDepth].hasNextNode()) {
            val newNode = path[currentDepth].currentNode()
            // at depth 6 the whole buffer of the child node is iterated
            if (currentDepth == 6) {
                path[currentDepth + 1].reset(newNode.buffer, newNode.buffer.size, 0)
            } else {
                // Entries come before child nodes. Each set bit in the data map is one key/value pair taking
                // two slots, so 3 bits give 6 entry slots.
                path[currentDepth + 1].reset(newNode.buffer, newNode.entryCount() * 2, 0)
            }
            // Each recursive call goes down exactly one level, into the child just reset, until a
            // level with keys is found.
            return moveToNextNodeWithData(currentDepth + 1)
        }
        return -1
    }

    init {
        path[0].reset(node.buffer, node.entryCount() * 2, 0)
        hasNext = true
        pathLastIndex = 0
        // An empty root leaves hasNext false, so hasNext is false from the start.
        ensureNextEntryIsReady()
    }
}
