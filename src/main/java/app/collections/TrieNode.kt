/*
 * Node type of a hash trie that holds only a bitmap and an entry buffer.
 */
package app.collections

/**
 * One node of a hash trie: [buffer] holds the node's entries first, each a key followed by its value,
 * one for each bit set in the data bitmap [dataMap], then its child nodes.
 */
class TrieNode<K, V>(@JvmField val dataMap: Int, @JvmField val buffer: Array<Any?>) {
    companion object {
        @JvmField
        val EMPTY = TrieNode<Nothing, Nothing>(0, emptyArray())
    }
}
