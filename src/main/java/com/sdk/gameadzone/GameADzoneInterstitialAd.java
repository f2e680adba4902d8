/*
 * Tracks the interstitial slot in a singleton created on first use. LoadInterstitialAd loads the
 * request page into a new WebView with the AdMob interstitial headers and the request count. The
 * page's script object records whether an ad is ready and which network won, and Show acts on that
 * record on the UI thread. A GameADzone win starts GameADzoneActivity, which takes this same
 * WebView as its screen; an AdMob win is passed to GameADzoneInterstitialAdmob.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.webkit.WebView;

public class GameADzoneInterstitialAd {
    private static GameADzoneInterstitialAd gameADzoneInterstitialAdInstance = null;
    String interstitialRequestStr;
    /**
     * Show does nothing while this is false.
     */
    boolean isAdAvailable = false;
    /**
     * Holds "No", a winning network such as "GameADzone" or "Admob", or "NoUrl" once a GameADzone
     * ad has been shown.
     */
    String interstitialAdNetwork = "No";
    WebView gameADzoneInterstitialWebView;
    public int GameADzoneinterstitialadRequest = 1;

    private GameADzoneInterstitialAd() {

    }

    public static GameADzoneInterstitialAd getInstance() {
        if (gameADzoneInterstitialAdInstance == null) {
            gameADzoneInterstitialAdInstance = new GameADzoneInterstitialAd();
        }
        return gameADzoneInterstitialAdInstance;
    }

    /**
     * Shows the loaded interstitial: a GameADzone ad full screen in GameADzoneActivity, an AdMob ad
     * through AdMob.
     */
    public static void Show() {
        GameADzone.sdkLog("Interstitial", "Interstitial Show");
        try {
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is read when the runnable runs on the UI thread, not when Show is
                    // called.
                    if (!GameADzoneInterstitialAd.getInstance().isAdAvailable) {
                        return;
                    }
                    // String.matches tests the whole string against a pattern; these names contain
                    // no pattern characters, so this acts as an exact match.
                    if (GameADzoneInterstitialAd.getInstance().interstitialAdNetwork.matches("GameADzone")) {
                        // The network is cleared before the activity starts. A second Show before
                        // a new win then matches neither branch and starts nothing.
                        GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";
                        GameADzone.getInstance().gameadzoneActivity.startActivity(
                                new Intent(GameADzone.getInstance().gameadzoneActivity, GameADzoneActivity.class));
                    } else if (GameADzoneInterstitialAd.getInstance().interstitialAdNetwork.matches("Admob")) {
                        GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialShow();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void LoadInterstitialAd() {
        GameADzone.sdkLog("Interstitial", "GameADzone Request");
        try {
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // GameADzoneActivity reads this field in its onCreate, so it shows whichever
                    // WebView is here when it starts.
                    gameADzoneInterstitialWebView = GameADzone.loadAdRequest(new GameADzoneInterstitialAdServer(), "Interstitial",
                            interstitialRequestStr, GameADzoneinterstitialadRequest,
                            GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialextraHeaders);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
