/*
 * Loads rewarded ads through a singleton created on first use. LoadRewarded loads the reward
 * request page in a new WebView with an empty header map and the request count. The page's
 * RewardedServer answer passes the unit to GameADzoneRewardedAdmob to load. Showing is then done
 * through GameADzoneRewardedAdmob.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Collections;

public class GameAdzoneRewardedAd {
    private static GameAdzoneRewardedAd gameAdzoneRewardedAdInstance = null;
    String RewardRequestStr;
    public boolean isAdAvailable = false;
    WebView gameADzoneRewardedWebView;
    /**
     * Sent with each reward request, starting at 1 and rising by one for each page answer.
     */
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
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameADzoneRewardedWebView = GameADzone.loadAdRequest(new RewardedServer(), "Reward", RewardRequestStr,
                            GameADzonerewardadRequest, Collections.<String, String>emptyMap());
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
            // Runs on the WebView's background thread. The network name is only logged, and the
            // unit always goes to the AdMob loader.
            GameAdzoneRewardedAd.getInstance().GameADzonerewardadRequest++;
            GameADzoneRewardedAdmob.getInstance().AdmobRewardADLoad(unitid);
        }
    }
}
