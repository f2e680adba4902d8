/*
 * Receives callbacks from the banner WebView's JavaScript and turns them into banner state
 * changes, browser launches and listener events. A page either shows its own banner, which it
 * reports through onBannerAdLoaded, or names a network unit through onBannerAdnetwork, which hands
 * the unit id to GameADzoneBannerAdmob.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

public class GameADzoneBannerServer {

    /**
     * Bridge methods run on a WebView background thread, not the UI thread. A click opens the URL
     * in any browsable app, and clearing the component and selector leaves that choice to the
     * system.
     */
    @JavascriptInterface
    public void onBannerAdClicked(String url) {
        if (GameADzoneBannerAdListener.BannerListener != null) {
            GameADzoneBannerAdListener.BannerListener.onBannerAdClicked();
        }
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(Uri.parse(url));
        mIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        mIntent.setComponent(null);
        mIntent.setSelector(null);
        GameADzone.getInstance().gameadzoneActivity.startActivity(mIntent);
    }

    @JavascriptInterface
    public void onBannerAdFailedToLoad(String reason, int code) {
        GameADzone.sdkLog("Banner", "GameAdzone FailedToLoad");
        // Only flags and the listener are touched here, so there is no hop to the UI thread.
        // Unlike the AdMob failure path, this does not start a new load.
        GameADzoneBanner.getInstance().isAdAvailable = false;
        GameADzoneBanner.getInstance().bannerAdNetwork = "No";
        if (GameADzoneBannerAdListener.BannerListener != null) {
            GameADzoneBannerAdListener.BannerListener.onBannerAdFailedToLoad();
        }
    }

    @JavascriptInterface
    public void onBannerAdLoaded() {
        GameADzone.sdkLog("Win-Banner", "GameADzone Loaded");
        // The request counter rises only on a GameADzone win. The view swap is posted to the UI
        // thread because views may only be changed there.
        GameADzoneBanner.getInstance().GameAdzonebanneradRequest = GameADzoneBanner.getInstance().GameAdzonebanneradRequest + 1;
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameADzoneBanner.getInstance().isAdAvailable = true;
                GameADzoneBanner.getInstance().removeBanner();
                GameADzoneBanner.getInstance().bannerAdNetwork = "GameADzone";
                GameADzoneBanner.getInstance().bannerViewLayout.addView(GameADzoneBanner.getInstance().gameADzoneBannerWebView);
                if (GameADzoneBannerAdListener.BannerListener != null) {
                    GameADzoneBannerAdListener.BannerListener.onBannerAdLoaded("GameADzone");
                }
            }
        });
    }

    @JavascriptInterface
    public void onBannerAdnetwork(String network, String unitid, String deviceid) {
        GameADzone.sdkLog("Win-Banner--", " " + network + " = " + unitid);
        // Every mediated network is requested through the AdMob banner
        GameADzoneBannerAdmob.getInstance().admobBannerRequest(unitid);
    }

    @JavascriptInterface
    public void onBannerGameADzoneCPC(String maditation) {
        GameADzone.sdkLog("Banner", "Mediation " + maditation);
    }

}
