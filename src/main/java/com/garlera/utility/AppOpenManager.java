/*
 * Loads and shows one AdMob app-open ad at a time for the whole app. The constructor hooks into
 * activity callbacks, which keep currentActivity pointing at the latest started or resumed
 * activity, and into the process lifecycle, whose ON_START calls showAdIfAvailable when
 * GalleryBaseActivity.isDismissAds allows it. On failure, loading walks down from the configured
 * unit tier, and a held ad counts as available for four hours after it loaded. Showing an ad
 * clears isDismissAds; dismissing it sets the flag again, starts a new load and restarts the
 * GalleryBaseActivity timer.
 */
package com.garlera.utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garlera.gallery.ui.activity.ActivitySplashScreen;
import com.garlera.gallery.ui.activity.GalleryBaseActivity;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean isLoadHighAppOpen = false;
    /**
     * Tier of the most recent load attempt; static, so it is shared across instances.
     */
    public static long type_appOpen_load = 0;
    private final MyApp appOpenApplication;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    /**
     * Wall-clock time of the last successful load; it matters only while appOpenAd is non-null,
     * which isAdmobAdAvailable checks first.
     */
    private long loadTime = 0;
    /**
     * Set before each load and cleared in both load callbacks, so it is false again before a
     * fallback retry calls back in.
     */
    private boolean isLoadingAd = false;

    /**
     * Activity callbacks registered here report only later events, so currentActivity knows only
     * activities started or resumed after construction.
     */
    public AppOpenManager(MyApp myApplication) {
        this.appOpenApplication = myApplication;
        this.appOpenApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAdmobAdsHigh(AdManage.AdmobAppOpenLoadType);
        Log.d("AJ12", "AppOpenManager: Call");
    }

    /**
     * Does nothing when app-open ads are disabled, an unexpired ad is already held or a load is
     * under way, so repeated calls never stack loads.
     */
    private void loadAdmobAdsHigh(long load_type) {
        if (!AdManage.Is_Load_Admob_AppOpen){
            return;
        }
        if (isAdmobAdAvailable() || isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        type_appOpen_load = load_type;
        // Example: load type 3 selects AdmobAppOpenHigh3. If that fails, the retry uses 2 and
        // AdmobAppOpenHigh, then 1 and AdmobAppOpen, whose failure is only logged. Types 0 and 1
        // both use AdmobAppOpen and have no fallback.
        String adMobUnit = AdManage.AdmobAppOpen;
        if (load_type==3){
            adMobUnit = AdManage.AdmobAppOpenHigh3;
        }else if (load_type==2){
            adMobUnit = AdManage.AdmobAppOpenHigh;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        isLoadingAd = false;
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        isLoadingAd = false;
                        // fall back to the next lower priority ad unit
                        if (load_type>1){
                            loadAdmobAdsHigh(type_appOpen_load-1);
                        }else {
                            Log.d("AJ12", "onAdFailedToLoad AppOpen: " + loadAdError.getMessage());
                        }

                    }
                };
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        // Loads asynchronously; the result arrives in loadCallback, so isLoadingAd stays true
        // until one of its two methods runs.
        AppOpenAd.load(
                appOpenApplication, adMobUnit, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The flag is cleared when an ad shows and set when it is dismissed, so a foreground start
        // while an ad is on screen does not show another.
        if (GalleryBaseActivity.isDismissAds) {
            showAdIfAvailable();
        }
    }

    public void showAdIfAvailable() {
        if (AdManage.Is_Load_Admob_AppOpen) {
            if (isAdmobAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dropping the reference first lets loadAdmobAdsHigh pass its
                                // availability check and start a new load.
                                appOpenAd = null;
                                loadAdmobAdsHigh(AdManage.AdmobAppOpenLoadType);
                                GalleryBaseActivity.isDismissAds = true;
                                GalleryBaseActivity.StartTimer();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // The ad can't be shown again: it is dropped and the next loads.
                                appOpenAd = null;
                                loadAdmobAdsHigh(AdManage.AdmobAppOpenLoadType);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                ActivitySplashScreen.isAppOpenShown = true;
                                GalleryBaseActivity.isDismissAds = false;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // Shown over the activity last recorded by the lifecycle callbacks.
                appOpenAd.show(currentActivity);
            } else {
                // None held, or the held one expired: a new one loads for the next return.
                loadAdmobAdsHigh(AdManage.AdmobAppOpenLoadType);
            }
        }
    }

    private boolean wasLoadTimeLessThanNHoursAgo() {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Four hours is 14,400,000 ms. An ad loaded 3 hours ago (10,800,000 ms) is still usable;
        // one loaded 5 hours ago is not.
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }

    public boolean isAdmobAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both started and resumed record the activity, so show() targets the one now in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared when any activity is destroyed, not only the recorded one.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }
}
