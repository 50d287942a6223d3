/*
 * Binds the views of the activity_motion_blur layout to typed final fields, so callers reach each
 * child without looking it up again. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. When every lookup succeeds, bind passes the
 * root and all found views to the private constructor, which only stores them. The root must be a
 * RelativeLayout, because bind casts it to one for both rootView and rootRel.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

public final class ActivityMotionBlurBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. rootRel points to the same object,
   * because bind fills both from one cast of the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adjustBars;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton cancelNew;

  @NonNull
  public final ImageButton cuttedImage;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final RelativeLayout handCropView;

  @NonNull
  public final RelativeLayout handCropViewLayout;

  @NonNull
  public final ImageButton helpNew;

  @NonNull
  public final RelativeLayout helpScreenLayout;

  @NonNull
  public final ImageView imageviewMagnifire;

  @NonNull
  public final RelativeLayout magnifireLayout;

  @NonNull
  public final ImageButton motionBlur;

  @NonNull
  public final LinearLayout motionBottomButtons;

  @NonNull
  public final ImageButton motionDraw;

  @NonNull
  public final RelativeLayout motionRootLayout;

  @NonNull
  public final SeekBar motionRotationSeekabr;

  @NonNull
  public final TextView motionRotationText;

  @NonNull
  public final LinearLayout motionTopButtons;

  @NonNull
  public final RelativeLayout newDrawLayout;

  @NonNull
  public final Button no;

  @NonNull
  public final SeekBar offsetDistanceSeekbar;

  @NonNull
  public final TextView offsetDistanceText;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ImageButton reset;

  /**
   * Same instance as rootView, not a separate child. It comes from the cast in bind rather than a
   * lookup, so bind never null-checks it.
   */
  @NonNull
  public final RelativeLayout rootRel;

  @NonNull
  public final RelativeLayout rootRelativeMotionEffect;

  @NonNull
  public final Button yes;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null. The constructor does no checks of its own and keeps the references as given.
   */
  private ActivityMotionBlurBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adjustBars,
      @NonNull LottieAnimationView animationViewAd, @NonNull FrameLayout bannerAdAdapting,
      @NonNull ImageButton cancelNew, @NonNull ImageButton cuttedImage, @NonNull ImageButton done,
      @NonNull RelativeLayout exitActivityShare, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull RelativeLayout handCropView,
      @NonNull RelativeLayout handCropViewLayout, @NonNull ImageButton helpNew,
      @NonNull RelativeLayout helpScreenLayout, @NonNull ImageView imageviewMagnifire,
      @NonNull RelativeLayout magnifireLayout, @NonNull ImageButton motionBlur,
      @NonNull LinearLayout motionBottomButtons, @NonNull ImageButton motionDraw,
      @NonNull RelativeLayout motionRootLayout, @NonNull SeekBar motionRotationSeekabr,
      @NonNull TextView motionRotationText, @NonNull LinearLayout motionTopButtons,
      @NonNull RelativeLayout newDrawLayout, @NonNull Button no,
      @NonNull SeekBar offsetDistanceSeekbar, @NonNull TextView offsetDistanceText,
      @NonNull RelativeLayout relBannerAd, @NonNull RelativeLayout relLottieAd,
      @NonNull ImageButton reset, @NonNull RelativeLayout rootRel,
      @NonNull RelativeLayout rootRelativeMotionEffect, @NonNull Button yes) {
    this.rootView = rootView;
    this.adjustBars = adjustBars;
    this.animationViewAd = animationViewAd;
    this.bannerAdAdapting = bannerAdAdapting;
    this.cancelNew = cancelNew;
    this.cuttedImage = cuttedImage;
    this.done = done;
    this.exitActivityShare = exitActivityShare;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.handCropView = handCropView;
    this.handCropViewLayout = handCropViewLayout;
    this.helpNew = helpNew;
    this.helpScreenLayout = helpScreenLayout;
    this.imageviewMagnifire = imageviewMagnifire;
    this.magnifireLayout = magnifireLayout;
    this.motionBlur = motionBlur;
    this.motionBottomButtons = motionBottomButtons;
    this.motionDraw = motionDraw;
    this.motionRootLayout = motionRootLayout;
    this.motionRotationSeekabr = motionRotationSeekabr;
    this.motionRotationText = motionRotationText;
    this.motionTopButtons = motionTopButtons;
    this.newDrawLayout = newDrawLayout;
    this.no = no;
    this.offsetDistanceSeekbar = offsetDistanceSeekbar;
    this.offsetDistanceText = offsetDistanceText;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.reset = reset;
    this.rootRel = rootRel;
    this.rootRelativeMotionEffect = rootRelativeMotionEffect;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. Passing parent still lets the root's layout params be generated for that
    // container.
    View root = inflater.inflate(R.layout.activity_motion_blur, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is attached before bind runs, so if a required view is
    // missing, the root is already in the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionBlurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly the view that
      // failed. Keep this pattern when adding a view, or the error will report the wrong id.
      id = R.id.adjust_bars;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the id. A view of a different class under that id would fail at this assignment
      // instead.
      LinearLayout adjustBars = ViewBindings.findChildViewById(rootView, id);
      if (adjustBars == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.cancel_new;
      ImageButton cancelNew = ViewBindings.findChildViewById(rootView, id);
      if (cancelNew == null) {
        break missingId;
      }

      id = R.id.cutted_image;
      ImageButton cuttedImage = ViewBindings.findChildViewById(rootView, id);
      if (cuttedImage == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.exit_activity_share;
      RelativeLayout exitActivityShare = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityShare == null) {
        break missingId;
      }

      id = R.id.exit_buttons;
      RelativeLayout exitButtons = ViewBindings.findChildViewById(rootView, id);
      if (exitButtons == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.hand_crop_view;
      RelativeLayout handCropView = ViewBindings.findChildViewById(rootView, id);
      if (handCropView == null) {
        break missingId;
      }

      id = R.id.hand_crop_view_layout;
      RelativeLayout handCropViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (handCropViewLayout == null) {
        break missingId;
      }

      id = R.id.help_new;
      ImageButton helpNew = ViewBindings.findChildViewById(rootView, id);
      if (helpNew == null) {
        break missingId;
      }

      id = R.id.help_screen_layout;
      RelativeLayout helpScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenLayout == null) {
        break missingId;
      }

      id = R.id.imageview_magnifire;
      ImageView imageviewMagnifire = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMagnifire == null) {
        break missingId;
      }

      id = R.id.magnifire_layout;
      RelativeLayout magnifireLayout = ViewBindings.findChildViewById(rootView, id);
      if (magnifireLayout == null) {
        break missingId;
      }

      id = R.id.motion_blur;
      ImageButton motionBlur = ViewBindings.findChildViewById(rootView, id);
      if (motionBlur == null) {
        break missingId;
      }

      id = R.id.motion_bottom_buttons;
      LinearLayout motionBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (motionBottomButtons == null) {
        break missingId;
      }

      id = R.id.motion_draw;
      ImageButton motionDraw = ViewBindings.findChildViewById(rootView, id);
      if (motionDraw == null) {
        break missingId;
      }

      id = R.id.motion_root_layout;
      RelativeLayout motionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionRootLayout == null) {
        break missingId;
      }

      id = R.id.motion_rotation_seekabr;
      SeekBar motionRotationSeekabr = ViewBindings.findChildViewById(rootView, id);
      if (motionRotationSeekabr == null) {
        break missingId;
      }

      id = R.id.motion_rotation_text;
      TextView motionRotationText = ViewBindings.findChildViewById(rootView, id);
      if (motionRotationText == null) {
        break missingId;
      }

      id = R.id.motion_top_buttons;
      LinearLayout motionTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (motionTopButtons == null) {
        break missingId;
      }

      id = R.id.new_draw_layout;
      RelativeLayout newDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDrawLayout == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.offset_distance_seekbar;
      SeekBar offsetDistanceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistanceSeekbar == null) {
        break missingId;
      }

      id = R.id.offset_distance_text;
      TextView offsetDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistanceText == null) {
        break missingId;
      }

      id = R.id.rel_bannerAd;
      RelativeLayout relBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (relBannerAd == null) {
        break missingId;
      }

      id = R.id.rel_lottie_ad;
      RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
      if (relLottieAd == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout. In that case
      // the two lookups after this line never run, and the missing-view message is never built.
      RelativeLayout rootRel = (RelativeLayout) rootView;

      id = R.id.rootRelative_motion_effect;
      RelativeLayout rootRelativeMotionEffect = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeMotionEffect == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly. Many of them share a type, such as RelativeLayout, ImageButton,
      // SeekBar or TextView, so a swap would still compile but silently bind the wrong views.
      return new ActivityMotionBlurBinding((RelativeLayout) rootView, adjustBars, animationViewAd,
          bannerAdAdapting, cancelNew, cuttedImage, done, exitActivityShare, exitButtons, exitText,
          handCropView, handCropViewLayout, helpNew, helpScreenLayout, imageviewMagnifire,
          magnifireLayout, motionBlur, motionBottomButtons, motionDraw, motionRootLayout,
          motionRotationSeekabr, motionRotationText, motionTopButtons, newDrawLayout, no,
          offsetDistanceSeekbar, offsetDistanceText, relBannerAd, relLottieAd, reset, rootRel,
          rootRelativeMotionEffect, yes);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example id/motion_draw when only the
    // motion_draw view is absent. No binding is returned, so callers get either every view or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
