/*
 * Binds the view_album layout: a LinearLayout root with count and title TextViews, a thumbnail
 * ImageView and an inner LinearLayout, ly_singlealbum. inflate creates the tree, then bind
 * resolves the four children in a fixed order and builds the binding from them.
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

public final class ViewAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout lySinglealbum;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private ViewAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView count, @NonNull LinearLayout lySinglealbum, @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.lySinglealbum = lySinglealbum;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params; attaching is done here, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order count, ly_singlealbum, thumbnail, title. The first null result ends
    // the block with id still set to that view. For example, a layout lacking both thumbnail and
    // title reports thumbnail.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ly_singlealbum;
      LinearLayout lySinglealbum = ViewBindings.findChildViewById(rootView, id);
      if (lySinglealbum == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only if rootView is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewAlbumBinding((LinearLayout) rootView, count, lySinglealbum, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
