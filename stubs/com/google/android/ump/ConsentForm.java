package com.google.android.ump;

/** Stand-in for the consent SDK's (UMP) ConsentForm listener. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
