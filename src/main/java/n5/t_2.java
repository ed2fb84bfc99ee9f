package n5;

import java.util.Collections;
import java.util.Map;

public final class t_2 {
    /** The empty map. */
    public static final Map l = Collections.emptyMap();
}
