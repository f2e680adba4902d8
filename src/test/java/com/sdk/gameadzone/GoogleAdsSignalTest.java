/*
 * Runs the ad-ID signal O00 under Robolectric, with a lookup client that each test writes as a
 * lambda, and reads the P00 that a() yields through a five-second get. The tests expect three
 * outcomes: the looked-up ID, the Android ID once the lookup outlasts Lg.P0, and a failed future
 * with no lookup when Lg.O0 is off. Lg's flags are static, so restoreFlags puts them back after
 * every test.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.Lg;
import com.google.android.gms.internal.ads.O00;
import com.google.android.gms.internal.ads.Oe0;
import com.google.android.gms.internal.ads.P00;
import com.google.android.gms.internal.ads.Vj;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ql;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsSignalTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for every test, so each test gets its own scheduler;
     * restoreFlags shuts it down so its thread does not outlive the test.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * The direct executor runs any task handed to it at once on the calling thread.
     */
    private O00 signal(Ar adIdClient) {
        return new O00(adIdClient, context, scheduler, MoreExecutors.directExecutor(), 0, null);
    }

    /**
     * Puts back TRUE and 2000, the values Lg starts with, because a flag set in one test would
     * otherwise carry into later tests of the same run.
     */
    @After
    public void restoreFlags() {
        Lg.O0.set(Boolean.TRUE);
        Lg.P0.set(2000L);
        scheduler.shutdownNow();
    }

    @Test
    public void adIdSignalGivesTheLookedUpAdId() throws Exception {
        O00 signal = signal((c, flags) -> Oe0.D(Futures.immediateFuture("ad-id-1")));
        P00 result = (P00) signal.a().get(5, TimeUnit.SECONDS);
        assertEquals("ad-id-1", result.adId);
        assertEquals(40, signal.zza());
    }

    @Test
    public void adIdLookupOutlastingTheFlagsTimeoutFallsBackToTheAndroidId() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), "android_id", "android-42");
        // The SettableFuture below is never set, so the lookup can never finish. The 50 ms limit
        // runs out well inside the five-second wait, and the Android ID stored above must appear
        // instead.
        Lg.P0.set(50L);
        P00 result = (P00) signal((c, flags) -> Oe0.D(SettableFuture.create())).a().get(5, TimeUnit.SECONDS);
        assertNull(result.adId);
        assertEquals("android-42", result.androidId);
    }

    @Test
    public void adIdFlagOffGivesAFailedFutureWithoutALookup() throws Exception {
        Lg.O0.set(Boolean.FALSE);
        try {
            // If the lookup runs, this AssertionError escapes a() itself rather than arriving as
            // an ExecutionException, so the test fails.
            signal((c, flags) -> {
                throw new AssertionError("no lookup with the flag off");
            }).a().get(5, TimeUnit.SECONDS);
            fail("expected a failed future");
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause().getMessage().contains("Ad ID"));
        }
    }

    @Test
    public void ownerMatchHoldsOnlyForAqlOfTheSameOwner() {
        Vj owner = new Vj();
        ll match = new ll(owner);
        assertTrue(match.apply(new ql(owner)));
        assertFalse(match.apply(new ql(new Vj())));
        // apply takes an Object, so a bare Vj can be passed; the test expects it to fail because
        // it has no owner to compare.
        assertFalse(match.apply(new Vj()));
    }
}
