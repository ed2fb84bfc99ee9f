package app.collections

/**
 * Base iterator over trie nodes. [path] holds one cursor per trie level and [pathLastIndex] is the level
 * whose cursor currently yields elements.
 */
abstract class TrieNodeBaseIterator<K, V>(rootNode: TrieNode<K, V>, val path: Array<TrieNodeCursor>) : Iterator<Any> {
    var pathLastIndex = 0
    var hasNext = true

    init {
        // Start the first cursor at the root node
        path[0].reset(rootNode.buffer, rootNode.dataMap.countOneBits() * 2, 0)
        pathLastIndex = 0
        ensureNextEntryIsReady()
    }

    fun ensureNextEntryIsReady() {
        // The current cursor still has data, nothing to do
        if (path[pathLastIndex].index < path[pathLastIndex].dataSize)
            return

        // Otherwise search from the current level up towards the root for the next cursor with data
        for (level in pathLastIndex downTo 0) {
            var firstNode = moveToNextNodeWithData(level)
            if (firstNode == -1) {
                // nothing found below, but this node has further entries, so move on to the next one and search again
                if (path[level].index < path[level].buffer.size) {
                    path[level].index += 1
                    firstNode = moveToNextNodeWithData(level)
                }
            }

            if (firstNode != -1) {
                pathLastIndex = firstNode
                return
            }
            // this level is exhausted: advance the parent cursor and reset this one to the empty node
            if (level > 0)
                // Moves the parent cursor past the exhausted child.
                path[level - 1].index += 1
            // Resets this level to the empty node with limit 0, so it reports no data until a
            // parent pushes a new child.
            path[level].reset(TrieNode.EMPTY.buffer, 0, 0)
        }

        // The root is exhausted, and hasNext stays false from here on.
        hasNext = false
    }

    /**
     * Returns the first level, starting at [level] and descending into child nodes, whose cursor
     * still has data, or -1 if the node at [level] has none left.
     */
    fun moveToNextNodeWithData(level: Int): Int {
        path[level].let { cur ->
            if (cur.index < cur.dataSize)
                // cursor hasn't reached the end of its data, so this level has the next element
                return level
            // data exhausted, descend into the child node at the cursor
            if (cur.index < cur.buffer.size) {
                val item = cur.buffer[cur.index]
                // push new node
                when (level) {
                    // At level 6 the whole child buffer is data, so the pushed cursor at path[7]
                    // never descends further. The path array needs at least 8 cursors for a trie this
                    // deep.
                    6 -> {
                        // at the deepest level the child's whole buffer is iterated
                        path[level + 1].reset((item as TrieNode<K, V>).buffer, item.buffer.size, 0)
                    }
                    else -> {
                        // A node's entries fill its first bitCount(dataMap)×2 slots, and child nodes
                        // follow. With 3 bits set, data ends at slot 6.
                        path[level + 1].reset((item as TrieNode<K, V>).buffer, item.dataMap.countOneBits() * 2, 0)
                    }
                }
                return moveToNextNodeWithData(level + 1)
            } else
                return -1
        }
    }

    final override fun hasNext(): Boolean = hasNext

    override fun next(): Any {
        if (!hasNext) throw NoSuchElementException()
        val result = path[pathLastIndex].next()
        // Advances after taking the element, so hasNext already answers for the following call.
        ensureNextEntryIsReady()
        return result
    }
}
