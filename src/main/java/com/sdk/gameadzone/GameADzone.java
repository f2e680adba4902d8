/*
 * Holds SDK-wide state in a lazily created singleton. InitializeSDK stores the activity and unique
 * key and sets up the banner and rectangle views. It then builds, on the UI thread, a WebView that
 * exposes DataAccess as "android" and GameADzoneServer as "API" to the loaded script.
 * loadAdRequest builds one WebView per ad request, sending the DataAccess key and device ID as
 * headers. sdkLog gates logging on logEnable.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class GameADzone {

    private static GameADzone gameADzoneInstance = null;
    WebView GameADzoneAPI;
    String platform;
    public boolean logEnable = true ;
    Activity gameadzoneActivity = null;
    int getAdsActivity = 0;

    public static GameADzone sdkLog(String sdktag, String sdkMessage) {
        // The return value is always null; it is called for its logging only.
        if (GameADzone.getInstance().logEnable) Log.e(sdktag, sdkMessage);
        return null;
    }

    public static void InitializeSDK(Activity mainActivity, String uniqueKey) {

        try{
            // A non-null GameADzoneAPI marks the SDK as set up, so later calls skip the whole
            // block.
            if( GameADzone.getInstance().GameADzoneAPI == null ) {
                GameADzone.getInstance().platform = "cocos2dx";
                GameADzone.getInstance().gameadzoneActivity = mainActivity;
                // Stored before the WebView exists, so DataAccess.getUniqueKey and the
                // Appunique-Key header in loadAdRequest can read it.
                DataAccess.UniqueKey = uniqueKey;
                GameADzoneBanner.getInstance().initializeBannerView();
                GameADzoneRectangle. getInstance().initializeRectangleView();
                // The WebView is created and configured on the UI thread, which Android requires
                // for WebView use.
                GameADzone.getInstance().gameadzoneActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GameADzone.getInstance().GameADzoneAPI = new WebView(GameADzone.getInstance().gameadzoneActivity);
                        WebSettings webSettings = GameADzone.getInstance().GameADzoneAPI.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        GameADzone.getInstance().GameADzoneAPI.addJavascriptInterface(new DataAccess(GameADzone.getInstance().gameadzoneActivity), "android");
                        GameADzone.getInstance().GameADzoneAPI.addJavascriptInterface(new GameADzoneServer(), "API");
                        GameADzone.getInstance().GameADzoneAPI.loadUrl("https://api.adnetwork.example/apis/call");
                    }
                });
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * On the UI thread: a new WebView with JavaScript on and the format's script interface (if
     * any), loading the ad request with the headers that LoadOverlayAd sends plus the failed AdMob
     * units.
     */
    static WebView loadAdRequest(Object server, String serverName, String url, int adRequest, Map<String, String> failedUnits) {
        // Must run on the UI thread after InitializeSDK, since the WebView is built from the
        // stored activity.
        WebView adView = new WebView(GameADzone.getInstance().gameadzoneActivity);
        adView.getSettings().setJavaScriptEnabled(true);
        adView.setBackgroundColor(Color.TRANSPARENT);
        if (server != null) {
            adView.addJavascriptInterface(server, serverName);
        }
        HashMap<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Appunique-Key", DataAccess.UniqueKey);
        // DeviceId stays "NoValue" until the page script calls setGameAdzoneDeviceId.
        extraHeaders.put("Device-Id", DataAccess.DeviceId);
        extraHeaders.put("GameADzoneadRequest", Integer.toString(adRequest));
        // Added last, so a failed-unit entry with the same key as one of the three headers above
        // replaces it.
        extraHeaders.putAll(failedUnits);
        adView.loadUrl(url, extraHeaders);
        return adView;
    }

    public static GameADzone getInstance() {
        if (gameADzoneInstance == null) {
            gameADzoneInstance = new GameADzone();
        }
        return gameADzoneInstance;
    }

    private GameADzone() {
    }



}
