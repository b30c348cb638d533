/*
 * Wraps the album screen layout and holds a typed reference to each of its seventeen required
 * child views, plus the root LinearLayout. Callers get an instance from inflate, which builds
 * R.layout.activity_album and then binds it, or from bind on a view tree that already exists. bind
 * looks each view up by id in a fixed order and stops at the first one that is absent, so a
 * binding it returns never holds a null field. All fields are final and are set once by the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding is expected. Each
 * public field below is one view that bind found under the root.
 */
public final class ActivityAlbumBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainerIs;

  @NonNull
  public final ImageView imgCheckUncheck;

  @NonNull
  public final ImageView imgDrawerMenu;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout lyAlbumMenu;

  @NonNull
  public final LinearLayout lyBackAct;

  @NonNull
  public final LinearLayout lyBottomView;

  @NonNull
  public final LinearLayout lyClose;

  @NonNull
  public final LinearLayout lyMenuMore;

  @NonNull
  public final LinearLayout lySelectAllImg;

  @NonNull
  public final LinearLayout lySelectViewTop;

  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final RecyclerView recyclerViewAlbum;

  @NonNull
  public final TextView tvFlTitle;

  @NonNull
  public final TextView tvSeletedItem;

  @NonNull
  public final TextView txtSpaceforAds;

  @NonNull
  public final View viewHeighliteTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainerIs, @NonNull ImageView imgCheckUncheck,
      @NonNull ImageView imgDrawerMenu, @NonNull ImageView imgMore,
      @NonNull LinearLayout lyAlbumMenu, @NonNull LinearLayout lyBackAct,
      @NonNull LinearLayout lyBottomView, @NonNull LinearLayout lyClose,
      @NonNull LinearLayout lyMenuMore, @NonNull LinearLayout lySelectAllImg,
      @NonNull LinearLayout lySelectViewTop, @NonNull LinearLayout lyToolbar,
      @NonNull RecyclerView recyclerViewAlbum, @NonNull TextView tvFlTitle,
      @NonNull TextView tvSeletedItem, @NonNull TextView txtSpaceforAds,
      @NonNull View viewHeighliteTop) {
    this.rootView = rootView;
    this.bannerContainerIs = bannerContainerIs;
    this.imgCheckUncheck = imgCheckUncheck;
    this.imgDrawerMenu = imgDrawerMenu;
    this.imgMore = imgMore;
    this.lyAlbumMenu = lyAlbumMenu;
    this.lyBackAct = lyBackAct;
    this.lyBottomView = lyBottomView;
    this.lyClose = lyClose;
    this.lyMenuMore = lyMenuMore;
    this.lySelectAllImg = lySelectAllImg;
    this.lySelectViewTop = lySelectViewTop;
    this.lyToolbar = lyToolbar;
    this.recyclerViewAlbum = recyclerViewAlbum;
    this.tvFlTitle = tvFlTitle;
    this.tvSeletedItem = tvSeletedItem;
    this.txtSpaceforAds = txtSpaceforAds;
    this.viewHeighliteTop = viewHeighliteTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root layout
    // params that suit that parent without adding it. The add, if asked for, happens on the next
    // line, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer_is;
      LinearLayout bannerContainerIs = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerIs == null) {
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

      id = R.id.ly_album_menu;
      LinearLayout lyAlbumMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyAlbumMenu == null) {
        break missingId;
      }

      id = R.id.ly_back_act;
      LinearLayout lyBackAct = ViewBindings.findChildViewById(rootView, id);
      if (lyBackAct == null) {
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

      id = R.id.ly_toolbar;
      LinearLayout lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView_album;
      RecyclerView recyclerViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlbum == null) {
        break missingId;
      }

      id = R.id.tv_fl_title;
      TextView tvFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlTitle == null) {
        break missingId;
      }

      id = R.id.tv_seleted_item;
      TextView tvSeletedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSeletedItem == null) {
        break missingId;
      }

      id = R.id.txt_spacefor_ads;
      TextView txtSpaceforAds = ViewBindings.findChildViewById(rootView, id);
      if (txtSpaceforAds == null) {
        break missingId;
      }

      id = R.id.view_heighlite_top;
      View viewHeighliteTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeighliteTop == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Otherwise a ClassCastException is
      // thrown even when every child was found.
      return new ActivityAlbumBinding((LinearLayout) rootView, bannerContainerIs, imgCheckUncheck,
          imgDrawerMenu, imgMore, lyAlbumMenu, lyBackAct, lyBottomView, lyClose, lyMenuMore,
          lySelectAllImg, lySelectViewTop, lyToolbar, recyclerViewAlbum, tvFlTitle, tvSeletedItem,
          txtSpaceforAds, viewHeighliteTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
