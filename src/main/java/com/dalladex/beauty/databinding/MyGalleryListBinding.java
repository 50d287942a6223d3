/*
 * Holds the views of a gallery row whose root is a RelativeLayout: a thumbnail ImageView and
 * delete and share ImageButtons. Either inflate overload builds R.layout.my_gallery_list and
 * passes the root to bind. bind looks up the three children by id in a fixed order and keeps them
 * with the root in final fields.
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

public final class MyGalleryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteImage;

  @NonNull
  public final ImageButton shareImage;

  @NonNull
  public final ImageView thumbImage;

  private MyGalleryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton deleteImage,
      @NonNull ImageButton shareImage, @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.shareImage = shareImage;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller gets a detached row and
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view separately still gives the root
    // layout params from the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGalleryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run delete, share, then thumbnail, and a break skips the return while id still holds
    // the failed lookup. For example, if share_image is absent, the error names share_image even
    // when thumbImage is missing too.
    missingId: {
      id = R.id.delete_image;
      ImageButton deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageButton shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      return new MyGalleryListBinding((RelativeLayout) rootView, deleteImage, shareImage,
          thumbImage);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
