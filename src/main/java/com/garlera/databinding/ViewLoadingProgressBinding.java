/*
 * Binds the view_loading_progress layout: a LinearLayout holding a progress bar and a text view.
 * inflate builds the layout and passes the root to bind, which stores the root twice, as rootView
 * and as lyProgress, plus the two children it finds by ID. If either child is missing, bind throws
 * a NullPointerException naming it.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class ViewLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  private ViewLoadingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.lyProgress = lyProgress;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from the parent; addView does the attaching, and
    // throws if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.view_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingProgressBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class fails at once with
      // ClassCastException, before any missing-child check runs.
      LinearLayout lyProgress = (LinearLayout) rootView;

      // progressBar is checked before textView, so with both missing the message names
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewLoadingProgressBinding((LinearLayout) rootView, lyProgress, progressBar,
          textView);
    }
    // Only a break reaches this line, and each break comes after id is set, so id always names the
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
