/*
 * The overlay page's script object. A load report bumps the overlay request count and marks an ad
 * as available. A close report clears that flag and dismisses the overlay dialog on the game's UI
 * thread.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;

class GameADzoneOverlayAdServer {

    @JavascriptInterface
    public void onOverlayAdLoaded() {
        GameADzone.sdkLog("Win-OverlayAds", "GameADzone Loaded");
        // Runs on the WebView's background thread; only plain field writes happen here.
        GameADzoneOverlayAd.getInstance().GameADzoneOverlayadRequest++;
        GameADzoneOverlayAd.getInstance().isAdAvailable = true;
    }

    @JavascriptInterface
    public void onOverlayAdClosed() {
        GameADzone.sdkLog("OverlayAds", "GameADzone Closed");
        GameADzoneOverlayAd.getInstance().isAdAvailable = false;
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A close can arrive before any dialog exists, so dismiss is skipped when it is
                // null.
                if (GameADzoneOverlayAd.getInstance().overlayDialog != null) {
                    GameADzoneOverlayAd.getInstance().overlayDialog.dismiss();
                }
            }
        });
    }
}
