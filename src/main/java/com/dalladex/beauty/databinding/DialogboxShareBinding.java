/*
 * Binds the share dialog layout by taking a RelativeLayout root and resolving nine required
 * descendants into final public fields. They are one Lottie animation view, two image buttons, two
 * text views, two buttons and two nested RelativeLayouts. inflate hands its root to bind, and bind
 * either returns a fully filled instance or throws, so callers can use every field without null
 * checks. getRoot gives back the same root that bind received.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

public final class DialogboxShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton appIcon;

  @NonNull
  public final RelativeLayout bottomButtons;

  @NonNull
  public final ImageButton closeView;

  @NonNull
  public final TextView headPart;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView messagePart;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final Button suggestions;

  @NonNull
  public static DialogboxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent. Attaching
    // happens next, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogbox_share, parent, false);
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
   * Reached only from bind, after all nine views have been found.
   */
  private DialogboxShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton appIcon,
      @NonNull RelativeLayout bottomButtons, @NonNull ImageButton closeView,
      @NonNull TextView headPart, @NonNull RelativeLayout mainLayout, @NonNull TextView messagePart,
      @NonNull Button rateNow, @NonNull Button suggestions) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appIcon = appIcon;
    this.bottomButtons = bottomButtons;
    this.closeView = closeView;
    this.headPart = headPart;
    this.mainLayout = mainLayout;
    this.messagePart = messagePart;
    this.rateNow = rateNow;
    this.suggestions = suggestions;
  }

  @NonNull
  public static DialogboxShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from animation_view to suggestions and stop at the first miss. When several
    // views are absent, only the earliest one in this order is reported.
    missingId: {
      id = R.id.animation_view;
      // The view's type comes from the target variable. A view with this id but of another class
      // fails here with ClassCastException rather than reaching the break.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageButton appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      RelativeLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.head_part;
      TextView headPart = ViewBindings.findChildViewById(rootView, id);
      if (headPart == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message_part;
      TextView messagePart = ViewBindings.findChildViewById(rootView, id);
      if (messagePart == null) {
        break missingId;
      }

      id = R.id.rate_now;
      Button rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.suggestions;
      Button suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast, even when every child was found.
      return new DialogboxShareBinding((RelativeLayout) rootView, animationView, appIcon,
          bottomButtons, closeView, headPart, mainLayout, messagePart, rateNow, suggestions);
    }
    // Turns the recorded id into its full resource name for the message. An id the resources
    // cannot resolve makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
