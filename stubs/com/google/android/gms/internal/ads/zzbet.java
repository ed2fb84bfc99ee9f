package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' start-up flags: both executors are off. */
public final class zzbet {
    public static final zzbcu zza = new zzbcu(false);
    public static final zzbcu zzb = new zzbcu(false);
}
