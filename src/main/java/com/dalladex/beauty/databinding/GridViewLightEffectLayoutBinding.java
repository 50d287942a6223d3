/*
 * Gives typed access to a layout with one required image view under a RelativeLayout root. inflate
 * builds the tree detached, adds it to the given parent if asked, then passes the root to bind,
 * which resolves light_effect_imageView or throws.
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

public final class GridViewLightEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lightEffectImageView;

  @NonNull
  public static GridViewLightEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewLightEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so root is the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.grid_view_light_effect_layout, parent, false);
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

  private GridViewLightEffectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lightEffectImageView) {
    this.rootView = rootView;
    this.lightEffectImageView = lightEffectImageView;
  }

  @NonNull
  public static GridViewLightEffectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There is a single lookup, so the only id this block can leave behind for the exception is
    // light_effect_imageView.
    missingId: {
      id = R.id.light_effect_imageView;
      ImageView lightEffectImageView = ViewBindings.findChildViewById(rootView, id);
      if (lightEffectImageView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here.
      return new GridViewLightEffectLayoutBinding((RelativeLayout) rootView, lightEffectImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
