package ads;

import android.util.Log;

import net.prirenia.roadsignsturkey.MainActivity;

public final class ConsentCallback implements F4.b_2 {
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A non-null error is only logged; ads still start if consent already allows requesting them.
     */
    public final void a(F4.h_2 error) {
        if (error != null) {
            Log.w("RoadSignsTurkey", error.a + ": " + error.b);
        }

        if (AdsInitializer.consentInformation.canRequestAds()) {
            AdsInitializer.initializeAds(this.activity);
        }

    }
}
