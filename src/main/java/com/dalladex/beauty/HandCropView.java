/*
 * Loads a picture from a directory named in the launching intent, scales it to fit the screen
 * minus a 60 dp strip, and lets the user trace a freehand outline over it through a HandCropClass
 * view. On Done, CropAction checks the traced point count, and FinalImage turns the traced path
 * into a blurred mask and draws the picture inside or outside it, trimming to the visible content
 * for the color_echo flow. The result is scaled, saved as temp_img.png in the app-private "Beauty"
 * directory, and that directory path goes to ColorEcho or Streak for a result, or straight back to
 * the caller for "Suits". Values returned by ColorEcho and Streak are forwarded upward through
 * setResult. For non-premium users who have consented, onCreate also sets up a banner and an
 * interstitial.
 */
package com.dalladex.beauty;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Build;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Utils.HandCropClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HandCropView extends AppCompatActivity {
    /**
     * Set to false in onDestroy.
     */
    boolean isActive = true;
    TextView instructionText;
    RelativeLayout cropItLayout;
    ImageButton resetButton;
    ImageButton doneButton;
    RelativeLayout closeViewLayout;
    RelativeLayout screenshotRoot;
    ImageButton closeButton;
    Button noButton;
    Button yesButton;
    /**
     * A directory path, not a URI: onCreate reads temp_img.png from inside it.
     */
    String imageUri;
    /**
     * Replaced in onCreate by the "activity_name" extra; its value picks the flow in onCreate,
     * FinalImage and saveImage.
     */
    String activityName = "";
    /**
     * Output of FinalImage, sized like OriginalImages; recycled in onDestroy.
     */
    public Bitmap resultingImage;
    /**
     * The decoded input after resizeImageToNewSize; every HandCropClass is built on it and
     * FinalImage draws it through the mask.
     */
    public Bitmap OriginalImages;
    public Bitmap Temp;
    HandCropClass cropView;
    /**
     * Request codes passed to startActivityForResult in saveImage and matched again in
     * onActivityResult.
     */
    public static final int STREAK_RESULT_IMAGE = 1112;
    public static final int COLOR_ECHO_RESULT_IMAGE = 1111;
    ProgressDialog progressDialog;
    ImageView showImage;
    ImageView ourImage;
    RelativeLayout exitActivityLayout;
    /**
     * Main-thread handler for the delayed crop and save steps; onDestroy removes everything still
     * queued on it.
     */
    Handler handler = new Handler();
    Timer orientationTimer;
    private int mInterval = 2200;
    private Handler mHandler = new Handler();
    int screenWidth;
    int screenHeight;
    TextView resetText;
    TextView doneText;
    /**
     * Box the picture is fitted into: full screen width and the screen height less 60 dp, set in
     * onCreate.
     */
    int targetWidth;
    int targetHeight;
    ImageView magnifierImage;
    RelativeLayout magnifierLayout;
    private Animation mShakeAnimation;
    String eraseColor, manufacturer;
    String originalImagePath;
    RelativeLayout exitShareLayout;
    RelativeLayout lottieAdLayout;
    RelativeLayout bannerAdLayout;
    NativeAd nativeAd;
    AdLoader adLoader;
    RelativeLayout handCropRoot;
    ImageButton drawOnImageButton;


    //banner Ad
    private AdView adView;
    private FrameLayout adContainerView;


    /**
     * Deletes depth first, because File.delete refuses a directory that still has entries. It
     * stops at the first child that fails and returns false, leaving later siblings in place; a
     * null or missing path also returns false.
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
     * Removes the app cache directory and all its contents; any exception is swallowed, so failure
     * is silent. Called from onDestroy.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }


    //------------------------------banner_ad_adapted_new--------------------------------------

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The ad size API takes width in dp, so pixels are divided by density: 1080 px at density
        // 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Needs adView to exist and have its unit id set first, as onCreate does before calling this.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }


    /**
     * Walks the view tree recursively and sets the asset font on every TextView, which includes
     * Buttons. Each call has its own try, so a missing asset fails silently for that view only and
     * siblings are still visited.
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
     * Writes a lossless PNG (the quality 100 has no effect on PNG) to temp_img.png. It returns the
     * directory, not the file, so the receiver must append the file name itself. A write error is
     * only logged, and the path is returned anyway.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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
     * Same as saveToInternalStorage but writes temp_img1.png. Both return the same directory path,
     * so only the file name tells the two images apart; this one holds the scaled original that
     * Streak receives as "image_Uri_original".
     */
    private String saveToInternalStorage1(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img1.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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
     * Requests one native ad and, once it arrives, shows it in the fl_adplaceholder2 frame.
     */
    public void AdmobNativeAddLoad() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.handcropview_unitAd));
        adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // While the loader still reports that it is loading, the delivered ad is ignored;
                // only a callback that arrives after loading has finished gets displayed.
                if (adLoader.isLoading()) {
                } else {
                    if (nativeAd != null) {
                        // Destroys the ad already on screen before the new one replaces it.
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                    if (nativeAd == null) return;
                    // If the layout has no placeholder, the ad is kept in nativeAd but is never
                    // attached.
                    if (frameLayout == null) return;
                    // Receives the ad and the inflated view before that view is added to the
                    // placeholder.
                    new PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void CropAction() {

        // The crop root starts INVISIBLE in onCreate; it becomes visible here on the first Done
        // press.
        handCropRoot.setVisibility(View.VISIBLE);

        // An empty trace and a trace of 1 to 10 points are both rejected with a fresh canvas; only
        // 11 or more points go on to compositing.
        if (HandCropClass.points.size() == 0) {
            Toast.makeText(HandCropView.this, "Please crop it", Toast.LENGTH_SHORT).show();
            Reset();
            ((RelativeLayout) doneButton.getParent()).setBackgroundResource(R.color.button_default);
            return;
        }
        if (HandCropClass.points.size() <= 10) {
            Toast.makeText(HandCropView.this, "Please crop it properly", Toast.LENGTH_SHORT).show();
            Reset();
            ((RelativeLayout) doneButton.getParent()).setBackgroundResource(R.color.button_default);
            return;
        }
        // Dismissed in the failure branch below, or later by saveImage.
        progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
        // Posting the work 500 ms later returns control to the main looper first, so the dialog
        // can show before the compositing, which runs on this same thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean boolean_result;
                // Decides whether FinalImage keeps the area inside the trace (true) or outside it
                // (false).
                boolean_result = HandCropClass.GetValue();
                System.out.println("boolean_value" + boolean_result);
                Bitmap image_final = FinalImage(boolean_result);
                // Null comes from a failed trim in FinalImage. A result narrower or shorter than
                // 10 px is treated as a bad trace too.
                if (image_final == null || image_final.getWidth() < 10 || image_final.getHeight() < 10) {
                    progressDialog.dismiss();
                    Toast.makeText(HandCropView.this, "Please crop it properly", Toast.LENGTH_SHORT).show();
                    Reset();
                    ((RelativeLayout) doneButton.getParent()).setBackgroundResource(R.color.button_default);
                } else {
                    Bitmap image_bitmap = image_final;
                    // Fitted to the target box again, because trimming in the color_echo flow can
                    // shrink the image below the canvas size.
                    image_bitmap = resizeImageToNewSize(image_bitmap, targetWidth, targetHeight);
                    saveImage(image_bitmap);
                }
            }
        }, 500);
    }

    public Bitmap FinalImage(boolean booleanValue) {
        // A fresh, fully transparent canvas the size of the original, used as the mask layer.
        resultingImage = Bitmap.createBitmap(OriginalImages.getWidth(), OriginalImages.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultingImage);
        Paint paint = new Paint();
        // A blur radius of 40 softens the filled shape, so the cut edge fades out instead of being
        // sharp.
        paint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        Path p = new Path();
        // Joins the traced points in order. Filling with the default FILL style closes the shape
        // from the last point back to the first.
        for (int i = 0; i < HandCropClass.points.size(); i++) {
            if (i == 0) {
                p.moveTo(HandCropClass.points.get(i).x, HandCropClass.points.get(i).y);
            } else {
                p.lineTo(HandCropClass.points.get(i).x, HandCropClass.points.get(i).y);
            }
        }
        System.out.println("points" + HandCropClass.points.size());
        canvas.drawPath(p, paint);
        // SRC_IN keeps the picture only where the mask was drawn. SRC_OUT keeps it only where the
        // mask is empty, which gives the inverse cut.
        if (!booleanValue) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(OriginalImages, 0, 0, paint);
        // Only the color_echo flow is cropped to its non-transparent bounds. A trim failure
        // returns null, which CropAction rejects as a bad crop.
        if (activityName.equals("color_echo")) {
            Bitmap trimmedImage;
            try {
                trimmedImage = TrimBitmap(resultingImage);
            } catch (Exception e) {
                Toast.makeText(HandCropView.this, "Please crop it properly", Toast.LENGTH_SHORT).show();
                trimmedImage = null;
            }
            return trimmedImage;
        }
        return resultingImage;
    }

    public void Reset() {
        // Drops the current crop view and builds a new one over the same original, with the layout
        // resized to the bitmap again.
        cropItLayout.removeAllViews();
        ourImage.setImageBitmap(null);
        cropItLayout.getLayoutParams().width = OriginalImages.getWidth();
        cropItLayout.getLayoutParams().height = OriginalImages.getHeight();
        cropView = new HandCropClass(this, OriginalImages, magnifierImage, magnifierLayout);
        cropItLayout.addView(cropView);

    }

    /**
     * Finds the bounding box of pixels whose ARGB value is not zero, scanning inward from each
     * edge. A value of -1 means "not found yet" for each bound.
     */
    public Bitmap TrimBitmap(Bitmap bmp) {
        // Each bound costs up to width × height getPixel calls. Example: in a 100×100 bitmap with
        // content only in columns 20–59 and rows 30–49, the result is the 40×20 region at (20,30).
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();

        // ===== Scan X axis =====
        // from left to right
        int smallX = -1;
        for (int i = 0; i < imgWidth && smallX == -1; i++) {
            for (int j = 0; j < imgHeight; j++) {
                // The test is on the whole ARGB int, so only pixels equal to 0 (transparent black)
                // count as empty.
                if (bmp.getPixel(i, j) != 0) {
                    smallX = i;
                    break;
                }
            }
        }

        // from right to left
        int largeX = -1;
        for (int i = imgWidth - 1; i >= 0 && largeX == -1; i--) {
            for (int j = 0; j < imgHeight; j++) {
                if (bmp.getPixel(i, j) != 0) {
                    largeX = i;
                    break;
                }
            }
        }

        // ===== Scan Y axis =====
        // from top to bottom
        int smallY = -1;
        for (int j = 0; j < imgHeight && smallY == -1; j++) {
            for (int i = 0; i < imgWidth; i++) {
                if (bmp.getPixel(i, j) != 0) {
                    smallY = j;
                    break;
                }
            }
        }

        // from bottom to top
        int largeY = -1;
        for (int j = imgHeight - 1; j >= 0 && largeY == -1; j--) {
            for (int i = 0; i < imgWidth; i++) {
                if (bmp.getPixel(i, j) != 0) {
                    largeY = j;
                    break;
                }
            }
        }
        // On a fully transparent bitmap every bound stays -1. That makes x negative, and
        // createBitmap throws IllegalArgumentException, which FinalImage catches.
        bmp = Bitmap.createBitmap(bmp, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
        return bmp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hand_crop_view);

        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);
        // Premium users get no ads and no banner space. Without stored consent preferences a
        // consent prompt object is built instead. With preferences but no consent, nothing is
        // loaded.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    // Initialize the Mobile Ads SDK.
                    MobileAds.initialize(HandCropView.this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {

                        }
                    });
                    adContainerView = findViewById(R.id.banner_ad_adapting);
                    adView = new AdView(HandCropView.this);
                    adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                    adContainerView.addView(adView);
                    loadBanner();
                    try {
                        lottieAdLayout.setVisibility(View.VISIBLE);
                        if (MyApplicationClass.interstitialAd_admob != null) {
                            // The interstitial is shown 2 s later, and only if the app is still in
                            // front; the loading layout is hidden either way.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isApplicationSentToBackground(HandCropView.this)) {
                                        MyApplicationClass.interstitialAd_admob.show(HandCropView.this);
                                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                                    }
                                    lottieAdLayout.setVisibility(View.INVISIBLE);
                                }
                            }, 2000);
                            // The callback is attached right after posting and before the delayed
                            // show runs. On dismissal or a failed show, a new interstitial is
                            // requested and the app-open flag is cleared.
                            MyApplicationClass.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    lottieAdLayout.setVisibility(View.INVISIBLE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    admobFullScreenAndNativeAds.loadAdmobFullScreenAd(HandCropView.this.getApplicationContext());
                                    Log.d("TAG", "The ad was dismissed.");
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    lottieAdLayout.setVisibility(View.INVISIBLE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    admobFullScreenAndNativeAds.loadAdmobFullScreenAd(HandCropView.this.getApplicationContext());
                                    Log.d("TAG", "The ad failed to show.");
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Log.d("TAG", "The ad was shown.");
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            });

                        } else {
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        lottieAdLayout.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                new AdmobConsent(this);
            }
        } else {
            bannerAdLayout.setVisibility(View.GONE);
        }

        exitActivityLayout = findViewById(R.id.exit_activity_share);
        exitActivityLayout.setVisibility(View.INVISIBLE);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitActivityLayout.setVisibility(View.INVISIBLE);
                HandCropView.this.finish();
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitActivityLayout.setVisibility(View.INVISIBLE);
            }
        });

        manufacturer = Build.MANUFACTURER;
        System.out.println("manufacturer" + manufacturer);

        instructionText = findViewById(R.id.text);
        cropItLayout = findViewById(R.id.crop_it);
        resetButton = findViewById(R.id.reset);
        doneButton = findViewById(R.id.done);
        closeViewLayout = findViewById(R.id.closeView);
        closeButton = findViewById(R.id.CloseView);
        showImage = findViewById(R.id.show);
        ourImage = findViewById(R.id.our_image);
        resetText = findViewById(R.id.reset_text);
        doneText = findViewById(R.id.done_text);


        handCropRoot = findViewById(R.id.rootRelative_hand_crop);
        handCropRoot.setVisibility(View.INVISIBLE);

        magnifierImage = findViewById(R.id.imageview_magnifire);
        magnifierLayout = findViewById(R.id.magnifire_layout);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        float scale = getResources().getDisplayMetrics().density;
        System.out.println("************" + scale);
        targetWidth = screenWidth;
        // For example, 1080×2340 px at density 3.0 gives a 1080×2160 target box.
        targetHeight = screenHeight - (int) (60 * scale);

        imageUri = getIntent().getStringExtra("image_Uri");
        activityName = getIntent().getStringExtra("activity_name");
        System.out.println("#### isComingFrom " + activityName);

        if(activityName.equalsIgnoreCase("streak")){
            instructionText.setText("Draw on the picture where you want to apply Streak Effects");
        }else{
            instructionText.setText("Draw on picture and cut selected part of image ");
        }



        // Any read failure leaves OriginalImages null, and the screen then closes at once.
        try {
            File f = new File(imageUri, "temp_img.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                OriginalImages = BitmapFactory.decodeStream(fis);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (OriginalImages == null) {
            this.finish();
            return;
        }
        // Scaled to fit inside the target box while keeping its aspect ratio; see
        // resizeImageToNewSize.
        OriginalImages = resizeImageToNewSize(OriginalImages, targetWidth, targetHeight);

        System.out.println("&&&&&& OriginalImages " + OriginalImages.getWidth() + " height " + OriginalImages.getHeight());

        mShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_animation_ad);

        // The crop container gets the exact pixel size of the scaled bitmap.
        cropItLayout.getLayoutParams().width = OriginalImages.getWidth();
        cropItLayout.getLayoutParams().height = OriginalImages.getHeight();

        cropView = new HandCropClass(HandCropView.this, OriginalImages, magnifierImage, magnifierLayout);
        cropItLayout.addView(cropView);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog and the highlighted background are undone 300 ms after the reset.
                progressDialog = ProgressDialog.show(HandCropView.this, "Please Wait", "Image is processing");
                ((RelativeLayout) resetButton.getParent()).setBackgroundResource(R.drawable.gradient_selected);
                Reset();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        ((RelativeLayout) resetButton.getParent()).setBackgroundResource(R.color.button_default);
                    }
                }, 300);
            }
        });


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeViewLayout.setVisibility(View.INVISIBLE);
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RelativeLayout) doneButton.getParent()).setBackgroundResource(R.drawable.gradient_selected);
                CropAction();
            }
        });


        // This button only shows a toast.
        drawOnImageButton = findViewById(R.id.draw_on_image);
        drawOnImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HandCropView.this, "Draw on Image ", Toast.LENGTH_SHORT).show();
            }
        });

        // Looks up the same yes and no views as above; setOnClickListener replaces the earlier
        // listeners, and exitShareLayout is the same view as exitActivityLayout.
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        exitShareLayout = findViewById(R.id.exit_activity_share);
        exitShareLayout.setVisibility(View.INVISIBLE);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitShareLayout.setVisibility(View.INVISIBLE);
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitShareLayout.setVisibility(View.INVISIBLE);
                HandCropView.this.finish();
            }
        });
        // The scaled original is stored once at startup so that the Streak flow can also receive
        // the uncropped image.
        originalImagePath = saveToInternalStorage1(OriginalImages);
        // The same view as handCropRoot, sized to the target box; getScreenShot renders it.
        screenshotRoot = findViewById(R.id.rootRelative_hand_crop);
        screenshotRoot.getLayoutParams().width = targetWidth;
        screenshotRoot.getLayoutParams().height = targetHeight;
    }

    @Override
    protected void onDestroy() {
        // Drops queued crop and save runnables so they cannot run after the bitmaps below are
        // recycled.
        handler.removeCallbacksAndMessages(null);
        if (OriginalImages != null) {
            OriginalImages.recycle();
            OriginalImages = null;
        }
        if (resultingImage != null) {
            resultingImage.recycle();
            resultingImage = null;
        }
        if (Temp != null) {
            Temp.recycle();
            Temp = null;
        }
        isActive = false;
        // Also clears the app cache directory each time this screen is destroyed.
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Renders screenshotRoot at its measured size. Its background is set transparent first and
     * left that way. Returns null if the bitmap cannot be created, for example when the view has
     * not been measured and a dimension is 0.
     */
    public Bitmap getScreenShot() {
        View view = screenshotRoot;
        Bitmap b = null;

        try {
            screenshotRoot.setBackgroundColor(Color.TRANSPARENT);
            b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.draw(c);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }

        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the string from ColorEcho or Streak up to this screen's caller under a new key.
        // If the app is in the background, the screen stays open and sets no result.
        if (requestCode == COLOR_ECHO_RESULT_IMAGE && resultCode == 2222) {
            eraseColor = data.getStringExtra("erase_image_color");
            if (isApplicationSentToBackground(HandCropView.this)) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("erase_image_crop_color_echo", eraseColor.toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (requestCode == STREAK_RESULT_IMAGE && resultCode == 3333) {
                eraseColor = data.getStringExtra("erase_image_color_streak");
                if (isApplicationSentToBackground(HandCropView.this)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("erase_image_crop_streak", eraseColor.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back does not close the screen. It shows the confirmation layout, and only its Yes
        // button finishes the activity.
        exitActivityLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onResume() {
        // Every 300 ms, from the Timer's background thread, requests an unspecified orientation;
        // onPause cancels it.
        Timer timer = new Timer();
        orientationTimer = timer;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }, 0, 300);
        super.onResume();
        new Thread(new Runnable() {
            public void run() {
                SubscribeClass subscribeClass = new SubscribeClass(HandCropView.this);
            }
        });
    }

    @Override
    protected void onPause() {
        if (orientationTimer != null) {
            orientationTimer.cancel();
            orientationTimer = null;
        }
        super.onPause();
    }

    /**
     * Aspect-fit scaling using the smaller of the two ratios; it can also enlarge. Example:
     * 3000×4000 into 1080×2160 gives ratios 0.36 and 0.54, so 0.36 and a 1080×1440 result. On any
     * exception the input is returned unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap image_bitmap, int width, int height) {
        try {
            int intWidth = image_bitmap.getWidth();
            int intHeight = image_bitmap.getHeight();
            float f_width = (float) width;
            float f_height = (float) height;
            if (intHeight != height || intWidth != width) {
                float both_axis_value = f_width / intWidth;
                float another_both_axis_value = f_height / intHeight;
                both_axis_value = both_axis_value < another_both_axis_value ? both_axis_value : another_both_axis_value;
                f_height = intHeight * both_axis_value;
                f_width = intWidth * both_axis_value;
            }
            image_bitmap = Bitmap.createScaledBitmap(image_bitmap, (int) f_width, (int) f_height, true);
        } catch (Exception e) {
        }
        return image_bitmap;
    }




    /**
     * True only when the top activity of the most recent task belongs to another package. An empty
     * task list or any exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Runs 1 s later on the main thread. color_echo opens ColorEcho and streak opens Streak, both
     * for a result. "Suits" (any case) returns the path straight to the caller. Any other name
     * launches nothing. In the background, nothing is saved.
     */
    public void saveImage(Bitmap image_bitmap){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("**** image_bitmap.getWidth " + image_bitmap.getWidth() + " image_bitmap.getHeight " + image_bitmap.getHeight()
                        + " OriginalImages.getWidth " + OriginalImages.getWidth() + " OriginalImages.getHeight " + OriginalImages.getHeight());
                if (isApplicationSentToBackground(HandCropView.this)) {
                } else {
                    String image_Uri = saveToInternalStorage(image_bitmap);
                    if (activityName.equals("color_echo")) {
                        Intent intent = new Intent(HandCropView.this, ColorEcho.class);
                        intent.putExtra("image_Uri", image_Uri.toString());
                        startActivityForResult(intent, COLOR_ECHO_RESULT_IMAGE);
                    } else if (!activityName.equals("streak")) {
                        if (activityName.equalsIgnoreCase("Suits")) {
                            System.out.println("@@@@@@@@@@@@@@@ image sending to suits");
                            Intent intent = new Intent();
                            intent.putExtra("image_Uri", image_Uri.toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(HandCropView.this, Streak.class);
                        intent.putExtra("image_Uri", image_Uri.toString());
                        intent.putExtra("image_Uri_original", originalImagePath.toString());
                        startActivityForResult(intent, STREAK_RESULT_IMAGE);
                    }
                }
                // Reached in every branch, so the dialog always closes and a fresh canvas is
                // waiting when ColorEcho or Streak returns.
                progressDialog.dismiss();
                ((RelativeLayout) doneButton.getParent()).setBackgroundResource(R.color.button_default);
                Reset();
            }
        }, 1000);
    }
}
