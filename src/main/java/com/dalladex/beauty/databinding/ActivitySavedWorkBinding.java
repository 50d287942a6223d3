/*
 * Binds the views of the activity_saved_work layout to typed final fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up five child ids in order and throws
 * on the first one that is absent. The root must be a RelativeLayout, because bind casts it and
 * stores it as both rootView and relMain.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

public final class ActivitySavedWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relLottieAd;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout relMain;

  private ActivitySavedWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewAd, @NonNull GridView gridView1,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1, @NonNull RelativeLayout relLottieAd,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.animationViewAd = animationViewAd;
    this.gridView1 = gridView1;
    this.rel = rel;
    this.rel1 = rel1;
    this.relLottieAd = relLottieAd;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root is returned. Attaching happens separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if both animation_view_ad and rel are missing, the error
      // names animation_view_ad.
      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.gridView1;
      GridView gridView1 = ViewBindings.findChildViewById(rootView, id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_lottie_ad;
      RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
      if (relLottieAd == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five child
      // lookups have already passed.
      RelativeLayout relMain = (RelativeLayout) rootView;

      // Argument order must follow the constructor. rel, rel1 and relLottieAd share a type, so
      // swapping them would compile but bind the wrong views.
      return new ActivitySavedWorkBinding((RelativeLayout) rootView, animationViewAd, gridView1,
          rel, rel1, relLottieAd, relMain);
    }
    // Reached only through a break, with id set to the first missing view's id. getResourceName
    // renders it as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
