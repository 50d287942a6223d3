/*
 * View binding for the activity_blend_mish layout that holds typed references to its required
 * views. inflate builds the view tree without attaching it, adds it to the parent only on request,
 * then passes it to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only if all of them are found. The first missing view stops the lookup with a
 * NullPointerException that names its resource. The root view also serves as blendmishLayout, so
 * the layout's root must be a RelativeLayout.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.beauty.R;

public final class ActivityBlendMishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ThresholdLayout;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RelativeLayout blendmishLayout;

  @NonNull
  public final RelativeLayout buttonlayout1;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headtext2;

  @NonNull
  public final RelativeLayout paintlayout;

  @NonNull
  public final SeekBar seekThresold;

  @NonNull
  public final TextView threshold;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private ActivityBlendMishBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ThresholdLayout, @NonNull ImageButton back,
      @NonNull TextView backText, @NonNull RelativeLayout blendmishLayout,
      @NonNull RelativeLayout buttonlayout1, @NonNull ImageButton done, @NonNull TextView doneText,
      @NonNull RelativeLayout header, @NonNull TextView headtext2,
      @NonNull RelativeLayout paintlayout, @NonNull SeekBar seekThresold,
      @NonNull TextView threshold) {
    this.rootView = rootView;
    this.ThresholdLayout = ThresholdLayout;
    this.back = back;
    this.backText = backText;
    this.blendmishLayout = blendmishLayout;
    this.buttonlayout1 = buttonlayout1;
    this.done = done;
    this.doneText = doneText;
    this.header = header;
    this.headtext2 = headtext2;
    this.paintlayout = paintlayout;
    this.seekThresold = seekThresold;
    this.threshold = threshold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlendMishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlendMishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the view itself, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blend_mish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlendMishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the failed lookup, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.Threshold_layout;
      RelativeLayout ThresholdLayout = ViewBindings.findChildViewById(rootView, id);
      if (ThresholdLayout == null) {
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

      // There is no lookup here: the root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout blendmishLayout = (RelativeLayout) rootView;

      id = R.id.buttonlayout1;
      RelativeLayout buttonlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout1 == null) {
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

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headtext2;
      TextView headtext2 = ViewBindings.findChildViewById(rootView, id);
      if (headtext2 == null) {
        break missingId;
      }

      id = R.id.paintlayout;
      RelativeLayout paintlayout = ViewBindings.findChildViewById(rootView, id);
      if (paintlayout == null) {
        break missingId;
      }

      id = R.id.seek_thresold;
      SeekBar seekThresold = ViewBindings.findChildViewById(rootView, id);
      if (seekThresold == null) {
        break missingId;
      }

      id = R.id.threshold;
      TextView threshold = ViewBindings.findChildViewById(rootView, id);
      if (threshold == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast root is passed first
      // as rootView.
      return new ActivityBlendMishBinding((RelativeLayout) rootView, ThresholdLayout, back,
          backText, blendmishLayout, buttonlayout1, done, doneText, header, headtext2, paintlayout,
          seekThresold, threshold);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
