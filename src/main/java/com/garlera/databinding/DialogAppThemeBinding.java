/*
 * Binds the dialog_app_theme layout, whose root is a NestedScrollView holding a radio group with
 * dark, light and system theme buttons and a LinearLayout. bind looks up five children by id, then
 * reuses the root itself for the scroll view field, and hands all of them to the private
 * constructor; inflate is only a front end to bind.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class DialogAppThemeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbThemeDark;

  @NonNull
  public final RadioButton rbThemeLight;

  @NonNull
  public final RadioButton rbThemeSystem;

  @NonNull
  public final LinearLayout sortingDialogHolder;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final NestedScrollView sortingDialogScrollview;

  private DialogAppThemeBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbThemeDark,
      @NonNull RadioButton rbThemeLight, @NonNull RadioButton rbThemeSystem,
      @NonNull LinearLayout sortingDialogHolder, @NonNull NestedScrollView sortingDialogScrollview) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbThemeDark = rbThemeDark;
    this.rbThemeLight = rbThemeLight;
    this.rbThemeSystem = rbThemeSystem;
    this.sortingDialogHolder = sortingDialogHolder;
    this.sortingDialogScrollview = sortingDialogScrollview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the check below, so the
    // same path serves both attach choices.
    View root = inflater.inflate(R.layout.dialog_app_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppThemeBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought, so the exception below can name whichever of the five
    // lookups failed first.
    int id;
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_theme_dark;
      RadioButton rbThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (rbThemeDark == null) {
        break missingId;
      }

      id = R.id.rb_theme_light;
      RadioButton rbThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (rbThemeLight == null) {
        break missingId;
      }

      id = R.id.rb_theme_system;
      RadioButton rbThemeSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbThemeSystem == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_holder;
      LinearLayout sortingDialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogHolder == null) {
        break missingId;
      }

      // No lookup is needed here because the scroll view is the root; a root of another type
      // throws ClassCastException on this cast, before the constructor runs.
      NestedScrollView sortingDialogScrollview = (NestedScrollView) rootView;

      return new DialogAppThemeBinding((NestedScrollView) rootView, radioGroup, rbThemeDark,
          rbThemeLight, rbThemeSystem, sortingDialogHolder, sortingDialogScrollview);
    }
    // Reached only by a break; the id is turned into its resource name, such as the one for
    // rb_theme_light when only that button is missing, and wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
