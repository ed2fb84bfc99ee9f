package ads;

import android.util.Log;

import q3.m_2;

import rewarded.RewardedAdHolder;

public final class RewardedLoadCallback extends I3.d_2 {
    public final RewardedAdHolder state;

    public RewardedLoadCallback(RewardedAdHolder state) {
        this.state = state;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        I3.c_2 ad = (I3.c_2) loadedAd;
        RewardedAdHolder state = this.state;
        state.ad = ad;
        // Kind 1 makes AdContentCallback treat the owner as a RewardedAdHolder; any nonzero kind
        // would do the same.
        ad.setFullScreenContentCallback(new AdContentCallback(state, 1));
        String loadedMessage = "Rewarded Ad was loaded.";
        Log.d("RoadSignsTurkey", loadedMessage);
    }

    @Override
    public final void onAdFailedToLoad(m_2 error) {
        // Cleared on failure so no stale ad is left to show.
        this.state.ad = null;
        Log.d("RoadSignsTurkey", error.b);
    }
}
