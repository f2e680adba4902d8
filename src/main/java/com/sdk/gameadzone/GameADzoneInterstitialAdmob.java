/*
 * Loads and shows AdMob interstitials for GameADzoneInterstitialAd. AdMobInterstitialRequest is
 * reached from the web bridge with a unit id; on success it stores the loaded ad and marks
 * GameADzoneInterstitialAd available, and on failure it records the unit id and calls
 * LoadInterstitialAd to try again. AdMobInterstitialShow plays the stored ad once: the field is
 * cleared when the ad appears, and dismissal triggers the next LoadInterstitialAd. The cycle is
 * therefore request, load, show, dismiss, request. Both entry points post their work to the UI
 * thread through the shared singleton.
 */
package com.sdk.gameadzone;

import E0.a_2;
import E0.b_2;

import android.util.Log;

import java.util.HashMap;

import t0.f_2;
import t0.h_2;
import t0.l_2;
import t0.m_2;
import t0.p_2;

public class GameADzoneInterstitialAdmob {
    private static GameADzoneInterstitialAdmob gazAdMobInterstitialInstance;
    /**
     * Non-null only between a successful load and the moment that ad is shown. A failed load also
     * sets it to null.
     */
    a_2 AdmobInterstitial;
    /**
     * Counts failed loads, so the third failure stores the unit id under Admob-3.
     */
    int AdmobInterstitialRequestcount = 0;
    // Ad unit ids that failed to load, keyed by "Admob-<failure count>"
    HashMap<String, String> AdmobInterstitialextraHeaders = new HashMap<String, String>();

    private GameADzoneInterstitialAdmob() {

    }

    public static GameADzoneInterstitialAdmob getInstance() {
        if (gazAdMobInterstitialInstance == null) {
            gazAdMobInterstitialInstance = new GameADzoneInterstitialAdmob();
        }
        return gazAdMobInterstitialInstance;
    }


    /**
     * AdMobADUnitId is final so the failure callback can record it. The request is built and sent
     * on the UI thread.
     */
    void AdMobInterstitialRequest(final String AdMobADUnitId) {
        GameADzone.sdkLog("Interstitial", "Admob Request");
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                f_2 adRequest = new f_2.a_2().c();

                a_2.a(GameADzone.getInstance().gameadzoneActivity, AdMobADUnitId, adRequest, new b_2() {
                    @Override
                    public void onAdFailedToLoad(m_2 loadError) {
                        // The listener hears of the failure before state is reset.
                        // interstitialAdNetwork becomes NoUrl here, while the banner path uses No.
                        if (GameADzoneInterstitialAdListener.interstitialListener != null) {
                            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialFailedToLoad(loadError.a());
                        }
                        AdmobInterstitial = null;
                        GameADzone.sdkLog("Interstitial", "Admob FailedToLoad");
                        GameADzoneInterstitialAd.getInstance().isAdAvailable = false;
                        GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";
                        AdmobInterstitialRequestcount = AdmobInterstitialRequestcount + 1;
                        AdmobInterstitialextraHeaders.put("Admob-" + GameADzoneInterstitialAdmob.getInstance().AdmobInterstitialRequestcount, AdMobADUnitId);
                        // Each failure immediately asks GameADzoneInterstitialAd for a new load.
                        GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();
                    }

                    @Override
                    public void onAdLoaded(a_2 interstitialAd) {
                        // Stored through the singleton so that AdMobInterstitialShow, which reads
                        // the same field, finds this ad.
                        GameADzoneInterstitialAdmob.getInstance().AdmobInterstitial = interstitialAd;
                        GameADzone.sdkLog("Interstitial", "Admob Loaded");
                        GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "Admob";
                        GameADzoneInterstitialAd.getInstance().isAdAvailable = true;
                        if (GameADzoneInterstitialAdListener.interstitialListener != null)
                            GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdLoaded("Admob");
                    }
                });
            }
        });


    }

    /**
     * Does nothing unless an ad is stored, so calling it twice shows at most one ad.
     * interstitialAdNetwork is reset to NoUrl as soon as the show path runs.
     */
    void AdMobInterstitialShow() {
        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (GameADzoneInterstitialAdmob.getInstance().AdmobInterstitial != null) {
                    GameADzoneInterstitialAdmob.getInstance().AdmobInterstitial.e(GameADzone.getInstance().gameadzoneActivity);
                    GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";
                    GameADzoneInterstitialAdmob.getInstance().AdmobInterstitial.b(new l_2() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(t0.a_2 adError) {
                            // A failure to show is only logged. The stored ad stays set and no new
                            // load starts.
                            Log.d("TAG", "The ad failed to show.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // On dismissal the listener hears onInterstitialAdClosed and a new
                            // load starts at once, so the next ad is fetched without the app
                            // asking for it.
                            Log.d("TAG", "The ad was dismissed.");
                            GameADzone.sdkLog("Interstitial", "Admob Closed");
                            GameADzoneInterstitialAd.getInstance().interstitialAdNetwork = "NoUrl";
                            if (GameADzoneInterstitialAdListener.interstitialListener != null)
                                GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdClosed();
                            GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            // The paid-event listener must be attached before the field is cleared
                            // below, or this call would hit null. Clearing the field afterwards
                            // stops the same ad from being shown twice, so later shows wait for a
                            // new load.
                            GameADzoneInterstitialAdmob.getInstance().AdmobInterstitial.d(new p_2() {
                                @Override
                                public void onPaidEvent(h_2 adValue) {
                                    if (GameADzoneInterstitialAdListener.interstitialListener != null)
                                        GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdValue(adValue);
                                }
                            });
                            GameADzone.sdkLog("GameADzone Interstitial", "Admob Show");
                            if (GameADzoneInterstitialAdListener.interstitialListener != null)
                                GameADzoneInterstitialAdListener.interstitialListener.onInterstitialAdOpened();
                            GameADzoneInterstitialAdmob.getInstance().AdmobInterstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });

                }
            }
        });

    }


}
