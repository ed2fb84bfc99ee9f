/*
 * Adds an iterable's elements to an ArrayList; CollectionFunctions.plus uses it for iterables
 * whose size is not known.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class MutableCollectionFunctions extends IterableFunctions {
    /**
     * Appends in iteration order; collections are added in one addAll call.
     */
    public static void addAll(ArrayList list, Iterable elements) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements instanceof Collection) {
            // A Collection goes in through one addAll call, which grows the list's array at most
            // once.
            list.addAll((Collection) elements);
            return;
        }
        for (Object element : elements) {
            list.add(element);
        }
    }
}
