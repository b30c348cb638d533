/*
 * Turns the activity_edit_image layout into an object whose typed fields point at its views. The
 * views are a preview image, top and bottom bars, and a row of action containers. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds fourteen required
 * descendants in a fixed order and returns one immutable instance holding them and the root. A
 * missing id ends binding with a NullPointerException that names that id, so a constructed
 * instance never holds a null field.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class ActivityEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imgEditPreview;

  @NonNull
  public final LinearLayout lyBottomView;

  @NonNull
  public final LinearLayout lyCropImg;

  @NonNull
  public final LinearLayout lyEditBack;

  @NonNull
  public final LinearLayout lyEditSave;

  @NonNull
  public final LinearLayout lyFilterImg;

  @NonNull
  public final LinearLayout lyHorizontalImg;

  @NonNull
  public final LinearLayout lyLeftImg;

  @NonNull
  public final LinearLayout lyRightImg;

  @NonNull
  public final LinearLayout lyVerticalImg;

  /**
   * This field is typed as plain View, so the ly_view lookup accepts an element of any view class.
   * The other fields require their declared classes.
   */
  @NonNull
  public final View lyView;

  @NonNull
  public final LinearLayout rlyTopView;

  private ActivityEditImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageMore, @NonNull ImageView imgEditPreview,
      @NonNull LinearLayout lyBottomView, @NonNull LinearLayout lyCropImg,
      @NonNull LinearLayout lyEditBack, @NonNull LinearLayout lyEditSave,
      @NonNull LinearLayout lyFilterImg, @NonNull LinearLayout lyHorizontalImg,
      @NonNull LinearLayout lyLeftImg, @NonNull LinearLayout lyRightImg,
      @NonNull LinearLayout lyVerticalImg, @NonNull View lyView, @NonNull LinearLayout rlyTopView) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.imgEditPreview = imgEditPreview;
    this.lyBottomView = lyBottomView;
    this.lyCropImg = lyCropImg;
    this.lyEditBack = lyEditBack;
    this.lyEditSave = lyEditSave;
    this.lyFilterImg = lyFilterImg;
    this.lyHorizontalImg = lyHorizontalImg;
    this.lyLeftImg = lyLeftImg;
    this.lyRightImg = lyRightImg;
    this.lyVerticalImg = lyVerticalImg;
    this.lyView = lyView;
    this.rlyTopView = rlyTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container. Whoever later
    // adds it decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachToRoot
    // stays false. When attachToParent is true the root is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. Lookups stop at the first miss. If ly_filter_img is absent, for example, the
    // first seven fields resolve, id holds R.id.ly_filter_img at the break, and the last six ids
    // are never checked.
    missingId: {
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

      id = R.id.img_edit_preview;
      // The lookup is generic, so the assigned variable fixes the class. A view with this id but a
      // class other than ImageView fails with ClassCastException here, not with the missing-view
      // message.
      ImageView imgEditPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPreview == null) {
        break missingId;
      }

      id = R.id.ly_bottom_view;
      LinearLayout lyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomView == null) {
        break missingId;
      }

      id = R.id.ly_crop_img;
      LinearLayout lyCropImg = ViewBindings.findChildViewById(rootView, id);
      if (lyCropImg == null) {
        break missingId;
      }

      id = R.id.ly_edit_back;
      LinearLayout lyEditBack = ViewBindings.findChildViewById(rootView, id);
      if (lyEditBack == null) {
        break missingId;
      }

      id = R.id.ly_edit_save;
      LinearLayout lyEditSave = ViewBindings.findChildViewById(rootView, id);
      if (lyEditSave == null) {
        break missingId;
      }

      id = R.id.ly_filter_img;
      LinearLayout lyFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (lyFilterImg == null) {
        break missingId;
      }

      id = R.id.ly_horizontal_img;
      LinearLayout lyHorizontalImg = ViewBindings.findChildViewById(rootView, id);
      if (lyHorizontalImg == null) {
        break missingId;
      }

      id = R.id.ly_left_img;
      LinearLayout lyLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (lyLeftImg == null) {
        break missingId;
      }

      id = R.id.ly_right_img;
      LinearLayout lyRightImg = ViewBindings.findChildViewById(rootView, id);
      if (lyRightImg == null) {
        break missingId;
      }

      id = R.id.ly_vertical_img;
      LinearLayout lyVerticalImg = ViewBindings.findChildViewById(rootView, id);
      if (lyVerticalImg == null) {
        break missingId;
      }

      id = R.id.ly_view;
      View lyView = ViewBindings.findChildViewById(rootView, id);
      if (lyView == null) {
        break missingId;
      }

      id = R.id.rly_top_view;
      LinearLayout rlyTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopView == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // LinearLayout therefore fails with ClassCastException rather than with the missing-view
      // exception.
      return new ActivityEditImageBinding((LinearLayout) rootView, imageBack, imageMore,
          imgEditPreview, lyBottomView, lyCropImg, lyEditBack, lyEditSave, lyFilterImg,
          lyHorizontalImg, lyLeftImg, lyRightImg, lyVerticalImg, lyView, rlyTopView);
    }
    // getResourceName turns the failed int id into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
