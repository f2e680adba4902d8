// Stand-in for the Google ads internals that O00 and ll call (not the real library): the flags O00 reads.
package com.google.android.gms.internal.ads;

public final class Lg {
    /** Whether the ad ID goes into the query. */
    public static final Dg O0 = new Dg(Boolean.TRUE);
    /** How long the ad-ID lookup may take, in milliseconds. */
    public static final Dg P0 = new Dg(2000L);

    private Lg() {
    }
}
