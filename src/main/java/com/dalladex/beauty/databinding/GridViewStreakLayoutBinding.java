/*
 * Binds a RelativeLayout-rooted layout with three required image views. Either inflate overload
 * produces the root and hands it to bind. bind checks the three ids in a fixed order and returns
 * an instance only when all are present; otherwise it throws with the name of the first one
 * missing.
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

public final class GridViewStreakLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lightEffectDownloadImageView;

  @NonNull
  public final ImageView lightEffectImageView;

  @NonNull
  public final ImageView newImageDownloadSymbol;

  @NonNull
  public static GridViewStreakLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewStreakLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because the inflater is not asked to attach. The later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_view_streak_layout, parent, false);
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
   * Only bind calls this, so each field it sets has already passed a null check.
   */
  private GridViewStreakLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lightEffectDownloadImageView, @NonNull ImageView lightEffectImageView,
      @NonNull ImageView newImageDownloadSymbol) {
    this.rootView = rootView;
    this.lightEffectDownloadImageView = lightEffectDownloadImageView;
    this.lightEffectImageView = lightEffectImageView;
    this.newImageDownloadSymbol = newImageDownloadSymbol;
  }

  @NonNull
  public static GridViewStreakLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for the message. If both light_effect_download_imageView and
    // new_image_download_symbol are absent, the first lookup fails and the rest are skipped, so
    // only light_effect_download_imageView is named.
    missingId: {
      id = R.id.light_effect_download_imageView;
      ImageView lightEffectDownloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (lightEffectDownloadImageView == null) {
        break missingId;
      }

      id = R.id.light_effect_imageView;
      ImageView lightEffectImageView = ViewBindings.findChildViewById(rootView, id);
      if (lightEffectImageView == null) {
        break missingId;
      }

      id = R.id.new_image_download_symbol;
      ImageView newImageDownloadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (newImageDownloadSymbol == null) {
        break missingId;
      }

      return new GridViewStreakLayoutBinding((RelativeLayout) rootView, lightEffectDownloadImageView,
          lightEffectImageView, newImageDownloadSymbol);
    }
    // The failed id is turned into its resource name. An id that cannot be resolved would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
