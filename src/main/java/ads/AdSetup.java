/*
 * Mutable state for rewarded ads, filled in by AdsInitializer.initializeAds and read by
 * AdContentCallback when a rewarded ad is shown and dismissed.
 */
package ads;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.prirenia.roadsignsturkey.MainActivity;

import rewarded.RewardedAdHolder;

import ui.CurrencyManager;

public final class AdSetup {
    public FirebaseAnalytics analytics;
    public RewardedAdHolder rewardedAdHolder;
    public String eventName;
    public int rewardCurrencyType;
    public CurrencyManager currencyManager;
    public MainActivity activity;
    public boolean rewardEarned;
}
