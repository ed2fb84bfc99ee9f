/*
 * Sends one Firebase Analytics event built from the holders in array order; every key and value
 * goes in as a String, and a repeated key keeps only its last value.
 */
package util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import data.DataHolder;

public final class AppUtils {
    /** Logs the event with a Bundle of each holder's key and value. */
    public static void logEvent(FirebaseAnalytics analytics, String name, DataHolder[] params) {
        Bundle bundle = new Bundle();
        for (DataHolder param : params) {
            bundle.putString(String.valueOf(param.key), String.valueOf(param.value));
        }
        analytics.logEvent(name, bundle);
    }
}
