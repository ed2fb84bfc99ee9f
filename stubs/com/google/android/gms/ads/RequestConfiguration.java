package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' RequestConfiguration. */
public final class RequestConfiguration {
}
