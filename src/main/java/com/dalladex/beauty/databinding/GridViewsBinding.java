/*
 * Binds a grid cell layout with a RelativeLayout root, two image views and a nested
 * RelativeLayout. inflate creates the cell and passes it to bind. bind resolves gridImages,
 * layout_shape and new_image_download_symbol in turn and either returns an instance with all three
 * set or throws.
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

public final class GridViewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gridImages;

  @NonNull
  public final RelativeLayout layoutShape;

  @NonNull
  public final ImageView newImageDownloadSymbol;

  @NonNull
  public static GridViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A caller can pass parent only for its layout parameters, with
    // attachToParent false, and still get the layout root back.
    View root = inflater.inflate(R.layout.grid_views, parent, false);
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

  private GridViewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gridImages,
      @NonNull RelativeLayout layoutShape, @NonNull ImageView newImageDownloadSymbol) {
    this.rootView = rootView;
    this.gridImages = gridImages;
    this.layoutShape = layoutShape;
    this.newImageDownloadSymbol = newImageDownloadSymbol;
  }

  @NonNull
  public static GridViewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // When gridImages resolves but layout_shape does not, the break leaves id set to layout_shape.
    // new_image_download_symbol is never looked up, and the exception names layout_shape.
    missingId: {
      id = R.id.gridImages;
      ImageView gridImages = ViewBindings.findChildViewById(rootView, id);
      if (gridImages == null) {
        break missingId;
      }

      id = R.id.layout_shape;
      // A view with this id that is not a RelativeLayout fails with ClassCastException on this
      // assignment.
      RelativeLayout layoutShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutShape == null) {
        break missingId;
      }

      id = R.id.new_image_download_symbol;
      ImageView newImageDownloadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (newImageDownloadSymbol == null) {
        break missingId;
      }

      return new GridViewsBinding((RelativeLayout) rootView, gridImages, layoutShape,
          newImageDownloadSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
