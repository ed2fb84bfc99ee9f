/*
 * A sizing helper for presizing result lists, added on top of the ListFunctions statics.
 */
package app.collections;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class IterableFunctions extends ListFunctions {
    /**
     * Exact size for collections; 10 is only a capacity guess otherwise.
     */
    public static int collectionSizeOrDefault(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Example: a three-element set gives 3, while an iterable that is not a Collection gives
        // 10 whatever its length.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
