package rewarded;

import ads.AdSetup;
import ads.RewardedLoadCallback;

import net.prirenia.roadsignsturkey.MainActivity;

/** Holds the loaded rewarded ad, if any, and loads the next one. */
public final class RewardedAdHolder {
    public AdSetup manager;
    public MainActivity activity;
    public String adUnitId;
    public I3.c_2 ad;

    public final void load() {
        I3.c_2.load(this.activity, this.adUnitId, new RewardedLoadCallback(this));
    }
}
