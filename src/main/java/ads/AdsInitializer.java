/*
 * Gathers user consent and then performs one-time ad setup for the main activity. requestConsent
 * must run first: it stores the consent information in the static consentInformation field that
 * ConsentCallback later reads, and it starts ads right away when the stored status already allows
 * them. initializeAds is guarded by initStarted. It begins SDK initialization, then builds the
 * interstitial and rewarded holders, links each one to its controller or AdSetup, starts their
 * first loads and publishes them on the activity.
 */
package ads;

import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.common.internal.E_2;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.analytics.FirebaseAnalytics;

import control.InterstitialController;

import core.InsetsAndConsentListener;

import interstitial.InterstitialAdHolder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import net.prirenia.roadsignsturkey.MainActivity;
import net.prirenia.roadsignsturkey.R;

import rewarded.RewardedAdHolder;

import ui.CurrencyManager;
import ui.KonfettiManager;

import y3.N0_2;
import y3.O0_2;
import y3.P0_2;
import y3.f0_2;
import y3.t_2;

public abstract class AdsInitializer {
    /**
     * Null until requestConsent runs; ConsentCallback calls canRequestAds on it without a null
     * check.
     */
    public static zzj consentInformation;
    /**
     * Set by the first initializeAds call; while it is true, later calls return at once.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);

    public static void requestConsent(MainActivity activity) {
        ConsentRequestParameters params = new ConsentRequestParameters();
        zzj consentProvider = zza.zza(activity).zzb();
        consentInformation = consentProvider;
        consentInformation.requestConsentInfoUpdate(activity, params, new ConsentUpdateListener(activity, 2), new InsetsAndConsentListener(20));
        // canRequestAds reflects the consent status already stored, so with earlier consent, ads
        // start without waiting for the update; a later call, such as one from ConsentCallback,
        // then returns at once.
        if (consentInformation.canRequestAds()) {
            initializeAds(activity);
        }

    }

    public static void initializeAds(MainActivity activity) {
        // getAndSet is atomic, so when two threads race, only the one that reads false continues.
        if (initStarted.getAndSet(true)) {
            return;
        }
        AdsInitializationListener listener = new AdsInitializationListener();
        P0_2 mobileAds = P0_2.e();
        Object lock = mobileAds.a;

        // Mobile Ads initialization is skipped when it is already running or done
        initialization: {
            // Both early exits use break initialization, which leaves only this SDK block; the
            // holder setup after it still runs.
            synchronized (lock) {
                if (mobileAds.b) {
                    ((ArrayList) mobileAds.e).add(listener);
                    break initialization;
                }
                if (mobileAds.c) {
                    synchronized (mobileAds.d) {
                        E_2.k("MobileAds.initialize() must be called prior to getting initialization status.",
                                (f0_2) mobileAds.f != null);

                        // A RemoteException while reading the status is logged and not rethrown,
                        // so the method goes on to build the holders.
                        try {
                            P0_2.n(((f0_2) mobileAds.f).zzg());
                        } catch (RemoteException e) {
                            zzcbn.zzg("Unable to get Initialization status.");
                        }
                    }
                    break initialization;
                }
                mobileAds.b = true;
                ((ArrayList) mobileAds.e).add(listener);
            }

            // Reached only on the path that begins SDK initialization, after the listener has
            // already been registered above.
            if (activity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (mobileAds.d) {
                try {
                    mobileAds.a(activity);
                    ((f0_2) mobileAds.f).zzs(new O0_2(mobileAds));
                    ((f0_2) mobileAds.f).zzo(new zzbpo());
                    ((RequestConfiguration) mobileAds.g).getClass();
                    ((RequestConfiguration) mobileAds.g).getClass();
                } catch (RemoteException e) {
                    // This failure is only logged; the choice of thread below still runs.
                    zzcbn.zzk("MobileAdsSettingManager initialization failed", e);
                }

                zzbdc.zza(activity);
                zzbcu flag = zzbdc.zzks;
                // Chooses where the remaining setup runs: zzcbc.zza when zzbet.zza and the flag
                // are both true, zzcbc.zzb when zzbet.zzb and the flag are both true, otherwise
                // synchronously on the calling thread.
                if ((Boolean) zzbet.zza.zze() && (Boolean) t_2.d.c.zza(flag)) {
                    zzcbn.zze("Initializing on bg thread");
                    zzcbc.zza.execute(new N0_2(mobileAds, activity, 0));
                } else {
                    if ((Boolean) zzbet.zzb.zze() && (Boolean) t_2.d.c.zza(flag)) {
                        zzcbc.zzb.execute(new N0_2(mobileAds, activity, 1));
                    } else {
                        zzcbn.zze("Initializing on calling thread");
                        mobileAds.o(activity);
                    }
                }

            }
        }

        // The holder and controller are made to point at each other before load(), because
        // AdContentCallback reaches the controller through holder.controller.
        String interstitialUnitId = activity.getString(R.string.interstitial_ad_unit_id);
        InterstitialAdHolder interstitialHolder = new InterstitialAdHolder();
        interstitialHolder.controller = null;
        interstitialHolder.activity = activity;
        interstitialHolder.adUnitId = interstitialUnitId;
        interstitialHolder.ad = null;
        // paymentsManager, konfettiManager and firebaseAnalytics must already be set on the
        // activity; an unset one throws UninitializedPropertyAccessException, and because
        // initStarted is already true, a later call does not retry.
        if (activity.paymentsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsManager");
            throw null;
        }
        KonfettiManager konfettiManager = activity.konfettiManager;
        if (konfettiManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("konfettiManager");
            throw null;
        }
        FirebaseAnalytics analytics = activity.firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        InterstitialController controller = new InterstitialController();
        // Confetti starts off and the event name starts empty; AdContentCallback reads
        // showKonfetti on dismissal and eventName on show.
        controller.showKonfetti = false;
        controller.eventName = "";
        controller.holder = interstitialHolder;
        controller.konfettiManager = konfettiManager;
        controller.analytics = analytics;
        interstitialHolder.controller = controller;
        interstitialHolder.load();
        // Published on the activity only after the first interstitial load has been requested.
        activity.interstitialController = controller;

        String rewardedUnitId = activity.getString(R.string.rewarded_ad_unit_id);
        RewardedAdHolder rewardedHolder = new RewardedAdHolder();
        rewardedHolder.manager = null;
        rewardedHolder.activity = activity;
        rewardedHolder.adUnitId = rewardedUnitId;
        rewardedHolder.ad = null;
        CurrencyManager currencyManager = activity.getCurrencyManager();
        FirebaseAnalytics firebaseAnalytics = activity.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        AdSetup rewardedAdManager = new AdSetup();
        rewardedAdManager.rewardEarned = false;
        // AdContentCallback reads this through UnboxedEnum.ordinal to pick the reward notice text.
        rewardedAdManager.rewardCurrencyType = 1;
        rewardedAdManager.eventName = "";
        rewardedAdManager.activity = activity;
        rewardedAdManager.currencyManager = currencyManager;
        rewardedAdManager.rewardedAdHolder = rewardedHolder;
        rewardedAdManager.analytics = firebaseAnalytics;
        // Set before load(), since the rewarded callbacks reach the manager through
        // rewardedHolder.manager.
        rewardedHolder.manager = rewardedAdManager;

        // Any exception from the first rewarded load is swallowed, so activity.rewardedAdManager
        // is still assigned below.
        try {
            rewardedHolder.load();
        } catch (Exception ignored) {
        }

        activity.rewardedAdManager = rewardedAdManager;
    }
}
