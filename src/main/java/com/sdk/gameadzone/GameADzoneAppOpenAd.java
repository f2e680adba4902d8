/*
 * Keeps the app-open ad state in a singleton created on first use. LoadAppOpenAd loads the
 * app-open request page on the game's UI thread, sending the current request count. The page
 * answers through AppOpenServer with the AdMob unit to use. That answer bumps the count, stores
 * the unit, and then creates or reuses the app-open manager on the UI thread, so the manager is
 * only ever touched from that thread.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Collections;

public class GameADzoneAppOpenAd {
    private static GameADzoneAppOpenAd gameADzoneAppOpenAdInstance = null;
    String AppOpenAdRequestStr;
    String AdmobadUnit;
    WebView gameADzoneAppOpenWebView;
    GameADzoneAppOpenManager appOpenManager = null;
    /**
     * Sent with each request, starting at 1 and rising by one for each page answer.
     */
    public int GameADzoneappopenadRequest = 1;

    private GameADzoneAppOpenAd() {

    }

    public static GameADzoneAppOpenAd getInstance() {
        if (gameADzoneAppOpenAdInstance == null) {
            gameADzoneAppOpenAdInstance = new GameADzoneAppOpenAd();
        }
        return gameADzoneAppOpenAdInstance;
    }

    void LoadAppOpenAd() {
        GameADzone.sdkLog("AppOpenAd", "GameADzone Request");
        try {
            // The catch covers the runOnUiThread call itself, for example when gameadzoneActivity
            // is null. It also covers the runnable when that call runs it at once because we are
            // already on the UI thread.
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The header map is empty here, unlike the banner, rectangle and interstitial,
                    // which pass AdMob failure headers.
                    gameADzoneAppOpenWebView = GameADzone.loadAdRequest(new AppOpenServer(), "AppOpen", AppOpenAdRequestStr,
                            GameADzoneappopenadRequest, Collections.<String, String>emptyMap());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The app-open page's script interface: it names the AdMob unit. The first one makes the
     * manager, which fetches when the app is in front; a later one fetches on the same manager.
     */
    static class AppOpenServer {
        @JavascriptInterface
        public void onAppOpenAdnetwork(String network, String unitid, String deviceid) {
            GameADzone.sdkLog("Win-AppOpenAd", " " + network + " = " + unitid);
            // Script interface methods run on the WebView's background thread, so only these plain
            // field writes happen here; the manager work is posted to the UI thread.
            GameADzoneAppOpenAd.getInstance().GameADzoneappopenadRequest++;
            GameADzoneAppOpenAd.getInstance().AdmobadUnit = unitid;
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (GameADzoneAppOpenAd.getInstance().appOpenManager == null) {
                        GameADzoneAppOpenAd.getInstance().appOpenManager =
                                new GameADzoneAppOpenManager(GameADzone.getInstance().gameadzoneActivity.getApplication());
                    } else {
                        GameADzoneAppOpenAd.getInstance().appOpenManager.fetchAd();
                    }
                }
            });
        }
    }
}
