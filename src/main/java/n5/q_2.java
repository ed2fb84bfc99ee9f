package n5;

import java.util.ArrayList;
import java.util.Collection;

public abstract class q_2 extends p_2 {
    /**
     * Appends in iteration order; collections are added in one addAll call.
     */
    public static void E0(ArrayList list, Iterable elements) {
        y5.i.e(list, "<this>");
        y5.i.e(elements, "elements");
        if (elements instanceof Collection) {
            list.addAll((Collection) elements);
            return;
        }
        for (Object element : elements) {
            list.add(element);
        }
    }
}
