/*
 * Constructing it shows the dialog at once: the amount as title, the string resource as message,
 * and an OK button that only dismisses.
 */
package ui;

import android.app.Activity;
import android.app.AlertDialog;

/** A dialog that tells the user of a reward: the amount, and the text of stringId. */
public final class RewardNotice {
    public RewardNotice(Activity activity, int stringId, String amount) {
        new AlertDialog.Builder(activity)
                .setTitle(amount)
                .setMessage(stringId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
