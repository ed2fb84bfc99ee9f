package a;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {
    /** An immutable list of the one element. */
    public static List d0(Object element) {
        return Collections.singletonList(element);
    }
}
