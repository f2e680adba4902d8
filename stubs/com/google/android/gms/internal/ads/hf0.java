// Stand-in for the Google ads internals that O00 and ll call (not the real library): a future, Guava's ListenableFuture.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface hf0 extends ListenableFuture<Object> {
}
