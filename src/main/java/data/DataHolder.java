/*
 * An immutable triple whose final fields are set once, at construction.
 */
package data;

/** A key and its value; kind tells what the pair is for. */
public final class DataHolder {
    public final int kind;
    public final Object key;
    public final Object value;

    public DataHolder(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }
}
