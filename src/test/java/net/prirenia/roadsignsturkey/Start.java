package net.prirenia.roadsignsturkey;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import ads.AdsInitializer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import y3.P0_2;

/** Test helper: starts the app afresh, as a person would, and runs what it posted. */
public final class Start {
    /** Ads and Mobile Ads start once a process; each test starts from a new process's state. */
    public static ActivityController<MainActivity> app() {
        AdsInitializer.initStarted.set(false);
        P0_2.e().c = false;
        ShadowLog.clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }
}
