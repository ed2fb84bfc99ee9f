package F4;

/** Stand-in for the consent SDK's (UMP) ConsentRequestParameters. */
public final class g_2 {
}
