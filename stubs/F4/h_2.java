package F4;

/** Stand-in for the consent SDK's (UMP) FormError. */
public final class h_2 {
    public final int a;
    public final String b;

    public h_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
