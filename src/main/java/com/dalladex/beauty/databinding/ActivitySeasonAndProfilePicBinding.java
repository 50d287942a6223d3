/*
 * Gives typed, non-null references to the views of the activity_season_and_profile_pic layout, so
 * callers reach each child through a final field instead of searching by id. Either inflate
 * overload inflates the layout and hands its root to bind, and bind can also take a root that was
 * inflated elsewhere. bind searches the root for each required id in a fixed sequence. It stops at
 * the first id it cannot find and throws a NullPointerException naming it; otherwise it passes
 * every view to the private constructor. The resulting object holds no mutable state: every field
 * is final, and getRoot returns the same RelativeLayout that bind received.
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

import at.markushi.ui.CircleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

/**
 * Implements ViewBinding, and getRoot below narrows its return type to RelativeLayout. Instances
 * come only from bind, because the constructor is private.
 */
public final class ActivitySeasonAndProfilePicBinding implements ViewBinding {
  /**
   * The inflated root. bind also stores this same object in seasonFramesLayout, so both fields
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind aborts on the first
   * lookup that returns null, so a binding that exists never holds a null field, which is what the
   * NonNull annotations promise.
   */
  @NonNull
  public final ImageButton addText;

  @NonNull
  public final TextView addTextText;

  /**
   * Typed as the Lottie library's animation view. bind assigns a generic lookup result to this
   * type, so a view with id animation_view_ad of another class makes bind throw ClassCastException
   * rather than report a missing view.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  /**
   * A FrameLayout bound from banner_ad_adapting; this class only holds the reference and adds or
   * removes no children.
   */
  @NonNull
  public final FrameLayout bannerAdAdapting;

  /**
   * CircleButton comes from the at.markushi.ui library. The buttons named black, blue, green, red
   * and white are separate fields from the numbered color buttons, and each is looked up by its
   * own id.
   */
  @NonNull
  public final CircleButton black;

  @NonNull
  public final CircleButton blue;

  @NonNull
  public final ImageButton bold;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * CardView comes from androidx.cardview, and bind requires the view with id card_view to be of
   * that class.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton centerAlign;

  /**
   * A RelativeLayout looked up by center_native_ad; this binding neither changes its children nor
   * sets its visibility.
   */
  @NonNull
  public final RelativeLayout centerNativeAd;

  @NonNull
  public final ImageButton closeAd;

  /**
   * Bound from id close_ad_2. Field names are the ids in camel case with underscores removed, so
   * the digit after the last underscore joins the word.
   */
  @NonNull
  public final ImageButton closeAd2;

  /**
   * The 41 numbered CircleButton fields, color1 to color41, are declared in string order (color1,
   * color10 to color19, color2 and so on). bind looks them up in this same order, and the
   * constructor receives them in it.
   */
  @NonNull
  public final CircleButton color1;

  @NonNull
  public final CircleButton color10;

  @NonNull
  public final CircleButton color11;

  @NonNull
  public final CircleButton color12;

  @NonNull
  public final CircleButton color13;

  @NonNull
  public final CircleButton color14;

  @NonNull
  public final CircleButton color15;

  @NonNull
  public final CircleButton color16;

  @NonNull
  public final CircleButton color17;

  @NonNull
  public final CircleButton color18;

  @NonNull
  public final CircleButton color19;

  @NonNull
  public final CircleButton color2;

  @NonNull
  public final CircleButton color20;

  @NonNull
  public final CircleButton color21;

  @NonNull
  public final CircleButton color22;

  @NonNull
  public final CircleButton color23;

  @NonNull
  public final CircleButton color24;

  @NonNull
  public final CircleButton color25;

  @NonNull
  public final CircleButton color26;

  @NonNull
  public final CircleButton color27;

  @NonNull
  public final CircleButton color28;

  @NonNull
  public final CircleButton color29;

  @NonNull
  public final CircleButton color3;

  @NonNull
  public final CircleButton color30;

  @NonNull
  public final CircleButton color31;

  @NonNull
  public final CircleButton color32;

  @NonNull
  public final CircleButton color33;

  @NonNull
  public final CircleButton color34;

  @NonNull
  public final CircleButton color35;

  @NonNull
  public final CircleButton color36;

  @NonNull
  public final CircleButton color37;

  @NonNull
  public final CircleButton color38;

  @NonNull
  public final CircleButton color39;

  @NonNull
  public final CircleButton color4;

  @NonNull
  public final CircleButton color40;

  @NonNull
  public final CircleButton color41;

  @NonNull
  public final CircleButton color5;

  @NonNull
  public final CircleButton color6;

  @NonNull
  public final CircleButton color7;

  @NonNull
  public final CircleButton color8;

  @NonNull
  public final CircleButton color9;

  /**
   * exitActivity, exitButtons and exitText are bound from exit_activity, exit_buttons and
   * exit_text. bind checks them in that order, right after the numbered color buttons.
   */
  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  /**
   * Bound from id fl_adplaceholder3; only the first underscore changes case, because the rest of
   * the id has none.
   */
  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final TextView flipText;

  /**
   * The numbered TextView fields, font0 up to font38, also follow string order. Only the numbers
   * declared here exist as fields, and bind requires each of them and no other font id.
   */
  @NonNull
  public final TextView font0;

  @NonNull
  public final TextView font10;

  @NonNull
  public final TextView font11;

  @NonNull
  public final TextView font12;

  @NonNull
  public final TextView font13;

  @NonNull
  public final TextView font14;

  @NonNull
  public final TextView font15;

  @NonNull
  public final TextView font16;

  @NonNull
  public final TextView font17;

  @NonNull
  public final TextView font18;

  @NonNull
  public final TextView font19;

  @NonNull
  public final TextView font20;

  @NonNull
  public final TextView font21;

  @NonNull
  public final TextView font22;

  @NonNull
  public final TextView font23;

  @NonNull
  public final TextView font24;

  @NonNull
  public final TextView font26;

  @NonNull
  public final TextView font27;

  @NonNull
  public final TextView font28;

  @NonNull
  public final TextView font29;

  @NonNull
  public final TextView font3;

  @NonNull
  public final TextView font30;

  @NonNull
  public final TextView font31;

  @NonNull
  public final TextView font32;

  @NonNull
  public final TextView font33;

  @NonNull
  public final TextView font34;

  @NonNull
  public final TextView font36;

  @NonNull
  public final TextView font37;

  @NonNull
  public final TextView font38;

  @NonNull
  public final TextView font4;

  @NonNull
  public final TextView font5;

  @NonNull
  public final TextView font6;

  @NonNull
  public final TextView font7;

  @NonNull
  public final TextView font8;

  @NonNull
  public final TextView font9;

  /**
   * frameImageview and zoomImageview are two separate ImageViews, bound from frame_imageview and
   * zoom_imageview.
   */
  @NonNull
  public final ImageView frameImageview;

  @NonNull
  public final CircleButton green;

  /**
   * The id gridView is already in camel case, so the field keeps it unchanged; gridViewSticker
   * below comes from gridView_sticker.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final GridView gridViewSticker;

  /**
   * Bound from left_Align, whose capital A sits in the id itself, while rightAlign comes from the
   * all-lowercase right_align.
   */
  @NonNull
  public final ImageButton leftAlign;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ImageButton nativeAdNew;

  @NonNull
  public final RelativeLayout nativeAdNewLayout;

  @NonNull
  public final TextView nativeAdNewText;

  /**
   * no and yes are the only plain Button fields; every other button field here is an ImageButton
   * or a CircleButton.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final CircleButton red;

  /**
   * Bound from rel_bannerAd, whose mixed case carries straight into the field name.
   */
  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ImageButton rightAlign;

  /**
   * Bound from root_Layout by searching below the root, so it is a descendant and a different
   * object from rootView and seasonFramesLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageButton seasonFrames;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is the same
   * RelativeLayout that rootView holds and getRoot returns.
   */
  @NonNull
  public final RelativeLayout seasonFramesLayout;

  @NonNull
  public final TextView seasonFramesText;

  @NonNull
  public final ImageButton seasonStickers;

  /**
   * The 15 shadowColor fields, 1 through 15, are declared and looked up in string order:
   * shadowColor1, then 10 to 15, then 2 to 9.
   */
  @NonNull
  public final CircleButton shadowColor1;

  @NonNull
  public final CircleButton shadowColor10;

  @NonNull
  public final CircleButton shadowColor11;

  @NonNull
  public final CircleButton shadowColor12;

  @NonNull
  public final CircleButton shadowColor13;

  @NonNull
  public final CircleButton shadowColor14;

  @NonNull
  public final CircleButton shadowColor15;

  @NonNull
  public final CircleButton shadowColor2;

  @NonNull
  public final CircleButton shadowColor3;

  @NonNull
  public final CircleButton shadowColor4;

  @NonNull
  public final CircleButton shadowColor5;

  @NonNull
  public final CircleButton shadowColor6;

  @NonNull
  public final CircleButton shadowColor7;

  @NonNull
  public final CircleButton shadowColor8;

  @NonNull
  public final CircleButton shadowColor9;

  /**
   * A HorizontalScrollView bound from shadow_colors, separate from the numbered shadowColor
   * buttons above.
   */
  @NonNull
  public final HorizontalScrollView shadowColors;

  /**
   * Bound from sticker_gridView_layout; camel casing its parts yields stickerGridViewLayout.
   */
  @NonNull
  public final RelativeLayout stickerGridViewLayout;

  @NonNull
  public final TextView stickersText;

  /**
   * Each text option ImageButton (textColor, textFont, textFormat, textShadow, textSize) has a
   * matching TextView field ending in Text, bound from an id ending in _text.
   */
  @NonNull
  public final ImageButton textColor;

  @NonNull
  public final TextView textColorText;

  @NonNull
  public final ImageButton textFont;

  @NonNull
  public final TextView textFontText;

  @NonNull
  public final ImageButton textFormat;

  @NonNull
  public final TextView textFormatText;

  @NonNull
  public final ImageButton textShadow;

  @NonNull
  public final TextView textShadowText;

  @NonNull
  public final ImageButton textSize;

  @NonNull
  public final TextView textSizeText;

  /**
   * The ids textcolorscrollview, textfontscrollview, textformatscrollview and textscrollview
   * contain no underscores, so each field name is identical to its id.
   */
  @NonNull
  public final HorizontalScrollView textcolorscrollview;

  @NonNull
  public final HorizontalScrollView textfontscrollview;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the layout declares an unrelated
   * class for this id; textscrollview below is typed the same way.
   */
  @NonNull
  public final LinearLayout textformatscrollview;

  @NonNull
  public final LinearLayout textscrollview;

  /**
   * This class only provides the SeekBar references and sets no range, progress or listener on
   * them.
   */
  @NonNull
  public final SeekBar textshadowseekbar;

  @NonNull
  public final SeekBar textsizeseekbar;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final CircleButton white;

  @NonNull
  public final Button yes;

  /**
   * The last field, matching the last lookup in bind and the last constructor parameter.
   */
  @NonNull
  public final ImageView zoomImageview;

  /**
   * Private, so only bind creates bindings. Parameters are positional and many share a type, so
   * swapping two CircleButton or TextView arguments in the call from bind would still compile yet
   * bind the wrong views. The NonNull annotations are not checked at run time, and nothing here
   * rejects null.
   */
  private ActivitySeasonAndProfilePicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addText, @NonNull TextView addTextText,
      @NonNull LottieAnimationView animationViewAd, @NonNull FrameLayout bannerAdAdapting,
      @NonNull CircleButton black, @NonNull CircleButton blue, @NonNull ImageButton bold,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView cardView,
      @NonNull ImageButton centerAlign, @NonNull RelativeLayout centerNativeAd,
      @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2, @NonNull CircleButton color1,
      @NonNull CircleButton color10, @NonNull CircleButton color11, @NonNull CircleButton color12,
      @NonNull CircleButton color13, @NonNull CircleButton color14, @NonNull CircleButton color15,
      @NonNull CircleButton color16, @NonNull CircleButton color17, @NonNull CircleButton color18,
      @NonNull CircleButton color19, @NonNull CircleButton color2, @NonNull CircleButton color20,
      @NonNull CircleButton color21, @NonNull CircleButton color22, @NonNull CircleButton color23,
      @NonNull CircleButton color24, @NonNull CircleButton color25, @NonNull CircleButton color26,
      @NonNull CircleButton color27, @NonNull CircleButton color28, @NonNull CircleButton color29,
      @NonNull CircleButton color3, @NonNull CircleButton color30, @NonNull CircleButton color31,
      @NonNull CircleButton color32, @NonNull CircleButton color33, @NonNull CircleButton color34,
      @NonNull CircleButton color35, @NonNull CircleButton color36, @NonNull CircleButton color37,
      @NonNull CircleButton color38, @NonNull CircleButton color39, @NonNull CircleButton color4,
      @NonNull CircleButton color40, @NonNull CircleButton color41, @NonNull CircleButton color5,
      @NonNull CircleButton color6, @NonNull CircleButton color7, @NonNull CircleButton color8,
      @NonNull CircleButton color9, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
      @NonNull FrameLayout flAdplaceholder3, @NonNull ImageButton flip, @NonNull TextView flipText,
      @NonNull TextView font0, @NonNull TextView font10, @NonNull TextView font11,
      @NonNull TextView font12, @NonNull TextView font13, @NonNull TextView font14,
      @NonNull TextView font15, @NonNull TextView font16, @NonNull TextView font17,
      @NonNull TextView font18, @NonNull TextView font19, @NonNull TextView font20,
      @NonNull TextView font21, @NonNull TextView font22, @NonNull TextView font23,
      @NonNull TextView font24, @NonNull TextView font26, @NonNull TextView font27,
      @NonNull TextView font28, @NonNull TextView font29, @NonNull TextView font3,
      @NonNull TextView font30, @NonNull TextView font31, @NonNull TextView font32,
      @NonNull TextView font33, @NonNull TextView font34, @NonNull TextView font36,
      @NonNull TextView font37, @NonNull TextView font38, @NonNull TextView font4,
      @NonNull TextView font5, @NonNull TextView font6, @NonNull TextView font7,
      @NonNull TextView font8, @NonNull TextView font9, @NonNull ImageView frameImageview,
      @NonNull CircleButton green, @NonNull GridView gridView, @NonNull GridView gridViewSticker,
      @NonNull ImageButton leftAlign, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout nativeAdLayout, @NonNull ImageButton nativeAdNew,
      @NonNull RelativeLayout nativeAdNewLayout, @NonNull TextView nativeAdNewText,
      @NonNull Button no, @NonNull CircleButton red, @NonNull RelativeLayout relBannerAd,
      @NonNull RelativeLayout relLottieAd, @NonNull ImageButton rightAlign,
      @NonNull RelativeLayout rootLayout, @NonNull ImageButton save, @NonNull TextView saveText,
      @NonNull ImageButton seasonFrames, @NonNull RelativeLayout seasonFramesLayout,
      @NonNull TextView seasonFramesText, @NonNull ImageButton seasonStickers,
      @NonNull CircleButton shadowColor1, @NonNull CircleButton shadowColor10,
      @NonNull CircleButton shadowColor11, @NonNull CircleButton shadowColor12,
      @NonNull CircleButton shadowColor13, @NonNull CircleButton shadowColor14,
      @NonNull CircleButton shadowColor15, @NonNull CircleButton shadowColor2,
      @NonNull CircleButton shadowColor3, @NonNull CircleButton shadowColor4,
      @NonNull CircleButton shadowColor5, @NonNull CircleButton shadowColor6,
      @NonNull CircleButton shadowColor7, @NonNull CircleButton shadowColor8,
      @NonNull CircleButton shadowColor9, @NonNull HorizontalScrollView shadowColors,
      @NonNull RelativeLayout stickerGridViewLayout, @NonNull TextView stickersText,
      @NonNull ImageButton textColor, @NonNull TextView textColorText,
      @NonNull ImageButton textFont, @NonNull TextView textFontText,
      @NonNull ImageButton textFormat, @NonNull TextView textFormatText,
      @NonNull ImageButton textShadow, @NonNull TextView textShadowText,
      @NonNull ImageButton textSize, @NonNull TextView textSizeText,
      @NonNull HorizontalScrollView textcolorscrollview,
      @NonNull HorizontalScrollView textfontscrollview,
      @NonNull LinearLayout textformatscrollview, @NonNull LinearLayout textscrollview,
      @NonNull SeekBar textshadowseekbar, @NonNull SeekBar textsizeseekbar,
      @NonNull ImageButton underline, @NonNull CircleButton white, @NonNull Button yes,
      @NonNull ImageView zoomImageview) {
    // Stores the root first; the remaining assignments copy each argument into the field of the
    // same name, in parameter order.
    this.rootView = rootView;
    this.addText = addText;
    this.addTextText = addTextText;
    this.animationViewAd = animationViewAd;
    this.bannerAdAdapting = bannerAdAdapting;
    this.black = black;
    this.blue = blue;
    this.bold = bold;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cardView = cardView;
    this.centerAlign = centerAlign;
    this.centerNativeAd = centerNativeAd;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
    // The numbered color fields are assigned in the same string order as their parameters, so
    // color10 follows color1 here too.
    this.color1 = color1;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color13 = color13;
    this.color14 = color14;
    this.color15 = color15;
    this.color16 = color16;
    this.color17 = color17;
    this.color18 = color18;
    this.color19 = color19;
    this.color2 = color2;
    this.color20 = color20;
    this.color21 = color21;
    this.color22 = color22;
    this.color23 = color23;
    this.color24 = color24;
    this.color25 = color25;
    this.color26 = color26;
    this.color27 = color27;
    this.color28 = color28;
    this.color29 = color29;
    this.color3 = color3;
    this.color30 = color30;
    this.color31 = color31;
    this.color32 = color32;
    this.color33 = color33;
    this.color34 = color34;
    this.color35 = color35;
    this.color36 = color36;
    this.color37 = color37;
    this.color38 = color38;
    this.color39 = color39;
    this.color4 = color4;
    this.color40 = color40;
    this.color41 = color41;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.flip = flip;
    this.flipText = flipText;
    this.font0 = font0;
    this.font10 = font10;
    this.font11 = font11;
    this.font12 = font12;
    this.font13 = font13;
    this.font14 = font14;
    this.font15 = font15;
    this.font16 = font16;
    this.font17 = font17;
    this.font18 = font18;
    this.font19 = font19;
    this.font20 = font20;
    this.font21 = font21;
    this.font22 = font22;
    this.font23 = font23;
    this.font24 = font24;
    this.font26 = font26;
    this.font27 = font27;
    this.font28 = font28;
    this.font29 = font29;
    this.font3 = font3;
    this.font30 = font30;
    this.font31 = font31;
    this.font32 = font32;
    this.font33 = font33;
    this.font34 = font34;
    this.font36 = font36;
    this.font37 = font37;
    this.font38 = font38;
    this.font4 = font4;
    this.font5 = font5;
    this.font6 = font6;
    this.font7 = font7;
    this.font8 = font8;
    this.font9 = font9;
    this.frameImageview = frameImageview;
    this.green = green;
    this.gridView = gridView;
    this.gridViewSticker = gridViewSticker;
    this.leftAlign = leftAlign;
    this.mainLayout = mainLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.nativeAdNewLayout = nativeAdNewLayout;
    this.nativeAdNewText = nativeAdNewText;
    this.no = no;
    this.red = red;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.rightAlign = rightAlign;
    this.rootLayout = rootLayout;
    this.save = save;
    this.saveText = saveText;
    this.seasonFrames = seasonFrames;
    // Receives the root that bind cast, so this field and rootView hold one object.
    this.seasonFramesLayout = seasonFramesLayout;
    this.seasonFramesText = seasonFramesText;
    this.seasonStickers = seasonStickers;
    this.shadowColor1 = shadowColor1;
    this.shadowColor10 = shadowColor10;
    this.shadowColor11 = shadowColor11;
    this.shadowColor12 = shadowColor12;
    this.shadowColor13 = shadowColor13;
    this.shadowColor14 = shadowColor14;
    this.shadowColor15 = shadowColor15;
    this.shadowColor2 = shadowColor2;
    this.shadowColor3 = shadowColor3;
    this.shadowColor4 = shadowColor4;
    this.shadowColor5 = shadowColor5;
    this.shadowColor6 = shadowColor6;
    this.shadowColor7 = shadowColor7;
    this.shadowColor8 = shadowColor8;
    this.shadowColor9 = shadowColor9;
    this.shadowColors = shadowColors;
    this.stickerGridViewLayout = stickerGridViewLayout;
    this.stickersText = stickersText;
    this.textColor = textColor;
    this.textColorText = textColorText;
    this.textFont = textFont;
    this.textFontText = textFontText;
    this.textFormat = textFormat;
    this.textFormatText = textFormatText;
    this.textShadow = textShadow;
    this.textShadowText = textShadowText;
    this.textSize = textSize;
    this.textSizeText = textSizeText;
    this.textcolorscrollview = textcolorscrollview;
    this.textfontscrollview = textfontscrollview;
    this.textformatscrollview = textformatscrollview;
    this.textscrollview = textscrollview;
    this.textshadowseekbar = textshadowseekbar;
    this.textsizeseekbar = textsizeseekbar;
    this.underline = underline;
    this.white = white;
    this.yes = yes;
    // The constructor only stores references; it attaches no listeners and changes no view state.
    this.zoomImageview = zoomImageview;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows, so callers get a
   * RelativeLayout without a cast. It returns the stored root and never inflates again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, LayoutInflater has no
   * container from which to build layout parameters, so the root's own layout attributes from the
   * XML are not turned into LayoutParams.
   */
  @NonNull
  public static ActivitySeasonAndProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root has no parent; the caller must add it to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivitySeasonAndProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. LayoutInflater.inflate
    // returns the parent, not the inflated root, when asked to attach, and bind needs the root.
    // Passing a non-null parent here still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_season_and_profile_pic, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same parent-child result as letting the inflater attach, while
      // root still points at the inflated layout; addView uses the layout parameters the inflater
      // set on root.
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, and it throws if the layout
    // lacks a required id.
    return bind(root);
  }

  /**
   * Works on any already-inflated hierarchy, not only one from inflate. Preconditions: rootView
   * must be a RelativeLayout, and every id looked up must exist below it with the declared class.
   * A missing id throws NullPointerException naming it; a view of the wrong class throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySeasonAndProfilePicBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Labelled block: each failed check breaks out of it and skips the return, so the code after
    // the block runs only on failure. Every path that reaches a break has already assigned id,
    // which is why Java accepts reading id after the block.
    missingId: {
      // The lookups run in field declaration order, so when several ids are absent only the first
      // in this sequence is reported; add_text is checked before all others.
      id = R.id.add_text;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when none has the id. The generic result is cast to the variable's type at assignment.
      ImageButton addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.add_text_text;
      TextView addTextText = ViewBindings.findChildViewById(rootView, id);
      if (addTextText == null) {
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

      id = R.id.black;
      CircleButton black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      CircleButton blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.bold;
      ImageButton bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.center_align;
      ImageButton centerAlign = ViewBindings.findChildViewById(rootView, id);
      if (centerAlign == null) {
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

      // The constant R.id.close_ad_2 and the field closeAd2 both derive from the layout id, so
      // renaming the id means changing this lookup and the field together.
      id = R.id.close_ad_2;
      ImageButton closeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (closeAd2 == null) {
        break missingId;
      }

      // Numbered ids are looked up in string order, not numeric order. For example, if color2 and
      // color10 are both absent, color10 is checked first, at the second step of this run, and is
      // the id named in the error.
      id = R.id.color1;
      CircleButton color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color10;
      CircleButton color10 = ViewBindings.findChildViewById(rootView, id);
      if (color10 == null) {
        break missingId;
      }

      id = R.id.color11;
      CircleButton color11 = ViewBindings.findChildViewById(rootView, id);
      if (color11 == null) {
        break missingId;
      }

      id = R.id.color12;
      CircleButton color12 = ViewBindings.findChildViewById(rootView, id);
      if (color12 == null) {
        break missingId;
      }

      id = R.id.color13;
      CircleButton color13 = ViewBindings.findChildViewById(rootView, id);
      if (color13 == null) {
        break missingId;
      }

      id = R.id.color14;
      CircleButton color14 = ViewBindings.findChildViewById(rootView, id);
      if (color14 == null) {
        break missingId;
      }

      id = R.id.color15;
      CircleButton color15 = ViewBindings.findChildViewById(rootView, id);
      if (color15 == null) {
        break missingId;
      }

      id = R.id.color16;
      CircleButton color16 = ViewBindings.findChildViewById(rootView, id);
      if (color16 == null) {
        break missingId;
      }

      id = R.id.color17;
      CircleButton color17 = ViewBindings.findChildViewById(rootView, id);
      if (color17 == null) {
        break missingId;
      }

      id = R.id.color18;
      CircleButton color18 = ViewBindings.findChildViewById(rootView, id);
      if (color18 == null) {
        break missingId;
      }

      id = R.id.color19;
      CircleButton color19 = ViewBindings.findChildViewById(rootView, id);
      if (color19 == null) {
        break missingId;
      }

      // color2 comes right after color19, which ends the color10 to color19 run.
      id = R.id.color2;
      CircleButton color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color20;
      CircleButton color20 = ViewBindings.findChildViewById(rootView, id);
      if (color20 == null) {
        break missingId;
      }

      id = R.id.color21;
      CircleButton color21 = ViewBindings.findChildViewById(rootView, id);
      if (color21 == null) {
        break missingId;
      }

      id = R.id.color22;
      CircleButton color22 = ViewBindings.findChildViewById(rootView, id);
      if (color22 == null) {
        break missingId;
      }

      id = R.id.color23;
      CircleButton color23 = ViewBindings.findChildViewById(rootView, id);
      if (color23 == null) {
        break missingId;
      }

      id = R.id.color24;
      CircleButton color24 = ViewBindings.findChildViewById(rootView, id);
      if (color24 == null) {
        break missingId;
      }

      id = R.id.color25;
      CircleButton color25 = ViewBindings.findChildViewById(rootView, id);
      if (color25 == null) {
        break missingId;
      }

      id = R.id.color26;
      CircleButton color26 = ViewBindings.findChildViewById(rootView, id);
      if (color26 == null) {
        break missingId;
      }

      id = R.id.color27;
      CircleButton color27 = ViewBindings.findChildViewById(rootView, id);
      if (color27 == null) {
        break missingId;
      }

      id = R.id.color28;
      CircleButton color28 = ViewBindings.findChildViewById(rootView, id);
      if (color28 == null) {
        break missingId;
      }

      id = R.id.color29;
      CircleButton color29 = ViewBindings.findChildViewById(rootView, id);
      if (color29 == null) {
        break missingId;
      }

      id = R.id.color3;
      CircleButton color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color30;
      CircleButton color30 = ViewBindings.findChildViewById(rootView, id);
      if (color30 == null) {
        break missingId;
      }

      id = R.id.color31;
      CircleButton color31 = ViewBindings.findChildViewById(rootView, id);
      if (color31 == null) {
        break missingId;
      }

      id = R.id.color32;
      CircleButton color32 = ViewBindings.findChildViewById(rootView, id);
      if (color32 == null) {
        break missingId;
      }

      id = R.id.color33;
      CircleButton color33 = ViewBindings.findChildViewById(rootView, id);
      if (color33 == null) {
        break missingId;
      }

      id = R.id.color34;
      CircleButton color34 = ViewBindings.findChildViewById(rootView, id);
      if (color34 == null) {
        break missingId;
      }

      id = R.id.color35;
      CircleButton color35 = ViewBindings.findChildViewById(rootView, id);
      if (color35 == null) {
        break missingId;
      }

      id = R.id.color36;
      CircleButton color36 = ViewBindings.findChildViewById(rootView, id);
      if (color36 == null) {
        break missingId;
      }

      id = R.id.color37;
      CircleButton color37 = ViewBindings.findChildViewById(rootView, id);
      if (color37 == null) {
        break missingId;
      }

      id = R.id.color38;
      CircleButton color38 = ViewBindings.findChildViewById(rootView, id);
      if (color38 == null) {
        break missingId;
      }

      id = R.id.color39;
      CircleButton color39 = ViewBindings.findChildViewById(rootView, id);
      if (color39 == null) {
        break missingId;
      }

      id = R.id.color4;
      CircleButton color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color40;
      CircleButton color40 = ViewBindings.findChildViewById(rootView, id);
      if (color40 == null) {
        break missingId;
      }

      id = R.id.color41;
      CircleButton color41 = ViewBindings.findChildViewById(rootView, id);
      if (color41 == null) {
        break missingId;
      }

      id = R.id.color5;
      CircleButton color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      CircleButton color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      CircleButton color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      CircleButton color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      // color9 is the last numbered color lookup; the sequence then continues with the exit views.
      id = R.id.color9;
      CircleButton color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      // The three exit ids are checked back to back, so a layout lacking all of them reports
      // exit_activity.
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

      id = R.id.fl_adplaceholder3;
      FrameLayout flAdplaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder3 == null) {
        break missingId;
      }

      // flip and flip_text are looked up one after the other, the button before its label.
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

      // font0 leads the numbered font lookups. Like the colors, they follow string order, so
      // font10 is checked before font3.
      id = R.id.font0;
      TextView font0 = ViewBindings.findChildViewById(rootView, id);
      if (font0 == null) {
        break missingId;
      }

      id = R.id.font10;
      TextView font10 = ViewBindings.findChildViewById(rootView, id);
      if (font10 == null) {
        break missingId;
      }

      id = R.id.font11;
      TextView font11 = ViewBindings.findChildViewById(rootView, id);
      if (font11 == null) {
        break missingId;
      }

      id = R.id.font12;
      TextView font12 = ViewBindings.findChildViewById(rootView, id);
      if (font12 == null) {
        break missingId;
      }

      id = R.id.font13;
      TextView font13 = ViewBindings.findChildViewById(rootView, id);
      if (font13 == null) {
        break missingId;
      }

      id = R.id.font14;
      TextView font14 = ViewBindings.findChildViewById(rootView, id);
      if (font14 == null) {
        break missingId;
      }

      id = R.id.font15;
      TextView font15 = ViewBindings.findChildViewById(rootView, id);
      if (font15 == null) {
        break missingId;
      }

      id = R.id.font16;
      TextView font16 = ViewBindings.findChildViewById(rootView, id);
      if (font16 == null) {
        break missingId;
      }

      id = R.id.font17;
      TextView font17 = ViewBindings.findChildViewById(rootView, id);
      if (font17 == null) {
        break missingId;
      }

      id = R.id.font18;
      TextView font18 = ViewBindings.findChildViewById(rootView, id);
      if (font18 == null) {
        break missingId;
      }

      id = R.id.font19;
      TextView font19 = ViewBindings.findChildViewById(rootView, id);
      if (font19 == null) {
        break missingId;
      }

      id = R.id.font20;
      TextView font20 = ViewBindings.findChildViewById(rootView, id);
      if (font20 == null) {
        break missingId;
      }

      id = R.id.font21;
      TextView font21 = ViewBindings.findChildViewById(rootView, id);
      if (font21 == null) {
        break missingId;
      }

      id = R.id.font22;
      TextView font22 = ViewBindings.findChildViewById(rootView, id);
      if (font22 == null) {
        break missingId;
      }

      id = R.id.font23;
      TextView font23 = ViewBindings.findChildViewById(rootView, id);
      if (font23 == null) {
        break missingId;
      }

      id = R.id.font24;
      TextView font24 = ViewBindings.findChildViewById(rootView, id);
      if (font24 == null) {
        break missingId;
      }

      id = R.id.font26;
      TextView font26 = ViewBindings.findChildViewById(rootView, id);
      if (font26 == null) {
        break missingId;
      }

      id = R.id.font27;
      TextView font27 = ViewBindings.findChildViewById(rootView, id);
      if (font27 == null) {
        break missingId;
      }

      id = R.id.font28;
      TextView font28 = ViewBindings.findChildViewById(rootView, id);
      if (font28 == null) {
        break missingId;
      }

      id = R.id.font29;
      TextView font29 = ViewBindings.findChildViewById(rootView, id);
      if (font29 == null) {
        break missingId;
      }

      id = R.id.font3;
      TextView font3 = ViewBindings.findChildViewById(rootView, id);
      if (font3 == null) {
        break missingId;
      }

      id = R.id.font30;
      TextView font30 = ViewBindings.findChildViewById(rootView, id);
      if (font30 == null) {
        break missingId;
      }

      id = R.id.font31;
      TextView font31 = ViewBindings.findChildViewById(rootView, id);
      if (font31 == null) {
        break missingId;
      }

      id = R.id.font32;
      TextView font32 = ViewBindings.findChildViewById(rootView, id);
      if (font32 == null) {
        break missingId;
      }

      id = R.id.font33;
      TextView font33 = ViewBindings.findChildViewById(rootView, id);
      if (font33 == null) {
        break missingId;
      }

      id = R.id.font34;
      TextView font34 = ViewBindings.findChildViewById(rootView, id);
      if (font34 == null) {
        break missingId;
      }

      id = R.id.font36;
      TextView font36 = ViewBindings.findChildViewById(rootView, id);
      if (font36 == null) {
        break missingId;
      }

      id = R.id.font37;
      TextView font37 = ViewBindings.findChildViewById(rootView, id);
      if (font37 == null) {
        break missingId;
      }

      id = R.id.font38;
      TextView font38 = ViewBindings.findChildViewById(rootView, id);
      if (font38 == null) {
        break missingId;
      }

      id = R.id.font4;
      TextView font4 = ViewBindings.findChildViewById(rootView, id);
      if (font4 == null) {
        break missingId;
      }

      id = R.id.font5;
      TextView font5 = ViewBindings.findChildViewById(rootView, id);
      if (font5 == null) {
        break missingId;
      }

      id = R.id.font6;
      TextView font6 = ViewBindings.findChildViewById(rootView, id);
      if (font6 == null) {
        break missingId;
      }

      id = R.id.font7;
      TextView font7 = ViewBindings.findChildViewById(rootView, id);
      if (font7 == null) {
        break missingId;
      }

      id = R.id.font8;
      TextView font8 = ViewBindings.findChildViewById(rootView, id);
      if (font8 == null) {
        break missingId;
      }

      id = R.id.font9;
      TextView font9 = ViewBindings.findChildViewById(rootView, id);
      if (font9 == null) {
        break missingId;
      }

      id = R.id.frame_imageview;
      ImageView frameImageview = ViewBindings.findChildViewById(rootView, id);
      if (frameImageview == null) {
        break missingId;
      }

      id = R.id.green;
      CircleButton green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      // The id constant keeps the layout's spelling gridView, with the capital V, both here and in
      // gridView_sticker below.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gridView_sticker;
      GridView gridViewSticker = ViewBindings.findChildViewById(rootView, id);
      if (gridViewSticker == null) {
        break missingId;
      }

      // The id constant keeps the layout's spelling left_Align, with a capital A, while the field
      // is leftAlign.
      id = R.id.left_Align;
      ImageButton leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      // Looked up as a plain Button; a view with this id that is not a Button makes the assignment
      // throw ClassCastException, and yes below behaves the same way.
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.red;
      CircleButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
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

      id = R.id.right_align;
      ImageButton rightAlign = ViewBindings.findChildViewById(rootView, id);
      if (rightAlign == null) {
        break missingId;
      }

      // root_Layout is searched below the root like any other id, so it can never resolve to
      // rootView itself.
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

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // season_frames is the last id assigned before the root cast below, so id still holds it
      // while the cast runs.
      id = R.id.season_frames;
      ImageButton seasonFrames = ViewBindings.findChildViewById(rootView, id);
      if (seasonFrames == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself becomes seasonFramesLayout, because
      // findChildViewById checks only views below the root. If rootView is not a RelativeLayout
      // and every earlier lookup succeeded, this cast throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout seasonFramesLayout = (RelativeLayout) rootView;

      // Assigning id again here matters: without it, a missing season_frames_text would be
      // reported under season_frames, the value left from two steps before.
      id = R.id.season_frames_text;
      TextView seasonFramesText = ViewBindings.findChildViewById(rootView, id);
      if (seasonFramesText == null) {
        break missingId;
      }

      id = R.id.season_stickers;
      ImageButton seasonStickers = ViewBindings.findChildViewById(rootView, id);
      if (seasonStickers == null) {
        break missingId;
      }

      // The numbered shadow ids run shadow_color1, shadow_color10 to shadow_color15, then
      // shadow_color2 to shadow_color9.
      id = R.id.shadow_color1;
      CircleButton shadowColor1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor1 == null) {
        break missingId;
      }

      id = R.id.shadow_color10;
      CircleButton shadowColor10 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor10 == null) {
        break missingId;
      }

      id = R.id.shadow_color11;
      CircleButton shadowColor11 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor11 == null) {
        break missingId;
      }

      id = R.id.shadow_color12;
      CircleButton shadowColor12 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor12 == null) {
        break missingId;
      }

      id = R.id.shadow_color13;
      CircleButton shadowColor13 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor13 == null) {
        break missingId;
      }

      id = R.id.shadow_color14;
      CircleButton shadowColor14 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor14 == null) {
        break missingId;
      }

      id = R.id.shadow_color15;
      CircleButton shadowColor15 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor15 == null) {
        break missingId;
      }

      id = R.id.shadow_color2;
      CircleButton shadowColor2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor2 == null) {
        break missingId;
      }

      id = R.id.shadow_color3;
      CircleButton shadowColor3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor3 == null) {
        break missingId;
      }

      id = R.id.shadow_color4;
      CircleButton shadowColor4 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor4 == null) {
        break missingId;
      }

      id = R.id.shadow_color5;
      CircleButton shadowColor5 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor5 == null) {
        break missingId;
      }

      id = R.id.shadow_color6;
      CircleButton shadowColor6 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor6 == null) {
        break missingId;
      }

      id = R.id.shadow_color7;
      CircleButton shadowColor7 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor7 == null) {
        break missingId;
      }

      id = R.id.shadow_color8;
      CircleButton shadowColor8 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor8 == null) {
        break missingId;
      }

      id = R.id.shadow_color9;
      CircleButton shadowColor9 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor9 == null) {
        break missingId;
      }

      // shadow_colors differs from the numbered ids by its final letter, and it is checked only
      // after all 15 shadow buttons.
      id = R.id.shadow_colors;
      HorizontalScrollView shadowColors = ViewBindings.findChildViewById(rootView, id);
      if (shadowColors == null) {
        break missingId;
      }

      // The id constant keeps the mixed case of sticker_gridView_layout exactly; only the field
      // name is camel cased.
      id = R.id.sticker_gridView_layout;
      RelativeLayout stickerGridViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerGridViewLayout == null) {
        break missingId;
      }

      id = R.id.stickers_text;
      TextView stickersText = ViewBindings.findChildViewById(rootView, id);
      if (stickersText == null) {
        break missingId;
      }

      // Each text option button and its _text label are looked up back to back, button first, so a
      // layout with neither reports the button's id.
      id = R.id.text_color;
      ImageButton textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.text_color_text;
      TextView textColorText = ViewBindings.findChildViewById(rootView, id);
      if (textColorText == null) {
        break missingId;
      }

      id = R.id.text_font;
      ImageButton textFont = ViewBindings.findChildViewById(rootView, id);
      if (textFont == null) {
        break missingId;
      }

      id = R.id.text_font_text;
      TextView textFontText = ViewBindings.findChildViewById(rootView, id);
      if (textFontText == null) {
        break missingId;
      }

      id = R.id.text_format;
      ImageButton textFormat = ViewBindings.findChildViewById(rootView, id);
      if (textFormat == null) {
        break missingId;
      }

      id = R.id.text_format_text;
      TextView textFormatText = ViewBindings.findChildViewById(rootView, id);
      if (textFormatText == null) {
        break missingId;
      }

      id = R.id.text_shadow;
      ImageButton textShadow = ViewBindings.findChildViewById(rootView, id);
      if (textShadow == null) {
        break missingId;
      }

      id = R.id.text_shadow_text;
      TextView textShadowText = ViewBindings.findChildViewById(rootView, id);
      if (textShadowText == null) {
        break missingId;
      }

      id = R.id.text_size;
      ImageButton textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_size_text;
      TextView textSizeText = ViewBindings.findChildViewById(rootView, id);
      if (textSizeText == null) {
        break missingId;
      }

      id = R.id.textcolorscrollview;
      HorizontalScrollView textcolorscrollview = ViewBindings.findChildViewById(rootView, id);
      if (textcolorscrollview == null) {
        break missingId;
      }

      id = R.id.textfontscrollview;
      HorizontalScrollView textfontscrollview = ViewBindings.findChildViewById(rootView, id);
      if (textfontscrollview == null) {
        break missingId;
      }

      // Looked up as LinearLayout: the variable's type decides the cast, not the wording of the
      // id.
      id = R.id.textformatscrollview;
      LinearLayout textformatscrollview = ViewBindings.findChildViewById(rootView, id);
      if (textformatscrollview == null) {
        break missingId;
      }

      id = R.id.textscrollview;
      LinearLayout textscrollview = ViewBindings.findChildViewById(rootView, id);
      if (textscrollview == null) {
        break missingId;
      }

      id = R.id.textshadowseekbar;
      SeekBar textshadowseekbar = ViewBindings.findChildViewById(rootView, id);
      if (textshadowseekbar == null) {
        break missingId;
      }

      id = R.id.textsizeseekbar;
      SeekBar textsizeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (textsizeseekbar == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageButton underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.white;
      CircleButton white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required id was found with the
      // expected class.
      id = R.id.zoom_imageview;
      ImageView zoomImageview = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageview == null) {
        break missingId;
      }

      // The root is cast again here, and this cannot fail, since the same cast already succeeded
      // for seasonFramesLayout. Arguments are positional and must match the constructor's
      // parameter order exactly.
      return new ActivitySeasonAndProfilePicBinding((RelativeLayout) rootView, addText, addTextText,
          animationViewAd, bannerAdAdapting, black, blue, bold, bottomButtonLayout, cardView,
          centerAlign, centerNativeAd, closeAd, closeAd2, color1, color10, color11, color12, color13,
          color14, color15, color16, color17, color18, color19, color2, color20, color21, color22,
          color23, color24, color25, color26, color27, color28, color29, color3, color30, color31,
          color32, color33, color34, color35, color36, color37, color38, color39, color4, color40,
          color41, color5, color6, color7, color8, color9, exitActivity, exitButtons, exitText,
          flAdplaceholder3, flip, flipText, font0, font10, font11, font12, font13, font14, font15,
          font16, font17, font18, font19, font20, font21, font22, font23, font24, font26, font27,
          font28, font29, font3, font30, font31, font32, font33, font34, font36, font37, font38,
          font4, font5, font6, font7, font8, font9, frameImageview, green, gridView, gridViewSticker,
          leftAlign, mainLayout, nativeAdLayout, nativeAdNew, nativeAdNewLayout, nativeAdNewText, no,
          red, relBannerAd, relLottieAd, rightAlign, rootLayout, save, saveText, seasonFrames,
          seasonFramesLayout, seasonFramesText, seasonStickers, shadowColor1, shadowColor10,
          shadowColor11, shadowColor12, shadowColor13, shadowColor14, shadowColor15, shadowColor2,
          shadowColor3, shadowColor4, shadowColor5, shadowColor6, shadowColor7, shadowColor8,
          shadowColor9, shadowColors, stickerGridViewLayout, stickersText, textColor, textColorText,
          textFont, textFontText, textFormat, textFormatText, textShadow, textShadowText, textSize,
          textSizeText, textcolorscrollview, textfontscrollview, textformatscrollview, textscrollview,
          textshadowseekbar, textsizeseekbar, underline, white, yes, zoomImageview);
    }
    // id is the value assigned just before the failing lookup broke out. For example, a layout
    // without add_text yields a name of the form "com.dalladex.beauty:id/add_text"
    // (package:type/entry).
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the message "Missing required view with ID: " followed
    // by the resolved name. The constructor was never called, so no binding exists after the
    // throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
