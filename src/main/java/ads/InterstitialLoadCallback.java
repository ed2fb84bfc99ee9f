package ads;

import android.util.Log;

import interstitial.InterstitialAdHolder;

import q3.m_2;

public final class InterstitialLoadCallback extends B3.b_2 {
    public final InterstitialAdHolder holder;

    public InterstitialLoadCallback(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        B3.a_2 ad = (B3.a_2) loadedAd;
        InterstitialAdHolder holder = this.holder;
        holder.ad = ad;
        // Attached to every newly loaded ad, so its show events reach this holder as kind 0.
        ad.setFullScreenContentCallback(new AdContentCallback(holder, 0));
        Log.i("RoadSignsTurkey", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(m_2 error) {
        // Cleared on failure so no stale ad is left to show.
        this.holder.ad = null;
        Log.i("RoadSignsTurkey", error.b);
    }
}
