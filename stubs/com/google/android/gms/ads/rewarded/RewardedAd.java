package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Stand-in for Google Mobile Ads' RewardedAd: the user always watches to the end. */
public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, RewardedAdLoadCallback callback) {
        load(adUnitId, new RewardedAd(), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Every show grants the reward here, unlike the real SDK.
        present(listener::onUserEarnedReward);
    }
}
