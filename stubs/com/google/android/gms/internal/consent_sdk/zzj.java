package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in for the consent SDK's (UMP) ConsentInformation: the update succeeds at once, no consent
 * form is required, and ads may be requested after it.
 */
public final class zzj {
    private boolean canRequestAds;

    /**
     * The real update runs asynchronously and can fail, but here onFailure is never called.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.canRequestAds = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return this.canRequestAds;
    }
}
