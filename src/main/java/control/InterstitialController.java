/*
 * A mutable holder that ties an InterstitialAdHolder to the confetti manager and analytics;
 * InterstitialShowRunnable reads holder from it when it runs.
 */
package control;

import com.google.firebase.analytics.FirebaseAnalytics;

import interstitial.InterstitialAdHolder;

import ui.KonfettiManager;

/** What the next interstitial is shown for: its event name and whether confetti follows it. */
public final class InterstitialController {
    public InterstitialAdHolder holder;
    public boolean showKonfetti;
    public String eventName;
    public KonfettiManager konfettiManager;
    public FirebaseAnalytics analytics;
}
