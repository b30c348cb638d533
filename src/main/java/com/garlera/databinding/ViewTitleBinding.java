/*
 * Wraps the view_title layout, whose LinearLayout root is also exposed as lyDateImg and contains
 * the TextView tvDateOfImg2. bind resolves that one child and throws a NullPointerException naming
 * its resource when it is absent, so a built binding always holds both views. inflate creates the
 * layout without attaching through the inflater and then hands its root to bind.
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

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyDateImg;

  @NonNull
  public final TextView tvDateOfImg2;

  private ViewTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyDateImg,
      @NonNull TextView tvDateOfImg2) {
    this.rootView = rootView;
    this.lyDateImg = lyDateImg;
    this.tvDateOfImg2 = tvDateOfImg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout lyDateImg = (LinearLayout) rootView;

      id = R.id.tv_date_of_img2;
      TextView tvDateOfImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfImg2 == null) {
        break missingId;
      }

      return new ViewTitleBinding((LinearLayout) rootView, lyDateImg, tvDateOfImg2);
    }
    // This is reached only through the break above, so id is R.id.tv_date_of_img2 and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
