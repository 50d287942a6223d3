/*
 * Builds an object that holds direct references to the views of the activity_streak layout, so
 * callers can reach them without looking each one up again. An instance comes either from inflate,
 * which inflates R.layout.activity_streak and passes the new root to bind, or from calling bind on
 * a view tree that already exists. bind looks up each id beneath the root in a fixed order, stops
 * at the first one it cannot find and throws a NullPointerException naming that id. Only when
 * every lookup succeeds does it pass the views to the private constructor, which stores each one
 * once in a final field.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;
import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Instances can only be made through bind, directly or through inflate, so every field below has
 * already passed its null check. Field names are the camelCase forms of the layout ids, for
 * example back_imageView becomes backImageView and fl_adplaceholder3 becomes flAdplaceholder3.
 */
public final class ActivityStreakBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it stays private and is exposed only through getRoot, which is
   * how this class satisfies ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton closeDownloadLayout;

  @NonNull
  public final ImageView croppedImageView;

  @NonNull
  public final ImageView downloadImageDisplay;

  @NonNull
  public final RelativeLayout downloadLightEffectLayout;

  @NonNull
  public final Button downloadNow;

  @NonNull
  public final RelativeLayout exitActivityStreak;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final GridView gridLayoutStickers;

  @NonNull
  public final RelativeLayout gridRelativeLayoutStickers;

  @NonNull
  public final RelativeLayout gridViewLayout;

  @NonNull
  public final GridView gridViewLightEffectImages;

  @NonNull
  public final TextView lightEffectPack;

  @NonNull
  public final ImageButton lightEffectsButton;

  @NonNull
  public final Button no;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final ImageView originalImageView;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootRel;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final ImageButton stickersButton;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final Button yes;

  /**
   * Private so that no instance can skip bind's checks; the argument order must match the call at
   * the end of bind exactly, and since most arguments share a type, swapping two would still
   * compile but bind the wrong views.
   */
  private ActivityStreakBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull LottieAnimationView animationViewAd, @NonNull ImageView backImageView,
      @NonNull FrameLayout bannerAdAdapting, @NonNull LinearLayout bottomButtons,
      @NonNull CardView cardView, @NonNull ImageButton closeDownloadLayout,
      @NonNull ImageView croppedImageView, @NonNull ImageView downloadImageDisplay,
      @NonNull RelativeLayout downloadLightEffectLayout, @NonNull Button downloadNow,
      @NonNull RelativeLayout exitActivityStreak, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull FrameLayout flAdplaceholder3,
      @NonNull GridView gridLayoutStickers, @NonNull RelativeLayout gridRelativeLayoutStickers,
      @NonNull RelativeLayout gridViewLayout, @NonNull GridView gridViewLightEffectImages,
      @NonNull TextView lightEffectPack, @NonNull ImageButton lightEffectsButton, @NonNull Button no,
      @NonNull NumberProgressBar numberProgressBar, @NonNull ImageView originalImageView,
      @NonNull RelativeLayout relBannerAd, @NonNull RelativeLayout relLottieAd,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootRel,
      @NonNull ImageButton saveButton, @NonNull ImageButton stickersButton,
      @NonNull ImageView topImageView, @NonNull Button yes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animationViewAd = animationViewAd;
    this.backImageView = backImageView;
    this.bannerAdAdapting = bannerAdAdapting;
    this.bottomButtons = bottomButtons;
    this.cardView = cardView;
    this.closeDownloadLayout = closeDownloadLayout;
    this.croppedImageView = croppedImageView;
    this.downloadImageDisplay = downloadImageDisplay;
    this.downloadLightEffectLayout = downloadLightEffectLayout;
    this.downloadNow = downloadNow;
    this.exitActivityStreak = exitActivityStreak;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.gridLayoutStickers = gridLayoutStickers;
    this.gridRelativeLayoutStickers = gridRelativeLayoutStickers;
    this.gridViewLayout = gridViewLayout;
    this.gridViewLightEffectImages = gridViewLightEffectImages;
    this.lightEffectPack = lightEffectPack;
    this.lightEffectsButton = lightEffectsButton;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.originalImageView = originalImageView;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.rootLayout = rootLayout;
    this.rootRel = rootRel;
    this.saveButton = saveButton;
    this.stickersButton = stickersButton;
    this.topImageView = topImageView;
    this.yes = yes;
  }

  /**
   * Returns the root stored at construction, the view an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the result has a
   * root that is not yet in any hierarchy.
   */
  @NonNull
  public static ActivityStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and returns the bound views; when
   * attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build layout params from parent's
    // type without adding the view, so the add below happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_streak, parent, false);
    // With attachToParent true and parent null this call throws a NullPointerException before any
    // binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and returns them wrapped in a new instance;
   * rootView must be a RelativeLayout, since it is cast to one, and any null lookup ends in the
   * exception below instead of a partly filled object.
   */
  @NonNull
  public static ActivityStreakBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw with id still set to the view that was missing; for example, if card_view is
    // absent, lookups stop there and the later ids are never checked.
    missingId: {
      id = R.id.adLayout;
      // Searches beneath rootView for the id and returns it typed as the variable's declared
      // class, or null when no such view exists.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.back_imageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_download_layout;
      ImageButton closeDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeDownloadLayout == null) {
        break missingId;
      }

      id = R.id.cropped_imageView;
      ImageView croppedImageView = ViewBindings.findChildViewById(rootView, id);
      if (croppedImageView == null) {
        break missingId;
      }

      id = R.id.download_image_display;
      ImageView downloadImageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageDisplay == null) {
        break missingId;
      }

      id = R.id.download_light_effect_layout;
      RelativeLayout downloadLightEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLightEffectLayout == null) {
        break missingId;
      }

      id = R.id.download_now;
      Button downloadNow = ViewBindings.findChildViewById(rootView, id);
      if (downloadNow == null) {
        break missingId;
      }

      id = R.id.exit_activity_streak;
      RelativeLayout exitActivityStreak = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityStreak == null) {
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

      id = R.id.fl_adplaceholder3;
      FrameLayout flAdplaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder3 == null) {
        break missingId;
      }

      id = R.id.grid_layout_stickers;
      GridView gridLayoutStickers = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutStickers == null) {
        break missingId;
      }

      id = R.id.grid_RelativeLayout_stickers;
      RelativeLayout gridRelativeLayoutStickers = ViewBindings.findChildViewById(rootView, id);
      if (gridRelativeLayoutStickers == null) {
        break missingId;
      }

      id = R.id.gridView_layout;
      RelativeLayout gridViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridViewLayout == null) {
        break missingId;
      }

      id = R.id.gridView_light_effect_images;
      GridView gridViewLightEffectImages = ViewBindings.findChildViewById(rootView, id);
      if (gridViewLightEffectImages == null) {
        break missingId;
      }

      id = R.id.light_effect_pack;
      TextView lightEffectPack = ViewBindings.findChildViewById(rootView, id);
      if (lightEffectPack == null) {
        break missingId;
      }

      id = R.id.light_effects_button;
      ImageButton lightEffectsButton = ViewBindings.findChildViewById(rootView, id);
      if (lightEffectsButton == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.original_imageView;
      ImageView originalImageView = ViewBindings.findChildViewById(rootView, id);
      if (originalImageView == null) {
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

      id = R.id.root_Layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // This cast sits partway through the lookups, so a root that is not a RelativeLayout fails
      // here with a ClassCastException once the ids before it are found, and save_button,
      // stickers_button, top_imageView and yes are never reached.
      RelativeLayout rootRel = (RelativeLayout) rootView;

      id = R.id.save_button;
      ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stickers_button;
      ImageButton stickersButton = ViewBindings.findChildViewById(rootView, id);
      if (stickersButton == null) {
        break missingId;
      }

      id = R.id.top_imageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument here is non-null as
      // the constructor's annotations require.
      return new ActivityStreakBinding((RelativeLayout) rootView, adLayout, animationViewAd,
          backImageView, bannerAdAdapting, bottomButtons, cardView, closeDownloadLayout,
          croppedImageView, downloadImageDisplay, downloadLightEffectLayout, downloadNow,
          exitActivityStreak, exitButtons, exitText, flAdplaceholder3, gridLayoutStickers,
          gridRelativeLayoutStickers, gridViewLayout, gridViewLightEffectImages, lightEffectPack,
          lightEffectsButton, no, numberProgressBar, originalImageView, relBannerAd, relLottieAd,
          rootLayout, rootRel, saveButton, stickersButton, topImageView, yes);
    }
    // Turns the numeric id recorded before the failed lookup into its full resource name, so the
    // message shows an id like card_view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout that lacks a
    // required view fails at bind time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
