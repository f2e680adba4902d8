/*
 * Shows an interstitial by taking over the interstitial singleton's shared WebView as its whole
 * content. A static field holds the live instance while it exists.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Shows the loaded GameADzone interstitial full screen; the page's close finishes it.
 */
public class GameADzoneActivity extends Activity {
    /**
     * Set in onCreate and cleared in onDestroy; it is null whenever no instance is alive.
     */
    static GameADzoneActivity gameADzoneActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameADzoneActivity = this;
        WebView interstitialView = GameADzoneInterstitialAd.getInstance().gameADzoneInterstitialWebView;
        // A View can have only one parent, and setContentView throws if the WebView is still
        // attached from an earlier show.
        if (interstitialView.getParent() != null) {
            ((ViewGroup) interstitialView.getParent()).removeView(interstitialView);
        }
        setContentView(interstitialView);
    }

    @Override
    protected void onDestroy() {
        // The check stops a destroyed older instance from clearing the reference to a newer one
        // that has already started.
        if (gameADzoneActivity == this) {
            gameADzoneActivity = null;
        }
        super.onDestroy();
    }
}
