/*
 * Plays the part of a game that uses the SDK. onCreate starts the SDK with its unique key and then
 * subscribes this one activity to all five listener interfaces. Every callback goes through hear,
 * which appends a short event string and prints it. The tests can then compare the exact order of
 * callbacks the SDK delivered against heard.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import L0.a_2;
import t0.h_2;

/**
 * The example game: it starts the SDK with its key and prints what each listener hears.
 */
public class ExampleGameActivity extends Activity implements GameADzoneBannerAdListener.BannerListener,
        GameADzoneRectangleAdListener.RectangleListener, GameADzoneInterstitialAdListener.InterstitialListener,
        GameAdzoneRewardAdListener.RewardVideoListener, GameADzoneAppOpenAdListener.AppOpenListener {

    /**
     * Events in arrival order, such as "banner loaded GameADzone". A new activity is built for
     * each run, so the list starts empty; nothing in the shown code clears it.
     */
    public final List<String> heard = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that the key and activity are in place before any ad work starts. The
        // tests drain the main looper after setup, so anything the SDK posted there runs with the
        // listeners below already set.
        GameADzone.InitializeSDK(this, "example-unique-key");
        GameADzoneBannerAdListener.setBannerListener(this);
        GameADzoneRectangleAdListener.setRectangleListener(this);
        GameADzoneInterstitialAdListener.setInterstitialListener(this);
        GameAdzoneRewardAdListener.setRewardVideoListener(this);
        GameADzoneAppOpenAdListener.setAppOpenListener(this);
    }

    /**
     * Records and prints from the same call, so the printed log and heard always hold the same
     * entries in the same order.
     */
    private void hear(String event) {
        heard.add(event);
        System.out.println("Game heard: " + event);
    }

    @Override public void onBannerAdLoaded(String network) { hear("banner loaded " + network); }
    @Override public void onBannerAdClicked() { hear("banner clicked"); }
    @Override public void onBannerAdImpression() { hear("banner impression"); }
    @Override public void onBannerAdFailedToLoad() { hear("banner failed"); }
    /**
     * String concatenation uses the h_2 value's string form; under the tests it reads like "1000
     * micros USD".
     */
    @Override public void onBannerAdValue(h_2 adValue) { hear("banner value " + adValue); }

    @Override public void onRectangleAdLoaded(String network) { hear("rectangle loaded " + network); }
    @Override public void onRectangleAdValue(h_2 adValue) { hear("rectangle value " + adValue); }
    @Override public void onRectangleAdImpression() { hear("rectangle impression"); }
    @Override public void onRectangleAdClicked() { hear("rectangle clicked"); }
    @Override public void onRectangleAdFailedToLoad() { hear("rectangle failed"); }

    @Override public void onInterstitialAdLoaded(String network) { hear("interstitial loaded " + network); }
    @Override public void onInterstitialAdValue(h_2 adValue) { hear("interstitial value " + adValue); }
    @Override public void onInterstitialAdOpened() { hear("interstitial opened"); }
    @Override public void onInterstitialAdClosed() { hear("interstitial closed"); }
    /**
     * The error code is kept in the event text, for example "interstitial failed 3".
     */
    @Override public void onInterstitialFailedToLoad(int errorCode) { hear("interstitial failed " + errorCode); }

    @Override public void onRewardAdLoaded() { hear("reward loaded"); }
    @Override public void onRewardAdFailedToLoad(int errorCode) { hear("reward failed " + errorCode); }
    /**
     * The a_2 reward item appears through its string form, as the values above do.
     */
    @Override public void onUserEarnedReward(a_2 rewardItem) { hear("reward earned " + rewardItem); }
    @Override public void onRewardAdValue(h_2 value) { hear("reward value " + value); }

    @Override public void onAppOpenAdLoaded() { hear("app open loaded"); }
    @Override public void onAppOpenAdFailedToLoad() { hear("app open failed"); }
    @Override public void onAppOpenAdImpression() { hear("app open impression"); }
    @Override public void onAppOpenAdValue(h_2 adValue) { hear("app open value " + adValue); }
    @Override public void onAppOpenAdClose() { hear("app open closed"); }
}
