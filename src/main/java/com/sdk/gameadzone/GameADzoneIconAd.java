package com.sdk.gameadzone;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashMap;

public class GameADzoneIconAd {
    private static GameADzoneIconAd gameADzoneIconAdInstance = null;
    String IconAdRequest;
    WebView gameADzoneIconWebView;
    public int GameADzoneiconadRequest = 1;

    private GameADzoneIconAd() {

    }

    public static GameADzoneIconAd getInstance() {
        if (gameADzoneIconAdInstance == null) {
            gameADzoneIconAdInstance = new GameADzoneIconAd();
        }
        return gameADzoneIconAdInstance;
    }

    /**
     * Loads the icon page and puts it in the top corner of the game's screen, in place of the last one.
     */
    void LoadIconAds() {
        GameADzone.sdkLog("IconAd", "GameADzone Request");
        try {
            GameADzone.getInstance().getGameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (gameADzoneIconWebView != null && gameADzoneIconWebView.getParent() != null) {
                        ((ViewGroup) gameADzoneIconWebView.getParent()).removeView(gameADzoneIconWebView);
                    }
                    gameADzoneIconWebView = new WebView(GameADzone.getInstance().getGameadzoneActivity);
                    gameADzoneIconWebView.getSettings().setJavaScriptEnabled(true);
                    gameADzoneIconWebView.setBackgroundColor(Color.TRANSPARENT);
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
                    extraHeaders.put("Device-Id", DataAccess.DeviceId);
                    extraHeaders.put("GameADzoneadRequest", Integer.toString(GameADzoneiconadRequest));
                    gameADzoneIconWebView.loadUrl(IconAdRequest, extraHeaders);
                    GameADzone.getInstance().getGameadzoneActivity.addContentView(gameADzoneIconWebView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
