/*
 * Builds the settings screen from ActivitySettingsBinding in onCreate: each row gets its current
 * value and a click action, then a native ad is requested. The theme is stored in galleryApp as an
 * index from 0 to 2. showTheme renders that index in the row, and showThemeDialog lets the user
 * pick a new one, saves it and switches AppCompat's night mode. The Facebook native ad object is
 * kept in a field so onDestroy can release it.
 */
package com.garlera.gallery.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garlera.BuildConfig;
import com.garlera.R;
import com.garlera.databinding.ActivitySettingsBinding;
import com.garlera.databinding.DialogAppThemeBinding;
import com.garlera.gallery.utility.SaveEditFile;
import com.garlera.gallery.utility.ShareRateApp;
import com.garlera.gallery.utility.ValueConstant;
import com.garlera.utility.AdManage;

import java.util.Locale;

/**
 * Settings reached from the drawer: theme, language, share and rate, where edited images go, the
 * app version, and a native ad picked by Native_priority_setting (0 none, 1 FB, 2 AdMob).
 */
public class SettingsActivity extends GalleryBaseActivity {
    private ActivitySettingsBinding binding;
    /**
     * Set only when Native_priority_setting is 1 and ads are active; otherwise it stays null,
     * which onDestroy checks.
     */
    private com.facebook.ads.NativeAd nativeAd_fb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logEvent("SettingsActivity_open");

        binding.tvFlTitle.setText(R.string.str_settings);
        binding.lyBackAct.setOnClickListener(view -> onBackPressed());
        showTheme(galleryApp.getAppTheme());
        binding.layoutStyle.setOnClickListener(view -> showThemeDialog());

        // The language name is shown in that language itself, so a stored code of "fr" displays
        // "français".
        Locale locale = new Locale(galleryApp.getDefaultLanguage());
        binding.tvLanguageDesc.setText(locale.getDisplayLanguage(locale));
        binding.layoutLanguage.setOnClickListener(view ->
                startActivity(new Intent(SettingsActivity.this, LanguageActivity.class)));

        binding.layoutShareApp.setOnClickListener(view -> new ShareRateApp().shareApp(SettingsActivity.this));
        binding.layoutRateApp.setOnClickListener(view -> new ShareRateApp().rateApp(SettingsActivity.this));

        // SaveEditFile writes beside the original before API 30 and into Downloads/Gallery from it.
        binding.tvEditorPath.setText(Build.VERSION.SDK_INT >= 30
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + SaveEditFile.PATH_FOLDER
                : getString(R.string.str_editor_location));
        binding.tvAppVersion.setText(BuildConfig.VERSION_NAME);

        loadNativeAd();
    }

    private void showTheme(int theme) {
        // names is indexed by the stored theme, so the value must be 0 for system default, 1 for
        // light or 2 for dark. Anything else throws ArrayIndexOutOfBoundsException.
        int[] names = {R.string.str_system_default, R.string.str_light, R.string.str_dark};
        binding.tvStyleDesc.setText(names[theme]);
        // Only THEME_DARK gets the night icon; system default shows the light icon.
        binding.imgThemeMode.setImageResource(theme == ValueConstant.THEME_DARK ? R.drawable.ic_mode_night : R.drawable.ic_light_mode);
    }

    private void showThemeDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        DialogAppThemeBinding themeBinding = DialogAppThemeBinding.inflate(getLayoutInflater());
        dialog.setContentView(themeBinding.getRoot());
        // buttons and modes run parallel to the stored index: index i is radio button buttons[i]
        // and night mode modes[i]. The same 0, 1, 2 mapping is applied at launch, as AdsTest
        // checks.
        int[] buttons = {R.id.rb_theme_system, R.id.rb_theme_light, R.id.rb_theme_dark};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES};
        // The current choice is checked before the listener is attached, so pre-selecting it does
        // not save, dismiss or switch modes.
        themeBinding.radioGroup.check(buttons[galleryApp.getAppTheme()]);
        themeBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A linear search turns the checked button id back into its index; an id not in
            // buttons changes nothing.
            for (int theme = 0; theme < buttons.length; theme++) {
                if (buttons[theme] == checkedId) {
                    // The theme is saved before setDefaultNightMode, which can recreate running
                    // activities, so a recreated screen reads the new value.
                    galleryApp.setAppTheme(theme);
                    showTheme(theme);
                    dialog.dismiss();
                    AppCompatDelegate.setDefaultNightMode(modes[theme]);
                }
            }
        });
        dialog.show();
    }

    private void loadNativeAd() {
        // With ads off or priority 0, the ad area is hidden at once and nothing loads. A priority
        // other than 0, 1 or 2 loads nothing and leaves the area as laid out.
        if (!AdManage.adsactive || AdManage.Native_priority_setting == 0) {
            binding.layoutNativeAd.setVisibility(View.GONE);
        } else if (AdManage.Native_priority_setting == 1) {
            nativeAd_fb = new com.facebook.ads.NativeAd(this, AdManage.FacebookNative);
            nativeAd_fb.loadAd(nativeAd_fb.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed load hides the whole ad area, shimmer included, and logs the
                    // failure.
                    binding.layoutNativeAd.setVisibility(View.GONE);
                    logEvent("Setting_FB_Native_Fail");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A successful load only hides the shimmer placeholder.
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else if (AdManage.Native_priority_setting == 2) {
            // Same outcome with AdMob: the native ad callback hides the shimmer, and a failed load
            // hides the area and logs the event.
            new AdLoader.Builder(this, AdManage.AdmobNative)
                    .forNativeAd(nativeAd -> binding.shimmerViewContainer.setVisibility(View.GONE))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            binding.layoutNativeAd.setVisibility(View.GONE);
                            logEvent("Setting_Admob_Native_Fail");
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onDestroy() {
        // Null when the Facebook branch never ran.
        if (nativeAd_fb != null) {
            nativeAd_fb.destroy();
        }
        super.onDestroy();
    }
}
