/*
 * Binds the view_layout_update_dialog layout: a card plus two text views used as the update and
 * no-thanks buttons. inflate builds the layout and passes the root to bind, which looks up the
 * three children in order and stores them, with the root, in final fields. Any missing child makes
 * bind throw instead of returning, so every field of a returned binding is non-null.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class ViewLayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final TextView dialogBtnNoThanks;

  @NonNull
  public final TextView dialogBtnUpdate;

  private ViewLayoutUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardDownload, @NonNull TextView dialogBtnNoThanks,
      @NonNull TextView dialogBtnUpdate) {
    this.rootView = rootView;
    this.cardDownload = cardDownload;
    this.dialogBtnNoThanks = dialogBtnNoThanks;
    this.dialogBtnUpdate = dialogBtnUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens through
    // addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_layout_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutUpdateDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error below.
    int id;
    missingId: {
      // The card is checked first, so if both the card and a button are missing the message names
      // card_download.
      id = R.id.card_download;
      CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.dialog_btn_no_thanks;
      TextView dialogBtnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNoThanks == null) {
        break missingId;
      }

      id = R.id.dialog_btn_update;
      TextView dialogBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnUpdate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws ClassCastException here
      // rather than the missing-view error.
      return new ViewLayoutUpdateDialogBinding((RelativeLayout) rootView, cardDownload,
          dialogBtnNoThanks, dialogBtnUpdate);
    }
    // getResourceName turns the failed numeric id back into its resource name, so a missing update
    // button yields a message ending in id/dialog_btn_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
