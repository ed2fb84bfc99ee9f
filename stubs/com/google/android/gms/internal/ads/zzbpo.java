package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' adapter creator. */
public final class zzbpo {
}
