/*
 * Wraps the view tree of the activity_bg_eraser layout in one object that holds a typed, final
 * reference to each view the class requires, so callers reach those views through fields instead
 * of repeated lookups. Instances come only from inflate or bind: inflate expands the layout and
 * hands its root to bind. bind looks up every required ID under that root in a fixed order. It
 * either passes all the views to the private constructor or throws a NullPointerException naming
 * the first ID it could not find. The constructor only copies its arguments into public final
 * fields, so a binding never changes after creation and shares its view objects with the live
 * tree. getRoot returns the root RelativeLayout, which is also the object stored in
 * bgeraserLayout.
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
import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Meets the ViewBinding contract through getRoot. No field is reassigned after the constructor, so
 * the binding keeps pointing at the views that were in the tree when bind ran. If views are later
 * removed or replaced in the tree, these fields still hold the old objects.
 */
public final class ActivityBgEraserBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot. bind stores the same object
   * here and in bgeraserLayout; both are casts of the View it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised, unlike every other field, so it sorts first and is the first lookup in bind. bind
   * proceeds in the ASCII order of the field names, which puts uppercase letters before lowercase
   * ones.
   */
  @NonNull
  public final RelativeLayout CategoryLayout;

  /**
   * Declared as LottieAnimationView, so the view carrying this ID must be that class or a
   * subclass. bind looks it up through a generic method, and a view of another class makes the
   * assignment throw ClassCastException rather than take the missing-view path.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageButton backgrounds;

  /**
   * A FrameLayout, so any container class placed under this ID in the layout other than
   * FrameLayout or a subclass would fail the cast in bind.
   */
  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton bgColor;

  @NonNull
  public final TextView bgColorText;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView bgText;

  /**
   * The only field not found by ID. bind fills it with the root view itself, so it is the very
   * object getRoot returns, and code that detaches or replaces the root affects both at once.
   */
  @NonNull
  public final RelativeLayout bgeraserLayout;

  /**
   * One of the CircleButton fields from the at.markushi.ui library. The binding only stores the
   * reference and sets no colour, listener or state on it.
   */
  @NonNull
  public final CircleButton black;

  @NonNull
  public final CircleButton blue;

  @NonNull
  public final ImageButton bold;

  @NonNull
  public final LinearLayout bottomButtons;

  /**
   * Uses the androidx CardView class, so a plain FrameLayout under this ID would not satisfy the
   * cast in bind even though CardView extends it.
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
  public final ImageButton centerAlign;

  @NonNull
  public final RelativeLayout centerNativeAd;

  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final ImageButton closeAd2;

  /**
   * First of the 41 CircleButton fields named color1 to color41. Fields, constructor parameters
   * and lookups all follow string order, so color10 through color19 sit between color1 and color2.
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

  /**
   * Appears only after color19, because string order compares the character after color1 before
   * looking at length.
   */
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

  @NonNull
  public final LinearLayout dialogHeader;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton dontClickButtons;

  @NonNull
  public final RelativeLayout downloadAndAdLayout;

  @NonNull
  public final ImageView eraseImageView;

  @NonNull
  public final ImageButton eraser;

  @NonNull
  public final TextView eraserText;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final SeekBar fadeSeekbar;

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
  public final RelativeLayout flipLayout;

  @NonNull
  public final TextView flipText;

  /**
   * First of the 35 TextView fields whose names start with font. The numbers used are 0, 3 to 24,
   * 26 to 34 and 36 to 38, so no field exists for font1, font2, font25 or font35.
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

  /**
   * Follows font24 directly; there is no font25 field or lookup in this class.
   */
  @NonNull
  public final TextView font26;

  @NonNull
  public final TextView font27;

  @NonNull
  public final TextView font28;

  @NonNull
  public final TextView font29;

  /**
   * Sorts after font29 and before font30, so in every list here font3 sits in the middle of the
   * two-digit numbers.
   */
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

  /**
   * Follows font34 directly; there is no font35 field or lookup in this class.
   */
  @NonNull
  public final TextView font36;

  @NonNull
  public final TextView font37;

  @NonNull
  public final TextView font38;

  /**
   * Starts the run of single-digit names font4 to font9. These come last among the font fields
   * because their first digit is higher than those of every two-digit name before them.
   */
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

  @NonNull
  public final ImageButton fourth;

  @NonNull
  public final CircleButton green;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton hideButtons;

  @NonNull
  public final LinearLayout inbuiltImages;

  /**
   * Looked up under left_Align, with a capital A, while its neighbours use center_align and
   * right_align. The field name comes out as camel case either way.
   */
  @NonNull
  public final ImageButton leftAlign;

  @NonNull
  public final Button machoStickers;

  /**
   * Held as a LinearLayout. bind requires it to exist even if it stays empty.
   */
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
   * Typed with the NumberProgressBar class from the daimajia library, so that library must be on
   * the classpath for this binding to load.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final CircleButton red;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ImageButton rightAlign;

  /**
   * Found by its own ID lookup under the root. It is a separate view from the root held in
   * rootView and bgeraserLayout, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final ImageButton second;

  /**
   * First of the 15 CircleButton fields named shadowColor1 to shadowColor15. They use the same
   * string ordering as the color fields, so shadowColor10 to shadowColor15 come before
   * shadowColor2.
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
   * Sorts after every shadowColorN name, because the letter s has a higher character code than any
   * digit.
   */
  @NonNull
  public final HorizontalScrollView shadowColors;

  @NonNull
  public final LinearLayout stickerCategoriesLayout;

  @NonNull
  public final ImageButton stickerCategory;

  @NonNull
  public final TextView stickerText;

  @NonNull
  public final TextView tempText1;

  @NonNull
  public final ImageButton text;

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

  @NonNull
  public final Button textStickers;

  @NonNull
  public final TextView textText;

  /**
   * Field names in this lowercase group copy their IDs unchanged because those IDs contain no
   * underscores.
   */
  @NonNull
  public final HorizontalScrollView textcolorscrollview;

  @NonNull
  public final HorizontalScrollView textfontscrollview;

  /**
   * Declared as a LinearLayout despite the name, so it has no scrolling of its own. textscrollview
   * below is the same.
   */
  @NonNull
  public final LinearLayout textformatscrollview;

  @NonNull
  public final LinearLayout textscrollview;

  @NonNull
  public final SeekBar textshadowseekbar;

  @NonNull
  public final SeekBar textsizeseekbar;

  @NonNull
  public final ImageButton third;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final CircleButton white;

  /**
   * Last field in name order, and the last view bind looks up before building the binding.
   */
  @NonNull
  public final Button yes;

  /**
   * Private, so bind is the only way to create a binding, and every instance has passed all of
   * bind's null checks. Parameters follow the same order as the fields. Many neighbouring
   * parameters share a type, for example 41 CircleButton colours in a row, so two swapped
   * arguments of the same type would still compile and bind a field to the wrong view.
   */
  private ActivityBgEraserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CategoryLayout, @NonNull LottieAnimationView animationViewAd,
      @NonNull ImageButton back, @NonNull RelativeLayout backLayout, @NonNull TextView backText,
      @NonNull ImageButton backgrounds, @NonNull FrameLayout bannerAdAdapting,
      @NonNull ImageButton bgColor, @NonNull TextView bgColorText, @NonNull ImageView bgImageView,
      @NonNull TextView bgText, @NonNull RelativeLayout bgeraserLayout,
      @NonNull CircleButton black, @NonNull CircleButton blue,
      @NonNull ImageButton bold, @NonNull LinearLayout bottomButtons, @NonNull CardView cardView,
      @NonNull RelativeLayout categoryAdsLayout, @NonNull ImageView categoryBannerImage,
      @NonNull ImageButton categoryDialogCancel, @NonNull Button categoryDownloadNow,
      @NonNull RelativeLayout categoryDownloadNowLayout,
      @NonNull ImageButton categoryImageButton, @NonNull TextView categoryPackName,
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
      @NonNull CircleButton color9, @NonNull LinearLayout dialogHeader, @NonNull ImageButton done,
      @NonNull TextView doneText, @NonNull ImageButton dontClickButtons,
      @NonNull RelativeLayout downloadAndAdLayout, @NonNull ImageView eraseImageView,
      @NonNull ImageButton eraser, @NonNull TextView eraserText,
      @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull SeekBar fadeSeekbar, @NonNull TextView fadeText,
      @NonNull ImageButton first, @NonNull FrameLayout flAdplaceholder2,
      @NonNull FrameLayout flAdplaceholder3, @NonNull ImageButton flip,
      @NonNull RelativeLayout flipLayout, @NonNull TextView flipText, @NonNull TextView font0,
      @NonNull TextView font10, @NonNull TextView font11, @NonNull TextView font12,
      @NonNull TextView font13, @NonNull TextView font14, @NonNull TextView font15,
      @NonNull TextView font16, @NonNull TextView font17, @NonNull TextView font18,
      @NonNull TextView font19, @NonNull TextView font20, @NonNull TextView font21,
      @NonNull TextView font22, @NonNull TextView font23, @NonNull TextView font24,
      @NonNull TextView font26, @NonNull TextView font27, @NonNull TextView font28,
      @NonNull TextView font29, @NonNull TextView font3, @NonNull TextView font30,
      @NonNull TextView font31, @NonNull TextView font32, @NonNull TextView font33,
      @NonNull TextView font34, @NonNull TextView font36, @NonNull TextView font37,
      @NonNull TextView font38, @NonNull TextView font4, @NonNull TextView font5,
      @NonNull TextView font6, @NonNull TextView font7, @NonNull TextView font8,
      @NonNull TextView font9, @NonNull ImageButton fourth, @NonNull CircleButton green,
      @NonNull GridView gridView, @NonNull RelativeLayout headerLayout,
      @NonNull ImageButton hideButtons, @NonNull LinearLayout inbuiltImages,
      @NonNull ImageButton leftAlign, @NonNull Button machoStickers,
      @NonNull LinearLayout nativeAdContainer2, @NonNull RelativeLayout nativeAdLayout,
      @NonNull ImageButton nativeAdNew, @NonNull RelativeLayout nativeAdNewLayout,
      @NonNull TextView nativeAdNewText, @NonNull Button no,
      @NonNull NumberProgressBar numberProgressBar, @NonNull CircleButton red,
      @NonNull RelativeLayout relBannerAd, @NonNull RelativeLayout relLottieAd,
      @NonNull ImageButton rightAlign, @NonNull RelativeLayout rootRelative,
      @NonNull ImageButton second, @NonNull CircleButton shadowColor1,
      @NonNull CircleButton shadowColor10, @NonNull CircleButton shadowColor11,
      @NonNull CircleButton shadowColor12, @NonNull CircleButton shadowColor13,
      @NonNull CircleButton shadowColor14, @NonNull CircleButton shadowColor15,
      @NonNull CircleButton shadowColor2, @NonNull CircleButton shadowColor3,
      @NonNull CircleButton shadowColor4, @NonNull CircleButton shadowColor5,
      @NonNull CircleButton shadowColor6, @NonNull CircleButton shadowColor7,
      @NonNull CircleButton shadowColor8, @NonNull CircleButton shadowColor9,
      @NonNull HorizontalScrollView shadowColors, @NonNull LinearLayout stickerCategoriesLayout,
      @NonNull ImageButton stickerCategory, @NonNull TextView stickerText,
      @NonNull TextView tempText1, @NonNull ImageButton text, @NonNull ImageButton textColor,
      @NonNull TextView textColorText, @NonNull ImageButton textFont,
      @NonNull TextView textFontText, @NonNull ImageButton textFormat,
      @NonNull TextView textFormatText, @NonNull ImageButton textShadow,
      @NonNull TextView textShadowText, @NonNull ImageButton textSize,
      @NonNull TextView textSizeText, @NonNull Button textStickers, @NonNull TextView textText,
      @NonNull HorizontalScrollView textcolorscrollview,
      @NonNull HorizontalScrollView textfontscrollview,
      @NonNull LinearLayout textformatscrollview, @NonNull LinearLayout textscrollview,
      @NonNull SeekBar textshadowseekbar, @NonNull SeekBar textsizeseekbar,
      @NonNull ImageButton third, @NonNull ImageButton underline, @NonNull CircleButton white,
      @NonNull Button yes) {
    // Plain assignments with no null checks. Correctness rests on bind having rejected every
    // missing view before calling in.
    this.rootView = rootView;
    this.CategoryLayout = CategoryLayout;
    this.animationViewAd = animationViewAd;
    this.back = back;
    this.backLayout = backLayout;
    this.backText = backText;
    this.backgrounds = backgrounds;
    this.bannerAdAdapting = bannerAdAdapting;
    this.bgColor = bgColor;
    this.bgColorText = bgColorText;
    this.bgImageView = bgImageView;
    this.bgText = bgText;
    // Receives the same object as rootView above, because bind passes its cast of the root for
    // both parameters.
    this.bgeraserLayout = bgeraserLayout;
    this.black = black;
    this.blue = blue;
    this.bold = bold;
    this.bottomButtons = bottomButtons;
    this.cardView = cardView;
    this.categoryAdsLayout = categoryAdsLayout;
    this.categoryBannerImage = categoryBannerImage;
    this.categoryDialogCancel = categoryDialogCancel;
    this.categoryDownloadNow = categoryDownloadNow;
    this.categoryDownloadNowLayout = categoryDownloadNowLayout;
    this.categoryImageButton = categoryImageButton;
    this.categoryPackName = categoryPackName;
    this.centerAlign = centerAlign;
    this.centerNativeAd = centerNativeAd;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
    // The colour assignments follow the parameter list's string order, so color10 is set before
    // color2; the order of these assignments has no effect on the result.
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
    this.dialogHeader = dialogHeader;
    this.done = done;
    this.doneText = doneText;
    this.dontClickButtons = dontClickButtons;
    this.downloadAndAdLayout = downloadAndAdLayout;
    this.eraseImageView = eraseImageView;
    this.eraser = eraser;
    this.eraserText = eraserText;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.fadeSeekbar = fadeSeekbar;
    this.fadeText = fadeText;
    this.first = first;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.flip = flip;
    this.flipLayout = flipLayout;
    this.flipText = flipText;
    // Font assignments skip the same four numbers as the fields: 1, 2, 25 and 35.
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
    this.fourth = fourth;
    this.green = green;
    this.gridView = gridView;
    this.headerLayout = headerLayout;
    this.hideButtons = hideButtons;
    this.inbuiltImages = inbuiltImages;
    this.leftAlign = leftAlign;
    this.machoStickers = machoStickers;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.nativeAdNewLayout = nativeAdNewLayout;
    this.nativeAdNewText = nativeAdNewText;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.red = red;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.rightAlign = rightAlign;
    this.rootRelative = rootRelative;
    this.second = second;
    // The 15 shadow colour assignments again run 1, 10 to 15, then 2 to 9.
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
    this.stickerCategoriesLayout = stickerCategoriesLayout;
    this.stickerCategory = stickerCategory;
    this.stickerText = stickerText;
    this.tempText1 = tempText1;
    this.text = text;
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
    this.textStickers = textStickers;
    this.textText = textText;
    this.textcolorscrollview = textcolorscrollview;
    this.textfontscrollview = textfontscrollview;
    this.textformatscrollview = textformatscrollview;
    this.textscrollview = textscrollview;
    this.textshadowseekbar = textshadowseekbar;
    this.textsizeseekbar = textsizeseekbar;
    this.third = third;
    this.underline = underline;
    this.white = white;
    this.yes = yes;
  }

  /**
   * A covariant override: ViewBinding declares getRoot as returning View, and this returns
   * RelativeLayout so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root on every call without another lookup, so repeated calls cost nothing
    // and always give the same object.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. LayoutInflater then has no container from which to
   * build layout params for the root, so any parent-dependent layout attributes on the layout's
   * root are not applied at inflation time.
   */
  @NonNull
  public static ActivityBgEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so lookups, casts and the missing-view error behave
    // the same on both paths.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root rather
   * than the parent. bind needs that root to search beneath it and to cast it to RelativeLayout.
   * When attachToParent is true, the root is added to parent afterwards, which requires parent to
   * be non-null.
   */
  @NonNull
  public static ActivityBgEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets LayoutInflater build the root's layout params from
    // parent's type and still return the inflated root itself.
    View root = inflater.inflate(R.layout.activity_bg_eraser, parent, false);
    // Attaching after inflation reaches the same end state as attachToRoot true while keeping root
    // pointed at the inflated view. With attachToParent true and parent null, addView is called on
    // null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays in parent, since nothing here removes
    // it. The exception then propagates to the caller of inflate.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, including a root inflated
   * elsewhere, as long as that root is a RelativeLayout. Each step sets id before its lookup, so
   * when a lookup returns null, id already names the view that failed. Because lookups run in
   * field-name order, the error reports whichever missing ID sorts first: with both color2 and
   * color10 absent, color10 is reported.
   */
  @NonNull
  public static ActivityBgEraserBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still in scope after a break, where
    // the error path turns it into a resource name.
    int id;
    // The labelled block works as a forward jump. Any break missingId skips the remaining lookups
    // and the constructor call and lands at the error code after the block. The return at the
    // block's end is the only way to finish without throwing.
    missingId: {
      // The ID keeps its capital C, as the field does. That puts this lookup ahead of every
      // lowercase name.
      id = R.id.Category_layout;
      // findChildViewById returns null when no view under rootView carries this id. Its generic
      // result is cast on assignment, so a view with this id but an incompatible class throws
      // ClassCastException instead of reaching the null check.
      RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (CategoryLayout == null) {
        // At this point id still holds the Category_layout value, so the message after the block
        // names that ID.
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

      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // Looked up before backgrounds because uppercase T has a lower character code than lowercase
      // g. Sorting is by code, not by dictionary order.
      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.backgrounds;
      ImageButton backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.bg_color;
      ImageButton bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.bg_color_text;
      TextView bgColorText = ViewBindings.findChildViewById(rootView, id);
      if (bgColorText == null) {
        break missingId;
      }

      // The ID bg_imageView keeps a capital V, and the camel-case field adds a capital I.
      id = R.id.bg_imageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bg_text;
      TextView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is cast, and id is left unchanged. A root that
      // is not a RelativeLayout fails here with ClassCastException, but only after the eleven
      // lookups before it succeed. If one of those views is missing, the NullPointerException path
      // wins instead.
      RelativeLayout bgeraserLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast, still in field-name order, so black follows
      // bgeraserLayout.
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

      // The ID category_Image_button mixes cases. Removing the underscores and capitalising word
      // starts still yields categoryImageButton.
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

      // The ID close_ad_2 has an underscore before the digit; the field drops it and becomes
      // closeAd2.
      id = R.id.close_ad_2;
      ImageButton closeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (closeAd2 == null) {
        break missingId;
      }

      // Starts the 41 colour lookups. String order means this run does not go 1, 2, 3: after
      // color1 come color10 to color19, and only then color2.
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

      // Reached only after color19 has been found, so a missing color2 is reported only when
      // color1 and color10 to color19 are all present.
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

      // Follows color29 and precedes color30, mirroring the position of font3 among the fonts.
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

      // The highest colour number; the single-digit colours color5 to color9 still follow it in
      // this order.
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

      id = R.id.color9;
      CircleButton color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      // Name order resumes after the colour run; dialog_header sorts after every colorN name
      // because d follows c.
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

      // The ID erase_imageView, like bg_imageView, keeps a capital V that the field preserves.
      id = R.id.erase_imageView;
      ImageView eraseImageView = ViewBindings.findChildViewById(rootView, id);
      if (eraseImageView == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageButton eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.eraser_text;
      TextView eraserText = ViewBindings.findChildViewById(rootView, id);
      if (eraserText == null) {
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

      id = R.id.fade_seekbar;
      SeekBar fadeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fadeSeekbar == null) {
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

      // Placeholder IDs with a trailing digit: fl_adplaceholder2 and fl_adplaceholder3 map to
      // flAdplaceholder2 and flAdplaceholder3.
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

      id = R.id.flip_layout;
      RelativeLayout flipLayout = ViewBindings.findChildViewById(rootView, id);
      if (flipLayout == null) {
        break missingId;
      }

      id = R.id.flip_text;
      TextView flipText = ViewBindings.findChildViewById(rootView, id);
      if (flipText == null) {
        break missingId;
      }

      // Starts the 35 font lookups in string order: font0 first, then font10 through font24.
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

      // Comes straight after font24, because the class has no font25 lookup.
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

      // Sits between font29 and font30 in this order, the same position it holds among the fields.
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

      // Comes straight after font34, because the class has no font35 lookup.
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

      // Starts the single-digit fonts font4 to font9, the last of the font lookups.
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

      id = R.id.fourth;
      ImageButton fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.green;
      CircleButton green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      // The ID gridView is already camel case, so the field name matches it exactly.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hide_buttons;
      ImageButton hideButtons = ViewBindings.findChildViewById(rootView, id);
      if (hideButtons == null) {
        break missingId;
      }

      id = R.id.inbuilt_images;
      LinearLayout inbuiltImages = ViewBindings.findChildViewById(rootView, id);
      if (inbuiltImages == null) {
        break missingId;
      }

      // Note the capital A in left_Align; a layout that uses left_align instead would not match
      // this constant.
      id = R.id.left_Align;
      ImageButton leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.macho_stickers;
      Button machoStickers = ViewBindings.findChildViewById(rootView, id);
      if (machoStickers == null) {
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

      // Short IDs such as no and yes still go through the same null check and cast as every other
      // view.
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // A view of a class other than NumberProgressBar under this ID would fail the cast on
      // assignment, not the null check.
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.red;
      CircleButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      // The ID rel_bannerAd mixes an underscore with camel case; the field becomes relBannerAd.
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

      // The ID rootRelative is camel case and matches the field name. The view it names is not the
      // root passed into bind.
      id = R.id.rootRelative;
      RelativeLayout rootRelative = ViewBindings.findChildViewById(rootView, id);
      if (rootRelative == null) {
        break missingId;
      }

      id = R.id.second;
      ImageButton second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Starts the 15 shadow colour lookups: 1, then 10 to 15, then 2 to 9.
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

      // Reached only after shadowColor10 to shadowColor15 have been found.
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

      // Sorts after shadowColor9 because s has a higher character code than 9. It is declared as a
      // HorizontalScrollView, unlike the CircleButtons before it.
      id = R.id.shadow_colors;
      HorizontalScrollView shadowColors = ViewBindings.findChildViewById(rootView, id);
      if (shadowColors == null) {
        break missingId;
      }

      id = R.id.sticker_categories_layout;
      LinearLayout stickerCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.sticker_category;
      ImageButton stickerCategory = ViewBindings.findChildViewById(rootView, id);
      if (stickerCategory == null) {
        break missingId;
      }

      id = R.id.sticker_text;
      TextView stickerText = ViewBindings.findChildViewById(rootView, id);
      if (stickerText == null) {
        break missingId;
      }

      // Looked up before text because m sorts before x.
      id = R.id.temp_text1;
      TextView tempText1 = ViewBindings.findChildViewById(rootView, id);
      if (tempText1 == null) {
        break missingId;
      }

      id = R.id.text;
      ImageButton text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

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

      id = R.id.text_stickers;
      Button textStickers = ViewBindings.findChildViewById(rootView, id);
      if (textStickers == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      // After textText come the all-lowercase scroll view names, because lowercase c has a higher
      // code than uppercase T.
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

      // Typed as LinearLayout, so a HorizontalScrollView under this ID would fail the cast despite
      // the name.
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

      id = R.id.third;
      ImageButton third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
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

      // Last lookup. Reaching the return below means every required ID was found with a compatible
      // type.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        // Breaking here reports yes only when every earlier ID was present.
        break missingId;
      }

      // Casting rootView again repeats the earlier cast, which has already succeeded, so it cannot
      // fail at this point. The argument list must stay in the constructor's parameter order:
      // neighbouring arguments of the same type would compile if swapped.
      return new ActivityBgEraserBinding((RelativeLayout) rootView, CategoryLayout,
          animationViewAd, back, backLayout, backText, backgrounds, bannerAdAdapting, bgColor,
          bgColorText, bgImageView, bgText, bgeraserLayout, black, blue, bold, bottomButtons,
          cardView, categoryAdsLayout, categoryBannerImage, categoryDialogCancel,
          categoryDownloadNow, categoryDownloadNowLayout, categoryImageButton, categoryPackName,
          centerAlign, centerNativeAd, closeAd, closeAd2, color1, color10, color11, color12, color13,
          color14, color15, color16, color17, color18, color19, color2, color20, color21, color22,
          color23, color24, color25, color26, color27, color28, color29, color3, color30, color31,
          color32, color33, color34, color35, color36, color37, color38, color39, color4, color40,
          color41, color5, color6, color7, color8, color9, dialogHeader, done, doneText,
          dontClickButtons, downloadAndAdLayout, eraseImageView, eraser, eraserText, exitActivity,
          exitButtons, exitText, fadeSeekbar, fadeText, first, flAdplaceholder2, flAdplaceholder3,
          flip, flipLayout, flipText, font0, font10, font11, font12, font13, font14, font15, font16,
          font17, font18, font19, font20, font21, font22, font23, font24, font26, font27, font28,
          font29, font3, font30, font31, font32, font33, font34, font36, font37, font38, font4,
          font5, font6, font7, font8, font9, fourth, green, gridView, headerLayout, hideButtons,
          inbuiltImages, leftAlign, machoStickers, nativeAdContainer2, nativeAdLayout, nativeAdNew,
          nativeAdNewLayout, nativeAdNewText, no, numberProgressBar, red, relBannerAd, relLottieAd,
          rightAlign, rootRelative, second, shadowColor1, shadowColor10, shadowColor11,
          shadowColor12, shadowColor13, shadowColor14, shadowColor15, shadowColor2, shadowColor3,
          shadowColor4, shadowColor5, shadowColor6, shadowColor7, shadowColor8, shadowColor9,
          shadowColors, stickerCategoriesLayout, stickerCategory, stickerText, tempText1, text,
          textColor, textColorText, textFont, textFontText, textFormat, textFormatText, textShadow,
          textShadowText, textSize, textSizeText, textStickers, textText, textcolorscrollview,
          textfontscrollview, textformatscrollview, textscrollview, textshadowseekbar,
          textsizeseekbar, third, underline, white, yes);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/entry. A missing
    // yes view, for example, is reported as com.dalladex.beauty:id/yes. Only the first missing ID
    // in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException from bind and also from inflate, which
    // returns bind's result directly. The message is the fixed prefix followed by the resource
    // name, for example Missing required view with ID: com.dalladex.beauty:id/color10.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
