package ads;

import android.util.Log;

import data.DataHolder;

public final class BannerAdListener extends q3.c_2 {
    public final DataHolder holder;

    public BannerAdListener(DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded() {
        // The superclass runs first; holder.value must be a BannerState or the cast fails.
        super.onAdLoaded();
        ((BannerState) this.holder.value).loaded = true;
        Log.d("RoadSignsTurkey", "Banner Ad: onAdLoaded()");
    }
}
