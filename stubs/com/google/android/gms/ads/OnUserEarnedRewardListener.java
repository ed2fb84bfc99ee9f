package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' OnUserEarnedRewardListener. */
public interface OnUserEarnedRewardListener {
    /**
     * This callback takes no RewardItem, unlike the real one.
     */
    void onUserEarnedReward();
}
