/*
 * Keeps direct references to the views of one dialog layout with a RelativeLayout root: two image
 * buttons and an edit text. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id and throws if any is absent, so a returned instance never holds a
 * null view.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.beauty.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelDialog;

  @NonNull
  public final ImageButton setTextInStickerView;

  @NonNull
  public final EditText textEditUpdate;

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the call returns the new layout root rather than the
    // parent, and bind needs that root. The parent only supplies layout parameters, and an
    // attachToParent of true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton cancelDialog,
      @NonNull ImageButton setTextInStickerView, @NonNull EditText textEditUpdate) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.setTextInStickerView = setTextInStickerView;
    this.textEditUpdate = textEditUpdate;
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw, with id still set to the lookup that
    // failed. If cancel_dialog is found but setText_inStickerView is not, the message names
    // setText_inStickerView and textEdit_update is never searched.
    missingId: {
      id = R.id.cancel_dialog;
      ImageButton cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.setText_inStickerView;
      ImageButton setTextInStickerView = ViewBindings.findChildViewById(rootView, id);
      if (setTextInStickerView == null) {
        break missingId;
      }

      id = R.id.textEdit_update;
      EditText textEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textEditUpdate == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root; any other root type fails here with
      // ClassCastException.
      return new DialogBinding((RelativeLayout) rootView, cancelDialog, setTextInStickerView,
          textEditUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
