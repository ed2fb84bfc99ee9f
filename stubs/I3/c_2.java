package I3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import q3.FullScreenAd;
import q3.m_2;

/** Stand-in for Google Mobile Ads' RewardedAd: the user always watches to the end. */
public class c_2 extends FullScreenAd {
    public static void load(Context context, String adUnitId, d_2 callback) {
        load(adUnitId, new c_2(), callback::onAdLoaded, error -> callback.onAdFailedToLoad((m_2) error));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(listener::onUserEarnedReward);
    }
}
