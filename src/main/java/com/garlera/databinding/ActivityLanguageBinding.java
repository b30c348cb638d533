/*
 * Turns the activity_language layout into an object whose typed fields point at its views. The
 * views include a toolbar, a RecyclerView, an apply TextView, a banner container and a spacer
 * text. Both inflate overloads build the view tree and pass its root to bind. bind finds ten
 * required descendants in a fixed order and returns them, with the root, in one immutable
 * instance. If any id is absent, bind throws a NullPointerException naming the first one not
 * found, so all public fields are non-null after construction.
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

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is produced by a cast in bind, which requires the layout's top
   * element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainerIs;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final ImageView imgDrawerMenu;

  @NonNull
  public final LinearLayout lyBackAct;

  @NonNull
  public final LinearLayout lyBottomView;

  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final TextView tvFlTitle;

  @NonNull
  public final TextView txtSpaceforAds;

  @NonNull
  public final View viewHeighliteTop;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainerIs, @NonNull TextView buttonApply,
      @NonNull ImageView imgDrawerMenu, @NonNull LinearLayout lyBackAct,
      @NonNull LinearLayout lyBottomView, @NonNull LinearLayout lyToolbar,
      @NonNull RecyclerView recyclerViewLanguage, @NonNull TextView tvFlTitle,
      @NonNull TextView txtSpaceforAds, @NonNull View viewHeighliteTop) {
    this.rootView = rootView;
    this.bannerContainerIs = bannerContainerIs;
    this.buttonApply = buttonApply;
    this.imgDrawerMenu = imgDrawerMenu;
    this.lyBackAct = lyBackAct;
    this.lyBottomView = lyBottomView;
    this.lyToolbar = lyToolbar;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.tvFlTitle = tvFlTitle;
    this.txtSpaceforAds = txtSpaceforAds;
    this.viewHeighliteTop = viewHeighliteTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout parameters.
    // Attaching happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup writes its id before searching, so a break leaves id naming the missing view.
    // The search stops at the first miss. If recyclerView_language is absent, for example, the
    // first six views resolve, id holds R.id.recyclerView_language at the break, and the last
    // three ids are not checked.
    missingId: {
      id = R.id.bannerContainer_is;
      LinearLayout bannerContainerIs = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerIs == null) {
        break missingId;
      }

      id = R.id.button_apply;
      // The generic lookup is cast to TextView by this assignment. An element with this id but
      // another class throws ClassCastException, not the missing-view exception.
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.img_drawer_menu;
      ImageView imgDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerMenu == null) {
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

      id = R.id.ly_toolbar;
      LinearLayout lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView_language;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.tv_fl_title;
      TextView tvFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlTitle == null) {
        break missingId;
      }

      id = R.id.txt_spacefor_ads;
      TextView txtSpaceforAds = ViewBindings.findChildViewById(rootView, id);
      if (txtSpaceforAds == null) {
        break missingId;
      }

      id = R.id.view_heighlite_top;
      // Typed as plain View, this lookup accepts an element of any view class that has the id.
      View viewHeighliteTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeighliteTop == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root of the wrong class fails with
      // ClassCastException rather than the missing-id message.
      return new ActivityLanguageBinding((LinearLayout) rootView, bannerContainerIs, buttonApply,
          imgDrawerMenu, lyBackAct, lyBottomView, lyToolbar, recyclerViewLanguage, tvFlTitle,
          txtSpaceforAds, viewHeighliteTop);
    }
    // getResourceName maps the failed int id to a readable package:id/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
