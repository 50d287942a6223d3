/*
 * Holds typed references for a list item layout: a RelativeLayout root with the image views
 * imageView1 and new_image_download_symbol and a nested RelativeLayout. Both inflate overloads end
 * in bind, which can also be called on a root that is already inflated. bind fills every field or
 * throws, so no field is null on a returned instance.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.beauty.R;

public final class Gridimagelist2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout layoutShape;

  @NonNull
  public final ImageView newImageDownloadSymbol;

  @NonNull
  public static Gridimagelist2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gridimagelist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridimagelist2, parent, false);
    // Attaching is done here rather than by the inflater so that root stays the layout root. A
    // null parent with attachToParent true throws on this line.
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

  private Gridimagelist2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull RelativeLayout layoutShape, @NonNull ImageView newImageDownloadSymbol) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.layoutShape = layoutShape;
    this.newImageDownloadSymbol = newImageDownloadSymbol;
  }

  @NonNull
  public static Gridimagelist2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first failure. With imageView1 missing, id stays imageView1 and the
    // other two views are never searched.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout_shape;
      RelativeLayout layoutShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutShape == null) {
        break missingId;
      }

      id = R.id.new_image_download_symbol;
      ImageView newImageDownloadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (newImageDownloadSymbol == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new Gridimagelist2Binding((RelativeLayout) rootView, imageView1, layoutShape,
          newImageDownloadSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
