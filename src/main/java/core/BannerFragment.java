/*
 * Creates its view in code as a single AdView, with no layout file, and starts loading the ad as
 * soon as the view exists.
 */
package core;

import ads.BannerAdListener;
import ads.BannerState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import data.DataHolder;

import net.prirenia.roadsignsturkey.R;

/** The banner ad in MainActivity's footer. */
public final class BannerFragment extends Fragment {
    public BannerState bannerState = new BannerState();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        AdView adView = new AdView(requireContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // bannerState reaches the listener inside a kind-0 DataHolder keyed "bannerState", so the
        // fragment and the listener share one BannerState object.
        adView.setAdListener(new BannerAdListener(new DataHolder(0, "bannerState", this.bannerState)));
        adView.loadAd();
        return adView;
    }
}
