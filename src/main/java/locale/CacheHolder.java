package locale;

import A3.u_2;

public abstract class CacheHolder {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final u_2 cache = new u_2(16);
}
