/*
 * Holds one static listener for rectangle ads. setRectangleListener replaces any earlier one, and
 * passing null leaves no listener, so callers must check for null before using it.
 */
package com.sdk.gameadzone;

import t0.h_2;

public class GameADzoneRectangleAdListener {
    public static RectangleListener rectangleListener = null;

    public static void setRectangleListener(RectangleListener rectangleLis) {
        if (rectangleListener != null) {
            rectangleListener = null;
        }
        rectangleListener = rectangleLis;
    }

    public interface RectangleListener {
        public void onRectangleAdLoaded(String adNetwork);

        public void onRectangleAdValue(h_2 adValue);

        public void onRectangleAdImpression();

        public void onRectangleAdClicked();

        public void onRectangleAdFailedToLoad();

    }


}
