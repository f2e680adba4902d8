package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;

public class GameAdzoneRewardedAd {
    private static GameAdzoneRewardedAd gameAdzoneRewardedAdInstance = null;
    String RewardRequestStr;
    public boolean isAdAvailable = false;
    WebView gameADzoneRewardedWebView;
    public int GameADzonerewardadRequest = 1;

    private GameAdzoneRewardedAd() {

    }

    public static GameAdzoneRewardedAd getInstance() {
        if (gameAdzoneRewardedAdInstance == null) {
            gameAdzoneRewardedAdInstance = new GameAdzoneRewardedAd();
        }
        return gameAdzoneRewardedAdInstance;
    }

    void LoadRewarded() {
        GameADzone.sdkLog("Reward", "GameADzone Request");
        try {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameADzoneRewardedWebView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    gameADzoneRewardedWebView.getSettings().setJavaScriptEnabled(true);
                    gameADzoneRewardedWebView.addJavascriptInterface(new RewardedServer(), "Reward");
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    extraHeaders.put("GameADzoneadRequest", Integer.toString(GameADzonerewardadRequest));
                    gameADzoneRewardedWebView.loadUrl(RewardRequestStr, extraHeaders);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The rewarded page's script interface: it names the AdMob unit to load.
     */
    static class RewardedServer {
        @JavascriptInterface
        public void onRewardAdnetwork(String network, String unitid, String deviceid) {
            GameADzone.sdkLog("Win-Reward", " " + network + " = " + unitid);
            GameAdzoneRewardedAd.getInstance().GameADzonerewardadRequest++;
            GameADzoneRewardedAdmob.getInstance().AdmobRewardADLoad(unitid);
        }
    }
}
