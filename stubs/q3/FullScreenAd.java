package q3;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for what Google Mobile Ads' full-screen ads share: a load answers on the main looper,
 * failing for an empty ad unit id; show tells the callback that the ad was shown, runs the reward
 * (if any), then tells that it was dismissed.
 */
public abstract class FullScreenAd {
    private l_2 callback;

    public void setFullScreenContentCallback(l_2 callback) {
        this.callback = callback;
    }

    protected final void present(Runnable reward) {
        if (this.callback != null) {
            this.callback.c();
        }
        if (reward != null) {
            reward.run();
        }
        if (this.callback != null) {
            this.callback.a();
        }
    }

    /** Answers on the main looper: the ad, or a LoadAdError (code 1, invalid request). */
    protected static void load(String adUnitId, FullScreenAd ad, AdLoad onLoaded, AdLoad onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.answer(new m_2(1, "Invalid request: empty ad unit id."));
            } else {
                onLoaded.answer(ad);
            }
        });
    }

    protected interface AdLoad {
        void answer(Object result);
    }
}
