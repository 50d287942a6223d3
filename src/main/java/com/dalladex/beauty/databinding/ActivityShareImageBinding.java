/*
 * Wraps an inflated share-image screen layout so callers get typed, non-null references to its
 * buttons, text views, ad containers and animation views instead of repeated id lookups. Either
 * inflate method builds the view tree from R.layout.activity_share_image and hands its root to
 * bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. If any child is absent, bind throws before an instance exists, so every
 * public field of a returned binding is set.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

/**
 * Each public field is the view found under the root for one id, except shareLayout, which is the
 * root itself; all fields are final and never reassigned after construction.
 */
public final class ActivityShareImageBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts it to RelativeLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LinearLayout adlayout1;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final ImageButton appId1;

  @NonNull
  public final ImageButton appId2;

  @NonNull
  public final ImageButton appId3;

  @NonNull
  public final ImageButton appMoreApps;

  @NonNull
  public final TextView appName1;

  @NonNull
  public final TextView appName2;

  @NonNull
  public final TextView appName3;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final RelativeLayout buttonlayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RelativeLayout gif;

  @NonNull
  public final RelativeLayout gridLayout;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final TextView moreapps;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView path;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final RelativeLayout relMoreApps;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final ImageButton saveAdIcon;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageButton shareAdIcon;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than
   * searching for a child, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textMoreApps;

  @NonNull
  public final Button yes;

  /**
   * Private so that bind is the only way in, which guarantees each argument was checked non-null
   * first; the constructor itself only stores references.
   */
  private ActivityShareImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull LinearLayout adlayout1,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewAd,
      @NonNull ImageButton appId1, @NonNull ImageButton appId2, @NonNull ImageButton appId3,
      @NonNull ImageButton appMoreApps, @NonNull TextView appName1, @NonNull TextView appName2,
      @NonNull TextView appName3, @NonNull FrameLayout bannerAdAdapting,
      @NonNull RelativeLayout buttonlayout, @NonNull CardView cardView,
      @NonNull RelativeLayout exitActivityShare, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout gif,
      @NonNull RelativeLayout gridLayout, @NonNull ImageButton home, @NonNull TextView moreapps,
      @NonNull Button no, @NonNull TextView path, @NonNull RelativeLayout relBannerAd,
      @NonNull RelativeLayout relLottieAd, @NonNull RelativeLayout relMoreApps,
      @NonNull ImageButton save, @NonNull ImageButton saveAdIcon,
      @NonNull RelativeLayout saveLayout, @NonNull ImageButton share,
      @NonNull ImageButton shareAdIcon, @NonNull RelativeLayout shareLayout,
      @NonNull TextView textMore, @NonNull TextView textMoreApps, @NonNull Button yes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adlayout1 = adlayout1;
    this.animationView = animationView;
    this.animationViewAd = animationViewAd;
    this.appId1 = appId1;
    this.appId2 = appId2;
    this.appId3 = appId3;
    this.appMoreApps = appMoreApps;
    this.appName1 = appName1;
    this.appName2 = appName2;
    this.appName3 = appName3;
    this.bannerAdAdapting = bannerAdAdapting;
    this.buttonlayout = buttonlayout;
    this.cardView = cardView;
    this.exitActivityShare = exitActivityShare;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.flAdplaceholder = flAdplaceholder;
    this.gif = gif;
    this.gridLayout = gridLayout;
    this.home = home;
    this.moreapps = moreapps;
    this.no = no;
    this.path = path;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.relMoreApps = relMoreApps;
    this.save = save;
    this.saveAdIcon = saveAdIcon;
    this.saveLayout = saveLayout;
    this.share = share;
    this.shareAdIcon = shareAdIcon;
    this.shareLayout = shareLayout;
    this.textMore = textMore;
    this.textMoreApps = textMoreApps;
    this.yes = yes;
  }

  /**
   * Returns the root passed to bind, the same RelativeLayout also stored in shareLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for callers that attach the root themselves;
   * with no parent, the root's own layout attributes have no container type from which to build
   * LayoutParams.
   */
  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * for addView; when false, parent may be null.
   */
  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent's type while leaving the view detached, so root is always the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_share_image, parent, false);
    // Attaching happens before bind, so the view is already inside the parent even if bind then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated; each child is found with
   * ViewBindings.findChildViewById, which searches the root's descendants, and a null for any one
   * of them stops the whole bind.
   */
  @NonNull
  public static ActivityShareImageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    // Only the first gap is reported, even if later children are missing too. For example, if
    // adLayout and adlayout1 are found but the animation_view child is absent, the block exits
    // with id equal to R.id.animation_view and no later lookup runs.
    missingId: {
      // Setting id before each lookup is what keeps the error message accurate; a lookup added
      // without updating id would report the previous id's name.
      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adlayout1;
      LinearLayout adlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adlayout1 == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.app_id1;
      ImageButton appId1 = ViewBindings.findChildViewById(rootView, id);
      if (appId1 == null) {
        break missingId;
      }

      id = R.id.app_id2;
      ImageButton appId2 = ViewBindings.findChildViewById(rootView, id);
      if (appId2 == null) {
        break missingId;
      }

      id = R.id.app_id3;
      ImageButton appId3 = ViewBindings.findChildViewById(rootView, id);
      if (appId3 == null) {
        break missingId;
      }

      id = R.id.app_more_apps;
      ImageButton appMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (appMoreApps == null) {
        break missingId;
      }

      id = R.id.app_name1;
      TextView appName1 = ViewBindings.findChildViewById(rootView, id);
      if (appName1 == null) {
        break missingId;
      }

      id = R.id.app_name2;
      TextView appName2 = ViewBindings.findChildViewById(rootView, id);
      if (appName2 == null) {
        break missingId;
      }

      id = R.id.app_name3;
      TextView appName3 = ViewBindings.findChildViewById(rootView, id);
      if (appName3 == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.buttonlayout;
      RelativeLayout buttonlayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.gif;
      RelativeLayout gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      RelativeLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.moreapps;
      TextView moreapps = ViewBindings.findChildViewById(rootView, id);
      if (moreapps == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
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

      id = R.id.rel_moreApps;
      RelativeLayout relMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (relMoreApps == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_ad_icon;
      ImageButton saveAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveAdIcon == null) {
        break missingId;
      }

      id = R.id.save_layout;
      RelativeLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_ad_icon;
      ImageButton shareAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareAdIcon == null) {
        break missingId;
      }

      // No lookup or null check here: the root view itself is cast and used, so a root that is not
      // a RelativeLayout throws ClassCastException rather than the missing-view exception, and id
      // is left unchanged.
      RelativeLayout shareLayout = (RelativeLayout) rootView;

      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_more_apps;
      TextView textMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (textMoreApps == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the argument order must match the
      // constructor's parameter order, since many neighbours share a type and a swap would still
      // compile.
      return new ActivityShareImageBinding((RelativeLayout) rootView, adLayout, adlayout1,
          animationView, animationViewAd, appId1, appId2, appId3, appMoreApps, appName1, appName2,
          appName3, bannerAdAdapting, buttonlayout, cardView, exitActivityShare, exitButtons,
          exitText, flAdplaceholder, gif, gridLayout, home, moreapps, no, path, relBannerAd,
          relLottieAd, relMoreApps, save, saveAdIcon, saveLayout, share, shareAdIcon, shareLayout,
          textMore, textMoreApps, yes);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception carrying the name rather than a binding with a null field, so no
    // partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
