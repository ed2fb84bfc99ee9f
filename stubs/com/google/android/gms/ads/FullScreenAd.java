package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for what Google Mobile Ads' full-screen ads share: a load answers on the main looper,
 * failing for an empty ad unit id; show tells the callback that the ad was shown, runs the reward
 * (if any), then tells that it was dismissed.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * All the callbacks run at once inside show here, while the real SDK reports dismissal only
     * when the user closes the ad.
     */
    protected final void present(Runnable reward) {
        if (this.callback != null) {
            this.callback.onAdShowedFullScreenContent();
        }
        if (reward != null) {
            reward.run();
        }
        if (this.callback != null) {
            this.callback.onAdDismissedFullScreenContent();
        }
    }

    /** Answers on the main looper: the ad, or a LoadAdError (code 1, invalid request). */
    protected static <AdT extends FullScreenAd> void load(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: empty ad unit id."));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
