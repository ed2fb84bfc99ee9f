/*
 * Handles full-screen ad events for both ad types in one callback, choosing the branch by kind: 0
 * treats owner as an InterstitialAdHolder, any other value as a RewardedAdHolder. When an ad
 * shows, the holder's ad reference is cleared, and when it is dismissed or fails to show, the
 * holder is asked to load a new one. The interstitial path reaches its InterstitialController
 * through holder.controller and may play a random confetti effect on dismissal. The rewarded path
 * reaches AdSetup through holder.manager, clears rewardEarned on show and may post a reward notice
 * on dismissal.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import control.InterstitialController;

import core.UnboxedEnum;

import data.DataHolder;

import interstitial.InterstitialAdHolder;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import net.prirenia.roadsignsturkey.R;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import rewarded.RewardedAdHolder;

import ui.KonfettiManager;
import ui.RewardNotice;

import util.AppUtils;

// Kind 0 serves the interstitial ad, any other kind the rewarded ad
public final class AdContentCallback extends FullScreenContentCallback {
    /**
     * Chooses the branch in every callback; the load callbacks pass 0 for interstitial ads and 1
     * for rewarded ads.
     */
    public final int kind;
    /**
     * Holder this callback belongs to; its runtime type must match kind, or the casts below throw
     * ClassCastException.
     */
    public final Object owner;

    public AdContentCallback(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0 :
                // AdsInitializer points the controller's holder back at this same
                // InterstitialAdHolder, so this reload replaces the ad that was just dismissed.
                InterstitialController controller = (InterstitialController) ((InterstitialAdHolder) this.owner).controller;
                ((InterstitialAdHolder) controller.holder).load();
                if (controller.showKonfetti) {
                    KonfettiManager konfettiManager = (KonfettiManager) controller.konfettiManager;
                    // nextInt(5) yields 0 to 4, one value per case below, so each of the five
                    // effects is equally likely; for example, 3 starts party4 together with
                    // party5.
                    int effect = ((Random) konfettiManager.random).nextInt(5);
                    KonfettiView konfettiView;
                    Party party;
                    switch (effect) {
                        case 0 :
                            konfettiView = (KonfettiView) konfettiManager.konfettiView;
                            party = konfettiManager.party1;
                            Party secondParty = konfettiManager.party2;
                            konfettiView.start(party, secondParty);
                            break;
                        case 1 :
                            konfettiView = (KonfettiView) konfettiManager.konfettiView;
                            party = konfettiManager.party3;
                            // getClass() dereferences the view, so a null view fails here;
                            // checkNotNullParameter then throws a NullPointerException naming
                            // "party" if the chosen Party is null, before start is called.
                            konfettiView.getClass();
                            Intrinsics.checkNotNullParameter(party, "party");
                            konfettiView.start(party);
                            break;
                        case 2 :
                            konfettiView = (KonfettiView) konfettiManager.konfettiView;
                            party = konfettiManager.party4;
                            konfettiView.getClass();
                            Intrinsics.checkNotNullParameter(party, "party");
                            konfettiView.start(party);
                            break;
                        case 3 :
                            konfettiView = (KonfettiView) konfettiManager.konfettiView;
                            // Cases 2 and 3 share party4; case 3 passes party5 as a second party.
                            party = konfettiManager.party4;
                            konfettiView.start(party, konfettiManager.party5);
                            break;
                        case 4 :
                            konfettiView = (KonfettiView) konfettiManager.konfettiView;
                            party = konfettiManager.party6;
                            Party pairedParty = konfettiManager.party7;
                            konfettiView.start(party, pairedParty);
                    }
                }

                String dismissedMessage = "The ad was dismissed.";
                Log.d("RoadSignsTurkey", dismissedMessage);
                break;
            default :
                // The rewarded path reaches its AdSetup through the holder's manager field, which
                // AdsInitializer sets before the first load.
                AdSetup manager = (AdSetup) ((RewardedAdHolder) this.owner).manager;
                // onAdShowedFullScreenContent clears rewardEarned, so the notice appears only if
                // the reward is earned before dismissal.
                if (manager.rewardEarned) {
                    String amount;
                    // The notice text is "+60" when UnboxedEnum.ordinal of rewardCurrencyType
                    // returns 0 and "+" otherwise; AdsInitializer starts rewardCurrencyType at 1.
                    if (UnboxedEnum.ordinal(manager.rewardCurrencyType) != 0) {
                        amount = "+";
                    } else {
                        amount = "+60";
                    }

                    new RewardNotice(manager.activity, R.string.reward_notice, amount);
                }

                // Runs whether or not the reward was earned, so a fresh ad is requested after
                // every rewarded dismissal.
                manager.rewardedAdHolder.load();
                String rewardedDismissedMessage = "Ad was dismissed.";
                Log.d("RoadSignsTurkey", rewardedDismissedMessage);
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show skips the confetti and reward steps and only asks the matching holder to
        // load a replacement ad.
        switch (this.kind) {
            case 0 :
                ((InterstitialAdHolder) ((InterstitialController) ((InterstitialAdHolder) this.owner).controller).holder).load();
                String failedMessage = "The ad failed to show.";
                Log.d("RoadSignsTurkey", failedMessage);
                break;
            default :
                ((AdSetup) ((RewardedAdHolder) this.owner).manager).rewardedAdHolder.load();
                String rewardedFailedMessage = "Ad failed to show.";
                Log.d("RoadSignsTurkey", rewardedFailedMessage);
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0 :
                InterstitialAdHolder holder = (InterstitialAdHolder) this.owner;
                // Clears the reference as soon as the ad is on screen, because a full-screen ad
                // object can be shown only once; the replacement is loaded on dismissal or
                // failure.
                holder.ad = null;
                InterstitialController controller = (InterstitialController) holder.controller;
                String eventName = (String) controller.eventName;
                // Logs one analytics event under the controller's eventName with an ad_state
                // parameter; AdsInitializer starts eventName as an empty string.
                DataHolder[] params = new DataHolder[]{new DataHolder(10, "ad_state", "onAdShowedFullScreenContent")};
                AppUtils.logEvent((FirebaseAnalytics) controller.analytics, eventName, params);
                String shownMessage = "The ad was shown.";
                Log.d("RoadSignsTurkey", shownMessage);
                break;
            default :
                RewardedAdHolder rewardedHolder = (RewardedAdHolder) this.owner;
                rewardedHolder.ad = null;
                AdSetup manager = (AdSetup) rewardedHolder.manager;
                manager.rewardEarned = false;
                String rewardedShownMessage = "Ad was shown.";
                Log.d("RoadSignsTurkey", rewardedShownMessage);
        }

    }
}
