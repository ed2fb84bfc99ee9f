package n5;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class q_2 extends m_2 {
    /**
     * Appends in iteration order; collections are added in one addAll call.
     */
    public static void E0(ArrayList list, Iterable elements) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements instanceof Collection) {
            list.addAll((Collection) elements);
            return;
        }
        for (Object element : elements) {
            list.add(element);
        }
    }
}
