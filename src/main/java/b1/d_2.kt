package b1

import java.util.NoSuchElementException

abstract class d_2(
    node: TrieNode,
    @JvmField val d: Array<TrieNodeBaseIterator>,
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
        if (d[e].f < d[e].e) return
        for (i in e downTo 0) {
            var found = b(i)
            // The child subtree held no entries, so the index moves past it and the descent is
            // tried again.
            if (found == -1 && d[i].f < d[i].d.size) {
                d[i].f += 1
                found = b(i)
            }
            if (found != -1) {
                e = found
                return
            }
            if (i > 0) d[i - 1].f += 1
            d[i].a(TrieNode.e.d, 0, 0)
        }
        f = false
    }

    /**
     * Returns the depth of the level that holds the next entry, descending into child nodes, or
     * -1.
     */
    fun b(currentDepth: Int): Int {
        if (d[currentDepth].f < d[currentDepth].e) return currentDepth
        if (d[currentDepth].f < d[currentDepth].d.size) {
            val newNode = d[currentDepth].d[d[currentDepth].f] as TrieNode
            // at depth 6 the whole buffer of the child node is iterated
            if (currentDepth == 6) {
                d[currentDepth + 1].a(newNode.d, newNode.d.size, 0)
            } else {
                // Entries come before child nodes. Each set bit in a is one key/value pair taking
                // two slots, so 3 bits give 6 entry slots.
                d[currentDepth + 1].a(newNode.d, Integer.bitCount(newNode.a) * 2, 0)
            }
            return b(currentDepth + 1)
        }
        return -1
    }

    init {
        d[0].a(node.d, Integer.bitCount(node.a) * 2, 0)
        f = true
        e = 0
        // An empty root leaves f false, so hasNext is false from the start.
        a()
    }
}
