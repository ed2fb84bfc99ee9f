package y3;

import android.content.Context;

/** Stand-in for Google Mobile Ads' background initialization task: it initializes there. */
public final class N0_2 implements Runnable {
    public final P0_2 mobileAds;
    public final Context context;
    public final int kind;

    public N0_2(P0_2 mobileAds, Context context, int kind) {
        this.mobileAds = mobileAds;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.mobileAds.o(this.context);
    }
}
