/*
 * Plays the banner and rectangle pages against the example game and checks what reaches the
 * screen, the browser and the game's listener. Each helper starts a request through the API
 * object, drains the looper, and returns the script object from the newly loaded WebView. Each
 * test then calls that object as the page would and drains the looper after calls that post UI
 * work. The cases cover a GameADzone win, an AdMob failure sent back as an Admob-1 header before a
 * good unit, and a refresh countdown that only runs while the container is visible.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class BannerAndRectangleTest extends GameADzoneTestBase {

    /**
     * Idles before reading the field, because the new WebView is only set once the posted work
     * runs.
     */
    private GameADzoneBannerServer bannerPage(String url) {
        api.GameADzoneBannerUrl(url);
        idle();
        return (GameADzoneBannerServer) page(GameADzoneBanner.getInstance().gameADzoneBannerWebView, "Banner");
    }

    private GameADzoneRectangleServer rectanglePage(String url) {
        api.GameADzoneRectangleUrl(url);
        idle();
        return (GameADzoneRectangleServer) page(GameADzoneRectangle.getInstance().gameADzoneRectangleView, "Rectangle");
    }

    @Test
    public void bannerFromThePageShowsInTheContainerAndReportsClicksAndFailures() {
        ((DataAccess) page(GameADzone.getInstance().GameADzoneAPI, "android")).setGameAdzoneDeviceId();
        GameADzoneBannerServer server = bannerPage("https://ads.example/banner");
        WebView banner = GameADzoneBanner.getInstance().gameADzoneBannerWebView;
        assertEquals("https://ads.example/banner", shadowOf(banner).getLastLoadedUrl());
        // An exact match: the example game's key, the device id, and request count "1" for the
        // first banner request, with no Admob-n headers since nothing has failed.
        assertEquals(Map.of("Appunique-Key", "example-unique-key", "Device-Id", DataAccess.GameAdzoneDevicekey,
                "GameADzoneadRequest", "1"), headers(banner));

        server.onBannerAdLoaded();
        idle();
        // A GameADzone win adds the page's own WebView to the bottom container.
        assertSame(GameADzoneBanner.getInstance().bannerViewLayout, banner.getParent());
        // isShown is true only if the view and all its parents are visible and attached to a
        // window.
        assertTrue(banner.isShown());

        server.onBannerAdClicked("https://shop.example/game");
        // A click opens the given URL with an ACTION_VIEW intent started from the game activity.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/game", browser.getDataString());

        server.onBannerAdFailedToLoad("no fill", 3);
        // The failure report resets the winning network to "No".
        assertEquals("No", GameADzoneBanner.getInstance().bannerAdNetwork);
        assertEquals(List.of("banner loaded GameADzone", "banner clicked", "banner failed"), activity.heard);
    }

    @Test
    public void admobBannerFailureIsSentBackAsAHeaderThenAGoodUnitShows() {
        GameADzoneBannerServer first = bannerPage("https://ads.example/banner");
        WebView firstRequest = GameADzoneBanner.getInstance().gameADzoneBannerWebView;
        // The bad unit fails to load in AdMob, which makes a new banner request; idle lets that
        // request run.
        first.onBannerAdnetwork("Admob", BAD_UNIT, "device");
        idle();
        WebView retry = GameADzoneBanner.getInstance().gameADzoneBannerWebView;
        assertNotSame(firstRequest, retry);
        // The failed unit comes back to the server in the Admob-1 header of the retry.
        assertEquals(BAD_UNIT, headers(retry).get("Admob-1"));

        ((GameADzoneBannerServer) page(retry, "Banner")).onBannerAdnetwork("Admob", ADMOB_UNIT, "device");
        idle();
        View admob = GameADzoneBannerAdmob.getInstance().admobBannerView;
        assertSame(GameADzoneBanner.getInstance().bannerViewLayout, admob.getParent());
        assertTrue(admob.isShown());
        // The first failure is reported before the good unit's load, impression and paid value.
        // The value prints as "1000 micros USD".
        assertEquals(List.of("banner failed", "banner loaded Admob", "banner impression", "banner value 1000 micros USD"),
                activity.heard);
    }

    @Test
    public void bannerRefreshCountsDownOnlyWhileShownThenRequestsAgain() {
        // Sets the refresh to 30 before the first banner is requested.
        api.onBannerServerRefresh(30);
        bannerPage("https://ads.example/banner").onBannerAdLoaded();
        idle();
        WebView shown = GameADzoneBanner.getInstance().gameADzoneBannerWebView;
        GameADzoneBanner.getInstance().bannerViewLayout.setVisibility(View.GONE);
        // The container is GONE, so this tick of 20 leaves the countdown at 30.
        api.onBannerServerBannerVisible(20);
        assertEquals(30, GameADzoneBanner.getInstance().bannerRefesh);

        GameADzoneBanner.getInstance().bannerViewLayout.setVisibility(View.VISIBLE);
        api.onBannerServerBannerVisible(20);
        // Visible now: 30 - 20 = 10.
        assertEquals(10, GameADzoneBanner.getInstance().bannerRefesh);
        // 10 - 20 reaches zero or below, so a new request starts and the countdown resets to 30.
        api.onBannerServerBannerVisible(20);
        idle();
        assertEquals(30, GameADzoneBanner.getInstance().bannerRefesh);
        assertNotSame(shown, GameADzoneBanner.getInstance().gameADzoneBannerWebView);
        // "2" because the first page's load report raised the count.
        assertEquals("2", headers(GameADzoneBanner.getInstance().gameADzoneBannerWebView).get("GameADzoneadRequest"));
        ((GameADzoneBannerServer) page(GameADzoneBanner.getInstance().gameADzoneBannerWebView, "Banner")).onBannerAdLoaded();
        idle();
        // Once the new banner loads, the old WebView is no longer in the container.
        assertNull(shown.getParent());
    }

    @Test
    public void rectangleFromThePageShowsInTheContainerAndReportsClicksAndFailures() {
        GameADzoneRectangleServer server = rectanglePage("https://ads.example/rectangle");
        WebView rectangle = GameADzoneRectangle.getInstance().gameADzoneRectangleView;
        assertEquals("https://ads.example/rectangle", shadowOf(rectangle).getLastLoadedUrl());
        assertEquals("1", headers(rectangle).get("GameADzoneadRequest"));

        server.onRectangleBannerAdLoaded();
        idle();
        assertSame(GameADzoneRectangle.getInstance().rectangleViewLayout, rectangle.getParent());
        assertTrue(rectangle.isShown());
        server.onRectangleBannerAdClicked("https://shop.example/game");
        assertEquals("https://shop.example/game", shadowOf(activity).getNextStartedActivity().getDataString());
        server.onRectangleBannerAdFailedToLoad("GameADzone", 3);
        assertEquals("No", GameADzoneRectangle.getInstance().rectangleAdNetwork);
        assertEquals(List.of("rectangle loaded GameADzone", "rectangle clicked", "rectangle failed"), activity.heard);
    }

    @Test
    public void admobRectangleFailureIsSentBackAsAHeaderThenAGoodUnitShows() {
        // The network is named "Adx" here, yet the bad unit still goes through AdMob, and its
        // failure comes back as Admob-1.
        rectanglePage("https://ads.example/rectangle").onRectangleAdnetwork("Adx", BAD_UNIT, "");
        idle();
        WebView retry = GameADzoneRectangle.getInstance().gameADzoneRectangleView;
        assertEquals(BAD_UNIT, headers(retry).get("Admob-1"));

        ((GameADzoneRectangleServer) page(retry, "Rectangle")).onRectangleAdnetwork("Admob", ADMOB_UNIT, "");
        idle();
        View admob = GameADzoneRectangleAdmob.getInstance().admobRectangleView;
        assertSame(GameADzoneRectangle.getInstance().rectangleViewLayout, admob.getParent());
        assertTrue(admob.isShown());
        // As with the banner: the failure first, then the good unit's load, impression and value.
        assertEquals(List.of("rectangle failed", "rectangle loaded Admob", "rectangle impression",
                "rectangle value 1000 micros USD"), activity.heard);
    }

    @Test
    public void rectangleRefreshCountsDownOnlyWhileShownThenRequestsAgain() {
        api.onRectangleServerRefresh(30);
        rectanglePage("https://ads.example/rectangle").onRectangleBannerAdLoaded();
        idle();
        WebView shown = GameADzoneRectangle.getInstance().gameADzoneRectangleView;
        GameADzoneRectangle.getInstance().rectangleViewLayout.setVisibility(View.GONE);
        api.onRectangleServerRectangleVisible(20);
        assertEquals(30, GameADzoneRectangle.getInstance().rectangleRefesh);

        GameADzoneRectangle.getInstance().rectangleViewLayout.setVisibility(View.VISIBLE);
        // Two visible ticks of 20 take 30 to 10 and then to a new request.
        api.onRectangleServerRectangleVisible(20);
        api.onRectangleServerRectangleVisible(20);
        idle();
        assertEquals(30, GameADzoneRectangle.getInstance().rectangleRefesh);
        assertNotSame(shown, GameADzoneRectangle.getInstance().gameADzoneRectangleView);
    }
}
