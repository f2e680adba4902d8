// Stand-in for the Google ads internals that O00 and ll call (not the real library): the ad-ID signal: the ad ID, or the Android ID in its place.
package com.google.android.gms.internal.ads;

public final class P00 {
    public final String adId;
    public final String androidId;

    public P00(String adId, String androidId) {
        this.adId = adId;
        this.androidId = androidId;
    }
}
