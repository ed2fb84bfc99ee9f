package B3;

import q3.m_2;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. */
public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(m_2 error) {
    }
}
