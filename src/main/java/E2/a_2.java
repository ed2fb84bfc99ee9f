package E2;

import android.content.Context;
import android.content.SharedPreferences;

/** Base of the classes kept in the app's preferences, which it holds in l. */
public abstract class a_2 {
    public final SharedPreferences l;

    public a_2(Context context) {
        this.l = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }
}
