/*
 * Inflates or wraps the activity_frames layout and exposes its child views as typed, non-null
 * final fields, so callers can avoid repeated findViewById calls. Either inflate method inflates
 * the layout and hands the root to bind. bind looks up every required child by resource id and
 * passes the lot to the private constructor. If any id cannot be found beneath the root, bind
 * throws a NullPointerException that names the missing id. A binding is created once and holds no
 * mutable state; every field is assigned exactly once in the constructor.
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
 * Implements the androidx ViewBinding contract, whose only required method is getRoot. Instances
 * come only from the static inflate and bind factories, because the constructor is private.
 */
public final class ActivityFramesBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It holds the same object as framesLayout,
   * because bind passes the one root view in for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and annotated non-null. bind refuses to build a binding when
   * any of these views is absent, so callers may dereference them without checks.
   */
  @NonNull
  public final RelativeLayout CategoryLayout;

  @NonNull
  public final RelativeLayout HeaderButtonsLayout;

  /**
   * Typed as a LottieAnimationView from the Lottie library, so the layout must declare that exact
   * view class for the id.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageButton attitudeframe;

  @NonNull
  public final TextView attitudeframeText;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backText;

  /**
   * bannerAdAdapting, flAdplaceholder2 and flAdplaceholder3 are plain FrameLayouts. Callers can
   * add child views to them at run time.
   */
  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton borderframe;

  @NonNull
  public final TextView borderframeText;

  @NonNull
  public final LinearLayout bottomButtons;

  /**
   * Uses the androidx CardView class, so the cardview library must be on the classpath for this
   * binding to load.
   */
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
  public final LinearLayout dialogHeader;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final RelativeLayout doneLayoutOnFlipFrame;

  @NonNull
  public final RelativeLayout doneLayoutOnFrame;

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
  public final ImageButton fashionframe;

  @NonNull
  public final TextView fashionframeText;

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

  /**
   * Unlike the other fields, this one is not found by id. bind fills it with the root view itself,
   * cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout framesLayout;

  /**
   * A GridView is an AdapterView, so its cells come from whatever adapter the caller sets. This
   * binding supplies only the container.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageButton hideButtons;

  @NonNull
  public final ImageView imageviewSuit;

  @NonNull
  public final ImageView imageviewZoom;

  @NonNull
  public final LinearLayout inbuiltImages;

  @NonNull
  public final TextView jackloveframeTextetText;

  @NonNull
  public final ImageButton loveframe;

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
   * A NumberProgressBar from the daimajia library. The layout's view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  /**
   * Found by id among the root's descendants, so it refers to a different view than rootView and
   * framesLayout.
   */
  @NonNull
  public final RelativeLayout rootRelaytive;

  @NonNull
  public final ImageButton second;

  @NonNull
  public final TextView tempText1;

  @NonNull
  public final ImageButton third;

  @NonNull
  public final Button yes;

  /**
   * Private, so only bind creates instances. bind calls it with the arguments in the order
   * declared here. Adding or removing a view means changing the field list, this parameter list
   * and the call in bind together.
   */
  private ActivityFramesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CategoryLayout, @NonNull RelativeLayout HeaderButtonsLayout,
      @NonNull LottieAnimationView animationViewAd, @NonNull ImageButton attitudeframe,
      @NonNull TextView attitudeframeText, @NonNull ImageButton back, @NonNull TextView backText,
      @NonNull FrameLayout bannerAdAdapting, @NonNull ImageButton borderframe,
      @NonNull TextView borderframeText, @NonNull LinearLayout bottomButtons,
      @NonNull CardView cardView, @NonNull RelativeLayout categoryAdsLayout,
      @NonNull ImageView categoryBannerImage, @NonNull ImageButton categoryDialogCancel,
      @NonNull Button categoryDownloadNow, @NonNull RelativeLayout categoryDownloadNowLayout,
      @NonNull ImageButton categoryImageButton, @NonNull TextView categoryPackName,
      @NonNull RelativeLayout centerNativeAd, @NonNull ImageButton closeAd,
      @NonNull ImageButton closeAd2, @NonNull LinearLayout dialogHeader, @NonNull ImageButton done,
      @NonNull RelativeLayout doneLayoutOnFlipFrame, @NonNull RelativeLayout doneLayoutOnFrame,
      @NonNull TextView doneText, @NonNull ImageButton dontClickButtons,
      @NonNull RelativeLayout downloadAndAdLayout, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
      @NonNull ImageButton fashionframe, @NonNull TextView fashionframeText,
      @NonNull ImageButton first, @NonNull FrameLayout flAdplaceholder2,
      @NonNull FrameLayout flAdplaceholder3, @NonNull ImageButton flip, @NonNull TextView flipText,
      @NonNull ImageButton fourth, @NonNull RelativeLayout framesLayout, @NonNull GridView gridView,
      @NonNull ImageButton hideButtons, @NonNull ImageView imageviewSuit,
      @NonNull ImageView imageviewZoom, @NonNull LinearLayout inbuiltImages,
      @NonNull TextView jackloveframeTextetText, @NonNull ImageButton loveframe,
      @NonNull LinearLayout nativeAdContainer2, @NonNull RelativeLayout nativeAdLayout,
      @NonNull ImageButton nativeAdNew, @NonNull RelativeLayout nativeAdNewLayout,
      @NonNull TextView nativeAdNewText, @NonNull Button no,
      @NonNull NumberProgressBar numberProgressBar, @NonNull RelativeLayout relBannerAd,
      @NonNull RelativeLayout relLottieAd, @NonNull RelativeLayout rootRelaytive,
      @NonNull ImageButton second, @NonNull TextView tempText1, @NonNull ImageButton third,
      @NonNull Button yes) {
    // Keeps the root for getRoot. The same object also arrives as the framesLayout argument.
    this.rootView = rootView;
    this.CategoryLayout = CategoryLayout;
    this.HeaderButtonsLayout = HeaderButtonsLayout;
    this.animationViewAd = animationViewAd;
    this.attitudeframe = attitudeframe;
    this.attitudeframeText = attitudeframeText;
    this.back = back;
    this.backText = backText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.borderframe = borderframe;
    this.borderframeText = borderframeText;
    this.bottomButtons = bottomButtons;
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
    this.dialogHeader = dialogHeader;
    this.done = done;
    this.doneLayoutOnFlipFrame = doneLayoutOnFlipFrame;
    this.doneLayoutOnFrame = doneLayoutOnFrame;
    this.doneText = doneText;
    this.dontClickButtons = dontClickButtons;
    this.downloadAndAdLayout = downloadAndAdLayout;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.fashionframe = fashionframe;
    this.fashionframeText = fashionframeText;
    this.first = first;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.flip = flip;
    this.flipText = flipText;
    this.fourth = fourth;
    // Receives the root view a second time, so framesLayout == rootView holds for every instance.
    this.framesLayout = framesLayout;
    this.gridView = gridView;
    this.hideButtons = hideButtons;
    this.imageviewSuit = imageviewSuit;
    this.imageviewZoom = imageviewZoom;
    this.inbuiltImages = inbuiltImages;
    this.jackloveframeTextetText = jackloveframeTextetText;
    this.loveframe = loveframe;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.nativeAdNewLayout = nativeAdNewLayout;
    this.nativeAdNewText = nativeAdNewText;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.rootRelaytive = rootRelaytive;
    this.second = second;
    this.tempText1 = tempText1;
    this.third = third;
    this.yes = yes;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. bind has already cast the root to that
   * type, so no further check is needed here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The layout's own root layout parameters are then not
   * resolved against any container.
   */
  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only safe combination here, because the three-argument form
    // calls addView on parent when the flag is true.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. A non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_frames, parent, false);
    // Attaches by hand after inflation. The returned root is still the layout's root, which bind
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated view goes through the same lookup and null checks as an externally supplied
    // view.
    return bind(root);
  }

  /**
   * Builds a binding from a view hierarchy that has already been inflated. rootView must be a
   * RelativeLayout, and every listed id must resolve beneath it, or this method throws.
   */
  @NonNull
  public static ActivityFramesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; stops at the first one that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block. Control then skips the constructor
    // call, and id still holds the resource id that failed, ready for the error message.
    missingId: {
      // id is reassigned before each lookup, so the value left after a break is always the id of
      // the lookup that just failed.
      id = R.id.Category_layout;
      // ViewBindings.findChildViewById searches the root's descendants and returns the view cast
      // to the target type. It returns null when nothing matches.
      RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (CategoryLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and the first absent id wins. For example, if both back
      // and done are missing, the error names back, because back is checked earlier.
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

      id = R.id.attitudeframe;
      ImageButton attitudeframe = ViewBindings.findChildViewById(rootView, id);
      if (attitudeframe == null) {
        break missingId;
      }

      id = R.id.attitudeframe_text;
      TextView attitudeframeText = ViewBindings.findChildViewById(rootView, id);
      if (attitudeframeText == null) {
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

      // The same null check repeats for every required view. No view here is optional, so one
      // missing id stops the whole bind.
      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.borderframe;
      ImageButton borderframe = ViewBindings.findChildViewById(rootView, id);
      if (borderframe == null) {
        break missingId;
      }

      id = R.id.borderframe_text;
      TextView borderframeText = ViewBindings.findChildViewById(rootView, id);
      if (borderframeText == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      // A view under this id that is not a CardView still fails at run time. findChildViewById
      // casts the match without checking its class.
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

      id = R.id.dialog_header;
      LinearLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      // The done button is checked here, before its layouts done_layout_on_flip_frame and
      // done_layout_on_frame. If the button and either layout are both missing, the error names
      // done.
      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_layout_on_flip_frame;
      RelativeLayout doneLayoutOnFlipFrame = ViewBindings.findChildViewById(rootView, id);
      if (doneLayoutOnFlipFrame == null) {
        break missingId;
      }

      id = R.id.done_layout_on_frame;
      RelativeLayout doneLayoutOnFrame = ViewBindings.findChildViewById(rootView, id);
      if (doneLayoutOnFrame == null) {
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

      id = R.id.fashionframe;
      ImageButton fashionframe = ViewBindings.findChildViewById(rootView, id);
      if (fashionframe == null) {
        break missingId;
      }

      id = R.id.fashionframe_text;
      TextView fashionframeText = ViewBindings.findChildViewById(rootView, id);
      if (fashionframeText == null) {
        break missingId;
      }

      id = R.id.first;
      ImageButton first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      // The two ad placeholder frames, fl_adplaceholder2 and fl_adplaceholder3, are checked back
      // to back. If both are missing, the error names fl_adplaceholder2.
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

      // This step does no lookup and no null check, because rootView is non-null by contract. The
      // cast throws ClassCastException instead of the missing-view error if the root is not a
      // RelativeLayout.
      RelativeLayout framesLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast. A failure from here on still reports through the same
      // missingId path.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hide_buttons;
      ImageButton hideButtons = ViewBindings.findChildViewById(rootView, id);
      if (hideButtons == null) {
        break missingId;
      }

      id = R.id.imageview_suit;
      ImageView imageviewSuit = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSuit == null) {
        break missingId;
      }

      id = R.id.imageview_zoom;
      ImageView imageviewZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageviewZoom == null) {
        break missingId;
      }

      id = R.id.inbuilt_images;
      LinearLayout inbuiltImages = ViewBindings.findChildViewById(rootView, id);
      if (inbuiltImages == null) {
        break missingId;
      }

      // The id and field name are used exactly as they appear in the layout. Renaming one requires
      // renaming the other along with its uses in callers.
      id = R.id.jackloveframe_textet_text;
      TextView jackloveframeTextetText = ViewBindings.findChildViewById(rootView, id);
      if (jackloveframeTextetText == null) {
        break missingId;
      }

      id = R.id.loveframe;
      ImageButton loveframe = ViewBindings.findChildViewById(rootView, id);
      if (loveframe == null) {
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
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The layout must declare a NumberProgressBar, or a subclass of it, under this id.
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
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

      // A child id, searched like the others. Being named like a root does not make it the root;
      // that role belongs to framesLayout and rootView.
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

      id = R.id.temp_text1;
      TextView tempText1 = ViewBindings.findChildViewById(rootView, id);
      if (tempText1 == null) {
        break missingId;
      }

      id = R.id.third;
      ImageButton third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // This is the last required lookup. Only when it succeeds can control reach the constructor
      // call below.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup in the block succeeded. The root is passed twice, first as
      // rootView and again in the framesLayout position, matching the constructor's parameter
      // order.
      return new ActivityFramesBinding((RelativeLayout) rootView, CategoryLayout,
          HeaderButtonsLayout, animationViewAd, attitudeframe, attitudeframeText, back, backText,
          bannerAdAdapting, borderframe, borderframeText, bottomButtons, cardView,
          categoryAdsLayout, categoryBannerImage, categoryDialogCancel, categoryDownloadNow,
          categoryDownloadNowLayout, categoryImageButton, categoryPackName, centerNativeAd,
          closeAd, closeAd2, dialogHeader, done, doneLayoutOnFlipFrame, doneLayoutOnFrame, doneText,
          dontClickButtons, downloadAndAdLayout, exitActivity, exitButtons, exitText, fashionframe,
          fashionframeText, first, flAdplaceholder2, flAdplaceholder3, flip, flipText, fourth,
          framesLayout, gridView, hideButtons, imageviewSuit, imageviewZoom, inbuiltImages,
          jackloveframeTextetText, loveframe, nativeAdContainer2, nativeAdLayout, nativeAdNew,
          nativeAdNewLayout, nativeAdNewText, no, numberProgressBar, relBannerAd, relLottieAd,
          rootRelaytive, second, tempText1, third, yes);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the id's resource name appended. Callers that inflate
    // the wrong or an incomplete layout see exactly which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
