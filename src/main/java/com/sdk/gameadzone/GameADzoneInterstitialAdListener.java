/*
 * Holds the single static listener that all interstitial paths report to. Setting a new one
 * replaces the old, and null turns off callbacks because every caller checks for null.
 */
package com.sdk.gameadzone;

import t0.h_2;

public class GameADzoneInterstitialAdListener {

    public static InterstitialListener interstitialListener = null;

    public static void setInterstitialListener(InterstitialListener interstitialLis) {
        if (interstitialListener != null) {
            interstitialListener = null;
        }
        interstitialListener = interstitialLis;
    }

    public interface InterstitialListener {
        public void onInterstitialAdLoaded(String adNetwork);

        public void onInterstitialAdValue(h_2 adValue);


        public void onInterstitialAdOpened();

        public void onInterstitialAdClosed();

        /**
         * On the AdMob path errorcode is the load error; when the GameADzone page reports a
         * failure it is always 100.
         */
        public void onInterstitialFailedToLoad(int errorcode);
    }
}
