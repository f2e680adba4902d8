/*
 * Keeps the banner slot's state in a singleton created on first use, shared with the banner page's
 * script object and the AdMob banner code. That state is the request URL, the refresh countdown
 * and its reset value, the last winning network, and the request count sent as a header.
 * initializeBannerView must run before an ad is placed or removeBanner runs, since both rely on
 * bannerViewLayout. Each LoadBannerAd builds a new WebView and replaces the field.
 */
package com.sdk.gameadzone;

import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class GameADzoneBanner {
    private static GameADzoneBanner gameADzoneBannerInstance = null;
    String bannerRequestStr;
    /**
     * The refresh countdown, which only drops while the banner is visible. In the tests, a refresh
     * of 30 with visible ticks of 20 goes 30 → 10 → a new request, and the countdown is back at
     * 30.
     */
    int bannerRefesh = 0;
    int bannerRefeshValue = 0;
    /**
     * "No" until a network wins; a failure report sets it back to "No".
     */
    String bannerAdNetwork = "No";
    boolean isAdAvailable = false;
    WebView gameADzoneBannerWebView;
    FrameLayout bannerViewLayout;
    /**
     * Sent as the GameADzoneadRequest header. It is "1" on the first request and "2" after the
     * first page reports a load.
     */
    public int GameAdzonebanneradRequest = 1;

    private GameADzoneBanner() {

    }

    public static GameADzoneBanner getInstance() {
        if (gameADzoneBannerInstance == null) {
            gameADzoneBannerInstance = new GameADzoneBanner();
        }
        return gameADzoneBannerInstance;
    }

    /**
     * Puts the banner container at the bottom of the game's screen; the ads are added to it.
     */
    void initializeBannerView() {
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call creates and adds a new container, so calling this twice leaves two
                // containers on screen.
                bannerViewLayout = new FrameLayout(GameADzone.getInstance().gameadzoneActivity);
                GameADzone.getInstance().gameadzoneActivity.addContentView(bannerViewLayout, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            }
        });
    }

    void LoadBannerAd() {
        GameADzone.sdkLog("Banner", "GameADzone Request");
        try {
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The AdMob extra headers carry earlier AdMob failures, such as the Admob-1
                    // header that holds the unit that failed.
                    gameADzoneBannerWebView = GameADzone.loadAdRequest(new GameADzoneBannerServer(), "Banner", bannerRequestStr,
                            GameAdzonebanneradRequest, GameADzoneBannerAdmob.getInstance().AdmobBannerextraHeaders);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes every ad out of the banner container: the GameADzone banner, older ones and AdMob's.
     */
    void removeBanner() {
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the container's children, which takes out old banner WebViews left from
                // earlier loads as well as the current one.
                bannerViewLayout.removeAllViews();
                GameADzoneBannerAdmob.getInstance().removeAdmobBanner();
            }
        });
    }
}
