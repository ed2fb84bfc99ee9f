/*
 * Checks the coin gift after rating, settings loading and the cancelling of network requests on
 * stop, on a freshly started activity. The gift comes from a string preference read on resume: a
 * known type pays and is cleared, while an unknown one is left as it was.
 * RewardEarnedListener.requestQueue is static and set by one test, so it is nulled after each
 * test.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import core.Settings;
import core.UnboxedEnum;

import net.prirenia.roadsignsturkey.AppTest;
import net.prirenia.roadsignsturkey.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import rewarded.RewardEarnedListener;

public class CoinsTest extends AppTest {
    private static final String GIFT_KEY = "typeOfCurrencyGiftAfterRating_SHARED_PREFERENCES_KEY";

    @After
    public void dropQueue() {
        RewardEarnedListener.requestQueue = null;
    }

    @Test
    public void giftAfterRatingPaysTwoHundredCoinsOnce() {
        SharedPreferences preferences = activity.getCurrencyManager().preferences;
        preferences.edit().putString(GIFT_KEY, "COINS").apply();
        // Pausing and resuming runs the gift check. COINS pays 200, shows a notice titled +200 and
        // sets the key to an empty string, so the second resume below pays nothing more.
        controller.pause().resume();
        assertEquals(200, preferences.getInt(CurrencyManager.COINS_KEY, 0));
        assertEquals("", preferences.getString(GIFT_KEY, null));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("+200", shadowOf(notice).getTitle().toString());
        assertEquals(activity.getString(0x7f10014e), shadowOf(notice).getMessage().toString());

        controller.pause().resume();
        assertEquals(200, preferences.getInt(CurrencyManager.COINS_KEY, 0));
    }

    @Test
    public void anUnknownGiftStaysAndPaysNothing() {
        SharedPreferences preferences = activity.getCurrencyManager().preferences;
        preferences.edit().putString(GIFT_KEY, "GEMS").apply();
        // An unknown gift type neither pays nor is cleared, and no dialog opens.
        controller.pause().resume();
        assertEquals(0, preferences.getInt(CurrencyManager.COINS_KEY, 0));
        assertEquals("GEMS", preferences.getString(GIFT_KEY, null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void settingsAreReadFromThePreferences() {
        activity.getSettings().preferences.edit()
                .putBoolean("soundOn_SHARED_PREFERENCES_KEY", false)
                .putInt("timeBetweenQuestions_SHARED_PREFERENCES_KEY", 3).apply();
        // A second activity that is only created already has these values, so settings load during
        // create from the stored preferences.
        Settings settings = Robolectric.buildActivity(MainActivity.class).create().get().getSettings();
        assertFalse(settings.soundOn);
        assertEquals(3, settings.timeBetweenQuestions);
    }

    @Test
    public void stopCancelsOnlyTheRequestsForOurApps() {
        // A Volley queue that is never started, so the requests stay queued and only their cancel
        // flag changes.
        RewardEarnedListener.requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        Request<String> ours = RewardEarnedListener.requestQueue.add(request("TagForOurAppsRequest"));
        Request<String> other = RewardEarnedListener.requestQueue.add(request("other"));
        // Stopping cancels requests tagged TagForOurAppsRequest and leaves requests with other
        // tags alone.
        controller.pause().stop();
        assertTrue(ours.isCanceled());
        assertFalse(other.isCanceled());
    }

    @Test
    public void theUnboxedCurrencyCheckThrowsOnNull() {
        // 0 counts as null here: 1 passes, while 0 throws a NullPointerException whose message is
        // the name given.
        UnboxedEnum.checkNotNull(1, "typeOfRewardCurrency");
        assertEquals("typeOfRewardCurrency", assertThrows(NullPointerException.class, () -> UnboxedEnum.checkNotNull(0, "typeOfRewardCurrency")).getMessage());
    }

    private static StringRequest request(String tag) {
        StringRequest request = new StringRequest(Request.Method.GET, "http://localhost/", response -> { }, error -> { });
        request.setTag(tag);
        return request;
    }
}
