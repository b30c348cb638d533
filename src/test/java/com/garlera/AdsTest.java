/*
 * Robolectric tests for ad settings, the ad interval timer, interstitial priority order, the theme
 * at start-up and the daily update check. Most of the state under test lives in static fields of
 * AdManage, GalleryBaseActivity and AppOpenManager, loaded from MyApp's shared preferences. Each
 * test writes preferences or statics, launches an activity or calls a method, then advances the
 * paused main looper with idle and asserts on statics and views. resetAdSettings restores the
 * preferences and statics after every test.
 */
package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.startup.InitializationProvider;

import com.garlera.gallery.ui.activity.GalleryBaseActivity;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.ui.activity.SettingsActivity;
import com.garlera.utility.AdManage;
import com.garlera.utility.AppOpenManager;
import com.garlera.utility.MyApp;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The running MyApp, used to write the settings each test starts from.
     */
    private MyApp app;

    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        app = MyApp.getAppInstance();
    }

    /** AdManage is static: nothing stored here may reach the next test. */
    @After
    public void resetAdSettings() {
        // commit writes synchronously, so getAdsPreferenceData then reloads the statics from empty
        // preferences, giving their defaults.
        MyApp.sharedPreferences.edit().clear().commit();
        app.getAdsPreferenceData();
        AdManage.adsactive_tested = false;
        GalleryBaseActivity.interstitialAd = null;
        GalleryBaseActivity.IsFirstTime = true;
        GalleryBaseActivity.isDismissAds = true;
        // Cancels any timer a test started so it cannot fire during the next test.
        GalleryBaseActivity.StopTimer();
    }

    private static void idle(int millis) {
        // The main looper only runs delayed posts when its clock is advanced here; idle(0) runs
        // whatever is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void remoteFetchIsTriedThreeTimesThenStoredSettingsRunEachFallbackChainToItsEnd() {
        app.setLongData("VERSION", 7);
        app.setBooleanData("Is_Load_Admob", true);
        app.setBooleanData("Is_Load_Admob_AppOpen", true);
        app.setLongData("Banner_priority_home", 2);
        app.setLongData("AdmobBannerLoadType", 3);
        app.setLongData("AdmobInterstitialLoadType", 3);
        app.setLongData("AdmobAppOpenLoadType", 3);
        app.setLongData("Native_priority_exit_dialog", 2);
        app.setLongData("FirstAds_Duration", 5000);
        // the start-up provider a device runs (Robolectric doesn't) tracks the process's foreground
        Robolectric.setupContentProvider(InitializationProvider.class, "com.garlera.androidx-startup");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The stored VERSION of 7 reaches AdManage only after 4000 ms of idling; it is still 0 at
        // 0 and at 2000 ms.
        idle(0);
        assertEquals(0, AdManage.VERSION);
        idle(2000);
        assertEquals(0, AdManage.VERSION);
        idle(2000);
        assertEquals(7, AdManage.VERSION);
        idle(0);

        // The load types were stored as 3 and end at 1, with the banner area hidden, once each
        // chain has run its course.
        assertEquals(1, MainActivity.type_banner_load);
        assertEquals(View.GONE, activity.appBarMainBinding.bannerContainerIs.getVisibility());
        assertFalse(activity.appBarMainBinding.txtSpaceforAds.isShown());
        assertEquals(1, GalleryBaseActivity.type_interstitial_load);
        assertEquals(1, AppOpenManager.type_appOpen_load);
        // back in the foreground with no app-open ad held, a load starts at the configured type
        AppOpenManager.type_appOpen_load = 0;
        // Pausing and stopping the only activity, then idling 1000 ms, gives the process-level
        // lifecycle time to register the move to the background, so start counts as a return to
        // the foreground.
        controller.pause().stop();
        idle(1000);
        controller.start();
        assertEquals(3, AppOpenManager.type_appOpen_load);
        controller.resume();
        idle(0);
        // Back on the main screen opens the exit dialog, which is then read back as the latest
        // dialog.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, exit.findViewById(R.id.native_ad_container).getVisibility());
        assertFalse(GalleryBaseActivity.Show_Ads_Interval);

        // a fetched setting (the stand-in gives Remote Config's defaults) replaces the stored one,
        // the high native flag with the rest
        app.setBooleanData("Is_Load_Admob_Native_High", true);
        activity.FetchActivated();
        // Re-reads the preferences that FetchActivated wrote, so the stored true no longer
        // survives.
        app.getAdsPreferenceData();
        assertFalse(AdManage.Is_Load_Admob_Native_High);
    }

    @Test
    public void testedModeSetsTheTestIdsAndLoadsThroughThem() {
        // Set before launch so the start-up code takes the tested branch.
        AdManage.adsactive_tested = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        assertEquals(8, AdManage.priority_interstitial);
        assertEquals(1, AdManage.Banner_priority_home);
        assertTrue(AdManage.Is_Load_Admob);
        TestMedia.waitFor(() -> activity.appBarMainBinding.bannerContainerIs.getVisibility() == View.GONE);
    }

    @Test
    public void theFirstIntervalThenTheLaterOnes() {
        AdManage.FirstAds_Duration = 1000;
        AdManage.IntervalDuration = 3000;
        // The first StartTimer waits FirstAds_Duration (1000 ms) before raising Show_Ads_Interval.
        // A later call clears the flag and waits IntervalDuration (3000 ms), so it is false at
        // 1000 ms and true again at 3000 ms.
        GalleryBaseActivity.StartTimer();
        assertFalse(GalleryBaseActivity.Show_Ads_Interval);
        idle(1000);
        assertTrue(GalleryBaseActivity.Show_Ads_Interval);
        GalleryBaseActivity.StartTimer();
        idle(1000);
        assertFalse(GalleryBaseActivity.Show_Ads_Interval);
        idle(2000);
        assertTrue(GalleryBaseActivity.Show_Ads_Interval);
    }

    /** An AdMob interstitial that was loaded: it records being shown. */
    private static class HeldAd extends InterstitialAd {
        /**
         * The priority in effect at each show, so the list records which priorities reached the
         * AdMob ad.
         */
        final List<Long> shownAt = new ArrayList<>();
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // The callback must already have been set by the code showing the ad, or this throws
            // NullPointerException.
            shownAt.add(AdManage.priority_interstitial);
            callback.onAdShowedFullScreenContent();
        }
    }

    @Test
    public void showAdsFollowsTheInterstitialPriorityOrder() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        HeldAd held = new HeldAd();
        // Each round restores the held ad and the flags ShowAds checks, so every priority is tried
        // from the same state.
        for (long priority = 1; priority <= 8; priority++) {
            AdManage.priority_interstitial = priority;
            GalleryBaseActivity.interstitialAd = held;
            GalleryBaseActivity.isDismissAds = true;
            GalleryBaseActivity.Show_Ads_Interval = true;
            activity.ShowAds();
        }
        // FB first (1) and IronSource first (3) fall back to AdMob; FB only (5) and IronSource
        // only (7) show nothing; 4 starts its rotation with AdMob
        assertEquals(List.of(1L, 2L, 3L, 4L, 6L, 8L), held.shownAt);
        assertFalse(GalleryBaseActivity.isDismissAds);

        // Simulates the user closing the ad.
        held.callback.onAdDismissedFullScreenContent();
        assertTrue(GalleryBaseActivity.isDismissAds);
        assertEquals(null, GalleryBaseActivity.interstitialAd);
        assertFalse(GalleryBaseActivity.Show_Ads_Interval);

        AdManage.priority_interstitial = 4;
        GalleryBaseActivity.interstitialAd = held;
        GalleryBaseActivity.Show_Ads_Interval = true;
        activity.ShowAds();
        assertEquals(6, held.shownAt.size());
        assertEquals(0, GalleryBaseActivity.ad_rotate);
    }

    @Test
    public void theStoredThemeIsAppliedAtLaunch() {
        // The stored index maps to the same modes as SettingsActivity's theme dialog: 2 is night,
        // 1 is day and 0 follows the system. Calling onCreate again reapplies the stored value.
        app.setAppTheme(2);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        app.setAppTheme(1);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        app.setAppTheme(0);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theUpdateCheckRunsOncePerDay() {
        // 86400000 ms is one day, so the stored date falls on a previous day and the first launch
        // runs the check and stores a new time. The second launch on the same day leaves that time
        // unchanged.
        long yesterday = System.currentTimeMillis() - 86400000L;
        app.setDate(yesterday);
        Robolectric.buildActivity(MainActivity.class).setup();
        long checked = app.getDate();
        assertTrue(checked > yesterday);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(checked, app.getDate());
    }
}
