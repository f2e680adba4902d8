/*
 * Loads and shows app-open ads tied to the app coming to the foreground. The constructor registers
 * the instance for activity callbacks and with the process lifecycle, and each ON_START calls
 * showAdIfAvailable. That shows the cached ad or otherwise starts fetchAd. A loaded ad is usable
 * for 4 hours from loadTime, and the static isShowingAd blocks a second show while one is on
 * screen. Dismissal clears the ad and fetches the next one, and each step is forwarded to
 * GameADzoneAppOpenAdListener.appOpenListener when it is set.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import t0.f_2;
import t0.h_2;
import t0.l_2;
import t0.m_2;

import v0.a_2;

public class GameADzoneAppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private a_2 appOpenAd = null;
    private final Application gameADzoneAppOpen;
    private a_2.a_3 loadCallback;
    /**
     * Static, so every instance shares it; set when an ad appears and cleared on dismissal.
     */
    private static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load; it is only read while appOpenAd is non-null.
     */
    private long loadTime = 0;

    /**
     * Request an ad
     */
    private f_2 getAdRequest() {
        return new f_2.a_2().c();
    }


    public GameADzoneAppOpenManager(Application mGameADzoneAppOpen) {
        this.gameADzoneAppOpen = mGameADzoneAppOpen;
        this.gameADzoneAppOpen.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // With numHours 4 the limit is 14,400,000 ms. An ad loaded 3 h 59 min ago passes; one
        // loaded exactly 4 h ago fails, because the comparison is strict.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void fetchAd() {
        // Have unused ad, no need to fetch another.

        if (isAdAvailable()) return;
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void onAdLoaded(a_2 ad) {
                        // Stores the ad and stamps loadTime so isAdAvailable can age it out.
                        GameADzoneAppOpenManager.this.appOpenAd = ad;
                        GameADzoneAppOpenManager.this.loadTime = (new Date()).getTime();
                        GameADzone.sdkLog("AppOpenAd", "onAdLoaded");

                        if (GameADzoneAppOpenAdListener.appOpenListener != null)
                            GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdLoaded();

                    }

                    @Override
                    public void onAdFailedToLoad(m_2 loadAdError) {
                        GameADzone.sdkLog("AppOpenAd", "onAdFailedToLoad");

                        if (GameADzoneAppOpenAdListener.appOpenListener != null)
                            GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdFailedToLoad();

                    }
                };
        GameADzone.sdkLog("AppOpenAd", "request");
        f_2 request = getAdRequest();
        // Requests the unit named by GameADzoneAppOpenAd.getInstance().AdmobadUnit, with the
        // Application as context; the result arrives in loadCallback.
        a_2.a(
                this.gameADzoneAppOpen,
                GameADzoneAppOpenAd.getInstance().AdmobadUnit,
                request,
                1,
                loadCallback);
    }

    public boolean isAdAvailable() {
        // Needs both a cached ad and a load under 4 hours old; an expired ad stays in appOpenAd
        // but counts as absent.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Called by the generated lifecycle adapter each time the process reaches ON_START.
        showAdIfAvailable();

    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {

            l_2 fullScreenContentCallback =
                    new l_2() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad before fetchAd makes isAdAvailable false, so the
                            // fetch actually requests a new ad instead of returning early.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                            GameADzone.sdkLog("AppOpenAd", "Close");

                            if (GameADzoneAppOpenAdListener.appOpenListener != null)
                                GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdClose();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(t0.a_2 adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                            GameADzone.sdkLog("AppOpenAd", "onAdShowedFullScreenContent");
                            if (GameADzoneAppOpenAdListener.appOpenListener != null)
                                GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdImpression();

                            // Paid-event values are forwarded only after the ad is on screen and
                            // only while a listener is set.
                            if (appOpenAd != null) appOpenAd.c(new t0.p_2() {
                                @Override
                                public void onPaidEvent(h_2 adValue) {
                                    if (GameADzoneAppOpenAdListener.appOpenListener != null)
                                        GameADzoneAppOpenAdListener.appOpenListener.onAppOpenAdValue(adValue);
                                }
                            });
                        }
                    };
            // The callback is attached before the show so the show and dismissal events reach it.
            appOpenAd.b(fullScreenContentCallback);
            // Shows over the activity stored by GameADzone.InitializeSDK, not an activity from the
            // lifecycle callbacks.
            appOpenAd.d(GameADzone.getInstance().gameadzoneActivity);

        } else {
            fetchAd();
        }
    }


    /**
     * The activity callbacks are registered in the constructor but do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
