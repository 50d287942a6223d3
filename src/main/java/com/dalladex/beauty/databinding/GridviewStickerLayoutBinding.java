/*
 * Binds a layout with two required image views under a RelativeLayout root. inflate builds the
 * tree, attaches it only when asked, and passes the root to bind. bind resolves
 * light_effect_imageView and then new_image_download_symbol, and returns an instance only when
 * both exist.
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

public final class GridviewStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lightEffectImageView;

  @NonNull
  public final ImageView newImageDownloadSymbol;

  @NonNull
  public static GridviewStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind needs. Until
    // the addView below, parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.gridview_sticker_layout, parent, false);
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

  private GridviewStickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lightEffectImageView, @NonNull ImageView newImageDownloadSymbol) {
    this.rootView = rootView;
    this.lightEffectImageView = lightEffectImageView;
    this.newImageDownloadSymbol = newImageDownloadSymbol;
  }

  @NonNull
  public static GridviewStickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If light_effect_imageView is present but new_image_download_symbol is not, the second break
    // fires with id holding new_image_download_symbol, and the exception message names it.
    missingId: {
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

      // Throws ClassCastException when the root passed to bind is not a RelativeLayout, even if
      // both children were found.
      return new GridviewStickerLayoutBinding((RelativeLayout) rootView, lightEffectImageView,
          newImageDownloadSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
