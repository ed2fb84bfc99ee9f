package y3;

/** Stand-in for Google Mobile Ads' initialization listener that the settings manager is given. */
public final class O0_2 {
    public final P0_2 mobileAds;

    public O0_2(P0_2 mobileAds) {
        this.mobileAds = mobileAds;
    }
}
