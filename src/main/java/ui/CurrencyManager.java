/*
 * Adds to the coin total kept under COINS_KEY in the shared preferences.
 */
package ui;

import android.content.Context;
import android.content.SharedPreferences;

import core.PreferencesHolder;

/** Keeps the user's coins in the app's preferences. */
public final class CurrencyManager extends PreferencesHolder {
    public static final String COINS_KEY = "coins_SHARED_PREFERENCES_KEY";

    public CurrencyManager(Context context) {
        super(context);
    }

    public final void addCoins(int amount) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Example: 40 stored plus 60 gives 100; a missing key counts as 0.
        editor.putInt(COINS_KEY, this.preferences.getInt(COINS_KEY, 0) + amount);
        // apply writes to disk in the background, but the new total can be read at once.
        editor.apply();
    }
}
