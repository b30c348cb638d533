/*
 * Holds the ad configuration as process-wide static fields that other classes read directly:
 * enable flags, ad unit IDs, priorities, load types and timings. MyApp.getAdsPreferenceData fills
 * them from shared preferences, and setTestedId fills most of them with fixed values.
 * AppOpenManager reads the app-open flag, unit IDs and load type from here.
 */
package com.garlera.utility;

public class AdManage {
    public static boolean adsactive_tested = false, adsactive = true;
    public static long VERSION;
    public static String str_ads_load_receiver = "AdsLoadDataFetch";
    /**
     * Boxed Booleans that code such as AppOpenManager unboxes in if tests, so they must not be set
     * to null; the preference loaders only ever assign true or false.
     */
    public static Boolean Is_Load_FB=false,Is_Load_Admob=false,Is_Load_IronSource=false
            ,Is_Load_Admob_Interstitial_High=false,Is_Load_Admob_Banner_High=false
            ,Is_Load_Admob_Native_High=false
            ,Is_Load_Admob_AppOpen=false,Is_Load_Admob_AppOpen_High=false;
    /**
     * AdmobAppOpenLoadType picks the app-open unit in AppOpenManager: 3 selects AdmobAppOpenHigh3,
     * 2 AdmobAppOpenHigh, and any other value AdmobAppOpen; a failed load steps down one tier
     * while the tier is above 1.
     */
    public static long AdmobInterstitialLoadType=0,AdmobAppOpenLoadType=0,
            AdmobBannerLoadType=0;
    public static long IntervalDuration=15000,FirstAds_Duration=15000;
    public static long priority_interstitial=0;
    public static long Banner_priority_home=0,Banner_priority_album=0,Banner_priority_language=0
            ,Native_priority_exit_dialog=0,Native_priority_setting = 0;
    public static long Banner_repeat_mode=1,Native_repeat_mode=1;
    public static long native_exit_dialog_back=0;

    public static String FacebookBanner = "";
    public static String FacebookInterstitial = "";
    public static String FacebookNative = "";

    public static String AdmobAppId = "";

    public static String AdmobAppOpen = "";
    public static String AdmobAppOpenHigh = "";
    public static String AdmobAppOpenHigh3 = "";

    public static String AdmobInterstitial = "";
    public static String AdmobInterstitialHigh = "";
    public static String AdmobInterstitialHigh3 = "";

    public static String AdmobNative = "";
    public static String AdmobNativeHigh = "";

    public static String AdmobBanner = "";
    public static String AdmobBannerHigh = "";
    public static String AdmobBannerH3 = "";

    public static String IronSourceAppKey="YOUR_IRONSOURCE_APP_KEY";

    /**
     * Instance method that writes only static fields. Every field it sets is also read from
     * preferences by MyApp.getAdsPreferenceData, so whichever of the two runs later decides the
     * values. AdmobAppOpenLoadType and the High3 units are left unchanged, so with the initial
     * load type of 0 the app-open ad uses AdmobAppOpen.
     */
    public void setTestedId() {
        AdManage.Is_Load_FB = true;
        AdManage.Is_Load_Admob = true;
        AdManage.Is_Load_IronSource = false;

        AdManage.IntervalDuration = 15000;
        AdManage.FirstAds_Duration = 15000;

        AdManage.Is_Load_Admob_Interstitial_High = true;
        AdManage.Is_Load_Admob_Banner_High = true;
        AdManage.Is_Load_Admob_Native_High = true;
        AdManage.Is_Load_Admob_AppOpen = true;
        AdManage.Is_Load_Admob_AppOpen_High = true;

        AdManage.priority_interstitial=8;

        AdManage.Banner_priority_home=1;
        AdManage.Banner_priority_album=4;
        AdManage.Banner_priority_language=4;
        AdManage.Native_priority_exit_dialog=1;

        //set Id here
        FacebookInterstitial = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        FacebookNative = "VID_HD_9_16_39S_APP_INSTALL#YOUR_PLACEMENT_ID";
        FacebookBanner = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

        AdmobAppId = "ca-app-pub-3940256099942544~3347511713";
        AdmobInterstitial = "ca-app-pub-3940256099942544/1033173712";
        AdmobInterstitialHigh = "ca-app-pub-3940256099942544/1033173712";
        AdmobNative = "ca-app-pub-3940256099942544/2247696110";
        AdmobNativeHigh = "ca-app-pub-3940256099942544/2247696110";
        AdmobBanner = "ca-app-pub-3940256099942544/6300978111";
        AdmobBannerHigh = "ca-app-pub-3940256099942544/6300978111";
        AdmobAppOpen = "ca-app-pub-3940256099942544/3419835294";
        AdmobAppOpenHigh = "ca-app-pub-3940256099942544/3419835294";

        AdManage.native_exit_dialog_back=1;

        AdManage.IronSourceAppKey="YOUR_IRONSOURCE_APP_KEY";

    }
}
