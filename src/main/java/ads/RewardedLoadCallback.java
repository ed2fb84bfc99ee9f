package ads;

import android.util.Log;

import q3.m_2;

import rewarded.RewardedAdHolder;

public final class RewardedLoadCallback extends I3.d_2 {
    public final RewardedAdHolder holder;

    public RewardedLoadCallback(RewardedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        I3.c_2 ad = (I3.c_2) loadedAd;
        RewardedAdHolder holder = this.holder;
        holder.ad = ad;
        // Kind 1 makes AdContentCallback treat the owner as a RewardedAdHolder; any nonzero kind
        // would do the same.
        ad.setFullScreenContentCallback(new AdContentCallback(holder, 1));
        String loadedMessage = "Rewarded Ad was loaded.";
        Log.d("RoadSignsTurkey", loadedMessage);
    }

    @Override
    public final void onAdFailedToLoad(m_2 error) {
        // Cleared on failure so no stale ad is left to show.
        this.holder.ad = null;
        Log.d("RoadSignsTurkey", error.b);
    }
}
