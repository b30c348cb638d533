/*
 * Turns the activity_img_filter layout into an object whose typed fields point at its views. The
 * views are a preview image, back and done containers, a TabLayout and a NonSwipeableViewPager.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds nine required
 * descendants in order and returns them with the root in one immutable instance. A missing id
 * makes bind throw a NullPointerException naming that id, so callers never see a binding with a
 * null field.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garlera.R;
import com.garlera.gallery.ui.filter.NonSwipeableViewPager;

public final class ActivityImgFilterBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout lyFilterBack;

  @NonNull
  public final LinearLayout lyFilterDone;

  @NonNull
  public final LinearLayout lyTopView;

  @NonNull
  public final View lyView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private ActivityImgFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageMore, @NonNull ImageView imagePreview,
      @NonNull LinearLayout lyFilterBack, @NonNull LinearLayout lyFilterDone,
      @NonNull LinearLayout lyTopView, @NonNull View lyView, @NonNull TabLayout tabs,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.imagePreview = imagePreview;
    this.lyFilterBack = lyFilterBack;
    this.lyFilterDone = lyFilterDone;
    this.lyTopView = lyTopView;
    this.lyView = lyView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attachToRoot false. The
    // manual add below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_img_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to that view. If tabs
    // is absent, for example, the first seven views resolve, id holds R.id.tabs at the break, and
    // viewpager is never searched for.
    missingId: {
      id = R.id.image_Back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.ly_filter_back;
      LinearLayout lyFilterBack = ViewBindings.findChildViewById(rootView, id);
      if (lyFilterBack == null) {
        break missingId;
      }

      id = R.id.ly_filter_done;
      LinearLayout lyFilterDone = ViewBindings.findChildViewById(rootView, id);
      if (lyFilterDone == null) {
        break missingId;
      }

      id = R.id.ly_top_view;
      LinearLayout lyTopView = ViewBindings.findChildViewById(rootView, id);
      if (lyTopView == null) {
        break missingId;
      }

      id = R.id.ly_view;
      View lyView = ViewBindings.findChildViewById(rootView, id);
      if (lyView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic lookup is cast to the variable's class. A view with this id that is not a
      // NonSwipeableViewPager raises ClassCastException here instead of the missing-view
      // exception.
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a wrong root class surfaces as
      // ClassCastException, not as a missing id.
      return new ActivityImgFilterBinding((LinearLayout) rootView, imageBack, imageMore,
          imagePreview, lyFilterBack, lyFilterDone, lyTopView, lyView, tabs, viewpager);
    }
    // getResourceName converts the stored int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
