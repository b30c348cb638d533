/*
 * Binds the activity_copy_move layout, holding its RelativeLayout root and seven required child
 * views, among them a FloatingActionButton and a RecyclerView. inflate builds
 * R.layout.activity_copy_move and hands the result to bind. bind looks each view up by id in
 * declaration order and throws on the first absent one, so no field of a returned binding is null.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garlera.R;

/**
 * Implements ViewBinding so the root is available through getRoot. Each public field is a view
 * that bind located under that root.
 */
public final class ActivityCopyMoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout lyImgBack;

  @NonNull
  public final LinearLayout lyimgActionBar;

  @NonNull
  public final RecyclerView recyclerViewCopyMove;

  @NonNull
  public final TextView txtTitleOfOperation;

  @NonNull
  public final View viewHeighlite;

  /**
   * Private, so every argument reaches here only after bind has checked that it is non-null.
   */
  private ActivityCopyMoveBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageBack,
      @NonNull LinearLayout lyImgBack, @NonNull LinearLayout lyimgActionBar,
      @NonNull RecyclerView recyclerViewCopyMove, @NonNull TextView txtTitleOfOperation,
      @NonNull View viewHeighlite) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.imageBack = imageBack;
    this.lyImgBack = lyImgBack;
    this.lyimgActionBar = lyimgActionBar;
    this.recyclerViewCopyMove = recyclerViewCopyMove;
    this.txtTitleOfOperation = txtTitleOfOperation;
    this.viewHeighlite = viewHeighlite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that fit parent.
    // Passing attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_copy_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyMoveBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.image_Back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ly_img_back;
      LinearLayout lyImgBack = ViewBindings.findChildViewById(rootView, id);
      if (lyImgBack == null) {
        break missingId;
      }

      id = R.id.lyimgActionBar;
      LinearLayout lyimgActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lyimgActionBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_copyMove;
      RecyclerView recyclerViewCopyMove = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCopyMove == null) {
        break missingId;
      }

      id = R.id.txt_title_of_operation;
      TextView txtTitleOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOfOperation == null) {
        break missingId;
      }

      id = R.id.view_heighlite;
      View viewHeighlite = ViewBindings.findChildViewById(rootView, id);
      if (viewHeighlite == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed, whatever the outcome of the
      // child lookups.
      return new ActivityCopyMoveBinding((RelativeLayout) rootView, floatingActionButton, imageBack,
          lyImgBack, lyimgActionBar, recyclerViewCopyMove, txtTitleOfOperation, viewHeighlite);
    }
    // Only reached via break. It resolves the failing id to its resource name for the
    // NullPointerException message, so a missing view_heighlite yields a message ending in that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
