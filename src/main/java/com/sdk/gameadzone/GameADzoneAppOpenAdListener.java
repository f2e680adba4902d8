/*
 * Holds one process-wide AppOpenListener in a static field; setting a new one replaces the old
 * one. GameADzoneAppOpenManager checks the field for null before each callback, so null means no
 * notifications.
 */
package com.sdk.gameadzone;

import t0.h_2;

public class GameADzoneAppOpenAdListener {

    public static AppOpenListener appOpenListener;

    public static void setAppOpenListener(AppOpenListener listener) {
        if (appOpenListener != null)
            appOpenListener = null;
        appOpenListener = listener;
    }

    public interface AppOpenListener {
        void onAppOpenAdLoaded();

        void onAppOpenAdFailedToLoad();

        void onAppOpenAdImpression();

        void onAppOpenAdValue(h_2 adValue);

        void onAppOpenAdClose();

    }
}
