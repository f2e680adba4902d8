/*
 * Receives JavaScript bridge calls for the rectangle placement. When the page picks a network, it
 * either starts an Admob request or, for its own creative, marks the shared GameADzoneRectangle
 * state as loaded and shows gameADzoneRectangleView. Failures and clicks update the same state and
 * are forwarded to rectangleListener.
 */
package com.sdk.gameadzone;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

class GameADzoneRectangleServer {

    @JavascriptInterface
    public void onRectangleAdnetwork(String adNetwork, String adUnitID, String extra){
        GameADzone.sdkLog("Win-Rectangle"," "+adNetwork +" = "+adUnitID);

        if (adNetwork.matches("Admob") || adNetwork.matches("Adx")) {
            GameADzoneRectangleAdmob.getInstance().admobRectangleRequest(adUnitID);
        }

    }

    @JavascriptInterface
    public void onRectangleGameADzoneCPC(String val){
        GameADzone.sdkLog("Rectangle", "Mediation " + val);
    }

    @JavascriptInterface
    public void onRectangleBannerAdLoaded(){
        GameADzone.sdkLog("Win-Rectangle", "GameAdzone Loaded");

        // The counter is bumped on the calling bridge thread, while the view changes are posted to
        // the UI thread, because @JavascriptInterface methods are not called on it.
        GameADzoneRectangle.getInstance().GameADzonerectangleadRequest++;

        GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GameADzoneRectangle.getInstance().removeRectangle();

                GameADzoneRectangle.getInstance().isAdAvailable = true;

                GameADzoneRectangle.getInstance().rectangleAdNetwork = "GameADzone";

                GameADzoneRectangle.getInstance().rectangleViewLayout.addView(GameADzoneRectangle.getInstance().gameADzoneRectangleView);


                if (GameADzoneRectangleAdListener.rectangleListener != null)
                    GameADzoneRectangleAdListener.rectangleListener.onRectangleAdLoaded("GameADzone");
            }
        });

    }

    @JavascriptInterface
    public void onRectangleBannerAdFailedToLoad(String adNetwork, int errorcode){
        GameADzone.sdkLog("Rectangle","GameAdzone FailedToLoad");

        GameADzoneRectangle.getInstance().isAdAvailable = false;

        GameADzoneRectangle.getInstance().rectangleAdNetwork = "No";

        if (GameADzoneRectangleAdListener.rectangleListener != null)
            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdFailedToLoad();
    }

    @JavascriptInterface
    public void onRectangleBannerAdClicked(String clickUrl){
        GameADzone.sdkLog("Rectangle", "GameAdzone AdClicked");

        if (GameADzoneRectangleAdListener.rectangleListener != null)
            GameADzoneRectangleAdListener.rectangleListener.onRectangleAdClicked();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(clickUrl));
        GameADzone.getInstance().gameadzoneActivity.startActivity(intent);

    }
}
