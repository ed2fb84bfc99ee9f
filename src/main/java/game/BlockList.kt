/*
 * A fixed set of sign keys; lookups match exact, case-sensitive strings.
 */
package game

/** Keys of the signs kept out of quizzes. */
object BlockList {
    val blocked = setOf("tunnel", "customs")
}
