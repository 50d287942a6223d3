/*
 * Binds the views of the activity_makeover layout to typed final fields, so callers reach each
 * view without their own findViewById calls. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * it already holds. bind looks up each required child by resource id in a fixed order. On the
 * first one it cannot find, it throws a NullPointerException naming that id; otherwise it hands
 * every found view to the private constructor, which stores each one once. getRoot returns the
 * same RelativeLayout that was bound, and the makeoverLayout field holds that same object.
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
 * Holds one final reference per required view in the makeover layout. Instances come only from
 * bind, so every field is non-null once a caller can see the object. Each field's declared type is
 * the class the view must have, because the lookup result is cast to that type when bind assigns
 * it. Field names are the camel-case form of each id, for example back_text becomes backText.
 */
public final class ActivityMakeoverBinding implements ViewBinding {
  /**
   * The view that bind received and that getRoot returns; it is private, so callers reach it
   * through the ViewBinding interface. It is the same object as makeoverLayout, since both come
   * from one cast of the bound root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.Category_layout. The id starts with a capital letter, which is why this field
   * and HeaderButtonsLayout start upper-case unlike the rest.
   */
  @NonNull
  public final RelativeLayout CategoryLayout;

  @NonNull
  public final RelativeLayout HeaderButtonsLayout;

  /**
   * A Lottie animation view bound from R.id.animation_view_ad. The layout must declare it as
   * LottieAnimationView or a subclass, or the assignment in bind fails with a ClassCastException.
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
  public final ImageButton blush;

  @NonNull
  public final TextView blushText;

  @NonNull
  public final ImageButton bottom;

  @NonNull
  public final HorizontalScrollView bottomButtons;

  @NonNull
  public final LinearLayout bottomSubButtons;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout categoryAdsLayout;

  @NonNull
  public final ImageView categoryBannerImage;

  @NonNull
  public final ImageButton categoryDialogCancel;

  @NonNull
  public final Button categoryDownloadNow;

  @NonNull
  public final RelativeLayout categoryDownloadNowLayout;

  /**
   * Bound from R.id.category_Image_button. The capital inside the id does not show in the field
   * name, so search the layout for category_Image_button rather than categoryImageButton.
   */
  @NonNull
  public final ImageButton categoryImageButton;

  @NonNull
  public final TextView categoryPackName;

  @NonNull
  public final RelativeLayout centerNativeAd;

  @NonNull
  public final ImageButton closeAd;

  /**
   * Bound from R.id.close_ad_2; the underscore before the digit drops out of the field name.
   * closeAd is a separate view, bound from R.id.close_ad.
   */
  @NonNull
  public final ImageButton closeAd2;

  @NonNull
  public final ImageButton colour;

  @NonNull
  public final RelativeLayout colourLayout;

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
  public final ImageButton eyebrows;

  @NonNull
  public final TextView eyebrowsText;

  @NonNull
  public final ImageButton eyelashes;

  @NonNull
  public final TextView eyelashesText;

  @NonNull
  public final ImageButton eyelenses;

  @NonNull
  public final TextView eyelensesText;

  @NonNull
  public final ImageButton eyeshadows;

  @NonNull
  public final TextView eyeshadowsText;

  /**
   * A SeekBar from R.id.fade_seek, declared next to fadeText from R.id.fade_text. This class only
   * stores both and sets no range or listener on either.
   */
  @NonNull
  public final SeekBar fadeSeek;

  @NonNull
  public final TextView fadeText;

  @NonNull
  public final ImageButton first;

  /**
   * FrameLayout from R.id.fl_adplaceholder2. flAdplaceholder3 comes from R.id.fl_adplaceholder3,
   * and the two are distinct views that must both be present.
   */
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

  /**
   * Bound from R.id.gridView, the one id here already written in camel case, so the field and the
   * id read the same.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final HorizontalScrollView hairColorScroll;

  @NonNull
  public final ImageView hairstyleImageview;

  @NonNull
  public final ImageButton hideButtons;

  /**
   * Bound from R.id.imageview_addStyles; the id's mixed case is kept only after the underscore,
   * giving imageviewAddStyles.
   */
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
  public final LinearLayout linearLr;

  @NonNull
  public final LinearLayout linearRotate3d;

  @NonNull
  public final LinearLayout linearSeekbars;

  @NonNull
  public final LinearLayout linearStretch;

  @NonNull
  public final ImageButton lipstick;

  @NonNull
  public final TextView lipstickText;

  /**
   * Not looked up by id: bind fills it with the bound root cast to RelativeLayout. It is therefore
   * always the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout makeoverLayout;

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
   * A progress bar from the numberprogressbar library, bound from R.id.number_progress_bar. Like
   * every field here, it must exist in the layout for bind to succeed.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final ImageButton pimpleEraser;

  @NonNull
  public final TextView pimpleEraserText;

  /**
   * Bound from R.id.rel_bannerAd; the capital inside the id carries into the field name as
   * relBannerAd.
   */
  @NonNull
  public final RelativeLayout relBannerAd;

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
   * Bound from R.id.root_relaytive. Despite the id, this is a child found by searching under the
   * root, not the root itself; the root is held in makeoverLayout.
   */
  @NonNull
  public final RelativeLayout rootRelaytive;

  @NonNull
  public final ImageButton second;

  @NonNull
  public final ImageView secondImg;

  /**
   * seekbarRotate, seekbarX, seekbarY and seekbarZoom come from R.id.seekbar_rotate, seekbar_x,
   * seekbar_y and seekbar_zoom. Nothing in this class reads or sets their progress.
   */
  @NonNull
  public final SeekBar seekbarRotate;

  @NonNull
  public final SeekBar seekbarX;

  @NonNull
  public final SeekBar seekbarY;

  @NonNull
  public final SeekBar seekbarZoom;

  /**
   * These four ImageButtons come from R.id.stretch_horizontal_dec, stretch_horizontal_inc,
   * stretch_vertical_dec and stretch_vertical_inc. Each is a plain reference; this class sets no
   * click handling on them.
   */
  @NonNull
  public final ImageButton stretchHorizontalDec;

  @NonNull
  public final ImageButton stretchHorizontalInc;

  @NonNull
  public final ImageButton stretchVerticalDec;

  @NonNull
  public final ImageButton stretchVerticalInc;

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

  private ActivityMakeoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CategoryLayout, @NonNull RelativeLayout HeaderButtonsLayout,
      @NonNull LottieAnimationView animationViewAd, @NonNull ImageButton back,
      @NonNull TextView backText, @NonNull FrameLayout bannerAdAdapting,
      @NonNull ImageButton blush, @NonNull TextView blushText, @NonNull ImageButton bottom,
      @NonNull HorizontalScrollView bottomButtons, @NonNull LinearLayout bottomSubButtons,
      @NonNull ImageButton cancel, @NonNull TextView cancelText, @NonNull CardView cardView,
      @NonNull RelativeLayout categoryAdsLayout, @NonNull ImageView categoryBannerImage,
      @NonNull ImageButton categoryDialogCancel, @NonNull Button categoryDownloadNow,
      @NonNull RelativeLayout categoryDownloadNowLayout, @NonNull ImageButton categoryImageButton,
      @NonNull TextView categoryPackName, @NonNull RelativeLayout centerNativeAd,
      @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2, @NonNull ImageButton colour,
      @NonNull RelativeLayout colourLayout, @NonNull TextView colourText,
      @NonNull LinearLayout dialogHeader, @NonNull ImageButton done,
      @NonNull ImageButton doneStyle, @NonNull TextView doneStyleText, @NonNull TextView doneText,
      @NonNull ImageButton dontClickButtons, @NonNull RelativeLayout downloadAndAdLayout,
      @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull ImageButton eyebrows, @NonNull TextView eyebrowsText,
      @NonNull ImageButton eyelashes, @NonNull TextView eyelashesText,
      @NonNull ImageButton eyelenses, @NonNull TextView eyelensesText,
      @NonNull ImageButton eyeshadows, @NonNull TextView eyeshadowsText, @NonNull SeekBar fadeSeek,
      @NonNull TextView fadeText, @NonNull ImageButton first,
      @NonNull FrameLayout flAdplaceholder2, @NonNull FrameLayout flAdplaceholder3,
      @NonNull ImageButton flip, @NonNull TextView flipText, @NonNull ImageButton fourth,
      @NonNull GridView gridView, @NonNull HorizontalScrollView hairColorScroll,
      @NonNull ImageView hairstyleImageview, @NonNull ImageButton hideButtons,
      @NonNull ImageView imageviewAddStyles, @NonNull ImageView imgViewPickCanvas,
      @NonNull LinearLayout inbuiltImages, @NonNull ImageButton left, @NonNull TextView leftPart,
      @NonNull LinearLayout linearLr, @NonNull LinearLayout linearRotate3d,
      @NonNull LinearLayout linearSeekbars, @NonNull LinearLayout linearStretch,
      @NonNull ImageButton lipstick, @NonNull TextView lipstickText,
      @NonNull RelativeLayout makeoverLayout, @NonNull LinearLayout nativeAdContainer2,
      @NonNull RelativeLayout nativeAdLayout, @NonNull ImageButton nativeAdNew,
      @NonNull RelativeLayout nativeAdNewLayout, @NonNull TextView nativeAdNewText,
      @NonNull Button no, @NonNull NumberProgressBar numberProgressBar,
      @NonNull ImageButton pimpleEraser, @NonNull TextView pimpleEraserText,
      @NonNull RelativeLayout relBannerAd, @NonNull RelativeLayout relCopy,
      @NonNull RelativeLayout relLeftPart, @NonNull RelativeLayout relLottieAd,
      @NonNull RelativeLayout relRightPart, @NonNull ImageButton right,
      @NonNull TextView rightPart, @NonNull RelativeLayout rootRelaytive,
      @NonNull ImageButton second, @NonNull ImageView secondImg,
      @NonNull SeekBar seekbarRotate, @NonNull SeekBar seekbarX, @NonNull SeekBar seekbarY,
      @NonNull SeekBar seekbarZoom, @NonNull ImageButton stretchHorizontalDec,
      @NonNull ImageButton stretchHorizontalInc, @NonNull ImageButton stretchVerticalDec,
      @NonNull ImageButton stretchVerticalInc, @NonNull TextView tempText1,
      @NonNull TextView textSeekRotate, @NonNull TextView textSeekZoom, @NonNull ImageButton third,
      @NonNull ImageButton top, @NonNull Button yes) {
    // Plain assignments with no checks. The constructor relies on bind having rejected any null
    // before calling it.
    this.rootView = rootView;
    this.CategoryLayout = CategoryLayout;
    this.HeaderButtonsLayout = HeaderButtonsLayout;
    this.animationViewAd = animationViewAd;
    this.back = back;
    this.backText = backText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.blush = blush;
    this.blushText = blushText;
    this.bottom = bottom;
    this.bottomButtons = bottomButtons;
    this.bottomSubButtons = bottomSubButtons;
    this.cancel = cancel;
    this.cancelText = cancelText;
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
    this.colourLayout = colourLayout;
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
    this.eyebrows = eyebrows;
    this.eyebrowsText = eyebrowsText;
    this.eyelashes = eyelashes;
    this.eyelashesText = eyelashesText;
    this.eyelenses = eyelenses;
    this.eyelensesText = eyelensesText;
    this.eyeshadows = eyeshadows;
    this.eyeshadowsText = eyeshadowsText;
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
    this.hairstyleImageview = hairstyleImageview;
    this.hideButtons = hideButtons;
    this.imageviewAddStyles = imageviewAddStyles;
    this.imgViewPickCanvas = imgViewPickCanvas;
    this.inbuiltImages = inbuiltImages;
    this.left = left;
    this.leftPart = leftPart;
    this.linearLr = linearLr;
    this.linearRotate3d = linearRotate3d;
    this.linearSeekbars = linearSeekbars;
    this.linearStretch = linearStretch;
    this.lipstick = lipstick;
    this.lipstickText = lipstickText;
    // Receives the same reference that rootView received, so these two fields alias one view.
    this.makeoverLayout = makeoverLayout;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.nativeAdNewLayout = nativeAdNewLayout;
    this.nativeAdNewText = nativeAdNewText;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.pimpleEraser = pimpleEraser;
    this.pimpleEraserText = pimpleEraserText;
    this.relBannerAd = relBannerAd;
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
    this.seekbarX = seekbarX;
    this.seekbarY = seekbarY;
    this.seekbarZoom = seekbarZoom;
    this.stretchHorizontalDec = stretchHorizontalDec;
    this.stretchHorizontalInc = stretchHorizontalInc;
    this.stretchVerticalDec = stretchVerticalDec;
    this.stretchVerticalInc = stretchVerticalInc;
    this.tempText1 = tempText1;
    this.textSeekRotate = textSeekRotate;
    this.textSeekZoom = textSeekZoom;
    this.third = third;
    this.top = top;
    this.yes = yes;
  }

  /**
   * Returns the RelativeLayout stored at construction. The return type narrows ViewBinding's View,
   * so callers get a RelativeLayout without casting. Repeated calls return the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attachment. The returned root
   * therefore has no parent and no layout params taken from one, and the caller must place it
   * somewhere to show it.
   */
  @NonNull
  public static ActivityMakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_makeover and binds the result. When attachToParent is true, parent
   * must be non-null because it is dereferenced to add the view; passing null with the flag set
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityMakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent is used only so the root gets
    // layout params that suit it. Attaching is done by hand next, so the returned value is the
    // inflated root itself. LayoutInflater would return the parent if it did the attaching.
    View root = inflater.inflate(R.layout.activity_makeover, parent, false);
    // addView places the root as the parent's last child. Binding the attached view changes none
    // of the lookups, since they search only below the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing or has the wrong class, bind throws here, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding for a root that already holds the activity_makeover hierarchy. Each required
   * view is searched for among the root's descendants in turn. The first absent one ends the
   * search and the method throws, so the message names only that id even if several are missing.
   * The root must be a RelativeLayout, or a ClassCastException is thrown at the makeoverLayout
   * step.
   */
  @NonNull
  public static ActivityMakeoverBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found, which is then turned into a name for the error.
    int id;
    // A labelled block used as a single exit. Every failed lookup breaks out to the throw at the
    // end, while the success path returns from inside and never reaches that code.
    missingId: {
      // Each step sets id before searching; keeping that order is what makes the error report the
      // right view. ViewBindings.findChildViewById skips the root itself and returns null when
      // nothing below it has this id.
      id = R.id.Category_layout;
      // The result is cast to RelativeLayout on assignment. A view with this id but of another
      // class throws ClassCastException here instead of breaking out with the missing-id message.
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
      // The search walks the root's children in order and returns the first match found beneath
      // them. If the layout repeats an id, only that first view is bound.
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

      id = R.id.blush;
      ImageButton blush = ViewBindings.findChildViewById(rootView, id);
      if (blush == null) {
        break missingId;
      }

      id = R.id.blush_text;
      TextView blushText = ViewBindings.findChildViewById(rootView, id);
      if (blushText == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageButton bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      HorizontalScrollView bottomButtons = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.card_view;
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

      id = R.id.colour_layout;
      RelativeLayout colourLayout = ViewBindings.findChildViewById(rootView, id);
      if (colourLayout == null) {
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

      id = R.id.eyebrows;
      ImageButton eyebrows = ViewBindings.findChildViewById(rootView, id);
      if (eyebrows == null) {
        break missingId;
      }

      id = R.id.eyebrows_text;
      TextView eyebrowsText = ViewBindings.findChildViewById(rootView, id);
      if (eyebrowsText == null) {
        break missingId;
      }

      id = R.id.eyelashes;
      ImageButton eyelashes = ViewBindings.findChildViewById(rootView, id);
      if (eyelashes == null) {
        break missingId;
      }

      id = R.id.eyelashes_text;
      TextView eyelashesText = ViewBindings.findChildViewById(rootView, id);
      if (eyelashesText == null) {
        break missingId;
      }

      id = R.id.eyelenses;
      ImageButton eyelenses = ViewBindings.findChildViewById(rootView, id);
      if (eyelenses == null) {
        break missingId;
      }

      id = R.id.eyelenses_text;
      TextView eyelensesText = ViewBindings.findChildViewById(rootView, id);
      if (eyelensesText == null) {
        break missingId;
      }

      id = R.id.eyeshadows;
      ImageButton eyeshadows = ViewBindings.findChildViewById(rootView, id);
      if (eyeshadows == null) {
        break missingId;
      }

      id = R.id.eyeshadows_text;
      TextView eyeshadowsText = ViewBindings.findChildViewById(rootView, id);
      if (eyeshadowsText == null) {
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

      // Ids are checked in the order written here, not in layout order. If both back and gridView
      // were absent, the exception would name back, because back is checked first.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hair_color_scroll;
      HorizontalScrollView hairColorScroll = ViewBindings.findChildViewById(rootView, id);
      if (hairColorScroll == null) {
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

      id = R.id.linear_lr;
      LinearLayout linearLr = ViewBindings.findChildViewById(rootView, id);
      if (linearLr == null) {
        break missingId;
      }

      id = R.id.linear_rotate_3d;
      LinearLayout linearRotate3d = ViewBindings.findChildViewById(rootView, id);
      if (linearRotate3d == null) {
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

      id = R.id.lipstick;
      ImageButton lipstick = ViewBindings.findChildViewById(rootView, id);
      if (lipstick == null) {
        break missingId;
      }

      id = R.id.lipstick_text;
      TextView lipstickText = ViewBindings.findChildViewById(rootView, id);
      if (lipstickText == null) {
        break missingId;
      }

      // No search here: the root itself fills this role, and findChildViewById could never match
      // it because it looks only at descendants. The cast throws ClassCastException if the root is
      // not a RelativeLayout, even though every earlier lookup succeeded.
      RelativeLayout makeoverLayout = (RelativeLayout) rootView;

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

      // Bound from R.id.no. This view and yes, checked last, are both Buttons rather than
      // ImageButtons, so a type change in the layout has to be matched in the declared type.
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

      id = R.id.pimple_eraser;
      ImageButton pimpleEraser = ViewBindings.findChildViewById(rootView, id);
      if (pimpleEraser == null) {
        break missingId;
      }

      id = R.id.pimple_eraser_text;
      TextView pimpleEraserText = ViewBindings.findChildViewById(rootView, id);
      if (pimpleEraserText == null) {
        break missingId;
      }

      // The id rel_bannerAd is looked up with its mixed case exactly as declared; a layout id
      // spelled rel_bannerad would not match and bind would throw.
      id = R.id.rel_bannerAd;
      RelativeLayout relBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (relBannerAd == null) {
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

      // Searched like any other child, so a view with this id must sit below the root. If the
      // layout gave this id to the root itself, the lookup would return null and bind would throw.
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

      id = R.id.seekbar_x;
      SeekBar seekbarX = ViewBindings.findChildViewById(rootView, id);
      if (seekbarX == null) {
        break missingId;
      }

      id = R.id.seekbar_y;
      SeekBar seekbarY = ViewBindings.findChildViewById(rootView, id);
      if (seekbarY == null) {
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

      // The last required lookup; only when this view is also found does control reach the
      // constructor call below.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Passes the root cast to RelativeLayout, then every found view in the constructor's
      // parameter order. The first argument and makeoverLayout are the same object.
      return new ActivityMakeoverBinding((RelativeLayout) rootView, CategoryLayout,
          HeaderButtonsLayout, animationViewAd, back, backText, bannerAdAdapting, blush, blushText,
          bottom, bottomButtons, bottomSubButtons, cancel, cancelText, cardView, categoryAdsLayout,
          categoryBannerImage, categoryDialogCancel, categoryDownloadNow,
          categoryDownloadNowLayout, categoryImageButton, categoryPackName, centerNativeAd,
          closeAd, closeAd2, colour, colourLayout, colourText, dialogHeader, done, doneStyle,
          doneStyleText, doneText, dontClickButtons, downloadAndAdLayout, exitActivity, exitButtons,
          exitText, eyebrows, eyebrowsText, eyelashes, eyelashesText, eyelenses, eyelensesText,
          eyeshadows, eyeshadowsText, fadeSeek, fadeText, first, flAdplaceholder2, flAdplaceholder3,
          flip, flipText, fourth, gridView, hairColorScroll, hairstyleImageview, hideButtons,
          imageviewAddStyles, imgViewPickCanvas, inbuiltImages, left, leftPart, linearLr,
          linearRotate3d, linearSeekbars, linearStretch, lipstick, lipstickText, makeoverLayout,
          nativeAdContainer2, nativeAdLayout, nativeAdNew, nativeAdNewLayout, nativeAdNewText, no,
          numberProgressBar, pimpleEraser, pimpleEraserText, relBannerAd, relCopy, relLeftPart,
          relLottieAd, relRightPart, right, rightPart, rootRelaytive, second, secondImg,
          seekbarRotate, seekbarX, seekbarY, seekbarZoom, stretchHorizontalDec,
          stretchHorizontalInc, stretchVerticalDec, stretchVerticalInc, tempText1, textSeekRotate,
          textSeekZoom, third, top, yes);
    }
    // Reached only by a break out of the block. getResourceName turns the failed id into its full
    // resource name of the form package:id/entry, so a missing back_text yields a message ending
    // in id/back_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException; the concatenated message is what identifies the
    // absent view. No partly built binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
