/*
 * Binds the bottom_sheet_delete layout, a RelativeLayout root holding a CardView, a LinearLayout
 * and three TextViews. inflate builds the tree, then bind resolves the five children by id. bind
 * returns a binding only when every child is present, and otherwise throws, naming the first
 * absent id.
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

public final class BottomSheetDeleteBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, the type the cast in bind requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDlt;

  @NonNull
  public final TextView dialogTvCancle;

  @NonNull
  public final TextView dialogTvDlt;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView titleDelete;

  private BottomSheetDeleteBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardDlt,
      @NonNull TextView dialogTvCancle, @NonNull TextView dialogTvDlt, @NonNull LinearLayout ly,
      @NonNull TextView titleDelete) {
    this.rootView = rootView;
    this.cardDlt = cardDlt;
    this.dialogTvCancle = dialogTvCancle;
    this.dialogTvDlt = dialogTvDlt;
    this.ly = ly;
    this.titleDelete = titleDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root the layout's own RelativeLayout instead of the parent; parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_delete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.card_dlt;
      // A child with this id but a class other than CardView fails the unchecked generic return
      // with ClassCastException here.
      CardView cardDlt = ViewBindings.findChildViewById(rootView, id);
      if (cardDlt == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cancle;
      TextView dialogTvCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancle == null) {
        break missingId;
      }

      id = R.id.dialog_tv_dlt;
      TextView dialogTvDlt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDlt == null) {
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

      // All five lookups succeeded; the cast needs the root to be a RelativeLayout.
      return new BottomSheetDeleteBinding((RelativeLayout) rootView, cardDlt, dialogTvCancle,
          dialogTvDlt, ly, titleDelete);
    }
    // A layout missing only title_delete reaches here after four successful lookups, with id equal
    // to R.id.title_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
