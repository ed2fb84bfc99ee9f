package y3;

import com.google.android.gms.internal.ads.zzbdc;

/** Stand-in for Google Mobile Ads' client singleton, whose flag store AdsInitializer reads. */
public final class t_2 {
    public static final t_2 d = new t_2();

    public final zzbdc c = new zzbdc();
}
