/*
 * Builds a collage from one image. The activity loads a PNG from a private directory and brightens
 * it. It tints up to four copies with multiply overlays and places them on a circle around a fixed
 * point. It then renders the composed layout into a new PNG and returns that PNG's directory as
 * the activity result. onCreate sets the shared state (sourceBitmap, radius, rotateAngle, the
 * frame flags) that the seek bar listeners and OnClickFrames read before calling one of the
 * CoordinateChange methods for each view index. Background tiles come from GridAdapter, ads and
 * subscription checks run beside the editor, and held bitmaps plus the cache directory are
 * released in onDestroy.
 */
package com.dalladex.beauty;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Utils.MultiTouchListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ColorEcho extends AppCompatActivity {
    /**
     * Working image. After onCreate it holds the decoded input fitted into half the screen and
     * brightened by 80. Every overlay call and the colour position 0 reset read it.
     */
    Bitmap sourceBitmap;
    /**
     * imageView1 to imageView4 are the copies placed on the circle. imageView5 holds the plain
     * brightened copy that frame 1 shows.
     */
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5, backgroundImage, mainImageView;
    RelativeLayout selectedParent, exitDialogLayout, exitLayout, gridContainer, bannerAdLayout, zoomLayout, lottieAdLayout, rootLayout;
    /**
     * Static, and assigned in onCreate to the same layout that getScreenShot looks up and renders.
     */
    static RelativeLayout rootRelativeLayout;
    TextView mirrorText, adjustText, backgroundsText, colorChangeText, doneColorEchoText;
    String imageUri;
    private LayoutInflater layoutInflater;
    Bitmap backgroundBitmap, screenShotBitmap;
    /**
     * Screen size in pixels, read in onCreate. resizeImageToNewSize reads ColorEcho.width
     * explicitly to tell it apart from its own local width.
     */
    public static int width, height;
    SeekBar moveSeekBar, angleSeekBar, colorSeekBar;
    DisplayMetrics displayMetrics;
    ImageButton mirrorButton, adjustButton, backgroundsButton, colorChangeButton, doneButton;
    LinearLayout framesScroll, adjustLayout, colorSeekBarLayout;
    /**
     * Distance in pixels from the center to each copy. It starts at width / 6 (180 on a
     * 1080-pixel-wide screen) and follows moveSeekBar afterwards.
     */
    int radius;
    float screenDensity;
    GridAdapter gridAdapter;
    GridView gridView;
    private AdView adView;
    ProgressDialog progressDialog;
    private FrameLayout adContainerView;
    /**
     * The frame button currently tinted as selected. OnClickFrames resets its colour before
     * replacing it.
     */
    ImageButton selectedFrameButton;

    /**
     * Overlay drawables for imageView1. The three shifted arrays hold the same ten entries rotated
     * by one, two and three places, so one colour position gives each of the four views a
     * different overlay.
     */
    Integer[] overlayIds = {R.drawable.overlay_1, R.drawable.overlay_2, R.drawable.overlay_3, R.drawable.overlay_4,
            R.drawable.overlay_5, R.drawable.overlay_6, R.drawable.overlay_7, R.drawable.overlay_8, R.drawable.overlay_9,
            R.drawable.overlay_10};
    Integer[] overlayIdsShift1 = {R.drawable.overlay_2, R.drawable.overlay_3, R.drawable.overlay_4,
            R.drawable.overlay_5, R.drawable.overlay_6, R.drawable.overlay_7, R.drawable.overlay_8, R.drawable.overlay_9,
            R.drawable.overlay_10, R.drawable.overlay_1};
    Integer[] overlayIdsShift2 = {R.drawable.overlay_3, R.drawable.overlay_4,
            R.drawable.overlay_5, R.drawable.overlay_6, R.drawable.overlay_7, R.drawable.overlay_8, R.drawable.overlay_9,
            R.drawable.overlay_10, R.drawable.overlay_1, R.drawable.overlay_2};
    Integer[] overlayIdsShift3 = {R.drawable.overlay_4,
            R.drawable.overlay_5, R.drawable.overlay_6, R.drawable.overlay_7, R.drawable.overlay_8, R.drawable.overlay_9,
            R.drawable.overlay_10, R.drawable.overlay_1, R.drawable.overlay_2, R.drawable.overlay_3};
    /**
     * Alpha for the overlays drawn in onCreate. The colour seek bar overwrites it with the
     * progress value, while applyOverlays always draws at 255.
     */
    int overlayAlpha = 200;
    /**
     * rotateAngle follows angleSeekBar in degrees. initialAngle is used only for the first
     * placement in onCreate.
     */
    int rotateAngle = 180, initialAngle = 180;
    /**
     * The seek bar listeners test these flags in the order 2, 3, 4, 5, default. At startup
     * frame3Selected therefore wins even though frame5Selected is also true. OnClickFrames clears
     * the first five flags but not defaultFrameSelected.
     */
    boolean frame1Selected = false, frame2Selected = false, frame3Selected = true,
            frame4Selected = false, frame5Selected = true, defaultFrameSelected = true;
    int selectedBackground = 0;
    /**
     * Number of background tiles. GridAdapter maps position p to the drawables bg(p+1) and
     * bg_(p+1).
     */
    int gridItemCount = 20;
    /**
     * Last colour seek bar position, between 1 and 10 whenever applyOverlays reads it.
     */
    int overlayIndex = 0;

    /**
     * Returns true only if the read permission is already granted. Otherwise it starts the system
     * request and returns false at once, and the user's answer arrives later through the
     * permission callback carrying requestCode.
     */
    private boolean checkPermissionReadExtStorage(int requestCode) {
        boolean result;
        if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Same pattern as the read check, for write access.
     */
    private boolean checkPermissionWriteExtStorage(int requestCode) {
        boolean result;
        if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Deletes the app cache directory together with its contents. Any exception is swallowed, so
     * callers such as onDestroy never fail here.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete. Children are removed before their directory because File.delete only
     * removes empty directories. The first failure stops the walk and returns false, and a null or
     * nonexistent path also returns false.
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
     * Converts the window width from pixels to density-independent units for the adaptive banner.
     * For example, 1080 px at density 2.75 gives 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ColorEcho.this, adWidth);
    }

    /**
     * Needs adView already created and given an ad unit id, as onCreate does just before calling
     * this.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    /**
     * Back does not leave directly. It shows the exit confirmation, and only that panel's yes
     * button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        exitDialogLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Walks the view tree recursively: a ViewGroup recurses into each child, and every TextView
     * leaf gets the bundled font. Errors such as a missing asset are ignored, so the layout still
     * shows with the default font.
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
     * Writes the bitmap as a full-quality PNG to temp_img.png inside the app-private Beauty
     * directory, replacing any earlier file. It returns the directory path, not the file path, so
     * readers append temp_img.png themselves, as onCreate does for its input. Write errors are
     * only logged, so a returned path does not prove the file was written.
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
     * Order matters here. Views must be found before listeners use them, display metrics must be
     * read before radius, resizing and view sizes, and sourceBitmap must be loaded before any
     * overlay is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_color_echo);
        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        rootLayout = findViewById(R.id.root_rel);
        overrideFonts(ColorEcho.this, rootLayout);
        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);
        // Ads are set up only when online and not premium. Offline, only a toast appears. A
        // premium user gets the banner area hidden.
        if (isConnectingToInternet()) {
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
                // A null consent preferences object means consent has not been set up yet, so an
                // AdmobConsent is created instead of showing ads. The interstitial and banner are
                // prepared only when the stored consent flag is true.
                SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
                if (sharedPreferences_consent != null) {
                    if (sharedPreferences_consent.getBoolean("consent", false)) {
                        try {
                            lottieAdLayout.setVisibility(View.VISIBLE);
                            if (MyApplicationClass.interstitialAd_admob != null) {
                                // The interstitial is shown after 2000 ms, but skipped if another
                                // app is now in front. The loading layout is hidden either way.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (!isApplicationSentToBackground(ColorEcho.this)) {
                                            MyApplicationClass.interstitialAd_admob.show(ColorEcho.this);
                                            MyApplicationClass.App_Open_Ads_MainActivity = true;
                                        }
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                    }
                                }, 2000);

                                // Dismissal and show failure both hide the loading layout, start
                                // loading the next full-screen ad and clear the shared ad flag. A
                                // successful show sets the flag.
                                MyApplicationClass.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        AdmobFullScreenAndNativeAds fullScreen = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                        fullScreen.loadAdmobFullScreenAd(getApplicationContext());
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        AdmobFullScreenAndNativeAds fullScreen = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                        fullScreen.loadAdmobFullScreenAd(getApplicationContext());
                                        // Called when fullscreen content failed to show.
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
                            }
                        } catch (Exception e) {
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                        }
                        //code for banner ad
                        /*
                         * Adaptive size banner ad:
                         * its size adapts to the device's screen width
                         * */
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        // The AdView is created in code and added to the container before
                        // loadBanner sizes and loads it.
                        adView = new AdView(this);
                        adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                        adContainerView.addView(adView);
                        loadBanner();
                        bannerAdLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    AdmobConsent admobConsent = new AdmobConsent(ColorEcho.this);
                }
            } else {
                bannerAdLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
        // The exit panel starts hidden. Yes closes the activity, and no only hides the panel
        // again.
        exitDialogLayout = findViewById(R.id.exit_activity_share);
        exitDialogLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialogLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialogLayout.setVisibility(View.INVISIBLE);
            }
        });
        mirrorButton = findViewById(R.id.mirror);
        zoomLayout = findViewById(R.id.zoomLayout);
        adjustButton = findViewById(R.id.adjust);
        colorChangeButton = findViewById(R.id.color_change);
        doneButton = findViewById(R.id.done_color_echo);
        framesScroll = findViewById(R.id.Frames_Scroll);
        adjustLayout = findViewById(R.id.seekbae_adjust_layout);
        colorSeekBarLayout = findViewById(R.id.seekbar_color_layout);
        rootRelativeLayout = findViewById(R.id.rootRelative);
        backgroundImage = findViewById(R.id.background_img);
        backgroundsButton = findViewById(R.id.backgrounds);
        exitLayout = findViewById(R.id.exit_layout);
        angleSeekBar = findViewById(R.id.seekbar);
        colorSeekBar = findViewById(R.id.color_seekbar);
        moveSeekBar = findViewById(R.id.move_seekbar);
        mirrorText = findViewById(R.id.mirror_text);
        adjustText = findViewById(R.id.adjust_textview);
        backgroundsText = findViewById(R.id.backgrounds_text);
        colorChangeText = findViewById(R.id.color_change_text);
        doneColorEchoText = findViewById(R.id.done_color_echo_text);
        imageView1 = findViewById(R.id.image);
        imageView2 = findViewById(R.id.image2);
        imageView3 = findViewById(R.id.image3);
        imageView4 = findViewById(R.id.image4);
        imageView5 = findViewById(R.id.image5);
        mainImageView = findViewById(R.id.img);
        // Frame 3 is highlighted at start, matching frame3Selected and the two visible copies set
        // up below.
        selectedFrameButton = findViewById(R.id.frame3);
        selectedFrameButton.setColorFilter(getResources().getColor(R.color.colourBgAndSelected));
        gridView = findViewById(R.id.gridView);
        gridAdapter = new GridAdapter(ColorEcho.this);
        gridView.setAdapter(gridAdapter);
        gridContainer = findViewById(R.id.gridRelative);
        // radius becomes one sixth of the screen width. The default background and the input are
        // both fitted into half the screen.
        displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        screenDensity = displayMetrics.density;
        radius = width / 6;
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_1);
        backgroundBitmap = resizeImageToNewSize(backgroundBitmap, width / 2, height / 2);
        backgroundImage.setImageBitmap(backgroundBitmap);
        // The extra holds a directory path, and the input is the temp_img.png file inside it, the
        // same layout saveToInternalStorage writes.
        imageUri = getIntent().getStringExtra("image_Uri");
        try {
            File f = new File(imageUri, "temp_img.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                sourceBitmap = BitmapFactory.decodeStream(fis);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If decoding failed, sourceBitmap is null and resizing returns it unchanged. The null
        // check below then closes the activity before any view gets an image.
        try {
            sourceBitmap = resizeImageToNewSize(sourceBitmap, width / 2, height / 2);
        } catch (Exception e) {

        }
        if (sourceBitmap == null) {
            finish();
            return;
        }
        // First placement, around the parent's origin with no screen offset. Index 1 puts
        // imageView2 at 180 degrees and index 2 puts imageView4 at 360, so the two copies sit one
        // radius either side of the origin on a horizontal line. Indexes 3 to 5 do nothing. Later
        // seek bar moves switch to the centered CoordinateChange methods.
        for (int i = 1; i < 6; i++) {
            CoordinateWithOutChange(i, radius, initialAngle);
        }
        imageView1.setImageBitmap(sourceBitmap);
        imageView2.setImageBitmap(sourceBitmap);
        imageView3.setImageBitmap(sourceBitmap);
        imageView4.setImageBitmap(sourceBitmap);
        imageView5.setImageBitmap(sourceBitmap);
        // imageView5 gets the brightened image at alpha 220 before sourceBitmap itself is
        // replaced. From then on, overlays and colour position 0 all start from the brightened
        // version.
        imageView5.setAlpha(220);
        imageView5.setImageBitmap(changeBitmapContrastBrightness(sourceBitmap, 1, 80));
        sourceBitmap = changeBitmapContrastBrightness(sourceBitmap, 1, 80);
        // Initial colours use the same overlays that colour position 1 picks, but at alpha 200
        // instead of 255. The copies are drawn at alpha 150 so they blend with the background.
        // Only imageView2 and imageView4 are visible, which is the frame 3 arrangement.
        imageView1.setImageBitmap(overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), R.drawable.overlay_1), overlayAlpha));
        imageView2.setImageBitmap(overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), R.drawable.overlay_2), overlayAlpha));
        imageView3.setImageBitmap(overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), R.drawable.overlay_3), overlayAlpha));
        imageView4.setImageBitmap(overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), R.drawable.overlay_4), overlayAlpha));
        imageView1.setAlpha(150);
        imageView2.setAlpha(150);
        imageView3.setAlpha(150);
        imageView4.setAlpha(150);
        imageView4.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView1.setVisibility(View.INVISIBLE);
        imageView3.setVisibility(View.INVISIBLE);
        // Every copy is a third of the screen in each direction, for example 360 by 780 on a 1080
        // by 2340 screen.
        imageView1.getLayoutParams().width = width / 3;
        imageView1.getLayoutParams().height = height / 3;
        imageView2.getLayoutParams().width = width / 3;
        imageView2.getLayoutParams().height = height / 3;
        imageView3.getLayoutParams().width = width / 3;
        imageView3.getLayoutParams().height = height / 3;
        imageView4.getLayoutParams().width = width / 3;
        imageView4.getLayoutParams().height = height / 3;
        imageView5.getLayoutParams().width = width / 3;
        imageView5.getLayoutParams().height = height / 3;
        // The whole collage layout is dragged and pinch-zoomed as one unit.
        zoomLayout.setOnTouchListener(new MultiTouchListener());
        // Each tool button hides the other panels, toggles its own panel and moves the highlight
        // to its parent through OnClicked.
        backgroundsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adjustLayout.setVisibility(View.INVISIBLE);
                colorSeekBarLayout.setVisibility(View.INVISIBLE);
                framesScroll.setVisibility(View.INVISIBLE);
                if (gridContainer.getVisibility() == View.VISIBLE) {
                    gridContainer.setVisibility(View.INVISIBLE);
                    OnClicked(v, false);
                } else {
                    OnClicked(v, true);
                    // Setting the adapter again before showing the grid makes every tile rebind,
                    // so the lock badges reflect the current subscription state.
                    gridView.setAdapter(gridAdapter);
                    gridContainer.setVisibility(View.VISIBLE);

                }
            }
        });
        mirrorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adjustLayout.setVisibility(View.INVISIBLE);
                colorSeekBarLayout.setVisibility(View.INVISIBLE);
                gridContainer.setVisibility(View.INVISIBLE);
                if (framesScroll.getVisibility() == View.VISIBLE) {
                    framesScroll.setVisibility(View.INVISIBLE);
                    OnClicked(v, false);
                } else {
                    framesScroll.setVisibility(View.VISIBLE);
                    OnClicked(v, true);

                }
            }
        });
        adjustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorSeekBarLayout.setVisibility(View.INVISIBLE);
                framesScroll.setVisibility(View.INVISIBLE);
                gridContainer.setVisibility(View.INVISIBLE);

                if (adjustLayout.getVisibility() == View.VISIBLE) {
                    adjustLayout.setVisibility(View.INVISIBLE);
                    adjustLayout.setVisibility(View.INVISIBLE);
                    OnClicked(v, false);
                } else {
                    adjustLayout.setVisibility(View.VISIBLE);
                    OnClicked(v, true);
                }
            }
        });

        // Closes all panels so they are not part of the rendered image, then saves.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridContainer.setVisibility(View.INVISIBLE);
                adjustLayout.setVisibility(View.INVISIBLE);
                colorSeekBarLayout.setVisibility(View.INVISIBLE);
                framesScroll.setVisibility(View.INVISIBLE);
                saveImage(v);
            }
        });
        colorChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adjustLayout.setVisibility(View.INVISIBLE);
                framesScroll.setVisibility(View.INVISIBLE);
                gridContainer.setVisibility(View.INVISIBLE);
                if (colorSeekBarLayout.getVisibility() == View.VISIBLE) {
                    colorSeekBarLayout.setVisibility(View.INVISIBLE);
                    OnClicked(v, false);
                } else {
                    colorSeekBarLayout.setVisibility(View.VISIBLE);
                    OnClicked(v, true);
                }
            }
        });
        // The mirror tool is highlighted at start, and its parent is the first previous selection
        // that OnClicked clears.
        selectedParent = (RelativeLayout) mirrorButton.getParent();
        selectedParent.setBackgroundResource(R.drawable.gradient_selected);
        // Distance ranges from 0 to a quarter of the screen width and starts at width / 6. On a
        // 1080-pixel screen that is 0 to 270, starting at 180.
        moveSeekBar.setMax((width / 4));
        moveSeekBar.setProgress(radius);
        moveSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Applies the new distance at the current angle through the CoordinateChange
                // method of the active frame. defaultFrameSelected is never cleared, so with frame
                // 1 active none of the first four flags is set and the chain ends in
                // CoordinateChange5.
                int val = seekBar.getProgress();
                radius = val;
                if (frame2Selected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange1(i1, radius, rotateAngle);

                    }
                } else if (frame3Selected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange2(i1, radius, rotateAngle);

                    }
                } else if (frame4Selected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange3(i1, radius, rotateAngle);

                    }
                } else if (frame5Selected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange4(i1, radius, rotateAngle);

                    }
                } else if (defaultFrameSelected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange5(i1, radius, rotateAngle);

                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Colour positions run from 0 to 10. Position 0 removes the overlays and shows the
        // brightened image on all five copies, while 1 to 10 choose an overlay set in
        // applyOverlays. The progress is set before the listener is attached, so startup fires no
        // change.
        colorSeekBar.setMax(10);
        colorSeekBar.setProgress(1);
        colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // overlayIndex drives applyOverlays, while overlayAlpha is only stored here.
                overlayAlpha = i;
                overlayIndex = i;
                if (i == 0) {
                    imageView1.setImageBitmap(sourceBitmap);
                    imageView2.setImageBitmap(sourceBitmap);
                    imageView3.setImageBitmap(sourceBitmap);
                    imageView4.setImageBitmap(sourceBitmap);
                    imageView5.setImageBitmap(sourceBitmap);
                } else {
                    new ApplyOverlaysTask().execute();

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Angle in degrees, from 0 to 360, starting at 180. Moving it also closes the frame strip.
        angleSeekBar.setMax(360);
        angleSeekBar.setProgress(rotateAngle);
        angleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                framesScroll.setVisibility(View.INVISIBLE);
                rotateAngle = seekBar.getProgress();
                System.out.println("@@@@@@@@@@@@@@@ rotate radius " + radius);
                System.out.println("@@@@@@@@@@@@@@@ rotate angle_new " + rotateAngle);
                if (frame2Selected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange1(i1, radius, rotateAngle);

                    }
                } else if (frame3Selected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange2(i1, radius, rotateAngle);

                    }
                } else if (frame4Selected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange3(i1, radius, rotateAngle);

                    }
                } else if (frame5Selected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange4(i1, radius, rotateAngle);

                    }
                } else if (defaultFrameSelected) {
                    for (int i1 = 1; i1 < 6; i1++) {
                        CoordinateChange5(i1, radius, rotateAngle);

                    }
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

    /**
     * Supplies the background tiles. getCount reads gridItemCount, each item is its own position,
     * and each tile's click listener swaps the background shown behind the collage.
     */
    public class GridAdapter extends BaseAdapter {
        Context appContext;

        public GridAdapter(Context context) {
            appContext = context;
        }

        @Override
        public int getCount() {
            return gridItemCount;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The inflater is cached in the activity's field and recycled views are reused, so the
            // badge and click listener are set again on every bind.
            if (layoutInflater == null) {
                layoutInflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.grid_views, null);
            }
            ImageView gridImage = convertView.findViewById(R.id.gridImages);
            ImageView downloadSymbol = convertView.findViewById(R.id.new_image_download_symbol);
            // the first four backgrounds are free, the rest need a subscription
            if (position < 4) {
                downloadSymbol.setVisibility(View.GONE);
            } else {
                if (!MyApplicationClass.isSubscriptionPremiumUser) {
                    downloadSymbol.setVisibility(View.VISIBLE);
                } else {
                    downloadSymbol.setVisibility(View.INVISIBLE);
                }
            }
            // Thumbnails use drawables named bg1 to bg20, numbered by position + 1. A name that
            // does not exist yields id 0.
            int id = getApplicationContext().getResources().getIdentifier(("bg" + (position + 1)), "drawable", getApplicationContext().getPackageName());
            gridImage.setImageResource(id);
            gridImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full-size background comes from the bg_ drawable with the same number
                    // and is fitted into half the screen. For non-premium users, locked tiles open
                    // the subscription screen instead and change nothing.
                    int id = 0;
                    if (position < 4) {
                        OnClicked(v, false);
                        selectedBackground = position;
                        gridContainer.setVisibility(View.INVISIBLE);
                        id = appContext.getResources().getIdentifier(("bg_" + (position + 1)), "drawable", appContext.getPackageName());
                        backgroundBitmap = BitmapFactory.decodeResource(getResources(), id);
                        backgroundBitmap = resizeImageToNewSize(backgroundBitmap, width / 2, height / 2);
                        backgroundImage.setImageBitmap(backgroundBitmap);
                    } else {
                        if (!MyApplicationClass.isSubscriptionPremiumUser) {
                            Intent intent = new Intent(ColorEcho.this, SubscriptionActivity.class);
                            startActivity(intent);
                        } else {
                            OnClicked(v, false);
                            selectedBackground = position;
                            gridContainer.setVisibility(View.INVISIBLE);
                            id = appContext.getResources().getIdentifier(("bg_" + (position + 1)), "drawable", appContext.getPackageName());
                            backgroundBitmap = BitmapFactory.decodeResource(getResources(), id);
                            backgroundBitmap = resizeImageToNewSize(backgroundBitmap, width / 2, height / 2);
                            backgroundImage.setImageBitmap(backgroundBitmap);
                        }
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Places imageView4 on a circle of radius r around (width / 3, height / 3.47) at angle a
     * degrees; 0.017453292519943295 converts degrees to radians. Only index 1 acts, so the
     * callers' loop over 1 to 5 positions a single view. With width 1080, r 180 and a 180, x = 360
     * - 180 = 180.
     */
    public void CoordinateChange1(int i, int r, int a) {
        double Ypoint = 0;
        double Xpoint = 0;
        if (i == 1) {
            Xpoint = (width / 3) + r * Math.cos(a * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(a * 0.017453292519943295);
            imageView4.setX((float) Xpoint);
            imageView4.setY((float) Ypoint);
        }

    }

    /**
     * Two copies opposite each other: index 1 puts imageView2 at a, and index 2 puts imageView4 at
     * a + 180, reduced by 360 only when the sum exceeds 360. With a = 200 the second angle is 20.
     * With a = 180 it stays 360, which points the same way as 0.
     */
    public void CoordinateChange2(int i, int r, int a) {
        double Ypoint = 0;
        double Xpoint = 0;
        if (i == 1) {
            Xpoint = (width / 3) + r * Math.cos(a * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(a * 0.017453292519943295);
            imageView2.setX((float) Xpoint);
            imageView2.setY((float) Ypoint);
        } else if (i == 2) {
            int new_angle_slide2 = a + 180;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 180;

            }
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView4.setX((float) Xpoint);
            imageView4.setY((float) Ypoint);
        }
    }

    /**
     * Three copies 120 degrees apart around the same center: imageView1 at a, imageView2 at a +
     * 120 and imageView4 at a + 240, each reduced by 360 when above 360. With a = 300 the angles
     * are 300, 60 and 180.
     */
    public void CoordinateChange3(int i, int r, int a) {
        double Ypoint = 0;
        double Xpoint = 0;
        if (i == 1) {
            Xpoint = (width / 3) + r * Math.cos(a * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(a * 0.017453292519943295);
            imageView1.setX((float) Xpoint);
            imageView1.setY((float) Ypoint);
        } else if (i == 2) {
            int new_angle_slide2 = a + 120;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 240;

            }
            System.out.println("#### new_angle2 " + new_angle_slide2 + " i " + i);
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView2.setX((float) Xpoint);
            imageView2.setY((float) Ypoint);
        } else if (i == 3) {
            int new_angle_slide2 = a + 240;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 120;

            }
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView4.setX((float) Xpoint);
            imageView4.setY((float) Ypoint);
        }
    }

    /**
     * Four copies 90 degrees apart: imageView1 at a, imageView2 at a + 90, imageView3 at a + 180
     * and imageView4 at a + 270, each reduced by 360 when above 360. With a = 300 they land at
     * 300, 30, 120 and 210.
     */
    public void CoordinateChange4(int i, int r, int a) {
        double Ypoint = 0;
        double Xpoint = 0;
        if (i == 1) {
            Xpoint = (width / 3) + r * Math.cos(a * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(a * 0.017453292519943295);
            imageView1.setX((float) Xpoint);
            imageView1.setY((float) Ypoint);
        } else if (i == 2) {
            int new_angle_slide2 = a + 90;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 270;

            }
            System.out.println("#### new_angle2 " + new_angle_slide2 + " i " + i);
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView2.setX((float) Xpoint);
            imageView2.setY((float) Ypoint);
        } else if (i == 3) {
            int new_angle_slide2 = a + 180;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 180;

            }
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView3.setX((float) Xpoint);
            imageView3.setY((float) Ypoint);
        } else if (i == 4) {
            int new_angle_slide2 = a + 270;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 90;

            }
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView4.setX((float) Xpoint);
            imageView4.setY((float) Ypoint);
        }
    }

    /**
     * Same four-way placement as CoordinateChange4, reached when the default flag ends the seek
     * bar dispatch chain.
     */
    public void CoordinateChange5(int i, int r, int a) {
        double Ypoint = 0;
        double Xpoint = 0;
        if (i == 1) {
            Xpoint = (width / 3) + r * Math.cos(a * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(a * 0.017453292519943295);
            imageView1.setX((float) Xpoint);
            imageView1.setY((float) Ypoint);
        } else if (i == 2) {
            int new_angle_slide2 = a + 90;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 270;

            }
            System.out.println("#### new_angle2 " + new_angle_slide2 + " i " + i);
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView2.setX((float) Xpoint);
            imageView2.setY((float) Ypoint);
        } else if (i == 3) {
            int new_angle_slide2 = a + 180;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 180;

            }
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView3.setX((float) Xpoint);
            imageView3.setY((float) Ypoint);
        } else if (i == 4) {
            int new_angle_slide2 = a + 270;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 90;

            }
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView4.setX((float) Xpoint);
            imageView4.setY((float) Ypoint);
        } else if (i == 5) {
            int new_angle_slide2 = a + 270;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 90;

            }
            Xpoint = (width / 3) + r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = (height / 3.47) + r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView4.setX((float) Xpoint);
            imageView4.setY((float) Ypoint);
        }
    }

    /**
     * Places imageView2 at angle a and imageView4 at a + 180 on a circle of radius r around the
     * parent's origin, without the screen-centered offset. Only indexes 1 and 2 act. With r = 180
     * and a = 180, imageView2 goes to x -180 and imageView4 to x 180, both at about y 0.
     */
    public void CoordinateWithOutChange(int i, int r, int a) {
        double Ypoint = 0;
        double Xpoint = 0;
        if (i == 1) {
            Xpoint = r * Math.cos(a * 0.017453292519943295);
            Ypoint = r * Math.sin(a * 0.017453292519943295);
            imageView2.setX((float) Xpoint);
            imageView2.setY((float) Ypoint);
        } else if (i == 2) {
            int new_angle_slide2 = a + 180;
            if (new_angle_slide2 > 360) {
                new_angle_slide2 = a - 180;

            }
            System.out.println("#### new_angle2 " + new_angle_slide2 + " i " + i);
            Xpoint = r * Math.cos(new_angle_slide2 * 0.017453292519943295);
            Ypoint = r * Math.sin(new_angle_slide2 * 0.017453292519943295);
            imageView4.setX((float) Xpoint);
            imageView4.setY((float) Ypoint);
        }
    }

    /**
     * Hides the four circle copies and leaves imageView5 as it is.
     */
    public void FrameVisibilityGone() {

        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);
        imageView4.setVisibility(View.GONE);
    }

    /**
     * Moves the highlight. It clears the previous parent's background, records v's parent (which
     * must be a RelativeLayout) and highlights it only when value is true, so passing false leaves
     * no tool highlighted.
     */
    public void OnClicked(View v, boolean value) {
        if (selectedParent != null) {
            selectedParent.setBackgroundResource(0);
        }
        selectedParent = (RelativeLayout) v.getParent();
        if (value) {
            selectedParent.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            selectedParent.setBackgroundResource(0);
        }
    }

    /**
     * Switches the arrangement. It clears the frame flags, hides the copies and removes the tint
     * from the last frame button. It then sets the flag for v, positions the copies with the
     * current radius and angle, and shows only the copies that arrangement uses. v must be an
     * ImageButton; an id not listed leaves every circle copy hidden but still tints v.
     */
    public void OnClickFrames(View v) {
        frame1Selected = false;
        frame2Selected = false;
        frame3Selected = false;
        frame4Selected = false;
        frame5Selected = false;
        FrameVisibilityGone();
        if (selectedFrameButton != null) {
            selectedFrameButton.setColorFilter(getResources().getColor(R.color.button_default));
        }
        selectedFrameButton = (ImageButton) v;
        switch (v.getId()) {
            case R.id.frame1:
                frame1Selected = true;
                imageView5.setVisibility(View.VISIBLE);
                break;
            case R.id.frame2:
                frame2Selected = true;
                for (int i = 1; i < 6; i++) {
                    CoordinateChange1(i, radius, rotateAngle);

                }
                imageView4.setVisibility(View.VISIBLE);
                break;
            case R.id.frame3:
                frame3Selected = true;
                for (int i = 1; i < 6; i++) {
                    CoordinateChange2(i, radius, rotateAngle);

                }
                imageView2.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                break;
            case R.id.frame4:
                frame4Selected = true;
                for (int i = 1; i < 6; i++) {
                    CoordinateChange3(i, radius, rotateAngle);

                }
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                break;
            case R.id.frame5:
                frame5Selected = true;
                for (int i = 1; i < 6; i++) {
                    CoordinateChange4(i, radius, rotateAngle);
                }
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        selectedFrameButton.setColorFilter(getResources().getColor(R.color.colourBgAndSelected));
    }

    /**
     * Uses a 4x5 colour matrix: each red, green and blue value is multiplied by contrast and
     * brightness is added, alpha is unchanged, and results are clamped to 0..255. With contrast 1
     * and brightness 80, the pixel (100, 150, 200) becomes (180, 230, 255). The input bitmap is
     * left as it was, and a new one is returned.
     */
    public Bitmap changeBitmapContrastBrightness(Bitmap bmp, float contrast, float brightness) {
        ColorMatrix cmx = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});

        Bitmap resultImage = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(resultImage);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cmx));
        canvas.drawBitmap(bmp, 0, 0, paint);

        return resultImage;
    }

    /**
     * pos is the colour position, 1 to 10, and indexes all four overlay arrays at pos - 1. So pos
     * 1 gives overlays 1, 2, 3 and 4 to imageView1 to imageView4, and pos 10 gives 10, 1, 2 and 3.
     * Overlays are drawn at full alpha, and any exception leaves the current images in place.
     */
    public void applyOverlays(int pos) {
        System.out.println("########### pos " + pos);
        try {
            imageView1.setImageBitmap(overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), overlayIds[pos - 1]), 255));
            imageView2.setImageBitmap(overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), overlayIdsShift1[pos - 1]), 255));
            imageView3.setImageBitmap(overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), overlayIdsShift2[pos - 1]), 255));
            imageView4.setImageBitmap(overlay(sourceBitmap, BitmapFactory.decodeResource(getResources(), overlayIdsShift3[pos - 1]), 255));

        } catch (Exception e) {


        }
    }

    /**
     * Returns a new bitmap the size of bmp1. bmp1 is copied first, then bmp2, stretched to the
     * same size, is drawn over it with MULTIPLY at alpha alph. Multiplying only darkens: white
     * areas of bmp2 keep the base colour, darker areas tint it, and a lower alph weakens the
     * effect.
     */
    public Bitmap overlay(Bitmap bmp1, Bitmap bmp2, int alph) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        bmp2 = Bitmap.createScaledBitmap(bmp2, bmp1.getWidth(), bmp1.getHeight(), true);
        System.out.println("#### bmp1.w " + bmp1.getWidth() + " bmp1.h " + bmp1.getHeight() + " bmp2.w " + bmp2.getWidth() + " bmp2.h " + bmp2.getHeight());
        Canvas canvas = new Canvas(bmOverlay);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        paint.setAlpha(alph);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, paint);
        return bmOverlay;

    }

    /**
     * Releases the banner, then recycles the three held bitmaps and nulls them so nothing draws a
     * recycled bitmap. It then requests garbage collection and deletes the cache directory.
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
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        if (screenShotBitmap != null) {
            screenShotBitmap.recycle();
            screenShotBitmap = null;
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(ColorEcho.this);
        freeMemory();

    }

    /**
     * Only requests finalization and collection; the runtime decides whether anything is actually
     * freed.
     */
    public void freeMemory() {

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Fits the image inside newWidth x newHeight, keeping its aspect ratio by using the smaller of
     * the two scale factors. For example, 1000 x 2000 into 540 x 1170 gives factors 0.54 and
     * 0.585, so the result is 540 x 1080. A square target first stretches the image to a
     * ColorEcho.width square, but the final size still comes from the original dimensions. On any
     * exception, such as a null image, the input is returned unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap image, int newWidth, int newHeight) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();

            float newScaleWidth = (float) width;
            float newScaleHeight = (float) height;
            if (height != newHeight || width != newWidth) {

                float scaleWidth = (float) newWidth / (float) width;
                float scaleHeight = (float) newHeight / (float) height;
                if (scaleWidth < scaleHeight)
                    scaleHeight = scaleWidth;
                else
                    scaleWidth = scaleHeight;
                newScaleHeight = (float) height * scaleHeight;
                newScaleWidth = (float) width * scaleWidth;

            }
            if (newWidth == newHeight) {
                image = Bitmap.createScaledBitmap(image, ColorEcho.width, ColorEcho.width, true);

            }
            image = Bitmap.createScaledBitmap(image, (int) newScaleWidth, (int) newScaleHeight, true);
        } catch (Exception e) {

        }
        return image;
    }


    /**
     * When the user comes back from another screen, such as the subscription screen opened from
     * the grid, a premium user gets the lock badges redrawn and the banner hidden.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            if (gridAdapter != null) {
                gridAdapter.notifyDataSetChanged();
            }
            if (bannerAdLayout != null) {
                bannerAdLayout.setVisibility(View.GONE);
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                SubscribeClass subscribeClass = new SubscribeClass(ColorEcho.this);
            }
        });

    }

    /**
     * Shows a progress dialog and highlights the done button. 500 ms later, on the main thread, it
     * renders and saves the layout. If the app is still in front, it returns result code 2222 with
     * the saved directory under the erase_image_color extra and finishes. Otherwise only the
     * dialog is closed and the activity stays open.
     */
    public void saveImage(View v) {
        progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
        OnClicked(v, true);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Bitmap screen_bitmap = getScreenShot();
                String frame_mask_image_path = saveToInternalStorage(screen_bitmap);
                if (!isApplicationSentToBackground(ColorEcho.this)) {
                    Intent intent = new Intent();
                    intent.putExtra("erase_image_color", frame_mask_image_path.toString());
                    setResult(2222, intent);
                    progressDialog.dismiss();
                    ColorEcho.this.finish();
                } else {
                    progressDialog.dismiss();
                }
                OnClicked(v, false);
            }
        }, 500);
    }

    /**
     * Gives the collage layout a white background, so transparent areas come out white, then
     * renders it into a new ARGB_8888 bitmap of its measured size. Returns null if creation or
     * drawing fails, for example when the view is unmeasured and its size is zero. The bitmap is
     * also kept in screenShotBitmap so onDestroy can recycle it.
     */
    public Bitmap getScreenShot() {
        screenShotBitmap = null;
        View v1;
        try {
            v1 = (RelativeLayout) findViewById(R.id.rootRelative);
            v1.setBackgroundColor(Color.WHITE);
            screenShotBitmap = Bitmap.createBitmap(v1.getMeasuredWidth(), v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenShotBitmap);
            v1.draw(c);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return screenShotBitmap;
    }

    /**
     * Changes the overlays after a colour seek bar move. doInBackground hands applyOverlays back
     * to the main thread because that method sets ImageView bitmaps. overlayIndex is read when the
     * posted runnable runs, so it may already hold a later seek bar position.
     */
    public class ApplyOverlaysTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    applyOverlays(overlayIndex);

                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Returns true only when the top task belongs to another package; getRunningTasks(1) asks for
     * at most one task. An empty task list or any exception counts as still in front.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Returns true as soon as any listed network reports CONNECTED. A missing service or network
     * list gives false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
