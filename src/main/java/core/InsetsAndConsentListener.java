/*
 * Serves two unrelated callbacks from one class: window-insets dispatch for a view, and the
 * failure report of a consent-information update. Neither keeps state.
 */
package core;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A listener switched on kind: 18 pads a view by the system bars' insets, 20 logs a failed
 * consent update.
 */
public final class InsetsAndConsentListener implements OnApplyWindowInsetsListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public InsetsAndConsentListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces the view's padding, so any layout padding is lost, and a repeated
        // insets pass sets the same values instead of adding to them.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Logged at warning level as "code: message"; nothing else here reacts to the failure.
        Log.w("RoadSignsTurkey", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
