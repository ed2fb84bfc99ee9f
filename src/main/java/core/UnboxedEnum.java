/*
 * Helpers for enums stored as plain ints instead of objects.
 */
package core;

/** Helpers for an enum kept as an int: values are numbered from 1, and 0 stands for null. */
public final class UnboxedEnum {
    /** The null check of an unboxed enum value. */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }

    /** The ordinal of an unboxed enum value. */
    public static int ordinal(int value) {
        // Example: stored value 1 gives ordinal 0, the first constant.
        return value - 1;
    }
}
