/*
 * Mutable flag that BannerAdListener sets to true once a banner ad loads.
 */
package ads;

public final class BannerState {
    public boolean loaded;
}
