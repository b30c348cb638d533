/*
 * Shows a language picker and a single banner ad. onCreate builds a fixed list of language codes
 * and marks the entry that matches the saved default. It hands that same list to AdapterLanguage,
 * and the Apply button later reads its isLangSelect flags back. Apply stores the chosen code,
 * wraps the context with it and exits the process one second later. loadBannerAd picks Facebook,
 * AdMob or IronSource from AdManage.Banner_priority_language. Each loader shows bannerContainerIs,
 * clears it and adds its view on success, or clears and hides it on failure. The static
 * AdManage.Banner_repeat_mode records the last network tried, and mode 4 reads it to alternate.
 */
package com.garlera.gallery.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.garlera.databinding.ActivityLanguageBinding;
import com.garlera.gallery.adapter.AdapterLanguage;
import com.garlera.gallery.model.LanguageModel;
import com.garlera.gallery.utility.MyContextWrapper;
import com.garlera.utility.AdManage;
import com.garlera.utility.MyApp;

import java.util.ArrayList;

public class LanguageActivity extends GalleryBaseActivity {

    /**
     * Set in onCreate and set to null in onDestroy, so it is only usable between those two calls.
     */
    private ActivityLanguageBinding binding;
    private AdapterLanguage adapterLanguage;
    AdView admobBannerView;
    /**
     * Tells the failure handler whether the current request used the high unit, which decides
     * between a retry and giving up.
     */
    boolean admobHighRequested = false;
    IronSourceBannerLayout ironSourceBanner;

    private com.facebook.ads.AdView fb_banner_adView;
    public MyApp galleryApp;
    /**
     * Apply scans this list for isLangSelect, so it must be the same list passed to the adapter in
     * onCreate.
     */
    public ArrayList<LanguageModel> arrayList = new ArrayList<>();

    /**
     * Uses the high unit only when the remote flag and the argument are both true. Example:
     * Is_Load_Admob_Banner_High false with loadHigh true selects AdmobBanner and clears
     * admobHighRequested, so a failure hides the container without a retry.
     */
    public void AdmobBannerLoadHigh(boolean loadHigh) {
        this.admobHighRequested = loadHigh;
        String adMobUnit;
        if (AdManage.Is_Load_Admob_Banner_High && loadHigh) {
            adMobUnit = AdManage.AdmobBannerHigh;
        } else {
            this.admobHighRequested = false;
            adMobUnit = AdManage.AdmobBanner;
        }

        LinearLayout bannerContainer = binding.bannerContainerIs;

        bannerContainer.setVisibility(View.VISIBLE);
        // Each call builds a new AdView and replaces the field, so onDestroy destroys only the
        // most recent one.
        admobBannerView = new AdView(this);
        admobBannerView.setAdSize(getAdSize());
        admobBannerView.setAdUnitId(adMobUnit);

        admobBannerView.loadAd(new AdRequest.Builder().build());
        admobBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Fall back to the regular banner unit once the high one fails
                if (admobHighRequested) {
                    // The retry passes false, so there is at most one retry: the next failure
                    // takes the else branch.
                    AdmobBannerLoadHigh(false);
                } else {
                    LanguageActivity.this.runOnUiThread(() -> bannerContainer.removeAllViews());
                    bannerContainer.setVisibility(View.GONE);
                    // Value 1 marks AdMob as the last network tried, so mode 4 picks Facebook on
                    // the next load.
                    AdManage.Banner_repeat_mode = 1;
                    logEvent("Album_Act_Admob_Banner_Fail");
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Skips attaching the view when the load finishes after the activity has been
                // destroyed.
                if (!isDestroyed()) {
                    binding.txtSpaceforAds.setVisibility(View.GONE);
                    // Clears any earlier banner before inserting at index 0, so only one ad sits
                    // in the container.
                    LanguageActivity.this.runOnUiThread(() -> bannerContainer.removeAllViews());
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    bannerContainer.addView(admobBannerView, 0, layoutParams);
                    AdManage.Banner_repeat_mode = 1;
                    logEvent("Album_Act_Admob_Banner_load");
                }
            }
        });
    }

    public void FbBannerLoad() {
        // The Facebook banner uses the fixed 50dp height size.
        fb_banner_adView = new com.facebook.ads.AdView(this, AdManage.FacebookBanner, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = binding.bannerContainerIs;
        bannerContainer.setVisibility(View.VISIBLE);
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fb_banner_adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.txtSpaceforAds.setVisibility(View.GONE);
                LanguageActivity.this.runOnUiThread(bannerContainer::removeAllViews);
                bannerContainer.addView(LanguageActivity.this.fb_banner_adView);
                // Value 2 makes mode 4 choose AdMob next time; it is set on error too, so the
                // alternation moves on whatever the outcome.
                AdManage.Banner_repeat_mode = 2;
                logEvent("Album_Act_FB_Banner_Load");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LanguageActivity.this.runOnUiThread(bannerContainer::removeAllViews);
                bannerContainer.setVisibility(View.GONE);
                AdManage.Banner_repeat_mode = 2;
                logEvent("Album_Act_FB_Banner_Fail");
            }
        }).build();
        fb_banner_adView.loadAd(loadAdConfig);
    }

    public void IronSourceBannerLoad() {
        binding.bannerContainerIs.setVisibility(View.VISIBLE);
        // Initializes IronSource for the banner unit each time this loader runs, just before
        // creating the banner.
        IronSource.init(this, AdManage.IronSourceAppKey, IronSource.AD_UNIT.BANNER);
        ironSourceBanner = IronSource.createBanner(this, ISBannerSize.BANNER);
        IronSource.loadBanner(ironSourceBanner);
        ironSourceBanner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdClicked() {
            }

            @Override
            public void onBannerAdLeftApplication() {
            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                // IronSource results, unlike the other two networks, leave Banner_repeat_mode
                // unchanged.
                LanguageActivity.this.runOnUiThread(() -> binding.bannerContainerIs.removeAllViews());
                binding.bannerContainerIs.setVisibility(View.GONE);
                logEvent("Album_Act_IR_Banner_Fail");
            }

            @Override
            public void onBannerAdLoaded() {
                binding.txtSpaceforAds.setVisibility(View.GONE);
                LanguageActivity.this.runOnUiThread(() -> binding.bannerContainerIs.removeAllViews());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                binding.bannerContainerIs.addView(ironSourceBanner, 0, layoutParams);
                logEvent("Album_Act_IR_Banner_Load");
            }
        });
    }

    /**
     * Returns a new list in this order with every entry unselected and an empty third field. "iw"
     * and "in" are the older ISO 639 codes that Java's Locale uses for Hebrew and Indonesian.
     */
    public ArrayList<LanguageModel> getLanguageList() {
        ArrayList<LanguageModel> arrayList = new ArrayList<>();
        arrayList.add(new LanguageModel("en", "English", "", false));
        arrayList.add(new LanguageModel("fr", "French (Français)", "", false));
        arrayList.add(new LanguageModel("de", "German (Deutsch)", "", false));
        arrayList.add(new LanguageModel("hi", "Hindi (हिन्दी)", "", false));
        arrayList.add(new LanguageModel("iw", "Hebrew (עִברִית)", "", false));
        arrayList.add(new LanguageModel("in", "Indonesian (bahasa Indonesia)", "", false));
        arrayList.add(new LanguageModel("it", "Italian (Italiana)", "", false));
        arrayList.add(new LanguageModel("ms", "Malay (Melayu)", "", false));
        arrayList.add(new LanguageModel("fa", "Persian (فارسی)", "", false));
        arrayList.add(new LanguageModel("pt", "Portuguese (Português)", "", false));
        arrayList.add(new LanguageModel("es", "Spanish (Española)", "", false));
        arrayList.add(new LanguageModel("ar", "Arabic (عربى)", "", false));
        return arrayList;
    }

    /**
     * Codes: 0 hides the banner, 1 loads Facebook, 2 loads AdMob starting with the high unit, 3
     * loads IronSource, and 4 alternates. Example: mode 4 with Banner_repeat_mode 1 (AdMob last)
     * loads Facebook. Any other value leaves the container visible with nothing loaded.
     */
    public void loadBannerAd() {

        // Shown up front; the branch that loads nothing hides it again.
        binding.bannerContainerIs.setVisibility(View.VISIBLE);

        if (AdManage.Banner_priority_language == 0) {
            binding.bannerContainerIs.setVisibility(View.GONE);
            return;
        }

        if (AdManage.Banner_priority_language == 1) {
            FbBannerLoad();
            return;
        }

        if (AdManage.Banner_priority_language == 2) {
            AdmobBannerLoadHigh(true);
            return;
        }

        if (AdManage.Banner_priority_language == 3) {
            IronSourceBannerLoad();
            return;
        }

        // Alternate between Facebook and AdMob based on the last network used
        if (AdManage.Banner_priority_language == 4) {
            if (AdManage.Banner_repeat_mode == 1) {
                FbBannerLoad();
            } else {
                AdmobBannerLoadHigh(true);
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super returns; this flag is inherited, and onStart calls ShowAds when it is
        // true.
        isShowInit = true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        galleryApp = new MyApp();

        // The custom back control goes through onBackPressed, so it also sets isShowInit.
        binding.lyBackAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.recyclerViewLanguage.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewLanguage.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        // Assigns the list to the field before the adapter and the Apply handler use it.
        this.arrayList = getLanguageList();
        adapterLanguage = new AdapterLanguage(this);
        binding.recyclerViewLanguage.setAdapter(adapterLanguage);

        String defaultLanguage = this.galleryApp.getDefaultLanguage();

        // Marks only the first matching code; if the saved code is not in the list, nothing is
        // preselected.
        for (LanguageModel language : this.arrayList) {
            if (language.langCode.equals(defaultLanguage)) {
                language.isLangSelect = true;
                break;
            }
        }

        adapterLanguage.updateArray(this.arrayList);

        binding.buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts from the saved default, so with no entry flagged, Apply saves the current
                // language again.
                String lang = galleryApp.getDefaultLanguage();
                for (LanguageModel language : arrayList) {
                    if (language.isLangSelect) {
                        lang = language.langCode;
                        break;
                    }
                }
                // The event name includes the code, e.g. "Act_Language_Apply_fr".
                logEvent("Act_Language_Apply_" + lang);
                galleryApp.setLanguage(lang);
                // Wraps the context with the value just stored by setLanguage.
                new MyContextWrapper(LanguageActivity.this).wrap(LanguageActivity.this, galleryApp.getDefaultLanguage());
                // After a 1000 ms delay the process ends, so the new language takes effect only
                // when the app is started again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 1000);
            }
        });

        // AdManage.adsactive turns all banners on or off for this screen; when it is off, the
        // container is hidden and no SDK is touched.
        if (AdManage.adsactive) {
            loadBannerAd();
        } else {
            binding.bannerContainerIs.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases each banner that was created; the try block lets super.onDestroy run even if an
        // SDK teardown throws.
        try {
            if (this.fb_banner_adView != null) {
                this.fb_banner_adView.destroy();
            }
            if (admobBannerView != null) {
                admobBannerView.destroy();
            }
            if (this.ironSourceBanner != null) {
                IronSource.destroyBanner(this.ironSourceBanner);
            }
            this.binding = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Calls the inherited ShowAds once per setting of the flag, then clears it so later starts
        // do not repeat it.
        if (isShowInit) {
            ShowAds();
            isShowInit = false;
        }
    }
}
