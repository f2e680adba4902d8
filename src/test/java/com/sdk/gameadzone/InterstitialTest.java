/*
 * Drives the interstitial through its page bridge. The base's api hands the SDK a URL, the test
 * pulls the "Interstitial" bridge object from the interstitial WebView, and it calls that object's
 * callbacks as the page would. It then checks what the game heard in activity.heard and which
 * activities were started. The tests cover three paths: the SDK's own full-screen page, an AdMob
 * fill, and a failed AdMob load. idle() follows each step that posts work, so the main looper runs
 * that work before the checks.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class InterstitialTest extends GameADzoneTestBase {

    /**
     * The WebView is read only after idle(), once the URL has been handled, so the bridge comes
     * from the view that actually loaded the page.
     */
    private GameADzoneInterstitialAdServer interstitialPage() {
        api.GameADzoneInterstitialUrl("https://ads.example/interstitial");
        idle();
        return (GameADzoneInterstitialAdServer) page(GameADzoneInterstitialAd.getInstance().gameADzoneInterstitialWebView, "Interstitial");
    }

    @Test
    public void gameADzoneInterstitialShowsFullScreenUntilThePageCloses() {
        GameADzoneInterstitialAdServer server = interstitialPage();
        WebView ad = GameADzoneInterstitialAd.getInstance().gameADzoneInterstitialWebView;
        assertEquals("https://ads.example/interstitial", shadowOf(ad).getLastLoadedUrl());
        assertEquals("1", headers(ad).get("GameADzoneadRequest"));
        // The page must report a load before Show; the full-screen activity is started only for a
        // loaded ad.
        server.onInterstitialAdLoaded();
        GameADzoneInterstitialAd.Show();
        idle();

        // Robolectric only records started intents, so the test builds the activity itself from
        // the recorded intent.
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameADzoneActivity.class.getName(), shown.getComponent().getClassName());
        // setup() runs create, start and resume, which is where the activity registers itself and
        // puts the ad view on screen.
        GameADzoneActivity fullScreen = Robolectric.buildActivity(GameADzoneActivity.class, shown).setup().get();
        assertSame(fullScreen, GameADzoneActivity.gameADzoneActivity);
        assertTrue(ad.isShown());

        server.onInterstitialAdClicked("https://shop.example/game");
        assertEquals("https://shop.example/game", shadowOf(activity).getNextStartedActivity().getDataString());
        server.onInterstitialAdClosed();
        assertTrue(fullScreen.isFinishing());
        // The click does not appear here: the game hears only the load and the close.
        assertEquals(List.of("interstitial loaded GameADzone", "interstitial closed"), activity.heard);
    }

    @Test
    public void admobInterstitialShowsThroughAdmobAndTheNextIsAskedFor() {
        // The events expected below need ADMOB_UNIT to have the form that StandInAd fills.
        interstitialPage().onInterstitialAdnetwork("Adx", ADMOB_UNIT, "");
        idle();
        WebView firstRequest = GameADzoneInterstitialAd.getInstance().gameADzoneInterstitialWebView;
        GameADzoneInterstitialAd.Show();
        // This runs StandInAd's posted steps in order: shown, the paid value of 1000 micros USD,
        // and then the dismissal that ends in "closed".
        idle();
        assertEquals(List.of("interstitial loaded Admob", "interstitial opened", "interstitial value 1000 micros USD",
                "interstitial closed"), activity.heard);
        // After the close a new WebView replaces the first, which is the request for the next ad.
        assertNotSame(firstRequest, GameADzoneInterstitialAd.getInstance().gameADzoneInterstitialWebView);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void interstitialFailuresReachTheGameAndTheFailedUnitIsSentBack() {
        // BAD_UNIT does not have the form StandInAd fills, so the load fails with code 1.
        interstitialPage().onInterstitialAdnetwork("Admob", BAD_UNIT, "");
        idle();
        WebView retry = GameADzoneInterstitialAd.getInstance().gameADzoneInterstitialWebView;
        // The next request carries the unit that failed, under the header Admob-1.
        assertEquals(BAD_UNIT, headers(retry).get("Admob-1"));

        ((GameADzoneInterstitialAdServer) page(retry, "Interstitial")).onInterstitialonAdFailedToLoad("no fill", 3);
        assertFalse(GameADzoneInterstitialAd.getInstance().isAdAvailable);
        assertEquals(List.of("interstitial failed 1", "interstitial failed 100"), activity.heard);
    }
}
