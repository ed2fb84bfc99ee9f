package q3;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback. */
public abstract class l_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b() {
    }

    /** The ad was shown. */
    public void c() {
    }
}
