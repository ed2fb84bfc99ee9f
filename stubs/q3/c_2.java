package q3;

/** Stand-in for Google Mobile Ads' AdListener (banner events). */
public abstract class c_2 {
    public void onAdLoaded() {
    }
}
