/*
 * Binds the activity_pic_crop layout to typed fields in the same way as the other binding: inflate
 * builds the tree from that layout and passes its root to bind. bind resolves twenty-three
 * required children by ID, casts the root to LinearLayout and hands all of them to the private
 * constructor. The crop choices appear as parallel sets of a LinearLayout, an ImageView and a
 * TextView for each of five entries, alongside a CropImageView from the cropper library. Any child
 * not found makes bind throw with that child's resource name.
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

import com.garlera.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityPicCropBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its type narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the cropper library's CropImageView, so the lookup in bind requires the view under
   * R.id.cropImageView to be that class.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  /**
   * Field names drop the underscores of their IDs, so img_crop_1_1 maps to imgCrop11 and
   * img_crop_16_9 to imgCrop169; the same holds for the ly and tv sets.
   */
  @NonNull
  public final ImageView imgCrop11;

  @NonNull
  public final ImageView imgCrop169;

  @NonNull
  public final ImageView imgCrop43;

  @NonNull
  public final ImageView imgCrop916;

  @NonNull
  public final ImageView imgCropFree;

  @NonNull
  public final LinearLayout lyBottomView;

  @NonNull
  public final LinearLayout lyCrop11;

  @NonNull
  public final LinearLayout lyCrop169;

  @NonNull
  public final LinearLayout lyCrop43;

  @NonNull
  public final LinearLayout lyCrop916;

  @NonNull
  public final LinearLayout lyCropFree;

  @NonNull
  public final LinearLayout lyFilterBack;

  @NonNull
  public final LinearLayout lyFilterDone;

  @NonNull
  public final LinearLayout lyTopView;

  /**
   * Typed as plain View, so any view class under R.id.ly_view satisfies the lookup, unlike the
   * more specific fields around it.
   */
  @NonNull
  public final View lyView;

  @NonNull
  public final TextView tvCrop11;

  @NonNull
  public final TextView tvCrop169;

  @NonNull
  public final TextView tvCrop43;

  @NonNull
  public final TextView tvCrop916;

  @NonNull
  public final TextView tvCropFree;

  /**
   * Private, so instances come only from bind once all twenty-three lookups have returned non-null
   * views.
   */
  private ActivityPicCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull ImageView imageBack,
      @NonNull ImageView imageMore, @NonNull ImageView imgCrop11, @NonNull ImageView imgCrop169,
      @NonNull ImageView imgCrop43, @NonNull ImageView imgCrop916, @NonNull ImageView imgCropFree,
      @NonNull LinearLayout lyBottomView, @NonNull LinearLayout lyCrop11,
      @NonNull LinearLayout lyCrop169, @NonNull LinearLayout lyCrop43,
      @NonNull LinearLayout lyCrop916, @NonNull LinearLayout lyCropFree,
      @NonNull LinearLayout lyFilterBack, @NonNull LinearLayout lyFilterDone,
      @NonNull LinearLayout lyTopView, @NonNull View lyView, @NonNull TextView tvCrop11,
      @NonNull TextView tvCrop169, @NonNull TextView tvCrop43, @NonNull TextView tvCrop916,
      @NonNull TextView tvCropFree) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.imgCrop11 = imgCrop11;
    this.imgCrop169 = imgCrop169;
    this.imgCrop43 = imgCrop43;
    this.imgCrop916 = imgCrop916;
    this.imgCropFree = imgCropFree;
    this.lyBottomView = lyBottomView;
    this.lyCrop11 = lyCrop11;
    this.lyCrop169 = lyCrop169;
    this.lyCrop43 = lyCrop43;
    this.lyCrop916 = lyCrop916;
    this.lyCropFree = lyCropFree;
    this.lyFilterBack = lyFilterBack;
    this.lyFilterDone = lyFilterDone;
    this.lyTopView = lyTopView;
    this.lyView = lyView;
    this.tvCrop11 = tvCrop11;
    this.tvCrop169 = tvCrop169;
    this.tvCrop43 = tvCrop43;
    this.tvCrop916 = tvCrop916;
    this.tvCropFree = tvCropFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done separately, so the root handed to bind
    // is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pic_crop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicCropBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and its ID is reported.
    int id;
    // The labeled block returns on success, so execution reaches the throw only through a break,
    // with id holding the last ID looked up.
    missingId: {
      // The lookup order fixes which view is reported when several are missing; with both
      // cropImageView and tv_crop_free absent, the message names cropImageView because it is
      // checked first.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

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

      id = R.id.img_crop_1_1;
      ImageView imgCrop11 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop11 == null) {
        break missingId;
      }

      id = R.id.img_crop_16_9;
      ImageView imgCrop169 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop169 == null) {
        break missingId;
      }

      id = R.id.img_crop_4_3;
      ImageView imgCrop43 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop43 == null) {
        break missingId;
      }

      id = R.id.img_crop_9_16;
      ImageView imgCrop916 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop916 == null) {
        break missingId;
      }

      id = R.id.img_crop_free;
      ImageView imgCropFree = ViewBindings.findChildViewById(rootView, id);
      if (imgCropFree == null) {
        break missingId;
      }

      id = R.id.ly_bottom_view;
      LinearLayout lyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomView == null) {
        break missingId;
      }

      id = R.id.ly_crop_1_1;
      LinearLayout lyCrop11 = ViewBindings.findChildViewById(rootView, id);
      if (lyCrop11 == null) {
        break missingId;
      }

      id = R.id.ly_crop_16_9;
      LinearLayout lyCrop169 = ViewBindings.findChildViewById(rootView, id);
      if (lyCrop169 == null) {
        break missingId;
      }

      id = R.id.ly_crop_4_3;
      LinearLayout lyCrop43 = ViewBindings.findChildViewById(rootView, id);
      if (lyCrop43 == null) {
        break missingId;
      }

      id = R.id.ly_crop_9_16;
      LinearLayout lyCrop916 = ViewBindings.findChildViewById(rootView, id);
      if (lyCrop916 == null) {
        break missingId;
      }

      id = R.id.ly_crop_free;
      LinearLayout lyCropFree = ViewBindings.findChildViewById(rootView, id);
      if (lyCropFree == null) {
        break missingId;
      }

      id = R.id.ly_filter_back;
      LinearLayout lyFilterBack = ViewBindings.findChildViewById(rootView, id);
      if (lyFilterBack == null) {
        break missingId;
      }

      id = R.id.ly_filter_done;
      LinearLayout lyFilterDone = ViewBindings.findChildViewById(rootView, id);
      if (lyFilterDone == null) {
        break missingId;
      }

      id = R.id.ly_top_view;
      LinearLayout lyTopView = ViewBindings.findChildViewById(rootView, id);
      if (lyTopView == null) {
        break missingId;
      }

      id = R.id.ly_view;
      // Being a plain View, this lookup can fail only when no view has the ID, not because of its
      // class.
      View lyView = ViewBindings.findChildViewById(rootView, id);
      if (lyView == null) {
        break missingId;
      }

      id = R.id.tv_crop_1_1;
      TextView tvCrop11 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop11 == null) {
        break missingId;
      }

      id = R.id.tv_crop_16_9;
      TextView tvCrop169 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop169 == null) {
        break missingId;
      }

      id = R.id.tv_crop_4_3;
      TextView tvCrop43 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop43 == null) {
        break missingId;
      }

      id = R.id.tv_crop_9_16;
      TextView tvCrop916 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop916 == null) {
        break missingId;
      }

      id = R.id.tv_crop_free;
      TextView tvCropFree = ViewBindings.findChildViewById(rootView, id);
      if (tvCropFree == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose root is not a LinearLayout fails
      // here with a ClassCastException after all children were found.
      return new ActivityPicCropBinding((LinearLayout) rootView, cropImageView, imageBack,
          imageMore, imgCrop11, imgCrop169, imgCrop43, imgCrop916, imgCropFree, lyBottomView,
          lyCrop11, lyCrop169, lyCrop43, lyCrop916, lyCropFree, lyFilterBack, lyFilterDone,
          lyTopView, lyView, tvCrop11, tvCrop169, tvCrop43, tvCrop916, tvCropFree);
    }
    // getResourceName turns the numeric ID of the first missing view into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
