/*
 * Binds the views of the hair-styles screen layout to typed, final fields, so callers reach each
 * widget without repeating ID lookups. A caller either uses inflate, which inflates
 * R.layout.activity_hair_styles and passes the new root to bind, or calls bind directly on a root
 * inflated elsewhere. bind walks a fixed list of view IDs under that root and throws at the first
 * ID it cannot find; otherwise it passes every view it found to the private constructor. All
 * lookups happen once, at bind time, so the fields keep pointing at the views found then even if
 * the hierarchy changes later.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
 * Implements ViewBinding, whose only method is getRoot; everything else is reached through the
 * public final fields, each of which holds a non-null view once bind has returned. A binding holds
 * strong references to every bound view, so keeping the binding reachable keeps the whole inflated
 * tree reachable too.
 */
public final class ActivityHairStylesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind sets it by casting the View it was
   * given, so it is the same object as hairStylesActivity.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under ID Category_layout; the capitalized field name keeps the ID's own casing, as
   * HeaderButtonsLayout does with Header_buttons_layout.
   */
  @NonNull
  public final RelativeLayout CategoryLayout;

  @NonNull
  public final RelativeLayout HeaderButtonsLayout;

  /**
   * Typed as the animation library's view class, so that library must be on the classpath for this
   * class to load, and the layout element under animation_view_ad must be that class or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton bottom;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final LinearLayout bottomSubButtons;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageButton caps;

  @NonNull
  public final TextView capsText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout categoryAdsLayout;

  @NonNull
  public final ImageView categoryBannerImage;

  @NonNull
  public final ImageButton categoryDialogCancel;

  /**
   * Button, not ImageButton: the two classes are unrelated, because ImageButton extends ImageView.
   * The element under category_download_now must therefore be a Button or a subclass of it, and no
   * and yes follow the same rule.
   */
  @NonNull
  public final Button categoryDownloadNow;

  @NonNull
  public final RelativeLayout categoryDownloadNowLayout;

  @NonNull
  public final ImageButton categoryImageButton;

  @NonNull
  public final TextView categoryPackName;

  @NonNull
  public final RelativeLayout centerNativeAd;

  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final ImageButton closeAd2;

  @NonNull
  public final ImageButton colour;

  @NonNull
  public final TextView colourText;

  @NonNull
  public final LinearLayout dialogHeader;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final ImageButton doneStyle;

  @NonNull
  public final TextView doneStyleText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton dontClickButtons;

  @NonNull
  public final RelativeLayout downloadAndAdLayout;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageButton eyes;

  @NonNull
  public final TextView eyesText;

  @NonNull
  public final SeekBar fadeSeek;

  @NonNull
  public final TextView fadeText;

  @NonNull
  public final ImageButton first;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final TextView flipText;

  @NonNull
  public final ImageButton fourth;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final HorizontalScrollView hairColorScroll;

  @NonNull
  public final ImageButton hairStyles;

  /**
   * Not a child of the root: bind assigns the root view itself here, so this field, rootView and
   * getRoot() all return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout hairStylesActivity;

  @NonNull
  public final TextView hairStylesText;

  @NonNull
  public final ImageView hairstyleImageview;

  @NonNull
  public final ImageButton hideButtons;

  @NonNull
  public final ImageView imageviewAddStyles;

  @NonNull
  public final ImageView imgViewPickCanvas;

  @NonNull
  public final LinearLayout inbuiltImages;

  @NonNull
  public final ImageButton left;

  @NonNull
  public final TextView leftPart;

  @NonNull
  public final LinearLayout linearColors;

  @NonNull
  public final LinearLayout linearLr;

  @NonNull
  public final LinearLayout linearSeekbars;

  @NonNull
  public final LinearLayout linearStretch;

  @NonNull
  public final LinearLayout nativeAdContainer2;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ImageButton nativeAdNew;

  @NonNull
  public final RelativeLayout nativeAdNewLayout;

  @NonNull
  public final TextView nativeAdNewText;

  @NonNull
  public final Button no;

  /**
   * Typed as the third-party progress bar class, so the element under number_progress_bar must be
   * that class or a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relColor;

  @NonNull
  public final RelativeLayout relCopy;

  @NonNull
  public final RelativeLayout relLeftPart;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final RelativeLayout relRightPart;

  @NonNull
  public final ImageButton right;

  @NonNull
  public final TextView rightPart;

  /**
   * A descendant found under ID root_relaytive, and a different view from the layout root, which
   * is held in rootView and hairStylesActivity.
   */
  @NonNull
  public final RelativeLayout rootRelaytive;

  @NonNull
  public final ImageButton second;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final SeekBar seekbarRotate;

  @NonNull
  public final SeekBar seekbarZoom;

  @NonNull
  public final ImageButton stretchHorizontalDec;

  @NonNull
  public final ImageButton stretchHorizontalInc;

  @NonNull
  public final ImageButton stretchVerticalDec;

  @NonNull
  public final ImageButton stretchVerticalInc;

  @NonNull
  public final ImageButton tattoo;

  @NonNull
  public final TextView tattooText;

  @NonNull
  public final TextView tempText1;

  @NonNull
  public final TextView textSeekRotate;

  @NonNull
  public final TextView textSeekZoom;

  @NonNull
  public final ImageButton third;

  @NonNull
  public final ImageButton top;

  @NonNull
  public final Button yes;

  /**
   * Private, so instances come only from bind, which null-checks each view before the call. Many
   * parameters share a type, so a swap between the parameter order, the assignments below and the
   * argument list in bind would still compile but would put the wrong widget in a field.
   */
  private ActivityHairStylesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CategoryLayout, @NonNull RelativeLayout HeaderButtonsLayout,
      @NonNull LottieAnimationView animationViewAd, @NonNull ImageButton back,
      @NonNull TextView backText, @NonNull FrameLayout bannerAdAdapting,
      @NonNull ImageButton bottom, @NonNull LinearLayout bottomButtons,
      @NonNull LinearLayout bottomSubButtons, @NonNull ImageButton cancel,
      @NonNull TextView cancelText, @NonNull ImageButton caps, @NonNull TextView capsText,
      @NonNull CardView cardView, @NonNull RelativeLayout categoryAdsLayout,
      @NonNull ImageView categoryBannerImage, @NonNull ImageButton categoryDialogCancel,
      @NonNull Button categoryDownloadNow, @NonNull RelativeLayout categoryDownloadNowLayout,
      @NonNull ImageButton categoryImageButton, @NonNull TextView categoryPackName,
      @NonNull RelativeLayout centerNativeAd, @NonNull ImageButton closeAd,
      @NonNull ImageButton closeAd2, @NonNull ImageButton colour, @NonNull TextView colourText,
      @NonNull LinearLayout dialogHeader, @NonNull ImageButton done,
      @NonNull ImageButton doneStyle, @NonNull TextView doneStyleText, @NonNull TextView doneText,
      @NonNull ImageButton dontClickButtons, @NonNull RelativeLayout downloadAndAdLayout,
      @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull ImageButton eyes, @NonNull TextView eyesText,
      @NonNull SeekBar fadeSeek, @NonNull TextView fadeText, @NonNull ImageButton first,
      @NonNull FrameLayout flAdplaceholder2, @NonNull FrameLayout flAdplaceholder3,
      @NonNull ImageButton flip, @NonNull TextView flipText, @NonNull ImageButton fourth,
      @NonNull GridView gridView, @NonNull HorizontalScrollView hairColorScroll,
      @NonNull ImageButton hairStyles, @NonNull RelativeLayout hairStylesActivity,
      @NonNull TextView hairStylesText, @NonNull ImageView hairstyleImageview,
      @NonNull ImageButton hideButtons, @NonNull ImageView imageviewAddStyles,
      @NonNull ImageView imgViewPickCanvas, @NonNull LinearLayout inbuiltImages,
      @NonNull ImageButton left, @NonNull TextView leftPart, @NonNull LinearLayout linearColors,
      @NonNull LinearLayout linearLr, @NonNull LinearLayout linearSeekbars,
      @NonNull LinearLayout linearStretch, @NonNull LinearLayout nativeAdContainer2,
      @NonNull RelativeLayout nativeAdLayout, @NonNull ImageButton nativeAdNew,
      @NonNull RelativeLayout nativeAdNewLayout, @NonNull TextView nativeAdNewText,
      @NonNull Button no, @NonNull NumberProgressBar numberProgressBar,
      @NonNull RelativeLayout relBannerAd, @NonNull RelativeLayout relColor,
      @NonNull RelativeLayout relCopy, @NonNull RelativeLayout relLeftPart,
      @NonNull RelativeLayout relLottieAd, @NonNull RelativeLayout relRightPart,
      @NonNull ImageButton right, @NonNull TextView rightPart,
      @NonNull RelativeLayout rootRelaytive, @NonNull ImageButton second,
      @NonNull ImageView secondImg, @NonNull SeekBar seekbarRotate, @NonNull SeekBar seekbarZoom,
      @NonNull ImageButton stretchHorizontalDec, @NonNull ImageButton stretchHorizontalInc,
      @NonNull ImageButton stretchVerticalDec, @NonNull ImageButton stretchVerticalInc,
      @NonNull ImageButton tattoo, @NonNull TextView tattooText, @NonNull TextView tempText1,
      @NonNull TextView textSeekRotate, @NonNull TextView textSeekZoom, @NonNull ImageButton third,
      @NonNull ImageButton top, @NonNull Button yes) {
    // Each assignment stores a reference to a live view in the hierarchy, not a copy, so changes
    // made through a field show on screen directly.
    this.rootView = rootView;
    this.CategoryLayout = CategoryLayout;
    this.HeaderButtonsLayout = HeaderButtonsLayout;
    this.animationViewAd = animationViewAd;
    this.back = back;
    this.backText = backText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.bottom = bottom;
    this.bottomButtons = bottomButtons;
    this.bottomSubButtons = bottomSubButtons;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.caps = caps;
    this.capsText = capsText;
    this.cardView = cardView;
    this.categoryAdsLayout = categoryAdsLayout;
    this.categoryBannerImage = categoryBannerImage;
    this.categoryDialogCancel = categoryDialogCancel;
    this.categoryDownloadNow = categoryDownloadNow;
    this.categoryDownloadNowLayout = categoryDownloadNowLayout;
    this.categoryImageButton = categoryImageButton;
    this.categoryPackName = categoryPackName;
    this.centerNativeAd = centerNativeAd;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
    this.colour = colour;
    this.colourText = colourText;
    this.dialogHeader = dialogHeader;
    this.done = done;
    this.doneStyle = doneStyle;
    this.doneStyleText = doneStyleText;
    this.doneText = doneText;
    this.dontClickButtons = dontClickButtons;
    this.downloadAndAdLayout = downloadAndAdLayout;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.eyes = eyes;
    this.eyesText = eyesText;
    this.fadeSeek = fadeSeek;
    this.fadeText = fadeText;
    this.first = first;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.flip = flip;
    this.flipText = flipText;
    this.fourth = fourth;
    this.gridView = gridView;
    this.hairColorScroll = hairColorScroll;
    this.hairStyles = hairStyles;
    this.hairStylesActivity = hairStylesActivity;
    this.hairStylesText = hairStylesText;
    this.hairstyleImageview = hairstyleImageview;
    this.hideButtons = hideButtons;
    this.imageviewAddStyles = imageviewAddStyles;
    this.imgViewPickCanvas = imgViewPickCanvas;
    this.inbuiltImages = inbuiltImages;
    this.left = left;
    this.leftPart = leftPart;
    this.linearColors = linearColors;
    this.linearLr = linearLr;
    this.linearSeekbars = linearSeekbars;
    this.linearStretch = linearStretch;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.nativeAdNewLayout = nativeAdNewLayout;
    this.nativeAdNewText = nativeAdNewText;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.relBannerAd = relBannerAd;
    this.relColor = relColor;
    this.relCopy = relCopy;
    this.relLeftPart = relLeftPart;
    this.relLottieAd = relLottieAd;
    this.relRightPart = relRightPart;
    this.right = right;
    this.rightPart = rightPart;
    this.rootRelaytive = rootRelaytive;
    this.second = second;
    this.secondImg = secondImg;
    this.seekbarRotate = seekbarRotate;
    this.seekbarZoom = seekbarZoom;
    this.stretchHorizontalDec = stretchHorizontalDec;
    this.stretchHorizontalInc = stretchHorizontalInc;
    this.stretchVerticalDec = stretchVerticalDec;
    this.stretchVerticalInc = stretchVerticalInc;
    this.tattoo = tattoo;
    this.tattooText = tattooText;
    this.tempText1 = tempText1;
    this.textSeekRotate = textSeekRotate;
    this.textSeekZoom = textSeekZoom;
    this.third = third;
    this.top = top;
    this.yes = yes;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use the root as a
   * RelativeLayout without a cast, for example when passing binding.getRoot() to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With no parent the inflater
   * builds no LayoutParams for the root from a parent, which suits a root later passed to
   * setContentView.
   */
  @NonNull
  public static ActivityHairStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing the parent still lets
    // the inflater build the root's LayoutParams from it. Attaching is left to the explicit
    // addView below, so inflate returns the layout's own root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.activity_hair_styles, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that is a RelativeLayout, or a subclass, whose descendants carry every listed
   * ID. If the root is some other class, the cast made when hairStylesActivity is assigned throws
   * ClassCastException, unless an earlier lookup has already broken out to the missing-view path.
   * On success it returns a fully populated binding. It never returns null.
   */
  @NonNull
  public static ActivityHairStylesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight to the throw after it with break.
    // Control cannot fall out of the block's end, because its last statement returns. The label
    // has the same name as the String declared after the block, which Java allows because labels
    // and local variables are in separate namespaces.
    missingId: {
      // id is updated before every lookup and left unchanged on break, so after a failure it holds
      // exactly the ID that was not found. Example: if back is present but back_text is absent, id
      // equals R.id.back_text at the break and the message names back_text, even if later IDs are
      // missing too.
      id = R.id.Category_layout;
      // The lookup's result type is inferred from the variable and cast at the assignment. A view
      // that has this ID but is not a RelativeLayout therefore throws ClassCastException here
      // instead of taking the missing-view path.
      RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (CategoryLayout == null) {
        break missingId;
      }

      id = R.id.Header_buttons_layout;
      RelativeLayout HeaderButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderButtonsLayout == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageButton bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.bottom_sub_buttons;
      LinearLayout bottomSubButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubButtons == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.caps;
      ImageButton caps = ViewBindings.findChildViewById(rootView, id);
      if (caps == null) {
        break missingId;
      }

      id = R.id.caps_text;
      TextView capsText = ViewBindings.findChildViewById(rootView, id);
      if (capsText == null) {
        break missingId;
      }

      id = R.id.card_view;
      // Typed as the androidx CardView, so an element of another card class under card_view fails
      // the cast at this assignment even though a view with the ID exists.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_ads_layout;
      RelativeLayout categoryAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryAdsLayout == null) {
        break missingId;
      }

      id = R.id.category_banner_image;
      ImageView categoryBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryBannerImage == null) {
        break missingId;
      }

      id = R.id.category_dialog_cancel;
      ImageButton categoryDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (categoryDialogCancel == null) {
        break missingId;
      }

      id = R.id.category_download_now;
      Button categoryDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (categoryDownloadNow == null) {
        break missingId;
      }

      id = R.id.category_download_now_layout;
      RelativeLayout categoryDownloadNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryDownloadNowLayout == null) {
        break missingId;
      }

      id = R.id.category_Image_button;
      ImageButton categoryImageButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageButton == null) {
        break missingId;
      }

      id = R.id.category_pack_name;
      TextView categoryPackName = ViewBindings.findChildViewById(rootView, id);
      if (categoryPackName == null) {
        break missingId;
      }

      id = R.id.center_native_ad;
      RelativeLayout centerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (centerNativeAd == null) {
        break missingId;
      }

      id = R.id.close_ad;
      ImageButton closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.close_ad_2;
      ImageButton closeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (closeAd2 == null) {
        break missingId;
      }

      id = R.id.colour;
      ImageButton colour = ViewBindings.findChildViewById(rootView, id);
      if (colour == null) {
        break missingId;
      }

      id = R.id.colour_text;
      TextView colourText = ViewBindings.findChildViewById(rootView, id);
      if (colourText == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      LinearLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_style;
      ImageButton doneStyle = ViewBindings.findChildViewById(rootView, id);
      if (doneStyle == null) {
        break missingId;
      }

      id = R.id.done_style_text;
      TextView doneStyleText = ViewBindings.findChildViewById(rootView, id);
      if (doneStyleText == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.dont_click_buttons;
      ImageButton dontClickButtons = ViewBindings.findChildViewById(rootView, id);
      if (dontClickButtons == null) {
        break missingId;
      }

      id = R.id.download_and_ad_layout;
      RelativeLayout downloadAndAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadAndAdLayout == null) {
        break missingId;
      }

      id = R.id.exit_activity;
      RelativeLayout exitActivity = ViewBindings.findChildViewById(rootView, id);
      if (exitActivity == null) {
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

      id = R.id.eyes;
      ImageButton eyes = ViewBindings.findChildViewById(rootView, id);
      if (eyes == null) {
        break missingId;
      }

      id = R.id.eyes_text;
      TextView eyesText = ViewBindings.findChildViewById(rootView, id);
      if (eyesText == null) {
        break missingId;
      }

      id = R.id.fade_seek;
      SeekBar fadeSeek = ViewBindings.findChildViewById(rootView, id);
      if (fadeSeek == null) {
        break missingId;
      }

      id = R.id.fade_text;
      TextView fadeText = ViewBindings.findChildViewById(rootView, id);
      if (fadeText == null) {
        break missingId;
      }

      id = R.id.first;
      ImageButton first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder3;
      FrameLayout flAdplaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder3 == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flip_text;
      TextView flipText = ViewBindings.findChildViewById(rootView, id);
      if (flipText == null) {
        break missingId;
      }

      id = R.id.fourth;
      ImageButton fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.gridView;
      // The ID here is written gridView in camel case, unlike the snake_case IDs around it; the
      // resource name must match exactly, or this lookup breaks out with R.id.gridView as the
      // reported ID.
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hair_color_scroll;
      HorizontalScrollView hairColorScroll = ViewBindings.findChildViewById(rootView, id);
      if (hairColorScroll == null) {
        break missingId;
      }

      id = R.id.hair_styles;
      ImageButton hairStyles = ViewBindings.findChildViewById(rootView, id);
      if (hairStyles == null) {
        break missingId;
      }

      // The root itself serves as hairStylesActivity, so it is neither looked up nor null-checked.
      // The lookups search only below the root, so they could not find the root's own ID anyway.
      // This cast is where a root that is not a RelativeLayout first fails.
      RelativeLayout hairStylesActivity = (RelativeLayout) rootView;

      id = R.id.hair_styles_text;
      TextView hairStylesText = ViewBindings.findChildViewById(rootView, id);
      if (hairStylesText == null) {
        break missingId;
      }

      id = R.id.hairstyle_imageview;
      ImageView hairstyleImageview = ViewBindings.findChildViewById(rootView, id);
      if (hairstyleImageview == null) {
        break missingId;
      }

      id = R.id.hide_buttons;
      ImageButton hideButtons = ViewBindings.findChildViewById(rootView, id);
      if (hideButtons == null) {
        break missingId;
      }

      id = R.id.imageview_addStyles;
      ImageView imageviewAddStyles = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddStyles == null) {
        break missingId;
      }

      id = R.id.img_view_pick_canvas;
      ImageView imgViewPickCanvas = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPickCanvas == null) {
        break missingId;
      }

      id = R.id.inbuilt_images;
      LinearLayout inbuiltImages = ViewBindings.findChildViewById(rootView, id);
      if (inbuiltImages == null) {
        break missingId;
      }

      id = R.id.left;
      ImageButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_part;
      TextView leftPart = ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.linear_colors;
      LinearLayout linearColors = ViewBindings.findChildViewById(rootView, id);
      if (linearColors == null) {
        break missingId;
      }

      id = R.id.linear_lr;
      LinearLayout linearLr = ViewBindings.findChildViewById(rootView, id);
      if (linearLr == null) {
        break missingId;
      }

      id = R.id.linear_seekbars;
      LinearLayout linearSeekbars = ViewBindings.findChildViewById(rootView, id);
      if (linearSeekbars == null) {
        break missingId;
      }

      id = R.id.linear_stretch;
      LinearLayout linearStretch = ViewBindings.findChildViewById(rootView, id);
      if (linearStretch == null) {
        break missingId;
      }

      id = R.id.native_ad_container2;
      LinearLayout nativeAdContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer2 == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_new;
      ImageButton nativeAdNew = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdNew == null) {
        break missingId;
      }

      id = R.id.native_ad_new_layout;
      RelativeLayout nativeAdNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdNewLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_new_text;
      TextView nativeAdNewText = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdNewText == null) {
        break missingId;
      }

      id = R.id.no;
      // Like category_download_now and yes, this lookup needs a Button. An ImageButton under ID no
      // would throw ClassCastException, because ImageButton does not extend Button.
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      // If two descendants share an ID, the lookup returns the first match it reaches, searching
      // the root's children in index order, so the later duplicate is never bound.
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.rel_bannerAd;
      RelativeLayout relBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (relBannerAd == null) {
        break missingId;
      }

      id = R.id.rel_color;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
        break missingId;
      }

      id = R.id.rel_copy;
      RelativeLayout relCopy = ViewBindings.findChildViewById(rootView, id);
      if (relCopy == null) {
        break missingId;
      }

      id = R.id.rel_left_part;
      RelativeLayout relLeftPart = ViewBindings.findChildViewById(rootView, id);
      if (relLeftPart == null) {
        break missingId;
      }

      id = R.id.rel_lottie_ad;
      RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
      if (relLottieAd == null) {
        break missingId;
      }

      id = R.id.rel_right_part;
      RelativeLayout relRightPart = ViewBindings.findChildViewById(rootView, id);
      if (relRightPart == null) {
        break missingId;
      }

      id = R.id.right;
      ImageButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_part;
      TextView rightPart = ViewBindings.findChildViewById(rootView, id);
      if (rightPart == null) {
        break missingId;
      }

      // Looked up like any other descendant, with no special link to the root assigned to
      // hairStylesActivity.
      id = R.id.root_relaytive;
      RelativeLayout rootRelaytive = ViewBindings.findChildViewById(rootView, id);
      if (rootRelaytive == null) {
        break missingId;
      }

      id = R.id.second;
      ImageButton second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_img;
      ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.seekbar_rotate;
      SeekBar seekbarRotate = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotate == null) {
        break missingId;
      }

      id = R.id.seekbar_zoom;
      SeekBar seekbarZoom = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoom == null) {
        break missingId;
      }

      id = R.id.stretch_horizontal_dec;
      ImageButton stretchHorizontalDec = ViewBindings.findChildViewById(rootView, id);
      if (stretchHorizontalDec == null) {
        break missingId;
      }

      id = R.id.stretch_horizontal_inc;
      ImageButton stretchHorizontalInc = ViewBindings.findChildViewById(rootView, id);
      if (stretchHorizontalInc == null) {
        break missingId;
      }

      id = R.id.stretch_vertical_dec;
      ImageButton stretchVerticalDec = ViewBindings.findChildViewById(rootView, id);
      if (stretchVerticalDec == null) {
        break missingId;
      }

      id = R.id.stretch_vertical_inc;
      ImageButton stretchVerticalInc = ViewBindings.findChildViewById(rootView, id);
      if (stretchVerticalInc == null) {
        break missingId;
      }

      id = R.id.tattoo;
      ImageButton tattoo = ViewBindings.findChildViewById(rootView, id);
      if (tattoo == null) {
        break missingId;
      }

      id = R.id.tattoo_text;
      TextView tattooText = ViewBindings.findChildViewById(rootView, id);
      if (tattooText == null) {
        break missingId;
      }

      id = R.id.temp_text1;
      TextView tempText1 = ViewBindings.findChildViewById(rootView, id);
      if (tempText1 == null) {
        break missingId;
      }

      id = R.id.text_seek_rotate;
      TextView textSeekRotate = ViewBindings.findChildViewById(rootView, id);
      if (textSeekRotate == null) {
        break missingId;
      }

      id = R.id.text_seek_zoom;
      TextView textSeekZoom = ViewBindings.findChildViewById(rootView, id);
      if (textSeekZoom == null) {
        break missingId;
      }

      id = R.id.third;
      ImageButton third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.top;
      ImageButton top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Last lookup. The fixed order of these steps decides which ID is reported when several are
      // absent: only the first missing ID in this sequence reaches the message.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null, as the
      // constructor's @NonNull parameters require. The root is cast again here for rootView and
      // also passed as hairStylesActivity, so both fields refer to one object.
      return new ActivityHairStylesBinding((RelativeLayout) rootView, CategoryLayout,
          HeaderButtonsLayout, animationViewAd, back, backText, bannerAdAdapting, bottom,
          bottomButtons, bottomSubButtons, cancel, cancelText, caps, capsText, cardView,
          categoryAdsLayout, categoryBannerImage, categoryDialogCancel, categoryDownloadNow,
          categoryDownloadNowLayout, categoryImageButton, categoryPackName, centerNativeAd,
          closeAd, closeAd2, colour, colourText, dialogHeader, done, doneStyle, doneStyleText,
          doneText, dontClickButtons, downloadAndAdLayout, exitActivity, exitButtons, exitText,
          eyes, eyesText, fadeSeek, fadeText, first, flAdplaceholder2, flAdplaceholder3, flip,
          flipText, fourth, gridView, hairColorScroll, hairStyles, hairStylesActivity,
          hairStylesText, hairstyleImageview, hideButtons, imageviewAddStyles, imgViewPickCanvas,
          inbuiltImages, left, leftPart, linearColors, linearLr, linearSeekbars, linearStretch,
          nativeAdContainer2, nativeAdLayout, nativeAdNew, nativeAdNewLayout, nativeAdNewText, no,
          numberProgressBar, relBannerAd, relColor, relCopy, relLeftPart, relLottieAd, relRightPart,
          right, rightPart, rootRelaytive, second, secondImg, seekbarRotate, seekbarZoom,
          stretchHorizontalDec, stretchHorizontalInc, stretchVerticalDec, stretchVerticalInc,
          tattoo, tattooText, tempText1, textSeekRotate, textSeekZoom, third, top, yes);
    }
    // Reached only through a break above. This turns the numeric ID into its full resource name,
    // such as "com.dalladex.beauty:id/back", so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning means no caller ever gets a partly bound object. The
    // text is the fixed prefix followed by the full resource name from the line above, which makes
    // the failing view easy to find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
