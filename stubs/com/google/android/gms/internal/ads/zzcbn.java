package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger. */
public final class zzcbn {
    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzg(String message) {
        Log.e("Ads", message);
    }

    public static void zzk(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
