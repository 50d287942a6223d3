/*
 * Lets the user place a cut-out photo over a background, fade it, move, scale and rotate it by
 * touch, add image and text stickers, and finally save the composed canvas as a PNG whose folder
 * path goes back to the caller under "erase_image". The photo arrives as a folder path in the
 * "image_Uri" extra and is read from "temp_img.png" inside it. Backgrounds and sticker packs come
 * in two tiers: four drawables bundled as categoryName_1..4, and extra images listed by a remote
 * JSON file. DownloadImage stores those extras full-size in DBHelper and as thumbnails in
 * DB_for_Small_Images, then marks the category as downloaded in a SharedPreferences file named
 * after it. The shared fields categoryName, stickerMode, serverImageUrls and downloadedBitmaps
 * decide what the grid adapters show and what a grid tap does. Ads are set up only for users who
 * are online, not premium, and have stored consent.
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
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.FacebookAndAdmobAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.beauty.Common.ColorPic;
import com.dalladex.beauty.Common.DBHelper;
import com.dalladex.beauty.Common.DB_for_Small_Images;
import com.dalladex.beauty.Common.HttpHandler;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.dalladex.beauty.Utils.DialogView_Window;
import com.dalladex.beauty.Utils.MoveGestureDetector;
import com.dalladex.beauty.Utils.RotateGestureDetector;
import com.dalladex.beauty.Utils.ShoveGestureDetector;
import com.dalladex.beauty.Utils.StickerImageViewNew;
import com.dalladex.beauty.Utils.StickerTextView;
import com.dalladex.beauty.Utils.StickerView;
import com.daimajia.numberprogressbar.NumberProgressBar;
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
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own touch listener: RotatePanZoomHair attaches it to eraseImageView once the
 * canvas has been measured, and onTouch turns gestures into the image matrix.
 */
public class BgEraser extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Each tap on this button creates a new text sticker, centred on root_Relative.
     */
    public ImageButton AddTextBox;
    ImageButton eraserButton, backgroundsButton, doneButton, flipButton, bgColorButton, hideButton;
    ImageButton categoryImageButton, categoryCancelButton, backButton;
    ImageButton firstButton, secondButton, thirdButton, fourthButton;
    ImageButton dontClickButton;
    ImageView eraseImageView, bgImageView;
    TextView flip_text, categoryPackNameText;
    Button textStickersButton;
    public RelativeLayout Category_grid_layout, header_layout;
    RelativeLayout categoryAdsLayout, bgEraserLayout;
    LinearLayout bottomButtons, stickerCategoriesLayout, inbuiltImagesLayout;
    NumberProgressBar downloadProgressBar;
    GridView gridView;
    /**
     * Holds the most recently picked background or sticker bitmap. Backgrounds are replaced by a
     * copy scaled to the canvas, and the field is recycled in onDestroy.
     */
    Bitmap frameBitmap = null;
    ProgressDialog progressDialog;
    Animation pulseAnimation;
    Bitmap resizedBitmap;
    /////////////////////////////////////////////////////////
    // Admob Ads
    RelativeLayout nativeAdLayout;
    /**
     * Ad overlays: lottieAdLayout covers the screen while an interstitial waits to show, and
     * exitLayout is the exit confirmation panel that both back paths reveal.
     */
    RelativeLayout lottieAdLayout, bannerAdLayout, nativeAdNewLayout, exitLayout;
    ImageButton nativeAdButton;
    AdView bannerAdView;
    private FrameLayout adContainerView;
    //Admob interstitial
    InterstitialAd interstitialAd;
    /**
     * Static name of the most recently used category preferences file. GetSharepreference and
     * ShredPreferenceFirstTime overwrite it with categoryName on every call.
     */
    public static String MY_PREFERENCES;
    //Urls
    String jsonUrl = "http://203.0.113.7/beauty/jsonfile/beauty_bgeraser.json";

    /**
     * Name of the preferences file where ShredPreferenceName writes the
     * isCommingfromPreviousActivity flag when the user confirms leaving.
     */
    public static String preferenceName = "OnBackPressed";

    /**
     * Grid adapter for a downloaded category; it draws the decoded thumbnails held in
     * downloadedBitmaps.
     */
    public Imageshower download_after_show_adapter;
    /**
     * Grid adapter for a category that has not been downloaded; it previews the remote URLs in
     * serverImageUrls through Picasso.
     */
    private ImageAdapter server_images_adapter;

    /**
     * Opacity slider for the cut-out photo; onCreate gives it the range 0 to 255.
     */
    SeekBar fadeSeekBar;

    /**
     * Request code for the ColorPic screen; onActivityResult uses it to tell a colour result from
     * an eraser result.
     */
    public int COLOR_CODE = 30;
    /**
     * These three flags record which panel is open, so a second tap on the same bottom button
     * closes it. stickerMode also decides whether a grid tap adds a sticker or sets the
     * background.
     */
    boolean stickerCategoryOpen = false;
    boolean backgroundsOpen = false;
    boolean stickerMode = false;

    /**
     * True while eraseImageView shows originalBitmap, false while it shows the mirrored copy made
     * by flip.
     */
    boolean isOriginal = true;

    /////////////////////// ERASER //////////////////
    Bitmap sourceBitmap;
    /**
     * After a load, originalBitmap and sourceBitmap point to the same bitmap. The flip button
     * mirrors originalBitmap, and the eraser and done paths save sourceBitmap.
     */
    Bitmap originalBitmap;

    /**
     * Main-thread handler used for the short delays before saving, before un-highlighting buttons
     * and before refreshing the grid.
     */
    Handler handler = new Handler();
    DB_for_Small_Images smallImagesDb;
    DownloadImage downloadTask;
    ImagesConvertArrayToBitmap convertTask;
    DBHelper dbHelper;
    //progress bar and ad layout
    RelativeLayout downloadAndAdLayout;
    /**
     * Views of the download dialog: the banner image and download button are hidden once a
     * download starts and shown again by Download_Layout_Related.
     */
    ImageView categoryBannerImage;
    Button categoryDownloadButton;
    /**
     * Text edit dialog that opens when a text sticker is tapped.
     */
    DialogView_Window dialogWindow;

    //color_text_font
    public ImageButton text_shadow;
    public ImageButton textfont;
    public ImageButton textalign;
    public ImageButton textcolor;
    public ImageButton textsize;

    public ImageButton bold, underline, left_align, right_align, center_align;
    public TextView text_text, text_shadow_text,
            textcolor_text, textalign_text, textfont_text, textsize_text;
    /**
     * The image sticker in edit mode. setCurrentEdit assigns it whenever a sticker is added, and
     * nothing in this class sets it back to null.
     */
    public StickerImageViewNew mCurrentView;
    /**
     * The text sticker the text tools act on. It stays null until the first text is added, and
     * most text handlers show a "Please add text" toast and return while it is null.
     */
    public StickerTextView textView;
    public LinearLayout textscrollview, textformatscrollview;
    public HorizontalScrollView textcolorscrollview, textfontscrollview, shadow_colors_scrollview;
    /**
     * Shadow width last set from the shadow slider; applyShadowColor reuses it when the colour
     * changes.
     */
    public int shadowWidth = 0;

    /////////  TEXT FONT AND TEXT VALUES :-
    public SeekBar textsizeseekbar, textshadowseekbar;

    /////////////////////////////////////////////////////////////////////////////////////////////
    //global

    int screenWidth, screenHeight;
    /**
     * Screen density, used to turn the 16 dp thumbnail margin and the 120 dp bottom reserve into
     * pixels.
     */
    float density;
    /**
     * Grid cell size: a quarter of the screen minus 16 dp. Background cells are thumbWidth by
     * thumbHeight, and all other categories use square thumbWidth cells.
     */
    int thumbWidth, thumbHeight;
    /**
     * Measured size of root_Relative. The pre-draw listener in imageInitilizationAndSetToImageView
     * sets it, and it stays 0 until that listener runs.
     */
    int canvasWidth, canvasHeight;

    String categoryName;
    /**
     * Category image names read back from a database. onPostExecute compares their count with the
     * URL count to decide whether a download succeeded.
     */
    ArrayList catNames = new ArrayList();
    //server related / parsing
    private String TAG = HairStyles.class.getSimpleName();
    /**
     * Remote image URLs for the current category, filled by GetImgaes. The URL at index i is saved
     * full-size as categoryName+i and as a thumbnail under categoryName+(i+4).
     */
    ArrayList serverImageUrls = new ArrayList();
    /**
     * Decoded thumbnails for the current downloaded category. The first four positions are the
     * bundled images and the rest are server images, which is the order the grid click handler
     * expects.
     */
    ArrayList downloadedBitmaps = new ArrayList();
    /**
     * Number of URLs the last GetImgaes run parsed.
     */
    int serverCount = 0;

    /**
     * The composed canvas holding the background view, the cut-out view and every sticker.
     * getScreenShot draws this layout to make the saved result. It is static, so it refers to the
     * layout of the latest instance.
     */
    public static RelativeLayout root_Relative;

    /**
     * Typeface of the selected text. The bold toggle compares the sticker's font with it, and
     * settextfont and AlignmentsSetOriginal keep it in step with the sticker.
     */
    Typeface currentTypeface = Typeface.DEFAULT;

    /**
     * Last value from the text size slider; the slider listener applies it to the selected text
     * right away.
     */
    int textSize = 10;

    /**
     * onCreate fills indexList with the integers from startIndex to maxIndex, which gives 52
     * entries.
     */
    int startIndex = 1;
    ArrayList indexList = new ArrayList();
    /**
     * The activity itself, used wherever a Context is needed before or outside callbacks.
     */
    Context appContext = BgEraser.this;
    /**
     * Number of image stickers on the canvas. addStickerImage refuses once this is above 5, so at
     * most six stickers exist at a time.
     */
    int stickerCount = 0;
    /**
     * Request code for the Eraser screen; the erased image comes back to onActivityResult under
     * this code.
     */
    private int ERASE_IMAGE_URI = 81;

    /**
     * Image matrix of eraseImageView. onTouch rebuilds it from scratch on every event from the
     * scale, rotation and focus fields.
     */
    private Matrix mMatrix = new Matrix();

    /**
     * The four gesture detectors are created in RotatePanZoomHair and fed every touch event in
     * onTouch; their listeners update the fields below.
     */
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;

    /**
     * Current zoom of the cut-out photo. It starts at 0.6 and ScaleListener multiplies it by each
     * pinch step.
     */
    private float mScaleFactor = .6f;
    /**
     * Lower zoom bound, checked only once, when RotatePanZoomHair sets up the first matrix.
     */
    private float minScaleFactor = .3f;
    private float mRotationDegrees = 0.f;
    /**
     * Size of the displayed source bitmap. It is used to find the scaled image centre that
     * rotation pivots around and that is moved to the focus point.
     */
    private int mImageHeight, mImageWidth;

    /**
     * Canvas point where the scaled image centre is drawn. It starts at the canvas centre, and
     * MoveListener keeps it inside 0..canvasWidth and 0..canvasHeight.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Alpha given to the cut-out view, derived from the opacity slider and applied again on every
     * touch.
     */
    private int mAlpha = 255;

    /**
     * mViews1 is the order list the text stickers' onTop reorders; mViews holds image stickers in
     * the order they were added, and their onTop moves one to the end.
     */
    private ArrayList<View> mViews1;
    private ArrayList<View> mViews;
    int stickerSize;
    Bitmap cachedBitmap = null;
    String stickerCategory;
    String stickerPrefix;
    int maxIndex;

    /**
     * Cleared only when the user confirms exit, just before finish.
     */
    boolean isAppActive = true;
    boolean isTouched = false;

    /**
     * Builds the whole screen in order: window flags, exit dialog, ads, screen metrics, views and
     * the source image, then slider, grid and text-tool listeners. buttonInitialization must come
     * before imageInitilizationAndSetToImageView, because the latter uses root_Relative and the
     * image views it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to be called before setContentView, or the platform throws; the
        // flags then make the window fullscreen without a title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bg_eraser);

        // Sets a static flag on MainCategory that marks this screen as the active editor.
        MainCategory.he_is_bgEraser = true;

        // Resets the stored time value to 0. onResume and onRestart do the same each time the
        // screen comes back.
        SharedPreferenceStore testTime = new SharedPreferenceStore(this);
        testTime.setTime(0);

        bgEraserLayout = findViewById(R.id.bgeraser_layout);
        // Gives every TextView in the layout the bundled proxima font before any listener is
        // attached.
        overrideFonts(appContext, bgEraserLayout);
        exitLayout = findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);

        // The first bindings of the exit panel's yes/no buttons. backButton's handler later
        // replaces them with versions that also clear the back button highlight.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                isAppActive = false;
                // Records in the OnBackPressed preferences that the user left this screen, then
                // closes it.
                ShredPreferenceName("true");
                finish();
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        ///////ads

        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);

        // The native ad views are looked up inside a try, so a layout that lacks one of them
        // leaves the ad button unbound instead of crashing onCreate.
        try {
            nativeAdLayout = findViewById(R.id.native_ad_layout);
            nativeAdLayout.setVisibility(View.INVISIBLE);
            nativeAdButton = findViewById(R.id.native_ad_new);
            nativeAdNewLayout = findViewById(R.id.native_ad_new_layout);
            nativeAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The native ad panel opens only when a network is connected, the user is not
                    // premium and the application class reports a loaded native ad; otherwise a
                    // toast explains why.
                    if (isConnectingToInternet()) {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {
                            nativeAdLayout.setVisibility(View.INVISIBLE);
                        } else if (MyApplicationClass.native_ad_loaded) {
                            nativeAdLayout.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(BgEraser.this, "Ad is not loaded", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Building an AdmobFullScreenAndNativeAds with this activity is the only
                    // effect of this line; the instance is not kept. Both close buttons do the
                    // same.
                    new AdmobFullScreenAndNativeAds(BgEraser.this);
                    nativeAdLayout.setVisibility(View.INVISIBLE);
                }
            });

            findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AdmobFullScreenAndNativeAds(BgEraser.this);
                    nativeAdLayout.setVisibility(View.INVISIBLE);
                }
            });

        } catch (Exception e) {
        }

        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        // Ads are set up only when online and not premium. Premium users get the ad button and
        // banner hidden, and offline users get a toast.
        if (isConnectingToInternet()) {
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                // Initialize the Mobile Ads SDK.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

                // A null consent preferences object means consent has not been asked yet, so the
                // else branch starts AdmobConsent instead of loading ads. A stored false skips all
                // ad setup.
                if (AdmobConsent.sharedPreferences_consent != null) {
                    boolean isConsentTrue = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                    if (isConsentTrue) {
                        try {
                            lottieAdLayout.setVisibility(View.VISIBLE);
                            // Reuses an interstitial that the application class loaded earlier;
                            // this screen does not load one itself.
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                            if (interstitialAd != null) {

                                // Shows the interstitial after 2 seconds, and only if the app is
                                // still in the foreground, so it does not appear over another app.
                                // The overlay is hidden in either case.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (interstitialAd != null && !isApplicationSentToBackground(BgEraser.this)) {
                                            interstitialAd.show(BgEraser.this);
                                            MyApplicationClass.App_Open_Ads_MainActivity = true;
                                        }
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                    }
                                }, 2000);

                                // The callbacks are set now, before the delayed show runs.
                                // Dismissal and show failure both hide the overlay, request fresh
                                // ads and clear App_Open_Ads_MainActivity.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        new AdmobFullScreenAndNativeAds(BgEraser.this);
                                        Log.d("TAG", "The ad was dismissed.");
                                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        new AdmobFullScreenAndNativeAds(BgEraser.this);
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
                                lottieAdLayout.setVisibility(View.INVISIBLE);
                                new AdmobFullScreenAndNativeAds(this);
                            }
                        } catch (Exception e) {
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                        }

                        // Adaptive banner: the AdView is created in code, given its unit id and
                        // placed in the container before loadBanner sets its size and requests an
                        // ad.
                        adContainerView = findViewById(R.id.banner_ad_adapting);

                        // Create an AdView and set the ad unit ID on it.
                        bannerAdView = new AdView(this);
                        bannerAdView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                        adContainerView.addView(bannerAdView);

                        loadBanner();
                        //admob NativeAds
                        AdmobNativeAddLoadExit();

                        // The pulsing animation draws attention to the native ad button.
                        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
                        nativeAdNewLayout.startAnimation(pulseAnimation);
                        nativeAdButton.setVisibility(View.VISIBLE);
                        bannerAdLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    AdmobConsent admobConsent = new AdmobConsent(this);
                }

            } else {
                nativeAdButton.setVisibility(View.INVISIBLE);
                bannerAdLayout.setVisibility(View.GONE);
                nativeAdNewLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }


        // Raw screen size in pixels; the thumbnail size and the fit box for the source image are
        // derived from it.
        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
        screenHeight = appContext.getResources().getDisplayMetrics().heightPixels;
        density = appContext.getResources().getDisplayMetrics().density;

        // For example, 1080 by 1920 pixels at density 3 gives thumbWidth 270 - 48 = 222 and
        // thumbHeight 480 - 48 = 432.
        thumbWidth = (screenWidth / 4) - ((int) (16 * density));
        thumbHeight = (screenHeight / 4) - ((int) (16 * density));
        System.out.println("@@@@@ img_width " + thumbWidth + " img_height " + thumbHeight);

        // Looks up the views, then loads the source image; the second call depends on views the
        // first one found.
        buttonInitialization();
        imageInitilizationAndSetToImageView();

        // Each tap switches between originalBitmap and a new horizontally mirrored copy (flip type
        // 2). Mirroring always starts from the original, so two taps bring back the first picture.
        // It does nothing until an image is shown.
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eraseImageView.getDrawable() == null) {
                    return;
                }

                if (isOriginal) {
                    isOriginal = false;

                    eraseImageView.setImageBitmap(flip(originalBitmap, 2));
                    flipButton.setImageResource(R.drawable.flip_2);
                } else {
                    isOriginal = true;
                    eraseImageView.setImageBitmap(originalBitmap);
                    flipButton.setImageResource(R.drawable.flip);

                }
            }
        });


        // Highlights the back button and opens the exit panel. It rebinds yes/no so both paths
        // also clear that highlight; yes also marks the preference and finishes.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ResetColour(v, true);
                exitLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitLayout.setVisibility(View.INVISIBLE);

                        ResetColour(v, false);

                        isAppActive = false;
                        ShredPreferenceName("true");
                        finish();
                    }
                });

                findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitLayout.setVisibility(View.INVISIBLE);
                        ResetColour(v, false);
                    }
                });
            }
        });
        //SeekBar ..............


        fadeSeekBar.setMax(255);
        // The slider starts fully opaque, matching the initial mAlpha of 255.
        fadeSeekBar.setProgress(255);
        fadeSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), android.graphics.PorterDuff.Mode.SRC_IN);

        fadeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), android.graphics.PorterDuff.Mode.SRC_IN);


        // Maps progress 0..255 to alpha (progress / 2) + 125 with integer division: 0 gives 125,
        // 100 gives 175 and 255 gives 252. The photo therefore never fades below about half
        // opacity.
        fadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAlpha = (progress / 2) + 125;
                eraseImageView.setAlpha(mAlpha);
                System.out.println(".....333......." + progress + " alpha " + mAlpha);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Creates both grid adapters, both image databases and the grid tap handler; this must run
        // before any category can be opened.
        serverImageDownloadingAndSetting();

        // Registers this activity in a static field of the application class.
        MyApplicationClass.bgEraserActivity = BgEraser.this;
        dialogWindow = new DialogView_Window(BgEraser.this);

        mViews1 = new ArrayList<>();
        mViews = new ArrayList<>();

        stickerSize = canvasWidth / 6;
        maxIndex = 52;
        stickerCategory = "sticker";
        stickerPrefix = "sticker_";


        // Adds 1 through 52 to indexList, so it ends up with 52 entries.
        for (int i = startIndex; i <= maxIndex; i++) {

            indexList.add(i);
            System.out.println("!!!!!!!!!! size " + indexList.size() + " no " + i);
        }

        // Shadow colour strip and shadow slider start hidden and appear only through the shadow
        // button.
        shadow_colors_scrollview = findViewById(R.id.shadow_colors);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
        textshadowseekbar = findViewById(R.id.textshadowseekbar);
        textshadowseekbar.setVisibility(View.INVISIBLE);


        //setTextButtonFont......................
        setbuttonfont();
        // Text toolbar (textscrollview) and its panels: colour strip, format row, font strip and
        // size slider.
        textscrollview = ((LinearLayout) findViewById(R.id.textscrollview));
        textcolorscrollview = findViewById(R.id.textcolorscrollview);
        textformatscrollview = ((LinearLayout) findViewById(R.id.textformatscrollview));
        textfontscrollview = findViewById(R.id.textfontscrollview);
        textsizeseekbar = ((SeekBar) findViewById(R.id.textsizeseekbar));

        // Top buttons
        textcolor = ((ImageButton) findViewById(R.id.text_color));
        textalign = findViewById(R.id.text_format);
        textfont = findViewById(R.id.text_font);
        textsize = findViewById(R.id.text_size);
        text_shadow = findViewById(R.id.text_shadow);

        ///Buttons....... Bottom................
        bold = findViewById(R.id.bold);
        underline = findViewById(R.id.underline);
        left_align = findViewById(R.id.left_Align);
        right_align = findViewById(R.id.right_align);
        center_align = ((ImageButton) findViewById(R.id.center_align));

        // TextName
        textcolor_text = (TextView) findViewById(R.id.text_color_text);
        textalign_text = findViewById(R.id.text_format_text);
        textfont_text = findViewById(R.id.text_font_text);
        textsize_text = findViewById(R.id.text_size_text);
        text_shadow_text = findViewById(R.id.text_shadow_text);


        // All text panels and the text toolbar start hidden until text is added.
        ScrollViewInvisible();
        textscrollview.setVisibility(View.INVISIBLE);
        // Adds a text sticker. It hides the open panels, deselects any current text or image
        // sticker, builds a StickerTextView with default text, the ALGER font, black colour, size
        // 24 and no shadow, makes it the current text, syncs the toolbar and sliders, and adds it
        // centred on the canvas.
        AddTextBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v1) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                ResetColour(v1, true);

                ResetTextRelatedColor(findViewById(R.id.text_color), false);
                Category_grid_layout.setVisibility(View.INVISIBLE);
                header_layout.setVisibility(View.VISIBLE);

                textscrollview.setVisibility(View.VISIBLE);
                if ((textView != null) || (mCurrentView != null)) {
                    if (textView != null) {
                        textView.setControlItemsHidden(true);
                    }
                    if (mCurrentView != null) {
                        mCurrentView.setInEdit(false);
                    }

                }
                if (textsizeseekbar.getVisibility() == View.VISIBLE) {
                    textsizeseekbar.setVisibility(View.INVISIBLE);
                }

                // textSticker and textView refer to the same new object from here on, so setting
                // the id on each writes the same value twice.
                final StickerTextView textSticker = new StickerTextView(getApplicationContext());
                textSticker.setText("Double tap to Edit");
                textSticker.setTextColor(Color.BLACK);
                textSticker.setShadowColor(Color.BLACK, 0);
                textSticker.setTextSize(24);
                textView = textSticker;

                // currentTypeface must match the sticker's font so the bold toggle in onClick
                // compares against it.
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                textSticker.setFontFace(currentTypeface, 0);

                textSticker.setTextColor(Color.BLACK);
                // textIdCounter supplies a new id for each text sticker, and textViewCount counts
                // the ones still on screen; onDelete decrements it.
                textSticker.setId(textIdCounter);
                textView.setId(textIdCounter);
                textIdCounter++;
                textViewCount++;

                // Carries the new sticker's shadow colour and width into the fields the shadow
                // slider and colour strip use.
                selectedShadowColor = textSticker.getShadowColor();
                shadowWidth = textSticker.getShadowWidth();
                AlignmentsSetOriginal();
                // These setProgress calls fire the slider listeners. Because textView is already
                // the new sticker, the size listener calls setTextSize(24) on it and the shadow
                // listener sets shadow width 0.
                textsizeseekbar.setProgress(24);
                textshadowseekbar.setProgress(0);

                textSticker.setOperationListener(new StickerView.OperationListener() {

                    // A tap on the sticker opens the edit dialog bound to this sticker.
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(MotionEvent event) {
                        dialogWindow.setUpdateText(textSticker);
                        dialogWindow.show();
                    }

                    // Entering edit mode makes this sticker the current text. It hides the image
                    // sticker's edit state and the previous text's controls, then syncs alignment,
                    // bold, underline, size and shadow controls from the sticker.
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onEdit(View.OnTouchListener sticker1) {
                        if (mCurrentView != null) {
                            mCurrentView.setInEdit(false);
                        }
                        if (textView != null) {
                            textView.setControlItemsHidden(true);
                        }
                        textscrollview.setVisibility(View.VISIBLE);

                        textView = textSticker;
                        textView.setControlItemsHidden(false);
                        ResetColour(findViewById(R.id.text), true);
                        dialogWindow.setUpdateText(textSticker);
                        AlignmentsSetOriginal();
                        textsizeseekbar.setProgress(textView.getTextSize());
                        textshadowseekbar.setProgress(textView.getShadowWidth());
                    }

                    // Moves the sticker to the end of mViews1. It returns early when the sticker
                    // is already last.
                    @Override
                    public void onTop(View.OnTouchListener sticker) {
                        int position = mViews1.indexOf(textSticker);
                        if (position == mViews1.size() - 1) {
                            return;
                        }
                        StickerTextView mview = (StickerTextView) mViews1.remove(position);
                        mViews1.add(mViews1.size(), mview);
                    }

                    // After a delete the text tools are hidden and their highlights cleared;
                    // textViewCount keeps track of how many text stickers remain.
                    @Override
                    public void onDelete() {
                        textViewCount--;
                        ScrollViewInvisible();
                        ColorChangeSubButtons();
                        ResetColour(findViewById(R.id.text), true);
                        setInVisibilityTextViewRelated();
                    }
                });


                // 400 by 400 pixel box centred in the canvas.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(400, 400);
                params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

                root_Relative.addView(textSticker, params1);
                // A fresh sticker is neither bold nor underlined, so both toggle highlights are
                // cleared.
                bold.setBackgroundResource(R.color.button_default);
                underline.setBackgroundResource(R.color.button_default);
            }
        });


        // top buttons
        textcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (textcolorscrollview.getVisibility() == View.INVISIBLE) {
                    ResetTextRelatedColor(v, true);
                    textcolorscrollview.setVisibility(View.VISIBLE);

                } else {
                    ResetTextRelatedColor(v, false);
                    textcolorscrollview.setVisibility(View.INVISIBLE);
                }

            }
        });
        // Opens the format row with bold, underline and alignment. ScrollViewInvisible hides the
        // other panels first, and without a selected text it shows a toast and returns.
        textalign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The highlight follows the row's state before this tap, but the row itself is
                // made visible either way.
                if (textformatscrollview.getVisibility() == View.INVISIBLE) {
                    ResetTextRelatedColor(v, true);
                } else {
                    ResetTextRelatedColor(v, false);
                }
                textformatscrollview.setVisibility(View.VISIBLE);

            }
        });
        textfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (textfontscrollview.getVisibility() == View.INVISIBLE) {
                    ResetTextRelatedColor(v, true);
                    textfontscrollview.setVisibility(View.VISIBLE);

                } else {
                    ResetTextRelatedColor(v, false);
                    textfontscrollview.setVisibility(View.INVISIBLE);
                }

            }
        });
        textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Toggles the size slider together with the size button highlight.
                if (textsizeseekbar.getVisibility() == View.INVISIBLE) {
                    textsizeseekbar.setVisibility(View.VISIBLE);
                    ResetTextRelatedColor(v, true);
                } else if (textsizeseekbar.getVisibility() == View.VISIBLE) {
                    ResetTextRelatedColor(v, false);
                    textsizeseekbar.setVisibility(View.INVISIBLE);

                }

            }
        });
        text_shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                if (textView == null) {
                    Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shows or hides the shadow colour strip and shadow width slider together.
                if (shadow_colors_scrollview.getVisibility() == View.INVISIBLE) {
                    ResetTextRelatedColor(v, true);
                    shadow_colors_scrollview.setVisibility(View.VISIBLE);
                    textshadowseekbar.setVisibility(View.VISIBLE);

                } else {
                    ResetTextRelatedColor(v, false);
                    shadow_colors_scrollview.setVisibility(View.INVISIBLE);
                    textshadowseekbar.setVisibility(View.INVISIBLE);

                }
            }
        });
        //SeekBar

        textsizeseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores progress as textSize and applies it straight to the selected sticker;
                // without a sticker it hides the panels and shows a toast.
                textSize = progress;
                if (textView == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (textView != null) {
                    textView.setTextSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        textshadowseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress becomes the shadow width. It is applied with the colour last chosen in
                // applyShadowColor, or with the sticker's own colour when no colour has been
                // picked since the text was added.
                shadowWidth = progress;
                if (textView == null) {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (textView != null) {
                    textView.setShadowColor(selectedShadowColor, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Tints both text sliders in the app's selection colour, like the opacity slider.
        textsizeseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), android.graphics.PorterDuff.Mode.SRC_IN);
        textsizeseekbar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), android.graphics.PorterDuff.Mode.SRC_IN);

        textshadowseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), android.graphics.PorterDuff.Mode.SRC_IN);
        textshadowseekbar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), android.graphics.PorterDuff.Mode.SRC_IN);

        //Set align image default
        AlignButtons();
    }

    /**
     * Resumes the banner if one was created, and resets the stored time as onCreate does.
     */
    @Override
    public void onResume() {
        super.onResume();

        //banner ad
        if (bannerAdView != null) {
            bannerAdView.resume();
        }

        SharedPreferenceStore testTime = new SharedPreferenceStore(this);
        testTime.setTime(0);

        // The thread is created but never started
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                SubscribeClass subscribeClass = new SubscribeClass(BgEraser.this);
            }
        });
    }

    /**
     * Pauses the banner before the activity itself pauses, the order the ads SDK expects.
     */
    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }


    /**
     * Releases the banner, recycles the bitmaps this screen kept, empties the lists, removes all
     * views from the root layout, deletes the whole app cache directory and asks the runtime to
     * collect garbage.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }


        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (resizedBitmap != null) {
            resizedBitmap.recycle();
            resizedBitmap = null;
        }
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        if (frameBitmap != null) {
            frameBitmap.recycle();
            frameBitmap = null;
        }
        // Clearing the lists drops the references to the grid thumbnails and URLs.
        downloadedBitmaps.clear();
        serverImageUrls.clear();
        catNames.clear();

        interstitialAd = null;

        RelativeLayout layout = findViewById(R.id.bgeraser_layout);
        layout.removeAllViewsInLayout();
        // deleteCache also removes files other screens may have put in the app cache directory.
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Deletes a file or a directory tree depth-first: children first, then the directory itself.
     * It stops and returns false at the first child that cannot be deleted, and returns false for
     * null or for a path that is neither a file nor a directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                    return false;
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Deletes the app cache directory through deleteDir. Any exception is swallowed and the
     * boolean result is ignored.
     */
    public static void deleteCache(Context context) {
        try {

            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {

        }
    }

    /**
     * Reads the whole response at the URL into memory in 4 KiB chunks until read reports no more
     * data, closing the stream in finally. It returns null on IOException. A null URL throws
     * NullPointerException here instead, which DownloadImage's own catch absorbs.
     */
    private byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Read all the bytes from the url
            byte[] chunk = new byte[4096];
            int bytesRead;
            InputStream stream = toDownload.openStream();
            try {
                while ((bytesRead = stream.read(chunk)) > 0) {
                    outputStream.write(chunk, 0, bytesRead);
                }
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outputStream.toByteArray();
    }

    /**
     * Returns a new bitmap of the same size mirrored by a -1 scale: type 1 flips top to bottom,
     * type 2 flips left to right, and any other type returns null. The source bitmap is left
     * unchanged.
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix for transformation
        Matrix matrix = new Matrix();

        // if vertical
        if (type == 1) {
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if (type == 2) {
            matrix.preScale(-1.0f, 1.0f);
            // if unknown type
        } else {
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    //##################--FOR ADS--########################################

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // The ad width in dp is the screen width in pixels divided by density; for example, 1080
        // pixels at density 3 gives 360 dp, which the SDK turns into an anchored adaptive banner
        // size.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Needs bannerAdView to have its unit id and to be attached first; it sets the adaptive size,
     * then sends a default ad request.
     */
    private void loadBanner() {

        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Set the ad size on the AdView.
        AdSize adSize = getAdSize();
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
    }

    /**
     * Walks the view tree recursively and gives every TextView, buttons included, a new proxima
     * typeface from assets. Each call has its own try, so a failure inside one child ends only
     * that branch, not the whole walk.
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

    //checking the network connection.........
    public boolean isConnectingToInternet() {
        // Returns true as soon as any network the ConnectivityManager reports is in the CONNECTED
        // state, and false when there is no manager, no network info, or none connected.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    /**
     * Creates the two adapters and both databases, and binds the grid tap handler. The handler
     * branches first on whether the current category is downloaded, then on stickerMode, then on
     * position.
     */
    public void serverImageDownloadingAndSetting() {

        ////////ADAPTER SETTING
        server_images_adapter = new ImageAdapter(this);
        // Imageshower is bound once thumbnails are decoded from the small-image database, and
        // ImageAdapter while only remote URLs are known.
        download_after_show_adapter = new Imageshower(this);

        dbHelper = new DBHelper(this);
        smallImagesDb = new DB_for_Small_Images(this);


        // Downloaded category: positions 0..3 are bundled drawables and positions 4 and up are
        // server images that only premium users can use. Others are sent to SubscriptionActivity.
        // A tap on a category that is not downloaded opens the download dialog for premium users
        // and the subscription screen for everyone else.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                //..........Sticker codes........................
                if (categoryName.equals(GetSharepreference(categoryName))) {


                    // Sticker mode: the bitmap at the tapped position becomes a new image sticker,
                    // and the grid closes.
                    if (stickerMode) {
                        if (position < 4) {

                            // Positions 0..3 map to drawables numbered from 1, so position 2 loads
                            // the drawable named categoryName_3.
                            int cat_name_ = (position + 1);
                            System.out.println("########## <4 cat_name_ " + categoryName + "_" + cat_name_);
                            int cat_id = getResources().getIdentifier(categoryName + "_" + cat_name_, "drawable", getPackageName());
                            Drawable drawable = getResources().getDrawable(cat_id);
                            frameBitmap = (((BitmapDrawable) drawable).getBitmap());
                            System.out.println("########## <4 frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());

                            addStickerImage(frameBitmap);

                            Category_grid_layout.setVisibility(View.INVISIBLE);
                            header_layout.setVisibility(View.VISIBLE);
                            ResetColour(v, false);

                        } else {
                            if (MyApplicationClass.isSubscriptionPremiumUser) {

                                // Server images are saved in DBHelper from index 0, so grid
                                // position 6 reads the record categoryName+"2". Any failure to
                                // read or decode is swallowed and leaves the grid open.
                                int cat_name_ = (position - 4);
                                try {
                                    System.out.println("########## >4 cat_name_" + cat_name_);

                                    frameBitmap = convertToBitmap(dbHelper.retreiveImageFromDB1(categoryName + cat_name_));
                                    System.out.println("########## >4 frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());

                                    addStickerImage(frameBitmap);

                                    Category_grid_layout.setVisibility(View.INVISIBLE);
                                    header_layout.setVisibility(View.VISIBLE);
                                    ResetColour(v, false);
                                } catch (Exception e) {
                                }

                            } else {
                                System.out.println("########## >4 stickers _" + position);
                                Intent intent = new Intent(BgEraser.this, SubscriptionActivity.class);
                                startActivity(intent);
                            }

                        }
                    } else {
                        //..........Background codes........................
                        if (position < 4) {

                            int cat_name_ = (position + 1);
                            System.out.println("########## <4 cat_name_ " + categoryName + "_" + cat_name_);
                            int cat_id = getResources().getIdentifier(categoryName + "_" + cat_name_, "drawable", getPackageName());
                            Drawable drawable = getResources().getDrawable(cat_id);
                            frameBitmap = (((BitmapDrawable) drawable).getBitmap());
                            System.out.println("########## <4 frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());
                            System.out.println("@@@@@ bg_image.getwidth" + frameBitmap.getWidth() + " bg_image " + frameBitmap.getHeight());
                            // Background mode: the chosen image is fitted inside the canvas
                            // keeping its aspect ratio. The canvas layout is then set to the
                            // fitted size, so the saved result keeps the background's proportions.
                            frameBitmap = resizeImageToNewSize(frameBitmap, canvasWidth, canvasHeight);
                            bgImageView.setImageBitmap(frameBitmap);
                            Category_grid_layout.setVisibility(View.INVISIBLE);
                            header_layout.setVisibility(View.VISIBLE);
                            root_Relative.getLayoutParams().width = frameBitmap.getWidth();
                            root_Relative.getLayoutParams().height = frameBitmap.getHeight();
                            ResetColour(v, false);
                        } else {
                            if (MyApplicationClass.isSubscriptionPremiumUser) {

                                int cat_name_ = (position - 4);
                                try {
                                    System.out.println("########## >4 cat_name_" + cat_name_);

                                    frameBitmap = convertToBitmap(dbHelper.retreiveImageFromDB1(categoryName + cat_name_));
                                    System.out.println("########## >4 frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());
                                    System.out.println("@@@@@ bg_image.getwidth" + frameBitmap.getWidth() + " bg_image " + frameBitmap.getHeight());
                                    frameBitmap = resizeImageToNewSize(frameBitmap, canvasWidth, canvasHeight);
                                    bgImageView.setImageBitmap(frameBitmap);
                                    Category_grid_layout.setVisibility(View.INVISIBLE);
                                    header_layout.setVisibility(View.VISIBLE);

                                    root_Relative.getLayoutParams().width = frameBitmap.getWidth();
                                    root_Relative.getLayoutParams().height = frameBitmap.getHeight();
                                    ResetColour(v, false);
                                } catch (Exception e) {
                                }

                            } else {

                                Intent intent = new Intent(BgEraser.this, SubscriptionActivity.class);
                                startActivity(intent);
                            }

                        }
                    }


                    // After a pick both panels count as closed and the thumbnails are dropped; the
                    // next open reloads them.
                    stickerCategoryOpen = false;
                    backgroundsOpen = false;
                    downloadedBitmaps.clear();
                } else {
                    if (stickerMode) {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {
                            Download_Layout_Related();
                        } else {

                            Intent intent = new Intent(BgEraser.this, SubscriptionActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {
                            Download_Layout_Related();
                        } else {

                            Intent intent = new Intent(BgEraser.this, SubscriptionActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }


    //DATABASE CLASS FOR Save number
    Boolean saveImageToDb(byte[] b, String imageName, String catagoryName) {

        // Returns true only when a new record was inserted. An existing name is left as it is and
        // returns false, and an insert error is logged, closes the database and also returns
        // false. The database is opened and closed around each step.
        dbHelper.open();
        String myName = dbHelper.Exist(imageName);
        dbHelper.close();

        if (!myName.equals(imageName)) {
            try {

                dbHelper.open();
                dbHelper.insertImage(b, imageName, catagoryName);
                dbHelper.close();

                System.out.println("############## db saved image" + b);
                System.out.println("############## db saved image" + imageName);
                System.out.println("############## db saved image" + catagoryName);
                return true;

            } catch (Exception e) {

                Log.e(TAG, "<SaveImageToDB> Error : " + e.getLocalizedMessage());
                dbHelper.close();
            }
        } else {
            System.out.println("############## db data exists" + imageName);
        }
        return false;
    }

    //downloaded image is decoding here for sticker
    private Bitmap convertToBitmap(byte[] b) {

        // Returns null when the bytes are not a decodable image; a null array throws
        // NullPointerException, which the callers catch.
        return BitmapFactory.decodeByteArray(b, 0, b.length);

    }

    /**
     * onClick handler for the four inbuilt buttons. Each button's tag (1..4) picks drawable
     * categoryName_tag, which becomes a sticker in sticker mode or the background otherwise.
     */
    public void SelectImageFromDrawable(View v) {

        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  " + categoryName + "_" + v.getTag());
        if (stickerMode) {
            int cat_id = getResources().getIdentifier(categoryName + "_" + v.getTag(), "drawable", getPackageName());
            Drawable drawable = getResources().getDrawable(cat_id);
            addStickerImage(((BitmapDrawable) drawable).getBitmap());

            Category_grid_layout.setVisibility(View.INVISIBLE);
            header_layout.setVisibility(View.VISIBLE);
        } else {

            int cat_id = getResources().getIdentifier(categoryName + "_" + v.getTag(), "drawable", getPackageName());
            Drawable drawable = getResources().getDrawable(cat_id);
            frameBitmap = (((BitmapDrawable) drawable).getBitmap());
            System.out.println("@@@@@ frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());
            // The background is fitted to the canvas as in the grid handler, but this path leaves
            // root_Relative at its current size.
            frameBitmap = resizeImageToNewSize(frameBitmap, canvasWidth, canvasHeight);
            bgImageView.setImageBitmap(frameBitmap);

            Category_grid_layout.setVisibility(View.INVISIBLE);
            header_layout.setVisibility(View.VISIBLE);
            mImageHeight = frameBitmap.getHeight();
            mImageWidth = frameBitmap.getWidth();
            bgImageView.setAlpha(255);
            // Multiplying by white leaves every pixel unchanged, so the image shows at its own
            // colours, and alpha is reset to fully opaque.
            bgImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
        stickerCategoryOpen = false;
        backgroundsOpen = false;
        downloadedBitmaps.clear();
        ResetColour(v, false);

    }

    //################################################################
    //SET CATEGORY FOR NEW IMAGES
    public String GetSharepreference(String categoryName) {

        // Opens the preferences file named after the category and returns its cat_name, or null if
        // ShredPreferenceFirstTime never ran for it; cat_size is read only for the log line.
        MY_PREFERENCES = categoryName;
        SharedPreferences prefs = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        int name = prefs.getInt("cat_size", 0);
        String cat_name = prefs.getString("cat_name", null);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + name + " cat_name " + cat_name);

        return cat_name;
    }

    ///DOWNLOAD CLASS FOR STICKERS
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {


        /**
         * Runs off the main thread. It first stores thumbnails of the four bundled images as
         * categoryName+0..3 in the small-image database, then downloads each server URL. Each
         * download is saved full-size as categoryName+i and as a thumbnail under
         * categoryName+(i+4). Cancellation is checked only between server images.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // For example, with category "background" the loop reads drawables
                // background_1..background_4 and saves their thumbnails as
                // background0..background3.
                for (int cat_name_inbuilt = 1; cat_name_inbuilt < 5; cat_name_inbuilt++) {
                    //saving in DB....
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + categoryName + "_" + cat_name_inbuilt);

                    int cat_id = getResources().getIdentifier(categoryName + "_" + cat_name_inbuilt, "drawable", getPackageName());
                    Drawable drawable = getResources().getDrawable(cat_id);
                    // resizedBitmap is a shared field that this background loop overwrites for
                    // every image.
                    resizedBitmap = (((BitmapDrawable) drawable).getBitmap());
                    resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);

                    // convertToBytes stores thumbnails as WEBP at quality 50; full-size images are
                    // saved as the raw downloaded bytes.
                    byte[] db_b_Image = convertToBytes(resizedBitmap);
                    saveImageInDB_SmallImages(db_b_Image, categoryName + (cat_name_inbuilt - 1), categoryName);

                    System.out.println("############## db saving image of Drawable  cat_name+i " + categoryName + cat_name_inbuilt);
                }


                for (int i = 0; i < serverImageUrls.size() && !isCancelled(); i++) {

                    URL url = null;
                    try {
                        // A malformed URL shows the cancel button and leaves url null. downloadUrl
                        // then throws, the catch below skips that image and the loop goes on.
                        url = new URL((String) serverImageUrls.get(i));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                downloadProgressBar.setVisibility(View.GONE);
                                hideButton.setVisibility(View.GONE);
                                categoryCancelButton.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    try {
                        // Any failure while downloading, saving or decoding this image is
                        // swallowed, so neither its thumbnail nor its progress step is recorded.
                        byte[] imageBytes = downloadUrl(url);
                        System.out.println("############## db saving image of " + (String) serverImageUrls.get(i));

                        System.out.println("############## db catname i " + categoryName + i);

                        //saving in DB....
                        saveImageToDb(imageBytes, categoryName + i, categoryName);

                        // The full bytes are decoded once more only to make the grid thumbnail.
                        resizedBitmap = convertToBitmap(imageBytes);

                        System.out.println("############## BB resizedImage.getWidth() " + resizedBitmap.getWidth() + " resizedImage.getHeight " + resizedBitmap.getHeight());
                        resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);
                        System.out.println("############## AA resizedImage.getWidth() " + resizedBitmap.getWidth() + " resizedImage.getHeight " + resizedBitmap.getHeight());
                        byte[] db_b_Image = convertToBytes(resizedBitmap);
                        // The thumbnail index is shifted by 4 so the server images follow the four
                        // bundled ones, which keeps it equal to the grid position.
                        saveImageInDB_SmallImages(db_b_Image, categoryName + (i + 4), categoryName);
                        System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName + (i + 4));

                        // Progress counts finished images: the bar's maximum is the URL count, so
                        // it is full when the last image succeeds.
                        publishProgress(i + 1);

                    } catch (Exception e) {
                    }


                }
            } catch (Exception e) {
            }

            return null;
        }


        /**
         * Runs on the main thread before the download: shows the progress bar sized to the URL
         * count and the hide button.
         */
        @Override
        protected void onPreExecute() {


            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadProgressBar.setMax(serverImageUrls.size());
            downloadProgressBar.setProgress(0);
            hideButton.setVisibility(View.VISIBLE);

            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            downloadProgressBar.setProgress(values[0]);
            super.onProgressUpdate(values);
        }

        /**
         * After cancel(true) the progress bar and hide button are hidden and the cancel button
         * comes back.
         */
        @Override
        protected void onCancelled(Void aVoid) {
            System.out.println("########################## Async Task Canceled");
            downloadProgressBar.setVisibility(View.INVISIBLE);
            hideButton.setVisibility(View.GONE);
            categoryCancelButton.setVisibility(View.VISIBLE);
            super.onCancelled(aVoid);
        }

        @Override
        protected void onPostExecute(Void integer) {
            super.onPostExecute(integer);
            catNames = dbHelper.getcatnames(categoryName);

            if (serverImageUrls.size() == catNames.size()) {

                // Storing cat_name here is what makes GetSharepreference report the category as
                // downloaded on later opens.
                ShredPreferenceFirstTime(serverImageUrls.size());
                categoryCancelButton.setVisibility(View.VISIBLE);

                downloadProgressBar.setVisibility(View.GONE);

                if (!MyApplicationClass.isSubscriptionPremiumUser) {

                    if (AdmobConsent.sharedPreferences_consent != null) {
                        boolean isConsentTrue = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                        if (isConsentTrue) {
                            AdmobNativeAddLoad2();
                        }
                    } else {
                        AdmobConsent admobConsent = new AdmobConsent(BgEraser.this);

                    }
                }
                // The exact text "Download successfully ", trailing space included, is what
                // onBackPressed checks before it lets the dialog close.
                categoryAdsLayout.setVisibility(View.VISIBLE);
                categoryPackNameText.setText("Download successfully ");
                hideButton.setVisibility(View.GONE);


                // Records the category name in DBHelper, then sends a local "DownloadCompleted"
                // broadcast with adLoaded set to true.
                dbHelper.open();
                dbHelper.insertString(categoryName);
                dbHelper.close();
                Intent intent = new Intent("DownloadCompleted");

                intent.putExtra("adLoaded", true);
                LocalBroadcastManager.getInstance(BgEraser.this).sendBroadcast(intent);
                // After 400 ms the grid switches to the downloaded thumbnails, but only if the
                // user is still on this category.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (categoryName.equals(GetSharepreference(categoryName))) {
                            if (downloadedBitmaps != null)
                                downloadedBitmaps.clear();
                            gridView.setAdapter(null);

                            if (categoryName.equals("text_sticker")) {
                                gridView.setBackgroundColor(Color.parseColor("#00ffffff"));
                            } else {
                                gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));

                            }
                            inbuiltImagesLayout.setVisibility(View.GONE);

                            convertTask = new ImagesConvertArrayToBitmap();
                            convertTask.execute(categoryName);

                            categoryDownloadButton.setVisibility(View.GONE);
                        }
                    }
                }, 400);

            } else {
                // Failure path: the partial rows are deleted so the next attempt starts clean,
                // because the save methods skip names that already exist.
                categoryCancelButton.setVisibility(View.VISIBLE);
                downloadProgressBar.setVisibility(View.INVISIBLE);
                hideButton.setVisibility(View.GONE);
                dbHelper.open();
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();

                smallImagesDb.Open();
                smallImagesDb.DeleteSubTableSmall(categoryName);
                smallImagesDb.Close();

                Toast.makeText(BgEraser.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
            }

        }
    }

    // SHOWING THE IMAGE ADAPTER CLASS
    public class Imageshower extends BaseAdapter {

        /**
         * Adapter over downloadedBitmaps. Positions 0..3 are bundled images and never show the
         * download badge; later positions show it to non-premium users.
         */
        private Context con;
        LayoutInflater inflater = null;

        public Imageshower(Context c) {
            this.con = c;
        }

        /**
         * The item count follows downloadedBitmaps, which ImagesConvertArrayToBitmap fills and the
         * open, close and select paths clear.
         */
        @Override
        public int getCount() {

            return downloadedBitmaps.size();
        }

        @Override
        public Object getItem(int Position) {

            return Position;
        }

        @Override
        public long getItemId(int Position) {

            return Position;
        }

        @Override
        public View getView(int Position, View v, ViewGroup parent) {

            // Reuses the recycled row when one is passed in. The holder is rebuilt on each call
            // and not stored on the row.
            if (v == null) {

                inflater = (LayoutInflater) con
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.grid_for_suits, null);
            }

            Holder holder = new Holder(); // to hold the references to the gridview elements

            holder.rowLayout = v.findViewById(R.id.layout_shape);
            holder.image = v.findViewById(R.id.imageView1);
            holder.downloadSymbol = v.findViewById(R.id.new_image_download_symbol);

            //setting the images to the gridview...

            if (categoryName.equals("background")) {

                // Background cells are thumbWidth by thumbHeight, while sticker cells are square
                // thumbWidth; each bitmap is fitted to its cell again on every bind.
                holder.image.getLayoutParams().width = thumbWidth;
                holder.image.getLayoutParams().height = thumbHeight;
                holder.image.setImageBitmap(resizeImageToNewSize((Bitmap) downloadedBitmaps.get(Position), thumbWidth, thumbHeight));

                System.out.println("Image set to pos : " + Position);
                // Bundled images are free, so their badge stays hidden even for non-premium users.
                if (Position < 4) {
                    holder.downloadSymbol.setVisibility(View.INVISIBLE);
                } else {
                    if (MyApplicationClass.isSubscriptionPremiumUser) {
                        holder.downloadSymbol.setVisibility(View.INVISIBLE);
                    } else {
                        holder.downloadSymbol.setVisibility(View.VISIBLE);
                    }
                }
            } else {

                holder.image.getLayoutParams().width = thumbWidth;
                holder.image.getLayoutParams().height = thumbWidth;
                holder.image.setImageBitmap(resizeImageToNewSize((Bitmap) downloadedBitmaps.get(Position), thumbWidth, thumbWidth));

                System.out.println("Image set to pos : " + Position);
                if (Position < 4) {
                    holder.downloadSymbol.setVisibility(View.INVISIBLE);
                } else {
                    if (MyApplicationClass.isSubscriptionPremiumUser) {
                        holder.downloadSymbol.setVisibility(View.INVISIBLE);
                    } else {
                        holder.downloadSymbol.setVisibility(View.VISIBLE);
                    }
                }
            }

            return v;
        }

        public class Holder {
            RelativeLayout rowLayout;
            ImageView image;
            ImageView downloadSymbol;
        }
    }


    ///// SAVING THE DATA IN SMALL IMAGES DB SIDE
    public boolean saveImageInDB_SmallImages(byte[] b, String imageName, String catagoryName) {
        // Works like saveImageToDb on the small-image database: it inserts only when the name is
        // new and returns whether an insert happened. The database is closed after a successful
        // insert and otherwise after the if/else.
        smallImagesDb.Open();
        String myName = smallImagesDb.ExistSmallImageName(imageName);
        if (!myName.equals(imageName)) {
            try {
                smallImagesDb.InsertImages(catagoryName, imageName, b);
                System.out.println("############## db saved image small" + b);
                System.out.println("############## db saved image small" + imageName);
                System.out.println("############## db saved image small" + catagoryName);
                smallImagesDb.Close();
                return true;
            } catch (Exception e) {
            }
        } else {
            System.out.println("############## db data exists" + imageName);
        }
        smallImagesDb.Close();
        return false;
    }


    /**
     * Loads the remote URL list for the current category: it clears the list on the main thread,
     * fetches and parses the JSON in the background, then binds ImageAdapter so the grid previews
     * the URLs.
     */
    private class GetImgaes extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

            System.out.println("##### b Xmas Url size" + serverImageUrls.size());
            // The list is cleared on the main thread before the background fetch starts, so URLs
            // from an earlier category do not mix in.
            serverImageUrls.clear();
            System.out.println("##### a Xmas Url size" + serverImageUrls.size());

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // HttpHandler returns the response body as a string, or null, which the else branch
            // logs.
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(jsonUrl);
            Log.e(TAG, "Response from url: " + jsonStr);
            // The JSON top-level key equals categoryName, for example "background" or
            // "text_sticker". Its array holds objects whose image_url becomes one URL each. A
            // parse error is logged and leaves the list with whatever was added before it.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray arr_url_links = jsonObj.getJSONArray(categoryName);
                    for (int i = 0; i < arr_url_links.length(); i++) {
                        JSONObject c = arr_url_links.getJSONObject(i);
                        String xmas_url = c.getString("image_url");
                        serverImageUrls.add(xmas_url);
                    }
                    // Keeps the URL count in serverCount.
                    serverCount = serverImageUrls.size();
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Binding the adapter after parsing makes the grid show one Picasso-loaded cell per
            // URL; an empty list gives an empty grid.
            gridView.setAdapter(server_images_adapter);

        }
    }


    // Scales the image to fit inside newWidth x newHeight, keeping its aspect ratio
    public Bitmap resizeImageToNewSize(Bitmap image, int newWidth, int newHeight) {
        // Scales by the smaller of the two ratios, so the result fits the box. For example, 1000
        // by 500 into 400 by 400: the width ratio is 0.4 and the height ratio 0.8, so the result
        // is 400 by 200. A null image, or a size that truncates to 0, throws, and the catch
        // returns the input unchanged.
        try {

            float AdjWidth = newWidth;
            float AdjHeight = newHeight;
            int width = image.getWidth();
            int height = image.getHeight();

            // When the size already matches, the target size is used as it is and only a same-size
            // copy is made.
            if (height != newHeight || width != newWidth) {

                float heightRatioResize = AdjHeight / (float) height;
                float widthRatioResize = AdjWidth / (float) width;

                if (widthRatioResize < heightRatioResize) {
                    AdjHeight = (float) height * widthRatioResize;
                    AdjWidth = (float) width * widthRatioResize;
                } else {
                    AdjHeight = (float) height * heightRatioResize;
                    AdjWidth = (float) width * heightRatioResize;
                }
            }
            // The float sizes are truncated to whole pixels, and filtering is on for smoother
            // scaling.
            image = Bitmap.createScaledBitmap(image, (int) AdjWidth, (int) AdjHeight, true);
        } catch (Exception e) {
        }
        return image;
    }

    //convert the bitmap to byte array
    public byte[] convertToBytes(Bitmap bmp) {
        // Lossy WEBP at quality 50 keeps stored thumbnails small; full-size images are never
        // passed through this.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.WEBP, 50, stream);
        return stream.toByteArray();
    }


    /**
     * Decodes the stored thumbnails of one category into bitmaps off the main thread, then adds
     * them to the grid if the user has not switched category meanwhile.
     */
    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {

        /**
         * Category and count are taken on the main thread in onPreExecute, so a later change of
         * categoryName does not affect which records this task reads.
         */
        String taskCategory;
        int taskCount;
        ArrayList loadedBitmaps = new ArrayList();

        @Override
        protected void onPreExecute() {
            // The thumbnail count comes from the small-image database; the background loop reads
            // names taskCategory+0 up to taskCategory+(count-1).
            catNames = smallImagesDb.GetCatNames(categoryName);
            taskCategory = categoryName;
            taskCount = catNames.size();
            System.out.println("########## Small Asyn " + catNames.size());
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... voids) {
            for (int i = 0; i < taskCount; i++) {
                if (isCancelled()) {
                    break;
                }
                try {
                    // A record that fails to read or decode is skipped and adds no bitmap.
                    byte[] imageBytes = smallImagesDb.RetrieveSmartySmallImagesFromDB(taskCategory + i);
                    Bitmap image = convertToBitmap(imageBytes);

                    loadedBitmaps.add(image);
                    System.out.println("Image coverted befor display : " + taskCategory + i);
                } catch (Exception e) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // Results from a task started for another category are dropped, so switching tabs
            // quickly does not mix thumbnails.
            if (taskCategory.equals(categoryName)) {
                downloadedBitmaps.addAll(loadedBitmaps);
                gridView.setAdapter(download_after_show_adapter);
            }


            super.onPostExecute(result);
        }
    }

    /**
     * Opens the grid for a category. A downloaded one loads its thumbnails from the small-image
     * database and hides the inbuilt row. Otherwise the four bundled images fill the inbuilt row,
     * and, when online, the remote list is fetched for a preview; offline, only a toast appears.
     */
    public void CheckCatDownloadorNot(String cat_name) {
        System.out.println("##### cat_name " + categoryName + " GetSharepreference " + GetSharepreference(cat_name));
        // Callers set categoryName to the same value they pass here, so the comparison is true
        // only when the category's stored cat_name is present.
        if (categoryName.equals(GetSharepreference(cat_name))) { // Downloaded

            if (downloadedBitmaps != null)
                downloadedBitmaps.clear();
            gridView.setAdapter(null);
            if (categoryName.equals("text_sticker")) {
                gridView.setBackgroundColor(Color.parseColor("#00ffffff"));
            } else {
                gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));

            }
            // Grid and panel colours depend on whether the category is "text_sticker".
            GridLayoutBgChange();
            System.out.println("##### Downloded");
            convertTask = new ImagesConvertArrayToBitmap();
            convertTask.execute(categoryName);
            Category_grid_layout.setVisibility(View.VISIBLE);
            inbuiltImagesLayout.setVisibility(View.GONE);

        } else { // Not Downloaded..........

            // The inbuilt row always shows the four bundled images of a category that is not
            // downloaded, even when offline.
            setImageInbuiltImages();
            inbuiltImagesLayout.setVisibility(View.VISIBLE);
            System.out.println("##### not Downloded");
            if (categoryName.equals("text_sticker")) {
                gridView.setBackgroundColor(Color.parseColor("#444444"));
            } else {
                gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));
            }
            //connectivity manager
            if (isConnectingToInternet()) {
                if (downloadedBitmaps != null)
                    downloadedBitmaps.clear();
                gridView.setAdapter(null);
                GridLayoutBgChange();
                // GetImgaes binds ImageAdapter when it finishes; until then the grid has no
                // adapter.
                GetImgaes asynTask = new GetImgaes();
                asynTask.execute();

            } else {
                gridView.setAdapter(null);
                GridLayoutBgChange();
                Toast.makeText(this, "Connect to internet to get more " + categoryName + " images ", Toast.LENGTH_LONG).show();

            }

        }
    }

    /**
     * Adapter over serverImageUrls for categories that are not downloaded. Picasso loads each URL
     * scaled to fit inside thumbWidth by thumbHeight, and every cell shows the download badge to
     * non-premium users.
     */
    public class ImageAdapter extends BaseAdapter {

        private Context con;
        LayoutInflater inflater = null;


        public ImageAdapter(Context c) {
            this.con = c;
        }

        @Override
        public int getCount() {

            return serverImageUrls.size();
        }

        @Override
        public Object getItem(int Position) {

            return Position;
        }

        @Override
        public long getItemId(int Position) {

            return Position;
        }

        @Override
        public View getView(int Position, View v, ViewGroup parent) {

            if (v == null) {

                inflater = (LayoutInflater) con
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.grid_for_suits, null);
            }

            Holder holder = new Holder(); // to hold the references to the gridview elements

            holder.rowLayout = v.findViewById(R.id.layout_shape);
            holder.image = v.findViewById(R.id.imageView1);
            holder.downloadSymbol = v.findViewById(R.id.new_image_download_symbol);

            //setting the images to the gridview...
            if (categoryName.equals("background")) {
                holder.image.getLayoutParams().width = thumbWidth;
                holder.image.getLayoutParams().height = thumbHeight;

                // centerInside with resize keeps the image inside the given box without cropping.
                Picasso.with(con).load((String) serverImageUrls.get(Position)).resize(thumbWidth, thumbHeight).centerInside().into(holder.image);

                if (MyApplicationClass.isSubscriptionPremiumUser) {
                    holder.downloadSymbol.setVisibility(View.INVISIBLE);
                } else {
                    holder.downloadSymbol.setVisibility(View.VISIBLE);
                }

            } else {
                // Sticker cells are square thumbWidth, while the Picasso box stays thumbWidth by
                // thumbHeight, so the image fits the larger box and the cell size limits it.
                holder.image.getLayoutParams().width = thumbWidth;
                holder.image.getLayoutParams().height = thumbWidth;

                Picasso.with(con).load((String) serverImageUrls.get(Position)).resize(thumbWidth, thumbHeight).centerInside().into(holder.image);
                if (MyApplicationClass.isSubscriptionPremiumUser) {
                    holder.downloadSymbol.setVisibility(View.INVISIBLE);
                } else {
                    holder.downloadSymbol.setVisibility(View.VISIBLE);
                }
            }


            return v;
        }

        public class Holder {
            RelativeLayout rowLayout;
            ImageView image, downloadSymbol;
        }
    }

    /**
     * Shows the second native ad in the download dialog. When the application class has one
     * preloaded, a unified ad view is inflated, filled by PopulateUnifiedNativeAdView and placed
     * in fl_adplaceholder2. Otherwise another helper is asked to load one and the ad area is
     * hidden.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {
            try {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                NativeAd nativeAdAdmob = MyApplicationClass.nativeAppInstallAd2;
                if (nativeAdAdmob == null || frameLayout == null) {
                    return;
                }
                // The constructor fills adView from the native ad; the instance itself is not
                // kept.
                PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new PopulateUnifiedNativeAdView(nativeAdAdmob, adView);

                // The placeholder is emptied first, so a repeated call leaves one ad view, not
                // two.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {

            }
        } else {


            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            FacebookAndAdmobAds facebookAds = new FacebookAndAdmobAds(BgEraser.this);
            facebookAds.AdmobNativeAddLoad(BgEraser.this);

            categoryAdsLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Same pattern for the third native ad, placed in fl_adplaceholder3. The icon variant also
     * gets nativeAdButton to fill from the ad.
     */
    public void AdmobNativeAddLoadExit() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {
            try {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                NativeAd nativeAdAdmob = MyApplicationClass.nativeAppInstallAd3;
                if (nativeAdAdmob == null || frameLayout == null) {
                    return;
                }
                PopulateUnifiedNativeAdViewIcon populateUnifiedNativeAdView = new PopulateUnifiedNativeAdViewIcon(nativeAdAdmob, adView, nativeAdButton);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {

            }
        } else {

            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            AdmobFullScreenAndNativeAds facebookAds = new AdmobFullScreenAndNativeAds(BgEraser.this);
            facebookAds.AdmobNativeAddLoad(BgEraser.this);

        }
    }

    /**
     * When a panel is open (download dialog, category grid or native ad), back closes it, unless a
     * download is still running, in which case a toast asks the user to wait. With no panel open,
     * back shows the exit confirmation instead of finishing.
     */
    @Override
    public void onBackPressed() {

        if (downloadAndAdLayout.getVisibility() == View.VISIBLE ||
                Category_grid_layout.getVisibility() == View.VISIBLE ||
                nativeAdLayout.getVisibility() == View.VISIBLE) {

            // The dialog is considered finished only when its text equals the success string set
            // by onPostExecute.
            if (downloadAndAdLayout.getVisibility() == View.VISIBLE && !categoryPackNameText.getText().equals("Download successfully ")) {
                Toast.makeText(this, "Please wait images are downloading", Toast.LENGTH_SHORT).show();
            } else {
                nativeAdLayout.setVisibility(View.INVISIBLE);
                downloadAndAdLayout.setVisibility(View.INVISIBLE);
                Category_grid_layout.setVisibility(View.INVISIBLE);
                header_layout.setVisibility(View.VISIBLE);
                bottomButtons.setVisibility(View.VISIBLE);
                ResetColour(eraserButton, false);
                stickerCategoryOpen = false;
                backgroundsOpen = false;

            }

        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }

    }

    //OnClick Listeners
    public void OnClickButtons(final View v) {

        // onClick handler for the bottom bar buttons, chosen by view id. Each branch first tidies
        // up the sticker edit state and text panels that other branches may have left open.
        switch (v.getId()) {

            // Backgrounds toggles the background grid. Opening it blocks taps briefly, leaves
            // sticker mode, hides the header and loads the "background" category; a second tap
            // closes it.
            case R.id.backgrounds:
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                Dont_click_buttons();
                downloadedBitmaps.clear();
                stickerMode = false;
                stickerCategoryOpen = false;
                ResetColour(v, true);
                ScrollViewInvisible();
                textscrollview.setVisibility(View.INVISIBLE);
                Category_grid_layout.setVisibility(View.INVISIBLE);
                stickerCategoriesLayout.setVisibility(View.GONE);
                if (backgroundsOpen == false) {
                    Category_grid_layout.setVisibility(View.VISIBLE);

                    header_layout.setVisibility(View.GONE);

                    categoryName = "background";
                    CheckCatDownloadorNot("background");
                    backgroundsOpen = true;

                } else {
                    Category_grid_layout.setVisibility(View.INVISIBLE);
                    header_layout.setVisibility(View.VISIBLE);
                    ResetColour(v, false);
                    backgroundsOpen = false;

                }

                break;

            // Stickers toggles the sticker grid and opens the "text_sticker" tab first, moving the
            // highlight from any previous tab button to it.
            case R.id.sticker_category:

                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                downloadedBitmaps.clear();
                ScrollViewInvisible();
                textscrollview.setVisibility(View.INVISIBLE);
                System.out.println("$$$$$$$$$$$$$$$ sticker_category ");

                stickerMode = true;
                backgroundsOpen = false;

                ResetColour(v, true);

                if (stickerCategoryOpen == false) {

                    System.out.println("$$$$$$$$$$$$$$$ sticker_category B " + (stickerCategoryOpen));

                    stickerCategoriesLayout.setVisibility(View.VISIBLE);
                    Category_grid_layout.setVisibility(View.VISIBLE);

                    header_layout.setVisibility(View.GONE);

                    if (textStickersButton != null)
                        textStickersButton.setBackgroundResource(R.color.button_default);
                    textStickersButton = findViewById(R.id.text_stickers);
                    textStickersButton.setBackgroundResource(R.drawable.gradient_selected);
                    categoryName = "text_sticker";
                    CheckCatDownloadorNot("text_sticker");
                    stickerCategoryOpen = true;

                } else {

                    System.out.println("$$$$$$$$$$$$$$$ sticker_category B else " + (stickerCategoryOpen));

                    Category_grid_layout.setVisibility(View.INVISIBLE);
                    header_layout.setVisibility(View.VISIBLE);
                    ResetColour(v, false);
                    stickerCategoryOpen = false;

                }
                break;

            // Opens ColorPic for a plain background colour; the hex result arrives in
            // onActivityResult under COLOR_CODE, and the highlight is cleared after 300 ms.
            case R.id.bg_color:
                downloadedBitmaps.clear();
                ScrollViewInvisible();
                textscrollview.setVisibility(View.INVISIBLE);
                Category_grid_layout.setVisibility(View.INVISIBLE);
                header_layout.setVisibility(View.VISIBLE);

                ResetColour(v, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColour(v, false);
                    }
                }, 300);
                startActivityForResult(new Intent(this, ColorPic.class), COLOR_CODE);
                break;
            // Saves the current source bitmap and opens Eraser on it after a 500 ms delay, which
            // lets the progress dialog appear first. If the app is in the background by then, it
            // only closes the dialog.
            case R.id.eraser:
                progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
                ResetColour(v, true);
                Category_grid_layout.setVisibility(View.INVISIBLE);
                ScrollViewInvisible();
                textscrollview.setVisibility(View.INVISIBLE);
                Category_grid_layout.setVisibility(View.INVISIBLE);
                header_layout.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApplicationSentToBackground(getApplicationContext())) {
                            ResetColour(v, false);
                            progressDialog.dismiss();
                        } else {
                            // saveToInternalStorage returns the folder path, not the file; Eraser
                            // reads temp_img.png inside it, the same name
                            // imageInitilizationAndSetToImageView reads.
                            String erase_image_uri = saveToInternalStorage(sourceBitmap);
                            if (erase_image_uri == null) {
                                Toast.makeText(BgEraser.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                                ResetColour(v, false);
                                progressDialog.dismiss();
                                return;
                            }

                            Intent intent = new Intent(BgEraser.this, Eraser.class);
                            intent.putExtra("image_Uri", erase_image_uri.toString());
                            intent.putExtra("isComingFrom", "BgEraser");
                            // The erased image comes back through onActivityResult with
                            // ERASE_IMAGE_URI.
                            startActivityForResult(intent, ERASE_IMAGE_URI);
                            ResetColour(v, false);
                            progressDialog.dismiss();

                            downloadedBitmaps.clear();

                        }
                    }
                }, 500);

                break;
            // Finishes editing: closes all panels, takes stickers out of edit mode so their
            // handles are not drawn, then after 500 ms captures the canvas, saves it and returns
            // the folder path as "erase_image" with RESULT_OK.
            case R.id.done:
                downloadedBitmaps.clear();
                ScrollViewInvisible();
                textscrollview.setVisibility(View.INVISIBLE);
                Category_grid_layout.setVisibility(View.INVISIBLE);
                header_layout.setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                ResetColour(v, true);
                progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (isApplicationSentToBackground(getApplicationContext())) {
                            ResetColour(v, false);
                            progressDialog.dismiss();
                        } else {
                            // Clears the cut-out view's background so only the picture content is
                            // captured.
                            eraseImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
                            String filePath = saveToInternalStorage(getScreenShot());
                            if (filePath == null) {
                                Toast.makeText(BgEraser.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                                ResetColour(v, false);
                                progressDialog.dismiss();
                                return;
                            }

                            Intent intent = new Intent();
                            intent.putExtra("erase_image", filePath.toString());
                            BgEraser.this.setResult(Activity.RESULT_OK, intent);

                            ResetColour(v, false);
                            progressDialog.dismiss();
                            finish();
                        }
                    }
                }, 500);

                break;

        }

    }


    /**
     * Shows a cover button for 600 ms so taps made while a category is loading do not reach the
     * controls underneath.
     */
    public void Dont_click_buttons() {
        dontClickButton.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dontClickButton.setVisibility(View.INVISIBLE);
            }
        }, 600);
    }


    /**
     * The grid panel is coloured differently for the text sticker category.
     */
    public void GridLayoutBgChange() {
        if (categoryName.equals("text_sticker")) {
            Category_grid_layout.setBackgroundResource(R.color.effect_selected);
        } else {
            Category_grid_layout.setBackgroundResource(R.color.bg_color);
        }
    }


    /**
     * Marks the current category as downloaded by writing its size and name to the preferences
     * file named after it. The parameter hides the field of the same name, and apply followed by
     * commit writes the same edit twice, the second time synchronously.
     */
    public void ShredPreferenceFirstTime(int serverCount) {
        SharedPreferences sharedpreferences;
        SharedPreferences.Editor editor1;

        MY_PREFERENCES = categoryName;
        sharedpreferences = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        editor1 = sharedpreferences.edit();
        editor1.putInt("cat_size", serverCount);
        editor1.putString("cat_name", categoryName);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + serverCount + " cat_name " + categoryName);

        editor1.apply();
        editor1.commit();

    }


    /**
     * Fills and shows the download dialog for categoryName, using drawable categoryName_1 as the
     * pack icon and categoryName+"banner" as the banner. It rebinds cancel and download each time
     * it opens.
     */
    public void Download_Layout_Related() {
        //////////SHOW THE DOWNLOAD LAYOUT

        downloadAndAdLayout.setVisibility(View.VISIBLE);
        categoryBannerImage.setVisibility(View.VISIBLE);
        categoryDownloadButton.setVisibility(View.VISIBLE);
        categoryCancelButton.setVisibility(View.VISIBLE);

        int cat_id = getResources().getIdentifier(categoryName + "_1", "drawable", getPackageName());
        categoryImageButton.setImageResource(cat_id);
        categoryPackNameText.setText("Download " + categoryName + " pack now ");


        int cat_bannerid = getResources().getIdentifier(categoryName + "banner", "drawable", getPackageName());
        categoryBannerImage.setImageResource(cat_bannerid);


        categoryAdsLayout.setVisibility(View.GONE);
        // Cancel only hides the dialog; a download that is already running goes on.
        categoryCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadAndAdLayout.setVisibility(View.INVISIBLE);

            }
        });

        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        categoryDownloadButton.startAnimation(pulseAnimation);

        categoryDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isConnectingToInternet()) {

                    // An AsyncTask can run only once, so each start needs a new DownloadImage. A
                    // pending or running task is cancelled before its replacement starts.
                    if (downloadTask == null) {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else if (downloadTask.getStatus() != AsyncTask.Status.RUNNING && downloadTask.getStatus() != AsyncTask.Status.PENDING) {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();

                    } else {
                        downloadTask.cancel(true);
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    }
                    // While downloading, the cancel, banner and download controls are hidden so
                    // the progress bar stands alone.
                    categoryCancelButton.setVisibility(View.INVISIBLE);
                    categoryBannerImage.setVisibility(View.GONE);
                    categoryDownloadButton.setVisibility(View.GONE);

                } else {
                    Toast.makeText(BgEraser.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Looks up the canvas, bottom bar, grid, inbuilt row and download dialog views and sets their
     * starting visibility. It has to run before any method that uses these fields.
     */
    public void buttonInitialization() {

        root_Relative = findViewById(R.id.rootRelative);
        bgImageView = findViewById(R.id.bg_imageView);
        eraseImageView = findViewById(R.id.erase_imageView);
        fadeSeekBar = findViewById(R.id.fade_seekbar);
        backButton = findViewById(R.id.back);
        eraserButton = findViewById(R.id.eraser);
        backgroundsButton = findViewById(R.id.backgrounds);
        bgColorButton = findViewById(R.id.bg_color);
        AddTextBox = findViewById(R.id.text);
        text_text = findViewById(R.id.text_text);

        stickerCategoriesLayout = findViewById(R.id.sticker_categories_layout);
        stickerCategoriesLayout.setVisibility(View.GONE);

        doneButton = findViewById(R.id.done);
        hideButton = findViewById(R.id.hide_buttons);
        flipButton = findViewById(R.id.flip);
        flip_text = findViewById(R.id.flip_text);


        Category_grid_layout = findViewById(R.id.Category_layout);
        header_layout = findViewById(R.id.header_layout);
        bottomButtons = findViewById(R.id.bottom_buttons);
        gridView = findViewById(R.id.gridView);

        // The tap-blocking cover, grid panel and hide button start hidden.
        dontClickButton = findViewById(R.id.dont_click_buttons);
        dontClickButton.setVisibility(View.INVISIBLE);
        Category_grid_layout.setVisibility(View.INVISIBLE);
        hideButton.setVisibility(View.GONE);


        // Four buttons Which will change
        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);
        fourthButton = findViewById(R.id.fourth);


        //For Download purpose and category dialog layout
        downloadProgressBar = findViewById(R.id.number_progress_bar);

        downloadAndAdLayout = findViewById(R.id.download_and_ad_layout);
        categoryImageButton = findViewById(R.id.category_Image_button);
        categoryPackNameText = findViewById(R.id.category_pack_name);
        categoryCancelButton = findViewById(R.id.category_dialog_cancel);
        categoryBannerImage = findViewById(R.id.category_banner_image);
        categoryDownloadButton = findViewById(R.id.category_download_now);
        categoryAdsLayout = findViewById(R.id.category_ads_layout);


        inbuiltImagesLayout = findViewById(R.id.inbuilt_images);
        inbuiltImagesLayout.setVisibility(View.VISIBLE);

        downloadAndAdLayout.setVisibility(View.INVISIBLE);
        downloadProgressBar.setVisibility(View.GONE);


        // The text stickers tab starts as the selected tab button and gets the selection text
        // colour.
        textStickersButton = findViewById(R.id.text_stickers);
        textStickersButton.setTextColor(getResources().getColor(R.color.colourBgAndSelected));
    }

    public void imageInitilizationAndSetToImageView() {
        // The extra is a folder path. A null extra makes File use "temp_img.png" as a relative
        // path; opening it fails, sourceBitmap stays null and the screen closes below.
        String image_uri_string = getIntent().getStringExtra("image_Uri");
        try {
            File myFile = new File(image_uri_string, "temp_img.png");
            FileInputStream in = new FileInputStream(myFile);
            try {
                sourceBitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fits the photo inside the screen width and the screen height minus 120 dp; for example,
        // 1920 - 360 = 1560 pixels at density 3. When decoding failed, the resize returns null
        // unchanged.
        sourceBitmap = resizeImageToNewSize(sourceBitmap, screenWidth, (int) (screenHeight - 120 * density));
        if (sourceBitmap == null) {
            // Calls the superclass finish directly and returns, so nothing below runs without a
            // bitmap.
            super.finish();
            return;
        }
        eraseImageView.setImageBitmap(sourceBitmap);
        // A partly transparent grey backdrop shows behind the photo until a background is chosen.
        root_Relative.setBackgroundColor(Color.parseColor("#90444444"));
        originalBitmap = sourceBitmap;
        mImageWidth = originalBitmap.getWidth();
        mImageHeight = sourceBitmap.getHeight();
        // The first bundled background is decoded only to size the canvas: root_Relative takes its
        // fitted size, while bgImageView is left without an image.
        frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.background_1);
        frameBitmap = resizeImageToNewSize(frameBitmap, screenWidth, (int) (screenHeight - 120 * density));
        root_Relative.getLayoutParams().width = frameBitmap.getWidth();
        root_Relative.getLayoutParams().height = frameBitmap.getHeight();
        // Canvas sizes are known only after layout, so this listener reads them just before the
        // first draw.
        root_Relative.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the listener run once, even though it returns true.
                root_Relative.getViewTreeObserver().removeOnPreDrawListener(this);
                canvasWidth = root_Relative.getMeasuredWidth();
                canvasHeight = root_Relative.getMeasuredHeight();
                System.out.println("###### width " + canvasWidth + " #### height" + canvasHeight);
                // Both image views are set to the measured canvas size so they stack exactly over
                // each other.
                bgImageView.getLayoutParams().width = canvasWidth;
                bgImageView.getLayoutParams().height = canvasHeight;
                eraseImageView.getLayoutParams().width = canvasWidth;
                eraseImageView.getLayoutParams().height = canvasHeight;
                System.out.println("###### root_relative.width " + root_Relative.getWidth()
                        + " #### root_relative.height" + root_Relative.getHeight());
                System.out.println("###### imageView.width " + bgImageView.getWidth() + " #### imageView.height"
                        + bgImageView.getHeight());
                System.out.println("###### imageview_addStyles.width " + eraseImageView.getWidth()
                        + " #### imageview_addStyles.height" + eraseImageView.getHeight());
                // The matrix is set up only once. RotatePanZoomHair adds to the existing matrix,
                // so running it again would compound the scale.
                if (!isMatrixReady) {
                    RotatePanZoomHair(canvasWidth, canvasHeight);
                }
                return true;
            }
        });
    }


    RelativeLayout selectedButtonLayout, selectedTextLayout;


    /**
     * Moves the single bottom-bar highlight. With true, the previous selection gets the default
     * colour and the parent of view gets the selected gradient; the parent has to be a
     * RelativeLayout. With false, the current selection is cleared and view is ignored, which is
     * why onTouch may pass a null.
     */
    public void ResetColour(View view, boolean isclicked) {

        if (isclicked) {

            if (selectedButtonLayout != null) {
                selectedButtonLayout.setBackgroundResource(R.color.button_default);

            }

            selectedButtonLayout = (RelativeLayout) view.getParent();
            selectedButtonLayout.setBackgroundResource(R.drawable.gradient_selected);


        } else {

            if (selectedButtonLayout != null) {
                selectedButtonLayout.setBackgroundResource(R.color.button_default);
            }


        }

    }

    //ResetTextRelated Color
    public void ResetTextRelatedColor(View view, boolean isclicked) {

        // Same single-highlight scheme as ResetColour, kept separately for the text toolbar
        // buttons.
        if (isclicked) {

            if (selectedTextLayout != null) {
                selectedTextLayout.setBackgroundResource(R.color.button_default);
            }
            selectedTextLayout = (RelativeLayout) view.getParent();
            selectedTextLayout.setBackgroundResource(R.drawable.gradient_selected);


        } else {

            if (selectedTextLayout != null) {
                selectedTextLayout.setBackgroundResource(R.color.button_default);
            }


        }

    }

    /**
     * Set by RotatePanZoomHair so the pre-draw listener does not set the matrix up twice.
     */
    boolean isMatrixReady = false;

    /**
     * Sets the first transform of the cut-out photo: scale it by mScaleFactor and put its scaled
     * centre at the centre of the view. Then it attaches the touch listener and creates the four
     * gesture detectors onTouch needs.
     */
    public void RotatePanZoomHair(int viewWidth, int viewHeight) {
        mFocusX = (float) viewWidth / 2;
        mFocusY = (float) viewHeight / 2;

        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);

        eraseImageView.setOnTouchListener(this);
        // For example, a 1080 by 1560 image at 0.6 becomes 648 by 936, with its scaled centre at
        // (324, 468). On a 1080 by 1560 canvas the focus is (540, 780), so the translation is
        // (216, 312).
        float scaledImageCenterX = (((float) mImageWidth * mScaleFactor) / 2);
        float scaledImageCenterY = (((float) mImageHeight * mScaleFactor) / 2);

        mMatrix.postScale(mScaleFactor, mScaleFactor);

        // Applies only when the starting scale is at or below minScaleFactor. Then the matrix is
        // scaled by 0.3 again and the field is set to 0.3.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = 0.3f;
            mMatrix.postScale(0.3f, 0.3f);
        }

        //Pivot points are relative to the origin of the image.
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);

        eraseImageView.setImageMatrix(mMatrix);

        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - scaledImageCenterX) + "New Y:" + (mFocusY - scaledImageCenterY));

        // The detectors are created on the main thread in the same call that attached the
        // listener, so they exist before the first touch reaches onTouch.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(),
                new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(),
                new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(),
                new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(),
                new ShoveListener());

        isMatrixReady = true;

    }

    /**
     * Passes each event to all four detectors, whose listeners update scale, rotation and focus.
     * It then rebuilds the matrix from those fields, so the transform depends only on the current
     * values and not on earlier matrices.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        isTouched = true;
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        // The scaled centre comes from the current image size, so after an erased image comes
        // back, the first touch centres that new image.
        float scaledImageCenterX = (((float) mImageWidth * mScaleFactor) / 2);
        float scaledImageCenterY = (((float) mImageHeight * mScaleFactor) / 2);

        // Order matters: scale first, then rotate about the scaled centre, then translate that
        // centre to the focus. For example, a 1000 by 1000 image at 0.6 has its centre at (300,
        // 300); a focus of (540, 780) moves it by (240, 480).
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);

        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        // Alpha is applied again on each touch with the value the opacity slider last set.
        view1.setAlpha(mAlpha);

        // Touching the photo deselects text and image stickers and closes the text panels and the
        // bottom-bar highlight.
        if (textView != null) {
            textView.setControlItemsHidden(true);
            textscrollview.setVisibility(View.INVISIBLE);
        }
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }


        ScrollViewInvisible();
        ColorChangeSubButtons();
        ResetColour(selectedButtonLayout, false);

        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Zoom accumulates by multiplication; for example, 0.6 followed by a 1.1 step gives
            // 0.66. There is no lower or upper bound here.
            mScaleFactor *= detector.getScaleFactor();

            return true;
        }
    }

    private class RotateListener extends
            RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The detector's delta is subtracted, so its sign is reversed before postRotate in
            // onTouch uses it.
            mRotationDegrees -= detector.getRotationDegreesDelta();

            return true;
        }
    }

    private class MoveListener extends
            MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // Adds the drag movement to the focus, then clamps it to the canvas so the image
            // centre cannot be dragged off it. For example, a focus x of 1070 plus 30 becomes 1080
            // on a 1080-wide canvas.
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            if (mFocusX <= 0) {
                mFocusX = 0;
            } else if (mFocusX > canvasWidth) {
                mFocusX = canvasWidth;
            }
            if (mFocusY <= 0) {
                mFocusY = 0;
            } else if (mFocusY > canvasHeight) {
                mFocusY = canvasHeight;
            }


            return true;
        }
    }

    private class ShoveListener extends
            ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            // Consumes the gesture without changing any state.
            return true;

        }
    }


    /**
     * Fills the four inbuilt buttons with drawables categoryName_1 to categoryName_4. Background
     * buttons are thumbWidth by thumbHeight, and sticker buttons are square thumbWidth.
     */
    public void setImageInbuiltImages() {

        for (int cat_name_inbuilt = 1; cat_name_inbuilt < 5; cat_name_inbuilt++) {

            System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  " + categoryName + cat_name_inbuilt);

            int cat_id = getResources().getIdentifier(categoryName + "_" + cat_name_inbuilt, "drawable", getPackageName());
            Drawable drawable = getResources().getDrawable(cat_id);
            resizedBitmap = (((BitmapDrawable) drawable).getBitmap());

            // The bitmap is fitted to the button box before it is set, so a large drawable is not
            // shown at full size.
            if (categoryName.equals("background")) {
                resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);
                if (cat_name_inbuilt == 1) {
                    firstButton.getLayoutParams().width = thumbWidth;
                    firstButton.getLayoutParams().height = thumbHeight;
                    firstButton.setImageBitmap(resizedBitmap);
                } else if (cat_name_inbuilt == 2) {
                    secondButton.getLayoutParams().width = thumbWidth;
                    secondButton.getLayoutParams().height = thumbHeight;
                    secondButton.setImageBitmap(resizedBitmap);
                } else if (cat_name_inbuilt == 3) {
                    thirdButton.getLayoutParams().width = thumbWidth;
                    thirdButton.getLayoutParams().height = thumbHeight;
                    thirdButton.setImageBitmap(resizedBitmap);
                } else if (cat_name_inbuilt == 4) {
                    fourthButton.getLayoutParams().width = thumbWidth;
                    fourthButton.getLayoutParams().height = thumbHeight;
                    fourthButton.setImageBitmap(resizedBitmap);
                }
            } else {


                resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbWidth);
                if (cat_name_inbuilt == 1) {
                    firstButton.getLayoutParams().width = thumbWidth;
                    firstButton.getLayoutParams().height = thumbWidth;
                    firstButton.setImageBitmap(resizedBitmap);
                } else if (cat_name_inbuilt == 2) {
                    secondButton.getLayoutParams().width = thumbWidth;
                    secondButton.getLayoutParams().height = thumbWidth;
                    secondButton.setImageBitmap(resizedBitmap);
                } else if (cat_name_inbuilt == 3) {
                    thirdButton.getLayoutParams().width = thumbWidth;
                    thirdButton.getLayoutParams().height = thumbWidth;
                    thirdButton.setImageBitmap(resizedBitmap);
                } else if (cat_name_inbuilt == 4) {
                    fourthButton.getLayoutParams().width = thumbWidth;
                    fourthButton.getLayoutParams().height = thumbWidth;
                    fourthButton.setImageBitmap(resizedBitmap);
                }
            }
        }

    }


    /**
     * Draws root_Relative and everything on it into a new ARGB bitmap of its measured size. The
     * background is set to transparent first so the grey backdrop is not captured. It returns null
     * when the capture fails, for example when the measured size is 0.
     */
    public Bitmap getScreenShot() {
        Bitmap bitmap = null;

        try {
            root_Relative.setBackgroundColor(Color.TRANSPARENT);

            View v = root_Relative;
            v.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.draw(c);
        } catch (Exception e) {
            System.out.println("Size---------------- root failed  :" +
                    root_Relative.getWidth() + "    " + root_Relative.getHeight() + "e. " +
                    "  " + e.getMessage());

            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" +
                    e.getMessage());
        }
        return bitmap;
    }

    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // getDir creates or opens the app-private "app_Beauty" folder, and every save overwrites
        // temp_img.png in it.
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        boolean saved = false;
        // Returns the folder path only when the PNG was written and the stream closed without
        // error. A null bitmap or a write or close failure gives null, which the callers show as a
        // toast.
        try {

            try {
                fos = new FileOutputStream(mypath);
                // Use the compress method on the Bitmap object to write the image to the OutputStream
                saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                saved = false;
                e.printStackTrace();
            }
        }
        // The folder path, not the file path, is returned; readers add "temp_img.png" themselves.
        return saved ? directory.getAbsolutePath() : null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        //For Eraser
        if (requestCode == ERASE_IMAGE_URI && resultCode == Activity.RESULT_OK) {
            // Eraser result: the old source bitmap is recycled and the erased PNG is loaded from
            // the returned folder, fitted the same way as at start, and shown. The canvas and both
            // views go back to the measured canvas size.
            if (sourceBitmap != null) {
                sourceBitmap.recycle();
                sourceBitmap = null;
            }
            // The Eraser screen returns its folder path under the same "erase_image" key this
            // screen uses for its own result.
            String erase_image_uri_string = data.getStringExtra("erase_image");
            try {
                File myFile = new File(erase_image_uri_string, "temp_img.png");
                FileInputStream in = new FileInputStream(myFile);
                try {
                    sourceBitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            sourceBitmap = resizeImageToNewSize(sourceBitmap, screenWidth, (int) (screenHeight - 120 * density));
            originalBitmap = sourceBitmap;
            // Updating the image size makes the next touch rebuild the matrix around the new
            // bitmap's centre.
            mImageWidth = sourceBitmap.getWidth();
            mImageHeight = sourceBitmap.getHeight();

            root_Relative.getLayoutParams().width = canvasWidth;
            root_Relative.getLayoutParams().height = canvasHeight;

            bgImageView.getLayoutParams().width = canvasWidth;
            bgImageView.getLayoutParams().height = canvasHeight;

            eraseImageView.getLayoutParams().width = canvasWidth;
            eraseImageView.getLayoutParams().height = canvasHeight;
            eraseImageView.setImageBitmap(sourceBitmap);
        } else if (requestCode == COLOR_CODE && resultCode == Activity.RESULT_OK) {
            // Colour result: the extra holds a hex string without '#'. The background image is
            // replaced by the plain default colour drawable and the parsed colour is set as
            // background; a parse error is swallowed and leaves it unchanged.
            String erase_image_uri_string = data.getStringExtra("erase_image");
            if (bgImageView != null)
                bgImageView.setImageResource(R.color.button_default);
            try {
                bgImageView.setBackgroundColor(Color.parseColor("#" + erase_image_uri_string));
            } catch (Exception e) {
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // On return from another screen the stored time is reset again. A user who became premium
        // gets refreshed grids, so the badges disappear, and the ad button and banner hidden.
        SharedPreferenceStore testTime = new SharedPreferenceStore(this);
        testTime.setTime(0);

        if (MyApplicationClass.isSubscriptionPremiumUser) {
            if (server_images_adapter != null)
                server_images_adapter.notifyDataSetChanged();
            if (download_after_show_adapter != null)
                download_after_show_adapter.notifyDataSetChanged();

            if (nativeAdButton != null) {
                nativeAdButton.clearAnimation();
                nativeAdButton.setVisibility(View.INVISIBLE);
            }
            if (bannerAdLayout != null) {
                bannerAdLayout.setVisibility(View.GONE);
            }

        }

    }
    //Assisting methods//

    public boolean isApplicationSentToBackground(final Context context) {
        // Looks only at the top running task. If its top activity belongs to another package, the
        // app counts as in the background; an empty list counts as foreground.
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

    public void showDialog() {
        // Opens a new edit dialog bound to the currently selected text.
        DialogView_Window dialog = new DialogView_Window(appContext);
        dialog.updatedTextview = textView;
        dialog.show();

    }

    public void showTextForEdit() {
        showDialog();
    }


    public void addStickerImage(Bitmap stickerBitmap) {
        // Refuses a new sticker once more than five are on the canvas. The count drops only when a
        // sticker's delete is tapped.
        if (stickerCount > 5) {
            Toast.makeText(this, "Please remove stickers to add new stickers ",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The sticker view fills the canvas and draws the bitmap inside itself; it is added last,
        // so it sits above the photo and earlier stickers.
        final StickerImageViewNew sticker = new StickerImageViewNew(getApplicationContext());
        sticker.setBitmap(stickerBitmap);

        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");

        sticker.setOperationListener(new StickerImageViewNew.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes the sticker from the list and the canvas and frees a slot in the count.
                mViews.remove(sticker);
                root_Relative.removeView(sticker);
                stickerCount--;

            }

            // Switches edit mode to the tapped sticker, brings it to the front and closes the text
            // tools. mCurrentView is already set, because setCurrentEdit ran when the first
            // sticker was added.
            @Override
            public void onEdit(StickerImageViewNew sivn) {
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                mCurrentView.setInEdit(false);
                mCurrentView = sivn;
                mCurrentView.setInEdit(true);
                mCurrentView.bringToFront();

                ScrollViewInvisible();
                ColorChangeSubButtons();
                textscrollview.setVisibility(View.INVISIBLE);
                if (selectedButtonLayout != null)
                    selectedButtonLayout.setBackgroundResource(R.color.button_default);
            }

            // Moves the sticker to the end of mViews; it returns early when it is already last.
            @Override
            public void onTop(StickerImageViewNew sivn) {
                int position = mViews.indexOf(sivn);
                if (position == mViews.size() - 1) {
                    return;
                }
                View topView = mViews.remove(position);
                mViews.add(mViews.size(), topView);
            }
        });

        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        // The new sticker is tracked, counted and put straight into edit mode.
        root_Relative.addView(sticker, layoutParams);
        mViews.add(sticker);
        setCurrentEdit(sticker);
        stickerCount++;

    }

    private void setCurrentEdit(StickerImageViewNew sticker) {

        // Hides the text sticker's controls and ends edit mode on the previous image sticker, so
        // only the new sticker shows handles.
        if (textView != null)
            textView.setControlItemsHidden(true);

        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = sticker;
        mCurrentView.setInEdit(true);
    }


    // ************ FONT ****************************
    public void setbuttonfont() {
        // Sets each font cell's preview typeface from the same asset file that settextfont applies
        // for that id; font5 and font14 both use the same file.
        Typeface typeface = null;
        TextView textView0 = findViewById(R.id.font0);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
        textView0.setTypeface(typeface);


        TextView textView3 = findViewById(R.id.font3);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
        textView3.setTypeface(typeface);

        TextView textView4 = findViewById(R.id.font4);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
        textView4.setTypeface(typeface);

        TextView textView5 = findViewById(R.id.font5);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
        textView5.setTypeface(typeface);


        TextView textView6 = findViewById(R.id.font6);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
        textView6.setTypeface(typeface);

        TextView textView7 = findViewById(R.id.font7);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
        textView7.setTypeface(typeface);

        TextView textView8 = findViewById(R.id.font8);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
        textView8.setTypeface(typeface);

        TextView textView9 = findViewById(R.id.font9);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
        textView9.setTypeface(typeface);


        TextView textView10 = findViewById(R.id.font10);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
        textView10.setTypeface(typeface);


        TextView textView11 = findViewById(R.id.font11);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
        textView11.setTypeface(typeface);

        TextView textView12 = findViewById(R.id.font12);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
        textView12.setTypeface(typeface);


        TextView textView13 = findViewById(R.id.font13);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
        textView13.setTypeface(typeface);

        TextView textView14 = findViewById(R.id.font14);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
        textView14.setTypeface(typeface);

        TextView textView15 = findViewById(R.id.font15);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF");
        textView15.setTypeface(typeface);

        TextView textView16 = findViewById(R.id.font16);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF");
        textView16.setTypeface(typeface);

        TextView textView17 = findViewById(R.id.font17);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
        textView17.setTypeface(typeface);

        TextView textView18 = findViewById(R.id.font18);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF");
        textView18.setTypeface(typeface);

        TextView textView19 = findViewById(R.id.font19);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF");
        textView19.setTypeface(typeface);

        TextView textView20 = findViewById(R.id.font20);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF");
        textView20.setTypeface(typeface);

        TextView textView21 = findViewById(R.id.font21);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF");
        textView21.setTypeface(typeface);

        TextView textView22 = findViewById(R.id.font22);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF");
        textView22.setTypeface(typeface);

        TextView textView23 = findViewById(R.id.font23);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF");
        textView23.setTypeface(typeface);

        TextView textView24 = findViewById(R.id.font24);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
        textView24.setTypeface(typeface);

        TextView textView26 = findViewById(R.id.font26);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
        textView26.setTypeface(typeface);

        TextView textView27 = findViewById(R.id.font27);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
        textView27.setTypeface(typeface);

        TextView textView28 = findViewById(R.id.font28);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
        textView28.setTypeface(typeface);

        TextView textView29 = findViewById(R.id.font29);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
        textView29.setTypeface(typeface);

        TextView textView30 = findViewById(R.id.font30);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
        textView30.setTypeface(typeface);

        TextView textView31 = findViewById(R.id.font31);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
        textView31.setTypeface(typeface);

        TextView textView32 = findViewById(R.id.font32);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
        textView32.setTypeface(typeface);

        TextView textView33 = findViewById(R.id.font33);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF");
        textView33.setTypeface(typeface);

        TextView textView34 = findViewById(R.id.font34);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
        textView34.setTypeface(typeface);

        TextView textView36 = findViewById(R.id.font36);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
        textView36.setTypeface(typeface);

        TextView textView37 = findViewById(R.id.font37);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
        textView37.setTypeface(typeface);

        TextView textView38 = findViewById(R.id.font38);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
        textView38.setTypeface(typeface);

    }

    // Applies the tapped font to the selected text, keeping the bold state
    public void settextfont(View v) {
        // Without a selected text it closes the panels and shows a toast. An id not in the table
        // returns without changing anything.
        if (textView == null) {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }
        Typeface typeface;
        switch (v.getId()) {
            case R.id.font0:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                break;
            case R.id.font3:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                break;
            case R.id.font4:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                break;
            case R.id.font5:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                break;
            case R.id.font6:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                break;
            case R.id.font7:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                break;
            case R.id.font8:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                break;
            case R.id.font9:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                break;
            case R.id.font10:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                break;
            case R.id.font11:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                break;
            case R.id.font12:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                break;
            case R.id.font13:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                break;
            case R.id.font14:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                break;
            case R.id.font15:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF");
                break;
            case R.id.font16:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF");
                break;
            case R.id.font17:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
                break;
            case R.id.font18:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF");
                break;
            case R.id.font19:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF");
                break;
            case R.id.font20:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF");
                break;
            case R.id.font21:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF");
                break;
            case R.id.font22:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF");
                break;
            case R.id.font23:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF");
                break;
            case R.id.font24:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                break;
            case R.id.font26:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                break;
            case R.id.font27:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                break;
            case R.id.font28:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
                break;
            case R.id.font29:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                break;
            case R.id.font30:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
                break;
            case R.id.font31:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                break;
            case R.id.font32:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                break;
            case R.id.font33:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF");
                break;
            case R.id.font34:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
                break;
            case R.id.font36:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                break;
            case R.id.font37:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
                break;
            case R.id.font38:
                typeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
                break;
            default:
                return;
        }
        // currentTypeface is updated so a later bold toggle compares with the newly chosen font.
        currentTypeface = typeface;
        // Keeps the weight set by the last bold toggle (boldState 1 for bold, 0 for normal) when
        // the font changes.
        if (boldState == 1) {
            textView.setFontFace(typeface, Typeface.BOLD);
        } else {
            textView.setFontFace(typeface, Typeface.NORMAL);
        }
    }

    //Select the Sticker Category..........
    public void ShowStickers(View v) {
        // Tab handler for the sticker categories: moves the tab highlight to the tapped Button,
        // blocks taps briefly and reloads the grid for that category. The view must be a Button,
        // or the cast throws.
        if (textStickersButton != null)
            textStickersButton.setBackgroundResource(R.color.button_default);

        textStickersButton = (Button) v;
        textStickersButton.setBackgroundResource(R.drawable.gradient_selected);

        switch (v.getId()) {

            case R.id.macho_stickers:

                Dont_click_buttons();

                categoryName = "beautysticker";

                CheckCatDownloadorNot("beautysticker");
                break;
            case R.id.text_stickers:

                Dont_click_buttons();

                categoryName = "text_sticker";

                CheckCatDownloadorNot("text_sticker");
                break;
        }

    }


    public void setInVisibilityTextViewRelated() {
        // Hides the whole text toolbar and all its panels and clears the AddTextBox highlight; it
        // runs after a text sticker is deleted.
        textscrollview.setVisibility(View.INVISIBLE);
        textcolorscrollview.setVisibility(View.INVISIBLE);
        textformatscrollview.setVisibility(View.INVISIBLE);
        textfontscrollview.setVisibility(View.INVISIBLE);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
        textsizeseekbar.setVisibility(View.INVISIBLE);
        textshadowseekbar.setVisibility(View.INVISIBLE);
        ResetColour(findViewById(R.id.text), false);
        System.out.println("%%%%%%%%%% textviewsCount " + textViewCount);
    }

    public void ScrollViewInvisible() {
        // Hides every text sub-panel but leaves the toolbar row (textscrollview) as it is.
        if (textsizeseekbar.getVisibility() == View.VISIBLE) {
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }
        if (textshadowseekbar.getVisibility() == View.VISIBLE) {
            textshadowseekbar.setVisibility(View.INVISIBLE);
        }

        textcolorscrollview.setVisibility(View.INVISIBLE);
        textformatscrollview.setVisibility(View.INVISIBLE);
        textfontscrollview.setVisibility(View.INVISIBLE);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);


    }

    public void ColorChangeSubButtons() {
        // Hides the size slider and clears the text-toolbar highlight; it is called together with
        // ScrollViewInvisible.
        if (textsizeseekbar.getVisibility() == View.VISIBLE) {
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }
        ResetTextRelatedColor(findViewById(R.id.text_color), false);
    }

    /**
     * textIdCounter gives each new text sticker an id, textViewCount counts the text stickers on
     * screen, and boldState records the last bold toggle (1 bold, 0 normal) for settextfont.
     */
    int textIdCounter = 0;
    int textViewCount = 0;
    int boldState = 0;

    public void onClick(View view) {
        // onClick handler for the format row and the colour strip. Without a selected text it
        // shows a toast instead. Each colour id sets one fixed colour on the selected text.
        if (textView != null) {

            switch (view.getId()) {
                case R.id.underline:
                    if (textView == null)
                        return;
                    // Passes the underline button to the sticker along with the toggle.
                    textView.setUnderline(underline);


                    break;
                case R.id.bold:
                    if (textView == null)
                        return;

                    // When the sticker reports the same Typeface object as currentTypeface, it is
                    // set to bold and the button is highlighted; otherwise it goes back to normal
                    // weight and the highlight is cleared.
                    if (textView.getFontType() == currentTypeface) {
                        textView.setFontFace(currentTypeface, Typeface.BOLD);
                        boldState = 1;
                        bold.setBackgroundResource(R.drawable.gradient_selected);
                        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");
                    } else {
                        textView.setFontFace(currentTypeface, Typeface.NORMAL);
                        boldState = 0;
                        bold.setBackgroundResource(R.color.button_default);
                        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");

                    }
                    break;
                case R.id.left_Align:
                    if (textView == null)
                        return;
                    AlignButtons();

                    left_align.setColorFilter(getResources().getColor(R.color.colourBgAndSelected));
                    left_align.setBackgroundResource(R.drawable.gradient_selected);
                    // Alignment codes stored on the sticker are 3 for left, 1 for right and 2 for
                    // centre; AlignmentsSetOriginal reads them back to highlight the matching
                    // button.
                    textView.setText_Allignment(Gravity.START);
                    textView.setAllignmentIntValue(3);
                    break;

                case R.id.right_align:
                    if (textView == null)
                        return;
                    AlignButtons();

                    right_align.setColorFilter(getResources().getColor(R.color.colourBgAndSelected));
                    right_align.setBackgroundResource(R.drawable.gradient_selected);
                    textView.setText_Allignment(Gravity.END);
                    textView.setAllignmentIntValue(1);


                    break;

                case R.id.center_align:
                    if (textView == null)
                        return;
                    AlignButtons();
                    center_align.setColorFilter(getResources().getColor(R.color.colourBgAndSelected));
                    center_align.setBackgroundResource(R.drawable.gradient_selected);
                    textView.setText_Allignment(Gravity.CENTER);
                    textView.setAllignmentIntValue(2);

                    break;
                //text Color change
                case R.id.color1:
                    // The palette ids below each set one fixed colour on the selected text;
                    // choosing a colour does not change the toolbar.
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#8E388E"));
                    break;

                case R.id.color2:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#7171C6"));
                    break;

                case R.id.color3:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#8E8E38"));
                    break;

                case R.id.color4:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#C67171"));
                    break;

                case R.id.color5:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#FFA500"));
                    break;

                case R.id.color6:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#2e9f83"));
                    break;

                case R.id.color7:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#666633"));
                    break;

                case R.id.color8:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#f9a825"));
                    break;

                case R.id.color9:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#006699"));
                    break;
                case R.id.color10:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#f58996"));

                    break;

                case R.id.color11:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#900c3e"));
                    break;

                case R.id.color12:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#FF8000"));
                    break;
                case R.id.color13:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#F0E68C"));
                    break;
                case R.id.color14:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#97E075"));
                    break;
                case R.id.color15:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#FF83FA"));
                    break;

                case R.id.color16:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#E6CEA8"));
                    break;
                case R.id.color17:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#A56B46"));
                    break;
                case R.id.color18:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#B55239"));
                    break;
                case R.id.color19:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#FFAEB9"));
                    break;
                case R.id.color20:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#8D4A43"));
                    break;

                case R.id.color21:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#75E0A3"));
                    break;
                case R.id.color22:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#91553D"));
                    break;
                case R.id.color23:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#35ABE5"));
                    break;
                case R.id.color24:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#E2BF88"));
                    break;
                case R.id.color25:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#0E7C62"));
                    break;

                case R.id.color26:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#5ADBED"));
                    break;
                case R.id.color27:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#B7B7B7"));
                    break;
                case R.id.color28:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#D435E5"));
                    break;
                case R.id.color29:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#212121"));
                    break;
                case R.id.color30:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#A035E5"));
                    break;
                case R.id.color31:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#E5502E"));
                    break;
                case R.id.color32:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#ef9a9a"));
                    break;
                case R.id.color33:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#4a148c"));
                    break;
                case R.id.color34:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#f8bbd0"));
                    break;
                case R.id.color35:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#00e5ff"));
                    break;
                case R.id.color36:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#b39ddb"));
                    break;
                case R.id.color37:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#ffea00"));
                    break;
                case R.id.color38:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#ff9800"));
                    break;
                case R.id.color39:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#00c853"));
                    break;
                case R.id.color40:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#f50057"));
                    break;
                case R.id.color41:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.parseColor("#80cbc4"));
                    break;
                case R.id.black:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.BLACK);
                    break;

                case R.id.white:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.WHITE);
                    break;

                case R.id.red:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.RED);
                    break;

                case R.id.blue:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.BLUE);

                    break;
                case R.id.green:
                    if (textView == null)
                        return;
                    textView.setTextColor(Color.GREEN);
                    break;
            }
        } else {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Colour last chosen from the shadow strip, also read by the shadow width slider.
     */
    public int selectedShadowColor;

    /**
     * Saves the tapped shadow colour and applies it straight away with the current shadowWidth and
     * the fixed -2, -2 arguments. Without a selected text it shows a toast instead.
     */
    public void applyShadowColor(View v) {

        if (textView == null) {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(BgEraser.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {

            case R.id.shadow_color1:

                selectedShadowColor = Color.parseColor("#4CAF50");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

                break;
            case R.id.shadow_color2:

                selectedShadowColor = Color.parseColor("#2196F3");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                break;

            case R.id.shadow_color3:

                selectedShadowColor = Color.parseColor("#00BCD4");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                break;

            case R.id.shadow_color4:

                selectedShadowColor = Color.parseColor("#000000");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                break;

            case R.id.shadow_color5:

                selectedShadowColor = Color.parseColor("#FFEB3B");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

                break;

            case R.id.shadow_color6:

                selectedShadowColor = Color.parseColor("#BDBDBD");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

                break;

            case R.id.shadow_color7:

                selectedShadowColor = Color.parseColor("#444444");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

                break;

            case R.id.shadow_color8:

                selectedShadowColor = Color.parseColor("#E91E63");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                break;

            case R.id.shadow_color9:

                selectedShadowColor = Color.parseColor("#009688");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                break;

            case R.id.shadow_color10:

                selectedShadowColor = Color.parseColor("#9C27B0");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

                break;

            case R.id.shadow_color11:

                selectedShadowColor = Color.parseColor("#3F51B5");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

                break;

            case R.id.shadow_color12:

                selectedShadowColor = Color.parseColor("#f9a825");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

                break;

            case R.id.shadow_color13:

                selectedShadowColor = Color.parseColor("#795548");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                break;

            case R.id.shadow_color14:

                selectedShadowColor = Color.parseColor("#f58996");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                break;

            case R.id.shadow_color15:

                selectedShadowColor = Color.parseColor("#FF5722");
                textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

                break;

        }
    }

    /**
     * Syncs the toolbar with the selected text: it highlights the button for the stored alignment
     * code, takes currentTypeface from the sticker, and sets the underline and bold highlights.
     * textView must be non-null, because the switch reads it before the later check.
     */
    public void AlignmentsSetOriginal() {

        // Align
        right_align.setBackgroundResource(R.color.button_default);
        center_align.setBackgroundResource(R.color.button_default);
        left_align.setBackgroundResource(R.color.button_default);
        // Codes 1, 2 and 3 are right, centre and left, as set in onClick. Any other code leaves
        // all three alignment buttons unhighlighted.
        switch (textView.getAllignmentIntValue()) {
            case 1: {
                //right align
                right_align.setBackgroundResource(R.drawable.gradient_selected);
                break;
            }
            case 2: {
                //center align
                center_align.setBackgroundResource(R.drawable.gradient_selected);
                break;
            }
            case 3: {
                //left align
                left_align.setBackgroundResource(R.drawable.gradient_selected);
                break;
            }

            default: {
                right_align.setBackgroundResource(R.color.button_default);
                center_align.setBackgroundResource(R.color.button_default);
                left_align.setBackgroundResource(R.color.button_default);
                break;

            }

        }

        if (textView != null) {

            currentTypeface = textView.getTypefaceFonts();
            // An underline value of 0 shows the underline button as selected.
            if (textView.getUnderlineFind() == 0) {
                underline.setBackgroundResource(R.drawable.gradient_selected);
            } else {
                underline.setBackgroundResource(R.color.button_default);
            }
            if (textView.isBold()) {
                bold.setBackgroundResource(R.drawable.gradient_selected);
            } else {
                bold.setBackgroundResource(R.color.button_default);
            }
        }
    }

    public void AlignButtons() {

        // Clears all three alignment highlights, before one is selected or when new text starts.
        left_align.setBackgroundResource(R.color.button_default);
        right_align.setBackgroundResource(R.color.button_default);
        center_align.setBackgroundResource(R.color.button_default);
    }

    //##################################
    public void ShredPreferenceName(String isCommingfromPreviousActivity) {
        SharedPreferences sharedpreferences;
        SharedPreferences.Editor editor1;

        // Writes the given string as isCommingfromPreviousActivity in the OnBackPressed file;
        // apply followed by commit writes the same edit twice, the second time synchronously.
        sharedpreferences = getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor1 = sharedpreferences.edit();
        editor1.putString("isCommingfromPreviousActivity", isCommingfromPreviousActivity);

        editor1.apply();
        editor1.commit();

    }

}
