/*
 * Keeps one lazily created instance that loads a rectangle ad into an i_2 view on the UI thread
 * and swaps that view into GameADzoneRectangle's layout. admobRectangleRequest is the entry point,
 * reached from GameADzoneRectangleServer with a unit id passed in from JavaScript. Its listener
 * writes the shared isAdAvailable and rectangleAdNetwork fields of GameADzoneRectangle and
 * forwards events to the static rectangleListener whenever one is set. On failure it records the
 * attempt and calls LoadRectangleAd again. removeAdmobRectangle detaches the view so it can be
 * placed into a layout again later.
 */
package com.sdk.gameadzone;

import android.view.ViewGroup;

import java.util.HashMap;

import t0.c_2;
import t0.f_2;
import t0.g_2;
import t0.h_2;
import t0.i_2;
import t0.m_2;
import t0.p_2;

/**
 * Package-private, so only code in com.sdk.gameadzone reaches it; the anonymous callbacks reach
 * its state through getInstance rather than through this.
 */
class GameADzoneRectangleAdmob {

    private static GameADzoneRectangleAdmob gameADzoneRectangleAdmobInstance;

    private GameADzoneRectangleAdmob() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, with no
     * locking.
     */
    public static GameADzoneRectangleAdmob getInstance() {
        if (gameADzoneRectangleAdmobInstance == null) {
            gameADzoneRectangleAdmobInstance = new GameADzoneRectangleAdmob();
        }
        return gameADzoneRectangleAdmobInstance;
    }

    /**
     * Current view, or null before the first request; each request destroys and replaces it, and
     * the server's visibility check reads it to decide whether the refresh countdown ticks.
     */
    i_2 admobRectangleView;
    /**
     * Only ever increases and is not reset in this class, so every failure gets a new number.
     */
    int AdmobRectangleRequestcount = 0;
    /**
     * Maps Admob-N to the unit id of the Nth failure; because N always grows, entries never
     * overwrite one another.
     */
    HashMap<String, String> AdmobRectangleextraHeaders = new HashMap<>();

    /**
     * Bannerid is captured by the anonymous classes, so every callback of this request reports the
     * id it was made with, even after a later request.
     */
    void admobRectangleRequest(String Bannerid) {
        GameADzone.sdkLog("Rectangle", "Admob Request");

        // runOnUiThread runs the block at once if the caller is already on the UI thread; callers
        // on other threads, such as JavaScript bridge calls, return before the view exists.
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Create a banner view; the one it replaces is destroyed.
                if (GameADzoneRectangleAdmob.getInstance().admobRectangleView != null)
                    GameADzoneRectangleAdmob.getInstance().admobRectangleView.a();
                GameADzoneRectangleAdmob.getInstance().admobRectangleView = new i_2(GameADzone.getInstance().gameadzoneActivity);
                GameADzoneRectangleAdmob.getInstance().admobRectangleView.setAdUnitId(Bannerid);
                GameADzoneRectangleAdmob.getInstance().admobRectangleView.setAdSize(g_2.m);

                // Create an ad request
                f_2 adRequest = new f_2.a_2().c();

                // Load the banner with the ad request
                GameADzoneRectangleAdmob.getInstance().admobRectangleView.b(adRequest);

                // Every callback reads the view through getInstance rather than a captured
                // reference, so it acts on whichever view is current when it fires.
                GameADzoneRectangleAdmob.getInstance().admobRectangleView.setAdListener(new c_2() {

                    @Override
                    public void onAdFailedToLoad(m_2 adError) {
                        super.onAdFailedToLoad(adError);

                        if (GameADzoneRectangleAdListener.rectangleListener != null)
                            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdFailedToLoad();

                        GameADzone.sdkLog("Rectangle", "Admob Failed");

                        // The network name No matches neither branch of the server's rectangle
                        // visibility check, so the refresh countdown stops ticking until another
                        // ad loads.
                        GameADzoneRectangle.getInstance().isAdAvailable = Boolean.FALSE;
                        GameADzoneRectangle.getInstance().rectangleAdNetwork = "No";

                        // Worked case: on the second failure the count becomes 2, Admob-2 maps to
                        // this Bannerid, and LoadRectangleAd is then called for another ad, so
                        // repeated failures keep adding entries.
                        GameADzoneRectangleAdmob.getInstance().AdmobRectangleRequestcount++;
                        String adNetworkName = "Admob-" + GameADzoneRectangleAdmob.getInstance().AdmobRectangleRequestcount;
                        GameADzoneRectangleAdmob.getInstance().AdmobRectangleextraHeaders.put(adNetworkName, Bannerid);
                        GameADzoneRectangle.getInstance().LoadRectangleAd();
                    }

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        super.onAdClicked();

                        if (GameADzoneRectangleAdListener.rectangleListener != null)
                            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the user is about to return
                        // to the app after tapping on an ad.
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdImpression() {
                        // Code to be executed when an impression is recorded
                        // for an ad.
                        super.onAdImpression();

                        if (GameADzoneRectangleAdListener.rectangleListener != null)
                            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdImpression();

                        // The paid-event listener is attached only from the first impression on,
                        // and it checks for rectangleListener each time a value arrives.
                        GameADzoneRectangleAdmob.getInstance().admobRectangleView.setOnPaidEventListener(new p_2() {
                            @Override
                            public void onPaidEvent(h_2 adValue) {

                                if (GameADzoneRectangleAdListener.rectangleListener != null)
                                    GameADzoneRectangleAdListener.rectangleListener.onRectangleAdValue(adValue);
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.

                        super.onAdLoaded();

                        GameADzone.sdkLog("Rectangle", "Admob Loaded");

                        // Order matters: removeRectangle runs before the network name is set and
                        // the view is added, so it clears what was shown before and not this new
                        // view.
                        GameADzoneRectangle.getInstance().isAdAvailable = Boolean.TRUE;
                        GameADzoneRectangle.getInstance().removeRectangle();

                        GameADzoneRectangle.getInstance().rectangleAdNetwork = "Admob";

                        // addView throws IllegalStateException if the view already has a parent;
                        // each request makes a fresh view, and removeAdmobRectangle detaches the
                        // current one.
                        GameADzoneRectangle.getInstance().rectangleViewLayout.addView(GameADzoneRectangleAdmob.getInstance().admobRectangleView);

                        if (GameADzoneRectangleAdListener.rectangleListener != null)
                            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdLoaded("Admob");
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                        super.onAdOpened();
                    }
                });
            }
        });
    }

    /**
     * Detaches the current view from whatever layout holds it without destroying it; nothing
     * happens when there is no view or it has no parent.
     */
    void removeAdmobRectangle() {
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (GameADzoneRectangleAdmob.getInstance().admobRectangleView != null) {
                    ViewGroup parentViewGroup = (ViewGroup) GameADzoneRectangleAdmob.getInstance().admobRectangleView.getParent();
                    if (parentViewGroup != null) {
                        parentViewGroup.removeView(GameADzoneRectangleAdmob.getInstance().admobRectangleView);
                    }
                }
            }
        });
    }

}
