package net.prirenia.roadsignsturkey;

import A.v_2;

import A3.y_2;

import C0.Z0_2;

import G1.H_2;
import G1.q_2;

import O2.b_2;

import ads.AdSetup;
import ads.AdsInitializer;
import ads.BannerAdManager;

import core.BannerFragment;
import core.ConfettiManager;
import core.CurrencyManager;
import core.CurrencyWhenMappings;
import core.FragmentTransactionType;
import core.RewardDialog;
import core.Settings;

import game.SignRepository;

import Y4.d_2;

import a2.e_2;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;

import c.B_2;
import c.C_2;
import c.o_2;
import c.p_2;
import c.s_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import h.g_2;
import h.h_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.collections2.k_2;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import v1.j0_2;
import v1.k0_2;
import v1.l0_2;
import v1.z_2;

import x2.f;

import y3.J_2;

/**
 * The single activity: it hosts fragments in two containers and owns ads, currency, settings and
 * analytics. The fields are set in onCreate, and their getters throw if called earlier.
 */
public final class MainActivity extends h_2 {
    public static final int STABILITY;

    public FirebaseAnalytics analytics;

    public b_2 device;

    public FragmentContainerView footerFragmentContainerView;

    public ConfettiManager confettiManager;

    public SignRepository gameManager;

    public d_2 feedbackManager;

    public CurrencyManager currencyManager;

    public v_2 interstitialAdManager;

    public AdSetup rewardedAdManager;

    public Settings settings;

    /**
     * Ensures consent is requested only on the first onStart of this instance.
     */
    public final AtomicBoolean startedFlag;

    static {
        STABILITY = 0;
    }

    public MainActivity() {
        ((e_2) o.d).f("androidx:appcompat", new a2.a_2(this));
        h(new g_2(this));
        this.startedFlag = new AtomicBoolean(false);
    }

    /**
     * Throws when called before onCreate has bound the footer container.
     */
    public final void setFooterVisibility(int visibility) {
        View view = this.footerFragmentContainerView;
        if (view != null) {
            view.setVisibility(visibility);
        } else {
            y5.i.h("footerFragmentContainerView");
            throw null;
        }
    }

    public final void showBannerAd() {
        List<q_2> fragmentList = m().c_3.i();
        y5.i.d(fragmentList, "getFragments(...)");
        ArrayList arrayList = new ArrayList();
        for (q_2 fragment : fragmentList) {
            if (fragment instanceof BannerFragment) {
                arrayList.add(fragment);
            }
        }
        // Keep the existing banner fragment when it already has a loaded ad
        if (arrayList.size() == 1) {
            // G0 cannot throw here because the list holds exactly one fragment.
            BannerAdManager bannerAdManager = ((BannerFragment) k_2.G0(arrayList)).bannerAdManager;
            if (bannerAdManager == null) {
                y5.i.h("bannerAdManager");
                throw null;
            }
            if (bannerAdManager.loaded) {
                setFooterVisibility(0);
                return;
            }
        }
        H_2 fragmentManager = m();
        fragmentManager.getClass();
        G1.a_2 transaction = new G1.a_2(fragmentManager);
        // Same container id that onCreate binds as the footer view.
        transaction.e(2131230950, new BannerFragment(), null, 2);
        setFooterVisibility(0);
        transaction.d(false);
    }

    /**
     * Ordinals 0 and 1 pick different operations on the main container; any other ordinal adds
     * none, and the transaction is still committed.
     */
    public final void showFragment(q_2 fragment, FragmentTransactionType where, boolean addToBackStack) {
        H_2 supportFragmentManager = m();
        y5.i.d(supportFragmentManager, "getSupportFragmentManager(...)");
        G1.a_2 transaction = new G1.a_2(supportFragmentManager);
        int ordinal = where.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                transaction.e(2131231022, fragment, null, 2);
            }
        } else {
            transaction.e(2131231022, fragment, null, 1);
        }
        transaction.p = true;
        if (addToBackStack) {
            // Requesting the back stack throws IllegalStateException on a transaction whose h flag
            // is false.
            if (!transaction.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.g = true;
            transaction.i = null;
        }
        transaction.d(false);
    }

    /**
     * Tag and flag are stored on the manager before either path. Without a manager, consent is
     * requested instead of showing anything.
     */
    public final void showInterstitialAd(String tag, boolean flag) {
        v_2 manager = this.interstitialAdManager;
        if (manager != null) {
            manager.a_3 = flag;
            manager.e = tag;
            h5.r_2 loader = (h5.r_2) manager.b;
            if (((B3.a_2) loader.o) != null) {
                // A zero delay still defers the work to a later pass of the current thread's
                // looper, so that thread must have one.
                new Handler().postDelayed(new A3.a_2(manager, 15), 0);
                return;
            } else {
                loader.f();
                return;
            }
        }
        AdsInitializer.requestConsent(this);
    }

    /**
     * Shows a ready rewarded ad. If none is ready, it toasts the user and starts a new load, so
     * the caller must ask again later.
     */
    public final void showRewardedAd(String tag) {
        J_2.c(1, "typeOfRewardCurrency");
        AdSetup adSetup = this.rewardedAdManager;
        if (adSetup != null) {
            adSetup.rewardCurrencyType = 1;
            adSetup.rewardTag = tag;
            p2.h_2 rewardedAdLoader = adSetup.rewardedAdLoader;
            I3.c_2 ad = (I3.c_2) rewardedAdLoader.d;
            if (ad != null) {
                if (ad != null) {
                    y_2 rewardCallback = new y_2(rewardedAdLoader, 17);
                    ad.show((MainActivity) rewardedAdLoader.a, rewardCallback);
                }
            } else {
                Toast.makeText(adSetup.context.getApplicationContext(), 2131755303, 1).show();
                rewardedAdLoader.l();
            }
            return;
        }
        AdsInitializer.requestConsent(this);
    }

    /**
     * Builds settings first because device depends on them; the defaults are sound on and
     * timeBetweenQuestionsOptions[1].
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        y5.i.d(instance, "getInstance(...)");
        this.analytics = instance;
        Settings newSettings = new Settings(this);
        newSettings.soundOn = ((SharedPreferences) newSettings.l).getBoolean("soundOn_SHARED_PREFERENCES_KEY", true);
        newSettings.timeBetweenQuestions = ((SharedPreferences) newSettings.l).getInt("timeBetweenQuestions_SHARED_PREFERENCES_KEY", Settings.timeBetweenQuestionsOptions[1]);
        this.settings = newSettings;
        this.device = new b_2(8, this, newSettings);
        int defaultScrim = o_2.a;
        x5.c_2 styleDetector = B_2.m;
        C_2 statusBarStyle = new C_2(0, 0, styleDetector);
        int lightScrim = o_2.a;
        int darkScrim = o_2.b;
        C_2 navigationBarStyle = new C_2(lightScrim, darkScrim, styleDetector);
        View view = getWindow().getDecorView();
        y5.i.d(view, "window.decorView");
        Resources resources = view.getResources();
        y5.i.d(resources, "view.resources");
        boolean booleanValue = (Boolean) styleDetector.i(resources);
        Resources resources2 = view.getResources();
        y5.i.d(resources2, "view.resources");
        boolean booleanValue2 = (Boolean) styleDetector.i(resources2);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the edge-to-edge helper by API level: 30+, 29, 28, older.
        p_2 edgeToEdge = sdkInt >= 30 ? new s_2() : sdkInt >= 29 ? new c.r_2() : sdkInt >= 28 ? new c.q_2() : new p_2();
        Window window = getWindow();
        y5.i.d(window, "window");
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, view, booleanValue, booleanValue2);
        Window window2 = getWindow();
        y5.i.d(window2, "window");
        edgeToEdge.a(window2);
        // Everything below looks up views, so it must follow setContentView.
        setContentView(2131427356);
        View insetsView = findViewById(2131231023);
        Z0_2 insetsListener = new Z0_2(18);
        WeakHashMap weakHashMap = v1.H_2.a;
        z_2.l(insetsView, insetsListener);
        getWindow().setStatusBarColor(getColor(2131034253));
        Window window3 = getWindow();
        View decorView = getWindow().getDecorView();
        j4.b_2 keyboardController = new j4.b_2(decorView);
        int sdkInt2 = Build.VERSION.SDK_INT;
        (sdkInt2 >= 35 ? new l0_2(window3, keyboardController) : sdkInt2 >= 30 ? new k0_2(window3, keyboardController) : new j0_2(window3, keyboardController)).k(false);
        // Locks the screen to portrait.
        setRequestedOrientation(1);
        View footerView = findViewById(2131230950);
        y5.i.d(footerView, "findViewById(...)");
        this.footerFragmentContainerView = (FragmentContainerView) footerView;
        this.confettiManager = new ConfettiManager((KonfettiView) findViewById(2131231008));
        this.gameManager = new SignRepository(new b_2(this), this);
        this.feedbackManager = new d_2(23);
        this.currencyManager = new CurrencyManager(this);
    }

    /**
     * Pays out a gift stored after rating, at most once. An empty string means nothing is pending.
     */
    @Override
    public final void onResume() {
        String currencyTypeString;
        super.onResume();
        E2.a_2 currencyPrefs = this.currencyManager;
        if (currencyPrefs != null) {
            currencyTypeString = ((SharedPreferences) currencyPrefs.l).getString("typeOfCurrencyGiftAfterRating_SHARED_PREFERENCES_KEY", "");
            if (currencyTypeString == null || currencyTypeString.length() == 0) {
                return;
            }
            try {
                if (currencyTypeString == null) {
                    throw new NullPointerException("Name is null");
                }
                // Any value other than COINS throws; the catch below swallows it and leaves the
                // key set, so the same check repeats on every resume.
                if (!currencyTypeString.equals("COINS")) {
                    throw new IllegalArgumentException("No enum constant net.prirenia.roadsignsturkey.TypeOfCurrency.".concat(currencyTypeString));
                }
                switch (CurrencyWhenMappings.switchMapping[u.i.d(1)]) {
                    case 1: {
                        CurrencyManager coinsManager = this.currencyManager;
                        if (coinsManager != null) {
                            coinsManager.addCoins(200);
                            break;
                        } else {
                            y5.i.h("currencyManager");
                            throw null;
                        }
                    }
                    default:
                        break;
                }
                // Coins are granted before the key is cleared; apply writes asynchronously.
                E2.a_2 prefsOwner = this.currencyManager;
                if (prefsOwner != null) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsOwner.l).edit();
                    editor.putString("typeOfCurrencyGiftAfterRating_SHARED_PREFERENCES_KEY", "");
                    editor.apply();
                    // The text shown matches the 200 coins added above.
                    new RewardDialog(this, 2131755342, "+200");
                    return;
                }
                y5.i.h("currencyManager");
                throw null;
            } catch (Exception e) {
                return;
            }
        }
        y5.i.h("currencyManager");
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getAndSet keeps the consent request to the first start, even across later stop and start
        // cycles.
        if (this.startedFlag.getAndSet(true)) {
            return;
        }
        AdsInitializer.requestConsent(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ConfettiManager requestQueue = y_2.n;
        if (requestQueue != null) {
            // Cancel the pending requests tagged for the other-apps list
            synchronized ((HashSet) requestQueue.b) {
                for (f request : (HashSet<f>) requestQueue.b) {
                    if (request.x == "TagForOurAppsRequest") {
                        synchronized (request.o) {
                            request.t = true;
                            request.p = null;
                        }
                        synchronized (request.z) {
                            request.A = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws if read before onCreate assigned the manager.
     */
    public final CurrencyManager getCurrencyManager() {
        CurrencyManager manager = this.currencyManager;
        if (manager == null) {
            y5.i.h("currencyManager");
            throw null;
        }
        return manager;
    }

    public final b_2 getDevice() {
        b_2 currentDevice = this.device;
        if (currentDevice == null) {
            y5.i.h("device");
            throw null;
        }
        return currentDevice;
    }

    public final SignRepository getGameManager() {
        SignRepository manager = this.gameManager;
        if (manager == null) {
            y5.i.h("gameManager");
            throw null;
        }
        return manager;
    }

    public final Settings getSettings() {
        Settings currentSettings = this.settings;
        if (currentSettings == null) {
            y5.i.h("settings");
            throw null;
        }
        return currentSettings;
    }

    /**
     * Starts a load only when no interstitial is held; without a manager, consent is requested
     * instead.
     */
    public final void loadInterstitialAd() {
        v_2 manager = this.interstitialAdManager;
        if (manager != null) {
            h5.r_2 loader = (h5.r_2) manager.b;
            if (((B3.a_2) loader.o) == null) {
                loader.f();
            }
        } else {
            AdsInitializer.requestConsent(this);
        }
    }

    /**
     * Matches are collected before any transaction runs, then each is removed in its own committed
     * transaction.
     */
    public final void removeFragmentsOfType(Class cls) {
        H_2 fragmentManager = m();
        y5.i.d(fragmentManager, "getSupportFragmentManager(...)");
        List<q_2> activeFragments = m().c_3.i();
        y5.i.d(activeFragments, "getFragments(...)");
        Iterable<q_2> iterable = activeFragments;
        ArrayList arrayList = new ArrayList();
        for (q_2 element : iterable) {
            if (cls.isInstance(element)) {
                arrayList.add(element);
            }
        }
        for (q_2 fragment : (ArrayList<q_2>) arrayList) {
            G1.a_2 transaction = new G1.a_2(fragmentManager);
            transaction.g(fragment);
            transaction.d(false);
        }
    }
}
