/*
 * Lookup table from currency enum ordinals to branch numbers for switches.
 */
package core;

public final class CurrencyWhenMappings {
    /** A currency's ordinal to its case in a when: COINS is case 1. */
    public static final int[] switchMapping = {1};
}
