/*
 * Two constants that carry no data; ordinal 0 is ADD and 1 is REPLACE.
 */
package core;

/** How MainActivity.showFragment puts a fragment in the main container. */
public enum FragmentTransactionType {
    ADD,
    REPLACE
}
