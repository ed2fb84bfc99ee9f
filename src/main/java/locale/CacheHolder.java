/*
 * Process-wide LruCache holding up to 16 entries, evicting the least recently used one once a 17th
 * is added.
 */
package locale;

import android.util.LruCache;

public abstract class CacheHolder {
    public static final LruCache cache = new LruCache(16);
}
