/*
 * Loads AdMob banners for the GameADzone banner slot, places a loaded view into GameADzoneBanner's
 * layout and reports every outcome to the static BannerListener. admobBannerRequest is reached
 * from the web bridge with a unit id and does its view work on the UI thread. On failure it
 * records that id, resets GameADzoneBanner's state and calls LoadBannerAd to start another
 * attempt. On success it stores the ad size and swaps the view into bannerViewLayout. All state
 * lives on one lazily built singleton, so callbacks read and write the same fields that the next
 * request replaces.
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

public class GameADzoneBannerAdmob {
    /**
     * Created on the first getInstance call. Every callback below goes back through it, so it must
     * be the same object that made the request.
     */
    private static GameADzoneBannerAdmob gameADzoneBannerAdmobInstance;
    /**
     * Holds only the most recent view, because each request replaces it. Callbacks that read it
     * through the singleton therefore see the newest view, which is not always the one that fired.
     */
    i_2 admobBannerView;
    /**
     * The four size fields stay 0 until a load succeeds, and each later successful load overwrites
     * them.
     */
    int admobHeight = 0;
    int admobWidth = 0;
    int admobHeightPixels = 0;
    int admobWidthtPixels = 0;
    /**
     * Counts failures, not requests, since it only rises in onAdFailedToLoad. The first failure
     * makes it 1 and writes the key Admob-1.
     */
    int AdmobBanneradRequestcount = 0;
    // Ad unit ids that failed to load, keyed by "Admob-<failure count>"
    HashMap<String, String> AdmobBannerextraHeaders = new HashMap<String, String>();


    private GameADzoneBannerAdmob() {

    }

    public static GameADzoneBannerAdmob getInstance() {
        if (gameADzoneBannerAdmobInstance == null) {
            gameADzoneBannerAdmobInstance = new GameADzoneBannerAdmob();
        }
        return gameADzoneBannerAdmobInstance;
    }

    /**
     * Bannerid is final because the failure callback captures it to record which unit failed. The
     * view work is posted to the UI thread because this method is called from the WebView bridge.
     */
    void admobBannerRequest(final String Bannerid) {
        GameADzone.sdkLog("Banner", "Admob Request");
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (admobBannerView != null) admobBannerView.a(); // the replaced view is destroyed
                admobBannerView = new i_2(GameADzone.getInstance().gameadzoneActivity);
                admobBannerView.setAdUnitId(Bannerid);
                admobBannerView.setAdSize(g_2.o);
                f_2 adRequest = new f_2.a_2().c();
                admobBannerView.b(adRequest);
                admobBannerView.setAdListener(new c_2() {
                    @Override
                    public void onAdFailedToLoad(m_2 adError) {
                        super.onAdFailedToLoad(adError);
                        // On failure the banner state is reset to not available with network No
                        // before the app is told, and then LoadBannerAd starts a new attempt. A
                        // run of failures produces the keys Admob-1, Admob-2 and so on.
                        GameADzoneBanner.getInstance().removeBanner();
                        AdmobBanneradRequestcount = AdmobBanneradRequestcount + 1;
                        AdmobBannerextraHeaders.put("Admob-" + GameADzoneBannerAdmob.getInstance().AdmobBanneradRequestcount, Bannerid);
                        GameADzoneBanner.getInstance().isAdAvailable = false;
                        GameADzoneBanner.getInstance().bannerAdNetwork = "No";
                        GameADzone.sdkLog("Banner", "Admob FailedToLoad");
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdFailedToLoad();
                        }
                        GameADzoneBanner.getInstance().LoadBannerAd();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdImpression();
                        }
                        // A paid-event listener is attached on every impression, to whatever view
                        // the singleton holds at that moment. It forwards each value to
                        // onBannerAdValue.
                        if (GameADzoneBannerAdmob.getInstance().admobBannerView != null) {
                            GameADzoneBannerAdmob.getInstance().admobBannerView.setOnPaidEventListener(new p_2() {
                                @Override
                                public void onPaidEvent(h_2 adValue) {
                                    if (GameADzoneBannerAdListener.BannerListener != null) {
                                        GameADzoneBannerAdListener.BannerListener.onBannerAdValue(adValue);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdLoaded() {

                        super.onAdLoaded();
                        // The size fields are copied from the loaded view's ad size before the
                        // view is shown, and two of them are resolved against the activity.
                        admobWidth = admobBannerView.getAdSize().c();
                        admobHeight = admobBannerView.getAdSize().a();
                        admobWidthtPixels = admobBannerView.getAdSize().d(GameADzone.getInstance().gameadzoneActivity);
                        admobHeightPixels = admobBannerView.getAdSize().b(GameADzone.getInstance().gameadzoneActivity);
                        GameADzoneBanner.getInstance().isAdAvailable = true;
                        // removeBanner runs after isAdAvailable is set and before addView. addView
                        // would throw if this view already had a parent, but a view fresh from
                        // this request has none.
                        GameADzoneBanner.getInstance().removeBanner();
                        GameADzoneBanner.getInstance().bannerAdNetwork = "Admob";
                        GameADzoneBanner.getInstance().bannerViewLayout.addView(GameADzoneBannerAdmob.getInstance().admobBannerView);
                        if (GameADzoneBannerAdListener.BannerListener != null) {
                            GameADzoneBannerAdListener.BannerListener.onBannerAdLoaded("Admob");
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            }
        });


    }

    /**
     * Detaches the current view from whatever ViewGroup holds it, on the UI thread, while keeping
     * the view object itself. It does nothing when no view was ever requested or the view is
     * already detached.
     */
    void removeAdmobBanner() {
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (admobBannerView != null) {
                    if (admobBannerView.getParent() != null) {
                        ((ViewGroup) GameADzoneBannerAdmob.getInstance().admobBannerView.getParent()).removeView(GameADzoneBannerAdmob.getInstance().admobBannerView);
                    }

                }
            }
        });
    }


}
