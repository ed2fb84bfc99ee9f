package V

/**
 * One trie level's cursor: buffer [l], whose first [m] slots are data (key, value, key, value…),
 * read from index [n].
 */
class n_2 {
    @JvmField
    var l: Array<Any?> = emptyArray()
    @JvmField
    var m = 0
    @JvmField
    var n = 0

    fun a(buffer: Array<Any?>, size: Int, index: Int) {
        l = buffer
        m = size
        n = index
    }

    /** Gives the key at the index and steps over its value. */
    fun next(): Any {
        val key = l[n]
        n += 2
        return key as Any
    }
}
