package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;

public class GameADzoneAppOpenAd {
    private static GameADzoneAppOpenAd gameADzoneAppOpenAdInstance = null;
    String AppOpenAdRequestStr;
    String AdmobadUnit;
    WebView gameADzoneAppOpenWebView;
    GameADzoneAppOpenManager appOpenManager = null;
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
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameADzoneAppOpenWebView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    gameADzoneAppOpenWebView.getSettings().setJavaScriptEnabled(true);
                    gameADzoneAppOpenWebView.addJavascriptInterface(new AppOpenServer(), "AppOpen");
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    extraHeaders.put("GameADzoneadRequest", Integer.toString(GameADzoneappopenadRequest));
                    gameADzoneAppOpenWebView.loadUrl(AppOpenAdRequestStr, extraHeaders);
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
            GameADzoneAppOpenAd.getInstance().GameADzoneappopenadRequest++;
            GameADzoneAppOpenAd.getInstance().AdmobadUnit = unitid;
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (GameADzoneAppOpenAd.getInstance().appOpenManager == null) {
                        GameADzoneAppOpenAd.getInstance().appOpenManager =
                                new GameADzoneAppOpenManager(GameADzone.getInstance().getGameadzoneActivity.getApplication());
                    } else {
                        GameADzoneAppOpenAd.getInstance().appOpenManager.fetchAd();
                    }
                }
            });
        }
    }
}
