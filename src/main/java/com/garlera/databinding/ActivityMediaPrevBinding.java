/*
 * Binds the activity_media_prev layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds fourteen required child views by ID, casts the
 * root to CoordinatorLayout and passes all of them to the private constructor. Only bind calls the
 * constructor, so every public field refers to a view that was found non-null. A layout lacking
 * any one of them makes bind throw instead of returning a partial binding.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;
import com.garlera.gallery.utility.MyViewPager;

public final class ActivityMediaPrevBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose return type is
   * narrowed from View to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout imgDelete;

  @NonNull
  public final LinearLayout imgEdit;

  @NonNull
  public final LinearLayout imgInfo;

  @NonNull
  public final LinearLayout imgShare;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyPreviewBack;

  @NonNull
  public final LinearLayout lyPreviewMore;

  @NonNull
  public final RelativeLayout rlyPreviewActivity;

  /**
   * Typed as LinearLayout, so if the view under R.id.rly_top_view is of another class, the
   * assignment in bind fails with a ClassCastException rather than yielding null.
   */
  @NonNull
  public final LinearLayout rlyTopView;

  @NonNull
  public final TextView tvTitleItem1;

  @NonNull
  public final TextView tvTitleItem2;

  /**
   * Holds the app's own MyViewPager type, so bind needs the view under R.id.viewPager to be that
   * class.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private ActivityMediaPrevBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageMore, @NonNull LinearLayout imgDelete,
      @NonNull LinearLayout imgEdit, @NonNull LinearLayout imgInfo,
      @NonNull LinearLayout imgShare, @NonNull LinearLayout lyBottom,
      @NonNull LinearLayout lyPreviewBack, @NonNull LinearLayout lyPreviewMore,
      @NonNull RelativeLayout rlyPreviewActivity, @NonNull LinearLayout rlyTopView,
      @NonNull TextView tvTitleItem1, @NonNull TextView tvTitleItem2,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgInfo = imgInfo;
    this.imgShare = imgShare;
    this.lyBottom = lyBottom;
    this.lyPreviewBack = lyPreviewBack;
    this.lyPreviewMore = lyPreviewMore;
    this.rlyPreviewActivity = rlyPreviewActivity;
    this.rlyTopView = rlyTopView;
    this.tvTitleItem1 = tvTitleItem1;
    this.tvTitleItem2 = tvTitleItem2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPrevBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach, so the root gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own root rather than the
    // parent; attaching is done by hand below, so bind receives that root in both cases.
    View root = inflater.inflate(R.layout.activity_media_prev, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPrevBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and its ID is reported.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break leaves
    // early, with id still holding the ID that was just not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first in the
      // sequence is reported; with both img_edit and viewPager absent, the message names img_edit.
      id = R.id.image_Back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.img_delete;
      LinearLayout imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      LinearLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_info;
      LinearLayout imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_share;
      LinearLayout imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_preview_back;
      LinearLayout lyPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (lyPreviewBack == null) {
        break missingId;
      }

      id = R.id.ly_preview_more;
      LinearLayout lyPreviewMore = ViewBindings.findChildViewById(rootView, id);
      if (lyPreviewMore == null) {
        break missingId;
      }

      id = R.id.rly_previewActivity;
      RelativeLayout rlyPreviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlyPreviewActivity == null) {
        break missingId;
      }

      id = R.id.rly_top_view;
      LinearLayout rlyTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopView == null) {
        break missingId;
      }

      id = R.id.tv_title_item_1;
      TextView tvTitleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem1 == null) {
        break missingId;
      }

      id = R.id.tv_title_item_2;
      TextView tvTitleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a CoordinatorLayout
      // fails here with a ClassCastException even when every child was found.
      return new ActivityMediaPrevBinding((CoordinatorLayout) rootView, imageBack, imageMore,
          imgDelete, imgEdit, imgInfo, imgShare, lyBottom, lyPreviewBack, lyPreviewMore,
          rlyPreviewActivity, rlyTopView, tvTitleItem1, tvTitleItem2, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
