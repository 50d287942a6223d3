/*
 * Binds the views of the activity_blur layout to typed final fields, so callers reach each widget
 * without repeated lookups. The inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind looks up each required child by id, one after another, and calls the
 * private constructor only once all of them are found. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming that resource, so a partly filled binding is
 * never returned. getRoot exposes the top RelativeLayout, which must be the type of the layout's
 * root element.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.R;
import com.dalladex.beauty.Utils.DrawingView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * final and is set exactly once, by the private constructor, which only bind calls.
 */
public final class ActivityBlurBinding implements ViewBinding {
	/**
	 * Top of the inflated tree. bind casts the view it was given to RelativeLayout for this field,
	 * and the same object also fills blurLayout.
	 */
	@NonNull private final RelativeLayout rootView;
    @NonNull public final LottieAnimationView animationViewAd;
    @NonNull public final ImageButton back;
    @NonNull public final RelativeLayout backButtonLayout;
    @NonNull public final TextView backText;
    @NonNull public final FrameLayout bannerAdAdapting;
    @NonNull public final ImageButton blur;
    /**
     * Not found by an id of its own: bind passes the root view into this slot, so blurLayout and
     * getRoot() are the same object for every instance.
     */
    @NonNull public final RelativeLayout blurLayout;
    @NonNull public final TextView blurText;
    @NonNull public final RelativeLayout bottom;
    @NonNull public final LinearLayout bottomBlurLayout;
    @NonNull public final ImageButton brush;
    @NonNull public final TextView brushText;
    @NonNull public final TextView brushsize;
    @NonNull public final CardView cardView;
    @NonNull public final RelativeLayout centerNativeAd;
    @NonNull public final ImageButton closeAd;
    @NonNull public final ImageButton closeAd2;
    @NonNull public final TextView distance;
    @NonNull public final ImageButton done;
    @NonNull public final RelativeLayout doneButtonLayout;
    @NonNull public final TextView doneText;
    /**
     * Type from the app's Utils package. findChildViewById is generic, so a view of some other
     * class under the drawing id fails with a ClassCastException at the assignment in bind, not
     * with the missing-view error.
     */
    @NonNull public final DrawingView drawing;
    @NonNull public final RelativeLayout exitActivity;
    @NonNull public final RelativeLayout exitButtons;
    @NonNull public final TextView exitText;
    @NonNull public final FrameLayout flAdplaceholder3;
    @NonNull public final RelativeLayout headerBlurLayout;
    @NonNull public final TextView intensitySeekText;
    @NonNull public final SeekBar intensitySeekbar;
    @NonNull public final RelativeLayout nativeAdLayout;
    @NonNull public final ImageButton nativeAdNew;
    @NonNull public final RelativeLayout nativeAdNewLayout;
    @NonNull public final TextView nativeAdNewText;
    @NonNull public final Button no;
    @NonNull public final RelativeLayout parenrlayout;
    @NonNull public final RelativeLayout relBannerAd;
    @NonNull public final RelativeLayout relLottieAd;
    @NonNull public final RelativeLayout rootCanvasLayout;
    @NonNull public final SeekBar seekBrush;
    @NonNull public final SeekBar seekOffset;
    @NonNull public final RelativeLayout seekbarLayout;
    @NonNull public final RelativeLayout top;
    @NonNull public final ImageButton unBlur;
    @NonNull public final TextView unBlurText;
    @NonNull public final Button yes;
    @NonNull public final ImageButton zoomBlur;
    @NonNull public final TextView zoomText;
	
	@NonNull
	public static ActivityBlurBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// Passes no parent and no attachment. The layout's root layout parameters are therefore
		// not resolved against any container, and the caller must attach getRoot() itself.
		return inflate(layoutInflater, null, false);
	}
	
	@NonNull
	public static ActivityBlurBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean addToRootView) {
		// Inflates with attachToRoot false even when a root is given. The root then only supplies
		// LayoutParams for the new tree, and inflate returns the layout's own root rather than the
		// parent. That matters because bind expects the layout's RelativeLayout, not the
		// container.
		var inflate = layoutInflater.inflate(R.layout.activity_blur, root, false);
		// When addToRootView is true, root must be non-null, since it is dereferenced here with no
		// check.
		if (addToRootView) {
			root.addView(inflate);
		}
		// bind runs after attachment. A missing view therefore throws while the new tree is
		// already a child of root.
		return bind(inflate);
	}
	
	@Override
	@NonNull 
	public RelativeLayout getRoot() {
		// Returns the same view bind received; nothing is created or looked up here.
		return this.rootView;
	}
	
	/**
	 * Stores each argument as given, so the order here must match the call in bind position by
	 * position. For example, the eighth argument becomes blurLayout, and bind passes its rootView
	 * variable in that slot.
	 */
	private ActivityBlurBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationViewAd, @NonNull ImageButton back, @NonNull RelativeLayout backButtonLayout, @NonNull TextView backText, @NonNull FrameLayout bannerAdAdapting, @NonNull ImageButton blur, @NonNull RelativeLayout blurLayout, @NonNull TextView blurText, @NonNull RelativeLayout bottom, @NonNull LinearLayout bottomBlurLayout, @NonNull ImageButton brush, @NonNull TextView brushText, @NonNull TextView brushsize, @NonNull CardView cardView, @NonNull RelativeLayout centerNativeAd, @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2, @NonNull TextView distance, @NonNull ImageButton done, @NonNull RelativeLayout doneButtonLayout, @NonNull TextView doneText, @NonNull DrawingView drawing, @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons, @NonNull TextView exitText, @NonNull FrameLayout flAdplaceholder3, @NonNull RelativeLayout headerBlurLayout, @NonNull TextView intensitySeekText, @NonNull SeekBar intensitySeekbar, @NonNull RelativeLayout nativeAdLayout, @NonNull ImageButton nativeAdNew, @NonNull RelativeLayout nativeAdNewLayout, @NonNull TextView nativeAdNewText, @NonNull Button no, @NonNull RelativeLayout parenrlayout, @NonNull RelativeLayout relBannerAd, @NonNull RelativeLayout relLottieAd, @NonNull RelativeLayout rootCanvasLayout, @NonNull SeekBar seekBrush, @NonNull SeekBar seekOffset, @NonNull RelativeLayout seekbarLayout, @NonNull RelativeLayout top, @NonNull ImageButton unBlur, @NonNull TextView unBlurText, @NonNull Button yes, @NonNull ImageButton zoomBlur, @NonNull TextView zoomText) {
		this.rootView = rootView;
		this.animationViewAd = animationViewAd;
		this.back = back;
		this.backButtonLayout = backButtonLayout;
		this.backText = backText;
		this.bannerAdAdapting = bannerAdAdapting;
		this.blur = blur;
		this.blurLayout = blurLayout;
		this.blurText = blurText;
		this.bottom = bottom;
		this.bottomBlurLayout = bottomBlurLayout;
		this.brush = brush;
		this.brushText = brushText;
		this.brushsize = brushsize;
		this.cardView = cardView;
		this.centerNativeAd = centerNativeAd;
		this.closeAd = closeAd;
		this.closeAd2 = closeAd2;
		this.distance = distance;
		this.done = done;
		this.doneButtonLayout = doneButtonLayout;
		this.doneText = doneText;
		this.drawing = drawing;
		this.exitActivity = exitActivity;
		this.exitButtons = exitButtons;
		this.exitText = exitText;
		this.flAdplaceholder3 = flAdplaceholder3;
		this.headerBlurLayout = headerBlurLayout;
		this.intensitySeekText = intensitySeekText;
		this.intensitySeekbar = intensitySeekbar;
		this.nativeAdLayout = nativeAdLayout;
		this.nativeAdNew = nativeAdNew;
		this.nativeAdNewLayout = nativeAdNewLayout;
		this.nativeAdNewText = nativeAdNewText;
		this.no = no;
		this.parenrlayout = parenrlayout;
		this.relBannerAd = relBannerAd;
		this.relLottieAd = relLottieAd;
		this.rootCanvasLayout = rootCanvasLayout;
		this.seekBrush = seekBrush;
		this.seekOffset = seekOffset;
		this.seekbarLayout = seekbarLayout;
		this.top = top;
		this.unBlur = unBlur;
		this.unBlurText = unBlurText;
		this.yes = yes;
		this.zoomBlur = zoomBlur;
		this.zoomText = zoomText;
	}
	
	@NonNull
	public static ActivityBlurBinding bind(@NonNull View view) {
		// id always holds the resource of the lookup in progress. When a check fails, the nested
		// ifs fall through to the end of the method with id still set to that resource, and the
		// error message reports it.
		var id = R.id.animation_view_ad;
		// findChildViewById searches below view for the given id, and its generic result is cast
		// to the declared local type on assignment.
		LottieAnimationView animationViewAd = ViewBindings.findChildViewById(view, id);
		if (animationViewAd != null) {
			id = R.id.back;
			ImageButton back = ViewBindings.findChildViewById(view, id);
			if (back != null) {
				id = R.id.back_button_layout;
				RelativeLayout backButtonLayout = ViewBindings.findChildViewById(view, id);
				if (backButtonLayout != null) {
					id = R.id.back_text;
					TextView backText = ViewBindings.findChildViewById(view, id);
					if (backText != null) {
						id = R.id.banner_ad_adapting;
						FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(view, id);
						if (bannerAdAdapting != null) {
							id = R.id.blur;
							ImageButton blur = ViewBindings.findChildViewById(view, id);
							// Once blur is found, the next step casts the root. If the layout's
							// root element were not a RelativeLayout, a ClassCastException would
							// occur there, before any of the remaining lookups run.
							if (blur != null) {
								// The root view doubles as the blur layout
								var rootView = (RelativeLayout) view;
								id = R.id.blur_text;
								TextView blurText = ViewBindings.findChildViewById(view, id);
								if (blurText != null) {
									id = R.id.bottom;
									// Checks run in this fixed sequence, so when several views are
									// absent, the one earliest in the chain decides the error
									// message.
									RelativeLayout bottom = ViewBindings.findChildViewById(view, id);
									if (bottom != null) {
										id = R.id.bottom_blur_layout;
										LinearLayout bottomBlurLayout = ViewBindings.findChildViewById(view, id);
										if (bottomBlurLayout != null) {
											id = R.id.brush;
											ImageButton brush = ViewBindings.findChildViewById(view, id);
											if (brush != null) {
												id = R.id.brush_text;
												TextView brushText = ViewBindings.findChildViewById(view, id);
												if (brushText != null) {
													id = R.id.brushsize;
													TextView brushsize = ViewBindings.findChildViewById(view, id);
													if (brushsize != null) {
														id = R.id.card_view;
														CardView cardView = ViewBindings.findChildViewById(view, id);
														if (cardView != null) {
															id = R.id.center_native_ad;
															RelativeLayout centerNativeAd = ViewBindings.findChildViewById(view, id);
															if (centerNativeAd != null) {
																id = R.id.close_ad;
																ImageButton closeAd = ViewBindings.findChildViewById(view, id);
																if (closeAd != null) {
																	id = R.id.close_ad_2;
																	ImageButton closeAd2 = ViewBindings.findChildViewById(view, id);
																	if (closeAd2 != null) {
																		id = R.id.distance;
																		TextView distance = ViewBindings.findChildViewById(view, id);
																		if (distance != null) {
																			id = R.id.done;
																			ImageButton done = ViewBindings.findChildViewById(view, id);
																			if (done != null) {
																				id = R.id.done_button_layout;
																				RelativeLayout doneButtonLayout = ViewBindings.findChildViewById(view, id);
																				if (doneButtonLayout != null) {
																					id = R.id.done_text;
																					TextView doneText = ViewBindings.findChildViewById(view, id);
																					if (doneText != null) {
																						id = R.id.drawing;
																						// Same lookup pattern as the others; the declared
																						// type DrawingView is what the generic result is
																						// cast to.
																						DrawingView drawing = ViewBindings.findChildViewById(view, id);
																						if (drawing != null) {
																							id = R.id.exit_activity;
																							RelativeLayout exitActivity = ViewBindings.findChildViewById(view, id);
																							if (exitActivity != null) {
																								id = R.id.exit_buttons;
																								RelativeLayout exitButtons = ViewBindings.findChildViewById(view, id);
																								if (exitButtons != null) {
																									id = R.id.exit_text;
																									TextView exitText = ViewBindings.findChildViewById(view, id);
																									if (exitText != null) {
																										id = R.id.fl_adplaceholder3;
																										FrameLayout flAdplaceholder3 = ViewBindings.findChildViewById(view, id);
																										if (flAdplaceholder3 != null) {
																											id = R.id.header_blur_layout;
																											RelativeLayout headerBlurLayout = ViewBindings.findChildViewById(view, id);
																											if (headerBlurLayout != null) {
																												id = R.id.intensity_seek_text;
																												TextView intensitySeekText = ViewBindings.findChildViewById(view, id);
																												if (intensitySeekText != null) {
																													id = R.id.intensity_seekbar;
																													SeekBar intensitySeekbar = ViewBindings.findChildViewById(view, id);
																													if (intensitySeekbar != null) {
																														id = R.id.native_ad_layout;
																														RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(view, id);
																														if (nativeAdLayout != null) {
																															id = R.id.native_ad_new;
																															ImageButton nativeAdNew = ViewBindings.findChildViewById(view, id);
																															if (nativeAdNew != null) {
																																id = R.id.native_ad_new_layout;
																																RelativeLayout nativeAdNewLayout = ViewBindings.findChildViewById(view, id);
																																if (nativeAdNewLayout != null) {
																																	id = R.id.native_ad_new_text;
																																	TextView nativeAdNewText = ViewBindings.findChildViewById(view, id);
																																	if (nativeAdNewText != null) {
																																		id = R.id.no;
																																		Button no = ViewBindings.findChildViewById(view, id);
																																		if (no != null) {
																																			id = R.id.parenrlayout;
																																			// The local and field names follow the id exactly as
																																			// it is spelled in R.id.
																																			RelativeLayout parenrlayout = ViewBindings.findChildViewById(view, id);
																																			if (parenrlayout != null) {
																																				id = R.id.rel_bannerAd;
																																				RelativeLayout relBannerAd = ViewBindings.findChildViewById(view, id);
																																				if (relBannerAd != null) {
																																					id = R.id.rel_lottie_ad;
																																					RelativeLayout relLottieAd = ViewBindings.findChildViewById(view, id);
																																					if (relLottieAd != null) {
																																						id = R.id.root_canvas_layout;
																																						RelativeLayout rootCanvasLayout = ViewBindings.findChildViewById(view, id);
																																						if (rootCanvasLayout != null) {
																																							id = R.id.seek_brush;
																																							SeekBar seekBrush = ViewBindings.findChildViewById(view, id);
																																							if (seekBrush != null) {
																																								id = R.id.seek_offset;
																																								SeekBar seekOffset = ViewBindings.findChildViewById(view, id);
																																								if (seekOffset != null) {
																																									id = R.id.seekbar_layout;
																																									RelativeLayout seekbarLayout = ViewBindings.findChildViewById(view, id);
																																									if (seekbarLayout != null) {
																																										id = R.id.top;
																																										RelativeLayout top = ViewBindings.findChildViewById(view, id);
																																										if (top != null) {
																																											id = R.id.un_blur;
																																											ImageButton unBlur = ViewBindings.findChildViewById(view, id);
																																											if (unBlur != null) {
																																												id = R.id.un_blur_text;
																																												TextView unBlurText = ViewBindings.findChildViewById(view, id);
																																												if (unBlurText != null) {
																																													id = R.id.yes;
																																													Button yes = ViewBindings.findChildViewById(view, id);
																																													if (yes != null) {
																																														id = R.id.zoom_blur;
																																														ImageButton zoomBlur = ViewBindings.findChildViewById(view, id);
																																														if (zoomBlur != null) {
																																															id = R.id.zoom_text;
																																															TextView zoomText = ViewBindings.findChildViewById(view, id);
																																															if (zoomText != null) {
																																																// Reached only when all 46 lookups returned
																																																// non-null. view and rootView refer to one object:
																																																// it is passed first as the root and again in the
																																																// blurLayout slot.
																																																return new ActivityBlurBinding((RelativeLayout) view, animationViewAd, back, backButtonLayout, backText, bannerAdAdapting, blur, rootView, blurText, bottom, bottomBlurLayout, brush, brushText, brushsize, cardView, centerNativeAd, closeAd, closeAd2, distance, done, doneButtonLayout, doneText, drawing, exitActivity, exitButtons, exitText, flAdplaceholder3, headerBlurLayout, intensitySeekText, intensitySeekbar, nativeAdLayout, nativeAdNew, nativeAdNewLayout, nativeAdNewText, no, parenrlayout, relBannerAd, relLottieAd, rootCanvasLayout, seekBrush, seekOffset, seekbarLayout, top, unBlur, unBlurText, yes, zoomBlur, zoomText);
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reports only the first missing view; ids after it in the chain are never checked.
		// getResourceName turns the integer id into its package:type/entry name. For example, a
		// layout without the drawing view yields a message ending in id/drawing.
		var s = view.getResources().getResourceName(id);
		// A NullPointerException matches the @NonNull contract on the fields, so no binding is
		// built with a null view in any of them.
		throw new NullPointerException("Missing required view with ID: ".concat(s));
	}
}
