/*
 * Marks banner state as loaded when the banner ad finishes loading; the DataHolder's value must be
 * a BannerState, or onAdLoaded throws ClassCastException.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import data.DataHolder;

public final class BannerAdListener extends AdListener {
    public final DataHolder holder;

    public BannerAdListener(DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        ((BannerState) this.holder.value).loaded = true;
        Log.d("RoadSignsTurkey", "Banner Ad: onAdLoaded()");
    }
}
