package interstitial;

import ads.InterstitialLoadCallback;

import control.InterstitialController;

import net.prirenia.roadsignsturkey.MainActivity;

/** Holds the loaded interstitial ad, if any, and loads the next one. */
public final class InterstitialAdHolder {
    public InterstitialController controller;
    public MainActivity activity;
    public String adUnitId;
    public B3.a_2 ad;

    public final void load() {
        B3.a_2.load(this.activity, this.adUnitId, new InterstitialLoadCallback(this));
    }
}
