/*
 * Sizes and builds maps from Kotlin Pair objects. toMap picks the result type by pair count and
 * presizes its LinkedHashMap through mapCapacity; putAll copies an array of pairs into an existing
 * HashMap.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapFunctions {
    /**
     * Capacity that fits size entries under the 0.75 load factor without rehashing. Example: 12
     * gives 12 / 0.75 + 1 = 17. Negative sizes pass through; sizes from 2^30 up give
     * Integer.MAX_VALUE.
     */
    public static int mapCapacity(int size) {
        // Small sizes get one extra slot, so 2 gives 3. The float result is truncated, so 10 gives
        // 10 / 0.75 + 1 = 14.33, which becomes 14.
        return size < 0 ? size : size < 3 ? size + 1 : size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    public static final void putAll(HashMap map, Pair[] pairs) {
        // A later pair with the same key overwrites an earlier one.
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    /**
     * Empty gives MapsKt.emptyMap(), one pair gives an immutable singletonMap, and more give a LinkedHashMap
     * in list order, where duplicate keys keep the last value.
     */
    public static Map toMap(ArrayList list) {
        Map singletonMap;
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                // Presized through mapCapacity; 12 pairs, for example, give capacity 17, so
                // filling the map never rehashes.
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(list.size()));
                for (Pair entry : (ArrayList<Pair>) list) {
                    // A repeated key overwrites the value but keeps the place of its first
                    // insertion, because LinkedHashMap orders entries by first insertion.
                    linkedHashMap.put(entry.getFirst(), entry.getSecond());
                }
                return linkedHashMap;
            }
            Pair pair = (Pair) list.get(0);
            Intrinsics.checkNotNullParameter(pair, "pair");
            // The singleton map rejects put and remove with UnsupportedOperationException.
            singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
            Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        } else {
            singletonMap = MapsKt.emptyMap();
        }
        return singletonMap;
    }
}
