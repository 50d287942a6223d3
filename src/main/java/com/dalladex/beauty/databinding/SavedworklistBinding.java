/*
 * Binds a saved-work row: a RelativeLayout root with an ImageView and delete and share
 * ImageButtons. inflate builds R.layout.savedworklist and hands the root to bind. bind finds the
 * three children by id and stores them in final fields, with the root stored twice. Field r is not
 * looked up like the other children, because it is the root view itself.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.beauty.R;

public final class SavedworklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView imageView1;

  /**
   * Always the same object as rootView, taken from the cast root in bind, so no separate id lookup
   * can fail for it.
   */
  @NonNull
  public final RelativeLayout r;

  @NonNull
  public final ImageButton share;

  private SavedworklistBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton delete,
      @NonNull ImageView imageView1, @NonNull RelativeLayout r,
      @NonNull ImageButton share) {
    this.rootView = rootView;
    this.delete = delete;
    this.imageView1 = imageView1;
    this.r = r;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedworklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedworklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savedworklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedworklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run delete, imageView1, then share; a break at the first null carries that id to the
    // error message below.
    missingId: {
      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root also serves as the value for r, so this cast requires a RelativeLayout root and
      // throws ClassCastException for any other type.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new SavedworklistBinding((RelativeLayout) rootView, delete, imageView1,
          rootRelativeLayout, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
