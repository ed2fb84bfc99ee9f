package m5;

/** A pair: first l, second m. */
public final class g_2 {
    public final Object l;
    public final Object m;

    public g_2(Object first, Object second) {
        this.l = first;
        this.m = second;
    }
}
