/*
 * Requests a rewarded ad for its activity and ad unit through RewardedLoadCallback.
 */
package rewarded;

import ads.AdSetup;
import ads.RewardedLoadCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import net.prirenia.roadsignsturkey.MainActivity;

/** Holds the loaded rewarded ad, if any, and loads the next one. */
public final class RewardedAdHolder {
    public AdSetup manager;
    public MainActivity activity;
    public String adUnitId;
    public RewardedAd ad;

    public final void load() {
        // Loading is asynchronous, and this call does not change ad.
        RewardedAd.load(this.activity, this.adUnitId, new RewardedLoadCallback(this));
    }
}
