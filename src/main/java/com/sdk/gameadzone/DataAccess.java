/*
 * Gathers device, app and install-referrer data for JavaScript. GameADzone registers an instance
 * as "android" on its WebView; page scripts call the setX methods to fill fields, then the getX
 * methods to read them. Each getter returns "NoValue", 0 or false until its setter has run, so
 * scripts must call the setter first. The static fields are shared by every instance, and
 * UniqueKey and DeviceId are also read by GameADzone.loadAdRequest for its headers. The install
 * referrer is fetched from the Play Install Referrer service and cached in the "GAZ-Device-ID"
 * preferences file.
 */
package com.sdk.gameadzone;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Locale;

public class DataAccess {

  private final Context mContext;
  /**
   * Name of the preferences file that caches the install referrer under the key "InstallReferrer".
   */
  private static final String AdData = "GAZ-Device-ID";
  SharedPreferences sharedpreferences;
  SharedPreferences.Editor editor;
  private String SdkVersion = "GAZAndroid_2.0";
  public static String UniqueKey = "NoValue";
 public static  String Oreintation = "NoValue";
  /**
   * No method here assigns it, so getLimitAdTracking always returns false.
   */
  private boolean LimitAdTracking = false;
  public static String DeviceId = "NoValue";
  public static String GameAdzoneDevicekey = "NoValue";

  private String DeviceOSVersion = "NoValue";
  private String DeviceModel = "NoValue";
  private String DeviceLanguage = "NoValue";
  private String DeviceCountry = "NoValue";
  private int AppVersionCode = 1;
  private String AppVersionName = "NoValue";
  private String AppPackageName = "NoValue";
  private String ReferrerSource = "NoValue";
  private long ReferrerClickTimestampSeconds = 0;
  private long InstallBeginTimestampSeconds = 0;
  private boolean GooglePlayInstantParam = false;
  private long ReferrerClickTimestampServerSeconds = 0;
  private long InstallBeginTimestampServerSeconds = 0;
  private String InstallVersion = "NoValue";
  InstallReferrerClient referrerClient;
  /**
   * Private and never assigned, so getIsFirstOpen always returns "reOpen".
   */
  private static String isFirstOpen = "reOpen";

  /**
   * Screen size in density-independent units, filled by setScreenSize and 0 until then.
   */
  private static int Width;
  private static int height;
  private static StringBuilder packageName = new StringBuilder() ;




  public DataAccess(Context context) {
    this.mContext = context;
    // The application context ties the preferences to the app rather than to the passed Activity;
    // the editor is made once and reused by setInstallReferrer.
    sharedpreferences = mContext.getApplicationContext().getSharedPreferences(AdData, Context.MODE_PRIVATE);
    editor = sharedpreferences.edit();
  }

  @JavascriptInterface
  public static void setOreintation(){
    // Uses the system display metrics. When width equals height, neither branch runs and
    // Oreintation keeps its previous value, initially "NoValue".
    if(Resources.getSystem().getDisplayMetrics().widthPixels > Resources.getSystem().getDisplayMetrics().heightPixels){
      Oreintation = "landscape";
    }else if(Resources.getSystem().getDisplayMetrics().widthPixels < Resources.getSystem().getDisplayMetrics().heightPixels){
      Oreintation = "portrait";
    }

  }

  @JavascriptInterface
  public static void setScreenSize(){
      // Needs GameADzone.InitializeSDK to have stored the activity first; until then context is
      // null and this throws NullPointerException.
      Context context = GameADzone.getInstance().gameadzoneActivity;
      Resources resources = context.getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      float screenHeight = metrics.heightPixels;
      float screenDensity = metrics.density;

       // Pixels divided by density, truncated by the cast: 1080 px at density 3.0 gives 360, and
       // 1081 px also gives 360.
       Width = (int) (metrics.widthPixels / screenDensity);
       height = (int) (screenHeight / screenDensity);
  }


  @JavascriptInterface
  public  int getwidth(){

            return Width;

  }

  @JavascriptInterface
  public int getHeight() {
    return height;
  }

  @JavascriptInterface
  public String getPackageName(){
    // Reads the static builder filled by setAppPackageName, so it returns an empty string until
    // that has run.
    return packageName.toString();
  }

  @JavascriptInterface
  public String getIsFirstOpen() {
    return isFirstOpen;
  }

  @JavascriptInterface
  public String getGameAdzoneDeviceId(){
    return  GameAdzoneDevicekey;
  }

  @JavascriptInterface
  public  String getUniqueKey(){

    return UniqueKey;

  }

  @JavascriptInterface
  public  String getOreintation(){
    return  Oreintation;
  }

  @JavascriptInterface
  public  String getFacebook(){
      return "NO";
  }

  @JavascriptInterface
  public  String getApplovin(){
      return "NO";
  }

  @JavascriptInterface
  public  String getSdkVersion(){
    return SdkVersion;
  }
  
  @JavascriptInterface
  public  boolean getLimitAdTracking(){
    return LimitAdTracking;
  }
  
   @JavascriptInterface
  public  String getDeviceOSVersion(){    
     return DeviceOSVersion;
    } 

  @JavascriptInterface
  public  String getDeviceModel(){
     return DeviceModel;  
     } 

  @JavascriptInterface
  public  String getDeviceLanguage(){
     return DeviceLanguage;
     } 

  @JavascriptInterface
  public  String getDeviceCountry(){
      return DeviceCountry;  
      }

    @JavascriptInterface
    public  int getAppVersionCode(){
    return AppVersionCode;
  }

  @JavascriptInterface
  public  String getAppVersionName(){
    return AppVersionName;
  }

  @JavascriptInterface
  public String getAppPackageName(){

    return AppPackageName;

  }

  @JavascriptInterface
  public String getReferrerSource(){
    return ReferrerSource;
  }

  @JavascriptInterface
  public boolean gameADzonegetGooglePlayInstantParam(){
    return GooglePlayInstantParam;
  }

  @JavascriptInterface
  public long gameADzonegetInstallBeginTimestampSeconds(){
    return InstallBeginTimestampSeconds;
  }

  @JavascriptInterface
  public long gameADzonegetInstallBeginTimestampServerSeconds(){
    return InstallBeginTimestampServerSeconds;
  }

  public String gameADzonegetInstallVersion(){
    return InstallVersion;
  }

  @JavascriptInterface
  public long gameADzonegetReferrerClickTimestampSeconds(){
    return ReferrerClickTimestampSeconds;
  }

  @JavascriptInterface
  public long gameADzonegetReferrerClickTimestampServerSeconds(){
    return ReferrerClickTimestampServerSeconds;
  }

  @JavascriptInterface
  public String gameADzongetReferrerSource(){
    return ReferrerSource;
  }

  @JavascriptInterface
  public  void setDeviceOSVersion(){
    DeviceOSVersion = Build.VERSION.RELEASE;
  }

  @JavascriptInterface
  public  void setDeviceModel(){
    DeviceModel =  Build.MODEL;
  }

  @JavascriptInterface
  public  void setDeviceLanguage(){
    // Gives display names in the default locale, for example "English" rather than the code "en";
    // setDeviceCountry likewise gives a country name.
    DeviceLanguage = Locale.getDefault().getDisplayLanguage().toString();
  }

  @JavascriptInterface
  public  void setDeviceCountry(){
    DeviceCountry = Locale.getDefault().getDisplayCountry().toString();
  }

  @JavascriptInterface
  public  void setAppVersionCode(){
    try {
      // Looks up the running app's own package; if the lookup fails, the catch leaves
      // AppVersionCode at 1.
      AppVersionCode = GameADzone.getInstance().gameadzoneActivity.getPackageManager().getPackageInfo(GameADzone.getInstance().gameadzoneActivity.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  @JavascriptInterface
  public  void setAppVersionName(){
    try {
      AppVersionName = GameADzone.getInstance().gameadzoneActivity.getPackageManager().getPackageInfo(GameADzone.getInstance().gameadzoneActivity.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  @JavascriptInterface
  public void setAppPackageName(){
    Log.e("setAppPackageName",GameADzone.getInstance().gameadzoneActivity.getPackageName());
    // Copied into the static packageName so getPackageName returns it from any instance;
    // setLength(0) makes repeated calls replace the value rather than append to it.
    AppPackageName = GameADzone.getInstance().gameadzoneActivity.getPackageName();
    packageName.setLength(0);
    packageName.append(AppPackageName);
  }

  @JavascriptInterface
  public void setInstallReferrer() {

        // Once a referrer is stored, later calls take it from preferences and skip the service.
        // The timestamps, instant flag and install version are filled only on a call that reached
        // the service, so on later runs they keep their defaults.
        if (sharedpreferences.contains("InstallReferrer")) {
            ReferrerSource = sharedpreferences.getString("InstallReferrer", ReferrerSource);
        } else {
            try {
                referrerClient = InstallReferrerClient.newBuilder(mContext).build();
                // startConnection returns at once and the fields are filled later in the callback,
                // so a getter called right after may still see the defaults.
                referrerClient.startConnection(new InstallReferrerStateListener() {

                        @Override
                        public void onInstallReferrerSetupFinished(int i) {
                            switch (i) {

                                // Only OK fills the fields; any other result leaves the
                                // defaults and stores nothing.
                                case InstallReferrerClient.InstallReferrerResponse.OK:
                                    try {
                                        ReferrerDetails response = referrerClient.getInstallReferrer();
                                        ReferrerSource = response.getInstallReferrer();
                                        // commit writes synchronously, so the next
                                        // setInstallReferrer call takes the cached branch.
                                        editor.putString("InstallReferrer", ReferrerSource);
                                        editor.commit();
                                        GooglePlayInstantParam = response.getGooglePlayInstantParam();
                                        InstallBeginTimestampSeconds =  response.getInstallBeginTimestampSeconds();
                                        InstallBeginTimestampServerSeconds =  response.getInstallBeginTimestampServerSeconds();
                                        ReferrerClickTimestampSeconds =  response.getReferrerClickTimestampSeconds();
                                        ReferrerClickTimestampServerSeconds =  response.getReferrerClickTimestampServerSeconds();
                                        InstallVersion =  response.getInstallVersion();

                                        Log.e("setInstallReferrer",ReferrerSource);

                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                            // Done with the service, on success or failure: release the binding.
                            referrerClient.endConnection();
                        }

                        @Override
                        public void onInstallReferrerServiceDisconnected() {
                        }
                    });
            } catch (Exception e) {
                // Any exception from building or connecting the client is printed, and every
                // referrer field keeps its default.
                e.printStackTrace();
            }
        }
    }

  @JavascriptInterface
  public  void setGameAdzoneDeviceId(){
    // The key is "99" followed by one digit per Build field, its length mod 10, for 13 fields: a
    // 7-character BOARD adds "7" and a 12-character MODEL adds "2". It depends only on Build
    // values, so it is the same on every call on the same build.
    GameAdzoneDevicekey = "99"+Build.BOARD.length()%10+ Build.BRAND.length()%10 + Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 + Build.DISPLAY.length()%10 + Build.HOST.length()%10 + Build.ID.length()%10 + Build.MANUFACTURER.length()%10 + Build.MODEL.length()%10 + Build.PRODUCT.length()%10 + Build.TAGS.length()%10 + Build.TYPE.length()%10 + Build.USER.length()%10 ; //13 digits
    // The ad requests send it as their Device-Id header.
    DeviceId = GameAdzoneDevicekey;
    GameADzone.sdkLog("GameAdzoneDevice-key", GameAdzoneDevicekey);

  }
  
    
}
