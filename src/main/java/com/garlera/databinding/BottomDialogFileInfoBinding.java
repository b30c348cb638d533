/*
 * Binds the bottom_dialog_file_info layout: a LinearLayout root with fifteen required children,
 * thirteen TextViews and two LinearLayouts. inflate builds the tree and hands it to bind. bind
 * resolves every child by id in the same order as the fields are declared. It returns a binding
 * whose fields are all non-null, or throws at the first absent id.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class BottomDialogFileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogImgInfOk;

  /**
   * Required like every other child, so a layout without this id cannot be bound even if a caller
   * only uses the other fields.
   */
  @NonNull
  public final LinearLayout layoutDuration;

  /**
   * The ly id is also used by BottomSheetDeleteBinding; lookups only search under the given root,
   * so the two layouts do not see each other's views.
   */
  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView titleProperties;

  @NonNull
  public final TextView tvImgInfoLastModified;

  @NonNull
  public final TextView tvImgInfoName;

  @NonNull
  public final TextView tvImgInfoPath;

  @NonNull
  public final TextView tvImgInfoResolution;

  @NonNull
  public final TextView tvImgInfoSize;

  @NonNull
  public final TextView tvItemModified;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvItemPath;

  @NonNull
  public final TextView tvItemResolution;

  @NonNull
  public final TextView tvItemSize;

  @NonNull
  public final TextView tvVidInfoDuration;

  /**
   * Private; the fifteen children arrive in the order bind resolves them.
   */
  private BottomDialogFileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogImgInfOk, @NonNull LinearLayout layoutDuration,
      @NonNull LinearLayout ly, @NonNull TextView titleProperties,
      @NonNull TextView tvImgInfoLastModified, @NonNull TextView tvImgInfoName,
      @NonNull TextView tvImgInfoPath, @NonNull TextView tvImgInfoResolution,
      @NonNull TextView tvImgInfoSize, @NonNull TextView tvItemModified,
      @NonNull TextView tvItemNm, @NonNull TextView tvItemPath, @NonNull TextView tvItemResolution,
      @NonNull TextView tvItemSize, @NonNull TextView tvVidInfoDuration) {
    this.rootView = rootView;
    this.dialogImgInfOk = dialogImgInfOk;
    this.layoutDuration = layoutDuration;
    this.ly = ly;
    this.titleProperties = titleProperties;
    this.tvImgInfoLastModified = tvImgInfoLastModified;
    this.tvImgInfoName = tvImgInfoName;
    this.tvImgInfoPath = tvImgInfoPath;
    this.tvImgInfoResolution = tvImgInfoResolution;
    this.tvImgInfoSize = tvImgInfoSize;
    this.tvItemModified = tvItemModified;
    this.tvItemNm = tvItemNm;
    this.tvItemPath = tvItemPath;
    this.tvItemResolution = tvItemResolution;
    this.tvItemSize = tvItemSize;
    this.tvVidInfoDuration = tvVidInfoDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent; a non-null parent only
    // shapes the root's layout params here.
    View root = inflater.inflate(R.layout.bottom_dialog_file_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is added before bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogFileInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.dialog_img_inf_ok;
      TextView dialogImgInfOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgInfOk == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      LinearLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      // If several descendants carry the ly id, the first one found while scanning rootView's
      // children in order is the one kept.
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.title_properties;
      TextView titleProperties = ViewBindings.findChildViewById(rootView, id);
      if (titleProperties == null) {
        break missingId;
      }

      id = R.id.tv_img_info_last_modified;
      TextView tvImgInfoLastModified = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfoLastModified == null) {
        break missingId;
      }

      id = R.id.tv_img_info_name;
      TextView tvImgInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfoName == null) {
        break missingId;
      }

      id = R.id.tv_img_info_path;
      TextView tvImgInfoPath = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfoPath == null) {
        break missingId;
      }

      id = R.id.tv_img_info_resolution;
      TextView tvImgInfoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfoResolution == null) {
        break missingId;
      }

      id = R.id.tv_img_info_size;
      TextView tvImgInfoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImgInfoSize == null) {
        break missingId;
      }

      id = R.id.tv_item_modified;
      TextView tvItemModified = ViewBindings.findChildViewById(rootView, id);
      if (tvItemModified == null) {
        break missingId;
      }

      id = R.id.tv_item_nm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = R.id.tv_item_path;
      TextView tvItemPath = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPath == null) {
        break missingId;
      }

      id = R.id.tv_item_resolution;
      TextView tvItemResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvItemResolution == null) {
        break missingId;
      }

      id = R.id.tv_item_size;
      TextView tvItemSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSize == null) {
        break missingId;
      }

      id = R.id.tv_vid_info_duration;
      TextView tvVidInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVidInfoDuration == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the LinearLayout cast assumes
      // that is the layout root's type.
      return new BottomDialogFileInfoBinding((LinearLayout) rootView, dialogImgInfOk,
          layoutDuration, ly, titleProperties, tvImgInfoLastModified, tvImgInfoName, tvImgInfoPath,
          tvImgInfoResolution, tvImgInfoSize, tvItemModified, tvItemNm, tvItemPath,
          tvItemResolution, tvItemSize, tvVidInfoDuration);
    }
    // The message names the resource in "package:type/entry" form, e.g.
    // "com.garlera:id/tv_item_size".
    String missingId = rootView.getResources().getResourceName(id);
    // One failure reports one id: with both tv_item_nm and tv_item_size absent, only tv_item_nm is
    // named, since the break comes before tv_item_size is tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
