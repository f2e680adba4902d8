// Stand-in for the Google ads internals that O00 and ll call (not the real library): turns the looked-up ad ID into the signal.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

public final class M00 {
    public static final Function<Object, P00> a = adId -> new P00((String) adId, null);

    private M00() {
    }
}
