/*
 * Runs after the consent information has been refreshed. The owner and kind given at construction
 * are read only in the callback, and the form's outcome goes to a ConsentCallback built on the
 * same activity.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import net.prirenia.roadsignsturkey.MainActivity;

/**
 * A consent-update success listener switched on kind: 2 loads and shows the consent form if
 * one is required.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object owner;
    public final int kind;

    public ConsentUpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Any kind other than 2 matches no case, so the callback then does nothing.
        switch (this.kind) {
            case 2:
                // For kind 2 the owner must be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity activity = (MainActivity) this.owner;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentCallback(activity));
                break;
        }
    }
}
