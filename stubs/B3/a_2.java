package B3;

import android.app.Activity;
import android.content.Context;

import q3.FullScreenAd;
import q3.m_2;

/** Stand-in for Google Mobile Ads' InterstitialAd. */
public class a_2 extends FullScreenAd {
    public static void load(Context context, String adUnitId, b_2 callback) {
        load(adUnitId, new a_2(), callback::onAdLoaded, error -> callback.onAdFailedToLoad((m_2) error));
    }

    public void show(Activity activity) {
        present(null);
    }
}
