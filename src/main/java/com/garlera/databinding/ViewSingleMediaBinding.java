/*
 * Wraps the view_single_media layout: a RelativeLayout root that doubles as videoItemHolder and
 * holds a check ImageView, a MyImageView thumbnail and a duration TextView. inflate builds the
 * layout and hands its root to bind. bind looks up the three children and throws as soon as one is
 * absent, so every field of a built instance is non-null.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;
import com.garlera.gallery.customView.MyImageView;

public final class ViewSingleMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final MyImageView ivThumbnail;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final RelativeLayout videoItemHolder;

  private ViewSingleMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull MyImageView ivThumbnail, @NonNull TextView tvVideoDuration,
      @NonNull RelativeLayout videoItemHolder) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.ivThumbnail = ivThumbnail;
    this.tvVideoDuration = tvVideoDuration;
    this.videoItemHolder = videoItemHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because attaching through the inflater would return the parent rather
    // than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.view_single_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before searching, and a missing child breaks out of
    // the block with id still holding that id. For example, if iv_thumbnail is absent, the
    // exception below names iv_thumbnail, and tv_video_duration is never searched.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      MyImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or these casts throw ClassCastException.
      RelativeLayout videoItemHolder = (RelativeLayout) rootView;

      return new ViewSingleMediaBinding((RelativeLayout) rootView, imgCheck, ivThumbnail,
          tvVideoDuration, videoItemHolder);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
