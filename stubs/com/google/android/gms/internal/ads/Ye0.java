// Stand-in for the Google ads internals that O00 and ll call (not the real library): future helpers, handed on to Guava's Futures.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Ye0 {
    private Ye0() {
    }

    public static hf0 m(hf0 input, Function<Object, ?> function, Executor executor) {
        return new Oe0(Futures.transform(input, function, executor));
    }

    public static hf0 o(hf0 input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new Oe0(Futures.withTimeout(input, time, unit, scheduler));
    }

    public static <X extends Throwable> hf0 f(Oe0 input, Class<X> exceptionType,
            Function<? super X, ?> fallback, Executor executor) {
        return new Oe0(Futures.catching(input, exceptionType, fallback, executor));
    }

    public static hf0 h(Throwable throwable) {
        return new Oe0(Futures.immediateFailedFuture(throwable));
    }
}
