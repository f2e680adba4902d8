// Stand-in for the Google ads internals that O00 and ll call (not the real library): a signal source.
package com.google.android.gms.internal.ads;

public interface x00 {
    int zza();

    hf0 a();
}
