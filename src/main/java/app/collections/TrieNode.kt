package app.collections

/**
 * One node of a hash trie: [d] holds the node's entries first, each a key followed by its value,
 * one for each bit set in the data bitmap [a_3], then its child nodes.
 */
class TrieNode<K, V>(@JvmField val a_3: Int, @JvmField val d: Array<Any?>) {
    companion object {
        @JvmField
        val e = TrieNode<Nothing, Nothing>(0, emptyArray())
    }
}
