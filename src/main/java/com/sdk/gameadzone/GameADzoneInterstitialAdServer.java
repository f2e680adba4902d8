/*
 * Bridges the interstitial page's JavaScript to the SDK. Clicks open a browser, a GameADzone win
 * or failure updates GameADzoneInterstitialAd and the listener, and a named network is handed to
 * GameADzoneInterstitialAdmob. These methods run on a WebView background thread and touch no
 * views.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class GameADzoneInterstitialAdServer {

    @JavascriptInterface
    public void onInterstitialAdClicked(String url) {
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(Uri.parse(url));
        mIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        mIntent.setComponent(null);
        mIntent.setSelector(null);
        GameADzone.getInstance().gameadzoneActivity.startActivity(mIntent);
    }

    /**
     * The listener is told first, and then the activity held in
     * GameADzoneActivity.gameADzoneActivity is finished.
     */
    @JavascriptInterface
    public void onInterstitialAdClosed() {
        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdClosed();
        }
        GameADzoneActivity.gameADzoneActivity.finish();
    }

    @JavascriptInterface
    public void onInterstitialAdLoaded() {
        // The request counter rises before the ad is marked available. This ad comes from the
        // GameADzone page, not from AdMob.
        GameADzoneInterstitialAd.getInstance().GameADzoneinterstitialadRequest = GameADzoneInterstitialAd.getInstance().GameADzoneinterstitialadRequest + 1;

        GameADzone.sdkLog("Win-Interstitial", "GameAdzone Loaded");
        GameADzoneInterstitialAd.getInstance().isAdAvailable = true;
        GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "GameADzone";
        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdLoaded("GameADzone");
        }
    }

    @JavascriptInterface
    public void onInterstitialAdnetwork(String network, String unitid, String deviceid) {
        GameADzone.sdkLog("Win-Interstitial", " " + network + " = " + unitid);
        // String.matches needs a full regular-expression match, so only exactly Admob or Adx is
        // routed, and both go to the same AdMob request. Lower-case admob or any other network is
        // only logged.
        if (network.matches("Admob")) {
            GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialRequest(unitid);
        } else if (network.matches("Adx")) {
            GameADzoneInterstitialAdmob.getInstance().AdMobInterstitialRequest(unitid);
        }
    }

    @JavascriptInterface
    public void onInterstitialGameADzoneCPC(String maditation) {
        GameADzone.sdkLog("Interstitial", "Mediation " + maditation);
    }

    @JavascriptInterface
    public void onInterstitialonAdFailedToLoad(String reason, int code) {
        GameADzone.sdkLog("Interstitial", "GameAdzone Failed");
        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
            // The listener always gets code 100 here, and the page's reason and code are not
            // passed on.
            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialFailedToLoad(100);
        }
        GameADzoneInterstitialAd.getInstance().isAdAvailable = false;
    }


}
