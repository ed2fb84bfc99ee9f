/*
 * Hosts the app's screens: a main fragment container for content and a footer container for a
 * banner ad. onCreate reads the sound and question-timing settings, then builds the game data,
 * sign repository and the feedback, currency and payment helpers; the getters below return these
 * objects. The ad methods use the interstitial and rewarded helper fields; while either field is
 * null they request ad consent instead. onStart asks for consent only once per activity instance.
 * onResume pays out a pending post-rating coin gift stored in preferences, and onStop cancels
 * queued network requests carrying one tag.
 */
package net.prirenia.roadsignsturkey;

import ads.AdSetup;
import ads.AdsInitializer;
import ads.BannerState;

import app.collections.CollectionFunctions;
import app.quiz.TrueFalseFragment;

import billing.PaymentsManager;

import control.InterstitialController;
import control.InterstitialShowRunnable;

import core.BannerFragment;
import core.CurrencyWhenMappings;
import core.FeedbackManager;
import core.FragmentTransactionType;
import core.InsetsAndConsentListener;
import core.PreferencesHolder;
import core.Settings;
import core.UnboxedEnum;
import game.GameData;
import game.SignRepository;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import interstitial.InterstitialAdHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import rewarded.RewardEarnedListener;
import rewarded.RewardedAdHolder;

import ui.CurrencyManager;
import ui.KonfettiManager;
import ui.RewardNotice;

public final class MainActivity extends AppCompatActivity {
    public static final int STABILITY;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Built in onCreate with the settings loaded just before it; getDevice throws
     * UninitializedPropertyAccessException if it is read before then.
     */
    public GameData device;

    public FragmentContainerView footerFragmentContainerView;

    public KonfettiManager konfettiManager;

    public SignRepository gameManager;

    public FeedbackManager feedbackManager;

    public CurrencyManager currencyManager;

    /**
     * Never assigned in this class; while it is null, showInterstitialAd and loadInterstitialAd
     * call AdsInitializer.requestConsent instead of touching an ad.
     */
    public InterstitialController interstitialController;

    /**
     * Never assigned in this class; while it is null, showRewardedAd falls back to the consent
     * request.
     */
    public AdSetup rewardedAdManager;

    public Settings settings;

    public PaymentsManager paymentsManager;

    /**
     * Becomes true on the first onStart, so the consent request there runs once per activity
     * instance, not on every return from the background.
     */
    public final AtomicBoolean startedFlag;

    static {
        STABILITY = 0;
    }

    public MainActivity() {
        this.startedFlag = new AtomicBoolean(false);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE; throws
     * UninitializedPropertyAccessException if called before onCreate has bound the footer
     * container.
     */
    public final void setFooterVisibility(int visibility) {
        View view = this.footerFragmentContainerView;
        if (view != null) {
            view.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("footerFragmentContainerView");
            throw null;
        }
    }

    /**
     * Gathers every BannerFragment the fragment manager holds. Only when there is exactly one and
     * its ad is already loaded does it just reveal the footer; with none, several, or one still
     * loading, the footer container's content is replaced by a new BannerFragment.
     */
    public final void showBannerAd() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragmentList, "getFragments(...)");
        ArrayList arrayList = new ArrayList();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof BannerFragment) {
                arrayList.add(fragment);
            }
        }
        // Keep the existing banner fragment when it already has a loaded ad
        if (arrayList.size() == 1) {
            // first cannot throw here because the list holds exactly one fragment.
            BannerState bannerState = ((BannerFragment) CollectionFunctions.first(arrayList)).bannerState;
            // A single banner whose bannerState was never set throws here instead of being
            // replaced.
            if (bannerState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerState");
                throw null;
            }
            if (bannerState.loaded) {
                setFooterVisibility(View.VISIBLE);
                return;
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.footerFragmentContainerView, new BannerFragment());
        setFooterVisibility(View.VISIBLE);
        // commit only schedules the transaction, so the new banner attaches on a later pass of the
        // main thread while the footer is already visible.
        transaction.commit();
    }

    /**
     * Picks the operation by the enum's ordinal: 0 adds the fragment on top of what
     * mainFragmentContainerView already holds, and 1 replaces it. Any other ordinal commits a
     * transaction with no operation, which still gets a back-stack entry when addToBackStack is
     * true.
     */
    public final void showFragment(Fragment fragment, FragmentTransactionType where, boolean addToBackStack) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int ordinal = where.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                transaction.replace(R.id.mainFragmentContainerView, fragment);
            }
        } else {
            transaction.add(R.id.mainFragmentContainerView, fragment);
        }
        // Lets the fragment manager merge this transaction with other pending ones and skip
        // intermediate lifecycle steps.
        transaction.setReorderingAllowed(true);
        // When true, pressing Back reverses this transaction instead of leaving the screen.
        if (addToBackStack) {
            // Throws IllegalStateException on a transaction that may not be added to the back stack.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Stores the event tag and confetti flag on the controller first, so the show runnable can
     * read them. If no ad is loaded yet, it only starts a load and nothing is shown on this call.
     */
    public final void showInterstitialAd(String tag, boolean flag) {
        InterstitialController manager = this.interstitialController;
        if (manager != null) {
            manager.showKonfetti = flag;
            manager.eventName = tag;
            InterstitialAdHolder loader = manager.holder;
            if (loader.ad != null) {
                // A zero delay still defers the show to a later pass of this thread's message
                // loop, after the current call has returned.
                new Handler().postDelayed(new InterstitialShowRunnable(manager, 15), 0);
                return;
            } else {
                loader.load();
                return;
            }
        }
        AdsInitializer.requestConsent(this);
    }

    /**
     * Always sets reward currency type 1 and stores the tag before showing. A loaded ad is shown
     * with a RewardEarnedListener as its reward callback; otherwise the user sees a long toast and
     * a load starts, so a later call may find the ad ready.
     */
    public final void showRewardedAd(String tag) {
        UnboxedEnum.checkNotNull(1, "typeOfRewardCurrency");
        AdSetup adSetup = this.rewardedAdManager;
        if (adSetup != null) {
            adSetup.rewardCurrencyType = 1;
            adSetup.eventName = tag;
            RewardedAdHolder rewardedAdLoader = adSetup.rewardedAdHolder;
            RewardedAd ad = rewardedAdLoader.ad;
            if (ad != null) {
                RewardEarnedListener rewardCallback = new RewardEarnedListener(rewardedAdLoader, 17);
                ad.show(rewardedAdLoader.activity, rewardCallback);
            } else {
                Toast.makeText(adSetup.activity.getApplicationContext(), R.string.rewarded_ad_not_ready, Toast.LENGTH_LONG).show();
                rewardedAdLoader.load();
            }
            return;
        }
        AdsInitializer.requestConsent(this);
    }

    /**
     * Order matters: the settings must exist before the first GameData, which takes them, and
     * setContentView must run before any findViewById.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.firebaseAnalytics = instance;
        Settings newSettings = new Settings(this);
        // Sound defaults to on when the key has never been written.
        newSettings.soundOn = newSettings.preferences.getBoolean("soundOn_SHARED_PREFERENCES_KEY", true);
        // Without a stored value, the second entry of timeBetweenQuestionsOptions is used.
        newSettings.timeBetweenQuestions = newSettings.preferences.getInt("timeBetweenQuestions_SHARED_PREFERENCES_KEY", Settings.timeBetweenQuestionsOptions[1]);
        this.settings = newSettings;
        this.device = new GameData(8, this, newSettings);
        // Lets the content draw behind the system bars; the listener attached to the root view
        // below then receives the window insets.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        View insetsView = findViewById(R.id.main);
        InsetsAndConsentListener insetsListener = new InsetsAndConsentListener(18);
        ViewCompat.setOnApplyWindowInsetsListener(insetsView, insetsListener);
        getWindow().setStatusBarColor(getColor(R.color.statusBar));
        // false selects light status-bar icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        // Locks the screen to portrait, whatever the device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View footerView = findViewById(R.id.footerFragmentContainerView);
        Intrinsics.checkNotNullExpressionValue(footerView, "findViewById(...)");
        this.footerFragmentContainerView = (FragmentContainerView) footerView;
        this.konfettiManager = new KonfettiManager((KonfettiView) findViewById(R.id.konfettiView));
        // The repository gets its own GameData from the one-argument constructor, not the device
        // instance built above.
        this.gameManager = new SignRepository(new GameData(this), this);
        this.feedbackManager = new FeedbackManager(23);
        this.currencyManager = new CurrencyManager(this);
        this.paymentsManager = new PaymentsManager();
    }

    /**
     * A pending gift is stored as a currency name under the post-rating key; an empty or missing
     * value means nothing is pending. Only "COINS" passes the name check. Any other value throws
     * inside the try, and the catch returns without clearing the key.
     */
    @Override
    public final void onResume() {
        String currencyTypeString;
        super.onResume();
        PreferencesHolder currencyPrefs = this.currencyManager;
        if (currencyPrefs != null) {
            currencyTypeString = currencyPrefs.preferences.getString("typeOfCurrencyGiftAfterRating_SHARED_PREFERENCES_KEY", "");
            if (currencyTypeString == null || currencyTypeString.length() == 0) {
                return;
            }
            try {
                if (currencyTypeString == null) {
                    throw new NullPointerException("Name is null");
                }
                if (!currencyTypeString.equals("COINS")) {
                    throw new IllegalArgumentException("No enum constant net.prirenia.roadsignsturkey.TypeOfCurrency.".concat(currencyTypeString));
                }
                // Case 1 of the mapped value credits 200 coins. Any other mapped value credits
                // nothing, but the code after the switch still clears the key and shows the
                // notice.
                switch (CurrencyWhenMappings.switchMapping[UnboxedEnum.ordinal(1)]) {
                    case 1: {
                        CurrencyManager coinsManager = this.currencyManager;
                        if (coinsManager != null) {
                            coinsManager.addCoins(200);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
                            throw null;
                        }
                    }
                    default:
                        break;
                }
                PreferencesHolder prefsOwner = this.currencyManager;
                if (prefsOwner != null) {
                    SharedPreferences.Editor editor = prefsOwner.preferences.edit();
                    // Writing an empty string makes the next resume return at the emptiness check,
                    // unless the key is set again.
                    editor.putString("typeOfCurrencyGiftAfterRating_SHARED_PREFERENCES_KEY", "");
                    editor.apply();
                    // The notice text is the fixed string "+200", whatever amount was credited.
                    new RewardNotice(this, R.string.gift_after_rating, "+200");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
                throw null;
            } catch (Exception e) {
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getAndSet returns the previous value, so only the first call sees false and goes on to
        // request consent.
        if (this.startedFlag.getAndSet(true)) {
            return;
        }
        AdsInitializer.requestConsent(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        RequestQueue requestQueue = RewardEarnedListener.requestQueue;
        if (requestQueue != null) {
            // Cancel the pending requests tagged for the other-apps list
            requestQueue.cancelAll("TagForOurAppsRequest");
        }
    }

    /**
     * Like the three getters below it, this returns a field set in onCreate and throws
     * UninitializedPropertyAccessException, naming the field, when called before onCreate.
     */
    public final CurrencyManager getCurrencyManager() {
        CurrencyManager manager = this.currencyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
            throw null;
        }
        return manager;
    }

    public final GameData getDevice() {
        GameData currentDevice = this.device;
        if (currentDevice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("device");
            throw null;
        }
        return currentDevice;
    }

    public final SignRepository getGameManager() {
        SignRepository manager = this.gameManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameManager");
            throw null;
        }
        return manager;
    }

    public final Settings getSettings() {
        Settings currentSettings = this.settings;
        if (currentSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        return currentSettings;
    }

    /**
     * Preloads only when no ad is held, so repeated calls never replace a ready ad. Without a
     * controller, it requests consent instead.
     */
    public final void loadInterstitialAd() {
        InterstitialController manager = this.interstitialController;
        if (manager != null) {
            InterstitialAdHolder loader = manager.holder;
            if (loader.ad == null) {
                loader.load();
            }
        } else {
            AdsInitializer.requestConsent(this);
        }
    }

    /**
     * Matches with isInstance, so fragments of subclasses of cls are removed too. Every match is
     * collected before any transaction begins. Each fragment gets its own committed transaction,
     * and none of them runs until the main thread processes pending transactions.
     */
    public final void removeFragmentsOfType(Class cls) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        List<Fragment> activeFragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(activeFragments, "getFragments(...)");
        ArrayList arrayList = new ArrayList();
        for (Fragment element : activeFragments) {
            if (cls.isInstance(element)) {
                arrayList.add(element);
            }
        }
        for (Fragment fragment : (ArrayList<Fragment>) arrayList) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    /**
     * Replaces the banner with a freshly loaded one.
     */
    public final void refreshAd() {
        // Any banner is removed whether or not its ad has loaded, so showBannerAd finds no banner
        // and builds a new one.
        removeFragmentsOfType(BannerFragment.class);
        // The removals are committed, not run yet: show the new banner once they have run.
        new Handler(Looper.getMainLooper()).post(this::showBannerAd);
    }

    /**
     * Starts the next quiz round: a new TrueFalseFragment replaces the finished one.
     */
    public final void updateDrawerItemIds() {
        // No back-stack entry is added, so Back does not bring back the fragment being replaced.
        showFragment(new TrueFalseFragment(), FragmentTransactionType.REPLACE, false);
    }
}
