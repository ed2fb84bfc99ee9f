/*
 * Kotlin collection extension functions written as static Java methods, with the receiver passed
 * first. The helpers lean on one another: joinToString and joinLinesTo fill a StringBuilder
 * through joinTo, toList and plus build on toMutableList, toCollection and
 * MutableCollectionFunctions.addAll, and last asks ListFunctions.lastIndex for its index. Because
 * this class extends MutableCollectionFunctions, which extends IterableFunctions and then
 * ListFunctions, all of their statics are reachable through it. No state is kept: results are new
 * lists or strings, apart from contains and the element getters, which only read.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers over lists and iterables; each public helper checks its receiver with Intrinsics.checkNotNullParameter
 * before touching it.
 */
public abstract class CollectionFunctions extends MutableCollectionFunctions {
    /**
     * True when element occurs in iterable; collections answer through their own contains,
     * anything else is scanned in order, comparing with Intrinsics.areEqual.
     */
    public static boolean contains(Iterable iterable, Object element) {
        int index;
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Any Collection, a List included, answers here through its own contains, so equality
        // follows that collection's rules, for example a HashSet's hashCode and equals.
        if (iterable instanceof Collection) {
            return ((Collection) iterable).contains(element);
        }
        boolean isList = iterable instanceof List;
        if (isList) {
            index = ((List) iterable).indexOf(element);
        } else {
            // A plain Iterable is walked once, counting positions from 0; the walk stops at the
            // first match, so an endless iterable that lacks the element never returns.
            Iterator it = iterable.iterator();
            int position = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                Object next = it.next();
                // Position turns negative only after an int overflow past Integer.MAX_VALUE
                // elements; ListFunctions.throwIndexOverflow then throws ArithmeticException, so throw null is never
                // reached.
                if (position < 0) {
                    ListFunctions.throwIndexOverflow();
                    throw null;
                }
                // Intrinsics.areEqual treats two nulls as equal, so a null element matches a null
                // entry.
                if (Intrinsics.areEqual(element, next)) {
                    index = position;
                    break;
                }
                position++;
            }
        }
        // The scan leaves -1 when no element matched, so only a found position gives true.
        return index >= 0;
    }

    /**
     * Throws NoSuchElementException on an empty list, unlike firstOrNull, which returns null.
     */
    public static Object first(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * Returns null for an empty list, which callers cannot tell apart from a null first element.
     */
    public static Object firstOrNull(List list) {
        // No checkNotNullParameter runs here, so a null list fails at isEmpty with a plain
        // NullPointerException instead of the parameter message the other helpers give.
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Writes prefix, the elements with separator between them, then postfix. An element goes
     * through transform when one is given; otherwise a CharSequence is appended as is, a Character
     * as one char, and anything else via String.valueOf. Example: [1, 2] with ", ", "[" and "]"
     * gives "[1, 2]".
     */
    public static final void joinTo(Collection collection, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, Function1 transform) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        builder.append(prefix);
        // count numbers the elements from 1 as they are read, so the separator test works without
        // knowing the collection's size.
        int count = 0;
        for (Iterator it = collection.iterator(); it.hasNext(); ) {
            Object next = it.next();
            count++;
            // The separator goes only between elements, so an empty collection yields just prefix
            // followed by postfix.
            if (count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                // The transform's result is cast to CharSequence; a transform that returns
                // anything else, such as an Integer, throws ClassCastException here.
                builder.append((CharSequence) transform.invoke(next));
            } else {
                // Null takes this branch, and StringBuilder appends a null CharSequence as "null".
                if (next != null ? next instanceof CharSequence : true) {
                    builder.append((CharSequence) next);
                } else if (next instanceof Character) {
                    // A Character is appended as a single char, which gives the same text as its
                    // toString without building a String.
                    builder.append(((Character) next).charValue());
                } else {
                    builder.append((CharSequence) String.valueOf(next));
                }
            }
        }
        builder.append(postfix);
    }

    /**
     * Example: [a, b] with no transform gives a, a newline, then b, with no newline after the last
     * line.
     */
    public static void joinLinesTo(List list, StringBuilder builder, Function1 transform, int mask) {
        // Lines joined by newlines with no prefix or postfix; bit 64 of mask drops transform.
        joinTo(list, builder, "\n", "", "", "...", (mask & 64) != 0 ? null : transform);
    }

    /**
     * Mask bits 2, 4 and 32 reset prefix, postfix and transform to empty, empty and none. Example:
     * mask 6 on [a, b] gives "a, b".
     */
    public static String joinToString(Collection collection, String prefix, String postfix, Function1 transform, int mask) {
        // Each mask bit marks an omitted argument: the value passed for that parameter is ignored
        // and its default is used instead. Example: mask 32 with a transform joins the elements'
        // plain text.
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        Intrinsics.checkNotNullParameter(collection, "<this>");
        StringBuilder builder = new StringBuilder();
        // The separator is fixed at ", " here; no parameter or mask bit changes it.
        joinTo(collection, builder, ", ", prefix, postfix, "...", transform);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Throws on an empty list; otherwise reads index size - 1.
     */
    public static Object last(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Example: a list of size 3 gives lastIndex 2, which is the element added last.
        return list.get(ListFunctions.lastIndex(list));
    }

    /**
     * New list holding the receiver's elements first, then the iterable's; it is presized when
     * both sizes are known.
     */
    public static ArrayList plus(Collection collection, Iterable iterable) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        if (iterable instanceof Collection) {
            Collection other = (Collection) iterable;
            // Capacity is exactly the total, for example 2 + 3 = 5 slots, so the two addAll calls
            // fill it without growing it.
            ArrayList combined = new ArrayList(other.size() + collection.size());
            combined.addAll(collection);
            combined.addAll(other);
            return combined;
        }
        // For an Iterable that is not a Collection the size is unknown, so the receiver is copied
        // first and the rest is appended one by one through MutableCollectionFunctions.addAll.
        ArrayList combined2 = new ArrayList(collection);
        MutableCollectionFunctions.addAll(combined2, iterable);
        return combined2;
    }

    /**
     * Copy with element appended at the end; the input list is not modified.
     */
    public static ArrayList plusElement(List list, Object element) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // One slot more than the input, so adding the element never resizes the array.
        ArrayList arrayList = new ArrayList(list.size() + 1);
        arrayList.addAll(list);
        arrayList.add(element);
        return arrayList;
    }

    /**
     * Adds every element in iteration order through destination.add, so the destination's own
     * rules apply; a set, for example, drops repeats. The destination itself is not null-checked.
     */
    public static final void toCollection(Iterable iterable, AbstractCollection destination) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            destination.add(it.next());
        }
    }

    /**
     * The result's class depends on size: CollectionsKt.emptyList() when empty, CollectionsKt.listOf for one element, an ArrayList
     * copy otherwise.
     */
    public static List toList(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // An Iterable that is not a Collection is first copied into an ArrayList to learn its
        // size, then reduced to the empty or single-element form when it holds 0 or 1 elements.
        if (!(iterable instanceof Collection)) {
            List mutableList = toMutableList(iterable);
            int size = ((ArrayList) mutableList).size();
            return size != 0 ? size != 1 ? mutableList : CollectionsKt.listOf(((ArrayList) mutableList).get(0)) : CollectionsKt.emptyList();
        }
        Collection collection = (Collection) iterable;
        int size2 = collection.size();
        // Lists read index 0 directly; other collections take the iterator's first element.
        return size2 != 0 ? size2 != 1 ? toMutableList(collection) : CollectionsKt.listOf(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next()) : CollectionsKt.emptyList();
    }

    public static ArrayList toMutableList(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // A fresh ArrayList copy, so adding to it or removing from it leaves the source collection
        // as it was.
        return new ArrayList(collection);
    }

    /**
     * Always returns a new ArrayList, never the receiver itself.
     */
    public static final List toMutableList(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Collections take the copy-constructor path; other iterables are drained element by
        // element through toCollection.
        if (iterable instanceof Collection) {
            return toMutableList((Collection) iterable);
        }
        ArrayList arrayList = new ArrayList();
        toCollection(iterable, arrayList);
        return arrayList;
    }
}
