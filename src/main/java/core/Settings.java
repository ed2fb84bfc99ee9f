/*
 * Holds two user settings on top of the shared preferences store.
 */
package core;

import android.content.Context;

/** The user's settings; MainActivity reads them from the preferences. */
public final class Settings extends PreferencesHolder {
    /** Seconds between two questions that the user may choose from. */
    public static final int[] timeBetweenQuestionsOptions = {1, 2, 3};

    /**
     * soundOn starts false and timeBetweenQuestions starts at 0; this class never reads the
     * preferences itself.
     */
    public boolean soundOn;
    public int timeBetweenQuestions;

    public Settings(Context context) {
        super(context);
    }
}
