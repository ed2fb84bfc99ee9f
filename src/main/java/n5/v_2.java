package n5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class v_2 extends t0.c_2 {
    /**
     * Capacity that fits size entries under the 0.75 load factor without rehashing. Example: 12
     * gives 12 / 0.75 + 1 = 17. Negative sizes pass through; sizes from 2^30 up give
     * Integer.MAX_VALUE.
     */
    public static int h0(int size) {
        return size < 0 ? size : size < 3 ? size + 1 : size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    public static final void i0(HashMap map, m5.g_2[] pairs) {
        // A later pair with the same key overwrites an earlier one.
        for (m5.g_2 pair : pairs) {
            map.put(pair.l, pair.m);
        }
    }

    /**
     * Empty gives t_2.l, one pair gives an immutable singletonMap, and more give a LinkedHashMap
     * in list order, where duplicate keys keep the last value.
     */
    public static Map j0(ArrayList list) {
        Map singletonMap;
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(h0(list.size()));
                for (m5.g_2 entry : (ArrayList<m5.g_2>) list) {
                    linkedHashMap.put(entry.l, entry.m);
                }
                return linkedHashMap;
            }
            m5.g_2 pair = (m5.g_2) list.get(0);
            y5.i.e(pair, "pair");
            singletonMap = Collections.singletonMap(pair.l, pair.m);
            y5.i.d(singletonMap, "singletonMap(...)");
        } else {
            singletonMap = t_2.l;
        }
        return singletonMap;
    }
}
