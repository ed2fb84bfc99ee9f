/*
 * Walks the keys in one trie node's data slots, two slots at a time.
 */
package app.collections

/**
 * One trie level's cursor: [buffer], whose first [dataSize] slots are data (key, value, key, value…),
 * read from [index].
 */
class TrieNodeCursor {
    @JvmField
    var buffer: Array<Any?> = emptyArray()
    @JvmField
    var dataSize = 0
    @JvmField
    var index = 0

    /**
     * Points the cursor at a new node's buffer without allocating a new cursor.
     */
    fun reset(buffer: Array<Any?>, dataSize: Int, index: Int) {
        this.buffer = buffer
        this.dataSize = dataSize
        this.index = index
    }

    /** Gives the key at the index and steps over its value. */
    fun next(): Any {
        val key = buffer[index]
        // Example: from index 0 it returns buffer[0] and moves to 2, the next key. dataSize is not
        // consulted, so callers must check for the end.
        index += 2
        return key as Any
    }
}
