/*
 * Checks the SDK's start-up and the device data its bridge page reads. The SDK is already running
 * on activity when each test begins, as the first test's checks show, and a second InitializeSDK
 * must change nothing. Device data is tested by calling each setter on DataAccess, the object the
 * page sees as "android", and then reading its getter. The install referrer comes from a fake Play
 * Store service and is read back from preferences on the next launch. The remaining tests cover
 * the overlay dialog, the icon page, the native unit and more-apps values left for the game, and
 * the logging switch.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.webkit.WebView;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class StartUpAndPageDataTest extends GameADzoneTestBase {

    /**
     * Returns the object registered under "android" on the API WebView, which is the one the page
     * reads device data from.
     */
    private DataAccess device() {
        return (DataAccess) page(GameADzone.getInstance().GameADzoneAPI, "android");
    }

    @Test
    public void initializeSdkStartsTheBridgeOnceWithTheGamesKey() {
        GameADzone sdk = GameADzone.getInstance();
        WebView bridge = sdk.GameADzoneAPI;
        assertSame(activity, sdk.gameadzoneActivity);
        assertEquals("cocos2dx", sdk.platform);
        assertEquals("example-unique-key", device().getUniqueKey());
        assertTrue(GameADzoneBanner.getInstance().bannerViewLayout.isShown());
        assertTrue(GameADzoneRectangle.getInstance().rectangleViewLayout.isShown());
        assertTrue(bridge.getSettings().getJavaScriptEnabled());
        assertEquals("https://api.adnetwork.example/apis/call", shadowOf(bridge).getLastLoadedUrl());

        // A second start with a new activity and a new key. The checks below expect the first
        // bridge, the first activity and the first key to stay, so start-up happens once.
        GameADzone.InitializeSDK(Robolectric.buildActivity(Activity.class).setup().get(), "another-key");
        idle();
        assertSame(bridge, sdk.GameADzoneAPI);
        assertSame(activity, sdk.gameadzoneActivity);
        assertEquals("example-unique-key", DataAccess.UniqueKey);
    }

    /**
     * The qualifiers give a 360 by 640 dp portrait screen, which the size and orientation getters
     * must report.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachDeviceSetterFillsWhatItsGetterGivesThePage() throws Exception {
        // Changing the mutable PackageInfo sets the version code and name that the setters read.
        PackageInfo installed = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        installed.versionCode = 14;
        installed.versionName = "1.4";
        DataAccess device = device();
        // Before its setter runs, a getter gives "NoValue".
        assertEquals("NoValue", device.getDeviceModel());

        DataAccess.setOreintation();
        DataAccess.setScreenSize();
        device.setDeviceOSVersion();
        device.setDeviceModel();
        device.setDeviceLanguage();
        device.setDeviceCountry();
        device.setAppVersionCode();
        device.setAppVersionName();
        device.setAppPackageName();
        device.setGameAdzoneDeviceId();

        assertEquals("portrait", device.getOreintation());
        // Robolectric's default density is 1, so dp and pixel sizes agree and 360 and 640 hold
        // either way.
        assertEquals(360, device.getwidth());
        assertEquals(640, device.getHeight());
        assertEquals(android.os.Build.VERSION.RELEASE, device.getDeviceOSVersion());
        // "robolectric" is the model name Robolectric reports in Build.MODEL.
        assertEquals("robolectric", device.getDeviceModel());
        // The default locale under Robolectric is US English, and the setters store display names
        // rather than codes.
        assertEquals("English", device.getDeviceLanguage());
        assertEquals("United States", device.getDeviceCountry());
        assertEquals(14, device.getAppVersionCode());
        assertEquals("1.4", device.getAppVersionName());
        assertEquals("com.sdk.gameadzone", device.getAppPackageName());
        // The ID must be "99" followed by 13 digits, 15 digits in all.
        assertTrue(device.getGameAdzoneDeviceId().matches("99\\d{13}"));
        assertEquals("GAZAndroid_2.0", device.getSdkVersion());

        // Only orientation is read again after the switch to a wide screen; the other values keep
        // what they were set to.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp");
        DataAccess.setOreintation();
        assertEquals("landscape", device.getOreintation());
    }

    /** Plays the device's Play Store: its install-referrer service answers with these details. */
    private void playStoreKnows(Bundle details) throws Exception {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.setLongVersionCode(80837300);
        shadowOf(activity.getPackageManager()).installPackage(playStore);
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        return details;
                    }
                });
    }

    @Test
    public void installReferrerIsReadFromThePlayStoreThenRestoredFromPreferences() throws Exception {
        Bundle details = new Bundle();
        details.putString("install_referrer", "utm_source=game");
        details.putLong("referrer_click_timestamp_seconds", 11);
        details.putLong("install_begin_timestamp_server_seconds", 22);
        details.putString("install_version", "1.0.3");
        details.putBoolean("google_play_instant", true);
        playStoreKnows(details);
        DataAccess device = device();
        // The referrer arrives after a bind that completes on the main looper. Right after the
        // call the default is still there, and idle() lets the answer arrive.
        device.setInstallReferrer();
        assertEquals("NoValue", device.getReferrerSource());
        idle();
        assertEquals("utm_source=game", device.getReferrerSource());
        assertEquals(11, device.gameADzonegetReferrerClickTimestampSeconds());
        assertEquals(22, device.gameADzonegetInstallBeginTimestampServerSeconds());
        assertEquals("1.0.3", device.gameADzonegetInstallVersion());
        assertTrue(device.gameADzonegetGooglePlayInstantParam());

        // The service now answers differently, yet a new DataAccess on the next launch still gives
        // the first referrer, so the value stored in preferences wins.
        details.putString("install_referrer", "utm_source=other");
        DataAccess nextLaunch = new DataAccess(activity);
        nextLaunch.setInstallReferrer();
        idle();
        assertEquals("utm_source=game", nextLaunch.getReferrerSource());
    }

    @Test
    public void unavailableReferrerServiceLeavesTheDefaultsAndStoresNothing() {
        DataAccess device = device();
        device.setInstallReferrer();
        idle();
        assertEquals("NoValue", device.getReferrerSource());
        SharedPreferences stored = activity.getSharedPreferences("GAZ-Device-ID", Context.MODE_PRIVATE);
        assertFalse(stored.contains("InstallReferrer"));
    }

    @Test
    public void overlayShowsInADialogOnlyOnceThePageSaysLoaded() {
        api.GameADzoneOverlayAdsUrl("https://ads.example/overlay");
        idle();
        GameADzoneOverlayAd overlay = GameADzoneOverlayAd.getInstance();
        assertEquals("https://ads.example/overlay", shadowOf(overlay.AlertAppView).getLastLoadedUrl());
        // Show before the page reports a load opens no dialog.
        GameADzoneOverlayAd.Show();
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        GameADzoneOverlayAdServer alert = (GameADzoneOverlayAdServer) page(overlay.AlertAppView, "Alert");
        alert.onOverlayAdLoaded();
        assertTrue(GameADzoneOverlayAd.isLoaded());
        GameADzoneOverlayAd.Show();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context must carry R.style.Theme_Dialog.
        assertEquals(R.style.Theme_Dialog, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());

        // The page's close both dismisses the dialog and clears the loaded state, so a new load is
        // needed before the next Show.
        alert.onOverlayAdClosed();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(GameADzoneOverlayAd.isLoaded());
    }

    @Test
    public void iconPageLoadsWithTheRequestHeadersOnTheGamesScreen() {
        api.GameADzoneIconAdsUrl("https://ads.example/icon");
        idle();
        WebView icon = GameADzoneIconAd.getInstance().gameADzoneIconWebView;
        assertEquals("https://ads.example/icon", shadowOf(icon).getLastLoadedUrl());
        // The icon request carries the game's key in the Appunique-Key header.
        assertEquals("example-unique-key", headers(icon).get("Appunique-Key"));
        assertTrue(icon.isShown());
    }

    @Test
    public void nativeUnitAndMoreAppsAreLeftForTheGameToRead() {
        // These calls only store values for the game to read: they create no view and load
        // nothing.
        api.GameADzoneNativeAd("native-unit-7");
        api.GameADzoneMoreAppUrl("https://ads.example/more", 0, "ok");
        assertTrue(GameADzoneNativeAd.isAdAvailable);
        assertEquals("native-unit-7", GameADzoneNativeAd.adunit);
        assertEquals("https://ads.example/more", GameADzoneMoreApp.getInstance().moreAppRequestUrl);
        assertEquals(0, GameADzoneMoreApp.getInstance().errorCode);
    }

    @Test
    public void sdkLogWritesOnlyWhileLoggingIsEnabled() {
        // logEnable is an instance field, but the static sdkLog reads it through the singleton.
        GameADzone.getInstance().logEnable = false;
        GameADzone.sdkLog("QuietTag", "hidden");
        GameADzone.getInstance().logEnable = true;
        GameADzone.sdkLog("LoudTag", "shown");
        assertTrue(ShadowLog.getLogsForTag("QuietTag").isEmpty());
        List<ShadowLog.LogItem> loud = ShadowLog.getLogsForTag("LoudTag");
        assertEquals(1, loud.size());
        // sdkLog writes at ERROR level, whatever the message.
        assertEquals(Log.ERROR, loud.get(0).type);
        assertEquals("shown", loud.get(0).msg);
    }
}
