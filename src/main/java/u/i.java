package u;

public final class i {
    /** The ordinal of an unboxed enum value, which R8 numbers from 1. */
    public static int d(int value) {
        return value - 1;
    }
}
