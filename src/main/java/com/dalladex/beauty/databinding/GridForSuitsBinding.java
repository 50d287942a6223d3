/*
 * Binds one grid item layout: a RelativeLayout root holding two image views and a nested
 * RelativeLayout, each exposed as a final public field. The two inflate overloads create the tree
 * and pass its root to bind. bind either returns a complete instance or throws, naming the first
 * view it could not find.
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

public final class GridForSuitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout layoutShape;

  @NonNull
  public final ImageView newImageDownloadSymbol;

  @NonNull
  public static GridForSuitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridForSuitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root and not parent. The
    // explicit addView then attaches it when asked, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.grid_for_suits, parent, false);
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

  private GridForSuitsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull RelativeLayout layoutShape, @NonNull ImageView newImageDownloadSymbol) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.layoutShape = layoutShape;
    this.newImageDownloadSymbol = newImageDownloadSymbol;
  }

  @NonNull
  public static GridForSuitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If imageView1 and layout_shape resolve but new_image_download_symbol does not, the break
    // leaves id set to new_image_download_symbol and the exception reports that name.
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

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new GridForSuitsBinding((RelativeLayout) rootView, imageView1, layoutShape,
          newImageDownloadSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
