/*
 * Keeps the rectangle slot's state in a singleton created on first use, shared with the rectangle
 * page's script object and the AdMob rectangle code. That state is the request URL, the refresh
 * countdown and its reset value, the last winning network, and the request count header.
 * initializeRectangleView must run before an ad is placed or removeRectangle runs, because both
 * use rectangleViewLayout. Each LoadRectangleAd builds a new WebView and replaces
 * gameADzoneRectangleView.
 */
package com.sdk.gameadzone;

import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class GameADzoneRectangle {
    private static GameADzoneRectangle gameADzoneRectangleInstance = null;
    String gameadzoneRequestStr;
    /**
     * The countdown only drops while the container is visible. In the tests, a refresh of 30 with
     * two visible ticks of 20 makes a new request and resets the countdown to 30.
     */
    int rectangleRefesh = 0;
    int rectangleRefeshValue = 0;
    /**
     * "No" until a network wins, and back to "No" after a failure report.
     */
    String rectangleAdNetwork = "No";
    boolean isAdAvailable = false;
    WebView gameADzoneRectangleView;
    FrameLayout rectangleViewLayout;
    /**
     * Sent as the GameADzoneadRequest header, starting at "1".
     */
    public int GameADzonerectangleadRequest = 1;

    private GameADzoneRectangle() {

    }

    public static GameADzoneRectangle getInstance() {
        if (gameADzoneRectangleInstance == null) {
            gameADzoneRectangleInstance = new GameADzoneRectangle();
        }
        return gameADzoneRectangleInstance;
    }

    /**
     * Puts the rectangle container in the middle of the game's screen; the ads are added to it.
     */
    void initializeRectangleView() {
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new container on each call; a second call stacks another one in the centre.
                rectangleViewLayout = new FrameLayout(GameADzone.getInstance().gameadzoneActivity);
                GameADzone.getInstance().gameadzoneActivity.addContentView(rectangleViewLayout, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        });
    }

    void LoadRectangleAd() {
        GameADzone.sdkLog("Rectangle", "GameADzone Request");
        try {
            GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The AdMob headers send earlier failed units back, such as Admob-1.
                    gameADzoneRectangleView = GameADzone.loadAdRequest(new GameADzoneRectangleServer(), "Rectangle", gameadzoneRequestStr,
                            GameADzonerectangleadRequest, GameADzoneRectangleAdmob.getInstance().AdmobRectangleextraHeaders);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes every ad out of the rectangle container: the GameADzone one, older ones and AdMob's.
     */
    void removeRectangle() {
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the whole container, including WebViews left from earlier loads.
                rectangleViewLayout.removeAllViews();
                GameADzoneRectangleAdmob.getInstance().removeAdmobRectangle();
            }
        });
    }
}
