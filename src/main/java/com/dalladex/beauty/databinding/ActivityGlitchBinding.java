/*
 * Collects typed references to the views of one inflated layout, so callers reach them as fields
 * instead of searching by id. Either inflate overload builds the tree from
 * R.layout.activity_glitch and passes it to bind, or a caller hands an already inflated tree to
 * bind directly. bind looks up each required id under the root, stops and throws at the first one
 * that is absent, and otherwise builds one instance whose fields all point into that single tree.
 * The root must be a RelativeLayout, because bind casts it and also stores it as main.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind and always reflects the tree it was bound to.
 */
public final class ActivityGlitchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout2;

  @NonNull
  public final LottieAnimationView animationViewFullscreenAd;

  @NonNull
  public final ImageButton backGlitch;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView info;

  @NonNull
  public final SeekBar intensitySeekBar;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayoutGlitch;

  @NonNull
  public final ImageButton saveGlitch;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView watermarkTemplate;

  @NonNull
  public final Button yes;

  /**
   * Only stores its arguments; bind has already checked each lookup for null before calling it,
   * which is what makes the NonNull marks hold.
   */
  private ActivityGlitchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout2, @NonNull LottieAnimationView animationViewFullscreenAd,
      @NonNull ImageButton backGlitch, @NonNull RelativeLayout exitLayout,
      @NonNull FrameLayout flAdplaceholder2, @NonNull TextView fullscreenAdButton,
      @NonNull FrameLayout fullscreenAdLayout, @NonNull ImageView imageView,
      @NonNull TextView info, @NonNull SeekBar intensitySeekBar, @NonNull RelativeLayout main,
      @NonNull Button no, @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayoutGlitch, @NonNull ImageButton saveGlitch,
      @NonNull RelativeLayout topLayout, @NonNull TextView watermarkTemplate, @NonNull Button yes) {
    this.rootView = rootView;
    this.adLayout2 = adLayout2;
    this.animationViewFullscreenAd = animationViewFullscreenAd;
    this.backGlitch = backGlitch;
    this.exitLayout = exitLayout;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.imageView = imageView;
    this.info = info;
    this.intensitySeekBar = intensitySeekBar;
    this.main = main;
    this.no = no;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.rootLayoutGlitch = rootLayoutGlitch;
    this.saveGlitch = saveGlitch;
    this.topLayout = topLayout;
    this.watermarkTemplate = watermarkTemplate;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityGlitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityGlitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards still lets the inflater use parent to
    // build layout params for the root, while the attach step stays with this method.
    View root = inflater.inflate(R.layout.activity_glitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a lookup fails the view has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, matching the field order; only the first missing one is
   * reported, so if both back_glitch and no were absent the message would name back_glitch and the
   * later ids would not be checked.
   */
  @NonNull
  public static ActivityGlitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adLayout2;
      // The declared type of each local sets the type the found view is cast to, so a view with
      // the right id but another class fails with a ClassCastException rather than a null.
      LinearLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout2 == null) {
        break missingId;
      }

      id = R.id.animation_view_fullscreen_ad;
      LottieAnimationView animationViewFullscreenAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewFullscreenAd == null) {
        break missingId;
      }

      id = R.id.back_glitch;
      ImageButton backGlitch = ViewBindings.findChildViewById(rootView, id);
      if (backGlitch == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      id = R.id.fullscreen_ad_button;
      TextView fullscreenAdButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdButton == null) {
        break missingId;
      }

      id = R.id.fullscreenAd_layout;
      FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.intensitySeekBar;
      SeekBar intensitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (intensitySeekBar == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a RelativeLayout throws ClassCastException
      // here, after the ten lookups above have passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayoutGlitch;
      RelativeLayout rootLayoutGlitch = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutGlitch == null) {
        break missingId;
      }

      id = R.id.save_glitch;
      ImageButton saveGlitch = ViewBindings.findChildViewById(rootView, id);
      if (saveGlitch == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.watermark_template;
      TextView watermarkTemplate = ViewBindings.findChildViewById(rootView, id);
      if (watermarkTemplate == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; it is the one way out of the block that
      // does not end in the throw below.
      return new ActivityGlitchBinding((RelativeLayout) rootView, adLayout2,
          animationViewFullscreenAd, backGlitch, exitLayout, flAdplaceholder2, fullscreenAdButton,
          fullscreenAdLayout, imageView, info, intensitySeekBar, main, no, parentLayout,
          recyclerView, rootLayoutGlitch, saveGlitch, topLayout, watermarkTemplate, yes);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a readable name, for example one ending in id/intensitySeekBar when the seek bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix, so the message tells which id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
