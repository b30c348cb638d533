/*
 * Binds the dailog_permission layout: inflate produces the view tree, and bind looks up five child
 * views by id and packs them, with the RelativeLayout root, into one immutable holder. A binding
 * only exists if every lookup succeeded, so callers can use each field without null checks.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class DailogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final TextView dialogPermissionAllow;

  @NonNull
  public final TextView dialogPermissionCancle;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView titleDelete;

  private DailogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardDownload,
      @NonNull TextView dialogPermissionAllow, @NonNull TextView dialogPermissionCancle,
      @NonNull LinearLayout ly, @NonNull TextView titleDelete) {
    this.rootView = rootView;
    this.cardDownload = cardDownload;
    this.dialogPermissionAllow = dialogPermissionAllow;
    this.dialogPermissionCancle = dialogPermissionCancle;
    this.ly = ly;
    this.titleDelete = titleDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first view
    // that was missing.
    int id;
    // Lookups run in field order; the first null result breaks out of this labelled block and
    // skips the constructor, falling through to the throw below.
    missingId: {
      id = R.id.card_download;
      CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.dialog_permission_allow;
      TextView dialogPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionAllow == null) {
        break missingId;
      }

      id = R.id.dialog_permission_cancle;
      TextView dialogPermissionCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionCancle == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.title_delete;
      TextView titleDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new DailogPermissionBinding((RelativeLayout) rootView, cardDownload,
          dialogPermissionAllow, dialogPermissionCancle, ly, titleDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if title_delete is absent, id still holds R.id.title_delete and the message
    // ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
