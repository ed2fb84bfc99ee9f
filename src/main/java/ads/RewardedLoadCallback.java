/*
 * Stores the outcome of a rewarded ad load on its RewardedAdHolder. On success the ad gets an
 * AdContentCallback of kind 1, which routes later show and dismiss events back through this holder
 * to its AdSetup; on failure the holder's ad is set to null and the error message is logged.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import rewarded.RewardedAdHolder;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdHolder holder;

    public RewardedLoadCallback(RewardedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        RewardedAdHolder holder = this.holder;
        holder.ad = ad;
        ad.setFullScreenContentCallback(new AdContentCallback(holder, 1));
        String loadedMessage = "Rewarded Ad was loaded.";
        Log.d("RoadSignsTurkey", loadedMessage);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.holder.ad = null;
        Log.d("RoadSignsTurkey", error.getMessage());
    }
}
