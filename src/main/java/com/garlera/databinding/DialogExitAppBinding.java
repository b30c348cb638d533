/*
 * Binds the dialog_exit_app layout, rooted in a LinearLayoutCompat. The layout carries exit and
 * cancel text views, a title, a FrameLayout placeholder, a divider and two ad containers, one of
 * them the NativeAdLayout type from the imported com.facebook.ads package. bind resolves eight
 * children by id in a fixed order and builds the holder only once all are found; inflate just
 * inflates and forwards to bind. The fields are final and set once, so a binding keeps pointing at
 * the views of the tree it was built from.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.garlera.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout admobAdPlaceholder;

  @NonNull
  public final TextView dialogExit;

  @NonNull
  public final TextView dialogExitCancle;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final NativeAdLayout mycontainer;

  @NonNull
  public final LinearLayoutCompat nativeAdContainer;

  @NonNull
  public final TextView titleDelete;

  /**
   * Typed as plain View, so the layout may use any view class for this id and the lookup will
   * still match.
   */
  @NonNull
  public final View viewAdsDivider;

  private DialogExitAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout admobAdPlaceholder, @NonNull TextView dialogExit,
      @NonNull TextView dialogExitCancle, @NonNull LinearLayout ly,
      @NonNull NativeAdLayout mycontainer, @NonNull LinearLayoutCompat nativeAdContainer,
      @NonNull TextView titleDelete, @NonNull View viewAdsDivider) {
    this.rootView = rootView;
    this.admobAdPlaceholder = admobAdPlaceholder;
    this.dialogExit = dialogExit;
    this.dialogExitCancle = dialogExitCancle;
    this.ly = ly;
    this.mycontainer = mycontainer;
    this.nativeAdContainer = nativeAdContainer;
    this.titleDelete = titleDelete;
    this.viewAdsDivider = viewAdsDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout parameters; addView below
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks here, so the constructor
    // never sees a missing view.
    missingId: {
      id = R.id.admob_ad_placeholder;
      FrameLayout admobAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (admobAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.dialog_exit;
      TextView dialogExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExit == null) {
        break missingId;
      }

      id = R.id.dialog_exit_cancle;
      TextView dialogExitCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitCancle == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.mycontainer;
      // The variable type drives the cast of the lookup result, so a view with this id of another
      // class fails with ClassCastException rather than yielding null.
      NativeAdLayout mycontainer = ViewBindings.findChildViewById(rootView, id);
      if (mycontainer == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayoutCompat nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.title_delete;
      TextView titleDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleDelete == null) {
        break missingId;
      }

      id = R.id.view_ads_divider;
      View viewAdsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsDivider == null) {
        break missingId;
      }

      return new DialogExitAppBinding((LinearLayoutCompat) rootView, admobAdPlaceholder, dialogExit,
          dialogExitCancle, ly, mycontainer, nativeAdContainer, titleDelete, viewAdsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With all eight views present this line is never reached; otherwise the message names the
    // first absent id, for example view_ads_divider if only the divider is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
