/*
 * Defers showing an interstitial until run is called; the holder is read from the controller at
 * that moment, so a holder assigned later is the one used.
 */
package control;

import interstitial.InterstitialAdHolder;

/** A Runnable switched on kind: 15 shows the held interstitial on the holder's activity. */
public final class InterstitialShowRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public InterstitialShowRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                // For kind 15 the owner must be an InterstitialController, or the cast throws
                // ClassCastException.
                InterstitialAdHolder holder = ((InterstitialController) this.owner).holder;
                // Without a loaded ad the run does nothing, and no load is started from here.
                if (holder.ad != null) {
                    holder.ad.show(holder.activity);
                }
                break;
        }
    }
}
