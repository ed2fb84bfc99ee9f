/*
 * Lets a varargs array be handed to ArrayList's copy constructor as a collection; size and
 * iterator read the array in place, and toArray decides whether to share it or copy it.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** An array seen as a read-only collection. */
public final class ArrayAsCollection extends AbstractCollection {
    public final Object[] values;
    /** The array came as varargs, so it is the caller's no more and toArray may hand it on. */
    public final boolean isVarargs;

    public ArrayAsCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return this.values.length;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(this.values).iterator();
    }

    @Override
    public Object[] toArray() {
        // Sharing needs both the varargs flag and a runtime type of exactly Object[]; a String[]
        // is copied into a new Object[] so the result can store any object.
        if (this.isVarargs && this.values.getClass() == Object[].class) {
            return this.values;
        }
        return Arrays.copyOf(this.values, this.values.length, Object[].class);
    }
}
