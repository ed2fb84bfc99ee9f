package com.google.android.ump;

import android.app.Activity;

/** Stand-in for the consent SDK's (UMP) UserMessagingPlatform: no form is ever required. */
public final class UserMessagingPlatform {
    /** With no form required, the listener is told at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}
