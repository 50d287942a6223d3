/*
 * Gathers typed references to the views of one inflated layout so callers use fields instead of id
 * searches. The inflate overloads build the tree from R.layout.activity_hand_crop_view and forward
 * it to bind; bind can also take a tree a caller inflated itself. bind walks twenty-four ids in a
 * fixed order, throws naming the first one it cannot find, and only when all are present builds
 * one instance tied to that tree. The root is cast to RelativeLayout when the instance is built,
 * so a root of any other class fails even when all the ids are found.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

/**
 * Instances come only from bind through the private constructor, and all fields are final, so a
 * binding cannot be pointed at a different tree after it is made.
 */
public final class ActivityHandCropViewBinding implements ViewBinding {
  /**
   * The root passed to bind, kept separately from the looked-up views and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from closeView below: the two fields come from ids R.id.CloseView and R.id.closeView,
   * which differ only in letter case, and hold an ImageButton and a RelativeLayout respectively.
   */
  @NonNull
  public final ImageButton CloseView;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final LinearLayout buttonlayout1;

  @NonNull
  public final RelativeLayout closeView;

  @NonNull
  public final RelativeLayout cropIt;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton drawOnImage;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageView imageviewMagnifire;

  @NonNull
  public final RelativeLayout magnifireLayout;

  @NonNull
  public final Button no;

  @NonNull
  public final ImageView ourImage;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ImageButton reset;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final RelativeLayout rootRelativeHandCrop;

  @NonNull
  public final ImageView show;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button yes;

  /**
   * Takes the root followed by the twenty-four views in the same order bind finds them; it does no
   * checks of its own and relies on bind having rejected every null.
   */
  private ActivityHandCropViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton CloseView, @NonNull LottieAnimationView animationViewAd,
      @NonNull FrameLayout bannerAdAdapting, @NonNull LinearLayout buttonlayout1,
      @NonNull RelativeLayout closeView, @NonNull RelativeLayout cropIt, @NonNull ImageButton done,
      @NonNull TextView doneText, @NonNull ImageButton drawOnImage,
      @NonNull RelativeLayout exitActivityShare, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull ImageView imageviewMagnifire,
      @NonNull RelativeLayout magnifireLayout, @NonNull Button no, @NonNull ImageView ourImage,
      @NonNull RelativeLayout relBannerAd, @NonNull RelativeLayout relLottieAd,
      @NonNull ImageButton reset, @NonNull TextView resetText,
      @NonNull RelativeLayout rootRelativeHandCrop, @NonNull ImageView show, @NonNull TextView text,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.CloseView = CloseView;
    this.animationViewAd = animationViewAd;
    this.bannerAdAdapting = bannerAdAdapting;
    this.buttonlayout1 = buttonlayout1;
    this.closeView = closeView;
    this.cropIt = cropIt;
    this.done = done;
    this.doneText = doneText;
    this.drawOnImage = drawOnImage;
    this.exitActivityShare = exitActivityShare;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.imageviewMagnifire = imageviewMagnifire;
    this.magnifireLayout = magnifireLayout;
    this.no = no;
    this.ourImage = ourImage;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.reset = reset;
    this.resetText = resetText;
    this.rootRelativeHandCrop = rootRelativeHandCrop;
    this.show = show;
    this.text = text;
    this.yes = yes;
  }

  /**
   * Gives the same RelativeLayout that was cast in bind, so callers can set it as content or add
   * it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root is inflated
   * without layout params from any container.
   */
  @NonNull
  public static ActivityHandCropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in a NullPointerException from parent.addView, so
   * callers that attach must also supply the parent.
   */
  @NonNull
  public static ActivityHandCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; parent is used only to derive layout
    // params, and any attaching is done by the addView call that follows.
    View root = inflater.inflate(R.layout.activity_hand_crop_view, parent, false);
    // Attaching happens before bind, so when a required view is missing the exception is thrown
    // with the new tree already sitting inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all twenty-four ids; the order of
   * checks decides which id the error names, so with both done and reset missing the message names
   * done and reset is never checked.
   */
  @NonNull
  public static ActivityHandCropViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.CloseView;
      // The generic lookup casts its result to the local's declared type, so a view found under
      // this id but of another class throws ClassCastException here instead of reaching the null
      // check.
      ImageButton CloseView = ViewBindings.findChildViewById(rootView, id);
      if (CloseView == null) {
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

      id = R.id.buttonlayout1;
      LinearLayout buttonlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout1 == null) {
        break missingId;
      }

      // Looked up independently of CloseView above; if the two ids were swapped in the layout, the
      // type of each local would no longer match and the cast would throw.
      id = R.id.closeView;
      RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.crop_it;
      RelativeLayout cropIt = ViewBindings.findChildViewById(rootView, id);
      if (cropIt == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.draw_on_image;
      ImageButton drawOnImage = ViewBindings.findChildViewById(rootView, id);
      if (drawOnImage == null) {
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

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.our_image;
      ImageView ourImage = ViewBindings.findChildViewById(rootView, id);
      if (ourImage == null) {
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

      id = R.id.reset_text;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.rootRelative_hand_crop;
      RelativeLayout rootRelativeHandCrop = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeHandCrop == null) {
        break missingId;
      }

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-four lookups have passed, so a root of the
      // wrong class throws ClassCastException rather than the missing-view error.
      return new ActivityHandCropViewBinding((RelativeLayout) rootView, CloseView,
          animationViewAd, bannerAdAdapting, buttonlayout1, closeView, cropIt, done, doneText,
          drawOnImage, exitActivityShare, exitButtons, exitText, imageviewMagnifire, magnifireLayout,
          no, ourImage, relBannerAd, relLottieAd, reset, resetText, rootRelativeHandCrop, show,
          text, yes);
    }
    // id is left at the value of the failed lookup when the block is exited, and getResourceName
    // turns that number into a readable name, such as one ending in id/our_image if that image
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Incomplete layouts surface as a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
