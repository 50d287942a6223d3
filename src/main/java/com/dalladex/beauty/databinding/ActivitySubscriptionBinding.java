/*
 * Binds the views of the activity_subscription layout to typed final fields: inflate builds the
 * layout and hands its root to bind, while bind can also wrap a tree that already exists. bind
 * checks the twelve ids in a fixed order, throws a NullPointerException naming the first one it
 * cannot find, and otherwise builds the object through the private constructor.
 */
package com.dalladex.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.beauty.R;

/**
 * The only ways to get an instance are bind and inflate, so each public field is guaranteed to
 * point at a view found in the layout; btnSubscibe keeps the spelling of its id btn_subscibe.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView btnSubscibe;

  @NonNull
  public final ImageButton closeSubscription;

  @NonNull
  public final TextView monthly;

  @NonNull
  public final RelativeLayout monthlyLayout;

  @NonNull
  public final TextView subscriptionAllDetails;

  @NonNull
  public final ImageView subscriptionBannerImageView;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView weekly;

  @NonNull
  public final RelativeLayout weeklyLayout;

  @NonNull
  public final TextView yearly;

  @NonNull
  public final RelativeLayout yearlyLayout;

  /**
   * Private so that instances exist only after bind's checks; the order of arguments must match
   * the call in bind, and several share the type TextView or RelativeLayout, so a mix-up would
   * compile silently.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull TextView btnSubscibe,
      @NonNull ImageButton closeSubscription, @NonNull TextView monthly,
      @NonNull RelativeLayout monthlyLayout, @NonNull TextView subscriptionAllDetails,
      @NonNull ImageView subscriptionBannerImageView, @NonNull TextView termsConditions,
      @NonNull TextView weekly, @NonNull RelativeLayout weeklyLayout, @NonNull TextView yearly,
      @NonNull RelativeLayout yearlyLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnSubscibe = btnSubscibe;
    this.closeSubscription = closeSubscription;
    this.monthly = monthly;
    this.monthlyLayout = monthlyLayout;
    this.subscriptionAllDetails = subscriptionAllDetails;
    this.subscriptionBannerImageView = subscriptionBannerImageView;
    this.termsConditions = termsConditions;
    this.weekly = weekly;
    this.weeklyLayout = weeklyLayout;
    this.yearly = yearly;
    this.yearlyLayout = yearlyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws; parent is still passed
   * to the inflater with false so the root gets layout params suited to it without being added
   * twice.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout, since the root is cast to one when the object is
   * built; a missing child id ends in the exception below.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found,
    // for example R.id.weekly_layout, and the ids after it are not checked.
    missingId: {
      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_subscibe;
      TextView btnSubscibe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscibe == null) {
        break missingId;
      }

      id = R.id.close_subscription;
      ImageButton closeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (closeSubscription == null) {
        break missingId;
      }

      id = R.id.monthly;
      TextView monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.monthly_layout;
      RelativeLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.subscription_all_details;
      TextView subscriptionAllDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAllDetails == null) {
        break missingId;
      }

      id = R.id.subscription_banner_imageView;
      ImageView subscriptionBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerImageView == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.weekly;
      TextView weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      id = R.id.weekly_layout;
      RelativeLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      id = R.id.yearly;
      TextView yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      id = R.id.yearly_layout;
      RelativeLayout yearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root cast happens here, after the
      // lookups, so a root of the wrong type fails with a ClassCastException only once every child
      // id has been found.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, bannerLayout, btnSubscibe,
          closeSubscription, monthly, monthlyLayout, subscriptionAllDetails,
          subscriptionBannerImageView, termsConditions, weekly, weeklyLayout, yearly, yearlyLayout);
    }
    // The recorded numeric id is turned into its resource name so the message points to the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
