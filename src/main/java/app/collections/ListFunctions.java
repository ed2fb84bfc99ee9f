/*
 * Builds lists from varargs arrays and reports a list's last index, and supplies the overflow
 * error that CollectionFunctions.contains raises. arrayListOf and mutableListOf always return a
 * new growable ArrayList, while listOf returns either the shared empty list or a fixed-size list
 * over the given array.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListFunctions {
    /**
     * An empty argument gives a plain new ArrayList; otherwise elements are copied through ArrayAsCollection.
     * Same behaviour as mutableListOf.
     */
    public static ArrayList arrayListOf(Object... elements) {
        ArrayList arrayList;
        // A zero-length array skips the wrapper; the result is still a new list, never one shared
        // between calls.
        if (elements.length == 0) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList<>(new ArrayAsCollection(elements, true));
        }
        return arrayList;
    }

    /**
     * Never returns normally; callers follow it with throw null.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static ArrayList mutableListOf(Object... elements) {
        ArrayList arrayList;
        // Takes the same two paths as arrayListOf, element for element.
        if (elements.length == 0) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList<>(new ArrayAsCollection(elements, true));
        }
        return arrayList;
    }

    /**
     * Last valid index, so -1 for an empty list.
     */
    public static int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Example: size 4 gives 3.
        return list.size() - 1;
    }

    /**
     * A non-empty result is backed by the array passed in and has a fixed size; empty input gives
     * CollectionsKt.emptyList().
     */
    public static List listOf(Object... elements) {
        List list;
        if (elements.length > 0) {
            list = Arrays.asList(elements);
            Intrinsics.checkNotNullExpressionValue(list, "asList(...)");
        } else {
            // Empty input returns the shared empty list, not a new one.
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
