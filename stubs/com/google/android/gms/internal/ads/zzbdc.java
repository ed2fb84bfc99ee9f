package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' flag store: background initialization is off. */
public final class zzbdc {
    public static final zzbcu zzks = new zzbcu(false);

    /** Loads the flags: they are fixed here. */
    public static void zza(Context context) {
    }

    public Object zza(zzbcu flag) {
        return flag.zze();
    }
}
