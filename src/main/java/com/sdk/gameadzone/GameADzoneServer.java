/*
 * Bridge object whose @JavascriptInterface methods let page script drive the SDK. The *Url methods
 * store a request string on the matching ad singleton and start its load. The refresh methods set
 * a countdown, and the visible methods tick it down while the current ad view is actually shown.
 * When a countdown drops below zero, a new load starts and the countdown restarts from its stored
 * value. All of these run on the WebView's JavaScript thread, not the UI thread.
 */
package com.sdk.gameadzone;

import android.webkit.JavascriptInterface;

public class GameADzoneServer {
    @JavascriptInterface
    public void GameADzoneServerActive(){

    }
    @JavascriptInterface
    public void GameADzoneBannerUrl(String bannerRequestStr){
        GameADzone.sdkLog("Banner Url",bannerRequestStr);

        GameADzoneBanner.getInstance().bannerRequestStr = bannerRequestStr;
        GameADzoneBanner.getInstance().LoadBannerAd();

    }

    @JavascriptInterface
    public void onBannerServerRefresh(int refreshTime){
        GameADzone.sdkLog("Banner","GameADzone Banner Server Refresh" + String.valueOf(refreshTime));

        GameADzoneBanner.getInstance().bannerRefesh = refreshTime;
        GameADzoneBanner.getInstance().bannerRefeshValue = refreshTime;

    }

    @JavascriptInterface
    public void onBannerServerBannerVisible(int interval){

        if (GameADzoneBanner.getInstance().bannerAdNetwork.matches("GameADzone")) {
            if (GameADzoneBanner.getInstance().gameADzoneBannerWebView != null) {
                if (GameADzoneBanner.getInstance().gameADzoneBannerWebView.isShown() != true){
                    GameADzone.sdkLog("Banner","GameADzone Not Show");
                }else {
                    GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefesh - interval;
                    GameADzone.sdkLog("Banner","GameADzone Show "+ String.valueOf(GameADzoneBanner.getInstance().bannerRefesh));
                }
            }
        }else if (GameADzoneBanner.getInstance().bannerAdNetwork.matches("Admob")){

            if (GameADzoneBannerAdmob.getInstance().admobBannerView != null) {

                if (GameADzoneBannerAdmob.getInstance().admobBannerView.isShown() != true) {
                    GameADzone.sdkLog("Banner","Admob Not Show");
                }else {
                    GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefesh - interval;
                    GameADzone.sdkLog("Banner","Admob Show "+String.valueOf(GameADzoneBanner.getInstance().bannerRefesh));
                }

            }
        }

        // This check runs even when nothing ticked, so a countdown already below zero reloads at
        // once; if bannerRefeshValue is itself negative, every call reloads.
        if(GameADzoneBanner.getInstance().bannerRefesh < 0){
            GameADzoneBanner.getInstance().LoadBannerAd();
            GameADzoneBanner.getInstance().bannerRefesh = GameADzoneBanner.getInstance().bannerRefeshValue;
        }
    }

    @JavascriptInterface
    public void GameADzoneInterstitialUrl(String interstitialRequestStr){
        GameADzone.sdkLog("Interstitial","Interstitial Url");

        // Same store-then-load pattern as the banner, here and for the rewarded, app-open and icon
        // requests below.
        GameADzoneInterstitialAd.getInstance().interstitialRequestStr = interstitialRequestStr;
        GameADzoneInterstitialAd.getInstance().LoadInterstitialAd();
    }

    @JavascriptInterface
    public void GameADzoneRewardAdsUrl(String rewardRequestStr){
        GameADzone.sdkLog("Reward","Reward Url");
        GameAdzoneRewardedAd.getInstance().RewardRequestStr = rewardRequestStr;
        GameAdzoneRewardedAd.getInstance().LoadRewarded();
    }

    @JavascriptInterface
    public void GameADzoneRewardedAd(String adNetwork,String adunit){

    }

    @JavascriptInterface
    public void GameADzoneAppOpenAdsUrl(String requestStr){
        GameADzone.sdkLog("AppOpenAd","AppOpenAds Url");

        GameADzoneAppOpenAd.getInstance().AppOpenAdRequestStr = requestStr;
        GameADzoneAppOpenAd.getInstance().LoadAppOpenAd();
    }

    @JavascriptInterface
    public void GameADzoneIconAdsUrl(String iconAdrequest){
        GameADzone.sdkLog("IconAd","IconAd Url");

        GameADzoneIconAd.getInstance().IconAdRequest = iconAdrequest;
        GameADzoneIconAd.getInstance().LoadIconAds();
    }

    @JavascriptInterface
    public void GameADzoneOverlayAdsUrl(String requestStr){
        GameADzone.sdkLog("OverlayAds","OverlayAds Url");

        // Unlike the others, the request string goes straight to LoadOverlayAd and is not stored
        // on the singleton.
        GameADzoneOverlayAd.getInstance().LoadOverlayAd(requestStr);
    }

    @JavascriptInterface
    public void GameADzoneNativeAd(String adNetwork,String adunit){

    }

    @JavascriptInterface
    public void GameADzoneNativeAd(String adunit){
        GameADzone.sdkLog("Win-NativeAd",adunit);

        // Only records the unit id and marks a native ad available on static fields; no load
        // starts here.
        GameADzoneNativeAd.isAdAvailable = true;
        GameADzoneNativeAd.adunit = adunit;
    }

    @JavascriptInterface
    public void GameADzoneIconAd(String adNetwork,String adunit){

    }

    @JavascriptInterface
    public void GameADzoneMoreAppUrl(String Url,int errorCode,String message){

        // Stores the url and error code on GameADzoneMoreApp; the message is logged but not kept.
        GameADzoneMoreApp.getInstance().moreAppRequestUrl = Url;
        GameADzoneMoreApp.getInstance().errorCode = errorCode;

        GameADzone.sdkLog("MoreApps",message);
    }

    @JavascriptInterface
    public void GameADzoneRectangleUrl(String requestStr){
        GameADzone.sdkLog("Rectangle","Rectangle Url");
        // This LoadRectangleAd is the same call GameADzoneRectangleAdmob makes after each failed
        // Admob load.
        GameADzoneRectangle.getInstance().gameadzoneRequestStr = requestStr;
        GameADzoneRectangle.getInstance().LoadRectangleAd();
    }

    @JavascriptInterface
    public void onRectangleServerRefresh(int refreshTime){
        GameADzone.sdkLog("Rectangle","Rectangle Server Refresh");
        // Sets both the running rectangle countdown and its reset value, like the banner version.
        GameADzoneRectangle.getInstance().rectangleRefesh = refreshTime;
        GameADzoneRectangle.getInstance().rectangleRefeshValue = refreshTime;
    }

    @JavascriptInterface
    public void onRectangleServerRectangleVisible(int interval){

        // Mirrors the banner check, but logs before subtracting, so the logged value is one tick
        // older; the names compared are the ones GameADzoneRectangleServer and
        // GameADzoneRectangleAdmob write, and No matches neither.
        if (GameADzoneRectangle.getInstance().rectangleAdNetwork.matches("GameADzone")){
            if (GameADzoneRectangle.getInstance().gameADzoneRectangleView != null){
                if (GameADzoneRectangle.getInstance().gameADzoneRectangleView.isShown() == false){
                    GameADzone.sdkLog("Rectangle","GameADzone not show");
                }else {
                    GameADzone.sdkLog("Rectangle","GameADzone Show " + String.valueOf(GameADzoneRectangle.getInstance().rectangleRefesh));
                    GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefesh - interval;
                }
            }
        }else if (GameADzoneRectangle.getInstance().rectangleAdNetwork.matches("Admob")){
            if (GameADzoneRectangleAdmob.getInstance().admobRectangleView != null){
                if (GameADzoneRectangleAdmob.getInstance().admobRectangleView.isShown() == false){
                    GameADzone.sdkLog("Rectangle","AdMob not show");
                }else {
                    GameADzone.sdkLog("Rectangle","AdMob Show " + String.valueOf(GameADzoneRectangle.getInstance().rectangleRefesh));
                    GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefesh - interval;
                }
            }
        }

        // Same below-zero rule as the banner: load first, then restart the countdown from
        // rectangleRefeshValue.
        if (GameADzoneRectangle.getInstance().rectangleRefesh < 0){
            GameADzoneRectangle.getInstance().LoadRectangleAd();
            GameADzoneRectangle.getInstance().rectangleRefesh = GameADzoneRectangle.getInstance().rectangleRefeshValue;
        }
    }

}
