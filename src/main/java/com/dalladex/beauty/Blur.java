/*
 * An editing screen that loads an image from a temp file, scales it to fit above a 120dp control
 * strip, and lets the user switch a drawing view between pan/zoom and painting with a blurred or
 * unblurred copy of that image. The Done button saves the edited bitmap as a PNG in an app-private
 * directory and returns that directory's path as the activity result. The same activity also
 * drives ads: a banner, an interstitial shown two seconds after creation, and a native-ad panel.
 * These only run when a network is connected, the user is not premium and a stored consent flag is
 * true. Button handlers share `isBlurred`, `sourceBitmap` and `selectedLayout`, and the exit
 * overlay gates leaving the screen.
 */
package com.dalladex.beauty;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.dalladex.beauty.Utils.DrawingView;
import com.commit451.nativestackblur.NativeStackBlur;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Activity holding the blur editor state. `sourceBitmap` is the only image source, and every blur
 * or unblur layer handed to `drawingView` is derived from it at the current intensity.
 */
public class Blur extends AppCompatActivity {

    RelativeLayout blurLayout, parentLayout, seekbarLayout, exitLayout, nativeAdLayout, nativeAdNewLayout;
    /**
     * Overlay shown while an interstitial is pending. It is hidden when the delayed show runs,
     * when the ad is dismissed or fails, when none is cached, or when setup throws.
     */
    RelativeLayout rel_lottie_ad;
    /**
     * Taken from the application-wide cached interstitial rather than loaded here. It is cleared
     * in onDestroy.
     */
    InterstitialAd interstitialAd;

    /**
     * Image after scaling by resizeImageToNewSize. The blur and unblur buttons and the intensity
     * bar all rebuild the drawing layer from this one bitmap, and onDestroy recycles it.
     */
    Bitmap sourceBitmap;
    /**
     * Set by the blur (true) and unblur (false) buttons and read by the intensity listener to
     * decide which layer to rebuild.
     */
    boolean isBlurred = false;
    /**
     * Last values pushed to drawingView from the seek bars. offsetDistance is stored as progress
     * plus 50.
     */
    int brushSize, offsetDistance;

    TextView intensityText;
    /**
     * Name of the SharedPreferences file that ShredPreferenceName writes into.
     */
    public static String preferenceName = "OnBackPressed";

    int screenWidth;
    int screenHeight;
    float density;
    /**
     * Parent layout of the currently highlighted toolbar button. ResetColour resets its background
     * before moving the highlight.
     */
    RelativeLayout selectedLayout;
    ImageButton brushButton, blurButton, zoomButton, backButton, doneButton, unBlurButton, nativeAdButton;
    SeekBar intensitySeekBar, brushSeekBar, offsetSeekBar;
    DrawingView drawingView;
    /**
     * Created in a field initializer, so it posts to the looper of the thread that constructs the
     * activity. The Done button uses it to run the save later.
     */
    Handler handler = new Handler();
    ProgressDialog progressDialog;
    RelativeLayout rel_bannerAd;
    private AdView adView;
    private FrameLayout adContainerView;
    Animation pulseAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because the platform rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_blur);

        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(Blur.this);
        // Resets a stored time value to 0. onRestart and onResume do the same each time the screen
        // returns.
        sharedPreferenceStore.setTime(0);

        blurLayout = findViewById(R.id.blur_layout);
        // Applies the bundled font to every TextView under the root layout.
        overrideFonts(this, blurLayout);

        rel_lottie_ad = findViewById(R.id.rel_lottie_ad);

        exitLayout = findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);
        // Confirming exit records "true" in the back-press preference, then closes the activity.
        // The back button later replaces this listener with one that also clears its highlight.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
                ShredPreferenceName("true");
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });

        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);
        nativeAdButton = findViewById(R.id.native_ad_new);
        nativeAdNewLayout = findViewById(R.id.native_ad_new_layout);
        // Opens the native-ad panel only when a network is connected, the user is not premium and
        // the application reports a loaded native ad. When online but premium or with no ad
        // loaded, the tap does nothing.
        nativeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {
                    if (!MyApplicationClass.isSubscriptionPremiumUser) {
                        if (MyApplicationClass.native_ad_loaded) {
                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The helper instance is not kept, so any effect comes from its constructor. The
                // panel is hidden either way.
                AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(Blur.this);
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(Blur.this);
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });

        rel_bannerAd = findViewById(R.id.rel_bannerAd);
        rel_bannerAd.setVisibility(View.VISIBLE);
        // Connectivity is checked once here. No ad setup runs if the screen opens offline, even if
        // the network returns later.
        boolean i = isConnectingToInternet();
        if (i) {
            // Starts the mobile ads SDK. The completion callback is empty, so banner and
            // interstitial setup below do not wait for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                // Without a consent preference store, an AdmobConsent is created instead of
                // loading ads. When the store exists but "consent" is false or absent, no ad is
                // set up at all.
                if (AdmobConsent.sharedPreferences_consent != null) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        // The banner view is built in code, attached to its container, and then
                        // sized and loaded by loadBanner. adView must be assigned before that
                        // call.
                        adView = new AdView(this);
                        adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                        adContainerView.addView(adView);
                        loadBanner();

                        // The interstitial is only attempted while this app's package is the top
                        // task.
                        if (!isApplicationSentToBackground(getApplicationContext())) {
                            try {
                                rel_lottie_ad.setVisibility(View.VISIBLE);
                                interstitialAd = MyApplicationClass.interstitialAd_admo2;
                                if (interstitialAd != null) {
                                    // Waits 2000 ms with the overlay visible. The app is
                                    // re-checked to be in the foreground before showing, and the
                                    // overlay is hidden whether or not the ad was shown.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (interstitialAd != null && !isApplicationSentToBackground(Blur.this)) {
                                                interstitialAd.show(Blur.this);
                                                // Flag stays true while the interstitial is on
                                                // screen. The dismiss and fail callbacks set it back
                                                // to false.
                                                MyApplicationClass.App_Open_Ads_MainActivity = true;
                                            }
                                            rel_lottie_ad.setVisibility(View.INVISIBLE);
                                        }
                                    }, 2000);
                                    // Registered right after scheduling, so it is in place before
                                    // the delayed show call fires.
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            rel_lottie_ad.setVisibility(View.INVISIBLE);
                                            AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(Blur.this);
                                            // Called when fullscreen content is dismissed.
                                            Log.d("TAG", "The ad was dismissed.");
                                            MyApplicationClass.App_Open_Ads_MainActivity = false;
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            rel_lottie_ad.setVisibility(View.INVISIBLE);
                                            // Called when fullscreen content failed to show.
                                            AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(Blur.this);
                                            Log.d("TAG", "The ad failed to show.");
                                            MyApplicationClass.App_Open_Ads_MainActivity = false;
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when fullscreen content is shown.
                                            Log.d("TAG", "The ad was shown.");
                                            MyApplicationClass.App_Open_Ads_MainActivity = true;
                                        }
                                    });
                                } else {
                                    // No cached interstitial: hide the overlay at once and
                                    // construct the ads helper without keeping it.
                                    rel_lottie_ad.setVisibility(View.INVISIBLE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(Blur.this);
                                }
                            } catch (Exception e) {
                                // Any failure while setting up the interstitial still removes the
                                // overlay, so it cannot stay over the editor.
                                rel_lottie_ad.setVisibility(View.INVISIBLE);
                            }
                        }

                        // Fills the native-ad panel, or requests a load when nothing is cached. It
                        // then starts the pulsing animation on the native-ad button's container.
                        AdmobNativeAddLoadExit();
                        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
                        nativeAdNewLayout.startAnimation(pulseAnimation);
                        nativeAdButton.setVisibility(View.VISIBLE);
                        rel_bannerAd.setVisibility(View.VISIBLE);
                    }
                } else {
                    AdmobConsent admobConsent = new AdmobConsent(this);
                }

            } else {
                // Premium users get no native-ad button, and the banner area is removed from
                // layout with GONE rather than left empty.
                nativeAdButton.setVisibility(View.INVISIBLE);
                rel_bannerAd.setVisibility(View.GONE);
                nativeAdNewLayout.setVisibility(View.INVISIBLE);
            }
        } else

        {
            Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();

        }

        // Full display size in pixels, used below to bound the scaled image.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;
        blurButton = findViewById(R.id.blur);
        unBlurButton = findViewById(R.id.un_blur);
        brushButton = findViewById(R.id.brush);
        zoomButton = findViewById(R.id.zoom_blur);
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);
        drawingView = findViewById(R.id.drawing);
        intensityText = findViewById(R.id.intensity_seek_text);
        parentLayout = findViewById(R.id.parenrlayout);
        seekbarLayout = findViewById(R.id.seekbar_layout);
        seekbarLayout.setVisibility(View.INVISIBLE);
        intensitySeekBar = findViewById(R.id.intensity_seekbar);
        brushSeekBar = findViewById(R.id.seek_brush);
        offsetSeekBar = findViewById(R.id.seek_offset);
        // The "image_Uri" extra is used as a directory path that must contain "temp_img.png", the
        // same file name saveToInternalStorage writes.
        String str = getIntent().getStringExtra("image_Uri");
        File myDir = new File(str, "temp_img.png");

        // try-with-resources closes the stream. If the file is missing, the IOException is caught
        // and sourceBitmap stays null; undecodable data also leaves it null.
        try (FileInputStream fis = new FileInputStream(myDir)) {
            sourceBitmap = BitmapFactory.decodeStream(fis);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reserves 120dp for the toolbar and panels. For example, a 1920 px tall screen at density
        // 3 leaves 1920 - 360 = 1560 px for the image.
        int screenHeight2 = (int) (screenHeight - (120 * density));
        // With a null bitmap, resizeImageToNewSize hits a NullPointerException inside its try and
        // returns null, so the activity closes here instead of failing later.
        sourceBitmap = resizeImageToNewSize(sourceBitmap, screenWidth, screenHeight2);
        if (sourceBitmap == null) {
            super.finish();
            return;
        }
        // The drawing container is sized to the scaled bitmap exactly, so view and bitmap
        // coordinates match one to one.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(sourceBitmap.getWidth(),
                sourceBitmap.getHeight());
        // The canvas holder is centred and sized exactly to the scaled bitmap.
        params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentLayout.setLayoutParams(params1);
        // setCanvasBitmap takes the height before the width.
        drawingView.setCanvasBitmap(sourceBitmap, (int) sourceBitmap.getHeight(), (int) sourceBitmap.getWidth());

        // Zoom starts selected, together with drawingView.panZoomMode set to true.
        selectedLayout = (RelativeLayout) findViewById(R.id.zoom_blur).getParent();
        // Highlights the zoom button's container to match the initial pan/zoom mode set below.
        selectedLayout.setBackgroundResource(R.drawable.gradient_selected);
        // Brush cursor circles stay hidden while only panning and zooming.
        drawingView.setCursorCirclesVisible(false);

        drawingView.panZoomMode = true;

        blurButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Switches to painting mode and installs a fresh blurred copy of the whole source.
                // The blur radius is the intensity bar's current progress.
                isBlurred = true;
                ResetColour(view, true);
                seekbarLayout.setVisibility(View.INVISIBLE);
                drawingView.setCursorCirclesVisible(true);
                drawingView.panZoomMode = false;
                Blur blur3 = Blur.this;
                // blur3 is the same activity instance, and each tap blurs the full bitmap again.
                blur3.drawingView.firstsetupdrawing(NativeStackBlur.process(blur3.sourceBitmap, blur3.intensitySeekBar.getProgress()));
            }
        });

        unBlurButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Unblur installs the untouched source as the paint layer, so strokes restore
                // original pixels.
                isBlurred = false;
                ResetColour(view, true);
                seekbarLayout.setVisibility(View.INVISIBLE);
                drawingView.setCursorCirclesVisible(true);
                drawingView.panZoomMode = false;
                drawingView.firstsetupdrawing(sourceBitmap);
            }
        });

        brushButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Pan/zoom is turned off on every tap. The tap toggles the brush settings panel,
                // with the highlight and cursor circles following its visibility.
                drawingView.panZoomMode = false;
                if (seekbarLayout.getVisibility() == View.INVISIBLE) {
                    seekbarLayout.setVisibility(View.VISIBLE);
                    ResetColour(view, true);
                    drawingView.setCursorCirclesVisible(true);
                } else {
                    seekbarLayout.setVisibility(View.INVISIBLE);
                    ResetColour(view, false);
                    drawingView.setCursorCirclesVisible(false);
                }
            }
        });

        zoomButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Re-enters pan/zoom mode and closes the brush panel. The blur or unblur layer
                // already installed is kept.
                ResetColour(view, true);
                drawingView.setCursorCirclesVisible(false);
                seekbarLayout.setVisibility(View.INVISIBLE);
                if (!drawingView.panZoomMode) {
                    drawingView.panZoomMode = true;
                }
            }
        });

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // The back button opens the exit overlay and rebinds yes/no so that both also
                // clear the back button's highlight. `view` is captured from this click.
                ResetColour(view, true);
                exitLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitLayout.setVisibility(View.INVISIBLE);
                        ResetColour(view, false);
                        ShredPreferenceName("true");
                        finish();
                    }
                });
                findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitLayout.setVisibility(View.INVISIBLE);
                        ResetColour(view, false);
                    }
                });
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Shows a blocking dialog, then does the save in a posted task 500 ms later on the
                // handler's thread, so the dialog can be drawn first.
                progressDialog = ProgressDialog.show(Blur.this, "Please Wait", "Image is processing");
                ResetColour(view, true);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // When the app has moved to the background, the save is abandoned and the
                        // activity stays open.
                        if (isApplicationSentToBackground(getApplicationContext())) {
                            ResetColour(view, false);
                            progressDialog.dismiss();
                        } else {
                            // changeScalefactorTranslate supplies the bitmap to save. The result
                            // extra "erase_image" holds the directory path returned by
                            // saveToInternalStorage, not the file path.
                            String save = saveBitmap(Blur.this, drawingView.changeScalefactorTranslate());
                            Intent intent = new Intent();
                            intent.putExtra("erase_image", save.toString());
                            setResult(RESULT_OK, intent);
                            ResetColour(view, false);
                            progressDialog.dismiss();
                            finish();
                        }
                    }
                }, 500);
            }
        });

        Drawable mDrawable = brushSeekBar.getProgressDrawable();
        // Tints the brush bar's track and thumb with the app's selected colour. The other two bars
        // below get the same treatment.
        mDrawable.setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        brushSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        brushSeekBar.setVisibility(View.VISIBLE);
        brushSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // Brush size is the raw progress value with no offset or scaling.
                brushSize = i;
                drawingView.setBrushSize(i);
                System.out.println(".....333......." + i);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        offsetSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        offsetSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds a fixed 50, so progress 0 gives an offset of 50 and progress 100 gives 150.
                offsetDistance = progress + 50;

                drawingView.setOffsetDistanceSize(offsetDistance);
                System.out.println(".....333......." + progress);
            }
        });

        intensitySeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected),
                PorterDuff.Mode.SRC_IN);
        intensitySeekBar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected),
                PorterDuff.Mode.SRC_IN);
        intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Runs on every progress change, whether from the user or not, and rebuilds the
                // whole layer. In blur mode each step runs a full-image blur at the new radius; in
                // unblur mode the source is reinstalled unchanged.
                if (isBlurred) {
                    drawingView.firstsetupdrawing(NativeStackBlur.process(sourceBitmap, intensitySeekBar.getProgress()));
                } else {
                    drawingView.firstsetupdrawing(sourceBitmap);
                }
            }
        });
    }

    /**
     * Static bridge to the private saveToInternalStorage on the given activity.
     */
    static String saveBitmap(Blur eraseBackground, Bitmap bitmap) {
        return eraseBackground.saveToInternalStorage(bitmap);
    }

    /**
     * Banner width in dp is the screen width in pixels divided by density. For example, 1080 px at
     * density 2.75 gives 392 dp, which is passed to the anchored adaptive size for the current
     * orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The adaptive size has to be set on the AdView before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Deletes the app cache directory recursively, including the directory itself. Any exception
     * is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete: children go first, because a directory can only be removed once empty.
     * The first child that fails makes the whole call return false at once, leaving later siblings
     * in place. Null or non-existent paths return false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Walks the view tree and sets the bundled font on each TextView, creating a new Typeface per
     * view. Each recursion level catches its own exceptions, so a failure on one view does not
     * stop its siblings.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(),
                        "fonts/proxima.OTF"));
            }
        } catch (Exception e) {
        }

    }

    /**
     * Writes the bitmap as PNG to "temp_img.png" in the app-private "Beauty" directory, replacing
     * any earlier file. PNG is lossless, so the quality value 100 has no effect.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        File myPath;

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);

        myPath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(myPath);
            // Use the compress method on the BitMap object to write image to
            // the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The directory path is returned even when writing failed, so callers cannot tell success
        // from this value.
        return directory.getAbsolutePath();
    }

    /**
     * When both a builder and a native ad are cached in the application class, inflates the
     * unified ad layout and has PopulateUnifiedNativeAdViewIcon bind the ad and button. The
     * placeholder's contents are then replaced with it. Otherwise it asks the ads helper to load a
     * native ad. Exceptions during inflation or binding are swallowed.
     */
    public void AdmobNativeAddLoadExit() {
        System.out.println("!!!!!!!!!!! ------------------------ ");

        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {
            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAppInstallAd = MyApplicationClass.nativeAppInstallAd3;
                if (nativeAppInstallAd == null) {
                    return;
                }
                if (frameLayout == null) {
                    return;
                }
                PopulateUnifiedNativeAdViewIcon populateUnifiedNativeAdViewIcon = new PopulateUnifiedNativeAdViewIcon(nativeAppInstallAd, adView, nativeAdButton);

                // Clears the placeholder first so repeated calls never stack several ad views.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(this);
            admobFullScreenAndNativeAds.AdmobNativeAddLoad(this);
        }
    }

    /**
     * With blend true, resets the previous highlight and moves it to the clicked view's parent,
     * which must be a RelativeLayout or the cast fails. With blend false, only the current
     * highlight is cleared; selectedLayout still points at it.
     */
    public void ResetColour(View view, boolean blend) {
        if (blend) {
            if (selectedLayout != null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
            this.selectedLayout = (RelativeLayout) view.getParent();
            this.selectedLayout.setBackgroundResource(R.drawable.gradient_selected);

        } else if (selectedLayout != null) {
            selectedLayout.setBackgroundResource(R.color.button_default);
        }

    }

    /**
     * Stores the value under "isCommingfromPreviousActivity" in the "OnBackPressed" preferences
     * file. Both exit paths write "true" before finishing.
     */
    public void ShredPreferenceName(String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("isCommingfromPreviousActivity", value);
        editor.apply();
        editor.commit();
    }

    /**
     * Looks only at the single top running task. It returns true when that task's top activity
     * belongs to another package, and false when the list is empty or the top is this app.
     */
    public boolean isApplicationSentToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as any network reported by the system is in the CONNECTED state. It
     * does not test that a server can actually be reached.
     */
    public boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();

            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
        }
        return false;
    }

    /**
     * Back never finishes the activity directly. It first closes an open native-ad panel, and
     * otherwise shows the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        if (nativeAdLayout.getVisibility() == View.VISIBLE) {
            nativeAdLayout.setVisibility(View.INVISIBLE);
        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases the banner and the source bitmap and removes the root layout's children. It then
     * empties the cache directory and asks the runtime to finalize and collect garbage.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }

        interstitialAd = null;

        RelativeLayout popupvalue = findViewById(R.id.blur_layout);
        popupvalue.removeAllViewsInLayout();

        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * The banner is paused before the superclass call, and onResume resumes it.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(Blur.this);
        sharedPreferenceStore.setTime(0);

        // Premium status may have changed while the screen was away, so ad controls are hidden on
        // return. Nothing here shows them again for non-premium users.
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            if (nativeAdButton != null) {
                nativeAdButton.clearAnimation();
                nativeAdButton.setVisibility(View.INVISIBLE);
            }
            if (rel_bannerAd != null) {
                rel_bannerAd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // adView is null when no banner was created, such as when offline, premium or without
        // consent.
        if (adView != null) {
            adView.resume();
        }
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(Blur.this);
        sharedPreferenceStore.setTime(0);

        Thread unlockThread = new Thread(new Runnable() {
            @Override
            public void run() {
                new SubscribeClass(Blur.this);
            }
        });

    }

    /**
     * Scales to fit inside i by i2 while keeping the aspect ratio, using the smaller of the two
     * ratios; images smaller than the bounds are enlarged. Example: a 4000x3000 image in 1080x1560
     * gives ratios 0.27 and 0.52, so 0.27 is used and the result is 1080x810.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int i, int i2) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float f = (float) i;
            float f2 = (float) i2;
            if (height != i2 || width != i) {
                float f3 = f / ((float) width);
                float f4 = f2 / ((float) height);
                if (f3 < f4) {
                    f4 = f3;
                }
                f2 = ((float) height) * f4;
                f = ((float) width) * f4;
            }
            // Float sizes are truncated to whole pixels. An image already at the exact bounds is
            // passed with its own size.
            return Bitmap.createScaledBitmap(bitmap, (int) f, (int) f2, true);
        } catch (Exception e) {
            // Any failure, including a null input, returns the input unchanged, so null comes back
            // as null.
            return bitmap;
        }
    }

}
