/*
 * Receives the result of an interstitial load and stores it on the holder. A loaded ad gets an
 * AdContentCallback of kind 0, so its show and dismiss events come back to the same holder; a
 * failure clears the holder's ad and logs the message, with no retry here.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.InterstitialAdHolder;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdHolder holder;

    public InterstitialLoadCallback(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAdHolder holder = this.holder;
        holder.ad = ad;
        ad.setFullScreenContentCallback(new AdContentCallback(holder, 0));
        Log.i("RoadSignsTurkey", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.holder.ad = null;
        Log.i("RoadSignsTurkey", error.getMessage());
    }
}
