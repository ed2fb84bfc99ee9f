/*
 * Handles dismissal of the consent form: it logs any form error with its code, then starts ad
 * setup if consent now allows ad requests. It depends on AdsInitializer.requestConsent having
 * already set consentInformation.
 */
package ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import net.prirenia.roadsignsturkey.MainActivity;

public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            Log.w("RoadSignsTurkey", error.getErrorCode() + ": " + error.getMessage());
        }

        if (AdsInitializer.consentInformation.canRequestAds()) {
            AdsInitializer.initializeAds(this.activity);
        }

    }
}
