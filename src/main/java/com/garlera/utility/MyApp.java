/*
 * Application subclass that starts the Firebase and ad SDKs, applies the saved theme, and gives
 * the rest of the app one shared preferences file through static fields and typed get/set helpers.
 * onCreate stores the instance for getAppInstance and opens the preferences, so the helpers and
 * getAdsPreferenceData work only after it has run. getAdsPreferenceData copies the stored ad
 * settings into AdManage's static fields.
 */
package com.garlera.utility;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.garlera.gallery.utility.ValueConstant;

public class MyApp extends Application {
    /**
     * Set at the start of onCreate; null before that.
     */
    public static MyApp myApp;
    public static SharedPreferences sharedPreferences;
    /**
     * One editor shared by all setters; each setter commits with apply(), which writes to disk
     * asynchronously.
     */
    public static SharedPreferences.Editor editor;

    static {
        // Runs when the class loads, before onCreate, so a missing native library fails
        // application startup.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Keys that were never stored give defaults: null for strings read through getStringData,
     * empty strings for the three app-open units, false for booleans and 0 for longs. So before
     * any settings are saved, every Is_Load flag is false and AppOpenManager loads nothing.
     */
    public void getAdsPreferenceData() {
        AdManage.VERSION = getLongData("VERSION");

        AdManage.AdmobAppId = getStringData("AdmobAppId");
        AdManage.AdmobInterstitial = getStringData("AdmobInterstitial");
        AdManage.AdmobInterstitialHigh = getStringData("AdmobInterstitialHigh");
        AdManage.AdmobInterstitialHigh3 = getStringData("AdmobInterstitialHigh3");
        AdManage.AdmobBanner = getStringData("AdmobBanner");
        AdManage.AdmobBannerHigh = getStringData("AdmobBannerHigh");
        AdManage.AdmobBannerH3 = getStringData("AdmobBannerH3");
        AdManage.AdmobNative = getStringData("AdmobNative");
        AdManage.AdmobNativeHigh = getStringData("AdmobNativeHigh");

        AdManage.FacebookInterstitial = getStringData("FacebookInterstitial");
        AdManage.FacebookNative = getStringData("FacebookNative");
        AdManage.FacebookBanner = getStringData("FacebookBanner");
        AdManage.Is_Load_Admob = getBooleanData("Is_Load_Admob");
        AdManage.Is_Load_FB = getBooleanData("Is_Load_FB");
        AdManage.Is_Load_IronSource = getBooleanData("Is_Load_IronSource");
        AdManage.Is_Load_Admob_Interstitial_High = getBooleanData("Is_Load_Admob_Interstitial_High");
        AdManage.Is_Load_Admob_Banner_High = getBooleanData("Is_Load_Admob_Banner_High");
        AdManage.Is_Load_Admob_Native_High = getBooleanData("Is_Load_Admob_Native_High");
        AdManage.IntervalDuration = getLongData("IntervalDuration");
        AdManage.FirstAds_Duration = getLongData("FirstAds_Duration");
        AdManage.priority_interstitial = getLongData("priority_interstitial");
        AdManage.Banner_priority_home = getLongData("Banner_priority_home");
        AdManage.Banner_priority_album = getLongData("Banner_priority_album");
        AdManage.Banner_priority_language = getLongData("Banner_priority_language");
        AdManage.Native_priority_exit_dialog = getLongData("Native_priority_exit_dialog");
        AdManage.Banner_repeat_mode = getLongData("Banner_repeat_mode");
        AdManage.Native_repeat_mode = getLongData("Native_repeat_mode");
        AdManage.AdmobInterstitialLoadType = getLongData("AdmobInterstitialLoadType");
        AdManage.Native_priority_setting = getLongData("Native_priority_setting");

        AdManage.IronSourceAppKey = getStringData("IronSourceAppKey");
        AdManage.native_exit_dialog_back = getLongData("native_exit_dialog_back");

        // These use explicit defaults rather than the getStringData and getBooleanData helpers, so
        // an unset unit is an empty string instead of null.
        AdManage.Is_Load_Admob_AppOpen = getPreferencesBoolean("Is_Load_Admob_AppOpen", false);
        AdManage.Is_Load_Admob_AppOpen_High = getPreferencesBoolean("Is_Load_Admob_AppOpen_High", false);
        AdManage.AdmobAppOpen = getPreferencesString("AdmobAppOpen", "");
        AdManage.AdmobAppOpenHigh = getPreferencesString("AdmobAppOpenHigh", "");
        AdManage.AdmobAppOpenHigh3 = getPreferencesString("AdmobAppOpenHigh3", "");
        // 0 when unset, which AppOpenManager treats like 1: AdmobAppOpen with no fallback.
        AdManage.AdmobAppOpenLoadType = getLongData("AdmobAppOpenLoadType");
        AdManage.AdmobBannerLoadType = getLongData("AdmobBannerLoadType");

    }

    public static MyApp getAppInstance() {
        return myApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getAppInstance returns this instance from here on.
        myApp = this;
        MultiDex.install(this);
        FirebaseApp.initializeApp(this);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);

        // The helpers and getAppTheme read these statics, so they must be assigned before the
        // theme switch below.
        sharedPreferences = getSharedPreferences("flagLater_gallery", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Only the three themes are handled. Any other stored value leaves the current night mode
        // unchanged.
        switch (getAppTheme()) {
            case ValueConstant.THEME_DEFAULT_SYSTEM:
                // Change theme to follow system default
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case ValueConstant.THEME_LIGHT:
                // Change theme to day mode
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case ValueConstant.THEME_DARK:
                // Change theme to night mode
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    public int getAppTheme() {
        // Returns THEME_DEFAULT_SYSTEM when no theme has been saved, so a fresh install follows
        // the system night mode.
        return sharedPreferences.getInt("gallery_theme", ValueConstant.THEME_DEFAULT_SYSTEM);
    }

    public void setAppTheme(int theme) {
        // Only stores the value; the stored theme is applied in onCreate.
        editor.putInt("gallery_theme", theme).apply();
    }

    public void setDate(long date) {
        editor.putLong("TodayDate", date);
        editor.apply();
    }

    public long getDate() {
        // 0 when no date has been saved.
        return sharedPreferences.getLong("TodayDate", 0);
    }

    public String getFileNM() {
        // null until setFileNM has been called.
        return sharedPreferences.getString("file_name", null);
    }

    public void setBooleanData(String key_name, boolean value) {
        editor.putBoolean(key_name, value).apply();
    }

    /**
     * false for a missing key, so enable flags read through it start out disabled.
     */
    public boolean getBooleanData(String key_name) {
        return sharedPreferences.getBoolean(key_name, false);
    }

    public void setFileNM(String value) {
        editor.putString("file_name", value).apply();
    }

    public String getFileParent() {
        return sharedPreferences.getString("file_parent", null);
    }

    public void setFileParent(String value) {
        editor.putString("file_parent", value).apply();
    }

    public String getStringData(String key_name) {
        // Returns null, not an empty string, for a missing key.
        return sharedPreferences.getString(key_name, null);
    }

    public void setStringData(String key_name, String value) {
        editor.putString(key_name, value).apply();
    }

    public int getIntData(String key_name, int default_value) {
        return sharedPreferences.getInt(key_name, default_value);
    }

    public void setIntData(String key_name, int value) {
        editor.putInt(key_name, value).apply();
    }

    public void setLongData(String key_name, long value) {
        editor.putLong(key_name, value).apply();
    }

    public long getLongData(String key_name) {
        // 0 for a missing key, which cannot be told apart from a stored 0.
        return sharedPreferences.getLong(key_name, 0);
    }

    public void setLanguage(String language){
        editor.putString("AppLang", language);
        editor.apply();
    }

    public String getDefaultLanguage(){
        // Falls back to "en" when no language has been saved.
        return sharedPreferences.getString("AppLang", "en");
    }

    public boolean getPreferencesBoolean(String key_name, boolean value) {
        // Unlike getBooleanData, the caller chooses the default for a missing key.
        return sharedPreferences.getBoolean(key_name, value);
    }

    public void setPreferencesBoolean(String key_name, boolean value) {
        editor.putBoolean(key_name, value).apply();
    }

    public String getPreferencesString(String key_name, String value) {
        // Caller-chosen default, used for the app-open unit IDs.
        return sharedPreferences.getString(key_name, value);
    }

    public void setPreferencesString(String key_name, String value) {
        editor.putString(key_name, value).apply();
    }

}
