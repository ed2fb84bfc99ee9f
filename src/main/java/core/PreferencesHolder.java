/*
 * Gives each subclass the app's shared preferences store, opened once in the constructor.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

/** Base of the classes kept in the app's preferences, which it holds in preferences. */
public abstract class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(Context context) {
        // Every subclass opens the file named "preferences" in private mode, so Settings and
        // CurrencyManager read and write the same store.
        this.preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }
}
