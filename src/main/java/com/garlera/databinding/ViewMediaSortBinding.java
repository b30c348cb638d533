/*
 * Binds the view_media_sort layout, a scrollable panel with four sort-key radio buttons (count,
 * last modified, name, size), two order buttons, their two RadioGroups, a holder and a note text.
 * inflate builds the layout and passes the root to bind, which finds eleven children by ID and
 * uses the root itself as the scroll view. Everything goes into final fields set once in the
 * private constructor. A missing child makes bind throw, so callers either get every view or an
 * exception naming the first one absent.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class ViewMediaSortBinding implements ViewBinding {
  /**
   * Also stored as sortingDialogScrollview; both fields hold the same NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton orderAscending;

  @NonNull
  public final RadioButton orderDescending;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioOrder;

  @NonNull
  public final RadioButton sortCount;

  @NonNull
  public final RadioButton sortLastModified;

  @NonNull
  public final RadioButton sortName;

  @NonNull
  public final RadioButton sortSize;

  @NonNull
  public final LinearLayout sortingDialogHolder;

  @NonNull
  public final NestedScrollView sortingDialogScrollview;

  /**
   * The note text is looked up last, after the root cast, so a wrong root class throws before a
   * missing note can be reported.
   */
  @NonNull
  public final TextView tvSortingNote;

  private ViewMediaSortBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton orderAscending, @NonNull RadioButton orderDescending,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioOrder,
      @NonNull RadioButton sortCount, @NonNull RadioButton sortLastModified,
      @NonNull RadioButton sortName, @NonNull RadioButton sortSize,
      @NonNull LinearLayout sortingDialogHolder, @NonNull NestedScrollView sortingDialogScrollview,
      @NonNull TextView tvSortingNote) {
    this.rootView = rootView;
    this.orderAscending = orderAscending;
    this.orderDescending = orderDescending;
    this.radioGroup = radioGroup;
    this.radioOrder = radioOrder;
    this.sortCount = sortCount;
    this.sortLastModified = sortLastModified;
    this.sortName = sortName;
    this.sortSize = sortSize;
    this.sortingDialogHolder = sortingDialogHolder;
    this.sortingDialogScrollview = sortingDialogScrollview;
    this.tvSortingNote = tvSortingNote;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; addView attaches, and fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_media_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaSortBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error below.
    int id;
    missingId: {
      // Order of lookups fixes which ID the error names; with both order buttons missing,
      // order_ascending is reported.
      id = R.id.order_ascending;
      RadioButton orderAscending = ViewBindings.findChildViewById(rootView, id);
      if (orderAscending == null) {
        break missingId;
      }

      id = R.id.order_descending;
      RadioButton orderDescending = ViewBindings.findChildViewById(rootView, id);
      if (orderDescending == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // radio_group and radio_order are looked up as separate groups; this class sets neither
      // group's buttons nor any checked state.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_order;
      RadioGroup radioOrder = ViewBindings.findChildViewById(rootView, id);
      if (radioOrder == null) {
        break missingId;
      }

      id = R.id.sort_count;
      RadioButton sortCount = ViewBindings.findChildViewById(rootView, id);
      if (sortCount == null) {
        break missingId;
      }

      id = R.id.sort_last_modified;
      RadioButton sortLastModified = ViewBindings.findChildViewById(rootView, id);
      if (sortLastModified == null) {
        break missingId;
      }

      id = R.id.sort_name;
      RadioButton sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.sort_size;
      RadioButton sortSize = ViewBindings.findChildViewById(rootView, id);
      if (sortSize == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_holder;
      LinearLayout sortingDialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogHolder == null) {
        break missingId;
      }

      // The cast sits between lookups and does not touch id. If tv_sorting_note is then missing,
      // id is reassigned just before that lookup, so the message still names tv_sorting_note.
      NestedScrollView sortingDialogScrollview = (NestedScrollView) rootView;

      id = R.id.tv_sorting_note;
      TextView tvSortingNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSortingNote == null) {
        break missingId;
      }

      // rootView and sortingDialogScrollview receive the same reference, so getRoot() returns the
      // scroll view field.
      return new ViewMediaSortBinding((NestedScrollView) rootView, orderAscending, orderDescending,
          radioGroup, radioOrder, sortCount, sortLastModified, sortName, sortSize,
          sortingDialogHolder, sortingDialogScrollview, tvSortingNote);
    }
    // Only a break reaches here; a missing size button, for example, gives a message ending in
    // id/sort_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
