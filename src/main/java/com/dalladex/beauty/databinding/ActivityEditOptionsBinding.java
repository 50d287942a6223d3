/*
 * Binds the views of the activity_edit_options layout to typed, final fields, so calling code can
 * reach each widget without its own id lookups. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated view tree straight to
 * bind. bind looks up every required id under the given root and stops with an exception at the
 * first one it cannot find. If all are found, it passes them to the private constructor, which
 * stores each one once. The object keeps no other state, and getRoot returns the same view that
 * was passed to bind.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

/**
 * Instances come only from bind, because the constructor is private. After a successful bind,
 * every public field is set once and is non-null, so callers can use the fields without null
 * checks.
 */
public final class ActivityEditOptionsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. It is held privately, so the
   * ViewBinding contract exposes it only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose id is ScreenShort_Layout. The field keeps the capitalised first
   * letter but drops the underscore that the id carries.
   */
  @NonNull
  public final RelativeLayout ScreenShortLayout;

  /**
   * Each ImageButton field in this class is declared next to a TextView field bound from a related
   * id with a _text suffix. For example, accessories pairs with accessories_text and blur_activity
   * pairs with blur_text. The two views are looked up separately, so either one missing makes bind
   * fail.
   */
  @NonNull
  public final ImageButton accessories;

  @NonNull
  public final TextView accessoriesText;

  /**
   * Typed as the animation view class from the Lottie library. The layout must declare that class,
   * or a subclass of it, under animation_view_ad, or the typed assignment in bind fails.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageButton backgroundChanger;

  @NonNull
  public final TextView backgroundChangerText;

  /**
   * The only FrameLayout-typed field. The view with id banner_ad_adapting must be a FrameLayout or
   * a subclass of it.
   */
  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton blurActivity;

  @NonNull
  public final TextView blurText;

  @NonNull
  public final TextView categories;

  @NonNull
  public final ImageButton colorEchoActivity;

  @NonNull
  public final TextView colorEchoText;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object as
   * rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout editOptionLayout;

  @NonNull
  public final ImageButton effects;

  @NonNull
  public final TextView effectsText;

  /**
   * Although it is named like blurActivity and streakActivity, this field is a RelativeLayout, not
   * an ImageButton.
   */
  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageButton fabric;

  @NonNull
  public final TextView fabricText;

  @NonNull
  public final ImageButton frames;

  @NonNull
  public final TextView framesText;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final RelativeLayout headerCategoryLayout;

  /**
   * imageViewOutput and imageviewAddStyles differ in capitalisation because they follow their ids
   * imageView_output and imageview_addStyles. Keep the exact spelling when referring to either
   * one.
   */
  @NonNull
  public final ImageView imageViewOutput;

  @NonNull
  public final ImageView imageviewAddStyles;

  @NonNull
  public final TextView mainCatText;

  @NonNull
  public final ImageButton makeover;

  @NonNull
  public final TextView makeoverText;

  @NonNull
  public final ImageButton manStyles;

  @NonNull
  public final TextView manStylesText;

  @NonNull
  public final ImageButton motionBlurActivity;

  @NonNull
  public final TextView motionBlurText;

  /**
   * no and yes are the only Button-typed fields. Every other clickable entry in this class is an
   * ImageButton.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout outPutImage;

  @NonNull
  public final ImageButton profilePic;

  @NonNull
  public final TextView profilePicText;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  /**
   * Filled from the id root_Layout by a lookup among the root's children, so it is a different
   * view from rootView and editOptionLayout, which are the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageButton seasonFrames;

  @NonNull
  public final TextView seasonFramesText;

  @NonNull
  public final RelativeLayout seasonLayout;

  @NonNull
  public final ImageButton streakActivity;

  @NonNull
  public final TextView streakText;

  @NonNull
  public final ImageButton suits;

  @NonNull
  public final TextView suitsText;

  @NonNull
  public final Button yes;

  /**
   * Only bind calls this, and it passes the views in the same order as the fields are declared.
   * Many parameters share a type, so swapping two of them would still compile but would put views
   * in the wrong fields. Keep argument order and parameter order in step when editing either one.
   */
  private ActivityEditOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ScreenShortLayout, @NonNull ImageButton accessories,
      @NonNull TextView accessoriesText, @NonNull LottieAnimationView animationViewAd,
      @NonNull TextView appName, @NonNull ImageButton back, @NonNull RelativeLayout backLayout,
      @NonNull TextView backText, @NonNull ImageButton backgroundChanger,
      @NonNull TextView backgroundChangerText, @NonNull FrameLayout bannerAdAdapting,
      @NonNull ImageButton blurActivity, @NonNull TextView blurText, @NonNull TextView categories,
      @NonNull ImageButton colorEchoActivity, @NonNull TextView colorEchoText,
      @NonNull RelativeLayout editOptionLayout, @NonNull ImageButton effects,
      @NonNull TextView effectsText, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText, @NonNull ImageButton fabric,
      @NonNull TextView fabricText, @NonNull ImageButton frames, @NonNull TextView framesText,
      @NonNull ImageView galleryImage, @NonNull RelativeLayout headerCategoryLayout,
      @NonNull ImageView imageViewOutput, @NonNull ImageView imageviewAddStyles,
      @NonNull TextView mainCatText, @NonNull ImageButton makeover,
      @NonNull TextView makeoverText, @NonNull ImageButton manStyles,
      @NonNull TextView manStylesText, @NonNull ImageButton motionBlurActivity,
      @NonNull TextView motionBlurText, @NonNull Button no, @NonNull RelativeLayout outPutImage,
      @NonNull ImageButton profilePic, @NonNull TextView profilePicText,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout relBannerAd,
      @NonNull RelativeLayout relLottieAd, @NonNull RelativeLayout rootLayout,
      @NonNull ImageButton save, @NonNull RelativeLayout saveLayout, @NonNull TextView saveText,
      @NonNull ImageButton seasonFrames, @NonNull TextView seasonFramesText,
      @NonNull RelativeLayout seasonLayout, @NonNull ImageButton streakActivity,
      @NonNull TextView streakText, @NonNull ImageButton suits, @NonNull TextView suitsText,
      @NonNull Button yes) {
    // Each argument is stored unchanged. rootView and editOptionLayout receive the same object
    // from bind.
    this.rootView = rootView;
    this.ScreenShortLayout = ScreenShortLayout;
    this.accessories = accessories;
    this.accessoriesText = accessoriesText;
    this.animationViewAd = animationViewAd;
    this.appName = appName;
    this.back = back;
    this.backLayout = backLayout;
    this.backText = backText;
    this.backgroundChanger = backgroundChanger;
    this.backgroundChangerText = backgroundChangerText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.blurActivity = blurActivity;
    this.blurText = blurText;
    this.categories = categories;
    this.colorEchoActivity = colorEchoActivity;
    this.colorEchoText = colorEchoText;
    this.editOptionLayout = editOptionLayout;
    this.effects = effects;
    this.effectsText = effectsText;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.fabric = fabric;
    this.fabricText = fabricText;
    this.frames = frames;
    this.framesText = framesText;
    this.galleryImage = galleryImage;
    this.headerCategoryLayout = headerCategoryLayout;
    this.imageViewOutput = imageViewOutput;
    this.imageviewAddStyles = imageviewAddStyles;
    this.mainCatText = mainCatText;
    this.makeover = makeover;
    this.makeoverText = makeoverText;
    this.manStyles = manStyles;
    this.manStylesText = manStylesText;
    this.motionBlurActivity = motionBlurActivity;
    this.motionBlurText = motionBlurText;
    this.no = no;
    this.outPutImage = outPutImage;
    this.profilePic = profilePic;
    this.profilePicText = profilePicText;
    this.r1 = r1;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.rootLayout = rootLayout;
    this.save = save;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.seasonFrames = seasonFrames;
    this.seasonFramesText = seasonFramesText;
    this.seasonLayout = seasonLayout;
    this.streakActivity = streakActivity;
    this.streakText = streakText;
    this.suits = suits;
    this.suitsText = suitsText;
    this.yes = yes;
  }

  /**
   * Implements ViewBinding. The return type is narrowed to RelativeLayout because bind casts the
   * root to that class before storing it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the inflater builds no
   * layout parameters for the root, so the caller must attach the returned root itself, for
   * example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityEditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Passing parent still lets the inflater build layout
    // parameters for the root that suit the parent's type. Attaching by hand afterwards means the
    // returned view is always the layout root, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_edit_options, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere. The root
   * must be a RelativeLayout, and every required id must appear among its descendants, or this
   * throws.
   */
  @NonNull
  public static ActivityEditOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // The block's last statement returns, so the code after the block runs only when a required
    // view is missing.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.ScreenShort_Layout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If a view with this id exists but is of another class, the typed assignment throws
      // ClassCastException instead of producing null.
      RelativeLayout ScreenShort_Layout = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first miss. If both back and save were
      // absent, only back would be reported, because it is checked first.
      if (ScreenShort_Layout == null) {
        break missingId;
      }

      id = R.id.accessories;
      ImageButton accessories = ViewBindings.findChildViewById(rootView, id);
      if (accessories == null) {
        break missingId;
      }

      id = R.id.accessories_text;
      TextView accessoriesText = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesText == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.background_changer;
      ImageButton backgroundChanger = ViewBindings.findChildViewById(rootView, id);
      if (backgroundChanger == null) {
        break missingId;
      }

      id = R.id.background_changer_text;
      TextView backgroundChangerText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundChangerText == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.blur_activity;
      ImageButton blurActivity = ViewBindings.findChildViewById(rootView, id);
      if (blurActivity == null) {
        break missingId;
      }

      id = R.id.blur_text;
      TextView blurText = ViewBindings.findChildViewById(rootView, id);
      if (blurText == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.color_echo_activity;
      ImageButton colorEchoActivity = ViewBindings.findChildViewById(rootView, id);
      if (colorEchoActivity == null) {
        break missingId;
      }

      id = R.id.color_echo_text;
      TextView colorEchoText = ViewBindings.findChildViewById(rootView, id);
      if (colorEchoText == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root itself is cast. A root that is
      // not a RelativeLayout fails with ClassCastException at this point, after every earlier
      // lookup has already succeeded.
      RelativeLayout editOptionLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast. Everything from here to the end follows the same
      // pattern: set id, look up, and break on null.
      id = R.id.effects;
      ImageButton effects = ViewBindings.findChildViewById(rootView, id);
      if (effects == null) {
        break missingId;
      }

      id = R.id.effects_text;
      TextView effectsText = ViewBindings.findChildViewById(rootView, id);
      if (effectsText == null) {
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

      id = R.id.fabric;
      ImageButton fabric = ViewBindings.findChildViewById(rootView, id);
      if (fabric == null) {
        break missingId;
      }

      id = R.id.fabric_text;
      TextView fabricText = ViewBindings.findChildViewById(rootView, id);
      if (fabricText == null) {
        break missingId;
      }

      id = R.id.frames;
      ImageButton frames = ViewBindings.findChildViewById(rootView, id);
      if (frames == null) {
        break missingId;
      }

      id = R.id.frames_text;
      TextView framesText = ViewBindings.findChildViewById(rootView, id);
      if (framesText == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.header_category_layout;
      RelativeLayout headerCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCategoryLayout == null) {
        break missingId;
      }

      id = R.id.imageView_output;
      ImageView imageViewOutput = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOutput == null) {
        break missingId;
      }

      id = R.id.imageview_addStyles;
      ImageView imageviewAddStyles = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddStyles == null) {
        break missingId;
      }

      id = R.id.main_cat_text;
      TextView mainCatText = ViewBindings.findChildViewById(rootView, id);
      if (mainCatText == null) {
        break missingId;
      }

      id = R.id.makeover;
      ImageButton makeover = ViewBindings.findChildViewById(rootView, id);
      if (makeover == null) {
        break missingId;
      }

      id = R.id.makeover_text;
      TextView makeoverText = ViewBindings.findChildViewById(rootView, id);
      if (makeoverText == null) {
        break missingId;
      }

      id = R.id.man_styles;
      ImageButton manStyles = ViewBindings.findChildViewById(rootView, id);
      if (manStyles == null) {
        break missingId;
      }

      id = R.id.man_styles_text;
      TextView manStylesText = ViewBindings.findChildViewById(rootView, id);
      if (manStylesText == null) {
        break missingId;
      }

      id = R.id.motion_blur_activity;
      ImageButton motionBlurActivity = ViewBindings.findChildViewById(rootView, id);
      if (motionBlurActivity == null) {
        break missingId;
      }

      id = R.id.motion_blur_text;
      TextView motionBlurText = ViewBindings.findChildViewById(rootView, id);
      if (motionBlurText == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.out_put_image;
      RelativeLayout outPutImage = ViewBindings.findChildViewById(rootView, id);
      if (outPutImage == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageButton profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_text;
      TextView profilePicText = ViewBindings.findChildViewById(rootView, id);
      if (profilePicText == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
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

      // The id is spelled root_Layout with a capital L. The field name rootLayout follows it,
      // apart from the underscore.
      id = R.id.root_Layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_layout;
      RelativeLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.season_frames;
      ImageButton seasonFrames = ViewBindings.findChildViewById(rootView, id);
      if (seasonFrames == null) {
        break missingId;
      }

      id = R.id.season_frames_text;
      TextView seasonFramesText = ViewBindings.findChildViewById(rootView, id);
      if (seasonFramesText == null) {
        break missingId;
      }

      id = R.id.season_layout;
      RelativeLayout seasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.streak_activity;
      ImageButton streakActivity = ViewBindings.findChildViewById(rootView, id);
      if (streakActivity == null) {
        break missingId;
      }

      id = R.id.streak_text;
      TextView streakText = ViewBindings.findChildViewById(rootView, id);
      if (streakText == null) {
        break missingId;
      }

      id = R.id.suits;
      ImageButton suits = ViewBindings.findChildViewById(rootView, id);
      if (suits == null) {
        break missingId;
      }

      id = R.id.suits_text;
      TextView suitsText = ViewBindings.findChildViewById(rootView, id);
      if (suitsText == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all required views were
      // found and have the declared types.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object already passed as
      // editOptionLayout, so the binding holds it under two fields.
      return new ActivityEditOptionsBinding((RelativeLayout) rootView, ScreenShort_Layout,
          accessories, accessoriesText, animationViewAd, appName, back, backLayout, backText,
          backgroundChanger, backgroundChangerText, bannerAdAdapting, blurActivity, blurText,
          categories, colorEchoActivity, colorEchoText, editOptionLayout, effects, effectsText,
          exitActivity, exitButtons, exitText, fabric, fabricText, frames, framesText, galleryImage,
          headerCategoryLayout, imageViewOutput, imageviewAddStyles, mainCatText, makeover,
          makeoverText, manStyles, manStylesText, motionBlurActivity, motionBlurText, no,
          outPutImage, profilePic, profilePicText, r1, relBannerAd, relLottieAd, rootLayout, save,
          saveLayout, saveText, seasonFrames, seasonFramesText, seasonLayout, streakActivity,
          streakText, suits, suitsText, yes);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name, of the form package:id/name, so the message names the missing view rather
    // than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent fields.
    // Only the first missing view is named, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
