package F4;

/** Stand-in for the consent SDK's (UMP) OnConsentFormDismissedListener. */
public interface b_2 {
    void a(h_2 error);
}
