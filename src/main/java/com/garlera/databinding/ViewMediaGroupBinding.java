/*
 * Binds the view_media_group layout, a scrollable panel of radio buttons: seven for how media are
 * grouped and two for ascending or descending order. These sit in two RadioGroups inside a holder
 * LinearLayout. inflate builds the layout and passes its root to bind, which finds the twelve
 * children by ID, takes the root itself as the scroll view, and stores all of them in final
 * fields. The class sets no listeners or checked state; callers do that through the public fields.
 * A missing child makes bind throw, so a returned binding is always complete.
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

public final class ViewMediaGroupBinding implements ViewBinding {
  /**
   * The same object is also stored as sortingDialogScrollview, so both names refer to one
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton groupExtension;

  @NonNull
  public final RadioButton groupFiles;

  @NonNull
  public final RadioButton groupLastModifiedDaily;

  @NonNull
  public final RadioButton groupLastModifiedMonthly;

  @NonNull
  public final RadioButton groupNone;

  @NonNull
  public final RadioButton groupTakenDaily;

  @NonNull
  public final RadioButton groupTakenMonthly;

  @NonNull
  public final RadioButton orderAscending;

  @NonNull
  public final RadioButton orderDesending;

  /**
   * This class assigns no buttons to radioGroup or radioOrder; which buttons each group holds
   * comes from the inflated layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioOrder;

  @NonNull
  public final LinearLayout sortingDialogHolder;

  @NonNull
  public final NestedScrollView sortingDialogScrollview;

  private ViewMediaGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton groupExtension, @NonNull RadioButton groupFiles,
      @NonNull RadioButton groupLastModifiedDaily, @NonNull RadioButton groupLastModifiedMonthly,
      @NonNull RadioButton groupNone, @NonNull RadioButton groupTakenDaily,
      @NonNull RadioButton groupTakenMonthly, @NonNull RadioButton orderAscending,
      @NonNull RadioButton orderDesending, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioOrder, @NonNull LinearLayout sortingDialogHolder,
      @NonNull NestedScrollView sortingDialogScrollview) {
    this.rootView = rootView;
    this.groupExtension = groupExtension;
    this.groupFiles = groupFiles;
    this.groupLastModifiedDaily = groupLastModifiedDaily;
    this.groupLastModifiedMonthly = groupLastModifiedMonthly;
    this.groupNone = groupNone;
    this.groupTakenDaily = groupTakenDaily;
    this.groupTakenMonthly = groupTakenMonthly;
    this.orderAscending = orderAscending;
    this.orderDesending = orderDesending;
    this.radioGroup = radioGroup;
    this.radioOrder = radioOrder;
    this.sortingDialogHolder = sortingDialogHolder;
    this.sortingDialogScrollview = sortingDialogScrollview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; the inflater uses the parent only to resolve layout
    // parameters, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_media_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaGroupBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error below.
    int id;
    missingId: {
      // The twelve lookups run in field order. When several views are missing, the one checked
      // earliest is reported; for example, group_extension is named before radio_order.
      id = R.id.group_extension;
      RadioButton groupExtension = ViewBindings.findChildViewById(rootView, id);
      if (groupExtension == null) {
        break missingId;
      }

      id = R.id.group_files;
      RadioButton groupFiles = ViewBindings.findChildViewById(rootView, id);
      if (groupFiles == null) {
        break missingId;
      }

      id = R.id.group_last_modified_daily;
      RadioButton groupLastModifiedDaily = ViewBindings.findChildViewById(rootView, id);
      if (groupLastModifiedDaily == null) {
        break missingId;
      }

      id = R.id.group_last_modified_monthly;
      RadioButton groupLastModifiedMonthly = ViewBindings.findChildViewById(rootView, id);
      if (groupLastModifiedMonthly == null) {
        break missingId;
      }

      id = R.id.group_none;
      RadioButton groupNone = ViewBindings.findChildViewById(rootView, id);
      if (groupNone == null) {
        break missingId;
      }

      id = R.id.group_taken_daily;
      RadioButton groupTakenDaily = ViewBindings.findChildViewById(rootView, id);
      if (groupTakenDaily == null) {
        break missingId;
      }

      id = R.id.group_taken_monthly;
      RadioButton groupTakenMonthly = ViewBindings.findChildViewById(rootView, id);
      if (groupTakenMonthly == null) {
        break missingId;
      }

      id = R.id.order_ascending;
      RadioButton orderAscending = ViewBindings.findChildViewById(rootView, id);
      if (orderAscending == null) {
        break missingId;
      }

      id = R.id.order_desending;
      RadioButton orderDesending = ViewBindings.findChildViewById(rootView, id);
      if (orderDesending == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // ViewMediaSortBinding uses the same ID constants for radio_group, radio_order,
      // order_ascending and sorting_dialog_holder. Each bind searches only under its own root, so
      // the two layouts do not clash.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_order;
      RadioGroup radioOrder = ViewBindings.findChildViewById(rootView, id);
      if (radioOrder == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_holder;
      LinearLayout sortingDialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogHolder == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root that is not a
      // NestedScrollView therefore throws ClassCastException here, even though every child lookup
      // succeeded.
      NestedScrollView sortingDialogScrollview = (NestedScrollView) rootView;

      // rootView and sortingDialogScrollview are passed the same reference, so getRoot() ==
      // sortingDialogScrollview holds for every binding this method returns.
      return new ViewMediaGroupBinding((NestedScrollView) rootView, groupExtension, groupFiles,
          groupLastModifiedDaily, groupLastModifiedMonthly, groupNone, groupTakenDaily,
          groupTakenMonthly, orderAscending, orderDesending, radioGroup, radioOrder,
          sortingDialogHolder, sortingDialogScrollview);
    }
    // id keeps the value of the last failed lookup; if sorting_dialog_holder is absent the message
    // names it, because the root cast after it was never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
