package com.dalladex.beauty;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.Common.DBHelper;
import com.dalladex.beauty.Common.DB_for_Small_Images;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class HairStyles extends AppCompatActivity {
    int alphaValue;
    int angleValue;
    InterstitialAd interstitialAd;
    float buttonSize;
    RelativeLayout activityLayout, layoutHair, layoutLips, faceLayout, adLayout2, bannerAdLayout;
    RelativeLayout layoutEyes;
    RelativeLayout layoutFace;
    RelativeLayout imageContainer;
    RelativeLayout copyLayout;
    ImageButton adIconButton;
    RelativeLayout colorLayout;
    ImageView canvasImageView;
    ImageView hairImage2;
    ImageView hairStyleImageView;
    ImageView addStylesImageView;
    ImageButton backButton, bottomButton, buttonBack, buttonDone, buttonEdit, buttonEyes, buttonFilter, buttonFlip,
            buttonMenu,
            buttonInfo, buttonMirror, buttonNext, buttonOpacity, buttonPrevious, buttonRedo, buttonReset,
            buttonRotateLeft, buttonRotateRight, buttonSave, buttonSelect, buttonShare, buttonSettings,
            buttonTattoo, buttonUndo, buttonZoomIn, buttonZoomOut;
    ImageButton buttonClose;
    RelativeLayout categoryLayout;
    TextView categoryPackNameText;
    TextView labelTitle;
    TextView labelStatus;
    public Imageshower download_after_show_adapter;
    SeekBar fadeSeekBar;
    private ImageAdapter server_images_adapter;
    private int mImageWidth;
    private int mImageHeight;
    Handler handler;
    ImageView bannerImage;
    String categoryName;
    int selectedImageNo;
    Button buttonApply;
    Bitmap bitmapCurrent2;
    boolean exitFlag;
    Toast toast;
    Bitmap bitmapBase;
    Bitmap bitmapOriginal;
    RelativeLayout downloadAdLayout;
    RelativeLayout adLayout;
    RelativeLayout bottomLayout;
    SeekBar zoomSeekBar;
    SeekBar rotateSeekBar;
    NumberProgressBar progressBar;
    LinearLayout bottomButtonsLayout;
    LinearLayout bottomSubButtonsLayout;
    LinearLayout colorContainer;
    LinearLayout gridContainer;
    LinearLayout leftRightLayout;
    LinearLayout panelColor;
    LinearLayout panelShade;
    ProgressDialog progressDialog;
    float scaleY;
    float scaleX;
    Bitmap bitmapSource;
    Bitmap bitmapSource2;
    int imageLoadCount;
    int gridColumns;
    int retryCount;
    int progressValue;
    Bitmap bitmapCurrent;
    Bitmap resizedBitmap;
    HorizontalScrollView categoryScroll;
    Handler handlerUi;
    DBHelper dbHelper;
    DB_for_Small_Images smallImagesDb;

    private FirebaseVisionImage image;
    List faceList;
    private FrameLayout adContainerView;
    private AdView adView;
    Animation fadeAnimation;
    int thumbWidth, thumbHeight;
    boolean firstLoad = true;
    Boolean isFlipped = true;
    GridView gridView;
    ArrayList colourItems;
    Boolean hairStylesSelected, eyesSelected, cacheReady, eyesShown;
    int activeMode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hair_styles);
        canvasImageView = findViewById(R.id.img_view_pick_canvas);
        new SharedPreferenceStore(this).setTime(0);

        activityLayout = findViewById(R.id.hair_styles_activity);
        overrideFonts(HairStyles.this, activityLayout);
        layoutLips = findViewById(R.id.rel_lottie_ad);


        ///////////////for exit dialog box

        adLayout2 = findViewById(R.id.exit_activity);
        adLayout2.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adLayout2.setVisibility(View.INVISIBLE);
                exitFlag = false;
                ShredPreferenceName("true");

                finish();


            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adLayout2.setVisibility(View.INVISIBLE);


            }
        });


        ///////////////main ad banner

        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);


        /////////////////new ad options

        layoutHair = findViewById(R.id.native_ad_layout);
        layoutHair.setVisibility(View.INVISIBLE);

        adIconButton = findViewById(R.id.native_ad_new);
        faceLayout = findViewById(R.id.native_ad_new_layout);
        adIconButton.setVisibility(View.VISIBLE);
        adIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The native ad panel opens only when online, only for non-premium users, and only
                // after the shared native ad has loaded; otherwise a toast says why.
                if (HairStyles.this.isConnectingToInternet()) {


                    if (MyApplicationClass.isSubscriptionPremiumUser) {
                        layoutHair.setVisibility(View.INVISIBLE);
                    } else {
                        if (MyApplicationClass.native_ad_loaded) {
                            layoutHair.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(HairStyles.this, "Ad is not loaded", Toast.LENGTH_SHORT).show();

                        }
                    }


                } else {
                    Toast.makeText(HairStyles.this.getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
                }

            }
        });


        findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(HairStyles.this);

                layoutHair.setVisibility(View.INVISIBLE);


            }
        });
        findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(HairStyles.this);

                layoutHair.setVisibility(View.INVISIBLE);


            }
        });


        if (isConnectingToInternet()) {

            // Premium users get no ad UI at all.
            if (MyApplicationClass.isSubscriptionPremiumUser) {
                adIconButton.setVisibility(View.INVISIBLE);
                bannerAdLayout.setVisibility(View.GONE);
                faceLayout.setVisibility(View.INVISIBLE);
            } else if (AdmobConsent.sharedPreferences_consent != null) {

                // Ads load only once consent is stored as true; with consent false, nothing in
                // this block runs.
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    // initialize the Google Mobile Ads SDK
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });

                    try {
                        layoutLips.setVisibility(View.VISIBLE);
                        interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        if (interstitialAd != null) {

                            // The interstitial is shown 2 s later, and only if the app is still in
                            // the foreground; the loading overlay is hidden either way.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isApplicationSentToBackground(HairStyles.this)) {
                                        interstitialAd.show(HairStyles.this);
                                        MyApplicationClass.App_Open_Ads_MainActivity = true;

                                    }
                                    layoutLips.setVisibility(View.INVISIBLE);
                                }
                            }, 2000);


                            // The callback is attached now, before the delayed show runs, so
                            // dismissal and failure are both caught. App_Open_Ads_MainActivity is
                            // true while the interstitial is on screen and is reset to false when
                            // it closes or fails to show.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    layoutLips.setVisibility(View.INVISIBLE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(HairStyles.this);

                                    Log.d("TAG", "The ad was dismissed.");
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    layoutLips.setVisibility(View.INVISIBLE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(HairStyles.this);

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
                            layoutLips.setVisibility(View.INVISIBLE);
                            AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(HairStyles.this);
                        }

                    } catch (Exception e) {
                        // Any failure while preparing the interstitial only hides the loading
                        // overlay.
                        layoutLips.setVisibility(View.INVISIBLE);
                    }
                    adContainerView = findViewById(R.id.banner_ad_adapting);

                    // Create an AdView and put it into the layout.
                    adView = new AdView(this);

                    // The unit id is set before the view is added and loadBanner runs, because the
                    // Mobile Ads SDK needs it before loading.
                    adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                    adContainerView.addView(adView);
                    loadBanner();


                    AdmobNativeAddLoadExit();
                    fadeAnimation = AnimationUtils.loadAnimation(HairStyles.this, R.anim.heartpulseanimation);
                    faceLayout.startAnimation(fadeAnimation);
                    adIconButton.setVisibility(View.VISIBLE);
                    bannerAdLayout.setVisibility(View.VISIBLE);


                }


            } else {
                // The consent preferences are not available yet, so consent handling is started
                // instead of loading ads.
                new AdmobConsent(HairStyles.this);
            }

        } else {
            Toast.makeText(HairStyles.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

        bitmapSource = BitmapFactory.decodeResource(getResources(), R.drawable.hairstyle_1);
        mImageHeight = bitmapSource.getHeight();
        mImageWidth = bitmapSource.getWidth();
        bitmapCurrent2 = bitmapCurrent = bitmapSource;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // alphaValue and angleValue hold the screen width and height in pixels, and buttonSize
        // holds the display density; the sizes below are derived from them.
        alphaValue = displayMetrics.widthPixels;
        angleValue = displayMetrics.heightPixels;
        buttonSize = getResources().getDisplayMetrics().density;
        System.out.println("############### width " + alphaValue);
        // Thumbnails are square, a quarter of the screen width: 270 x 270 on a 1080 px wide
        // screen.
        thumbWidth = alphaValue / 4;
        thumbHeight = alphaValue / 4;

        copyLayout = findViewById(R.id.rel_copy);
        panelShade = findViewById(R.id.linear_stretch);
        buttonRedo = findViewById(R.id.stretch_vertical_inc);
        buttonShare = findViewById(R.id.stretch_vertical_dec);
        buttonSave = findViewById(R.id.stretch_horizontal_dec);
        buttonUndo = findViewById(R.id.stretch_horizontal_inc);
        colorLayout = findViewById(R.id.rel_color);
        hairStyleImageView = findViewById(R.id.hairstyle_imageview);
        addStylesImageView = findViewById(R.id.imageview_addStyles);
        fadeSeekBar = findViewById(R.id.fade_seek);
        imageContainer = findViewById(R.id.root_relaytive);
        categoryScroll = findViewById(R.id.hair_color_scroll);
        colorContainer = findViewById(R.id.linear_colors);
        categoryLayout = findViewById(R.id.Category_layout);
        bottomLayout = findViewById(R.id.Header_buttons_layout);
        bottomButtonsLayout = findViewById(R.id.bottom_buttons);
        bottomSubButtonsLayout = findViewById(R.id.bottom_sub_buttons);
        gridView = findViewById(R.id.gridView);
        buttonClose = findViewById(R.id.hide_buttons);
        buttonClose.setVisibility(View.GONE);
        bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
        categoryScroll.setVisibility(View.INVISIBLE);
        categoryLayout.setVisibility(View.INVISIBLE);
        buttonInfo = findViewById(R.id.dont_click_buttons);
        buttonInfo.setVisibility(View.INVISIBLE);
        backButton = findViewById(R.id.back);
        buttonDone = findViewById(R.id.done);
        buttonTattoo = findViewById(R.id.hair_styles);
        buttonEyes = findViewById(R.id.eyes);
        buttonPrevious = findViewById(R.id.caps);
        buttonSelect = findViewById(R.id.tattoo);
        buttonReset = findViewById(R.id.cancel);
        buttonMenu = findViewById(R.id.flip);
        buttonBack = findViewById(R.id.colour);
        buttonNext = findViewById(R.id.done_style);
        buttonZoomIn = findViewById(R.id.first);
        buttonZoomOut = findViewById(R.id.second);
        buttonRotateLeft = findViewById(R.id.third);
        buttonRotateRight = findViewById(R.id.fourth);
        progressBar = findViewById(R.id.number_progress_bar);
        downloadAdLayout = findViewById(R.id.download_and_ad_layout);
        buttonFlip = findViewById(R.id.category_Image_button);
        categoryPackNameText = findViewById(R.id.category_pack_name);
        buttonMirror = findViewById(R.id.category_dialog_cancel);
        bannerImage = findViewById(R.id.category_banner_image);
        buttonApply = findViewById(R.id.category_download_now);
        adLayout = findViewById(R.id.category_ads_layout);
        gridContainer = findViewById(R.id.inbuilt_images);
        gridContainer.setVisibility(View.VISIBLE);
        downloadAdLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);
        leftRightLayout = findViewById(R.id.linear_lr);
        layoutEyes = findViewById(R.id.rel_left_part);
        layoutFace = findViewById(R.id.rel_right_part);
        labelTitle = findViewById(R.id.left_part);
        labelStatus = findViewById(R.id.right_part);
        buttonEdit = findViewById(R.id.left);
        buttonFilter = findViewById(R.id.right);
        buttonOpacity = findViewById(R.id.top);
        bottomButton = findViewById(R.id.bottom);
        panelColor = findViewById(R.id.linear_seekbars);
        zoomSeekBar = findViewById(R.id.seekbar_zoom);
        rotateSeekBar = findViewById(R.id.seekbar_rotate);
        hairImage2 = findViewById(R.id.second_img);

        AddColorCodes();


        // The extra names a directory, and the photo is read from temp_img.png inside it. If the
        // file is missing, the exception is only printed and bitmapOriginal stays null.
        String fileUri = getIntent().getStringExtra("image_Uri");
        try {
            File f = new File(fileUri, "temp_img.png");
            bitmapOriginal = BitmapFactory.decodeStream(new FileInputStream(f));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The photo is fit to the full screen width and to the height left after 120 dp of
        // controls. For example, 1080 x 2340 at density 3 gives a 1080 x 1980 target.
        bitmapOriginal = resizeImageToNewSize(bitmapOriginal, alphaValue, (int) (angleValue - (buttonSize * 120)));
        if (bitmapOriginal == null) {
            super.finish();
        }
        hairStyleImageView.setImageBitmap(bitmapOriginal);
        addStylesImageView.setImageBitmap(bitmapSource);

        try {
            progressDialog = ProgressDialog.show(HairStyles.this, "please wait", "");
            // Detection runs on the resized photo, so its face points are in the pixel space of
            // the bitmap shown in hairStyleImageView.
            image = FirebaseVisionImage.fromBitmap(bitmapOriginal);
            initDetector(image);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        buttonUndo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        if (toast != null) {
                            toast.cancel();
                        }
                        // In mode 1 the stretch buttons resize the main overlay: gridColumns is
                        // the width delta and progressValue the height delta. In mode 2 they
                        // resize the second eye image, with imageLoadCount for width and
                        // retryCount for height. Any other mode changes nothing, but the loop
                        // keeps repeating.
                        switch (activeMode) {
                            case 1:
                                // Growth has no upper limit. Each tick adds 5 px, so holding the
                                // button for one second adds about 50 px.
                                gridColumns += 5;
                                System.out.println("@@@@@@@@@@@@@@@@ right " + gridColumns);
                                // Each tick rescales from bitmapCurrent, not from the displayed
                                // bitmap, so deltas do not compound. For example, a 540 px wide
                                // bitmap with gridColumns 25 is shown 565 px wide.
                                addStylesImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent, bitmapCurrent
                                        .getWidth() + gridColumns, bitmapCurrent.getHeight() + progressValue, true));
                                break;
                            case 2:
                                imageLoadCount = imageLoadCount + 5;
                                System.out.println("@@@@@@@@@@@@@@@@ right " + imageLoadCount);
                                hairImage2.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent2, bitmapCurrent2
                                        .getWidth() + imageLoadCount, bitmapCurrent2.getHeight() + retryCount, true));
                                break;
                        }

                        //repeat this runnable
                        if (handlerUi != null) {
                            // The runnable reposts itself every 100 ms for as long as handlerUi is
                            // non-null.
                            handlerUi.postDelayed(this, 100);
                        }
                    }
                };
                //check for touch events
                switch (event.getAction()) {
                    // Only one hold-to-repeat action runs at a time. handlerUi is shared by all
                    // eight stretch and move buttons, so a press on any of them is ignored while
                    // another is held.
                    case MotionEvent.ACTION_DOWN:
                        if (handlerUi != null) return true;
                        handlerUi = new Handler();
                        handlerUi.postDelayed(buttonClick, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (handlerUi == null) return true;
                        handlerUi.removeCallbacks(buttonClick);
                        // Clearing handlerUi stops the loop, because the runnable reposts only
                        // while handlerUi is non-null.
                        handlerUi = null;
                        break;
                }

                // Returning false leaves the event to the button's default touch handling as well.
                return false;
            }
        });

        buttonSave.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        switch (activeMode) {
                            case 1:
                                // The floor check runs before subtracting. From the default 0 the
                                // value steps down to exactly -95. From the reset value 1 it goes
                                // 1, -4, ..., -94, then -99, and only the next tick clamps it back
                                // to -95 and shows the toast.
                                if (gridColumns <= -95) {
                                    gridColumns = -95;
                                    // The toast is kept in the field so that later ticks can
                                    // cancel it, instead of stacking a new toast every 100 ms.
                                    toast = Toast.makeText(HairStyles.this, "Reached to minimum", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } else {
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    gridColumns = gridColumns - 5;
                                }
                                System.out.println("@@@@@@@@@@@@@@@@ left " + gridColumns);
                                addStylesImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent, bitmapCurrent
                                        .getWidth() + gridColumns, bitmapCurrent.getHeight() + progressValue, true));
                                break;
                            case 2:
                                if (imageLoadCount <= -95) {
                                    imageLoadCount = -95;
                                    toast = Toast.makeText(HairStyles.this, "Reached to minimum", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } else {
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    imageLoadCount = imageLoadCount - 5;
                                }
                                System.out.println("@@@@@@@@@@@@@@@@ left " + imageLoadCount);
                                hairImage2.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent2, bitmapCurrent2
                                        .getWidth() + imageLoadCount, bitmapCurrent2.getHeight() + retryCount, true));
                                break;
                        }


                        //repeat this runnable
                        if (handlerUi != null) {
                            handlerUi.postDelayed(this, 100);
                        }
                    }
                };
                //check for touch events
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (handlerUi != null) return true;
                        handlerUi = new Handler();
                        handlerUi.postDelayed(buttonClick, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (handlerUi == null) return true;
                        handlerUi.removeCallbacks(buttonClick);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        buttonRedo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        if (toast != null) {
                            toast.cancel();
                        }

                        switch (activeMode) {
                            case 1:
                                progressValue += 5;
                                System.out.println("@@@@@@@@@@@@@@@@ right " + progressValue);
                                addStylesImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent, bitmapCurrent
                                        .getWidth() + gridColumns, bitmapCurrent.getHeight() + progressValue, true));
                                break;
                            case 2:
                                retryCount += 5;
                                System.out.println("@@@@@@@@@@@@@@@@ right " + retryCount);
                                hairImage2.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent2, bitmapCurrent2
                                        .getWidth() + imageLoadCount, bitmapCurrent2.getHeight() + retryCount, true));
                                break;
                        }

                        //repeat this runnable
                        if (handlerUi != null) {
                            handlerUi.postDelayed(this, 100);
                        }
                    }
                };
                //check for touch events
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (handlerUi != null) return true;
                        handlerUi = new Handler();
                        handlerUi.postDelayed(buttonClick, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (handlerUi == null) return true;
                        handlerUi.removeCallbacks(buttonClick);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        buttonShare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        switch (activeMode) {
                            case 1:
                                // Same floor rule as the width shrink button: the value is checked
                                // before subtracting and clamped to -95 only on the following
                                // tick.
                                if (progressValue <= -95) {
                                    progressValue = -95;
                                    toast = Toast.makeText(HairStyles.this, "Reached to minimum", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } else {
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    progressValue = progressValue - 5;
                                }
                                System.out.println("@@@@@@@@@@@@@@@@ right " + progressValue);
                                addStylesImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent, bitmapCurrent
                                        .getWidth() + gridColumns, bitmapCurrent.getHeight() + progressValue, true));
                                break;
                            case 2:
                                if (retryCount <= -95) {
                                    retryCount = -95;
                                    toast = Toast.makeText(HairStyles.this, "Reached to minimum", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } else {
                                    retryCount = retryCount - 5;
                                }
                                System.out.println("@@@@@@@@@@@@@@@@ right " + retryCount);
                                hairImage2.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent2, bitmapCurrent2
                                        .getWidth() + imageLoadCount, bitmapCurrent2.getHeight() + retryCount, true));
                                break;
                        }


                        //repeat this runnable
                        if (handlerUi != null) {
                            handlerUi.postDelayed(this, 100);
                        }
                    }
                };
                //check for touch events
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (handlerUi != null) return true;
                        handlerUi = new Handler();
                        handlerUi.postDelayed(buttonClick, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (handlerUi == null) return true;
                        handlerUi.removeCallbacks(buttonClick);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        buttonEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        moveLeft();

                        //repeat this runnable
                        if (handlerUi != null) {
                            handlerUi.postDelayed(this, 100);
                        }
                    }
                };
                //check for touch events
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (handlerUi != null) return true;
                        handlerUi = new Handler();
                        handlerUi.postDelayed(buttonClick, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (handlerUi == null) return true;
                        handlerUi.removeCallbacks(buttonClick);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        buttonFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        moveRight();

                        //repeat this runnable
                        if (handlerUi != null) {
                            handlerUi.postDelayed(this, 100);
                        }
                    }
                };
                //check for touch events
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (handlerUi != null) return true;
                        handlerUi = new Handler();
                        handlerUi.postDelayed(buttonClick, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (handlerUi == null) return true;
                        handlerUi.removeCallbacks(buttonClick);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        buttonOpacity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        moveTop();

                        //repeat this runnable
                        if (handlerUi != null) {
                            handlerUi.postDelayed(this, 100);
                        }
                    }
                };
                //check for touch events
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (handlerUi != null) return true;
                        handlerUi = new Handler();
                        handlerUi.postDelayed(buttonClick, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (handlerUi == null) return true;
                        handlerUi.removeCallbacks(buttonClick);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        bottomButton.setOnTouchListener(new View. OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        moveBottom();

                        //repeat this runnable
                        if (handlerUi != null) {
                            handlerUi.postDelayed(this, 100);
                        }
                    }
                };
                //check for touch events
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (handlerUi != null) return true;
                        handlerUi = new Handler();
                        handlerUi.postDelayed(buttonClick, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (handlerUi == null) return true;
                        handlerUi.removeCallbacks(buttonClick);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        // The zoom range is 0..30000, starting at 1500. Every change, whether from the user or
        // from code, passes the raw progress to zoom_Image.
        zoomSeekBar.setMax(30000);
        zoomSeekBar.setProgress(1500);
        zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                zoom_Image(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The rotation range is 0..180 and starts at its midpoint, 90; the raw progress goes to
        // RotateImage.
        rotateSeekBar.setMax(180);
        rotateSeekBar.setProgress(90);
        rotateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println("@@@@@@@@@@@ rotation progress " + progress);
                RotateImage(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        buttonTattoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("^^^^^^^^^^^^^^^ FF hairB cat " + hairStylesSelected);
                // Category flags are exclusive. Each category button clears the other three and
                // stores ButtonCheckAction's result for its own, so pressing the same button again
                // passes its current state back in.
                eyesSelected = cacheReady = eyesShown = false;
                categoryName = "hairstyle";
                hairStylesSelected = ButtonCheckAction(hairStylesSelected, categoryName, view);
            }
        });

        buttonEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hairStylesSelected = false;
                cacheReady = false;
                eyesShown = false;
                categoryName = "eyes";
                eyesSelected = ButtonCheckAction(eyesSelected, categoryName, view);
            }
        });

        buttonPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hairStylesSelected = false;
                eyesSelected = false;
                eyesShown = false;
                categoryName = "caps";
                cacheReady = ButtonCheckAction(cacheReady, categoryName, view);

            }
        });

        buttonSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hairStylesSelected = false;
                eyesSelected = false;
                cacheReady = false;
                categoryName = "tattoo";
                eyesShown = ButtonCheckAction(eyesShown, categoryName, view);
            }
        });
        buttonMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is nothing to flip until an overlay is shown. isFlipped and the icon only
                // track the toggle; the image itself is flipped on every press.
                if (addStylesImageView.getDrawable() == null) {
                    return;
                }

                if (isFlipped) {
                    isFlipped = false;
                    buttonMenu.setImageResource(R.drawable.flip_2);
                } else {
                    isFlipped = true;
                    buttonMenu.setImageResource(R.drawable.flip);
                }

                // In eye mode both images are flipped from what the views currently display. Any
                // stretch already applied therefore becomes part of bitmapCurrent, and later
                // stretch ticks add to that size. Other categories flip bitmapCurrent itself, so
                // their stretch is reapplied on the next tick.
                if (categoryName.equalsIgnoreCase("eyes")) {
                    addStylesImageView.invalidate();
                    Bitmap bitmap = ((BitmapDrawable) addStylesImageView.getDrawable()).getBitmap();
                    bitmapCurrent = flip(bitmap, 2);
                    addStylesImageView.setImageBitmap(bitmapCurrent);

                    hairImage2.invalidate();
                    Bitmap bitmap2 = ((BitmapDrawable) hairImage2.getDrawable()).getBitmap();
                    bitmapCurrent2 = flip(bitmap2, 2);
                    hairImage2.setImageBitmap(bitmapCurrent2);
                } else {
                    bitmapCurrent = flip(bitmapCurrent, 2);
                    addStylesImageView.setImageBitmap(bitmapCurrent);
                }

            }
        });

        // Discards the current overlay and its stretch, leaving the base photo as it is, and
        // returns to the main button bar.
        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
                categoryScroll.setVisibility(View.INVISIBLE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
                panelColor.setVisibility(View.INVISIBLE);
                addStylesImageView.setImageBitmap(null);
                hairImage2.setImageBitmap(null);


                ResetColour(view, false);


                isFlipped = true;
                buttonMenu.setImageResource(R.drawable.flip);
                hairStylesSelected = false;
                eyesSelected = false;
                cacheReady = false;
                eyesShown = false;
                fadeSeekBar.setProgress(255);

                // All four deltas restart at 1 rather than 0. On a 540 px wide overlay, the first
                // grow tick therefore gives 546 px, not 545.
                gridColumns = progressValue = imageLoadCount = retryCount = 1;


            }
        });


        // Captures the screen with the overlay and writes it back as the base photo. The next
        // overlay is then placed on top of this composite, and reset can no longer remove the
        // merged one.
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bitmapBase = getScreenShot();


                hairStyleImageView.setImageBitmap(bitmapBase);
                panelColor.setVisibility(View.INVISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
                categoryScroll.setVisibility(View.INVISIBLE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
                addStylesImageView.setImageBitmap(null);
                hairImage2.setImageBitmap(null);
                isFlipped = true;
                buttonMenu.setImageResource(R.drawable.flip);
                hairStylesSelected = false;
                eyesSelected = false;
                cacheReady = false;
                eyesShown = false;
                fadeSeekBar.setProgress(255);

                // Same restart at 1 as the reset button, so stretching the next overlay begins one
                // pixel off its natural size.
                gridColumns = progressValue = imageLoadCount = retryCount = 1;


            }
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean visible = false;
                // Toggles the colour strip and tells ResetColour whether the strip is now visible.
                if (categoryScroll.getVisibility() == View.INVISIBLE) {
                    categoryScroll.setVisibility(View.VISIBLE);
                    visible = true;
                } else {
                    categoryScroll.setVisibility(View.INVISIBLE);
                }

                ResetColour(view, visible);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showResetdialogbox(view);
            }
        });

        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                progressDialog = ProgressDialog.show(HairStyles.this, "Please Wait", "Image is processing");
                ResetColour(view, true);
                // The capture runs 500 ms after ResetColour(view, true). If the app went to the
                // background in the meantime, nothing is saved and the screen stays open.
                // Otherwise the saved image path is returned under "erase_image" with RESULT_OK.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApplicationSentToBackground(HairStyles.this)) {
                            ResetColour(view, false);
                            progressDialog.dismiss();
                        } else {
                            String imgPath = saveBitmapToStorage(HairStyles.this, getScreenShot());
                            Intent intent = new Intent();
                            intent.putExtra("erase_image", imgPath.toString());
                            setResult(RESULT_OK, intent);
                            ResetColour(view, false);
                            exitFlag = false;
                            progressDialog.dismiss();
                            finish();
                        }
                    }
                }, 500);
            }
        });


        colorContainer.removeAllViews();
        categoryScroll.removeAllViews();
        ArrayColourButtons();


        server_images_adapter = new ImageAdapter(HairStyles.this);
        download_after_show_adapter = new Imageshower(HairStyles.this);


        dbHelper = new DBHelper(this);
        smallImagesDb = new DB_for_Small_Images(this);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tap is honoured only when the preference stored under the category name
                // equals the name itself. Otherwise premium users get the download layout and
                // everyone else is sent to the subscription screen.
                if (categoryName.equals(GetSharepreference(categoryName))) {


                    bottomLayout.setVisibility(View.INVISIBLE);


                    // Positions 0-3 are bundled drawables named "<category>_<n>" with n = position
                    // + 1; for example, "caps" at position 2 loads caps_3. Later positions come
                    // from the database and require a premium subscription.
                    if (position < 4) {
                        int sel = position + 1;

                        System.out.println("########## <4 cat_name_ " + categoryName + "_" + (sel));
                        bitmapSource = BitmapFactory.decodeResource(getResources(), (getResources()).getIdentifier(categoryName + "_" + sel, "drawable", getPackageName()));

                        // Picked overlays are resized against a square target of half the screen
                        // width, for example 540 x 540 on a 1080 px wide screen.
                        bitmapSource = resizeImageToNewSize(bitmapSource, alphaValue / 2, alphaValue / 2);

                        System.out.println("########## <4 frame_image.getwidth" + bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());


                        selectedImageNo = sel;
                        System.out.println("@@@@@@@@@@@@@@ imgno " + selectedImageNo);

                        System.out.println("@@@@@ frame_image.getwidth" + bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());

                        System.out.println("###################### sel " + sel);

                        switch (categoryName) {
                            case "hairstyle":
                            case "caps":
                                // With detection results, the overlay is placed from each detected
                                // face's contour points. Without them it falls back to
                                // ResetImageView at scale 0.8.
                                if (faceList != null) {
                                    for (FirebaseVisionFace face : (List<FirebaseVisionFace>) faceList) {
                                        setHairPoints(HairStyles.this, face.getContour(2).getPoints());
                                    }
                                } else {
                                    ResetImageView(addStylesImageView, 0.8f);
                                    addStylesImageView.setImageBitmap(bitmapSource);
                                }
                                break;

                            case "eyes":
                                labelTitle.setText("Left eye");
                                labelStatus.setText("Right eye");
                                // pick which of the two eye images is the mirrored one
                                switch (sel) {
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 10:
                                    case 13:
                                    case 15:
                                    case 17:
                                    case 18:
                                    case 19:
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 24:
                                    case 26:
                                    case 27:
                                    case 29:
                                    case 30:
                                    case 31:
                                    case 35:
                                    case 36:
                                        bitmapSource2 = flip(bitmapSource, 2);
                                        break;
                                    default:
                                        bitmapSource2 = bitmapSource;
                                        bitmapSource = flip(bitmapSource2, 2);
                                        break;
                                }
                                // Eye placement uses two separate contours, one for each eye
                                // image; without detection results both images fall back to 0.8.
                                if (faceList != null) {
                                    for (FirebaseVisionFace face : (List<FirebaseVisionFace>) faceList) {
                                        setRightEyePoints(HairStyles.this, face.getContour(8).getPoints());
                                        setLeftEyePoints(HairStyles.this, face.getContour(7).getPoints());
                                    }
                                } else {
                                    ResetImageView(addStylesImageView, 0.8f);
                                    addStylesImageView.setImageBitmap(bitmapSource);
                                    ResetImageView2(hairImage2, 0.8f);
                                    hairImage2.setImageBitmap(bitmapSource2);
                                }
                                break;

                            default:
                                ResetImageView(addStylesImageView, 0.8f);
                                addStylesImageView.setImageBitmap(bitmapSource);
                                break;
                        }

                        categoryLayout.setVisibility(View.INVISIBLE);
                        panelColor.setVisibility(View.VISIBLE);
                        bottomSubButtonsLayout.setVisibility(View.VISIBLE);
                        bottomButtonsLayout.setVisibility(View.INVISIBLE);


                        // bitmapCurrent must point at the new, unstretched image before any
                        // stretch tick, because every tick scales from it.
                        bitmapCurrent = bitmapSource;
                        fadeSeekBar.setProgress(255);
                        // Colour -1 is 0xFFFFFFFF, opaque white. MULTIPLY by white leaves every
                        // pixel unchanged, so this clears any earlier tint.
                        addStylesImageView.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
                        if (buttonSettings != null) {
                            buttonSettings.setBackgroundResource(0);
                        }
                        ResetColour(view, false);

                        colourItems.clear();


                        if (categoryName.equalsIgnoreCase("eyes")) {
                            panelShade.setVisibility(View.VISIBLE);
                            leftRightLayout.setVisibility(View.VISIBLE);
                            copyLayout.setVisibility(View.VISIBLE);

                            firstLoad = true;
                            // The second eye image gets the same neutral white filter, so both
                            // eyes start untinted.
                            hairImage2.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);

                        } else {
                            copyLayout.setVisibility(View.GONE);
                            panelShade.setVisibility(View.GONE);
                            leftRightLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {
                            // Database images are keyed by category plus position - 4; for
                            // example, position 6 in "hairstyle" reads "hairstyle2".
                            int sel = position - 4;

                            System.out.println("########## >4 cat_name_" + sel);
                            // If the lookup or resize throws, the error is swallowed and
                            // bitmapSource keeps whatever image it held before.
                            try {
                                bitmapSource = convertBytesToBitmap(HairStyles.this, dbHelper.retreiveImageFromDB1(categoryName + sel));

                                bitmapSource = resizeImageToNewSize(bitmapSource, alphaValue / 2, alphaValue / 2);
                                System.out.println("########## >4 frame_image.getwidth" + bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());

                            } catch (Exception e) {

                            }

                            // This branch stores the raw grid position, while the bundled branch
                            // stores the 1-based drawable number.
                            selectedImageNo = position;
                            System.out.println("@@@@@@@@@@@@@@ imgno " + selectedImageNo);

                            System.out.println("@@@@@ frame_image.getwidth" + bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());

                            System.out.println("###################### sel " + position);

                            switch (categoryName) {
                                case "hairstyle":
                                case "caps":
                                    if (faceList != null) {
                                        for (FirebaseVisionFace face : (List<FirebaseVisionFace>) faceList) {
                                            setHairPoints(HairStyles.this, face.getContour(2).getPoints());
                                        }
                                    } else {
                                        ResetImageView(addStylesImageView, 0.8f);
                                        addStylesImageView.setImageBitmap(bitmapSource);
                                    }
                                    break;

                                case "eyes":
                                    labelTitle.setText("Left eye");
                                    labelStatus.setText("Right eye");
                                    // pick which of the two eye images is the mirrored one
                                    switch (position) {
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 10:
                                        case 13:
                                        case 15:
                                        case 17:
                                        case 18:
                                        case 19:
                                        case 20:
                                        case 21:
                                        case 22:
                                        case 24:
                                        case 26:
                                        case 27:
                                        case 29:
                                        case 30:
                                        case 31:
                                        case 35:
                                        case 36:
                                            bitmapSource2 = flip(bitmapSource, 2);
                                            break;
                                        default:
                                            bitmapSource2 = bitmapSource;
                                            bitmapSource = flip(bitmapSource2, 2);
                                            break;
                                    }
                                    if (faceList != null) {
                                        for (FirebaseVisionFace face : (List<FirebaseVisionFace>) faceList) {
                                            setRightEyePoints(HairStyles.this, face.getContour(8).getPoints());
                                            setLeftEyePoints(HairStyles.this, face.getContour(7).getPoints());
                                        }
                                    } else {
                                        ResetImageView(addStylesImageView, 0.8f);
                                        addStylesImageView.setImageBitmap(bitmapSource);
                                        ResetImageView2(hairImage2, 0.8f);
                                        hairImage2.setImageBitmap(bitmapSource2);
                                    }
                                    break;

                                default:
                                    ResetImageView(addStylesImageView, 0.8f);
                                    addStylesImageView.setImageBitmap(bitmapSource);
                                    break;
                            }

                            categoryLayout.setVisibility(View.INVISIBLE);
                            panelColor.setVisibility(View.VISIBLE);
                            bottomSubButtonsLayout.setVisibility(View.VISIBLE);
                            bottomButtonsLayout.setVisibility(View.INVISIBLE);


                            bitmapCurrent = bitmapSource;
                            fadeSeekBar.setProgress(255);
                            addStylesImageView.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
                            if (buttonSettings != null) {
                                buttonSettings.setBackgroundResource(0);
                            }
                            ResetColour(view, false);

                            colourItems.clear();


                            if (categoryName.equalsIgnoreCase("eyes")) {
                                panelShade.setVisibility(View.VISIBLE);
                                leftRightLayout.setVisibility(View.VISIBLE);
                                copyLayout.setVisibility(View.VISIBLE);
                                firstLoad = true;
                                hairImage2.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
                            } else {
                                copyLayout.setVisibility(View.GONE);
                                panelShade.setVisibility(View.GONE);
                                leftRightLayout.setVisibility(View.GONE);
                            }

                        } else {
                            startActivity(new Intent(HairStyles.this, SubscriptionActivity.class));
                        }
                    }
                } else {
                    System.out.println("########## cat_name !!!matched ");
                    if (MyApplicationClass.isSubscriptionPremiumUser) {

                        Download_Layout_Related();
                    } else {
                        startActivity(new Intent(HairStyles.this, SubscriptionActivity.class));
                    }
                }

            }


        });

        // Max and starting progress are set before the listener is attached, so no change callback
        // runs here. The listener switches on categoryName, which is still null until a category
        // button is pressed, and a switch on a null String throws.
        fadeSeekBar.setMax(255);
        fadeSeekBar.setProgress(255);
        // The track and thumb are tinted with the app colour. SRC_IN keeps their shapes and
        // replaces only their colour.
        fadeSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        fadeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        fadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                System.out.println(".....333......." + i + " alpha " + HairStyles.getAlpha(HairStyles.this));

                switch (categoryName) {


                    case "eyes":
                        // Maps progress 0..255 to alpha 125..252 using integer division. For
                        // example, 0 gives 125, 100 gives 175 and 255 gives 252, so the overlay
                        // never drops below about half opacity.
                        HairStyles.setAlpha(HairStyles.this, i / 2 + 125);

                        addStylesImageView.setAlpha(HairStyles.getAlpha(HairStyles.this));
                        // In eye mode both eye overlays get the same alpha, computed the same way.
                        HairStyles.setAlpha2(HairStyles.this, i / 2 + 125);

                        hairImage2.setAlpha(HairStyles.getAlpha2(HairStyles.this));
                        break;
                    default:
                        HairStyles.setAlpha(HairStyles.this, i / 2 + 125);

                        addStylesImageView.setAlpha(HairStyles.getAlpha(HairStyles.this));
                        break;


                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


    }
}
