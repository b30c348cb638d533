/*
 * Wraps the player screen's inflated layout and gives typed access to its named views, each of
 * which the layout must contain. Callers either pass a LayoutInflater to an inflate overload or
 * pass an already inflated view to bind. bind looks up every view by resource ID in a fixed order
 * and stops at the first one it cannot find. If all are found, it builds the binding, whose fields
 * are set once in the private constructor and never change. The root view is held separately and
 * returned by getRoot.
 */
package com.garlera.databinding;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.garlera.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, already cast to LinearLayout, so getRoot can
   * return the narrower type without casting again.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned only in the constructor, so a binding keeps pointing
   * at the views found when it was built. Inflating the layout again produces a new binding rather
   * than updating this one.
   */
  @NonNull
  public final BoxedVertical brightnesSseeker;

  @NonNull
  public final LinearLayoutCompat lyBrightness;

  @NonNull
  public final LinearLayoutCompat lyVolume;

  @NonNull
  public final LinearLayoutCompat lyVolumeView;

  @NonNull
  public final RelativeLayout lybrightnesSeekbar;

  @NonNull
  public final LinearLayoutCompat lybrightnesView;

  @NonNull
  public final LinearLayoutCompat lyfastleft;

  @NonNull
  public final LinearLayoutCompat lyfastright;

  @NonNull
  public final RelativeLayout lyvolumeSeekbar;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final ProgressBar progressBufferring;

  @NonNull
  public final TextView txtBrightSeek;

  @NonNull
  public final TextView txtVolumeSeek;

  @NonNull
  public final TextView txtfastleft;

  @NonNull
  public final TextView txtfastright;

  @NonNull
  public final StyledPlayerView videoView;

  @NonNull
  public final BoxedVertical volumeSeekbar;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull BoxedVertical brightnesSseeker, @NonNull LinearLayoutCompat lyBrightness,
      @NonNull LinearLayoutCompat lyVolume, @NonNull LinearLayoutCompat lyVolumeView,
      @NonNull RelativeLayout lybrightnesSeekbar, @NonNull LinearLayoutCompat lybrightnesView,
      @NonNull LinearLayoutCompat lyfastleft, @NonNull LinearLayoutCompat lyfastright,
      @NonNull RelativeLayout lyvolumeSeekbar, @NonNull FrameLayout mainMediaFrame,
      @NonNull PlayerControlView playerControlView, @NonNull ProgressBar progressBufferring,
      @NonNull TextView txtBrightSeek, @NonNull TextView txtVolumeSeek, @NonNull TextView txtfastleft,
      @NonNull TextView txtfastright, @NonNull StyledPlayerView videoView,
      @NonNull BoxedVertical volumeSeekbar) {
    this.rootView = rootView;
    this.brightnesSseeker = brightnesSseeker;
    this.lyBrightness = lyBrightness;
    this.lyVolume = lyVolume;
    this.lyVolumeView = lyVolumeView;
    this.lybrightnesSeekbar = lybrightnesSeekbar;
    this.lybrightnesView = lybrightnesView;
    this.lyfastleft = lyfastleft;
    this.lyfastright = lyfastright;
    this.lyvolumeSeekbar = lyvolumeSeekbar;
    this.mainMediaFrame = mainMediaFrame;
    this.playerControlView = playerControlView;
    this.progressBufferring = progressBufferring;
    this.txtBrightSeek = txtBrightSeek;
    this.txtVolumeSeek = txtVolumeSeek;
    this.txtfastleft = txtfastleft;
    this.txtfastright = txtfastright;
    this.videoView = videoView;
    this.volumeSeekbar = volumeSeekbar;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, which Java allows
   * as a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach, so the root gets no
   * layout params from any parent.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The parent only supplies layout params for the
   * root, and attaching happens through the explicit addView below. Passing true with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the return and reaches the error path. For example,
    // if the layout lacks lyVolume, the first two lookups succeed, id becomes R.id.lyVolume, and
    // that lookup returns null. Execution then jumps out, and the exception names id/lyVolume.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      // Only the first missing view in this order is ever reported.
      id = R.id.brightnesSseeker;
      BoxedVertical brightnesSseeker = ViewBindings.findChildViewById(rootView, id);
      if (brightnesSseeker == null) {
        break missingId;
      }

      id = R.id.lyBrightness;
      LinearLayoutCompat lyBrightness = ViewBindings.findChildViewById(rootView, id);
      if (lyBrightness == null) {
        break missingId;
      }

      id = R.id.lyVolume;
      LinearLayoutCompat lyVolume = ViewBindings.findChildViewById(rootView, id);
      if (lyVolume == null) {
        break missingId;
      }

      id = R.id.lyVolumeView;
      LinearLayoutCompat lyVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (lyVolumeView == null) {
        break missingId;
      }

      id = R.id.lybrightnesSeekbar;
      RelativeLayout lybrightnesSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lybrightnesSeekbar == null) {
        break missingId;
      }

      id = R.id.lybrightnesView;
      LinearLayoutCompat lybrightnesView = ViewBindings.findChildViewById(rootView, id);
      if (lybrightnesView == null) {
        break missingId;
      }

      id = R.id.lyfastleft;
      LinearLayoutCompat lyfastleft = ViewBindings.findChildViewById(rootView, id);
      if (lyfastleft == null) {
        break missingId;
      }

      id = R.id.lyfastright;
      LinearLayoutCompat lyfastright = ViewBindings.findChildViewById(rootView, id);
      if (lyfastright == null) {
        break missingId;
      }

      id = R.id.lyvolumeSeekbar;
      RelativeLayout lyvolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lyvolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.progress_bufferring;
      ProgressBar progressBufferring = ViewBindings.findChildViewById(rootView, id);
      if (progressBufferring == null) {
        break missingId;
      }

      id = R.id.txtBrightSeek;
      TextView txtBrightSeek = ViewBindings.findChildViewById(rootView, id);
      if (txtBrightSeek == null) {
        break missingId;
      }

      id = R.id.txtVolumeSeek;
      TextView txtVolumeSeek = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeSeek == null) {
        break missingId;
      }

      id = R.id.txtfastleft;
      TextView txtfastleft = ViewBindings.findChildViewById(rootView, id);
      if (txtfastleft == null) {
        break missingId;
      }

      id = R.id.txtfastright;
      TextView txtfastright = ViewBindings.findChildViewById(rootView, id);
      if (txtfastright == null) {
        break missingId;
      }

      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar;
      BoxedVertical volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root would raise
      // ClassCastException here even though every child was found.
      return new ActivityPlayerBinding((LinearLayout) rootView, brightnesSseeker, lyBrightness,
          lyVolume, lyVolumeView, lybrightnesSeekbar, lybrightnesView, lyfastleft, lyfastright,
          lyvolumeSeekbar, mainMediaFrame, playerControlView, progressBufferring, txtBrightSeek,
          txtVolumeSeek, txtfastleft, txtfastright, videoView, volumeSeekbar);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // is readable. An ID not known to these resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
