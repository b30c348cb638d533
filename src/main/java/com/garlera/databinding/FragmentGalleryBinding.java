/*
 * Binds the fragment_gallery layout, whose ConstraintLayout root also fills the constraintLayout
 * field, plus a ProgressBar and a RecyclerView found by id. inflate delegates to bind after
 * inflating, and bind builds the holder only when both children are present.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recViewPhotos;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recViewPhotos) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.recViewPhotos = recViewPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the inflated root itself, not parent, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when both children exist.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_view_photos;
      RecyclerView recViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recViewPhotos == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, constraintLayout, progressBar,
          recViewPhotos);
    }
    // Reached after a break; for example, a missing progressBar leaves id at R.id.progressBar and
    // rec_view_photos unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
