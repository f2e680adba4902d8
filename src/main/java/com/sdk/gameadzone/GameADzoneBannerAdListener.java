/*
 * Keeps one process-wide BannerListener in a static field of the same name; setBannerListener
 * replaces any earlier listener, and passing null clears it. onBannerAdLoaded receives the banner
 * size as a string.
 */
package com.sdk.gameadzone;

import t0.h_2;

public class GameADzoneBannerAdListener {

    public static BannerListener BannerListener;

    public static void setBannerListener(BannerListener listener) {
        if (BannerListener != null)
            BannerListener = null;
        BannerListener = listener;
    }

    public interface BannerListener {
        void onBannerAdLoaded(String bannerSize);

        void onBannerAdClicked();

        void onBannerAdImpression();

        void onBannerAdFailedToLoad();

        void onBannerAdValue(h_2 adValue);

    }
}
