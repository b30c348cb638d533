/*
 * Binds the dialog_folder_add layout, which has a RelativeLayout root, a card, an EditText for the
 * folder name, a path text view, a title, and create and cancel text views. inflate turns the
 * layout into a view tree and hands it to bind, which finds eight children by id and passes them
 * with the root to the private constructor. Callers reach the whole tree through getRoot and
 * individual views through the public final fields.
 */
package com.garlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlera.R;

public final class DialogFolderAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCreateFolderDialog;

  @NonNull
  public final TextView dialogFolderCancle;

  @NonNull
  public final TextView dialogFolderCreate;

  /**
   * Declared as EditText, so a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText editTextFolderNm;

  @NonNull
  public final LinearLayout ly;

  /**
   * Set from its own id lookup, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout relCreateNewFolder;

  @NonNull
  public final TextView titleCreateFolder;

  @NonNull
  public final TextView tvFolderPath;

  private DialogFolderAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCreateFolderDialog, @NonNull TextView dialogFolderCancle,
      @NonNull TextView dialogFolderCreate, @NonNull EditText editTextFolderNm,
      @NonNull LinearLayout ly, @NonNull RelativeLayout relCreateNewFolder,
      @NonNull TextView titleCreateFolder, @NonNull TextView tvFolderPath) {
    this.rootView = rootView;
    this.cardCreateFolderDialog = cardCreateFolderDialog;
    this.dialogFolderCancle = dialogFolderCancle;
    this.dialogFolderCreate = dialogFolderCreate;
    this.editTextFolderNm = editTextFolderNm;
    this.ly = ly;
    this.relCreateNewFolder = relCreateNewFolder;
    this.titleCreateFolder = titleCreateFolder;
    this.tvFolderPath = tvFolderPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFolderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container-derived layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFolderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read layout parameters from it while
    // leaving the attach to the addView call below.
    View root = inflater.inflate(R.layout.dialog_folder_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFolderAddBinding bind(@NonNull View rootView) {
    // Reused for every lookup; after a break it still holds the id that failed, which is what the
    // message reports.
    int id;
    missingId: {
      id = R.id.card_create_folder_dialog;
      CardView cardCreateFolderDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardCreateFolderDialog == null) {
        break missingId;
      }

      id = R.id.dialog_folder_cancle;
      TextView dialogFolderCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFolderCancle == null) {
        break missingId;
      }

      id = R.id.dialog_folder_create;
      TextView dialogFolderCreate = ViewBindings.findChildViewById(rootView, id);
      if (dialogFolderCreate == null) {
        break missingId;
      }

      id = R.id.editText_folder_nm;
      EditText editTextFolderNm = ViewBindings.findChildViewById(rootView, id);
      if (editTextFolderNm == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both ly and tv_folder_path were missing, the error
      // would name ly, the earlier one.
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.rel_create_new_folder;
      RelativeLayout relCreateNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (relCreateNewFolder == null) {
        break missingId;
      }

      id = R.id.title_create_folder;
      TextView titleCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (titleCreateFolder == null) {
        break missingId;
      }

      id = R.id.tv_folder_path;
      TextView tvFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderPath == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogFolderAddBinding((RelativeLayout) rootView, cardCreateFolderDialog,
          dialogFolderCancle, dialogFolderCreate, editTextFolderNm, ly, relCreateNewFolder,
          titleCreateFolder, tvFolderPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
