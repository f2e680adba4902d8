/*
 * Builds an hf0 for query signals, gated by the flag read through Lg.O0. When the flag is on, it
 * calls this.e.a with the context and d, wraps the result with Oe0.D, and passes it with M00.a and
 * executor c to Ye0.m. That result goes to Ye0.o with the Lg.P0 flag value as milliseconds and
 * scheduler b. Ye0.f then gets a Throwable handler that builds a P00 from Settings.Secure
 * "android_id". When the flag is off, Ye0.h receives an exception instead.
 */
package com.google.android.gms.internal.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class O00 implements x00 {
    private final Ar e;
    private final Context a;
    private final ScheduledExecutorService b;
    private final Executor c;
    /**
     * Passed unchanged as the second argument of this.e.a.
     */
    private final int d;

    @Override
    public final int zza() {
        return 40;
    }

    @Override
    public final hf0 a() {
        Dg enabledFlag = Lg.O0;
        if ((Boolean) B0.t_2.c().b(enabledFlag)) {
            hf0 adIdFuture = Ye0.m(
                    Oe0.D(this.e.a(this.a, d)),
                    M00.a,
                    this.c);
            Dg timeoutFlag = Lg.P0;
            return Ye0.f(
                    (Oe0) Ye0.o(adIdFuture, (Long) B0.t_2.c().b(timeoutFlag), TimeUnit.MILLISECONDS, this.b),
                    Throwable.class,
                    throwable -> {
                        // The lambda runs on executor c, the last argument of Ye0.f; the first P00
                        // argument is always null here.
                        B0.r_2.b();
                        // Fall back to the Android ID when the ad ID could not be obtained in time
                        ContentResolver contentResolver = a.getContentResolver();
                        // The null check lets the handler still return a P00, with a null Android
                        // ID, instead of throwing when no resolver is available.
                        String androidId = contentResolver == null ? null :
                                Settings.Secure.getString(contentResolver, "android_id");
                        return new P00(null, androidId);
                    },
                    c);
        }
        return Ye0.h(new Exception("Did not ad Ad ID into query param."));
    }

    public O00(Ar signalsClient, Context context,
                              ScheduledExecutorService scheduler, Executor executor, int flags, byte[] unused) {
        this.e = signalsClient;
        this.a = context;
        this.b = scheduler;
        this.c = executor;
        this.d = flags;
    }
}
