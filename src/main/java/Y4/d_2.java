package Y4;

/** The feedback manager; it keeps its kind, and nothing here asks it for more. */
public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
