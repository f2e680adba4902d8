/*
 * Runs the example game from start to end under Robolectric. It runs the app's start-up provider
 * and builds the activity, then takes the script objects the SDK attached to its WebViews. It
 * calls them in the order the ad server's page would, for a banner, then an interstitial, then a
 * reward. After each step it drains the main looper, so UI work the SDK posted runs before the
 * next step reads the WebView fields that work sets.
 */
package com.sdk.gameadzone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the example game under Robolectric and plays the ad server's page: Robolectric's WebView
 * runs no script, so this calls the objects the SDK registered, as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameRun {
    /**
     * The AdMob unit id reported as the winner for both the interstitial and the reward below.
     */
    private static final String ADMOB_UNIT = "ca-app-pub-1234567890123456/1234567890";

    @Test
    public void run() {
        // Sends android.util.Log output to the console, so log lines print beside the game's own
        // lines.
        ShadowLog.stream = System.out;
        // Runs the androidx.startup initializers as an app launch would; this must happen before
        // the activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // setup() runs create, start and resume, so InitializeSDK has run by the time get()
        // returns.
        ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
        // The SDK's main WebView carries two script objects: "API", which starts each ad request,
        // and "android", which answers device queries.
        GameADzoneServer api = (GameADzoneServer) page(GameADzone.getInstance().GameADzoneAPI, "API");
        DataAccess device = (DataAccess) page(GameADzone.getInstance().GameADzoneAPI, "android");
        // Sets the model before the next line reads it back, as a page would.
        device.setDeviceModel();
        System.out.println("Page read: unique key " + device.getUniqueKey() + ", model " + device.getDeviceModel());

        // Starts a banner request; idle lets the posted work create gameADzoneBannerWebView before
        // page() reads it.
        api.GameADzoneBannerUrl("https://ads.example/banner");
        idle();
        ((GameADzoneBannerServer) page(GameADzoneBanner.getInstance().gameADzoneBannerWebView, "Banner")).onBannerAdLoaded();
        idle();

        api.GameADzoneInterstitialUrl("https://ads.example/interstitial");
        idle();
        ((GameADzoneInterstitialAdServer) page(GameADzoneInterstitialAd.getInstance().gameADzoneInterstitialWebView, "Interstitial"))
                .onInterstitialAdnetwork("Admob", ADMOB_UNIT, "");
        idle();
        // The page just reported an AdMob win, so Show takes its AdMob branch.
        GameADzoneInterstitialAd.Show();
        idle();

        api.GameADzoneRewardAdsUrl("https://ads.example/reward");
        idle();
        ((GameAdzoneRewardedAd.RewardedServer) page(GameAdzoneRewardedAd.getInstance().gameADzoneRewardedWebView, "Reward"))
                .onRewardAdnetwork("Admob", ADMOB_UNIT, "");
        idle();
        // The rewarded ad is shown through the AdMob object directly; GameAdzoneRewardedAd has no
        // show of its own.
        GameADzoneRewardedAdmob.getInstance().RewardAdShow();
        idle();
        System.out.println("The example game heard " + game.heard.size() + " callbacks: " + game.heard);
    }

    /**
     * Returns the object the SDK registered under this name with addJavascriptInterface, or null
     * if there is none.
     */
    private static Object page(WebView webView, String name) {
        return shadowOf(webView).getJavascriptInterface(name);
    }

    /**
     * Runs every task queued on the main looper, including the runOnUiThread work the script calls
     * post.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
