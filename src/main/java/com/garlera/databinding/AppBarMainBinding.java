/*
 * Binds the app_bar_main layout, whose LinearLayout root carries nineteen required children found
 * by id. Among them are an AppBarLayout, a TabLayout, several LinearLayout, ImageView and TextView
 * children, and an included layout. inflate builds the tree and bind walks the lookups in a fixed
 * order, returning a binding only when all succeed. The included layout is exposed as a nested
 * ContentMainBinding rather than a plain View.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlera.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bannerContainerIs;

  /**
   * A nested binding, not a View; bind builds it from the view carrying the contain_main id.
   */
  @NonNull
  public final ContentMainBinding containMain;

  @NonNull
  public final ImageView imgActionSetting;

  @NonNull
  public final ImageView imgCheckUncheck;

  @NonNull
  public final ImageView imgDrawerMenu;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout lyBottomView;

  @NonNull
  public final LinearLayout lyClose;

  @NonNull
  public final LinearLayout lyMenuDrawer;

  @NonNull
  public final LinearLayout lyMenuMore;

  @NonNull
  public final LinearLayout lySelectAllImg;

  @NonNull
  public final LinearLayout lySelectViewTop;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSeletedItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSpaceforAds;

  /**
   * Receives the already-resolved children in the same order bind looks them up; only bind calls
   * it.
   */
  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout bannerContainerIs, @NonNull ContentMainBinding containMain,
      @NonNull ImageView imgActionSetting, @NonNull ImageView imgCheckUncheck,
      @NonNull ImageView imgDrawerMenu, @NonNull ImageView imgMore,
      @NonNull LinearLayout lyBottomView, @NonNull LinearLayout lyClose,
      @NonNull LinearLayout lyMenuDrawer, @NonNull LinearLayout lyMenuMore,
      @NonNull LinearLayout lySelectAllImg, @NonNull LinearLayout lySelectViewTop,
      @NonNull LinearLayout lySetting, @NonNull LinearLayout lyToolbar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSeletedItem, @NonNull TextView tvTitle,
      @NonNull TextView txtSpaceforAds) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerContainerIs = bannerContainerIs;
    this.containMain = containMain;
    this.imgActionSetting = imgActionSetting;
    this.imgCheckUncheck = imgCheckUncheck;
    this.imgDrawerMenu = imgDrawerMenu;
    this.imgMore = imgMore;
    this.lyBottomView = lyBottomView;
    this.lyClose = lyClose;
    this.lyMenuDrawer = lyMenuDrawer;
    this.lyMenuMore = lyMenuMore;
    this.lySelectAllImg = lySelectAllImg;
    this.lySelectViewTop = lySelectViewTop;
    this.lySetting = lySetting;
    this.lyToolbar = lyToolbar;
    this.tabLayout = tabLayout;
    this.tvSeletedItem = tvSeletedItem;
    this.tvTitle = tvTitle;
    this.txtSpaceforAds = txtSpaceforAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, matching the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is neither added anywhere nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root; parent, if given,
    // only supplies layout params at this step.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and the add happens before any child
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // AppBarLayout and TabLayout come from the Material library; a child with the right id but
      // another class fails here with ClassCastException, not with a null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerContainer_is;
      LinearLayout bannerContainerIs = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerIs == null) {
        break missingId;
      }

      id = R.id.contain_main;
      // Looked up as a plain View because only the include's root is needed, to hand on to
      // ContentMainBinding.bind.
      View containMain = ViewBindings.findChildViewById(rootView, id);
      if (containMain == null) {
        break missingId;
      }
      // This nested bind runs before the remaining sixteen lookups, so anything it throws surfaces
      // ahead of a missing-view error for those later ids.
      ContentMainBinding binding_containMain = ContentMainBinding.bind(containMain);

      id = R.id.img_action_setting;
      ImageView imgActionSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgActionSetting == null) {
        break missingId;
      }

      id = R.id.img_check_uncheck;
      ImageView imgCheckUncheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckUncheck == null) {
        break missingId;
      }

      id = R.id.img_drawer_menu;
      ImageView imgDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerMenu == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ly_bottom_view;
      LinearLayout lyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomView == null) {
        break missingId;
      }

      id = R.id.ly_close;
      LinearLayout lyClose = ViewBindings.findChildViewById(rootView, id);
      if (lyClose == null) {
        break missingId;
      }

      id = R.id.ly_menu_drawer;
      LinearLayout lyMenuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (lyMenuDrawer == null) {
        break missingId;
      }

      id = R.id.ly_menu_more;
      LinearLayout lyMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (lyMenuMore == null) {
        break missingId;
      }

      id = R.id.ly_select_all_img;
      LinearLayout lySelectAllImg = ViewBindings.findChildViewById(rootView, id);
      if (lySelectAllImg == null) {
        break missingId;
      }

      id = R.id.ly_select_view_top;
      LinearLayout lySelectViewTop = ViewBindings.findChildViewById(rootView, id);
      if (lySelectViewTop == null) {
        break missingId;
      }

      id = R.id.ly_setting;
      LinearLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      LinearLayout lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_seleted_item;
      TextView tvSeletedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSeletedItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_spacefor_ads;
      TextView txtSpaceforAds = ViewBindings.findChildViewById(rootView, id);
      if (txtSpaceforAds == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point; the LinearLayout cast assumes the layout
      // root has that type.
      return new AppBarMainBinding((LinearLayout) rootView, appBarLayout, bannerContainerIs,
          binding_containMain, imgActionSetting, imgCheckUncheck, imgDrawerMenu, imgMore,
          lyBottomView, lyClose, lyMenuDrawer, lyMenuMore, lySelectAllImg, lySelectViewTop,
          lySetting, lyToolbar, tabLayout, tvSeletedItem, tvTitle, txtSpaceforAds);
    }
    // id still holds the last value assigned before the break: a missing tv_title yields the name
    // of R.id.tv_title, and txt_spacefor_ads is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout lacking a required child, not a null argument;
    // only the first absent id is named even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
