/*
 * Turns the activity_crop_view layout into an object whose typed fields point at its views, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up seven required descendants and stores them, with the root, in one
 * immutable instance. If any of those ids is missing, bind throws instead of returning a partial
 * binding, so every public field is non-null once construction succeeds.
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
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout lyCropBack;

  @NonNull
  public final LinearLayout lyCropSave;

  @NonNull
  public final View lyView;

  @NonNull
  public final LinearLayout rlyTopView;

  private ActivityCropViewBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cropImageView,
      @NonNull ImageView imageBack, @NonNull ImageView imageMore, @NonNull LinearLayout lyCropBack,
      @NonNull LinearLayout lyCropSave, @NonNull View lyView, @NonNull LinearLayout rlyTopView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.lyCropBack = lyCropBack;
    this.lyCropSave = lyCropSave;
    this.lyView = lyView;
    this.rlyTopView = rlyTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so the root takes its layout parameters
    // from the parent without being added to it. The add is done below only when asked for, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, leaving id set to the
    // view that was not found. Lookups run in field order, so only the first missing view is
    // reported. If image_more is absent, for example, id holds R.id.image_more at the break and
    // the later ids are never checked.
    missingId: {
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

      id = R.id.ly_crop_back;
      LinearLayout lyCropBack = ViewBindings.findChildViewById(rootView, id);
      if (lyCropBack == null) {
        break missingId;
      }

      id = R.id.ly_crop_save;
      LinearLayout lyCropSave = ViewBindings.findChildViewById(rootView, id);
      if (lyCropSave == null) {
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

      return new ActivityCropViewBinding((LinearLayout) rootView, cropImageView, imageBack,
          imageMore, lyCropBack, lyCropSave, lyView, rlyTopView);
    }
    // This local shares its name with the label without clashing, because Java keeps labels in a
    // separate namespace. getResourceName turns the int id into a readable name of the form
    // package:id/image_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
