package q3;

/** Stand-in for Google Mobile Ads' RequestConfiguration. */
public final class s_2 {
}
