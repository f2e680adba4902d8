// Stand-in for the Google ads internals that O00 and ll call (not the real library): the client that looks up the ad ID; its caller hands one in.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface Ar {
    hf0 a(Context context, int flags);
}
