/*
 * Gives typed, null-checked access to the views of the settings screen's layout, including one
 * nested sub-layout that is wrapped in its own binding. The inflate overloads build the view tree
 * and hand it to bind. bind resolves each required view by ID in a fixed sequence, aborts on the
 * first absent one, and otherwise passes everything to the private constructor. The resulting
 * object is immutable: each field is final and refers to the views present at bind time, with the
 * root exposed through getRoot.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlera.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, after a cast to LinearLayout, so it is the very view whose
   * subtree was searched for the other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDrawerMenu;

  @NonNull
  public final AppCompatImageView imgThemeMode;

  @NonNull
  public final LinearLayout layoutImgEdit;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutNativeAd;

  @NonNull
  public final LinearLayout layoutPdfPath;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutRateApp;

  @NonNull
  public final LinearLayout layoutShareApp;

  @NonNull
  public final LinearLayout layoutStyle;

  /**
   * Unlike the other fields, this holds a binding object for a nested layout rather than a view.
   * Its own views are reached through that object, not through fields here.
   */
  @NonNull
  public final ViewAdLoaderNativeBinding lyAdsLoader;

  @NonNull
  public final LinearLayout lyBackAct;

  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final FrameLayout nativeContainerAdmob;

  @NonNull
  public final NativeAdLayout nativeContainerFb;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvEditorPath;

  @NonNull
  public final TextView tvFlTitle;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageDesc;

  @NonNull
  public final TextView tvPdfLocation;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvStyleDesc;

  /**
   * Typed only as View, so callers needing subclass methods must cast. Nothing here checks the
   * concrete type beyond View.
   */
  @NonNull
  public final View viewHeighliteTop;

  @NonNull
  public final View viewLanguage;

  /**
   * Reachable only through bind, which guarantees that every argument was found and is non-null
   * before this runs.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDrawerMenu, @NonNull AppCompatImageView imgThemeMode,
      @NonNull LinearLayout layoutImgEdit, @NonNull LinearLayout layoutLanguage,
      @NonNull LinearLayout layoutNativeAd, @NonNull LinearLayout layoutPdfPath,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutRateApp,
      @NonNull LinearLayout layoutShareApp, @NonNull LinearLayout layoutStyle,
      @NonNull ViewAdLoaderNativeBinding lyAdsLoader, @NonNull LinearLayout lyBackAct,
      @NonNull LinearLayout lyToolbar, @NonNull FrameLayout nativeContainerAdmob,
      @NonNull NativeAdLayout nativeContainerFb, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAppVersion, @NonNull TextView tvEditorPath, @NonNull TextView tvFlTitle,
      @NonNull TextView tvLanguage, @NonNull TextView tvLanguageDesc,
      @NonNull TextView tvPdfLocation, @NonNull TextView tvPp, @NonNull TextView tvRate,
      @NonNull TextView tvShare, @NonNull TextView tvStyle, @NonNull TextView tvStyleDesc,
      @NonNull View viewHeighliteTop, @NonNull View viewLanguage) {
    this.rootView = rootView;
    this.imgDrawerMenu = imgDrawerMenu;
    this.imgThemeMode = imgThemeMode;
    this.layoutImgEdit = layoutImgEdit;
    this.layoutLanguage = layoutLanguage;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutPdfPath = layoutPdfPath;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateApp = layoutRateApp;
    this.layoutShareApp = layoutShareApp;
    this.layoutStyle = layoutStyle;
    this.lyAdsLoader = lyAdsLoader;
    this.lyBackAct = lyBackAct;
    this.lyToolbar = lyToolbar;
    this.nativeContainerAdmob = nativeContainerAdmob;
    this.nativeContainerFb = nativeContainerFb;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAppVersion = tvAppVersion;
    this.tvEditorPath = tvEditorPath;
    this.tvFlTitle = tvFlTitle;
    this.tvLanguage = tvLanguage;
    this.tvLanguageDesc = tvLanguageDesc;
    this.tvPdfLocation = tvPdfLocation;
    this.tvPp = tvPp;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.tvStyle = tvStyle;
    this.tvStyleDesc = tvStyleDesc;
    this.viewHeighliteTop = viewHeighliteTop;
    this.viewLanguage = viewLanguage;
  }

  /**
   * Returns the LinearLayout given to bind, a covariant narrowing of the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root is therefore inflated without
   * parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and attaching is done by addView afterwards
   * only when asked. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params suited to that
    // parent for the root view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view, for example one produced elsewhere from the same layout.
   * The view must contain every ID below and must itself be a LinearLayout.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the code after it, so the constructor runs
    // only when every lookup has succeeded. For example, if tv_rate is absent, all lookups up to
    // tv_pp succeed, id is set to R.id.tv_rate, and the null result triggers the break and the
    // error below.
    missingId: {
      // Updating id just before each lookup means that, on a break, it still names the view that
      // was missing. Lookups after the first failure are never attempted.
      id = R.id.img_drawer_menu;
      ImageView imgDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerMenu == null) {
        break missingId;
      }

      id = R.id.img_theme_mode;
      AppCompatImageView imgThemeMode = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeMode == null) {
        break missingId;
      }

      id = R.id.layout_img_edit;
      LinearLayout layoutImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgEdit == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      LinearLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.layout_pdf_path;
      LinearLayout layoutPdfPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfPath == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_rate_app;
      LinearLayout layoutRateApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateApp == null) {
        break missingId;
      }

      id = R.id.layout_share_app;
      LinearLayout layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }

      id = R.id.layout_style;
      LinearLayout layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      // The nested layout is first found as a plain View and null-checked like the others. Only
      // then is it handed to its own binding.
      id = R.id.ly_ads_loader;
      View lyAdsLoader = ViewBindings.findChildViewById(rootView, id);
      if (lyAdsLoader == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method, so the lookups
      // after this one are not tried. In that case id still holds R.id.ly_ads_loader.
      ViewAdLoaderNativeBinding binding_lyAdsLoader = ViewAdLoaderNativeBinding.bind(lyAdsLoader);

      id = R.id.ly_back_act;
      LinearLayout lyBackAct = ViewBindings.findChildViewById(rootView, id);
      if (lyBackAct == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      LinearLayout lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.native_container_admob;
      FrameLayout nativeContainerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerAdmob == null) {
        break missingId;
      }

      id = R.id.native_container_fb;
      NativeAdLayout nativeContainerFb = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerFb == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_editor_path;
      TextView tvEditorPath = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorPath == null) {
        break missingId;
      }

      id = R.id.tv_fl_title;
      TextView tvFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlTitle == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_desc;
      TextView tvLanguageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageDesc == null) {
        break missingId;
      }

      id = R.id.tv_pdf_location;
      TextView tvPdfLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfLocation == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      TextView tvPp = ViewBindings.findChildViewById(rootView, id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_desc;
      TextView tvStyleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDesc == null) {
        break missingId;
      }

      id = R.id.view_heighlite_top;
      View viewHeighliteTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeighliteTop == null) {
        break missingId;
      }

      id = R.id.view_language;
      View viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A root of another type
      // still fails here with ClassCastException, not with the missing-view message.
      return new ActivitySettingsBinding((LinearLayout) rootView, imgDrawerMenu, imgThemeMode,
          layoutImgEdit, layoutLanguage, layoutNativeAd, layoutPdfPath, layoutPrivacyPolicy,
          layoutRateApp, layoutShareApp, layoutStyle, binding_lyAdsLoader, lyBackAct, lyToolbar,
          nativeContainerAdmob, nativeContainerFb, shimmerViewContainer, tvAppVersion, tvEditorPath,
          tvFlTitle, tvLanguage, tvLanguageDesc, tvPdfLocation, tvPp, tvRate, tvShare, tvStyle,
          tvStyleDesc, viewHeighliteTop, viewLanguage);
    }
    // Converts the failing numeric ID into its package:type/entry name for the message. If these
    // resources do not know the ID, getResourceName throws Resources.NotFoundException before the
    // NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
