package com.google.android.ump;

/** Stand-in for the consent SDK's (UMP) ConsentRequestParameters. */
public final class ConsentRequestParameters {
}
