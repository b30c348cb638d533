/*
 * Gives typed access to the views of the fragment_photo_item layout: a FrameLayout root holding a
 * GestureImageView and a SubsamplingScaleImageView. Both inflate overloads end in bind, which
 * looks up each required child by id and returns a binding only when all are found. Otherwise it
 * throws, naming the first missing id. Callers keep the binding and read its public fields instead
 * of searching the tree themselves.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.garlera.R;

public final class FragmentPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GestureImageView gesturesImgView;

  @NonNull
  public final SubsamplingScaleImageView photoView;

  private FragmentPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull GestureImageView gesturesImgView, @NonNull SubsamplingScaleImageView photoView) {
    this.rootView = rootView;
    this.gesturesImgView = gesturesImgView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets the inflater build layout
    // params for it. Adding the view by hand keeps root as the layout's own root rather than the
    // parent. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view. getResourceName then turns it into the full resource name for the message.
    missingId: {
      id = R.id.gestures_img_view;
      GestureImageView gesturesImgView = ViewBindings.findChildViewById(rootView, id);
      if (gesturesImgView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      SubsamplingScaleImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentPhotoItemBinding((FrameLayout) rootView, gesturesImgView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
