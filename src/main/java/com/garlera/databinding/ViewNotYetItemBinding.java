/*
 * Wraps the view_not_yet_item layout, whose root LinearLayout is both the binding root and
 * lyNotFile, so both fields point at the same view. Callers get an instance from either inflate
 * overload or from bind on a view that is already inflated.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlera.R;

public final class ViewNotYetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyNotFile;

  private ViewNotYetItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyNotFile) {
    this.rootView = rootView;
    this.lyNotFile = lyNotFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotYetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotYetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_not_yet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotYetItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout lyNotFile = (LinearLayout) rootView;

    return new ViewNotYetItemBinding((LinearLayout) rootView, lyNotFile);
  }
}
