/*
 * Requests an interstitial for its activity and ad unit; the result comes back through an
 * InterstitialLoadCallback given this holder.
 */
package interstitial;

import ads.InterstitialLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import control.InterstitialController;

import net.prirenia.roadsignsturkey.MainActivity;

/** Holds the loaded interstitial ad, if any, and loads the next one. */
public final class InterstitialAdHolder {
    public InterstitialController controller;
    public MainActivity activity;
    public String adUnitId;
    public InterstitialAd ad;

    public final void load() {
        // Loading is asynchronous, and this call does not change ad.
        InterstitialAd.load(this.activity, this.adUnitId, new InterstitialLoadCallback(this));
    }
}
