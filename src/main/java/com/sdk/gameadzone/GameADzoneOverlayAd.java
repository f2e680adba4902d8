/*
 * Builds a transparent WebView overlay ad and shows it centred in a dialog over the game activity.
 * LoadOverlayAd loads the page with identifying headers and a JavaScript bridge named Alert,
 * backed by GameADzoneOverlayAdServer. Show later moves that same WebView into a new Dialog when
 * isAdAvailable is true. Both steps run on the UI thread through one lazily built singleton, and
 * Show expects AlertAppView from an earlier LoadOverlayAd.
 */
package com.sdk.gameadzone;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

public class GameADzoneOverlayAd {
    private static GameADzoneOverlayAd gameADzoneOverlayAdInstance = null;
    /**
     * Starts false and is what isLoaded returns. Show does nothing while it is false.
     */
    boolean isAdAvailable = false;
    WebView AlertAppView;
    Dialog overlayDialog = null;
    /**
     * Starts at 1 and is sent with each load as the GameADzoneadRequest header.
     */
    public int GameADzoneOverlayadRequest = 1;


    private GameADzoneOverlayAd() {

    }

    public static void Show() {
        GameADzone.sdkLog("OverlayAds", "OverlayAds Show");
        // The catch covers only posting the task. Anything thrown inside run happens later on the
        // UI thread and is not caught here.
        try {
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skipped when the activity is finishing, because a dialog needs a live
                    // activity window.
                    if (!GameADzone.getInstance().gameadzoneActivity.isFinishing()) {
                        if (GameADzoneOverlayAd.getInstance().isAdAvailable) {
                            // A view may have only one parent, so the WebView is detached from its
                            // previous holder before setContentView. removeAllViews clears every
                            // child of that parent, not just this view.
                            if (GameADzoneOverlayAd.getInstance().AlertAppView.getParent() != null) {
                                ((ViewGroup) GameADzoneOverlayAd.getInstance().AlertAppView.getParent()).removeAllViews();
                            }
                            // Each Show builds a fresh dialog around the same WebView.
                            GameADzoneOverlayAd.getInstance().overlayDialog = null;
                            GameADzoneOverlayAd.getInstance().overlayDialog = new Dialog(GameADzone.getInstance().gameadzoneActivity, R.style.Theme_Dialog);
                            GameADzoneOverlayAd.getInstance().overlayDialog.setContentView(GameADzoneOverlayAd.getInstance().AlertAppView);
                            GameADzoneOverlayAd.getInstance().overlayDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface arg0) {

                                }
                            });
                            WindowManager.LayoutParams params = GameADzoneOverlayAd.getInstance().overlayDialog.getWindow().getAttributes();
                            params.gravity = Gravity.CENTER;
                            GameADzoneOverlayAd.getInstance().overlayDialog.getWindow().setAttributes(params);
                            // The transparent window background, together with the WebView's
                            // transparent colour, lets the game show around the ad content.
                            GameADzoneOverlayAd.getInstance().overlayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            GameADzoneOverlayAd.getInstance().overlayDialog.show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static GameADzoneOverlayAd getInstance() {
        if (gameADzoneOverlayAdInstance == null) {
            gameADzoneOverlayAdInstance = new GameADzoneOverlayAd();
        }
        return gameADzoneOverlayAdInstance;
    }

    public static boolean isLoaded() {
        return getInstance().isAdAvailable;
    }

    /**
     * The old WebView reference is dropped at once, before the new one is built on the UI thread.
     * Until that task runs, AlertAppView is null.
     */
    void LoadOverlayAd(final String urlStr) {
        GameADzone.sdkLog("OverlayAds", "OverlayAds Request");
        if (getInstance().AlertAppView != null) {
            AlertAppView = null;
        }
        try {
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameADzoneOverlayAd.getInstance().AlertAppView = new WebView(GameADzone.getInstance().gameadzoneActivity);
                    GameADzoneOverlayAd.getInstance().AlertAppView.getSettings().setJavaScriptEnabled(true);
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    // The headers identify the app and device and carry the overlay request count,
                    // and they are sent with this loadUrl request.
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    extraHeaders.put("GameADzoneadRequest", Integer.toString(GameADzoneOverlayAd.getInstance().GameADzoneOverlayadRequest));
                    GameADzoneOverlayAd.getInstance().AlertAppView.setBackgroundColor(Color.TRANSPARENT);
                    GameADzoneOverlayAd.getInstance().AlertAppView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    GameADzoneOverlayAd.getInstance().AlertAppView.loadUrl(urlStr, extraHeaders);
                    GameADzoneOverlayAd.getInstance().AlertAppView.setScrollContainer(false);
                    // The page reaches GameADzoneOverlayAdServer through the JavaScript name
                    // Alert.
                    GameADzoneOverlayAd.getInstance().AlertAppView.addJavascriptInterface(new GameADzoneOverlayAdServer(), "Alert");
                    GameADzoneOverlayAd.getInstance().AlertAppView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
