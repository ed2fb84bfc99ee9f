package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;

/** Stand-in for Google Mobile Ads' InterstitialAd. */
public class InterstitialAd extends FullScreenAd {
    /**
     * This load takes no AdRequest, unlike the real one.
     */
    public static void load(Context context, String adUnitId, InterstitialAdLoadCallback callback) {
        load(adUnitId, new InterstitialAd(), callback);
    }

    public void show(Activity activity) {
        present(null);
    }
}
