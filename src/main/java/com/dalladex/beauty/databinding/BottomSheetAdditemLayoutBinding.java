/*
 * Gives typed access to the seven views of the bottom_sheet_additem_layout layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind; bind looks up each id in
 * turn, throws a NullPointerException naming the first one that is missing, and otherwise creates
 * the object through the private constructor.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.beauty.R;

/**
 * The views come in pairs of numbered ids, such as btn_subscribe, btn_subscribe2 and
 * btn_subscribe3, and each is a separate required view with its own field.
 */
public final class BottomSheetAdditemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnSubscribe;

  @NonNull
  public final TextView btnSubscribe2;

  @NonNull
  public final TextView btnSubscribe3;

  @NonNull
  public final ImageView btnWatchAd;

  @NonNull
  public final TextView btnWatchAd2;

  @NonNull
  public final TextView btnWatchAd3;

  /**
   * The argument order must match the single call in bind; only that call creates instances.
   */
  private BottomSheetAdditemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView btnSubscribe,
      @NonNull TextView btnSubscribe2, @NonNull TextView btnSubscribe3,
      @NonNull ImageView btnWatchAd, @NonNull TextView btnWatchAd2, @NonNull TextView btnWatchAd3) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribe2 = btnSubscribe2;
    this.btnSubscribe3 = btnSubscribe3;
    this.btnWatchAd = btnWatchAd;
    this.btnWatchAd2 = btnWatchAd2;
    this.btnWatchAd3 = btnWatchAd3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAdditemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is otherwise called on it
   * after inflating with false.
   */
  @NonNull
  public static BottomSheetAdditemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_additem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, because the root is cast to one once all lookups
   * succeed.
   */
  @NonNull
  public static BottomSheetAdditemLayoutBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be named in the error.
    int id;
    // The first id whose lookup returns null breaks out of this block, leaving id set to it; for
    // example, a missing btn_watch_ad2 stops the checks before btn_watch_ad3.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      ImageView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_subscribe2;
      TextView btnSubscribe2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe2 == null) {
        break missingId;
      }

      id = R.id.btn_subscribe3;
      TextView btnSubscribe3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe3 == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      ImageView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad2;
      TextView btnWatchAd2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd2 == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad3;
      TextView btnWatchAd3 = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd3 == null) {
        break missingId;
      }

      // Only reached when all seven views were found; a root of another type throws a
      // ClassCastException here instead of the missing-view error.
      return new BottomSheetAdditemLayoutBinding((LinearLayout) rootView, btnClose, btnSubscribe,
          btnSubscribe2, btnSubscribe3, btnWatchAd, btnWatchAd2, btnWatchAd3);
    }
    // Resolves the recorded id to its resource name for the message, so the failure names the
    // layout entry and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
