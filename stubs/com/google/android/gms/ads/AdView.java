package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner AdView: a plain grey box with the word "Ad". A load
 * answers on the main looper, and only for a non-empty ad unit id.
 */
public final class AdView extends TextView {
    private String adUnitId = "";
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.GRAY);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * loadAd takes no AdRequest here, unlike the real loadAd(AdRequest), and it never reports a
     * failed load.
     */
    public void loadAd() {
        post(() -> {
            if (!this.adUnitId.isEmpty() && this.adListener != null) {
                this.adListener.onAdLoaded();
            }
        });
    }
}
