package com.google.android.gms.common.internal;

/** Stand-in for Play services' Preconditions. */
public final class E_2 {
    /** checkState: throws IllegalStateException with the message when the condition is false. */
    public static void k(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
