// Stand-in for the Google ads internals that O00 and ll call (not the real library): a fluent future over a Guava one.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class Oe0 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> implements hf0 {

    @SuppressWarnings("unchecked")
    Oe0(ListenableFuture<?> delegate) {
        super((ListenableFuture<Object>) delegate);
    }

    public static Oe0 D(ListenableFuture<?> future) {
        return future instanceof Oe0 ? (Oe0) future : new Oe0(future);
    }
}
