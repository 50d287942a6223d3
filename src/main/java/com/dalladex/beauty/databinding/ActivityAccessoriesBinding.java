/*
 * Connects the views of the R.layout.activity_accessories layout to typed final fields, so callers
 * reach them without doing their own id lookups. Control runs one way: either inflate variant
 * creates the view tree and passes its root to bind. bind looks up every required child id in a
 * fixed order and, only when all are found, hands them to the private constructor. If any id is
 * absent the tree is rejected with a NullPointerException naming that id, so a built binding never
 * holds a null view. No state is shared between instances; each binding only holds references into
 * one view tree.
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
 * Implements ViewBinding so generic code can treat it as anything exposing getRoot(). The class is
 * final and its constructor private, so bind is the only route to an instance and its non-null
 * checks cannot be bypassed.
 */
public final class ActivityAccessoriesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(). It is the same object as accessoriesLayout,
   * since bind passes the root cast to RelativeLayout for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.Category_layout. Field names follow the ids with underscores dropped and the
   * next letter capitalized, and an uppercase first letter is kept where the id has one. That is
   * why this field and HeaderButtonsLayout start with capitals unlike the rest.
   */
  @NonNull
  public final RelativeLayout CategoryLayout;

  @NonNull
  public final RelativeLayout HeaderButtonsLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is an alias of rootView
   * rather than a separate child.
   */
  @NonNull
  public final RelativeLayout accessoriesLayout;

  /**
   * Typed as the Lottie library's animation view. If the view under R.id.animation_view_ad is some
   * other class, bind fails with a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageButton bangles;

  @NonNull
  public final TextView banglesText;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final LinearLayout bottomSubButtons;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView cancelText;

  /**
   * Comes from the androidx CardView library, so the view under R.id.card_view must be that class
   * or a subclass for the assignment in bind to succeed.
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
  public final ImageButton colour;

  @NonNull
  public final TextView colourText;

  @NonNull
  public final ImageButton crown;

  @NonNull
  public final TextView crownText;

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
  public final ImageButton earring;

  @NonNull
  public final TextView earringText;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  /**
   * Bound as a plain SeekBar; this class sets no listener, range or progress on it, leaving that
   * to whoever holds the binding.
   */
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
  public final ImageView hairstyleImageview;

  @NonNull
  public final ImageButton hideButtons;

  @NonNull
  public final ImageView imageviewAddStyles;

  @NonNull
  public final LinearLayout inbuiltImages;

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
  public final ImageButton necklace;

  @NonNull
  public final TextView necklaceText;

  @NonNull
  public final Button no;

  /**
   * Progress bar type from the com.daimajia numberprogressbar library; like every field it is
   * non-null once bind returns.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relColor;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ImageButton rings;

  @NonNull
  public final TextView ringsText;

  /**
   * Bound from R.id.root_relaytive, a view found by searching below the root, so unlike rootView
   * and accessoriesLayout it is never the root itself.
   */
  @NonNull
  public final RelativeLayout rootRelaytive;

  @NonNull
  public final ImageButton second;

  @NonNull
  public final ImageButton sunglasses;

  @NonNull
  public final TextView sunglassesText;

  @NonNull
  public final TextView tempText1;

  @NonNull
  public final ImageButton third;

  @NonNull
  public final Button yes;

  /**
   * Takes one argument per field, in the same order as the field declarations, with rootView
   * first. bind passes them by position, so swapping two parameters of the same type here without
   * changing that call would silently put views into the wrong fields.
   */
  private ActivityAccessoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CategoryLayout, @NonNull RelativeLayout HeaderButtonsLayout,
      @NonNull RelativeLayout accessoriesLayout, @NonNull LottieAnimationView animationViewAd,
      @NonNull ImageButton back, @NonNull TextView backText, @NonNull ImageButton bangles,
      @NonNull TextView banglesText, @NonNull FrameLayout bannerAdAdapting,
      @NonNull LinearLayout bottomButtons, @NonNull LinearLayout bottomSubButtons,
      @NonNull ImageButton cancel, @NonNull TextView cancelText, @NonNull CardView cardView,
      @NonNull RelativeLayout categoryAdsLayout, @NonNull ImageView categoryBannerImage,
      @NonNull ImageButton categoryDialogCancel, @NonNull Button categoryDownloadNow,
      @NonNull RelativeLayout categoryDownloadNowLayout, @NonNull ImageButton categoryImageButton,
      @NonNull TextView categoryPackName, @NonNull RelativeLayout centerNativeAd,
      @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2, @NonNull ImageButton colour,
      @NonNull TextView colourText, @NonNull ImageButton crown, @NonNull TextView crownText,
      @NonNull LinearLayout dialogHeader, @NonNull ImageButton done, @NonNull ImageButton doneStyle,
      @NonNull TextView doneStyleText, @NonNull TextView doneText,
      @NonNull ImageButton dontClickButtons, @NonNull RelativeLayout downloadAndAdLayout,
      @NonNull ImageButton earring, @NonNull TextView earringText,
      @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull SeekBar fadeSeek, @NonNull TextView fadeText,
      @NonNull ImageButton first, @NonNull FrameLayout flAdplaceholder2,
      @NonNull FrameLayout flAdplaceholder3, @NonNull ImageButton flip, @NonNull TextView flipText,
      @NonNull ImageButton fourth, @NonNull GridView gridView,
      @NonNull HorizontalScrollView hairColorScroll, @NonNull ImageView hairstyleImageview,
      @NonNull ImageButton hideButtons, @NonNull ImageView imageviewAddStyles,
      @NonNull LinearLayout inbuiltImages, @NonNull LinearLayout nativeAdContainer2,
      @NonNull RelativeLayout nativeAdLayout, @NonNull ImageButton nativeAdNew,
      @NonNull RelativeLayout nativeAdNewLayout, @NonNull TextView nativeAdNewText,
      @NonNull ImageButton necklace, @NonNull TextView necklaceText, @NonNull Button no,
      @NonNull NumberProgressBar numberProgressBar, @NonNull RelativeLayout relBannerAd,
      @NonNull RelativeLayout relColor, @NonNull RelativeLayout relLottieAd,
      @NonNull ImageButton rings, @NonNull TextView ringsText,
      @NonNull RelativeLayout rootRelaytive, @NonNull ImageButton second,
      @NonNull ImageButton sunglasses, @NonNull TextView sunglassesText,
      @NonNull TextView tempText1, @NonNull ImageButton third, @NonNull Button yes) {
    // Plain reference assignments; nothing is checked here because bind has already rejected any
    // null before calling.
    this.rootView = rootView;
    this.CategoryLayout = CategoryLayout;
    this.HeaderButtonsLayout = HeaderButtonsLayout;
    this.accessoriesLayout = accessoriesLayout;
    this.animationViewAd = animationViewAd;
    this.back = back;
    this.backText = backText;
    this.bangles = bangles;
    this.banglesText = banglesText;
    this.bannerAdAdapting = bannerAdAdapting;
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
    this.colourText = colourText;
    this.crown = crown;
    this.crownText = crownText;
    this.dialogHeader = dialogHeader;
    this.done = done;
    this.doneStyle = doneStyle;
    this.doneStyleText = doneStyleText;
    this.doneText = doneText;
    this.dontClickButtons = dontClickButtons;
    this.downloadAndAdLayout = downloadAndAdLayout;
    this.earring = earring;
    this.earringText = earringText;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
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
    this.inbuiltImages = inbuiltImages;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.nativeAdNewLayout = nativeAdNewLayout;
    this.nativeAdNewText = nativeAdNewText;
    this.necklace = necklace;
    this.necklaceText = necklaceText;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.relBannerAd = relBannerAd;
    this.relColor = relColor;
    this.relLottieAd = relLottieAd;
    this.rings = rings;
    this.ringsText = ringsText;
    this.rootRelaytive = rootRelaytive;
    this.second = second;
    this.sunglasses = sunglasses;
    this.sunglassesText = sunglassesText;
    this.tempText1 = tempText1;
    this.third = third;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup. The RelativeLayout return type is a covariant
    // override of the View that ViewBinding declares.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout attributes have no container to
   * resolve against and the root is left unattached; the caller must add getRoot() to a window or
   * view group itself.
   */
  @NonNull
  public static ActivityAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. Passing true with null throws a NullPointerException after the layout
   * has already been inflated.
   */
  @NonNull
  public static ActivityAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent instead of the new root, and bind needs the layout's own root.
    // Supplying parent still lets the inflater build layout parameters for the root that match the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_accessories, parent, false);
    // Attaches manually after inflation, so the root is added as the parent's last child and keeps
    // the layout parameters generated during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing-id exception from bind therefore leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate; it must be a RelativeLayout containing a
   * descendant for every required id.
   */
  @NonNull
  public static ActivityAccessoriesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the first id that came
    // back null, and the code after the block turns it into the error message.
    int id;
    // Labeled block used as a structured jump. Each failed lookup breaks out to the error path
    // below, while complete success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in the sorted order of the field names, uppercase names first, so when several
      // views are missing only the earliest in that order is reported. For example, if R.id.back
      // and R.id.yes are both absent, the exception names back.
      id = R.id.Category_layout;
      // findChildViewById searches the root's children and their descendants but never matches the
      // root itself; with duplicate ids it returns the first match in child order. Its generic
      // result is cast to the declared type at this assignment, so a view of the wrong class
      // throws ClassCastException instead of reaching the null check.
      RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (CategoryLayout == null) {
        // Breaking skips every later lookup, so views after a missing one are never searched.
        break missingId;
      }

      id = R.id.Header_buttons_layout;
      RelativeLayout HeaderButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderButtonsLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById cannot return the root.
      // This cast runs only after the two lookups above succeed: if one of them fails, the
      // missing-id error is thrown first; otherwise a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout accessoriesLayout = (RelativeLayout) rootView;

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      // Trace: if R.id.Category_layout, R.id.Header_buttons_layout and R.id.animation_view_ad
      // resolve but this lookup returns null, id keeps R.id.back at the break and the thrown
      // message ends with the resource name for id/back.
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

      id = R.id.bangles;
      ImageButton bangles = ViewBindings.findChildViewById(rootView, id);
      if (bangles == null) {
        break missingId;
      }

      id = R.id.bangles_text;
      TextView banglesText = ViewBindings.findChildViewById(rootView, id);
      if (banglesText == null) {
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

      // Each step has the same shape: set id, look up, break on null. Binding another view needs
      // that step plus a field, a constructor parameter, an assignment and a call argument, all in
      // matching positions, or the argument lists fall out of step.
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

      id = R.id.colour_text;
      TextView colourText = ViewBindings.findChildViewById(rootView, id);
      if (colourText == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageButton crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.crown_text;
      TextView crownText = ViewBindings.findChildViewById(rootView, id);
      if (crownText == null) {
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

      id = R.id.earring;
      ImageButton earring = ViewBindings.findChildViewById(rootView, id);
      if (earring == null) {
        break missingId;
      }

      id = R.id.earring_text;
      TextView earringText = ViewBindings.findChildViewById(rootView, id);
      if (earringText == null) {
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

      // Ids with digits map straight through: R.id.fl_adplaceholder2 becomes flAdplaceholder2 and
      // R.id.close_ad_2 above became closeAd2, with no case change for a digit after an
      // underscore.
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

      id = R.id.inbuilt_images;
      LinearLayout inbuiltImages = ViewBindings.findChildViewById(rootView, id);
      if (inbuiltImages == null) {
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

      id = R.id.necklace;
      ImageButton necklace = ViewBindings.findChildViewById(rootView, id);
      if (necklace == null) {
        break missingId;
      }

      id = R.id.necklace_text;
      TextView necklaceText = ViewBindings.findChildViewById(rootView, id);
      if (necklaceText == null) {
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

      id = R.id.rel_lottie_ad;
      RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
      if (relLottieAd == null) {
        break missingId;
      }

      id = R.id.rings;
      ImageButton rings = ViewBindings.findChildViewById(rootView, id);
      if (rings == null) {
        break missingId;
      }

      id = R.id.rings_text;
      TextView ringsText = ViewBindings.findChildViewById(rootView, id);
      if (ringsText == null) {
        break missingId;
      }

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

      id = R.id.sunglasses;
      ImageButton sunglasses = ViewBindings.findChildViewById(rootView, id);
      if (sunglasses == null) {
        break missingId;
      }

      id = R.id.sunglasses_text;
      TextView sunglassesText = ViewBindings.findChildViewById(rootView, id);
      if (sunglassesText == null) {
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

      // Last required lookup; reaching the return below means every lookup succeeded and every
      // constructor argument is non-null.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casts rootView again for the first parameter and passes accessoriesLayout fourth. Both are
      // the same object, so this second cast cannot fail once the earlier one passed.
      return new ActivityAccessoriesBinding((RelativeLayout) rootView, CategoryLayout,
          HeaderButtonsLayout, accessoriesLayout, animationViewAd, back, backText, bangles,
          banglesText, bannerAdAdapting, bottomButtons, bottomSubButtons, cancel, cancelText,
          cardView, categoryAdsLayout, categoryBannerImage, categoryDialogCancel,
          categoryDownloadNow, categoryDownloadNowLayout, categoryImageButton, categoryPackName,
          centerNativeAd, closeAd, closeAd2, colour, colourText, crown, crownText, dialogHeader,
          done, doneStyle, doneStyleText, doneText, dontClickButtons, downloadAndAdLayout, earring,
          earringText, exitActivity, exitButtons, exitText, fadeSeek, fadeText, first,
          flAdplaceholder2, flAdplaceholder3, flip, flipText, fourth, gridView, hairColorScroll,
          hairstyleImageview, hideButtons, imageviewAddStyles, inbuiltImages, nativeAdContainer2,
          nativeAdLayout, nativeAdNew, nativeAdNewLayout, nativeAdNewText, necklace, necklaceText,
          no, numberProgressBar, relBannerAd, relColor, relLottieAd, rings, ringsText,
          rootRelaytive, second, sunglasses, sunglassesText, tempText1, third, yes);
    }
    // Reached only through a break. getResourceName, resolved through the root's own Resources,
    // turns the numeric id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this unchecked NullPointerException. Nothing here catches
    // it, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
