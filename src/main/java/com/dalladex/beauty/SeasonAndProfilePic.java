/*
 * Hosts a photo editing screen. It loads a photo from temp_img.png inside a directory passed in
 * the launching intent, and lets the user pan, zoom and rotate it under a frame picked from a
 * grid, then overlay draggable stickers and styled text boxes. Frame and sticker thumbnails are
 * decoded from database blobs by two background tasks into static lists that the two grid adapters
 * read. Touches on the photo feed four gesture detectors; their listeners update shared scale,
 * rotation and focus fields, and onTouch rebuilds the image matrix from those fields on each
 * event. Saving draws root_Layout into a bitmap, writes it as temp_img.png in a private app
 * directory and returns that directory path to the caller. Interstitial, banner and native ads are
 * shown or hidden according to connectivity, premium status and a stored consent flag.
 */
package com.dalladex.beauty;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.beauty.Common.DataBaseCreation;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.dalladex.beauty.Utils.DialogView_Window;
import com.dalladex.beauty.Utils.MoveGestureDetector;
import com.dalladex.beauty.Utils.RotateGestureDetector;
import com.dalladex.beauty.Utils.ShoveGestureDetector;
import com.dalladex.beauty.Utils.StickerImageViewNew;
import com.dalladex.beauty.Utils.StickerTextView;
import com.dalladex.beauty.Utils.StickerView;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the touch listener of the zoomable photo, so onTouch receives that view's events.
 * Most other state lives in fields shared by onCreate's click handlers, the gesture listeners and
 * the two loading tasks. The static fields outlive an instance until the next onCreate reassigns
 * them.
 */
public class SeasonAndProfilePic extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Static so the static ImagesConvertArrayToBitmap task can set the frame grid's adapter from
     * onPostExecute; both grids are looked up again from the layout in each onCreate.
     */
    public static GridView gridView, gridView_sticker;
    public static RelativeLayout root_Layout;
    /**
     * Names read from the database by the frame task. Only its size is used: it is the number of
     * frame keys, season_0, season_1 and so on, to decode.
     */
    public static ArrayList<String> season_images = new ArrayList<String>();
    /**
     * Decoded frame thumbnails in key order, so list index i is the frame stored under season_i or
     * profile_i. ImageAdapter reads this list, and the grid click handler uses the same index to
     * fetch the full frame again.
     */
    public static ArrayList<Bitmap> season_Or_profile_bitmaps = new ArrayList<Bitmap>();
    /**
     * Sticker names and decoded sticker bitmaps, filled the same way from keys season_sticker_0
     * upward; index i in season_sticker_bitmap matches sticker grid position i.
     */
    public static ArrayList<String> season_sticker_images = new ArrayList<String>();
    public static ArrayList<Bitmap> season_sticker_bitmap = new ArrayList<Bitmap>();
    /**
     * Static because the static frame task reads it; assigned in onCreate before either task is
     * started.
     */
    public static DataBaseCreation dataBaseCreation;
    /**
     * Read from the launching intent. True selects season frames, tall grid cells and hiding the
     * bottom bar while a finger is on the photo. False selects profile frames, square cells and a
     * square starting focus for the photo.
     */
    public static boolean season;
    /**
     * Static so the static frame task can pass it to setAdapter in onPostExecute.
     */
    public static ImageAdapter server_images_adapter;
    public static ImageAdapterSticker imageAdapterSticker;
    /**
     * Name of the preferences file that ShredPreferenceName writes to.
     */
    public static String preferenceName = "OnBackPressed";
    ImageButton seasonFramesButton;
    TextView seasonFramesText;
    public TextView text_text;
    LinearLayout bottomButtonLayout;
    /**
     * lottieAdLayout covers the screen while an interstitial is pending. nativeAdLayout holds the
     * native ad panel. exitActivityLayout is the exit confirmation that onBackPressed shows and
     * that the yes and no buttons hide.
     */
    RelativeLayout lottieAdLayout, nativeAdLayout, exitActivityLayout, seasonFramesLayout;
    ImageView zoomImageView, frameImageView;
    ImageButton flipButton, saveButton, nativeAdButton;
    RelativeLayout nativeAdNewLayout, bannerAdLayout, stickerGridLayout;
    Animation heartAnimation;
    /**
     * Display size in pixels, read once in onCreate and used to size frames, stickers and grid
     * cells.
     */
    int screenWidth, screenHeight;
    /**
     * originalBitmap is the photo decoded from the passed file, and baseBitmap points at the same
     * object. frameBitmap holds the last chosen frame. Each is recycled in onDestroy.
     */
    Bitmap originalBitmap, baseBitmap, frameBitmap, spareBitmap;
    ProgressDialog processingDialog;
    float screenDensity;
    public ImageButton season_stickers, AddTextBox;
    /**
     * True while the unmirrored baseBitmap is on screen; the flip button toggles it.
     */
    Boolean flipped = true;
    InterstitialAd interstitialAd;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Transform applied to the photo view. It is set up once in RotatePanZoomHair and rebuilt from
     * the fields below on every touch event.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Photo size in pixels, used to find the centre of the scaled image.
     */
    private int mImageWidth, mImageHeight;
    /**
     * mScaleFactor is the running product of all pinch factors. minScaleFactor is compared only in
     * RotatePanZoomHair.
     */
    private float mScaleFactor = 1.f, minScaleFactor = 0.3f;
    /**
     * Accumulated rotation in degrees, changed by RotateListener and applied in onTouch.
     */
    private float mRotationDegrees = 0.f;
    /**
     * mFocusX and mFocusY are the view coordinates where the photo's centre is placed. They start
     * at the centre handed to RotatePanZoomHair and are moved by MoveListener.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Opacity from 0 to 255, passed to the photo view's setAlpha on each touch.
     */
    private int mAlpha = 255;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    /**
     * Replaced by a new Handler each time save is tapped.
     */
    Handler handler = new Handler();
    /**
     * Text edit dialog shared by the onEdit and onClick callbacks of every text box.
     */
    DialogView_Window dialogViewWindow;

    /**
     * mViews lists sticker views in the order they were added; a sticker's onTop callback moves it
     * to the end. mViews1 is the list that a text box's onTop callback reorders.
     */
    private ArrayList<View> mViews, mViews1;
    /**
     * The sticker currently in edit state. Every added sticker passes through setCurrentEdit, so
     * this is non-null once any sticker exists.
     */
    public StickerImageViewNew mCurrentView;

    public ImageButton textcolor, textalign, textfont, textsize, text_shadow, bold, underline, left_align, center_align, right_align;
    public TextView textcolor_text, textalign_text, textfont_text, textsize_text, text_shadow_text;
    public SeekBar textsizeseekbar, textshadowseekbar;
    public LinearLayout textscrollview;
    public HorizontalScrollView textcolorscrollview, textfontscrollview, shadow_colors_scrollview;
    public LinearLayout textformatscrollview;
    /**
     * The selected text box. Every colour, font, size, shadow, alignment, bold and underline
     * control acts on it. It is null until the first box is added, and while it is null those
     * controls show a toast instead.
     */
    public StickerTextView textView;
    /**
     * Last shadow width and colour, kept so that changing one re-applies the other: the seekbar
     * reuses selectedShadowColor and applyShadowColor reuses shadowWidth.
     */
    public int shadowWidth = 0, selectedShadowColor;

    /**
     * Id given to the next text box; it increases after each add, so boxes get 0, 1, 2 and so on.
     */
    int textIdCounter = 0;
    /**
     * Typeface of the latest font choice. The bold button compares a box's font with it by
     * reference, and the font buttons re-apply it as bold or normal.
     */
    Typeface fontTypeface = Typeface.DEFAULT;
    /**
     * Latest value of the text size seekbar.
     */
    int textSize = 10;
    /**
     * textViewCount goes up on each added text box and down on each delete. boldState is 1 after
     * bold was switched on and 0 after it was switched off. stickerCount limits how many stickers
     * addStickerImage accepts.
     */
    int textViewCount = 0, boldState = 0, stickerCount = 0;

    /**
     * Parent layout of the bottom-bar button that is highlighted now, so ResetColour can clear it
     * before highlighting another.
     */
    RelativeLayout colourButtonLayout;

    /**
     * Deletes the app's cache directory recursively. Any exception is swallowed, so a failed
     * clean-up never interrupts the caller.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete: children go first because File.delete does not remove a non-empty
     * directory. It returns false at the first child that can't be deleted, leaving later siblings
     * and the directory itself in place. It also returns false for null, or for a path that is
     * neither a file nor a directory, such as one that doesn't exist.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Recursion handles nested folders to any depth, each level emptied before its own
                // delete.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Reached only when every child was deleted, so the now empty directory can go.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            // A plain file is deleted directly and its result passed up.
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Parent layout of the highlighted button in the text toolbar, tracked by
     * ResetTextRelatedColor the same way colourButtonLayout is tracked for the bottom bar.
     */
    RelativeLayout textColorLayout;

    /**
     * Builds the whole screen in order: window and layout, ad handling, photo loading, matrix
     * setup, then the click and touch handlers, and last the background loading of frame and
     * sticker thumbnails. If the photo file can't be decoded, the activity finishes and returns
     * before any handler is installed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature has to be requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_season_and_profile_pic);

        seasonFramesLayout = findViewById(R.id.season_frames_layout);
        // Applies the proxima face to every TextView under the frames layout; see overrideFonts.
        overrideFonts(this, seasonFramesLayout);

        mViews = new ArrayList<View>();

        MainCategory.he_is_bgEraser = false;

        // Writes 0 through SharedPreferenceStore.setTime, as onResume and onRestart also do.
        new SharedPreferenceStore(SeasonAndProfilePic.this).setTime(0);

        lottieAdLayout = findViewById(R.id.rel_lottie_ad);

        exitActivityLayout = findViewById(R.id.exit_activity);
        exitActivityLayout.setVisibility(View.INVISIBLE);

        // Confirming exit stores the string true under isCommingfromPreviousActivity in the
        // OnBackPressed preferences, then finishes.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitActivityLayout.setVisibility(View.INVISIBLE);
                ShredPreferenceName("true");
                finish();
            }
        });
        // Declining only hides the confirmation panel and keeps the edit session.
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitActivityLayout.setVisibility(View.INVISIBLE);
            }
        });

        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);

        nativeAdButton = findViewById(R.id.native_ad_new);
        nativeAdNewLayout = findViewById(R.id.native_ad_new_layout);

        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);

        // Checks run in this order: offline gives a toast; a premium user keeps the panel hidden;
        // otherwise the panel opens only if MyApplicationClass reports a loaded native ad.
        nativeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {
                    if (MyApplicationClass.isSubscriptionPremiumUser){
                        nativeAdLayout.setVisibility(View.INVISIBLE);
                    }else if (MyApplicationClass.native_ad_loaded) {
                        nativeAdLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(SeasonAndProfilePic.this, "Ad is not loaded", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each close button constructs a new AdmobFullScreenAndNativeAds with this activity before
        // hiding the native ad panel.
        findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AdmobFullScreenAndNativeAds(SeasonAndProfilePic.this);

                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AdmobFullScreenAndNativeAds(SeasonAndProfilePic.this);
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });

        // All ad setup is skipped when no network is connected. The banner layout then stays
        // visible as set above, and only a toast is shown.
        if (isConnectingToInternet()) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Premium users get the consent object created, but no banner and no native ad button
            // layout.
            if (MyApplicationClass.isSubscriptionPremiumUser) {
                new AdmobConsent(this);
                bannerAdLayout.setVisibility(View.GONE);
                nativeAdNewLayout.setVisibility(View.INVISIBLE);
            } else if (AdmobConsent.sharedPreferences_consent != null) {
                Boolean consent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);

                // With consent stored as true, the interstitial, banner and native ad are set up;
                // without it, the native button and banner are hidden.
                if (consent) {

                    // The interstitial is attempted only while this app's task is on top.
                    if (!isApplicationSentToBackground(getApplicationContext())) {

                        try {
                            lottieAdLayout.setVisibility(View.VISIBLE);
                            // Uses the interstitial preloaded in MyApplicationClass. When none is
                            // ready, the overlay is hidden at once and a new
                            // AdmobFullScreenAndNativeAds is constructed instead.
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                            if (interstitialAd != null) {

                                Handler handler = new Handler();
                                // Shows the ad 2000 ms later. It checks again that the ad exists
                                // and the app is still in front, since either can change during
                                // the delay. The overlay is hidden whether or not the ad is shown.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        if (interstitialAd != null && !isApplicationSentToBackground(SeasonAndProfilePic.this)) {
                                            interstitialAd.show(SeasonAndProfilePic.this);
                                            MyApplicationClass.App_Open_Ads_MainActivity = true;
                                        }
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                    }
                                }, 2000);

                                // The callback is attached right away, before the delayed show
                                // runs, so dismissal and failure are both reported to it.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        new AdmobFullScreenAndNativeAds(SeasonAndProfilePic.this);

                                        Log.d("TAG", "The ad was dismissed.");
                                        // App_Open_Ads_MainActivity is set true when show is
                                        // called and when the ad appears, and reset to false when
                                        // it is dismissed or fails to show.
                                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        new AdmobFullScreenAndNativeAds(SeasonAndProfilePic.this);

                                        Log.d("TAG", "The ad failed to show.");
                                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d("TAG", "The ad was shown.");
                                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                                    }
                                });

                            } else {
                                lottieAdLayout.setVisibility(View.INVISIBLE);
                                new AdmobFullScreenAndNativeAds(this);
                            }
                        } catch (Exception e) {
                            // An exception in this block only hides the overlay; the banner and
                            // native ad below are still set up.
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                    // The adaptive banner is created in code and put into this container before
                    // loadBanner, which needs adView assigned.
                    adContainerView = findViewById(R.id.banner_ad_adapting);

                    // Create an AdView and set the ad unit ID on it.
                    adView = new AdView(this);
                    adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                    adContainerView.addView(adView);
                    loadBanner();

                    // Places the preloaded native ad into its placeholder, or asks for one to be
                    // loaded.
                    AdmobNativeAddLoadExit();

                    // The native ad button layout pulses with the heart animation while ads are
                    // enabled.
                    heartAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
                    nativeAdNewLayout.startAnimation(heartAnimation);
                    nativeAdButton.setVisibility(View.VISIBLE);
                    bannerAdLayout.setVisibility(View.VISIBLE);

                } else {
                    nativeAdButton.setVisibility(View.INVISIBLE);
                    bannerAdLayout.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

        // Must exist before the grid click handlers and the background tasks run, since all of
        // them read blobs through it.
        dataBaseCreation = new DataBaseCreation(this);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // density converts dp to pixels; the frame area below subtracts 60 dp from the screen
        // height.
        screenDensity = getResources().getDisplayMetrics().density;

        System.out.println("@@@@@@@@@@ width " + screenWidth + " height " + screenHeight);

        // Root layout that stickers and text boxes are added to, that is resized to each chosen
        // frame, and that getScreenShot draws on save.
        root_Layout = findViewById(R.id.root_Layout);

        zoomImageView = findViewById(R.id.zoom_imageview);
        frameImageView = findViewById(R.id.frame_imageview);

        seasonFramesButton = findViewById(R.id.season_frames);
        seasonFramesText = findViewById(R.id.season_frames_text);
        bottomButtonLayout = findViewById(R.id.bottom_button_layout);

        stickerGridLayout = findViewById(R.id.sticker_gridView_layout);
        bottomButtonLayout.setVisibility(View.VISIBLE);
        stickerGridLayout.setVisibility(View.INVISIBLE);


        AddTextBox = findViewById(R.id.add_text);
        text_text = findViewById(R.id.text_text);

        season_stickers = findViewById(R.id.season_stickers);


        gridView = findViewById(R.id.gridView);
        gridView_sticker = findViewById(R.id.gridView_sticker);

        flipButton = findViewById(R.id.flip);
        saveButton = findViewById(R.id.save);

        // Both adapters exist before any task or grid needs them; the static task reads
        // server_images_adapter only in onPostExecute.
        server_images_adapter = new ImageAdapter(this);
        imageAdapterSticker = new ImageAdapterSticker(this);

        // getExtras must be non-null here; a missing season flag reads as false.
        season = getIntent().getExtras().getBoolean("season");
        // image_Uri carries a directory path, not a URI. The photo is read from temp_img.png
        // inside it, the same file name that saveToInternalStorage writes.
        String filename = getIntent().getStringExtra("image_Uri");


        try {
            File f = new File(filename, "temp_img.png");
            FileInputStream fis = new FileInputStream(f);
            // The stream is closed in finally, even if decoding throws.
            try {
                originalBitmap = BitmapFactory.decodeStream(fis);
            } finally {
                fis.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A missing file or undecodable data leaves originalBitmap null. Finishing and returning
        // here keeps the rest of onCreate from touching a null bitmap.
        if (originalBitmap == null) {
            finish();
            return;
        }

        zoomImageView.setImageBitmap(originalBitmap);
        // baseBitmap shares the decoded object. Flipping always starts from it, so two flips
        // return to the exact original rather than to a copy of a copy.
        baseBitmap = originalBitmap;
        // The photo view gets a tinted background while editing; save switches it to another
        // colour just before the capture.
        zoomImageView.setBackgroundColor(Color.parseColor("#90444444"));

        // These sizes feed the centring maths in RotatePanZoomHair and onTouch, so they are set
        // before it is called.
        mImageHeight = originalBitmap.getHeight();
        mImageWidth = originalBitmap.getWidth();

        // Season mode centres the photo on its own centre; profile mode passes the width twice,
        // giving a square focus. For a 1000x1600 photo, the focus is (500, 800) in season mode and
        // (500, 500) in profile mode.
        if (season) {
            seasonFramesButton.setImageResource(R.drawable.season_frames);
            seasonFramesText.setText("Season");
            RotatePanZoomHair(originalBitmap.getWidth(), originalBitmap.getHeight());
        } else {
            seasonFramesButton.setImageResource(R.drawable.profile_pic);
            seasonFramesText.setText("Profile");
            RotatePanZoomHair(originalBitmap.getWidth(), originalBitmap.getWidth());
        }

        System.out.println("@@@@@@@@@@  root_Layout.getLayoutParams().width " + root_Layout.getLayoutParams().width + " root_Layout.getLayoutParams().height " + root_Layout.getLayoutParams().height);

        // The frame grid starts hidden and is shown at the end of onCreate when thumbnails can
        // load.
        gridView.setVisibility(View.INVISIBLE);

        // Toggles the sticker grid. Any selected text box or sticker leaves edit state, and the
        // text toolbar and frame grid close first, so only one panel is open at a time.
        season_stickers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                setInVisibilityTextViewRelated();
                ColorChangeSubButtons();
                ScrollViewInvisible();
                gridView.setVisibility(View.INVISIBLE);
                // An open grid closes and loses its highlight; a closed one opens with the
                // button's parent highlighted.
                if (stickerGridLayout.getVisibility() == View.VISIBLE) {
                    ResetColour(view, false);
                    stickerGridLayout.setVisibility(View.INVISIBLE);
                } else {
                    ResetColour(view, true);
                    // The adapter is set on every opening, so the grid re-reads
                    // season_sticker_bitmap each time.
                    gridView_sticker.setAdapter(imageAdapterSticker);
                    stickerGridLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Toggles the frame grid after closing the text toolbar and sticker grid. While
        // MainCategory reports a download in progress, the grid isn't opened and a toast is shown
        // instead.
        seasonFramesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setInVisibilityTextViewRelated();
                ColorChangeSubButtons();
                ScrollViewInvisible();
                stickerGridLayout.setVisibility(View.INVISIBLE);

                if (MainCategory.isReadingAndDownloadingImages) {
                    Toast.makeText(SeasonAndProfilePic.this, "Please wait images are downloading", Toast.LENGTH_SHORT).show();
                } else {
                    if (gridView.getVisibility() == View.INVISIBLE) {
                        gridView.setVisibility(View.VISIBLE);
                        // Setting the adapter again on each opening makes the grid pick up
                        // thumbnails added since it was last shown.
                        gridView.setAdapter(server_images_adapter);
                        ResetColour(view, true);
                    } else {
                        gridView.setVisibility(View.INVISIBLE);
                        ResetColour(view, false);
                    }
                }
            }
        });

        // When a grid is open, the first tap only closes it; otherwise the tap mirrors the photo
        // or restores it.
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gridView.getVisibility() == View.VISIBLE || stickerGridLayout.getVisibility() == View.VISIBLE) {
                    gridView.setVisibility(View.INVISIBLE);
                    stickerGridLayout.setVisibility(View.INVISIBLE);
                    // With false, ResetColour ignores the view passed, so passing the parent here
                    // has the same effect as passing the button.
                    ResetColour((View) seasonFramesButton.getParent(), false);
                } else {
                    // There is nothing to flip if the photo view has no bitmap.
                    if (zoomImageView.getDrawable() == null)
                        return;
                    Bitmap bitmap = ((BitmapDrawable) zoomImageView.getDrawable()).getBitmap();
                    if (bitmap == null)
                        return;
                    // flip with type 2 mirrors left to right and returns a new bitmap each time;
                    // only the view holds the mirrored copy.
                    if (flipped) {
                        flipped = false;
                        zoomImageView.setImageBitmap(flip(baseBitmap, 2));
                        flipButton.setImageResource(R.drawable.flip_2);
                    } else {
                        flipped = true;
                        // Restoring shows baseBitmap itself, so no new bitmap is made on the way
                        // back.
                        zoomImageView.setImageBitmap(baseBitmap);
                        flipButton.setImageResource(R.drawable.flip);
                    }
                }
            }
        });

        // Save puts any sticker and text box out of edit state first. When a grid is open, the tap
        // only closes it; otherwise it shows a progress dialog and does the capture 500 ms later.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View button) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                if (gridView.getVisibility() == View.VISIBLE || stickerGridLayout.getVisibility() == View.VISIBLE) {
                    gridView.setVisibility(View.INVISIBLE);
                    stickerGridLayout.setVisibility(View.INVISIBLE);
                    ResetColour(seasonFramesButton, false);
                } else {
                    processingDialog = ProgressDialog.show(SeasonAndProfilePic.this, "Please Wait", "Image is processing");
                    ResetColour(button, true);

                    handler = new Handler();
                    // The capture runs in a later message on the main thread, after this click has
                    // returned and the deselection above has been handled.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // When the app has gone to the background, nothing is saved and the
                            // activity stays open; the dialog is still dismissed.
                            if (!isApplicationSentToBackground(SeasonAndProfilePic.this)) {

                                // Changes the photo background from its editing tint before the
                                // root is drawn.
                                zoomImageView.setBackgroundColor(Color.parseColor("#00ffffff"));

                                // The screenshot is written as temp_img.png and the directory path
                                // comes back; the caller receives it as the erase_image extra.
                                String filepath = saveToInternalStorage(getScreenShot());

                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("erase_image", filepath.toString());

                                // RESULT_OK together with the extra tells the launching activity
                                // where the result is.
                                setResult(Activity.RESULT_OK, resultIntent);
                                finish();
                            }
                            processingDialog.dismiss();
                            ResetColour(button, false);
                        }
                    }, 500);

                }
            }
        });

        // A tap at position p loads the full frame stored under season_p or profile_p and fits it
        // inside the screen width by the screen height less 60 dp. Example: on a 1080x1920 screen
        // at density 3 the box is 1080x1740, and a 1000x2000 frame scales by min(1.08, 0.87) =
        // 0.87 to 870x1740.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                byte[] file;
                if (season) {
                    file = dataBaseCreation.RetrieveSeasonImagesFromDB("season_" + position);
                    frameBitmap = resizeImageToNewSize(convertToBitmap(file), screenWidth, (int) (screenHeight - (60 * screenDensity)));
                    frameImageView.setImageBitmap(frameBitmap);
                    // root_Layout takes the frame's pixel size, so the saved capture has the same
                    // size as the frame.
                    root_Layout.getLayoutParams().width = frameBitmap.getWidth();
                    root_Layout.getLayoutParams().height = frameBitmap.getHeight();
                    System.out.println("@@@@@@@@@@ frame_bitmap.getWidth " + frameBitmap.getWidth() + " frame_bitmap.getHeight " + frameBitmap.getHeight());

                } else {
                    file = dataBaseCreation.RetrieveProfileImagesFromDB("profile_" + position);
                    frameBitmap = resizeImageToNewSize(convertToBitmap(file), screenWidth, (int) (screenHeight - (60 * screenDensity)));
                    frameImageView.setImageBitmap(frameBitmap);
                    root_Layout.getLayoutParams().width = frameBitmap.getWidth();
                    root_Layout.getLayoutParams().height = frameBitmap.getHeight();
                    System.out.println("@@@@@@@@@@ frame_bitmap.getWidth " + frameBitmap.getWidth() + " frame_bitmap.getHeight " + frameBitmap.getHeight());
                }
                // Clears the bottom-bar highlight and closes the grid after a pick.
                ResetColour(view, false);
                gridView.setVisibility(View.INVISIBLE);
            }
        });

        // A tap at position p decodes season_sticker_p, fits it inside a square half the screen
        // width wide, and adds it as a new sticker. Example: with a 1080 px width the box is
        // 540x540, and an 800x400 sticker scales by min(0.675, 1.35) to 540x270.
        gridView_sticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                System.out.println("###### position " + position);
                byte[] file;

                file = dataBaseCreation.RetrieveStickerImagesFromDB("season_sticker_" + position);
                Bitmap bitmap = resizeImageToNewSize(convertToBitmap(file), screenWidth / 2, screenWidth / 2);

                addStickerImage(bitmap);

                // Clears the sticker button's highlight and closes the grid whether or not
                // addStickerImage accepted the sticker.
                ResetColour(findViewById(R.id.season_stickers), false);
                stickerGridLayout.setVisibility(View.INVISIBLE);
            }
        });

        //  To Touch Frame ImageView

        frameImageView.setOnTouchListener(new View.OnTouchListener() {
            // Touching the frame clears sticker and text edit state and closes the text toolbar.
            // Returning false leaves the event unconsumed, so it can still go to views beneath the
            // frame.
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (textView != null)
                    textView.setControlItemsHidden(true);
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                ScrollViewInvisible();
                ColorChangeSubButtons();
                // ResetColour with true makes the add-text button's parent the tracked layout, and
                // setInVisibilityTextViewRelated then clears it, so the net result is no
                // highlighted bottom button.
                ResetColour(findViewById(R.id.add_text), true);
                setInVisibilityTextViewRelated();
                return false;
            }
        });

        // Publishes this instance through a static field of MyApplicationClass.
        MyApplicationClass.seasonAndProfilePicActivity = this;

        dialogViewWindow = new DialogView_Window(this);
        mViews1 = new ArrayList<View>();

        shadow_colors_scrollview = findViewById(R.id.shadow_colors);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);

        textshadowseekbar = findViewById(R.id.textshadowseekbar);
        textshadowseekbar.setVisibility(View.INVISIBLE);

        // Needs the layout in place, since it looks up each font button by id.
        setbuttonfont();

        textscrollview = findViewById(R.id.textscrollview);
        textcolorscrollview = findViewById(R.id.textcolorscrollview);
        textformatscrollview = findViewById(R.id.textformatscrollview);
        textfontscrollview = findViewById(R.id.textfontscrollview);

        textsizeseekbar = findViewById(R.id.textsizeseekbar);

        textcolor = findViewById(R.id.text_color);
        textalign = findViewById(R.id.text_format);
        textfont = findViewById(R.id.text_font);
        textsize = findViewById(R.id.text_size);
        text_shadow = findViewById(R.id.text_shadow);
        bold = findViewById(R.id.bold);
        underline = findViewById(R.id.underline);
        left_align = findViewById(R.id.left_Align);
        right_align = findViewById(R.id.right_align);
        center_align = findViewById(R.id.center_align);
        textcolor_text = findViewById(R.id.text_color_text);
        textalign_text = findViewById(R.id.text_format_text);
        textfont_text = findViewById(R.id.text_font_text);
        textsize_text = findViewById(R.id.text_size_text);
        text_shadow_text = findViewById(R.id.text_shadow_text);

        // ScrollViewInvisible reads the seekbars and scroll views, so it can only run after all of
        // them are found above.
        ScrollViewInvisible();

        textscrollview.setVisibility(View.INVISIBLE);

        // Adds a new text box. It closes the grids and text panels, opens the text toolbar and
        // deselects the current sticker and text box. Then it creates the box with default text,
        // font and colour, makes it the selected textView and centres it in root_Layout.
        AddTextBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridView.setVisibility(View.INVISIBLE);
                stickerGridLayout.setVisibility(View.INVISIBLE);

                ScrollViewInvisible();
                ColorChangeSubButtons();
                ResetColour(view, true);
                ResetTextRelatedColor(findViewById(R.id.text_color), false);
                textscrollview.setVisibility(View.VISIBLE);
                if (textView != null || mCurrentView != null) {

                    if (textView != null) {
                        textView.setControlItemsHidden(true);
                    }

                    if (mCurrentView != null) {
                        mCurrentView.setInEdit(false);
                    }
                }

                // Hides the size bar so the toolbar opens with no panel showing.
                if (textsizeseekbar.getVisibility() == View.VISIBLE)
                    textsizeseekbar.setVisibility(View.INVISIBLE);

                // Built with the application context, not the activity.
                final StickerTextView t = new StickerTextView(getApplicationContext());
                t.setText("Double tap to Edit");
                t.setTextColor(Color.BLACK);
                t.setShadowColor(Color.BLACK, 0);
                t.setTextSize(24);

                // The new box becomes textView before the seekbars are reset, so their listeners
                // act on it.
                textView = t;

                // If the size bar is at another value, this fires the size listener, which applies
                // text size 10 to the new box over the 24 set above. If the bar is already at 10,
                // no callback fires and 24 stays.
                textsizeseekbar.setProgress(10);
                // Every new box starts in the first font of the font list, and fontTypeface
                // follows it so the bold button compares against this face.
                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                t.setFontFace(fontTypeface, 0);
                t.setTextColor(Color.BLACK);

                t.setId(textIdCounter);
                textView.setId(textIdCounter);

                // Ids keep rising; deleting a box does not reuse its id.
                textIdCounter++;
                textViewCount++;
                // Shadow colour and width are taken from the new box; setting the shadow bar to
                // that width may fire its listener with the same colour.
                selectedShadowColor = t.getShadowColor();
                shadowWidth = t.getShadowWidth();
                textshadowseekbar.setProgress(shadowWidth);

                // Brings the alignment, underline and bold highlights in line with the new box.
                AlignmentsSetOriginal();

                t.setOperationListener(new StickerView.OperationListener() {
                    // Deleting a box lowers the count and closes the toolbar; textView is left as
                    // it was.
                    public void onDelete() {
                        textViewCount--;
                        ScrollViewInvisible();
                        ColorChangeSubButtons();
                        ResetColour(findViewById(R.id.add_text), true);
                        setInVisibilityTextViewRelated();
                    }

                    @RequiresApi(api = 21)
                    public void onEdit(final View.OnTouchListener listener) {
                        if (mCurrentView != null)
                            mCurrentView.setInEdit(false);

                        if (textView != null)
                            textView.setControlItemsHidden(true);
                        textscrollview.setVisibility(View.VISIBLE);

                        textView = t;
                        textView.setControlItemsHidden(false);

                        ResetColour(findViewById(R.id.add_text), true);
                        dialogViewWindow.setUpdateText(t);
                        AlignmentsSetOriginal();
                    }

                    // Moves this box to the end of mViews1 unless it is already last.
                    public void onTop(final View.OnTouchListener listener) {
                        int position = mViews1.indexOf(t);
                        if (position == mViews1.size() - 1) {
                            return;
                        }
                        StickerTextView item = (StickerTextView) mViews1.remove(position);
                        mViews1.add(mViews1.size(), item);
                    }

                    @RequiresApi(api = 21)
                    public void onClick(MotionEvent event) {
                        dialogViewWindow.setUpdateText(t);
                        dialogViewWindow.show();

                    }
                });

                // Each new text box is 400x400 px and centred.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(400, 400);
                // The rule centres the 400x400 box in root_Layout, so the box is part of what
                // getScreenShot draws.
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                root_Layout.addView(t, lp);
                // A new box starts with the bold and underline buttons not highlighted.
                bold.setBackgroundResource(R.color.button_default);
                underline.setBackgroundResource(R.color.button_default);
            }
        });

        // ScrollViewInvisible first hides every text panel, this palette included, so the check
        // below finds it INVISIBLE. The tap therefore opens the palette with this button
        // highlighted.
        textcolor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                } else {
                    if (textcolorscrollview.getVisibility() == View.INVISIBLE) {
                        ResetTextRelatedColor(view, true);
                        textcolorscrollview.setVisibility(View.VISIBLE);
                    } else {
                        ResetTextRelatedColor(view, false);
                        textcolorscrollview.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // The alignment panel is always made visible; its highlight follows the same check as the
        // other toolbar buttons.
        this.textalign.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                } else {
                    if (textformatscrollview.getVisibility() == View.INVISIBLE) {
                        ResetTextRelatedColor(view, true);
                    } else {
                        ResetTextRelatedColor(view, false);
                    }
                    textformatscrollview.setVisibility(View.VISIBLE);
                }
            }
        });

        // Font list, opened the same way as the colour palette.
        this.textfont.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                } else {
                    if (textfontscrollview.getVisibility() == View.INVISIBLE) {
                        ResetTextRelatedColor(view, true);
                        textfontscrollview.setVisibility(View.VISIBLE);
                    } else {
                        ResetTextRelatedColor(view, false);
                        textfontscrollview.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Size bar; ScrollViewInvisible and ColorChangeSubButtons have already hidden it by the
        // time the check runs.
        this.textsize.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                } else {
                    if (textsizeseekbar.getVisibility() == View.INVISIBLE) {
                        ResetTextRelatedColor(view, true);
                        textsizeseekbar.setVisibility(View.VISIBLE);
                    } else if (textsizeseekbar.getVisibility() == View.VISIBLE) {
                        textsizeseekbar.setVisibility(View.INVISIBLE);
                        ResetTextRelatedColor(view, false);
                    }
                }
            }
        });

        // Shadow colours and the shadow width bar open and close together.
        text_shadow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                } else {
                    if (shadow_colors_scrollview.getVisibility() == View.INVISIBLE) {
                        ResetTextRelatedColor(view, true);
                        shadow_colors_scrollview.setVisibility(View.VISIBLE);
                        textshadowseekbar.setVisibility(View.VISIBLE);
                    } else {
                        ResetTextRelatedColor(view, false);
                        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
                        textshadowseekbar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // The bar's progress is passed straight to setTextSize, so a progress of 30 gives size 30.
        // textSize records the value even when no box exists.
        this.textsizeseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textSize = progress;
                if (textView == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                } else {
                    if (textView != null) {
                        textView.setTextSize(progress);
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Progress is the shadow width, applied with the last colour from applyShadowColor;
        // shadowWidth keeps it for later colour picks.
        this.textshadowseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                shadowWidth = progress;
                if (textView == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                } else {
                    if (textView != null) {
                        textView.setShadowColor(selectedShadowColor, progress);
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Tints the track and thumb of both bars with the selection colour.
        this.textsizeseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        this.textsizeseekbar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        this.textshadowseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        this.textshadowseekbar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);

        // Starts with no alignment button highlighted.
        AlignButtons();


        // Thumbnails are decoded only when MainCategory reports no download in progress. Each task
        // clears its lists in onPreExecute on the main thread, fills them in the background, and
        // sets its grid's adapter in onPostExecute.
        if (!MainCategory.isReadingAndDownloadingImages) {
            ImagesConvertArrayToBitmap imagesConvertArrayToBitmap = new ImagesConvertArrayToBitmap();
            imagesConvertArrayToBitmap.execute();

            StickerImagesConvertArrayToBitmap stickerImagesConvertArrayToBitmap = new StickerImagesConvertArrayToBitmap();
            stickerImagesConvertArrayToBitmap.execute();

            // The frame grid is shown at once with the frames button highlighted; it gets its
            // filled adapter when the frame task finishes.
            gridView.setVisibility(View.VISIBLE);
            ResetColour(seasonFramesButton, true);
        }
    }

    /**
     * Adds a sticker view unless six already exist: stickerCount starts at 0, so adds at counts 0
     * through 5 succeed and a count of 6 refuses. The new view covers root_Layout, is appended to
     * mViews and becomes the edited sticker.
     */
    public void addStickerImage(Bitmap bitmap) {
        if (stickerCount > 5) {
            Toast.makeText(this, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
        } else {
            final StickerImageViewNew view = new StickerImageViewNew(getApplicationContext());

            view.setBitmap(bitmap);

            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");
            view.setOperationListener(new StickerImageViewNew.OperationListener() {
                // Deleting removes the view from both mViews and root_Layout, which frees a slot
                // under the limit.
                public void onDeleteClick() {
                    mViews.remove(view);
                    root_Layout.removeView(view);
                    stickerCount--;
                }

                // Moves edit state from the previous sticker to this one, brings it above its
                // siblings, and closes the text toolbar and its panels.
                public void onEdit(StickerImageViewNew sVView) {
                    if (textView != null)
                        textView.setControlItemsHidden(true);

                    mCurrentView.setInEdit(false);
                    mCurrentView = sVView;
                    mCurrentView.setInEdit(true);
                    // bringToFront reorders root_Layout's children, so this sticker draws above
                    // the other stickers and text boxes.
                    mCurrentView.bringToFront();

                    ScrollViewInvisible();
                    ColorChangeSubButtons();

                    textscrollview.setVisibility(View.INVISIBLE);
                    ResetColour(findViewById(R.id.season_stickers), false);
                }

                // Moves the sticker to the end of mViews unless it is already last.
                public void onTop(StickerImageViewNew sVView) {
                    int position = mViews.indexOf(sVView);
                    if (position == mViews.size() - 1) {
                        return;
                    }
                    View item = mViews.remove(position);
                    mViews.add(mViews.size(), item);
                }
            });
            // The sticker view fills root_Layout; StickerImageViewNew handles where the bitmap
            // sits inside it.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            root_Layout.addView(view, lp);

            mViews.add(view);

            // Hides the selected text box's controls and makes the new sticker the only one in
            // edit state.
            setCurrentEdit(view);

            stickerCount++;
        }
    }

    /**
     * Decodes a database blob. A null array throws when its length is read, and data the platform
     * can't decode gives null.
     */
    private static Bitmap convertToBitmap(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * Sets the photo's starting position and installs the gesture handling. The focus is the
     * centre of the given size, and the matrix scales the photo by mScaleFactor and shifts it so
     * its scaled centre lands on that focus. Example: a 1000x800 photo at scale 1 in season mode
     * gives focus (500, 400) and a shift of (0, 0); in profile mode the focus is (500, 500) and
     * the photo moves 100 px down.
     */
    public void RotatePanZoomHair(int getWidth, int getHeight) {

        float FX = getWidth / 2.0f;
        float FY = getHeight / 2.0f;

        mFocusX = FX;
        mFocusY = FY;

        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);

        //   ---------- start zooming image view

        zoomImageView.setOnTouchListener(this);

        float w = mImageWidth * mScaleFactor / 2;
        float h = mImageHeight * mScaleFactor / 2;

        final float mScaleFactor = this.mScaleFactor;
        // mMatrix is not reset here, so this builds on its start value; onCreate calls this method
        // once.
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        // The extra 0.3 scaling applies only to a scale already at or below 0.3; at the start
        // value of 1.0 it is skipped.
        if (this.mScaleFactor <= minScaleFactor) {
            this.mScaleFactor = 0.3f;
            mMatrix.postScale(0.3f, 0.3f);
        }

        final float mFocusX = this.mFocusX;
        final float mFocusY = this.mFocusY;
        // Shifting by focus minus half the scaled size puts the scaled centre on the focus,
        // because the scale is taken about the origin.
        mMatrix.postTranslate(mFocusX - w, mFocusY - h);

        zoomImageView.setImageMatrix(mMatrix);

        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - w) + "New Y:" + (mFocusY - h));

        //  --------- end zooming ImageView

        // Setup gesture detectors
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        // The detectors are created after the listener is installed. Touches arrive on the main
        // thread only after onCreate returns, so onTouch finds them set.
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    /**
     * Handles every event on the photo. It clears sticker and text edit state and lets each
     * detector update the shared fields through its listener. It then rebuilds the matrix from
     * scratch: scale, rotate about the scaled centre, and move that centre to the focus. Example:
     * a 1000x800 photo at scale 0.5 has its scaled centre at (250, 200); with focus (540, 960) it
     * moves by (290, 760), covering x 290 to 790 and y 760 to 1160 before rotation.
     */
    public boolean onTouch(View view, MotionEvent event) {
        if (mCurrentView != null)
            mCurrentView.setInEdit(false);
        if (textView != null)
            textView.setControlItemsHidden(true);
        // Let the gesture detectors inspect all events.
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        // In season mode, the bottom bar hides on finger down and comes back on finger up; other
        // actions leave it as it is.
        if (season)
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                bottomButtonLayout.setVisibility(View.INVISIBLE);
            else if (event.getAction() == MotionEvent.ACTION_UP) {
                bottomButtonLayout.setVisibility(View.VISIBLE);
            }

        float FocusX = mImageWidth * mScaleFactor / 2;
        float FocusY = mImageHeight * mScaleFactor / 2;
        // Resetting first means the transform depends only on the current fields, so rounding from
        // earlier events never accumulates in the matrix.
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, FocusX, FocusY);
        mMatrix.postTranslate(mFocusX - FocusX, mFocusY - FocusY);
        ((ImageView) view).setImageMatrix(mMatrix);
        ((ImageView) view).setAlpha(mAlpha);

        // Returning true claims the gesture, so this view keeps getting the move and up events
        // that the detectors need.
        return true;
    }

    /**
     * Returns a mirrored copy: type 1 flips top to bottom, type 2 left to right, and any other
     * type gives null. createBitmap applies the matrix to the whole bitmap and filters the result.
     */
    public Bitmap flip(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Fits a bitmap inside newWidth by newHeight while keeping its aspect ratio, scaling by the
     * smaller of the two ratios; larger images shrink and smaller ones grow. Only an exact size
     * match uses the given dimensions unchanged. Example: 2000x1000 into 1080x1740 gives ratios
     * 0.54 and 1.74, so 0.54 and a 1080x540 result.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int newWidth, int newHeight) {
        try {
            int width = bm.getWidth();
            int height = bm.getHeight();
            int flag = 0;
            if (height == newHeight) {
                if (width == newWidth)
                    flag = 1;
            }
            if (flag == 0) {
                float scaleFinal, scaleWidth = ((float) newWidth) / width;
                float scaleHeight = ((float) newHeight) / height;
                if (scaleWidth < scaleHeight) {
                    scaleFinal = scaleWidth;
                } else {
                    scaleFinal = scaleHeight;
                }
                // The int casts truncate, so a result can be a pixel short of the box.
                newHeight = (int) (height * scaleFinal);
                newWidth = (int) (width * scaleFinal);
            }
            // A null bitmap, or a size that truncates to 0 px, makes a call throw; the catch below
            // swallows it and the input is returned unchanged.
            bm = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
        } catch (Exception e) {

        }
        return bm;
    }

    /**
     * Draws root_Layout and everything inside it into a new ARGB_8888 bitmap of its measured size.
     * Failures, such as a zero measured size, are logged and give null.
     */
    public Bitmap getScreenShot() {
        RelativeLayout screenView = null;
        Bitmap bitmap = null;

        try {
            screenView = findViewById(R.id.root_Layout);
            // The root's own background is made transparent first, so only its content ends up in
            // the image.
            screenView.setBackgroundColor(Color.TRANSPARENT);

            bitmap = Bitmap.createBitmap(screenView.getMeasuredWidth(),
                    screenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screenView.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:"
                    + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Destroys the banner, recycles the bitmaps, clears the frame lists and the frames layout, and
     * deletes the cache directory. The sticker lists are not cleared here; the sticker task clears
     * them the next time it starts.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (baseBitmap != null) {
            baseBitmap.recycle();
            baseBitmap = null;
        }

        if (frameBitmap != null) {
            frameBitmap.recycle();
            frameBitmap = null;
        }
        if (spareBitmap != null) {
            spareBitmap.recycle();
            spareBitmap = null;
        }

        season_images.clear();
        season_Or_profile_bitmaps.clear();

        interstitialAd = null;
        RelativeLayout layout = findViewById(R.id.season_frames_layout);
        layout.removeAllViewsInLayout();

        //Clearing Cache Memory of App
        deleteCache(SeasonAndProfilePic.this);

        // Memory Clean
        Runtime.getRuntime().runFinalization();
        // Finalization and a collection are requested right after the bitmaps and lists are
        // released.
        Runtime.getRuntime().gc();

    }

    /**
     * Resumes the banner if one was created, and writes 0 through SharedPreferenceStore.setTime
     * again.
     */
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        new SharedPreferenceStore(SeasonAndProfilePic.this).setTime(0);

        Thread subscribeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                SubscribeClass subscribeClass = new SubscribeClass(SeasonAndProfilePic.this);
            }
        });

    }

    /**
     * The banner is paused before the activity's own pause handling runs.
     */
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * When MyApplicationClass reports a premium user on restart, the frame grid is redrawn and the
     * native ad button and banner are hidden. Each view is null-checked first.
     */
    protected void onRestart() {
        super.onRestart();
        new SharedPreferenceStore(SeasonAndProfilePic.this).setTime(0);
        if (MyApplicationClass.isSubscriptionPremiumUser){
            if (server_images_adapter!=null){
                server_images_adapter.notifyDataSetChanged();
            }
            if (nativeAdButton!=null) {
                nativeAdButton.clearAnimation();
                nativeAdButton.setVisibility(View.INVISIBLE);
            }
            if (bannerAdLayout!=null){
                bannerAdLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles taps from the text toolbar by view id: alignment, text colour, underline and bold.
     * Without a selected box, any id hides the panels and shows a toast.
     */
    public void onClick(final View view) {
        if(textView != null){
            switch (view.getId()) {

                // Alignment codes stored on the box are 3 for start, 2 for centre and 1 for end;
                // AlignmentsSetOriginal turns the same codes back into button highlights.
                case R.id.left_Align: {
                    if (textView == null)

                        break;

                    // AlignButtons clears all three highlights before the chosen one is set, so
                    // exactly one stays highlighted.
                    AlignButtons();

                    left_align.setBackgroundResource(R.drawable.gradient_selected);

                    textView.setText_Allignment(Gravity.START);
                    textView.setAllignmentIntValue(3);
                    break;
                }
                case R.id.center_align: {

                    if (textView == null)

                        break;

                    AlignButtons();

                    center_align.setBackgroundResource(R.drawable.gradient_selected);

                    textView.setText_Allignment(Gravity.CENTER);
                    textView.setAllignmentIntValue(2);
                    break;
                }
                case R.id.right_align: {

                    if (textView == null)

                        break;

                    AlignButtons();

                    right_align.setBackgroundResource(R.drawable.gradient_selected);

                    textView.setText_Allignment(Gravity.END);
                    textView.setAllignmentIntValue(1);
                    break;
                }
                // Each colour case sets one fixed text colour: the named ids use Color constants,
                // and the numbered ids parse a hex string.
                case R.id.green: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.GREEN);
                    break;
                }
                case R.id.black: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.BLACK);
                    break;
                }
                case R.id.blue: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.BLUE);
                    break;
                }
                case R.id.red: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.RED);
                    break;
                }
                case R.id.white: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.WHITE);
                    break;
                }
                case R.id.color1: {

                    if (textView == null)

                        break;

                    // Color.parseColor accepts #RRGGBB strings like these and throws for anything
                    // malformed.
                    textView.setTextColor(Color.parseColor("#8E388E"));
                    break;
                }
                case R.id.color2: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#7171C6"));
                    break;
                }
                case R.id.color3: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#8E8E38"));
                    break;
                }
                case R.id.color4: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#C67171"));
                    break;
                }
                case R.id.color5: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#FFA500"));
                    break;
                }
                case R.id.color6: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#2e9f83"));
                    break;
                }
                case R.id.color7: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#666633"));
                    break;
                }
                case R.id.color8: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#f9a825"));
                    break;
                }
                case R.id.color9: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#006699"));
                    break;
                }
                case R.id.color10: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#f58996"));
                    break;
                }
                case R.id.color11: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#900c3e"));
                    break;
                }
                case R.id.color12: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#FF8000"));
                    break;
                }
                case R.id.color13: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#F0E68C"));
                    break;
                }
                case R.id.color14: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#97E075"));
                    break;
                }
                case R.id.color15: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#FF83FA"));
                    break;
                }
                case R.id.color16: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#E6CEA8"));
                    break;
                }
                case R.id.color17: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#A56B46"));
                    break;
                }
                case R.id.color18: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#B55239"));
                    break;
                }
                case R.id.color19: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#FFAEB9"));
                    break;
                }
                case R.id.color20: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#8D4A43"));
                    break;
                }
                case R.id.color21: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#75E0A3"));
                    break;
                }
                case R.id.color22: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#91553D"));
                    break;
                }
                case R.id.color23: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#35ABE5"));
                    break;
                }
                case R.id.color24: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#E2BF88"));
                    break;
                }
                case R.id.color25: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#0E7C62"));
                    break;
                }
                case R.id.color26: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#5ADBED"));
                    break;
                }
                case R.id.color27: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#B7B7B7"));
                    break;
                }
                case R.id.color28: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#D435E5"));
                    break;
                }
                case R.id.color29: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#212121"));
                    break;
                }
                case R.id.color30: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#A035E5"));
                    break;
                }
                case R.id.color31: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#E5502E"));
                    break;
                }
                case R.id.color32: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#ef9a9a"));
                    break;
                }
                case R.id.color33: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#4a148c"));
                    break;
                }
                case R.id.color34: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#f8bbd0"));
                    break;
                }
                case R.id.color35: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#00e5ff"));
                    break;
                }
                case R.id.color36: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#b39ddb"));
                    break;
                }
                case R.id.color37: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#ffea00"));
                    break;
                }
                case R.id.color38: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#ff9800"));
                    break;
                }
                case R.id.color39: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#00c853"));
                    break;
                }
                case R.id.color40: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#f50057"));
                    break;
                }
                case R.id.color41: {

                    if (textView == null)

                        break;

                    textView.setTextColor(Color.parseColor("#80cbc4"));
                    break;
                }
                // The box receives the underline button together with the request.
                case R.id.underline: {

                    if (textView == null)

                        break;

                    textView.setUnderline(underline);
                    break;
                }
                // Bold is toggled by comparing the box's font type with fontTypeface by reference.
                // A match switches the box to bold and anything else switches it to normal;
                // boldState and the button highlight follow the choice.
                case R.id.bold: {
                    if (textView == null)

                        break;

                    if (textView.getFontType() == fontTypeface) {
                        textView.setFontFace(fontTypeface, Typeface.BOLD);
                        boldState = 1;
                        bold.setBackgroundResource(R.drawable.gradient_selected);
                        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");
                    } else {
                        textView.setFontFace(fontTypeface, Typeface.NORMAL);
                        boldState = 0;
                        bold.setBackgroundResource(R.color.button_default);
                        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");
                    }
                    break;
                }
            }
        }else {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the font of the tapped font button to the selected box. The new Typeface is stored
     * in fontTypeface, and bold is kept when boldState is 1. An id with no case leaves the font
     * unchanged.
     */
    public void settextfont(View view) {
        if (textView == null) {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.font0:
                if (textView == null)

                    break;

                // Each case loads its typeface from assets again on every tap. The path must match
                // the one in setbuttonfont, so the preview and the applied face agree.
                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                // A break after the bold call skips the normal call below, so only one of the two
                // runs.
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font3:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font4:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font5:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font6:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font7:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font8:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font9:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font10:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font11:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font12:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font13:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font14:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font15:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font16:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font17:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font18:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font19:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font20:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font21:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font22:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font23:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font24:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font26:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font27:
                if (textView == null)

                    break;

                // Asset paths are used exactly as written, spaces and all.
                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font28:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font29:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font30:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font31:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font32:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font33:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font34:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font36:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font37:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;

            case R.id.font38:
                if (textView == null)

                    break;

                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
                if (boldState == 1) {
                    textView.setFontFace(fontTypeface, Typeface.BOLD);
                    break;
                }
                textView.setFontFace(fontTypeface, Typeface.NORMAL);
                break;
        }
    }

    /**
     * Sets each font button's label in its own face as a preview. createFromAsset throws when an
     * asset is missing, and this runs during onCreate, so every path here must exist.
     */
    public void setbuttonfont() {
        TextView f0 = this.findViewById(R.id.font0);
        f0.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"));

        TextView f3 = this.findViewById(R.id.font3);
        f3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf"));

        TextView f4 = this.findViewById(R.id.font4);
        f4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF"));

        TextView f5 = this.findViewById(R.id.font5);
        f5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));

        TextView f6 = this.findViewById(R.id.font6);
        f6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF"));

        TextView f7 = this.findViewById(R.id.font7);
        f7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF"));

        TextView f8 = this.findViewById(R.id.font8);
        f8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));

        TextView f9 = this.findViewById(R.id.font9);
        f9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));

        TextView f10 = this.findViewById(R.id.font10);
        f10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF"));

        TextView f11 = this.findViewById(R.id.font11);
        f11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rage.TTF"));

        TextView f12 = this.findViewById(R.id.font12);
        f12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF"));

        TextView f13 = this.findViewById(R.id.font13);
        f13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF"));

        TextView f14 = this.findViewById(R.id.font14);
        f14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));

        TextView f15 = this.findViewById(R.id.font15);
        f15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF"));

        TextView f16 = this.findViewById(R.id.font16);
        f16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF"));

        TextView f17 = this.findViewById(R.id.font17);
        f17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF"));

        TextView f18 = this.findViewById(R.id.font18);
        f18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF"));

        TextView f19 = this.findViewById(R.id.font19);
        f19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF"));

        TextView f20 = this.findViewById(R.id.font20);
        f20.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF"));

        TextView f21 = this.findViewById(R.id.font21);
        f21.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF"));

        TextView f22 = this.findViewById(R.id.font22);
        f22.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF"));

        TextView f23 = this.findViewById(R.id.font23);
        f23.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF"));

        TextView f24 = this.findViewById(R.id.font24);
        f24.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));

        TextView f26 = this.findViewById(R.id.font26);
        f26.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"));

        TextView f27 = this.findViewById(R.id.font27);
        f27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf"));

        TextView f28 = this.findViewById(R.id.font28);
        f28.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf"));

        TextView f29 = this.findViewById(R.id.font29);
        f29.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF"));

        TextView f30 = this.findViewById(R.id.font30);
        f30.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));

        TextView f31 = this.findViewById(R.id.font31);
        f31.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF"));

        TextView f32 = this.findViewById(R.id.font32);
        f32.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));

        TextView f33 = this.findViewById(R.id.font33);
        f33.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF"));

        TextView f34 = this.findViewById(R.id.font34);
        f34.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"));

        TextView f36 = this.findViewById(R.id.font36);
        f36.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF"));

        TextView f37 = this.findViewById(R.id.font37);
        f37.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));

        TextView f38 = this.findViewById(R.id.font38);
        f38.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));
    }

    /**
     * Grid adapter over season_Or_profile_bitmaps. Item and id are both the position, which the
     * grid click handler turns back into a database key.
     */
    public class ImageAdapter extends BaseAdapter {
        LayoutInflater inflater;
        private Context con;

        public ImageAdapter(Context s) {
            inflater = null;
            con = s;
        }

        public int getCount() {
            return season_Or_profile_bitmaps.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled cell when given one, but looks its views up again and shrinks the
         * stored bitmap on every call. Season cells are half the screen width by half its height,
         * with thumbnails fitted in a quarter of each; profile cells are square. Example: on a
         * 1080x1920 screen a season cell is 540x960 and its thumbnail fits 270x480.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                inflater = (LayoutInflater) con.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.gridimagelist2, null);
            }
            // The holder is rebuilt on each call and is not stored on the cell.
            final Holder holder = new Holder();
            holder.layoutShape = convertView.findViewById(R.id.layout_shape);
            holder.imageView = convertView.findViewById(R.id.imageView1);
            holder.downloadSymbol = convertView.findViewById(R.id.new_image_download_symbol);
            holder.downloadSymbol.setVisibility(View.INVISIBLE);
            if (season) {
                holder.imageView.getLayoutParams().width = (screenWidth / 2);
                holder.imageView.getLayoutParams().height = (screenHeight / 2);


                // A null entry from a failed decode comes back null from the resize, and the cell
                // shows no image.
                holder.imageView.setImageBitmap(resizeImageToNewSize(season_Or_profile_bitmaps.get(position), screenWidth / 4, screenHeight / 4));
            } else {
                holder.imageView.getLayoutParams().width = (screenWidth / 2);
                holder.imageView.getLayoutParams().height = (screenWidth / 2);


                holder.imageView.setImageBitmap(resizeImageToNewSize(season_Or_profile_bitmaps.get(position), screenWidth / 4, screenWidth / 4));
            }

            return convertView;
        }

        public class Holder {
            RelativeLayout layoutShape;
            ImageView imageView, downloadSymbol;

        }
    }

    /**
     * Same scheme for stickers: square cells a third of the screen width, with thumbnails fitted
     * in a quarter of it. For example, cells are 360x360 and thumbnails 270x270 on a 1080 px wide
     * screen.
     */
    public class ImageAdapterSticker extends BaseAdapter {
        LayoutInflater inflater;
        private Context con;

        public ImageAdapterSticker(Context s) {
            inflater = null;
            con = s;
        }

        public int getCount() {
            return season_sticker_bitmap.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                inflater = (LayoutInflater) con.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.gridimagelist2, null);
            }
            final Holder holder = new Holder();
            holder.layoutShape = convertView.findViewById(R.id.layout_shape);
            holder.imageView = convertView.findViewById(R.id.imageView1);
            holder.downloadSymbol = convertView.findViewById(R.id.new_image_download_symbol);

            System.out.println("#### season_sticker_bitmap position " + position);

            holder.imageView.getLayoutParams().width = (screenWidth / 3);
            holder.imageView.getLayoutParams().height = (screenWidth / 3);
            holder.imageView.setImageBitmap(resizeImageToNewSize(season_sticker_bitmap.get(position), screenWidth / 4, screenWidth / 4));

            holder.downloadSymbol.setVisibility(View.INVISIBLE);

            return convertView;
        }

        public class Holder {
            RelativeLayout layoutShape;
            ImageView imageView, downloadSymbol;

        }
    }

    /**
     * Static task that loads frame thumbnails through the static fields. onPreExecute empties both
     * lists on the main thread, doInBackground decodes one blob per stored name, and onPostExecute
     * hands the adapter to the grid. Keys are built from the loop index, so frames are expected
     * under consecutive keys from 0.
     */
    public static class ImagesConvertArrayToBitmap extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {


            // Replaces the list with the names from the database; its size sets how many keys are
            // tried.
            season_images = dataBaseCreation.GetSeasonImageNames();
            for (int i = 0; i < season_images.size(); i++) {
                byte[] file;
                Bitmap bitmapImage;
                // season picks the season or profile table for each key.
                if (season) {
                    file = dataBaseCreation.RetrieveSeasonImagesFromDB("season_" + i);
                } else {
                    file = dataBaseCreation.RetrieveProfileImagesFromDB("profile_" + i);
                }

                // An undecodable blob adds null; the adapter's resize then returns null and that
                // cell stays empty.
                bitmapImage = convertToBitmap(file);
                season_Or_profile_bitmaps.add(bitmapImage);

                System.out.println("@@@@@@@@@@ season_Or_profile_bitmaps " + season_Or_profile_bitmaps.size());
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            season_images.clear();
            season_Or_profile_bitmaps.clear();
            System.out.println("@@@@@@@@@@ season_images.size " + season_images.size());
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void file) {
            // Runs on the main thread after loading, so the grid is handed the complete list.
            SeasonAndProfilePic.gridView.setAdapter(server_images_adapter);
            super.onPostExecute(file);
        }
    }

    /**
     * Sticker thumbnail task with the same three steps, using keys season_sticker_0 upward and the
     * sticker grid.
     */
    public class StickerImagesConvertArrayToBitmap extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            season_sticker_images = dataBaseCreation.GetSeasonStickerImageNames();
            System.out.println("@@@@@@@@@@ season_sticker_images DO INBACKGROUND ");
            for (int i = 0; i < season_sticker_images.size(); i++) {
                System.out.println("@@@@@@@@@@ season_sticker_images DO INBACKGROUND for loop INNER ");
                System.out.println("@@@@@@@@@@ season_sticker_images.size " + season_sticker_images.size() + " k " + i);
                // The key comes from the loop index, not from the name list.
                byte[] file = dataBaseCreation.RetrieveStickerImagesFromDB("season_sticker_" + i);

                Bitmap bitmapImage = convertToBitmap(file);
                season_sticker_bitmap.add(bitmapImage);

                System.out.println("@@@@@@@@@@ season_sticker_bitmap " + season_sticker_bitmap.size());
            }

            System.out.println("@@@@@@@@@@ season_sticker_images DO INBACKGROUND for loop OUT ");
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            season_sticker_images.clear();
            season_sticker_bitmap.clear();
            System.out.println("@@@@@@@@@@ season_sticker_images.size " + season_sticker_images.size());
        }

        @Override
        protected void onPostExecute(Void file) {
            super.onPostExecute(file);
            // Setting the adapter after loading makes the sticker grid show the filled list.
            SeasonAndProfilePic.gridView_sticker.setAdapter(imageAdapterSticker);
        }
    }

    /**
     * Hides every text sub-panel and both seekbars, but leaves the text toolbar itself open.
     */
    public void ScrollViewInvisible() {
        if (textsizeseekbar.getVisibility() == View.VISIBLE)
            textsizeseekbar.setVisibility(View.INVISIBLE);

        if (textshadowseekbar.getVisibility() == View.VISIBLE)
            textshadowseekbar.setVisibility(View.INVISIBLE);

        textcolorscrollview.setVisibility(View.INVISIBLE);
        textformatscrollview.setVisibility(View.INVISIBLE);
        textfontscrollview.setVisibility(View.INVISIBLE);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the size bar and clears the text toolbar highlight; with false, the button passed in
     * is not used.
     */
    public void ColorChangeSubButtons() {

        if (textsizeseekbar.getVisibility() == View.VISIBLE)
            textsizeseekbar.setVisibility(View.INVISIBLE);

        ResetTextRelatedColor(findViewById(R.id.text_color), false);
    }

    /**
     * Clears the highlight on all three alignment buttons.
     */
    public void AlignButtons() {
        this.left_align.setBackgroundResource(R.color.button_default);
        this.right_align.setBackgroundResource(R.color.button_default);
        this.center_align.setBackgroundResource(R.color.button_default);
    }

    /**
     * Opens a fresh dialog on the selected box, separate from the dialogViewWindow field that the
     * text box callbacks use.
     */
    public void showDialog() {
        DialogView_Window dialogViewWindow = new DialogView_Window(this);
        dialogViewWindow.updatedTextview = textView;
        dialogViewWindow.show();
    }

    public void showTextForEdit() {
        showDialog();
    }

    /**
     * Writes the bitmap as PNG to temp_img.png in the app's private Beauty directory, replacing
     * any earlier save. It returns the directory path, not the file path, matching how onCreate
     * reads image_Uri. Write errors are printed and the path is returned anyway.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);

            // The quality value has no effect for PNG, which is lossless.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return directory.getAbsolutePath();
    }

    /**
     * Hides the selected text box's controls and moves edit state to the given sticker, so at most
     * one sticker is in edit at a time.
     */
    private void setCurrentEdit(StickerImageViewNew svv) {
        if (this.textView != null) {
            this.textView.setControlItemsHidden(true);
        }
        if (this.mCurrentView != null) {
            this.mCurrentView.setInEdit(false);
        }
        this.mCurrentView = svv;
        this.mCurrentView.setInEdit(true);
    }

    /**
     * Stores name under isCommingfromPreviousActivity in the OnBackPressed preferences. apply
     * writes in the background, and commit then writes on this thread.
     */
    public void ShredPreferenceName(String name) {
        SharedPreferences prefs = getSharedPreferences(preferenceName, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("isCommingfromPreviousActivity", name);
        editor.apply();
        editor.commit();
    }

    /**
     * Keeps one bottom-bar button highlighted. With true, it clears the tracked parent layout,
     * then tracks and highlights the parent of button. With false, it only clears the tracked
     * layout and ignores button. The parent must be a RelativeLayout, or the cast throws.
     */
    public void ResetColour(View button, boolean buttonClicked) {
        if (buttonClicked) {
            if (colourButtonLayout != null)
                colourButtonLayout.setBackgroundResource(R.color.button_default);
            colourButtonLayout = (RelativeLayout) button.getParent();
            colourButtonLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (colourButtonLayout != null)
                colourButtonLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Same tracking for the text toolbar buttons, kept in textColorLayout.
     */
    public void ResetTextRelatedColor(View button, boolean buttonClicked) {
        if (buttonClicked) {
            if (textColorLayout != null)
                textColorLayout.setBackgroundResource(R.color.button_default);
            textColorLayout = (RelativeLayout) button.getParent();
            textColorLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (textColorLayout != null)
                textColorLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Sets the selected box's shadow colour from the tapped swatch and re-applies the current
     * width with a fixed offset of -2, -2. An unknown id returns without changes.
     */
    public void applyShadowColor(View v) {
        if (textView == null) {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
        } else {
            String colorHash = "";
            switch (v.getId()) {
                case R.id.shadow_color1:
                    colorHash = "#4CAF50";
                    break;

                case R.id.shadow_color2:
                    colorHash = "#2196F3";
                    break;

                case R.id.shadow_color3:
                    colorHash = "#00BCD4";
                    break;

                case R.id.shadow_color4:
                    colorHash = "#000000";
                    break;

                case R.id.shadow_color5:
                    colorHash = "#FFEB3B";
                    break;

                case R.id.shadow_color6:
                    colorHash = "#BDBDBD";
                    break;

                case R.id.shadow_color7:
                    colorHash = "#444444";
                    break;

                case R.id.shadow_color8:
                    colorHash = "#E91E63";
                    break;

                case R.id.shadow_color9:
                    colorHash = "#009688";
                    break;

                case R.id.shadow_color10:
                    colorHash = "#9C27B0";
                    break;

                case R.id.shadow_color11:
                    colorHash = "#3F51B5";
                    break;

                case R.id.shadow_color12:
                    colorHash = "#f9a825";
                    break;

                case R.id.shadow_color13:
                    colorHash = "#795548";
                    break;

                case R.id.shadow_color14:
                    colorHash = "#f58996";
                    break;

                case R.id.shadow_color15:
                    colorHash = "#FF5722";
                    break;

                default:
                    return;
            }
            // selectedShadowColor is kept for the width seekbar, which re-applies it.
            selectedShadowColor = Color.parseColor(colorHash);
            textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
        }
    }

    /**
     * Closes the text toolbar with all of its panels and seekbars, and clears the bottom-bar
     * highlight; the view passed is ignored because the flag is false.
     */
    public void setInVisibilityTextViewRelated() {
        textscrollview.setVisibility(View.INVISIBLE);
        textcolorscrollview.setVisibility(View.INVISIBLE);
        textformatscrollview.setVisibility(View.INVISIBLE);
        textfontscrollview.setVisibility(View.INVISIBLE);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
        textsizeseekbar.setVisibility(View.INVISIBLE);
        textshadowseekbar.setVisibility(View.INVISIBLE);
        ResetColour((RelativeLayout) findViewById(R.id.add_text).getParent(), false);

        System.out.println("%%%%%%%%%% textviewsCount " + textViewCount);

    }

    /**
     * Syncs the toolbar with textView. Alignment code 1, 2 or 3 highlights right, centre or left,
     * and any other code leaves all three clear. fontTypeface is taken from the box so the bold
     * button compares against that box's face. Both callers shown assign textView just before
     * calling.
     */
    public void AlignmentsSetOriginal() {
        this.right_align.setBackgroundResource(R.color.button_default);
        this.center_align.setBackgroundResource(R.color.button_default);
        this.left_align.setBackgroundResource(R.color.button_default);

        int textViewAlignment = textView.getAllignmentIntValue();
        switch (textViewAlignment) {
            case 1: {
                this.right_align.setBackgroundResource(R.drawable.gradient_selected);
                break;
            }
            case 2: {
                this.center_align.setBackgroundResource(R.drawable.gradient_selected);
                break;
            }
            case 3: {
                this.left_align.setBackgroundResource(R.drawable.gradient_selected);
                break;
            }
            default: {
                this.right_align.setBackgroundResource(R.color.button_default);
                this.center_align.setBackgroundResource(R.color.button_default);
                this.left_align.setBackgroundResource(R.color.button_default);
            }
        }
        if (this.textView != null) {
            this.fontTypeface = textView.getTypefaceFonts();
            // Underline is shown as on when getUnderlineFind returns 0; bold follows isBold.
            if (textView.getUnderlineFind() == 0) {
                this.underline.setBackgroundResource(R.drawable.gradient_selected);
            } else {
                this.underline.setBackgroundResource(R.color.button_default);
            }
            if (textView.isBold()) {
                this.bold.setBackgroundResource(R.drawable.gradient_selected);
            } else {
                this.bold.setBackgroundResource(R.color.button_default);
            }
        }
    }

    /**
     * Asks ActivityManager for the top running task and reports true when its top activity belongs
     * to another package. An empty task list counts as being in front.
     */
    public boolean isApplicationSentToBackground(final Context context) {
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
     * Back first closes any open grid or the native ad panel; only when none is open does it show
     * the exit confirmation. The default back handling is never called, so leaving goes through
     * the confirmation's yes button.
     */
    @Override
    public void onBackPressed() {
        if (gridView.getVisibility() == View.VISIBLE || nativeAdLayout.getVisibility() == View.VISIBLE || stickerGridLayout.getVisibility() == View.VISIBLE) {
            nativeAdLayout.setVisibility(View.INVISIBLE);
            gridView.setVisibility(View.INVISIBLE);
            stickerGridLayout.setVisibility(View.INVISIBLE);
            ResetColour(seasonFramesButton, false);
        } else {

            exitActivityLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When MyApplicationClass holds a preloaded native ad and builder, the ad is inflated into the
     * unified ad layout, filled by PopulateUnifiedNativeAdViewIcon together with the native ad
     * button, and placed in the placeholder, replacing earlier content; exceptions are swallowed.
     * Otherwise a load is requested through AdmobFullScreenAndNativeAds.
     */
    public void AdmobNativeAddLoadExit() {
        System.out.println("!!!!!!!!!!! ------------------------ ");

        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {

            try {


                final FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);

                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd3;
                if (unifiedNativeAd == null || frameLayout == null) {
                    return;
                }
                PopulateUnifiedNativeAdViewIcon populateUnifiedNativeAdView = new PopulateUnifiedNativeAdViewIcon(unifiedNativeAd, adView, nativeAdButton);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);
        }
    }

    /**
     * Subtracts each rotation delta from mRotationDegrees, which onTouch applies at its next
     * rebuild of the matrix.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds the finger movement to the focus, so the photo's centre follows the drag. Example: a
     * drag of (30, -20) px moves the focus from (540, 960) to (570, 940).
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            return true;
        }
    }

    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            mAlpha += detector.getShovePixelsDelta();
            if (mAlpha > 255) {
                mAlpha = 255;
            } else if (mAlpha < 0) {
                mAlpha = 0;
            }
            mAlpha = 255;
            return true;
        }
    }

    /**
     * Multiplies in each pinch factor, so changes compound: 1.0 times 1.2 then times 0.5 gives
     * 0.6. No limit is applied here.
     */
    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();

            return true;
        }
    }

    /**
     * Walks the view tree and sets the proxima face on each TextView, loading the asset once per
     * TextView. The catch sits inside each call, so a failure at one view is swallowed there and
     * the loop in its parent goes on with the next child.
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
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/proxima.OTF"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when any network listed by ConnectivityManager is in the CONNECTED state. It
     * returns false otherwise, or when the service or the list is missing.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();

            if (info != null) {
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
            }
        }
        return false;
    }
    //  ---------- Starting AdView

    private void loadBanner() {
        // Builds a default request, sizes the banner to the screen width and starts loading;
        // adView must already be created and attached.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get adaptive ad size and return for setting on the ad view.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp: for example, 1080 px at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    //  ---------- Ending AdView
}
