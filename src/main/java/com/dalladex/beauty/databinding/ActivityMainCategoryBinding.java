/*
 * Holds typed, final references to the views of the activity_main_category layout, so callers can
 * reach them without their own findViewById calls. A caller gets an instance either from one of
 * the inflate overloads, which inflate that layout and pass the new root to bind, or by calling
 * bind directly on a view tree it already has. bind looks up every required id under the root and
 * builds the object through the private constructor only when all lookups succeed. The first id
 * that comes back null ends the search and is reported in a NullPointerException. The root must be
 * a RelativeLayout, since both rootView and rootRel are the root itself cast to that type.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;
import com.canhub.cropper.CropImageView;

/**
 * Instances never change: every field is final and is set once by the private constructor. The
 * only way to get one is through bind, called directly or through inflate.
 */
public final class ActivityMainCategoryBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object as rootRel, so the two
   * can be used interchangeably.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout CropActivity;

  /**
   * The field has the same name as its type. In an expression, the simple name means this field,
   * while in a type position it still resolves to the class, which is why bind can declare a local
   * with the same spelling.
   */
  @NonNull
  public final CropImageView CropImageView;

  /**
   * Bound to Header_Layout, which is a different id from header_layout behind the headerLayout
   * field. The two names differ only in case, so pick the one whose id matches the view you mean.
   */
  @NonNull
  public final LinearLayout HeaderLayout;

  @NonNull
  public final GridView PhoneImageGrid;

  /**
   * Spelled like its id, R.id.adContainter, and any code that looks the view up by id must use
   * that same spelling.
   */
  @NonNull
  public final RelativeLayout adContainter;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout adLayout2;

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
  public final TextView appname;

  @NonNull
  public final LinearLayout bannerAdMyGallery;

  @NonNull
  public final ImageButton camera;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView companyBanner1;

  @NonNull
  public final ImageView companyBanner2;

  @NonNull
  public final RelativeLayout crownLayout;

  @NonNull
  public final Button done;

  @NonNull
  public final Button exit;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ViewFlipper flipper1;

  @NonNull
  public final Button freeApps;

  @NonNull
  public final Button freeSize;

  @NonNull
  public final ImageView frontScreen;

  @NonNull
  public final ImageButton gallery;

  @NonNull
  public final RelativeLayout gif;

  @NonNull
  public final ImageButton glitch;

  @NonNull
  public final RelativeLayout gridLayout;

  @NonNull
  public final GridView gridView1;

  /**
   * Bound to header_layout as a LinearLayout. HeaderLayout above is a separate view with the id
   * Header_Layout.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout headerLayoutMyGallery;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button moreApps;

  @NonNull
  public final TextView moreAppsTry;

  @NonNull
  public final ImageButton myGallery;

  @NonNull
  public final ImageButton myGalleryBack;

  @NonNull
  public final RelativeLayout myGalleryLayout;

  @NonNull
  public final ImageView policy;

  @NonNull
  public final ImageButton privacyConsent;

  @NonNull
  public final TextView proText;

  @NonNull
  public final RelativeLayout relAdLayout;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final RelativeLayout relMoreApps;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same
   * RelativeLayout as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rootRel;

  @NonNull
  public final Button rotate;

  @NonNull
  public final Button square;

  @NonNull
  public final ImageButton subscriptionVisibleBtn;

  @NonNull
  public final TextView textExit;

  @NonNull
  public final TextView textMore;

  /**
   * Bound to text_more_apps. textMoreapps below is a different TextView with the id text_moreapps,
   * and the two field names differ only in the case of one letter.
   */
  @NonNull
  public final TextView textMoreApps;

  @NonNull
  public final TextView textMoreapps;

  /**
   * Takes views that bind has already resolved and null-checked, and only stores them. It does no
   * checks of its own, and being private means no instance exists without a successful bind.
   */
  private ActivityMainCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CropActivity, @NonNull CropImageView CropImageView,
      @NonNull LinearLayout HeaderLayout, @NonNull GridView PhoneImageGrid,
      @NonNull RelativeLayout adContainter, @NonNull RelativeLayout adLayout,
      @NonNull RelativeLayout adLayout2, @NonNull LinearLayout adlayout1,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewAd,
      @NonNull ImageButton appId1, @NonNull ImageButton appId2, @NonNull ImageButton appId3,
      @NonNull ImageButton appMoreApps, @NonNull TextView appName1, @NonNull TextView appName2,
      @NonNull TextView appName3, @NonNull TextView appname,
      @NonNull LinearLayout bannerAdMyGallery, @NonNull ImageButton camera,
      @NonNull Button cancel, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull ImageView companyBanner1,
      @NonNull ImageView companyBanner2, @NonNull RelativeLayout crownLayout,
      @NonNull Button done, @NonNull Button exit, @NonNull RelativeLayout exitLayout,
      @NonNull FrameLayout flAdplaceholder, @NonNull ViewFlipper flipper1,
      @NonNull Button freeApps, @NonNull Button freeSize, @NonNull ImageView frontScreen,
      @NonNull ImageButton gallery, @NonNull RelativeLayout gif, @NonNull ImageButton glitch,
      @NonNull RelativeLayout gridLayout, @NonNull GridView gridView1,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout headerLayoutMyGallery,
      @NonNull ImageView logo, @NonNull Button moreApps, @NonNull TextView moreAppsTry,
      @NonNull ImageButton myGallery, @NonNull ImageButton myGalleryBack,
      @NonNull RelativeLayout myGalleryLayout, @NonNull ImageView policy,
      @NonNull ImageButton privacyConsent, @NonNull TextView proText,
      @NonNull RelativeLayout relAdLayout, @NonNull RelativeLayout relLottieAd,
      @NonNull RelativeLayout relMoreApps, @NonNull RelativeLayout rootRel,
      @NonNull Button rotate, @NonNull Button square,
      @NonNull ImageButton subscriptionVisibleBtn, @NonNull TextView textExit,
      @NonNull TextView textMore, @NonNull TextView textMoreApps, @NonNull TextView textMoreapps) {
    // Each parameter goes to the field of the same name. The argument order in bind must match
    // this list exactly, because many parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.CropActivity = CropActivity;
    this.CropImageView = CropImageView;
    this.HeaderLayout = HeaderLayout;
    this.PhoneImageGrid = PhoneImageGrid;
    this.adContainter = adContainter;
    this.adLayout = adLayout;
    this.adLayout2 = adLayout2;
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
    this.appname = appname;
    this.bannerAdMyGallery = bannerAdMyGallery;
    this.camera = camera;
    this.cancel = cancel;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.companyBanner1 = companyBanner1;
    this.companyBanner2 = companyBanner2;
    this.crownLayout = crownLayout;
    this.done = done;
    this.exit = exit;
    this.exitLayout = exitLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.flipper1 = flipper1;
    this.freeApps = freeApps;
    this.freeSize = freeSize;
    this.frontScreen = frontScreen;
    this.gallery = gallery;
    this.gif = gif;
    this.glitch = glitch;
    this.gridLayout = gridLayout;
    this.gridView1 = gridView1;
    this.headerLayout = headerLayout;
    this.headerLayoutMyGallery = headerLayoutMyGallery;
    this.logo = logo;
    this.moreApps = moreApps;
    this.moreAppsTry = moreAppsTry;
    this.myGallery = myGallery;
    this.myGalleryBack = myGalleryBack;
    this.myGalleryLayout = myGalleryLayout;
    this.policy = policy;
    this.privacyConsent = privacyConsent;
    this.proText = proText;
    this.relAdLayout = relAdLayout;
    this.relLottieAd = relLottieAd;
    this.relMoreApps = relMoreApps;
    this.rootRel = rootRel;
    this.rotate = rotate;
    this.square = square;
    this.subscriptionVisibleBtn = subscriptionVisibleBtn;
    this.textExit = textExit;
    this.textMore = textMore;
    this.textMoreApps = textMoreApps;
    this.textMoreapps = textMoreapps;
  }

  /**
   * Returns the layout's top view, the one a caller places on screen or in a container. It is the
   * same object as rootRel.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. As a result, layout_width and layout_height written
   * on the root element are not turned into LayoutParams by this call, and the container the view
   * later goes into decides its params.
   */
  @NonNull
  public static ActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and serves only to build the root's LayoutParams during
   * inflation.
   */
  @NonNull
  public static ActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than parent. With a non-null parent, the inflater still gives that root
    // LayoutParams built from parent, and the addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_main_category, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the LayoutParams set during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView and returns a binding that holds them all. rootView
   * must be a RelativeLayout whose tree carries every id below with a matching view type. A wrong
   * type for an id surfaces as a ClassCastException at that lookup, and an absent id surfaces as
   * the NullPointerException at the end.
   */
  @NonNull
  public static ActivityMainCategoryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it names the missing view for the
    // error message, which is why it is declared outside the labeled block.
    int id;
    // Every failed lookup leaves this labeled block with break, which skips the return and falls
    // through to the throw below. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.Crop_Activity;
      // findChildViewById searches the children of rootView and their descendants but does not
      // match rootView's own id. It returns null when rootView is not a ViewGroup, in which case
      // this first lookup already fails.
      RelativeLayout CropActivity = ViewBindings.findChildViewById(rootView, id);
      if (CropActivity == null) {
        break missingId;
      }

      id = R.id.CropImageView;
      CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
      if (CropImageView == null) {
        break missingId;
      }

      id = R.id.Header_Layout;
      LinearLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderLayout == null) {
        break missingId;
      }

      id = R.id.PhoneImageGrid;
      GridView PhoneImageGrid = ViewBindings.findChildViewById(rootView, id);
      if (PhoneImageGrid == null) {
        break missingId;
      }

      id = R.id.adContainter;
      RelativeLayout adContainter = ViewBindings.findChildViewById(rootView, id);
      if (adContainter == null) {
        break missingId;
      }

      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adLayout2;
      RelativeLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout2 == null) {
        break missingId;
      }

      id = R.id.adlayout1;
      LinearLayout adlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adlayout1 == null) {
        break missingId;
      }

      // Field names come from ids by dropping each underscore and upper-casing the letter after
      // it. For example, animation_view_ad becomes animationViewAd and rel_moreApps becomes
      // relMoreApps.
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

      // The id appname has no underscore, so its field keeps the lowercase n. This sets it apart
      // from appName1 to appName3, which come from app_name1 to app_name3.
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.bannerAd_my_gallery;
      LinearLayout bannerAdMyGallery = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdMyGallery == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.company_banner1;
      ImageView companyBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (companyBanner1 == null) {
        break missingId;
      }

      id = R.id.company_banner2;
      ImageView companyBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (companyBanner2 == null) {
        break missingId;
      }

      id = R.id.crown_layout;
      RelativeLayout crownLayout = ViewBindings.findChildViewById(rootView, id);
      if (crownLayout == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.flipper1;
      ViewFlipper flipper1 = ViewBindings.findChildViewById(rootView, id);
      if (flipper1 == null) {
        break missingId;
      }

      id = R.id.free_apps;
      Button freeApps = ViewBindings.findChildViewById(rootView, id);
      if (freeApps == null) {
        break missingId;
      }

      id = R.id.free_size;
      Button freeSize = ViewBindings.findChildViewById(rootView, id);
      if (freeSize == null) {
        break missingId;
      }

      id = R.id.front_screen;
      ImageView frontScreen = ViewBindings.findChildViewById(rootView, id);
      if (frontScreen == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageButton gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gif;
      RelativeLayout gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.glitch;
      ImageButton glitch = ViewBindings.findChildViewById(rootView, id);
      if (glitch == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      RelativeLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.gridView1;
      GridView gridView1 = ViewBindings.findChildViewById(rootView, id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout_my_gallery;
      RelativeLayout headerLayoutMyGallery = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutMyGallery == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.more_apps;
      Button moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.more_apps_try;
      TextView moreAppsTry = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsTry == null) {
        break missingId;
      }

      id = R.id.my_gallery;
      ImageButton myGallery = ViewBindings.findChildViewById(rootView, id);
      if (myGallery == null) {
        break missingId;
      }

      id = R.id.my_gallery_back;
      ImageButton myGalleryBack = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryBack == null) {
        break missingId;
      }

      id = R.id.my_gallery_layout;
      RelativeLayout myGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryLayout == null) {
        break missingId;
      }

      id = R.id.policy;
      ImageView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.privacy_consent;
      ImageButton privacyConsent = ViewBindings.findChildViewById(rootView, id);
      if (privacyConsent == null) {
        break missingId;
      }

      id = R.id.pro_text;
      TextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.rel_adLayout;
      RelativeLayout relAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (relAdLayout == null) {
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

      // The root is taken by cast rather than by lookup, because findChildViewById never matches
      // rootView itself. A root that is a ViewGroup but not a RelativeLayout passes the lookups
      // above and fails here with a ClassCastException. This step does not change id, and it has
      // no break.
      RelativeLayout rootRel = (RelativeLayout) rootView;

      id = R.id.rotate;
      Button rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.square;
      Button square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.subscription_visible_btn;
      ImageButton subscriptionVisibleBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVisibleBtn == null) {
        break missingId;
      }

      id = R.id.text_exit;
      TextView textExit = ViewBindings.findChildViewById(rootView, id);
      if (textExit == null) {
        break missingId;
      }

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

      id = R.id.text_moreapps;
      TextView textMoreapps = ViewBindings.findChildViewById(rootView, id);
      if (textMoreapps == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. rootView is cast again for the root
      // field, giving the same object as rootRel.
      return new ActivityMainCategoryBinding((RelativeLayout) rootView, CropActivity, CropImageView,
          HeaderLayout, PhoneImageGrid, adContainter, adLayout, adLayout2, adlayout1,
          animationView, animationViewAd, appId1, appId2, appId3, appMoreApps, appName1, appName2,
          appName3, appname, bannerAdMyGallery, camera, cancel, cardView, cardView2, cardView3,
          companyBanner1, companyBanner2, crownLayout, done, exit, exitLayout, flAdplaceholder,
          flipper1, freeApps, freeSize, frontScreen, gallery, gif, glitch, gridLayout, gridView1,
          headerLayout, headerLayoutMyGallery, logo, moreApps, moreAppsTry, myGallery,
          myGalleryBack, myGalleryLayout, policy, privacyConsent, proText, relAdLayout, relLottieAd,
          relMoreApps, rootRel, rotate, square, subscriptionVisibleBtn, textExit, textMore,
          textMoreApps, textMoreapps);
    }
    // getResourceName returns package:type/entry. A missing camera button, for example, yields
    // com.dalladex.beauty:id/camera, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first lookup that came back null. Lookups after
    // it were never tried, so one run reports one missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
