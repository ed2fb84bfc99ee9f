package com.google.android.gms.internal.ads;

/** Stand-in for one of Google Mobile Ads' feature flags: a fixed value. */
public final class zzbcu {
    public final Boolean value;

    public zzbcu(Boolean value) {
        this.value = value;
    }

    public Object zze() {
        return this.value;
    }
}
