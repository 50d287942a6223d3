/*
 * Binds the views of a card-shaped list item. Either inflate overload builds
 * R.layout.list_item_layout_exposure, may attach it to a parent, and passes the root to bind. bind
 * finds three required ImageViews by id and stores them with the root in final fields, so callers
 * reach them without repeated lookups. If any child is absent, bind throws and names the first id
 * it could not find.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.beauty.R;

public final class ListItemLayoutExposureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView subscribeView;

  @NonNull
  public final ImageView ticView;

  private ListItemLayoutExposureBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView subscribeView, @NonNull ImageView ticView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.subscribeView = subscribeView;
    this.ticView = ticView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller gets a detached root that no
    // container has given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; the addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutExposureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      ImageView subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.tic_view;
      ImageView ticView = ViewBindings.findChildViewById(rootView, id);
      if (ticView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root makes bind throw
      // ClassCastException here.
      return new ListItemLayoutExposureBinding((CardView) rootView, imageView, subscribeView,
          ticView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
