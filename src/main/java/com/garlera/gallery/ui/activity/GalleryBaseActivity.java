/*
 * Runs interstitial ads from three networks (AdMob, Facebook and IronSource), a Play Store update
 * prompt, per-screen locale wrapping, analytics logging and a media-store watcher, and keeps
 * static media lists that every instance shares. AdsCenterInterstitial starts the loads and the
 * interval timer; ShowAds shows an ad only when none is on screen and the timer has fired. Each
 * network's dismiss callback sets isDismissAds back to true, reloads its ad and restarts the
 * timer. Ad state is static, so it carries across every instance of this class. The interval timer
 * must be running before ShowAds will show anything.
 */
package com.garlera.gallery.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.garlera.databinding.ViewLayoutUpdateDialogBinding;
import com.garlera.gallery.model.AlbumData;
import com.garlera.gallery.model.MediaData;
import com.garlera.gallery.utility.MyContextWrapper;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.utility.AdManage;
import com.garlera.utility.MyApp;

import java.util.ArrayList;
import java.util.Date;

public class GalleryBaseActivity extends AppCompatActivity {

    /**
     * These lists are static, so one copy is shared by every instance and kept while the class
     * stays loaded.
     */
    public static ArrayList<MediaData> mediaDataArrayList = new ArrayList<>();
    public static ArrayList<MediaData> mediaImagesArrayList = new ArrayList<>();
    public static ArrayList<MediaData> mediaVideosArrayList = new ArrayList<>();
    public static ArrayList<MediaData> mediaAlbumArrayList = new ArrayList<>();
    public static ArrayList<AlbumData> albumDataArrayList = new ArrayList<>();
    /**
     * Created while the object is being constructed, so it already exists when attachBaseContext
     * reads the default language from it.
     */
    public MyApp galleryApp = new MyApp();
    public FirebaseAnalytics firebaseAnalytics;
    private Dialog dialog_app_update;
    private static AppUpdateManager appUpdateManager;
    /**
     * Built with no Handler, so onChange is not posted to the main thread; it only sets both
     * refresh flags and leaves any reload to code that reads them.
     */
    ContentObserver mediaObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
            // Mark media data as changed so it gets reloaded
            ValueConstant.Is_DATA_REFRESH = ValueConstant.Is_DATA_CHANGE = true;
        }
    };
    /******* ADs IronSource  ***************/
    public static boolean isDismissAds = true;

    /***   FB Ad  **/
    public static InterstitialAd fbInterstitialAd;
    /**
     * Built once by loadFbInterstitialAd and attached to every new Facebook ad that loadFbAd
     * creates.
     */
    private static InterstitialAdListener adListener_fb;
    /******* ADs Admob  ***************/
    private static InterstitialAdLoadCallback interstitialAdLoadCallback;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Time in milliseconds when the current AdMob interstitial finished loading; isAdAvailable
     * compares it against a four-hour limit.
     */
    private static long loadTime;
    /**
     * Last AdMob tier that was requested; the load-failure callback steps down from this value.
     */
    public static long type_interstitial_load;

    /*************** Interval ADs Load Logic *******************/
    public static boolean Show_Ads_Interval, IsFirstTime = true, isShowInit;
    private static long IntervalTime;
    public static Handler handler;
    public static Runnable runnable;
    /**
     * Alternates between 0 and 1 for priority 4, so successive ShowAds calls try AdMob and
     * Facebook in turn.
     */
    public static int ad_rotate;

    /**
     * The first call waits FirstAds_Duration and every later call waits IntervalDuration; for
     * example, were IntervalDuration 30000, ShowAds would refuse to show for 30 seconds after each
     * dismissal.
     */
    public static void StartTimer() {
        if (IsFirstTime) {
            IntervalTime = AdManage.FirstAds_Duration;
            IsFirstTime = false;
        } else {
            IntervalTime = AdManage.IntervalDuration;
        }
        // Removes the pending runnable from the old handler before it is replaced; otherwise an
        // earlier countdown could still fire and open the gate too early.
        StopTimer();
        Show_Ads_Interval = false;
        // The no-argument Handler binds to the calling thread's Looper, so the flag is set on that
        // thread.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                Show_Ads_Interval = true;
            }
        };
        handler.postDelayed(runnable, IntervalTime);
    }


    /**
     * The dialog cannot be cancelled, so it closes only through one of its two buttons or through
     * onDestroy.
     */
    private void showUpdateDialog() {
        dialog_app_update = new Dialog(this, R.style.Theme_AppCompat_Dialog_Alert);
        ViewLayoutUpdateDialogBinding binding = ViewLayoutUpdateDialogBinding.inflate(getLayoutInflater());
        dialog_app_update.setContentView(binding.getRoot());
        try {
            // getWindow can return null, and the catch keeps that from stopping the dialog from
            // being set up.
            dialog_app_update.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog_app_update.setCancelable(false);


        // Both buttons dismiss the dialog first and then log which choice was made; Update also
        // opens the store listing.
        binding.dialogBtnNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog_app_update != null) {
                    dialog_app_update.dismiss();
                }
                logEvent("AppUpdate_cancel");
            }
        });
        binding.dialogBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog_app_update != null) {
                    dialog_app_update.dismiss();
                }
                launchMarket(GalleryBaseActivity.this);
                logEvent("AppUpdate_update");
            }
        });

        if (dialog_app_update != null) {
            if (!dialog_app_update.isShowing()) {
                dialog_app_update.show();
                logEvent("AppUpdate_Show");
            }
        }

    }


    /**
     * The listener must be assigned before loadFbAd runs, because loadFbAd attaches whatever
     * adListener_fb holds at that moment.
     */
    private void loadFbInterstitialAd() {
        adListener_fb =
                new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Dismissal reopens the gate, replaces the spent ad with a freshly loaded
                        // one and restarts the interval countdown.
                        isDismissAds = true;
                        loadFbAd();
                        StartTimer();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        logEvent("Fb_interstitial_loaded");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        logEvent("Fb_interstitial_error");
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        isDismissAds = false;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };
        loadFbAd();
    }


    /**
     * Does nothing when ads are inactive; otherwise it starts AdMob at the configured tier,
     * Facebook, and IronSource only when its flag is set, then starts the interval timer.
     */
    public void AdsCenterInterstitial() {
        if (!AdManage.adsactive) {
            return;
        }

        loadAdmobInterstitialHigh(AdManage.AdmobInterstitialLoadType);
        loadFbInterstitialAd();
        if (AdManage.Is_Load_IronSource) {
            loadIronSource();
        }

        StartTimer();
    }

    public void ShowAds() {
        // Both conditions must hold: no ad is on screen and the interval has elapsed.
        if (isDismissAds && Show_Ads_Interval) {
            if (AdManage.adsactive) {
                // Priority 1 tries Facebook, then AdMob, then IronSource; 2 tries AdMob, Facebook,
                // IronSource; 3 tries IronSource, AdMob, Facebook. Any value outside 1 to 8 shows
                // nothing.
                if (AdManage.priority_interstitial == 1) {
                    // Facebook needs isAdLoaded, but a non-null interstitialAd is enough for
                    // AdMob, because that field is assigned only in onAdLoaded and cleared on
                    // dismissal.
                    if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                        fbInterstitialAd.show();
                    } else if (interstitialAd != null) {
                        showAdmob();
                    } else {
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        }
                    }
                } else if (AdManage.priority_interstitial == 2) {
                    if (interstitialAd != null) {
                        showAdmob();
                    } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                        fbInterstitialAd.show();
                    } else {
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        }
                    }

                } else if (AdManage.priority_interstitial == 3) {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                    } else if (interstitialAd != null) {
                        showAdmob();
                    } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                        fbInterstitialAd.show();
                    }
                } else if (AdManage.priority_interstitial == 4) {
                    // ad_rotate flips whether or not an ad is shown: with 0, AdMob is tried and
                    // the value becomes 1; the next call tries Facebook and sets it back to 0.
                    if (ad_rotate == 0) {
                        if (interstitialAd != null) {
                            showAdmob();
                        } else {
                            // When nothing is ready, a new load starts and the timer restarts, so
                            // the next attempt waits a full interval.
                            loadAdmobInterstitialHigh(AdManage.AdmobInterstitialLoadType);
                            StartTimer();
                        }
                        ad_rotate = 1;
                    } else {
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            fbInterstitialAd.show();
                        } else {
                            loadFbAd();
                            StartTimer();
                        }
                        ad_rotate = 0;
                    }
                } else if (AdManage.priority_interstitial == 5) {
                    if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                        fbInterstitialAd.show();
                    }

                } else if (AdManage.priority_interstitial == 6) {
                    if (interstitialAd != null) {
                        showAdmob();
                    }
                } else if (AdManage.priority_interstitial == 7) {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                    }
                } else if (AdManage.priority_interstitial == 8) {
                    // Priority 8 shows AdMob only, starting a reload and a new countdown when no
                    // ad is loaded.
                    if (interstitialAd != null) {
                        showAdmob();
                    } else {
                        loadAdmobInterstitialHigh(AdManage.AdmobInterstitialLoadType);
                        StartTimer();
                    }
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // From API 24 onward the base context is wrapped with the app's default language; older
        // versions get the context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(new MyContextWrapper(newBase).wrap(newBase, galleryApp.getDefaultLanguage()));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    public AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units: 1080 px at density 2.75 gives 392.7, which
        // the cast cuts to 392 dp.
        int adWidth = (int) (widthPixels / density);

        // The current orientation is used, e.g. portrait vs. landscape.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    public void launchMarket(Activity activity) {
        // The market scheme is handled by an installed store app; when none handles it,
        // startActivity throws ActivityNotFoundException and the web listing is opened instead.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void loadAdmobInterstitialHigh(long load_type) {
        // Recorded before the early returns, so the tier is kept even when no load starts.
        type_interstitial_load = load_type;
        if (!AdManage.Is_Load_Admob) {
            return;
        }
        // Skips the load while a loaded AdMob ad is less than four hours old.
        if (isAdAvailable()) {
            return;
        }
        String adMobUnit;
        // Tier 3 and tier 2 pick the two higher units; any other value uses the base unit.
        if (load_type == 3) {
            adMobUnit = AdManage.AdmobInterstitialHigh3;
        } else if (load_type == 2) {
            adMobUnit = AdManage.AdmobInterstitialHigh;
        } else {
            adMobUnit = AdManage.AdmobInterstitial;
        }

        if (interstitialAdLoadCallback != null) {
            interstitialAdLoadCallback = null;
        }

        // The callback is static and replaced on each call, so only the newest request's callback
        // is held here.
        interstitialAdLoadCallback =
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitialAd = ad;
                        loadTime = (new Date()).getTime();
                        logEvent("Admob_interstitial_loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Fall back to the next lower ad unit tier
                        if (load_type > 1) {
                            // The retry uses type_interstitial_load, which the retried call
                            // overwrites with its own tier, so each step goes one lower than the
                            // previous step.
                            loadAdmobInterstitialHigh(type_interstitial_load - 1);
                        } else {
                            logEvent("Admob_interstitial_failed");
                        }
                    }
                };

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                adMobUnit,
                new AdRequest.Builder().build(),
                interstitialAdLoadCallback);
    }

    /**
     * Does nothing when Facebook loading is off; otherwise it destroys the previous ad object
     * before replacing it, so only one Facebook interstitial is held at a time.
     */
    public void loadFbAd() {
        if (AdManage.Is_Load_FB) {
            if (fbInterstitialAd != null)
                fbInterstitialAd.destroy();
            fbInterstitialAd = new InterstitialAd(this, AdManage.FacebookInterstitial);

            InterstitialAd.InterstitialLoadAdConfig config = fbInterstitialAd.buildLoadAdConfig().withAdListener(adListener_fb).build();
            fbInterstitialAd.loadAd(config);
        }
    }


    public void loadIronSource() {
        // Initialises the SDK for the interstitial unit only, then registers the listener before
        // any load is requested.
        IronSource.init(this, AdManage.IronSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                logEvent("IronSource_interstitial_Ready");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                logEvent("IronSource_interstitial_error");
            }

            // Opening clears the gate; closing sets it again, restarts the interval and, if still
            // enabled, asks the SDK for the next interstitial.
            @Override
            public void onInterstitialAdOpened() {
                isDismissAds = false;
            }

            @Override
            public void onInterstitialAdClosed() {
                isDismissAds = true;
                StartTimer();
                if (AdManage.Is_Load_IronSource) {
                    IronSource.loadInterstitial();
                }
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

        if (AdManage.Is_Load_IronSource) {
            IronSource.loadInterstitial();
        }
    }


    /**
     * Does nothing until onCreate has set firebaseAnalytics, and any exception is caught so a
     * logging failure never reaches the caller.
     */
    public void logEvent(String event_name) {
        try {
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(event_name, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void newUpdateVerCheck() {
        // The update check runs asynchronously and shows the dialog only if its success listener
        // fires.
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // Shows the update dialog when a newer version is available and the activity is still
        // there.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // A dialog cannot be shown on a finishing or destroyed activity, because its window
            // token is no longer valid.
            if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.UPDATE_AVAILABLE && !isFinishing() && !isDestroyed()) {
                showUpdateDialog();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so logEvent calls made before onCreate are silently dropped.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        try {
            if (dialog_app_update != null) {
                dialog_app_update.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Watches the external image and video stores, which the app lists, and their descendants.
     * The unregister method removes this same observer.
     */
    public void registerFileUpdateListener() {
        try {
            // Descendant notification is on, so changes to single item URIs under either
            // collection also reach the observer.
            getContentResolver()
                    .registerContentObserver(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
            getContentResolver()
                    .registerContentObserver(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAdmob() {
        if (interstitialAd != null) {
            // The callback is attached before show so that the show and dismiss events update the
            // shared state.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            isDismissAds = true;
                            // Clearing the field stops the same spent ad from being shown again
                            // and lets isAdAvailable report nothing, so the next load goes ahead.
                            interstitialAd = null;
                            loadAdmobInterstitialHigh(AdManage.AdmobInterstitialLoadType);
                            StartTimer();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            isDismissAds = false;
                        }
                    };
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            interstitialAd.show(GalleryBaseActivity.this);
        }
    }

    public void unregisterFileUpdateListener() {
        try {
            // A single unregister removes both registrations made with this observer.
            getContentResolver().unregisterContentObserver(mediaObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing before the first StartTimer, because handler is still null.
     */
    public static void StopTimer() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        Date dateNow = new Date();
        long dateDifference = dateNow.getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For four hours the limit is 4 × 3,600,000 = 14,400,000 ms; an ad loaded 15,000,000 ms
        // ago fails the check.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    public String getStringValue(int resID) {
        return getResources().getString(resID);
    }

    public boolean isAdAvailable() {
        // An ad older than four hours counts as unavailable, so loadAdmobInterstitialHigh may load
        // a new one even though interstitialAd still holds the old one.
        return interstitialAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

}
