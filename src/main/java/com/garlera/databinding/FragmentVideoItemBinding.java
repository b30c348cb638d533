/*
 * Binds the fragment_video_item layout: a RelativeLayout root holding two ImageViews, btnPlayList
 * and photo_view. inflate builds the view tree and passes it to bind, which must find both
 * children by id before it returns a binding.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class FragmentVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayList;

  @NonNull
  public final ImageView photoView;

  private FragmentVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlayList, @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.btnPlayList = btnPlayList;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached by the inflater, so root
    // stays the layout's own root. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // btnPlayList is checked first, so when both views are absent the exception names btnPlayList.
    missingId: {
      id = R.id.btnPlayList;
      ImageView btnPlayList = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayList == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails.
      return new FragmentVideoItemBinding((RelativeLayout) rootView, btnPlayList, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
