/*
 * Binds the view_language_item layout, a row with a selection image, a count text and a language
 * text. inflate builds the row and passes it to bind, which finds the three children under the
 * root and stores them with the root in final fields. If any child is missing, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class ViewLanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayoutCompat lyLanguage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLanguage;

  private ViewLanguageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgSelect, @NonNull LinearLayoutCompat lyLanguage,
      @NonNull TextView tvCount, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.lyLanguage = lyLanguage;
    this.tvCount = tvCount;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; a true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // lyLanguage is not looked up: it is the root cast to LinearLayoutCompat, so it and
      // getRoot() are the same object. id is left unchanged here, so a later failure at tv_count
      // still reports tv_count. A root of another type throws ClassCastException at this point.
      LinearLayoutCompat lyLanguage = (LinearLayoutCompat) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ViewLanguageItemBinding((LinearLayoutCompat) rootView, imgSelect, lyLanguage,
          tvCount, tvLanguage);
    }
    // id always holds a child ID here, never the root's, since the root is obtained by casting
    // rather than by lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
