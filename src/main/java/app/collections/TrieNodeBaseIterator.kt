package app.collections

import V.n_2

/**
 * Base iterator over trie nodes. [l] holds one cursor per trie level and [m] is the level
 * whose cursor currently yields elements.
 */
abstract class TrieNodeBaseIterator<K, V>(rootNode: TrieNode<K, V>, val l: Array<n_2>) : Iterator<Any> {
    var m = 0
    var n = true

    init {
        // Start the first cursor at the root node
        l[0].a(rootNode.d, rootNode.a_3.countOneBits() * 2, 0)
        m = 0
        a()
    }

    fun a() {
        // The current cursor still has data, nothing to do
        if (l[m].n < l[m].m)
            return

        // Otherwise search from the current level up towards the root for the next cursor with data
        for (level in m downTo 0) {
            var firstNode = b(level)
            if (firstNode == -1) {
                // nothing found below, but this node has further entries, so move on to the next one and search again
                if (l[level].n < l[level].l.size) {
                    l[level].n += 1
                    firstNode = b(level)
                }
            }

            if (firstNode != -1) {
                m = firstNode
                return
            }
            // this level is exhausted: advance the parent cursor and reset this one to the empty node
            if (level > 0)
                // Moves the parent cursor past the exhausted child.
                l[level - 1].n += 1
            // Resets this level to the empty node with limit 0, so it reports no data until a
            // parent pushes a new child.
            l[level].a(TrieNode.e.d, 0, 0)
        }

        // The root is exhausted, and hasNext stays false from here on.
        n = false
    }

    /**
     * Returns the first level, starting at [level] and descending into child nodes, whose cursor
     * still has data, or -1 if the node at [level] has none left.
     */
    fun b(level: Int): Int {
        l[level].let { cur ->
            if (cur.n < cur.m)
                // cursor hasn't reached the end of its data, so this level has the next element
                return level
            // data exhausted, descend into the child node at the cursor
            if (cur.n < cur.l.size) {
                val item = cur.l[cur.n]
                // push new node
                when (level) {
                    // At level 6 the whole child buffer is data, so the pushed cursor at l[7]
                    // never descends further. The l array needs at least 8 cursors for a trie this
                    // deep.
                    6 -> {
                        // at the deepest level the child's whole buffer is iterated
                        l[level + 1].a((item as TrieNode<K, V>).d, item.d.size, 0)
                    }
                    else -> {
                        // A node's entries fill its first bitCount(a_3)×2 slots, and child nodes
                        // follow. With 3 bits set, data ends at slot 6.
                        l[level + 1].a((item as TrieNode<K, V>).d, item.a_3.countOneBits() * 2, 0)
                    }
                }
                return b(level + 1)
            } else
                return -1
        }
    }

    final override fun hasNext(): Boolean = n

    override fun next(): Any {
        if (!n) throw NoSuchElementException()
        val result = l[m].next()
        // Advances after taking the element, so hasNext already answers for the following call.
        a()
        return result
    }
}
