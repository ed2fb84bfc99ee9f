/*
 * Base for tests that need the whole activity. Before each test it resets process-wide ad state,
 * clears the log, builds MainActivity through setup and runs posted work. After each test it
 * pauses, stops and destroys the activity. idle() and logged() are static so other tests can use
 * them without extending this class.
 */
package net.prirenia.roadsignsturkey;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import ads.AdsInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import y3.P0_2;

/** Base of the tests that start the app afresh, as a person would, and run what it posted. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void start() {
        // Ads and Mobile Ads start once a process; each test starts from a new process's state.
        AdsInitializer.initStarted.set(false);
        P0_2.e().c = false;
        ShadowLog.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        idle();
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }
}
