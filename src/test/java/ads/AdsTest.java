/*
 * Checks the ad flow on an activity freshly started by AppTest. The interstitial and rewarded
 * holders load at start and point back to their owners. Each show logs its tag and loads a
 * replacement once the main looper is idled. The banner lives in the footer. Most tests read
 * holder.ad before and after a call: assertSame proves nothing was replaced synchronously, and
 * assertNotSame after idle() proves a new ad took the shown one's place. Coins are read straight
 * from the currency manager's preferences, so payouts are checked where they are stored.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import control.InterstitialController;

import core.BannerFragment;

import interstitial.InterstitialAdHolder;

import java.util.List;
import java.util.stream.Collectors;

import net.prirenia.roadsignsturkey.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import rewarded.RewardedAdHolder;

import ui.CurrencyManager;

public class AdsTest extends AppTest {
    @Test
    public void startUpInitializesOnceAndLoadsBothAds() {
        InterstitialController interstitial = activity.interstitialController;
        AdSetup rewarded = activity.rewardedAdManager;
        Object consent = AdsInitializer.consentInformation;
        assertTrue(logged("Mobile Ads initialized"));
        // Each holder keeps a back reference to the object that created it, so these must be the
        // very instances the activity holds.
        assertSame(interstitial, interstitial.holder.controller);
        assertSame(rewarded, rewarded.rewardedAdHolder.manager);
        assertNotNull(interstitial.holder.ad);
        assertNotNull(rewarded.rewardedAdHolder.ad);

        // A full pause, stop, restart and resume cycle must leave the consent object unchanged. A
        // second initializeAds call must leave the activity's ad objects unchanged too. Start-up
        // work therefore runs once.
        controller.pause().stop().restart().resume();
        assertSame(consent, AdsInitializer.consentInformation);
        AdsInitializer.initializeAds(activity);
        assertSame(interstitial, activity.interstitialController);
        assertSame(rewarded, activity.rewardedAdManager);
    }

    @Test
    public void interstitialShownIsLoggedThenReloadedWithConfetti() {
        InterstitialAdHolder holder = activity.interstitialController.holder;
        InterstitialAd shown = holder.ad;
        // The show call itself keeps the same ad; the log line, the new ad and the confetti appear
        // only after idle() runs the posted work.
        activity.showInterstitialAd("interstitialAd_Test", true);
        assertSame(shown, holder.ad);
        idle();
        assertTrue(logged("interstitialAd_Test ad_state=onAdShowedFullScreenContent"));
        assertNotNull(holder.ad);
        assertNotSame(shown, holder.ad);
        assertTrue(activity.konfettiManager.konfettiView.isActive());
    }

    @Test
    public void interstitialLoadsOnlyWhenNoneIsHeldAndFailsToShowWithReload() {
        InterstitialAdHolder holder = activity.interstitialController.holder;
        InterstitialAd held = holder.ad;
        // With an ad already held, a load request leaves it in place even after posted work runs.
        activity.loadInterstitialAd();
        idle();
        assertSame(held, holder.ad);

        // Clearing the ad makes the show call load one instead of showing, and the false flag
        // keeps the confetti off.
        holder.ad = null;
        activity.showInterstitialAd("tag", false);
        idle();
        assertNotNull(holder.ad);
        assertFalse(activity.konfettiManager.konfettiView.isActive());

        held = holder.ad;
        // A failure to show, even with a null error, still loads a replacement ad.
        new AdContentCallback(holder, 0).onAdFailedToShowFullScreenContent(null);
        idle();
        assertNotSame(held, holder.ad);
    }

    @Test
    public void withoutConsentEachAdAsksForItFirst() {
        // With initStarted cleared and the controller gone, a show call must first build a new
        // controller, and likewise the rewarded manager below.
        AdsInitializer.initStarted.set(false);
        activity.interstitialController = null;
        activity.showInterstitialAd("tag", false);
        assertNotNull(activity.interstitialController);

        AdsInitializer.initStarted.set(false);
        activity.rewardedAdManager = null;
        activity.showRewardedAd("tag");
        assertNotNull(activity.rewardedAdManager);
    }

    @Test
    public void rewardedAdPaysSixtyCoinsLogsItsTagAndReloads() {
        RewardedAdHolder holder = activity.rewardedAdManager.rewardedAdHolder;
        RewardedAd shown = holder.ad;
        // A fresh start holds 0 coins, so one rewarded show paying 60 leaves exactly 60. It also
        // opens an alert titled +60 whose message is compared by raw string resource id.
        activity.showRewardedAd("rewardedAd_Test");
        assertEquals(60, coins());
        assertTrue(logged("rewardedAd_Test"));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("+60", shadowOf(notice).getTitle().toString());
        assertEquals(activity.getString(0x7f10014f), shadowOf(notice).getMessage().toString());
        idle();
        assertNotNull(holder.ad);
        assertNotSame(shown, holder.ad);
    }

    @Test
    public void rewardedAdNotReadyToastsAndLoads() {
        RewardedAdHolder holder = activity.rewardedAdManager.rewardedAdHolder;
        // Without a loaded ad the show call toasts instead of paying, so coins stay 0, and then
        // loads an ad.
        holder.ad = null;
        activity.showRewardedAd("tag");
        assertEquals(activity.getString(0x7f100127), ShadowToast.getTextOfLatestToast());
        assertEquals(0, coins());
        idle();
        assertNotNull(holder.ad);
    }

    @Test
    public void rewardNoticeOnlyWhenTheRewardWasEarned() {
        RewardedAdHolder holder = activity.rewardedAdManager.rewardedAdHolder;
        // Showing and dismissing with no reward earned must neither open a notice nor set
        // rewardEarned.
        AdContentCallback callback = new AdContentCallback(holder, 1);
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.rewardedAdManager.rewardEarned);
    }

    @Test
    public void failedLoadClearsTheAd() {
        InterstitialAdHolder interstitial = activity.interstitialController.holder;
        RewardedAdHolder rewarded = activity.rewardedAdManager.rewardedAdHolder;
        // An empty ad unit id makes loading fail, and a failed load leaves ad null rather than
        // keeping the ad loaded at start.
        interstitial.adUnitId = "";
        rewarded.adUnitId = "";
        interstitial.load();
        rewarded.load();
        idle();
        assertNull(interstitial.ad);
        assertNull(rewarded.ad);
    }

    @Test
    public void bannerShowsInTheFooterAndRefreshes() {
        activity.showBannerAd();
        idle();
        BannerFragment banner = banners().get(0);
        assertTrue(banner.bannerState.loaded);
        assertEquals(View.VISIBLE, activity.footerFragmentContainerView.getVisibility());

        // A second showBannerAd keeps the single existing BannerFragment; only refreshAd swaps it
        // for a new one, which also loads.
        activity.showBannerAd();
        idle();
        assertEquals(List.of(banner), banners());

        activity.refreshAd();
        idle();
        assertEquals(1, banners().size());
        assertNotSame(banner, banners().get(0));
        assertTrue(banners().get(0).bannerState.loaded);
    }

    /**
     * The BannerFragment instances currently in the activity's fragment manager, in its order.
     */
    private List<BannerFragment> banners() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.stream().filter(f -> f instanceof BannerFragment).map(f -> (BannerFragment) f).collect(Collectors.toList());
    }

    /**
     * Coins as stored, 0 when nothing has been stored yet.
     */
    private int coins() {
        return activity.getCurrencyManager().preferences.getInt(CurrencyManager.COINS_KEY, 0);
    }
}
