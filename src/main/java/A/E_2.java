package A;

import kotlinx.coroutines.sync.Mutex;

public final class E_2 {
    /** Frees the lock, with no owner (the 0 is the call's default-argument mask). */
    public static void i(Mutex lock, int mask) {
        lock.unlock(null);
    }
}
