/*
 * Holds typed references to the views with IDs in the activity_color_echo layout, so activity code
 * can reach each one as a field instead of looking it up repeatedly. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one absent. Only when every lookup succeeds does it call the private
 * constructor, so every instance has all of its fields filled. The layout's root must be a
 * RelativeLayout.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life; inflating again yields a new binding over new views.
 */
public final class ActivityColorEchoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the public rootRel field holds this same
   * object, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout IDs in camel case with underscores dropped, e.g. Frames_Scroll
   * becomes FramesScroll and rel_bannerAd becomes relBannerAd. Capitals in the ID are kept, which
   * is why this field and Rotation start uppercase.
   */
  @NonNull
  public final LinearLayout FramesScroll;

  @NonNull
  public final RelativeLayout Rotation;

  @NonNull
  public final ImageButton adjust;

  @NonNull
  public final TextView adjustTextview;

  /**
   * Typed as a Lottie view, so the layout's view under this ID must be that class or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageButton backgrounds;

  @NonNull
  public final TextView backgroundsText;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageButton colorChange;

  @NonNull
  public final TextView colorChangeText;

  @NonNull
  public final RelativeLayout colorRelative;

  @NonNull
  public final SeekBar colorSeekbar;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ImageButton doneColorEcho;

  @NonNull
  public final TextView doneColorEchoText;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  /**
   * frame1 to frame5 are five separate fields rather than an array, so code that handles them as a
   * group must name each one.
   */
  @NonNull
  public final ImageButton frame1;

  @NonNull
  public final ImageButton frame2;

  @NonNull
  public final ImageButton frame3;

  @NonNull
  public final ImageButton frame4;

  @NonNull
  public final ImageButton frame5;

  @NonNull
  public final RelativeLayout gridRelative;

  @NonNull
  public final GridView gridView;

  /**
   * image, image2 to image5 and img each come from their own ID; img is a distinct view, not
   * another name for image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageButton mirror;

  @NonNull
  public final TextView mirrorText;

  @NonNull
  public final SeekBar moveSeekbar;

  @NonNull
  public final RelativeLayout movingRelative;

  @NonNull
  public final TextView movingText;

  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  /**
   * Not found by ID like the other fields; bind fills it with the root view itself, so it equals
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootRel;

  /**
   * A child found under the ID rootRelative, separate from rootRel, which is the root itself.
   */
  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TextView rotationText2;

  /**
   * Name mirrors the layout ID seekbae_adjust_layout as written; renaming that ID renames this
   * field and every use of it.
   */
  @NonNull
  public final LinearLayout seekbaeAdjustLayout;

  /**
   * Bound to the plain ID seekbar, separate from colorSeekbar and moveSeekbar, which each have
   * their own IDs.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarColorLayout;

  @NonNull
  public final Button yes;

  @NonNull
  public final RelativeLayout zoomLayout;

  private ActivityColorEchoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout FramesScroll, @NonNull RelativeLayout Rotation,
      @NonNull ImageButton adjust, @NonNull TextView adjustTextview,
      @NonNull LottieAnimationView animationViewAd, @NonNull ImageView backgroundImg,
      @NonNull ImageButton backgrounds, @NonNull TextView backgroundsText,
      @NonNull FrameLayout bannerAdAdapting, @NonNull LinearLayout buttonLayout,
      @NonNull ImageButton colorChange, @NonNull TextView colorChangeText,
      @NonNull RelativeLayout colorRelative, @NonNull SeekBar colorSeekbar,
      @NonNull TextView colorText, @NonNull ImageButton doneColorEcho,
      @NonNull TextView doneColorEchoText, @NonNull RelativeLayout exitActivityShare,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText, @NonNull ImageButton frame1,
      @NonNull ImageButton frame2, @NonNull ImageButton frame3, @NonNull ImageButton frame4,
      @NonNull ImageButton frame5, @NonNull RelativeLayout gridRelative, @NonNull GridView gridView,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView img,
      @NonNull ImageButton mirror, @NonNull TextView mirrorText, @NonNull SeekBar moveSeekbar,
      @NonNull RelativeLayout movingRelative, @NonNull TextView movingText, @NonNull Button no,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relBannerAd,
      @NonNull RelativeLayout relLottieAd, @NonNull RelativeLayout rootRel,
      @NonNull RelativeLayout rootRelative, @NonNull TextView rotationText2,
      @NonNull LinearLayout seekbaeAdjustLayout, @NonNull SeekBar seekbar,
      @NonNull LinearLayout seekbarColorLayout, @NonNull Button yes,
      @NonNull RelativeLayout zoomLayout) {
    this.rootView = rootView;
    this.FramesScroll = FramesScroll;
    this.Rotation = Rotation;
    this.adjust = adjust;
    this.adjustTextview = adjustTextview;
    this.animationViewAd = animationViewAd;
    this.backgroundImg = backgroundImg;
    this.backgrounds = backgrounds;
    this.backgroundsText = backgroundsText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.buttonLayout = buttonLayout;
    this.colorChange = colorChange;
    this.colorChangeText = colorChangeText;
    this.colorRelative = colorRelative;
    this.colorSeekbar = colorSeekbar;
    this.colorText = colorText;
    this.doneColorEcho = doneColorEcho;
    this.doneColorEchoText = doneColorEchoText;
    this.exitActivityShare = exitActivityShare;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.gridRelative = gridRelative;
    this.gridView = gridView;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.img = img;
    this.mirror = mirror;
    this.mirrorText = mirrorText;
    this.moveSeekbar = moveSeekbar;
    this.movingRelative = movingRelative;
    this.movingText = movingText;
    this.no = no;
    this.rel = rel;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.rootRel = rootRel;
    this.rootRelative = rootRelative;
    this.rotationText2 = rotationText2;
    this.seekbaeAdjustLayout = seekbaeAdjustLayout;
    this.seekbar = seekbar;
    this.seekbarColorLayout = seekbarColorLayout;
    this.yes = yes;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding contract, so callers get
   * the root's real type without a cast, e.g. to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither attached nor given layout params derived from a
   * parent, which suits an activity that hands getRoot to setContentView.
   */
  @NonNull
  public static ActivityColorEchoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when non-null, lets LayoutInflater build layout params for the root even though
   * attaching is done separately below.
   */
  @NonNull
  public static ActivityColorEchoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_color_echo, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own top view. If attachToParent is true while
      // parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves views inflated elsewhere. Each lookup only checks that a view with the ID exists;
   * if that view has a different class than the local variable, the implicit cast of the generic
   * result throws ClassCastException instead of the missing-ID error below.
   */
  @NonNull
  public static ActivityColorEchoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw, with id still holding the ID just tried. Because lookups run in this fixed order,
    // only the first missing one is reported. For example, if both adjust and frame3 are absent,
    // the message names adjust.
    missingId: {
      // id is assigned before each lookup, not after, so it already holds the right value when the
      // null check breaks out.
      id = R.id.Frames_Scroll;
      LinearLayout FramesScroll = ViewBindings.findChildViewById(rootView, id);
      if (FramesScroll == null) {
        break missingId;
      }

      id = R.id.Rotation;
      RelativeLayout Rotation = ViewBindings.findChildViewById(rootView, id);
      if (Rotation == null) {
        break missingId;
      }

      id = R.id.adjust;
      ImageButton adjust = ViewBindings.findChildViewById(rootView, id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.adjust_textview;
      TextView adjustTextview = ViewBindings.findChildViewById(rootView, id);
      if (adjustTextview == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.backgrounds;
      ImageButton backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.backgrounds_text;
      TextView backgroundsText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsText == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.color_change;
      ImageButton colorChange = ViewBindings.findChildViewById(rootView, id);
      if (colorChange == null) {
        break missingId;
      }

      id = R.id.color_change_text;
      TextView colorChangeText = ViewBindings.findChildViewById(rootView, id);
      if (colorChangeText == null) {
        break missingId;
      }

      id = R.id.colorRelative;
      RelativeLayout colorRelative = ViewBindings.findChildViewById(rootView, id);
      if (colorRelative == null) {
        break missingId;
      }

      id = R.id.color_seekbar;
      SeekBar colorSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekbar == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.done_color_echo;
      ImageButton doneColorEcho = ViewBindings.findChildViewById(rootView, id);
      if (doneColorEcho == null) {
        break missingId;
      }

      id = R.id.done_color_echo_text;
      TextView doneColorEchoText = ViewBindings.findChildViewById(rootView, id);
      if (doneColorEchoText == null) {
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

      id = R.id.frame1;
      ImageButton frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      ImageButton frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      ImageButton frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      ImageButton frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame5;
      ImageButton frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.gridRelative;
      RelativeLayout gridRelative = ViewBindings.findChildViewById(rootView, id);
      if (gridRelative == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mirror;
      ImageButton mirror = ViewBindings.findChildViewById(rootView, id);
      if (mirror == null) {
        break missingId;
      }

      id = R.id.mirror_text;
      TextView mirrorText = ViewBindings.findChildViewById(rootView, id);
      if (mirrorText == null) {
        break missingId;
      }

      id = R.id.move_seekbar;
      SeekBar moveSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (moveSeekbar == null) {
        break missingId;
      }

      id = R.id.movingRelative;
      RelativeLayout movingRelative = ViewBindings.findChildViewById(rootView, id);
      if (movingRelative == null) {
        break missingId;
      }

      id = R.id.moving_text;
      TextView movingText = ViewBindings.findChildViewById(rootView, id);
      if (movingText == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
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

      // Taken from the root itself instead of looked up, so no ID check guards it. A root that is
      // not a RelativeLayout throws ClassCastException here, but only after all earlier lookups
      // succeed; a missing earlier ID is reported first.
      RelativeLayout rootRel = (RelativeLayout) rootView;

      // Lookups continue after the cast, so a root of the wrong type is reported before any
      // missing ID from here down.
      id = R.id.rootRelative;
      RelativeLayout rootRelative = ViewBindings.findChildViewById(rootView, id);
      if (rootRelative == null) {
        break missingId;
      }

      id = R.id.rotation_text2;
      TextView rotationText2 = ViewBindings.findChildViewById(rootView, id);
      if (rotationText2 == null) {
        break missingId;
      }

      id = R.id.seekbae_adjust_layout;
      LinearLayout seekbaeAdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbaeAdjustLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_color_layout;
      LinearLayout seekbarColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarColorLayout == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      RelativeLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView parameter, the same object already stored in rootRel.
      return new ActivityColorEchoBinding((RelativeLayout) rootView, FramesScroll, Rotation, adjust,
          adjustTextview, animationViewAd, backgroundImg, backgrounds, backgroundsText,
          bannerAdAdapting, buttonLayout, colorChange, colorChangeText, colorRelative, colorSeekbar,
          colorText, doneColorEcho, doneColorEchoText, exitActivityShare, exitButtons, exitText,
          frame1, frame2, frame3, frame4, frame5, gridRelative, gridView, image, image2, image3,
          image4, image5, img, mirror, mirrorText, moveSeekbar, movingRelative, movingText, no,
          rel, relBannerAd, relLottieAd, rootRel, rootRelative, rotationText2, seekbaeAdjustLayout,
          seekbar, seekbarColorLayout, yes, zoomLayout);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever sees a null in a field
    // marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
