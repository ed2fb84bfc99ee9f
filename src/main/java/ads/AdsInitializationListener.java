/*
 * Turns the Mobile Ads SDK's one-time initialization callback into a single debug log line under
 * the RoadSignsTurkey tag, showing each adapter's status; it keeps no state.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Told when Mobile Ads has initialized; it logs that. */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("RoadSignsTurkey", "Mobile Ads initialized: " + status.adapterStatuses);
    }
}
