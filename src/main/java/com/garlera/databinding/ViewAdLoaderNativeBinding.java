/*
 * Wraps the view_ad_loader_native layout, whose root is a LinearLayout with no child views
 * exposed. bind therefore needs no id lookups and only checks and casts the root.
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

public final class ViewAdLoaderNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewAdLoaderNativeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdLoaderNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdLoaderNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ad_loader_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdLoaderNativeBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail first, a null root is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewAdLoaderNativeBinding((LinearLayout) rootView);
  }
}
