/*
 * Wraps a LinearLayout-rooted layout that has title and body TextViews and two ImageButtons, and
 * gives callers typed references to all four. inflate creates R.layout.notification_layout, may
 * attach it, and then calls bind. bind resolves the four children by id and builds the holder only
 * if every one is found. A new view needs a field, a constructor parameter and a lookup step in
 * bind, because the constructor takes exactly the views bind finds.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.beauty.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor, so it stays tied to the tree it was found in for the life of
   * this binding.
   */
  @NonNull
  public final TextView notificationbody;

  @NonNull
  public final ImageButton notificationicon;

  @NonNull
  public final TextView notificationtitle;

  @NonNull
  public final ImageButton subIcon;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView notificationbody,
      @NonNull ImageButton notificationicon, @NonNull TextView notificationtitle,
      @NonNull ImageButton subIcon) {
    this.rootView = rootView;
    this.notificationbody = notificationbody;
    this.notificationicon = notificationicon;
    this.notificationtitle = notificationtitle;
    this.subIcon = subIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below does the attaching,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Four lookups run in a row. The label lets any failed lookup jump straight to the error path,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.notificationbody;
      TextView notificationbody = ViewBindings.findChildViewById(rootView, id);
      if (notificationbody == null) {
        break missingId;
      }

      id = R.id.notificationicon;
      ImageButton notificationicon = ViewBindings.findChildViewById(rootView, id);
      if (notificationicon == null) {
        break missingId;
      }

      id = R.id.notificationtitle;
      TextView notificationtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationtitle == null) {
        break missingId;
      }

      id = R.id.sub_icon;
      ImageButton subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root throws
      // ClassCastException here instead of the NullPointerException below.
      return new NotificationLayoutBinding((LinearLayout) rootView, notificationbody,
          notificationicon, notificationtitle, subIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
