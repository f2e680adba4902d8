/*
 * Places an icon ad over the game's content in the top end corner. Each LoadIconAds detaches the
 * previous icon WebView and then builds a new one for the icon request, with no script object and
 * an empty header map. The singleton keeps only the latest WebView.
 */
package com.sdk.gameadzone;

import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Collections;

public class GameADzoneIconAd {
    private static GameADzoneIconAd gameADzoneIconAdInstance = null;
    String IconAdRequest;
    WebView gameADzoneIconWebView;
    /**
     * Sent with each icon request, starting at 1.
     */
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
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null on the first call. The parent is also null if the WebView was already
                    // removed, and in both cases the detach is skipped.
                    if (gameADzoneIconWebView != null && gameADzoneIconWebView.getParent() != null) {
                        ((ViewGroup) gameADzoneIconWebView.getParent()).removeView(gameADzoneIconWebView);
                    }
                    // No script object or name is passed, so the icon page has no Java object to
                    // call.
                    gameADzoneIconWebView = GameADzone.loadAdRequest(null, null, IconAdRequest, GameADzoneiconadRequest,
                            Collections.<String, String>emptyMap());
                    // Gravity.END follows the layout direction, so the icon sits top right in
                    // left-to-right layouts.
                    GameADzone.getInstance().gameadzoneActivity.addContentView(gameADzoneIconWebView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
