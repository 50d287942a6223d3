/*
 * Gives typed, non-null access to the views of the splash-screen layout, covering ad placeholders,
 * Lottie and shimmer animations, an image and the start controls. inflate builds the tree from
 * R.layout.activity_splash_screen and passes the root to bind. bind resolves each child by id in
 * declaration order and constructs the binding only once all are found. A missing child ends the
 * lookup with a NullPointerException naming that id, so a returned instance never has a null
 * field.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Unlike the share-image binding, every field other than rootView comes from a child lookup; the
 * root is cast to RelativeLayout only in the constructor call.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adPlacement;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final LottieAnimationView animationViewBeauty2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ShimmerLayout loadingAdBannerAnimation;

  @NonNull
  public final RelativeLayout loadingAdBannerLayout;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ShimmerLayout shimmerAdText;

  @NonNull
  public final ShimmerLayout shimmerText;

  @NonNull
  public final RelativeLayout splashScreen;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView startText;

  /**
   * Only bind calls this, after checking each view; the constructor itself performs no checks.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull TextView adPlacement,
      @NonNull LottieAnimationView animationViewAd,
      @NonNull LottieAnimationView animationViewBeauty2, @NonNull CardView cardView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView imageview,
      @NonNull ShimmerLayout loadingAdBannerAnimation,
      @NonNull RelativeLayout loadingAdBannerLayout, @NonNull RelativeLayout relLottieAd,
      @NonNull ShimmerLayout shimmerAdText, @NonNull ShimmerLayout shimmerText,
      @NonNull RelativeLayout splashScreen, @NonNull RelativeLayout startLayout,
      @NonNull TextView startText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adPlacement = adPlacement;
    this.animationViewAd = animationViewAd;
    this.animationViewBeauty2 = animationViewBeauty2;
    this.cardView = cardView;
    this.flAdplaceholder = flAdplaceholder;
    this.imageview = imageview;
    this.loadingAdBannerAnimation = loadingAdBannerAnimation;
    this.loadingAdBannerLayout = loadingAdBannerLayout;
    this.relLottieAd = relLottieAd;
    this.shimmerAdText = shimmerAdText;
    this.shimmerText = shimmerText;
    this.splashScreen = splashScreen;
    this.startLayout = startLayout;
    this.startText = startText;
  }

  /**
   * Returns the root given to bind, which is not among the looked-up children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the inflated root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned root is always the
    // layout's top view; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true flag with a null parent fails here with a NullPointerException before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from adLayout to startText; for example, if shimmer_text and
   * start_text are both absent, the error names shimmer_text because its check comes first.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_placement;
      TextView adPlacement = ViewBindings.findChildViewById(rootView, id);
      if (adPlacement == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.animation_view_beauty2;
      LottieAnimationView animationViewBeauty2 = ViewBindings.findChildViewById(rootView, id);
      if (animationViewBeauty2 == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.loading_ad_banner_animation;
      ShimmerLayout loadingAdBannerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdBannerAnimation == null) {
        break missingId;
      }

      id = R.id.loading_ad_banner_layout;
      RelativeLayout loadingAdBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdBannerLayout == null) {
        break missingId;
      }

      id = R.id.rel_lottie_ad;
      RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
      if (relLottieAd == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_text;
      ShimmerLayout shimmerAdText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdText == null) {
        break missingId;
      }

      id = R.id.shimmer_text;
      ShimmerLayout shimmerText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      // splashScreen is resolved as a descendant of the root, so the same id on the root view
      // itself would not satisfy this lookup.
      id = R.id.splashScreen;
      RelativeLayout splashScreen = ViewBindings.findChildViewById(rootView, id);
      if (splashScreen == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast throws ClassCastException if the root is
      // not a RelativeLayout, and parameters of the same type, such as the three ShimmerLayouts,
      // must stay in constructor order.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, adLayout, adPlacement,
          animationViewAd, animationViewBeauty2, cardView, flAdplaceholder, imageview,
          loadingAdBannerAnimation, loadingAdBannerLayout, relLottieAd, shimmerAdText, shimmerText,
          splashScreen, startLayout, startText);
    }
    // id still holds the first failing lookup; getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
