package I3;

import q3.m_2;

/** Stand-in for Google Mobile Ads' RewardedAdLoadCallback. */
public abstract class d_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(m_2 error) {
    }
}
