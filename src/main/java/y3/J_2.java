package y3;

public final class J_2 {
    /** The null check of an unboxed enum value: 0 stands for null. */
    public static void c(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
