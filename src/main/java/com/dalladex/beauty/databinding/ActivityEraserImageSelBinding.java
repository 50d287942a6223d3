/*
 * Connects the views of the eraser image selection screen to typed fields so that calling code can
 * reach them without searching by id. Control runs from either inflate method to bind, and then to
 * the private constructor. bind looks up each required child id in a fixed order and fails fast
 * with an exception that names the first id it cannot find. The finished binding holds only final
 * references and has no other state. mainRel is not looked up; it is the root view itself, so it
 * and getRoot return the same object.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.dalladex.beauty.R;

/**
 * Holds one reference per required view of the layout. The constructor is private, so bind is the
 * only way to create an instance, and nothing changes after construction.
 */
public final class ActivityEraserImageSelBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the same object that is stored in
   * mainRel.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ad;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView autoEraseText;

  @NonNull
  public final ImageButton autoEraser;

  @NonNull
  public final ImageButton bgColor;

  @NonNull
  public final TextView bgColorText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout brushLayout;

  @NonNull
  public final LinearLayout brushOffsetLayout;

  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final ImageButton doneEraser;

  @NonNull
  public final TextView doneEraserText;

  @NonNull
  public final ImageButton eraser;

  @NonNull
  public final TextView eraserText;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Taken by casting the root rather than by an id lookup, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout offsetLayout;

  @NonNull
  public final ImageButton redo;

  @NonNull
  public final TextView redoText;

  @NonNull
  public final ImageButton repair;

  @NonNull
  public final TextView repairText;

  /**
   * Found by looking up R.id.rootLayout beneath the root. Unlike mainRel, it comes from that
   * search and is not the root cast, so it should not be assumed to be the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SeekBar seekBrush;

  @NonNull
  public final TextView seekBrushText;

  @NonNull
  public final SeekBar seekOffset;

  @NonNull
  public final TextView seekOffsetText;

  @NonNull
  public final TextView seekSmoothText;

  @NonNull
  public final SeekBar seekSmoothness;

  @NonNull
  public final SeekBar seekThreshold;

  @NonNull
  public final TextView seekThresholdText;

  @NonNull
  public final RelativeLayout smoothnessLayout;

  @NonNull
  public final ImageView suitImage;

  @NonNull
  public final RelativeLayout thresholdLayout;

  @NonNull
  public final ImageButton undo;

  @NonNull
  public final TextView undoText;

  @NonNull
  public final ImageButton zoom;

  @NonNull
  public final TextView zoomText;

  /**
   * The parameters follow the field order, and the single call in bind passes its arguments in
   * that same order. Adding, removing or reordering a view means changing the fields, this
   * signature and that call together, or references will be swapped silently wherever two
   * neighbours share a type.
   */
  private ActivityEraserImageSelBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ad,
      @NonNull RelativeLayout adLayout, @NonNull TextView adText,
      @NonNull TextView autoEraseText, @NonNull ImageButton autoEraser,
      @NonNull ImageButton bgColor, @NonNull TextView bgColorText,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout brushLayout,
      @NonNull LinearLayout brushOffsetLayout, @NonNull ImageButton closeAd,
      @NonNull ImageButton doneEraser, @NonNull TextView doneEraserText,
      @NonNull ImageButton eraser, @NonNull TextView eraserText,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout mainRel,
      @NonNull LinearLayout nativeAdContainer, @NonNull RelativeLayout offsetLayout,
      @NonNull ImageButton redo, @NonNull TextView redoText, @NonNull ImageButton repair,
      @NonNull TextView repairText, @NonNull RelativeLayout rootLayout,
      @NonNull SeekBar seekBrush, @NonNull TextView seekBrushText, @NonNull SeekBar seekOffset,
      @NonNull TextView seekOffsetText, @NonNull TextView seekSmoothText,
      @NonNull SeekBar seekSmoothness, @NonNull SeekBar seekThreshold,
      @NonNull TextView seekThresholdText, @NonNull RelativeLayout smoothnessLayout,
      @NonNull ImageView suitImage, @NonNull RelativeLayout thresholdLayout,
      @NonNull ImageButton undo, @NonNull TextView undoText, @NonNull ImageButton zoom,
      @NonNull TextView zoomText) {
    // The arguments are stored without any checks, because bind has already rejected null lookups.
    // A direct caller would bypass that guarantee, which is why the constructor is private.
    this.rootView = rootView;
    this.ad = ad;
    this.adLayout = adLayout;
    this.adText = adText;
    this.autoEraseText = autoEraseText;
    this.autoEraser = autoEraser;
    this.bgColor = bgColor;
    this.bgColorText = bgColorText;
    this.bottomLayout = bottomLayout;
    this.brushLayout = brushLayout;
    this.brushOffsetLayout = brushOffsetLayout;
    this.closeAd = closeAd;
    this.doneEraser = doneEraser;
    this.doneEraserText = doneEraserText;
    this.eraser = eraser;
    this.eraserText = eraserText;
    this.flAdplaceholder = flAdplaceholder;
    this.headerLayout = headerLayout;
    this.mainLayout = mainLayout;
    this.mainRel = mainRel;
    this.nativeAdContainer = nativeAdContainer;
    this.offsetLayout = offsetLayout;
    this.redo = redo;
    this.redoText = redoText;
    this.repair = repair;
    this.repairText = repairText;
    this.rootLayout = rootLayout;
    this.seekBrush = seekBrush;
    this.seekBrushText = seekBrushText;
    this.seekOffset = seekOffset;
    this.seekOffsetText = seekOffsetText;
    this.seekSmoothText = seekSmoothText;
    this.seekSmoothness = seekSmoothness;
    this.seekThreshold = seekThreshold;
    this.seekThresholdText = seekThresholdText;
    this.smoothnessLayout = smoothnessLayout;
    this.suitImage = suitImage;
    this.thresholdLayout = thresholdLayout;
    this.undo = undo;
    this.undoText = undoText;
    this.zoom = zoom;
    this.zoomText = zoomText;
  }

  /**
   * Returns the root as a RelativeLayout rather than a plain View. This narrowing is allowed
   * because the overridden method's return type is covariant.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root to a
   * hierarchy itself, for example by passing it to an activity's setContentView.
   */
  @NonNull
  public static ActivityEraserImageSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraserImageSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is requested. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.activity_eraser_image_sel, parent, false);
    // Attaching requires a non-null parent. A null parent together with attachToParent set to true
    // fails with a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind throws after the root has already been added to the parent when
    // attaching was requested.
    return bind(root);
  }

  /**
   * Needs the root of this layout. The root must be a RelativeLayout, because it is cast to one
   * both for mainRel and for the constructor; any other root type throws ClassCastException.
   */
  @NonNull
  public static ActivityEraserImageSelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view; id then names that view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it. The only
    // normal exit is the return at the block's end, so reaching the code after the block always
    // means a view was missing.
    missingId: {
      // id is updated before each lookup, so when a break happens it still holds the id of the
      // view that was not found.
      id = R.id.ad;
      // findChildViewById returns null when the id is absent. If a view with that id exists but
      // has a different type, assigning the generic result throws ClassCastException instead of
      // breaking.
      ImageButton ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.auto_erase_text;
      TextView autoEraseText = ViewBindings.findChildViewById(rootView, id);
      if (autoEraseText == null) {
        break missingId;
      }

      id = R.id.auto_eraser;
      ImageButton autoEraser = ViewBindings.findChildViewById(rootView, id);
      if (autoEraser == null) {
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

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brush_layout;
      RelativeLayout brushLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushLayout == null) {
        break missingId;
      }

      id = R.id.brush_offset_layout;
      LinearLayout brushOffsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushOffsetLayout == null) {
        break missingId;
      }

      id = R.id.close_ad;
      ImageButton closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.done_eraser;
      ImageButton doneEraser = ViewBindings.findChildViewById(rootView, id);
      if (doneEraser == null) {
        break missingId;
      }

      id = R.id.done_eraser_text;
      TextView doneEraserText = ViewBindings.findChildViewById(rootView, id);
      if (doneEraserText == null) {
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

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // No null check is needed here, because rootView itself is the value. This step is only
      // reached after every lookup above it has succeeded.
      RelativeLayout mainRel = (RelativeLayout) rootView;

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.offset_layout;
      RelativeLayout offsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (offsetLayout == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageButton redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.redo_text;
      TextView redoText = ViewBindings.findChildViewById(rootView, id);
      if (redoText == null) {
        break missingId;
      }

      id = R.id.repair;
      ImageButton repair = ViewBindings.findChildViewById(rootView, id);
      if (repair == null) {
        break missingId;
      }

      id = R.id.repair_text;
      TextView repairText = ViewBindings.findChildViewById(rootView, id);
      if (repairText == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, so any rename in the
      // layout must keep this exact spelling.
      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seek_brush;
      SeekBar seekBrush = ViewBindings.findChildViewById(rootView, id);
      if (seekBrush == null) {
        break missingId;
      }

      id = R.id.seek_brush_text;
      TextView seekBrushText = ViewBindings.findChildViewById(rootView, id);
      if (seekBrushText == null) {
        break missingId;
      }

      id = R.id.seek_offset;
      SeekBar seekOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekOffset == null) {
        break missingId;
      }

      id = R.id.seek_offset_text;
      TextView seekOffsetText = ViewBindings.findChildViewById(rootView, id);
      if (seekOffsetText == null) {
        break missingId;
      }

      id = R.id.seek_smooth_text;
      TextView seekSmoothText = ViewBindings.findChildViewById(rootView, id);
      if (seekSmoothText == null) {
        break missingId;
      }

      id = R.id.seek_smoothness;
      SeekBar seekSmoothness = ViewBindings.findChildViewById(rootView, id);
      if (seekSmoothness == null) {
        break missingId;
      }

      id = R.id.seek_threshold;
      SeekBar seekThreshold = ViewBindings.findChildViewById(rootView, id);
      if (seekThreshold == null) {
        break missingId;
      }

      id = R.id.seek_threshold_text;
      TextView seekThresholdText = ViewBindings.findChildViewById(rootView, id);
      if (seekThresholdText == null) {
        break missingId;
      }

      id = R.id.smoothness_layout;
      RelativeLayout smoothnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (smoothnessLayout == null) {
        break missingId;
      }

      id = R.id.suit_image;
      ImageView suitImage = ViewBindings.findChildViewById(rootView, id);
      if (suitImage == null) {
        break missingId;
      }

      id = R.id.threshold_layout;
      RelativeLayout thresholdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thresholdLayout == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageButton undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.undo_text;
      TextView undoText = ViewBindings.findChildViewById(rootView, id);
      if (undoText == null) {
        break missingId;
      }

      id = R.id.zoom;
      ImageButton zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, all 40 looked-up views plus the root are
      // available for construction.
      id = R.id.zoom_text;
      TextView zoomText = ViewBindings.findChildViewById(rootView, id);
      if (zoomText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again here for the private
      // rootView field, separately from mainRel.
      return new ActivityEraserImageSelBinding((RelativeLayout) rootView, ad, adLayout, adText,
          autoEraseText, autoEraser, bgColor, bgColorText, bottomLayout, brushLayout,
          brushOffsetLayout, closeAd, doneEraser, doneEraserText, eraser, eraserText,
          flAdplaceholder, headerLayout, mainLayout, mainRel, nativeAdContainer, offsetLayout,
          redo, redoText, repair, repairText, rootLayout, seekBrush, seekBrushText, seekOffset,
          seekOffsetText, seekSmoothText, seekSmoothness, seekThreshold, seekThresholdText,
          smoothnessLayout, suitImage, thresholdLayout, undo, undoText, zoom, zoomText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // zoom_text were missing, the message would end with com.dalladex.beauty:id/zoom_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because a required non-null view was absent. Only the first
    // missing id is reported, since the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
