/*
 * Builds a photo editor screen that stacks a saved original photo, a cut-out version of it, and a
 * pair of light-effect layers (back and front), then lets the user pinch, rotate and drag that
 * pair together and add sticker views on top. The launch intent supplies the directories of the
 * two saved photos. The light-effect grid picks a bundled drawable pair for the first twelve
 * items. For premium users, later items are decoded from a local database, or downloaded over HTTP
 * by an AsyncTask and stored there first. Gesture listeners update shared focus, scale and
 * rotation fields, and onTouch rebuilds one matrix from them that both effect image views use.
 * Saving draws the root layout into a bitmap, writes it as a PNG to a private directory, and
 * returns that directory in the result intent with code 3333.
 */
package com.dalladex.beauty;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.Common.DataBaseForLightEffect;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Utils.MoveGestureDetector;
import com.dalladex.beauty.Utils.RotateGestureDetector;
import com.dalladex.beauty.Utils.ShoveGestureDetector;
import com.dalladex.beauty.Utils.StickerImageView;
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

/**
 * Registered as the touch listener for both light-effect image views, but only once the root
 * layout has been measured. Before that, no view forwards touches here, so the gesture detectors
 * are never used before they exist.
 */
@SuppressLint("ClickableViewAccessibility")
public class Streak extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Screen size in pixels from the display metrics. Used as the target box when fitting effect
     * bitmaps and, divided by four, as the square cell size of both grids; on a 1080-pixel-wide
     * screen a cell is 270 px.
     */
    int screenWidth, screenHeight;
    /**
     * imageBitmap_ori is decoded from temp_img1.png in the "image_Uri_original" directory.
     * imageBitmap is decoded from temp_img.png in the "image_Uri" directory and fitted to the
     * original's size so that the two layers line up.
     */
    public Bitmap imageBitmap,imageBitmap_ori;
    /**
     * Current light-effect pair, shown in backImageView and topImageView. Selecting another grid
     * item replaces both, and onDestroy recycles both.
     */
    public Bitmap back_bitmap, front_bitmap;
    /**
     * Parent layout of the last bottom button clicked, set by OnClickButton and given the gradient
     * highlight. Other handlers reset it to transparent when a choice is made.
     */
    public RelativeLayout current_layout;
    /**
     * Pixels per dp, used to turn the 60 dp bottom bar allowance into pixels when sizing the
     * original photo.
     */
    float screenDensity;
    public Bitmap streak_bg_bitmap;
    public GridView grid_layout_stickers, gridView_light_effect_images;
    public RelativeLayout grid_RelativeLayout_stickers, download_light_effect_layout, gridView_layout;
    public LightEffectStickers cricketStickers;

    /**
     * Replaced by a fresh Imageshower after every download attempt, so the grid re-reads which
     * effect pairs are stored.
     */
    private Imageshower download_after_show_adapter;
    public Button download_now;
    ImageButton closeDownloadButton;
    public ProgressDialog progressDialog;
    public TextView light_effect_pack;
    public NumberProgressBar numberProgressBar;
    ImageView originalImageView,backImageView,croppedImageView,topImageView, downloadImageDisplay;

    /**
     * Static handle to the root_Layout container, which holds the photo layers, the effect layers
     * and every sticker. Its size is set to the fitted original photo, so ScreenOut clamps to it
     * and the saved screenshot has the photo's size.
     */
    public static RelativeLayout relativeLayout;
    /**
     * The one sticker in edit mode, if any; setCurrentEdit switches the edit flag so that only one
     * sticker shows its edit state at a time.
     */
    public StickerImageView mCurrentView;
    /**
     * Counts stickers currently on the layout. It goes up in addStickerImage and down in the
     * delete callback, and an add is refused once it exceeds four, so at most five stickers are
     * shown.
     */
    int stickerCount = 0;

    /**
     * One matrix shared by the back and front effect views so they move as a unit.
     * RotatePanZoomHair post-multiplies it once without a reset, while onTouch resets and rebuilds
     * it on every event.
     */
    private Matrix mMatrix = new Matrix();
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    /**
     * Sticker views added so far, kept in step with the layout's children by the add and delete
     * paths.
     */
    private ArrayList<View> mViews;
    /**
     * Point in root-layout pixels where the centre of the scaled effect image is placed.
     * RotatePanZoomHair starts it at the layout centre, MoveListener shifts it, and ScreenOut
     * keeps it inside the layout.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Starting zoom of 1.5 for the effect pair. ScaleListener multiplies it by each pinch step and
     * bounds it.
     */
    private float mScaleFactor = 1.5f;
    /**
     * Size of the back effect bitmap, used to find the centre of the scaled image (size times
     * scale, halved). onCreate sets it from the bundled first pair; after that only the database
     * branch of the grid click updates it.
     */
    private int mImageWidth;
    private int mImageHeight;
    private float mRotationDegrees = 0.f;
    /**
     * Lower bound checked once in RotatePanZoomHair; if the starting scale were at or below it, an
     * extra 0.2 scale step would be applied.
     */
    private float minScaleFactor = 0.1f;
    /**
     * Opacity from 0 to 255 that onTouch applies to both effect views; 255 is fully opaque.
     */
    private int mAlpha = 255;

    /**
     * Static accessors that give the inner listener and adapter classes explicit read and write
     * access to this activity's gesture and adapter fields through a passed instance.
     */
    private static float getRotationDegrees(Streak myCustomView) {
        return myCustomView.mRotationDegrees;
    }
    private static float getScaleFactor(Streak myCustomView) {
        return myCustomView.mScaleFactor;
    }
    private static ArrayList getViews(Streak myCustomView) {
        return myCustomView.mViews;
    }
    private static float getFocusX(Streak myCustomView) {
        return myCustomView.mFocusX;
    }
    private static float getFocusY(Streak myCustomView) {
        return myCustomView.mFocusY;
    }
    private static void setRotationDegrees(Streak myCustomView, float rotationDegree) {
        myCustomView.mRotationDegrees = rotationDegree;
    }
    private static void setImageWidth(Streak myCustomView, int width) {
        myCustomView.mImageWidth = width;
    }
    private static void setScaleFactor(Streak myCustomView, float scaleFactor) {
        myCustomView.mScaleFactor = scaleFactor;
    }
    private static void setFocusX(Streak myCustomView, float focusXValue) {
        myCustomView.mFocusX = focusXValue;
    }
    private static void setFocusY(Streak myCustomView, float focusYValue) {
        myCustomView.mFocusY = focusYValue;
    }
    private static void setImageHeight(Streak myCustomView, int height) {
        myCustomView.mImageHeight = height;
    }

    /**
     * BitmapFactory returns null when the bytes do not decode as an image, so callers can get a
     * null bitmap from a bad database blob.
     */
    private Bitmap convertToBitmap(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    private static Bitmap bitmapFromBytes(Streak myCustomView, byte[] b) {
        return myCustomView.convertToBitmap(b);
    }

    /**
     * Delegates to saveToInternalStorage, which returns the directory that holds the PNG rather
     * than the file path.
     */
    private static String saveBitmap(Streak myCustomView, Bitmap imageToSave) {
        return myCustomView.saveToInternalStorage(imageToSave);
    }

    private static Imageshower getDownloadAfterShowAdapter(Streak myCustomView) {
        return myCustomView.download_after_show_adapter;
    }

    private static void setDownloadAfterShowAdapter(Streak myCustomView, Imageshower imageshower) {
        myCustomView.download_after_show_adapter = imageshower;
    }


    //*********************ADMOB*******************//
    private AdView adView;

    /**
     * Container that the adaptive banner AdView is added to in code when ads are enabled.
     */
    private FrameLayout adContainerView;
    /**
     * Local store of downloaded effect pairs. Each stored image is keyed by a name such as
     * "light_effect_back_image_15" or "light_effect_front_image_15", where the number is the
     * one-based grid item.
     */
    public DataBaseForLightEffect dataBaseForLightEffect;

    /**
     * Clears this app's cache directory when the screen is destroyed. Any exception is swallowed,
     * so a failed cleanup never interrupts onDestroy.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored){

        }
    }

    /**
     * Deletes depth-first, because File.delete removes a directory only when it is empty. It stops
     * and returns false at the first child that cannot be deleted, which leaves the remaining
     * entries in place. A null or missing path returns false.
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
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * Taken from an ad that the application object loaded earlier. It may be null, in which case
     * no interstitial is shown.
     */
    InterstitialAd interstitialAd;

    /**
     * Adapter for the sticker grid with a fixed number of cells. Each cell shows the thumbnail
     * drawable "light_sticker" + N and, when tapped, adds the full drawable "light_sticker_" + N,
     * where N is the position plus one. The first four stickers are free, and the rest need the
     * premium flag.
     */
    public class LightEffectStickers extends BaseAdapter {
        Context context;
        int itemWidth, itemHeight;
        LayoutInflater inflater;
        public LightEffectStickers(Context context, int width, int height) {
            this.context = context;
            this.itemWidth = width;
            this.itemHeight = height;
        }
        @Override
        public int getCount() {
            // Positions 0 to 75 need drawables numbered 1 to 76 under both names. getIdentifier
            // returns 0 when a name is not found.
            return 76;
        }
        @Override
        public Object getItem(int arg0) {
            return null;
        }
        @Override
        public long getItemId(int arg0) {
            return 0;
        }
        @Override
        public View getView(final int position, View convertview, ViewGroup parent) {
            Holder holder;
            View rowview;
            // View of Gridview
            rowview = convertview;
            // A recycled row is reused, but the holder is rebuilt and its views looked up again on
            // every call rather than being kept as the row's tag.
            if (rowview == null) {
                // get layout from gridview_sticker_layout.xml
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = inflater.inflate(R.layout.gridview_sticker_layout,
                        null);
            }
            holder = new Holder();
            // Set properties to imageView object
            holder.imageView = rowview
                    .findViewById(R.id.light_effect_imageView);
            holder.newDownloadSymbol = rowview
                    .findViewById(R.id.new_image_download_symbol);
            // set height and width
            holder.imageView.getLayoutParams().width = itemWidth;
            holder.imageView.getLayoutParams().height = itemHeight;
            holder.imageView.setPadding(5, 5, 5, 5);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Thumbnail name has no underscore: position 0 gives "light_sticker1", while the click
            // handler uses "light_sticker_1".
            int view = getResources().getIdentifier("light_sticker"
                    + (position + 1), "drawable", getPackageName());
            // The locked badge appears only on positions 4 and up, and only while the premium flag
            // is false. The flag is read on every bind, so a redraw reflects a change in
            // subscription.
            if(position >= 4){
                if(MyApplicationClass.isSubscriptionPremiumUser){
                    holder.newDownloadSymbol.setVisibility(View.INVISIBLE);
                } else {
                    holder.newDownloadSymbol.setVisibility(View.VISIBLE);
                }
            } else {
                holder.newDownloadSymbol.setVisibility(View.INVISIBLE);
            }
            holder.imageView.setImageResource(view);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Free sticker: for example position 2 adds "light_sticker_3", clears the
                    // button highlight and hides the sticker grid.
                    if (position < 4) {
                        int stickerId = getResources().getIdentifier("light_sticker_"
                                + (position + 1), "drawable", getPackageName());
                        addStickerImage(stickerId);
                        current_layout.setBackgroundResource(R.color.transparent);
                        grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
                    } else {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {
                            int stickerId = getResources().getIdentifier("light_sticker_"
                                    + (position + 1), "drawable", getPackageName());
                            addStickerImage(stickerId);
                            current_layout.setBackgroundResource(R.color.transparent);
                            grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
                        } else {
                            // A non-premium tap on a locked sticker opens the subscription screen
                            // and leaves the sticker grid open.
                            startActivity(new Intent(Streak.this, SubscriptionActivity.class));
                        }
                    }
                }
            });
            return rowview;
        }
        public class Holder {
            ImageView imageView,newDownloadSymbol;
        }
    }

    /**
     * Adapter for the light-effect grid of 40 thumbnails named "l_e_small_" + N. Items 13 to 40
     * (positions 12 to 39) are premium. For premium users, a download icon shows on those items
     * until both halves of the pair are found in the database.
     */
    public class Imageshower extends BaseAdapter {
        private Context con;
        LayoutInflater inflater = null;
        public Imageshower(Context streak) {
            con = streak;
            inflater = (LayoutInflater) con
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount() {
            return 40;
        }
        @Override
        public Object getItem(int position) {
            return position;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            View rowView;
            // Standard holder pattern: views are looked up once per new row, stored as its tag and
            // reused when a row is recycled.
            if (convertView == null) {
                holder = new Holder();
                // set the layout of Grid View from grid_view_streak_layout layout
                rowView = inflater
                        .inflate(R.layout.grid_view_streak_layout, null);
                // set the imageView
                holder.imageView = rowView
                        .findViewById(R.id.light_effect_imageView);
                holder.downloadImageView = rowView
                        .findViewById(R.id.light_effect_download_imageView);
                holder.newDownloadSymbol = rowView
                        .findViewById(R.id.new_image_download_symbol);
                holder.imageView.getLayoutParams().width = screenWidth / 4;
                holder.imageView.getLayoutParams().height = screenWidth / 4;
                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (Holder) rowView.getTag();
            }
            int view_id = getApplication().getResources().getIdentifier("l_e_small_" + (position + 1),
                    "drawable", getApplication().getPackageName());
            holder.imageView.setImageResource(view_id);
            // A pair counts as stored only when both lookups return exactly the requested names.
            // For position 14 those names are "light_effect_front_image_15" and
            // "light_effect_back_image_15".
            if(position > 11){
                if (MyApplicationClass.isSubscriptionPremiumUser) {
                    holder.newDownloadSymbol.setVisibility(View.INVISIBLE);
                    String front_name_check = dataBaseForLightEffect.ExistLightEffectFrontName("light_effect_front_image_" + (position + 1));
                    String back_name_check = dataBaseForLightEffect.ExistLightEffectBackName("light_effect_back_image_" + (position + 1));
                    if(front_name_check.equals("light_effect_front_image_" + (position + 1)) && back_name_check.equals("light_effect_back_image_" + (position + 1))){
                        holder.downloadImageView.setVisibility(View.INVISIBLE);
                    } else {
                        holder.downloadImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Non-premium users see only the locked badge on premium items; the download
                    // icon is not changed in this branch.
                    holder.newDownloadSymbol.setVisibility(View.VISIBLE);
                }
            } else {
                holder.downloadImageView.setVisibility(View.INVISIBLE);
                holder.newDownloadSymbol.setVisibility(View.INVISIBLE);
            }
            // Debug trace of each bound position.
            System.out.println("Image set to pos : " + position);
            return rowView;
        }
        public class Holder {
            ImageView imageView, downloadImageView, newDownloadSymbol;
        }
    }

    RelativeLayout rootRel,lottieAdLayout,bannerAdLayout,exitLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise the framework throws;
        // the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_streak);

        rootRel = findViewById(R.id.root_rel);
        // Applies the bundled font to every TextView under the root layout before any text is
        // shown.
        overrideFonts(Streak.this, rootRel);

        //================================================================================================
        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);
        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        // Exit confirmation panel: onBackPressed shows it, "yes" finishes the activity and "no"
        // hides it again.
        exitLayout = findViewById(R.id.exit_activity_streak);
        exitLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Ads run only with a network connection and only for non-premium users. Without stored
        // consent preferences, the consent flow is started instead. With consent granted, a
        // preloaded interstitial is shown after a 2-second delay and an adaptive banner is loaded.
        // If consent is stored but false, neither runs, while the banner layout stays visible.
        if (isConnectingToInternet()) {

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                if (AdmobConsent.sharedPreferences_consent != null) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                        try {
                            // The interstitial is skipped if another app's activity is on top. The
                            // overlay layout is shown during the wait and hidden when the delay
                            // ends, when the ad is dismissed, when it fails to show, or when an
                            // exception is caught.
                            if (!isApplicationSentToBackground(getApplicationContext())) {
                                lottieAdLayout.setVisibility(View.VISIBLE);
                                interstitialAd = MyApplicationClass.interstitialAd_admo2;
                                if (interstitialAd != null) {
                                    android.os.Handler handler1 = new android.os.Handler();
                                    // The background check is repeated after the delay, because
                                    // the user may have left the app during those 2 seconds.
                                    handler1.postDelayed(new Runnable() {
                                        public void run() {
                                            if (!isApplicationSentToBackground(Streak.this)) {
                                                interstitialAd.show(Streak.this);
                                                // Shared flag set while the interstitial is on
                                                // screen and cleared again when it is dismissed or
                                                // fails to show.
                                                MyApplicationClass.App_Open_Ads_MainActivity = true;
                                            }
                                            lottieAdLayout.setVisibility(View.INVISIBLE);
                                        }
                                    }, 2000);
                                    interstitialAd.setFullScreenContentCallback(
                                            new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    lottieAdLayout.setVisibility(View.INVISIBLE);
                                                    // Once the interstitial is dismissed, an
                                                    // AdmobFullScreenAndNativeAds is built for this
                                                    // activity; the same happens when it fails to show
                                                    // or when no interstitial was available.
                                                    new AdmobFullScreenAndNativeAds(Streak.this);
                                                    Log.d("TAG", "The ad was dismissed.");
                                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    lottieAdLayout.setVisibility(View.INVISIBLE);
                                                    new AdmobFullScreenAndNativeAds(Streak.this);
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
                                    new AdmobFullScreenAndNativeAds(Streak.this);
                                }
                            }
                        } catch (Exception e) {
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                        }

                        // The banner AdView is created in code with its unit id from a string
                        // resource, added to the container, and then given its adaptive size and
                        // request in loadBanner.
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(this.getResources().getString(R.string.adaptive_banner));
                        adContainerView.addView(adView);
                        loadBanner();
                        bannerAdLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    new AdmobConsent(this);
                }
            } else {
                bannerAdLayout.setVisibility(View.GONE);
            }
        }
        else{
                bannerAdLayout.setVisibility(View.GONE);
                Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
        //===========================================================
        //                  data base for Streak Images
        //===========================================================
        dataBaseForLightEffect = new DataBaseForLightEffect(Streak.this);

        // gesture variables

        mViews = new ArrayList<>();

        // Screen width, height and density are read before any resizing, because
        // resizeImageToNewSize and the grid cell sizes depend on them.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;

        // get the id of root layout given in show image layout
        relativeLayout = findViewById(R.id.root_Layout);
        gridView_layout = findViewById(R.id.gridView_layout);
        gridView_layout.setVisibility(View.INVISIBLE);
        originalImageView = findViewById(R.id.original_imageView);
        backImageView = findViewById(R.id.back_imageView);
        croppedImageView = findViewById(R.id.cropped_imageView);
        topImageView = findViewById(R.id.top_imageView);

        grid_layout_stickers = findViewById(R.id.grid_layout_stickers);
        download_now = findViewById(R.id.download_now);
        closeDownloadButton = findViewById(R.id.close_download_layout);
        gridView_light_effect_images = findViewById(R.id.gridView_light_effect_images);
        grid_RelativeLayout_stickers = findViewById(R.id.grid_RelativeLayout_stickers);
        download_light_effect_layout = findViewById(R.id.download_light_effect_layout);
        light_effect_pack = findViewById(R.id.light_effect_pack);
        numberProgressBar = findViewById(R.id.number_progress_bar);
        downloadImageDisplay = findViewById(R.id.download_image_display);

        grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
        download_light_effect_layout.setVisibility(View.INVISIBLE);
        numberProgressBar.setVisibility(View.INVISIBLE);

        // Sticker cells are square with a side of a quarter of the screen width, for example 270
        // px on a 1080-pixel-wide screen.
        cricketStickers = new LightEffectStickers(Streak.this, screenWidth / 4, screenWidth / 4);
        grid_layout_stickers.setAdapter(cricketStickers);

        final Animation heartpulseanimation_new = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);

        // The extra names a directory, and the file name is fixed. An IOException is only printed,
        // but the later lines read this bitmap's width, so a decoded image is required here.
        String image_path_ori = getIntent().getStringExtra("image_Uri_original");
        try {
            File f = new File(image_path_ori, "temp_img1.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                imageBitmap_ori = BitmapFactory.decodeStream(fis);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fits the photo inside the screen width by the screen height minus 60 dp. On a 1080x2340
        // screen with density 3 the box is 1080x2160, so a 3000x4000 photo uses the smaller scale
        // 0.36 and becomes 1080x1440.
        imageBitmap_ori = resizeImageToNewSize(imageBitmap_ori, screenWidth,
                (int) (screenHeight - (60 * screenDensity)));
        originalImageView.setImageBitmap(imageBitmap_ori);

        String image_path = getIntent().getStringExtra("image_Uri");
        try {
            File f = new File(image_path, "temp_img.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                imageBitmap = BitmapFactory.decodeStream(fis);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The cut-out is fitted into the box of the fitted original, so with the same aspect ratio
        // both come out at the same size and overlay exactly.
        imageBitmap = resizeImageToNewSize(imageBitmap, imageBitmap_ori.getWidth(), imageBitmap_ori.getHeight());
        croppedImageView.setImageBitmap(imageBitmap);

        System.out.println("**** imageBitmap.getWidth " + imageBitmap.getWidth() + " imageBitmap.getHeight " + imageBitmap.getHeight()
                + " imageBitmap_ori.getWidth " + imageBitmap_ori.getWidth() + " imageBitmap_ori.getHeight " + imageBitmap_ori.getHeight());

        // Starting effect pair is the bundled first item, fitted inside 480x800; a 720x1280
        // drawable, for example, would use scale 0.625 and become 450x800.
        back_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.l_e_back_1);
        front_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.l_e_front_1);

        back_bitmap = resizeImageToNewSize(back_bitmap, 480, 800);
        front_bitmap = resizeImageToNewSize(front_bitmap, 480, 800);

        backImageView.setImageBitmap(back_bitmap);
        topImageView.setImageBitmap(front_bitmap);

        download_after_show_adapter = new Imageshower(Streak.this);
        gridView_light_effect_images.setAdapter(download_after_show_adapter);
        // Handles four cases. Positions 0 to 11 load a bundled pair. Premium positions with a
        // stored pair load it from the database. Premium positions without one open the download
        // panel. Non-premium users on a premium position get the subscription screen. Only the
        // first two cases replace the effect views and close the grid.
        gridView_light_effect_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                System.out.println("##### position " + position);
                if (position > 11) {
                    if (MyApplicationClass.isSubscriptionPremiumUser) {
                        System.out.println("##### position > " + position);
                        System.out.println("####### dataBaseForLightEffect.LightEffectBackTableImages().size() " + dataBaseForLightEffect.LightEffectBackTableImages().size());
                        String front_name_check = dataBaseForLightEffect.ExistLightEffectFrontName("light_effect_front_image_" + (position + 1));
                        String back_name_check = dataBaseForLightEffect.ExistLightEffectBackName("light_effect_back_image_" + (position + 1));
                        if(front_name_check.equals("light_effect_front_image_" + (position + 1)) && back_name_check.equals("light_effect_back_image_" + (position + 1))){
                            System.out.println("######## images available");
                            System.out.println("####### light_effect_back_image_" + (position + 1));
                            // Stored bytes are decoded and fitted to the full screen box, and the
                            // back image's size becomes the new pivot size for later touches.
                            byte[] back_bytes = dataBaseForLightEffect.RetrieveBigBackImagesFromDB("light_effect_back_image_" + (position + 1));
                            back_bitmap = bitmapFromBytes(Streak.this, back_bytes);
                            back_bitmap = resizeImageToNewSize(back_bitmap, screenWidth, screenHeight);
                            byte[] front_bytes = dataBaseForLightEffect.RetrieveBigFrontImagesFromDB("light_effect_front_image_" + (position + 1));
                            front_bitmap = bitmapFromBytes(Streak.this, front_bytes);
                            front_bitmap = resizeImageToNewSize(front_bitmap, screenWidth, screenHeight);
                            // Stored pairs can differ in size from the bundled ones, so the width
                            // and height are refreshed here before onTouch uses them for the
                            // centring pivot.
                            setImageWidth(Streak.this, back_bitmap.getWidth());
                            setImageHeight(Streak.this, back_bitmap.getHeight());
                        } else {
                            download_light_effect_layout.setVisibility(View.VISIBLE);
                            // One-based item number. The download task reads it when it runs to
                            // name the database keys, and the URLs are built from it with a .webp
                            // suffix; position 14 gives item 15.
                            url_position = position + 1;
                            backImageUrl = "http://203.0.113.10/beauty/streak/l_e_back_"+url_position+".webp";
                            frontImageUrl = "http://203.0.113.10/beauty/streak/l_e_front_"+url_position+".webp";

                            System.out.println("######## back_image_server_url " + backImageUrl);
                            System.out.println("######## front_image_server_url " + frontImageUrl);
                            System.out.println("######## images not available");
                            download_now.setVisibility(View.VISIBLE);
                            download_now.startAnimation(heartpulseanimation_new);
                            numberProgressBar.setVisibility(View.INVISIBLE);
                            light_effect_pack.setText("Light Effect Image");
                            // The download panel previews the item's own small thumbnail.
                            int image_display = getApplication().getResources().getIdentifier("l_e_small_" + (url_position),
                                    "drawable", getApplication().getPackageName());
                            downloadImageDisplay.setImageResource(image_display);
                            current_layout.setBackgroundResource(R.color.transparent);
                            // Returns early so the current effect stays on screen and the grid
                            // stays open behind the panel.
                            return;
                        }
                    } else {
                        startActivity(new Intent(Streak.this, SubscriptionActivity.class));
                        current_layout.setBackgroundResource(R.color.transparent);
                        return;
                    }
                } else {
                    // Bundled pair names follow the item number: position 3 loads "l_e_back_4" and
                    // "l_e_front_4", each fitted to the screen box.
                    int back_image = getApplication().getResources().getIdentifier("l_e_back_" + (position + 1),
                            "drawable", getApplication().getPackageName());
                    int front_image = getApplication().getResources().getIdentifier("l_e_front_" + (position + 1),
                            "drawable", getApplication().getPackageName());
                    back_bitmap = BitmapFactory.decodeResource(getResources(), back_image);
                    back_bitmap = resizeImageToNewSize(back_bitmap, screenWidth, screenHeight);
                    front_bitmap = BitmapFactory.decodeResource(getResources(), front_image);
                    front_bitmap = resizeImageToNewSize(front_bitmap, screenWidth, screenHeight);
                }
                backImageView.setImageBitmap(back_bitmap);
                topImageView.setImageBitmap(front_bitmap);

                gridView_layout.setVisibility(View.INVISIBLE);
                current_layout.setBackgroundResource(R.color.transparent);
            }
        });

        // The download starts only when online. It stops the pulse animation, swaps the button for
        // a progress bar reset to zero, and runs the task. When offline, only a toast appears and
        // the panel stays as it is.
        download_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    heartpulseanimation_new.cancel();
                    download_now.setVisibility(View.INVISIBLE);
                    numberProgressBar.setVisibility(View.VISIBLE);
                    numberProgressBar.setProgress(0);
                    new DownloadLightEffectImageFromServer().execute();
                } else {
                    Toast.makeText(Streak.this, "Please connect to Internet ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        closeDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                download_light_effect_layout.setVisibility(View.INVISIBLE);
            }
        });

        // Pivot size starts from the fitted bundled back image; selecting a bundled item later
        // does not change it.
        mImageWidth = back_bitmap.getWidth();
        mImageHeight = back_bitmap.getHeight();

        // Sizing the root to the fitted original keeps the effect layers, stickers and saved
        // screenshot within the photo's area.
        relativeLayout.getLayoutParams().width = imageBitmap_ori.getWidth();
        relativeLayout.getLayoutParams().height = imageBitmap_ori.getHeight();
        relativeLayout.requestLayout();

        final ViewTreeObserver vto = relativeLayout.getViewTreeObserver();

        // Waits until the root layout has been measured, so the measured size is real. The
        // listener removes itself on its first call, so RotatePanZoomHair, which attaches the
        // touch listeners and creates the detectors, runs only once.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                relativeLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                RotatePanZoomHair(relativeLayout.getMeasuredWidth(), relativeLayout
                        .getMeasuredHeight());
                return true;
            }
        });
    }

    /**
     * Returns true only when the top activity of the first running task belongs to another
     * package. An empty task list or any exception gives false, so in those cases the caller
     * behaves as if the app were in front.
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
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Returns true as soon as any network reports the CONNECTED state. This checks the reported
     * state only and does not test that a server can be reached.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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

    int placeholderCount = 0, defaultCount = 21;
    /**
     * The adaptive size is set on the AdView before loadAd is called, since the ad size has to be
     * known when the request is made.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the ad size with screen resolution
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to dp for the adaptive banner: 1080 px at density
     * 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Back never finishes the activity directly. It closes the download panel if that is open, and
     * otherwise shows the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        if(download_light_effect_layout.getVisibility() == View.VISIBLE){
            download_light_effect_layout.setVisibility(View.INVISIBLE);
        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the screen returns to the foreground with the premium flag set, the grid is redrawn so
     * the badges and download icons are re-evaluated, and the banner is hidden.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(MyApplicationClass.isSubscriptionPremiumUser){
            if(download_after_show_adapter != null){
                download_after_show_adapter.notifyDataSetChanged();
            }
            if(bannerAdLayout != null){
                bannerAdLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                new SubscribeClass(Streak.this);
            }
        });
    }

    /**
     * Walks the view tree depth-first and sets the asset font on each TextView. Every call catches
     * its own exceptions, so a failure on one view does not stop its siblings from being
     * processed.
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
        } catch (Exception ignored) {
        }
    }

    /**
     * Releases the large bitmaps and empties the cache directory before the activity goes away.
     * Each bitmap is recycled and then set to null, so nothing later uses a recycled bitmap
     * through these fields.
     */
    @Override
    protected void onDestroy() {
        light_effect_back_image_urls.clear();
        light_effect_front_image_urls.clear();
        light_effect_small_image_urls_size_check.clear();
        if (imageBitmap_ori != null) {
            imageBitmap_ori.recycle();
            imageBitmap_ori = null;
        }

        if (back_bitmap != null) {
            back_bitmap.recycle();
            back_bitmap = null;
        }
        if (front_bitmap != null) {
            front_bitmap.recycle();
            front_bitmap = null;
        }

        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

        super.onDestroy();
    }

    /**
     * Writes the bitmap as a PNG, where the quality value has no effect because PNG is lossless.
     * The file is temp_img.png in the app-private "Beauty" directory, which getDir creates if
     * needed. Each save overwrites the previous file, and the caller receives the directory path
     * and has to append the file name itself.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File path = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();

    }

    /**
     * Clears the edit flag on the previous sticker before marking the new one, so that at most one
     * sticker is in edit mode.
     */
    private void setCurrentEdit(StickerImageView mCurrentView) {
        if (this.mCurrentView != null) {
            this.mCurrentView.setInEdit(false);
        }
        this.mCurrentView = mCurrentView;
        this.mCurrentView.setInEdit(true);
    }

    /**
     * Refuses a new sticker while more than four are counted. Otherwise it adds a full-size
     * sticker view above the existing layers, tracks it in mViews, makes it the one being edited
     * and counts it.
     */
    public void addStickerImage(int resourceId) {
        if (stickerCount > 4) {
            Toast.makeText(this, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
            return;
        }
        final StickerImageView stickerView = new StickerImageView(getApplicationContext());
        stickerView.setImageResource(resourceId);
        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");
        stickerView.setOperationListener(new StickerImageView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Deleting removes the sticker from both the list and the layout and frees one
                // slot for a new sticker.
                getViews(Streak.this).remove(stickerView);
                relativeLayout.removeView(stickerView);
                stickerCount--;
            }

            @Override
            public void onEdit(StickerImageView currentView) {
                // Moves edit mode to the touched sticker and raises it above the other children so
                // that it draws on top.
                mCurrentView.setInEdit(false);
                mCurrentView = currentView;
                currentView.setInEdit(true);
                mCurrentView.bringToFront();
            }

            @Override
            public void onTop(StickerImageView view) {
                getViews(Streak.this).indexOf(view);
                getViews(Streak.this).size();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(stickerView, params);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
        stickerCount++;
    }

    ///////////////////////// GRID CHANGE VALUES ///////////////////////
    public void OnClickButton(View v) {

        if (current_layout != null) {
            current_layout.setBackgroundResource(R.color.transparent);
        }

        RelativeLayout layout = (RelativeLayout) v.getParent();
        current_layout = layout;
        current_layout.setBackgroundResource(R.drawable.gradient_selected);

        switch (v.getId()) {

            case R.id.light_effects_button:
                grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
                if (gridView_layout.getVisibility() == View.INVISIBLE)
                    gridView_layout.setVisibility(View.VISIBLE);
                else
                    gridView_layout.setVisibility(View.INVISIBLE);
                break;

            case R.id.stickers_button:
                gridView_layout.setVisibility(View.INVISIBLE);
                if (grid_RelativeLayout_stickers.getVisibility() == View.INVISIBLE)
                    grid_RelativeLayout_stickers.setVisibility(View.VISIBLE);
                else
                    grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
                break;

            // The sticker edit state is cleared first so it is not captured. The capture runs 500
            // ms later on the main thread, after the view has had time to redraw.
            case R.id.save_button:
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Bitmap bmp = getScreenShot();
                        String filePath = Streak.saveBitmap(Streak.this, bmp);
                        // If another app is on top at capture time, the dialog is dismissed but no
                        // result is set and the activity stays open.
                        boolean appSentToBackground = isApplicationSentToBackground(Streak.this);
                        if (!appSentToBackground) {
                            Intent i = new Intent();
                            i.putExtra("erase_image_color_streak",
                                    filePath.toString());
                            // Returns result code 3333 with the directory of the saved PNG under
                            // the "erase_image_color_streak" extra, then finishes.
                            setResult(3333, i);
                            progressDialog.dismiss();
                            finish();
                        } else {
                            progressDialog.dismiss();
                        }
                        current_layout.setBackgroundResource(R.color.transparent);
                    }
                }, 500);

                break;
            default:
                break;
        }
    }

    /**
     * The drawing-cache copy is used only for its dimensions. The root view is then drawn into a
     * fresh ARGB_8888 bitmap of that size, which matches the fitted original photo.
     */
    public Bitmap getScreenShot() {
        View v = findViewById(R.id.root_Layout);
        v.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);

        Bitmap b;
        b = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        v.draw(canvas);
        return b;
    }

    /**
     * Each pinch step multiplies the running scale: starting at 1.5, a step factor of 1.2 gives
     * 1.8.
     */
    private class ScaleListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            setScaleFactor(Streak.this,
                    getScaleFactor(Streak.this) * detector.getScaleFactor());
            // The scale is kept between 0.1 and 10

            setScaleFactor(Streak.this,
                    Math.max(0.1f, Math.min(getScaleFactor(Streak.this), 10.0f)));
            return true;
        }

    }

    /**
     * Subtracts each rotation step reported by the detector from the running angle in degrees;
     * onTouch rotates about the scaled image centre by that angle.
     */
    private class RotateListener extends
            RotateGestureDetector.SimpleOnRotateGestureListener {

        @Override
        public boolean onRotate(RotateGestureDetector detector) {

            setRotationDegrees(Streak.this,
                    getRotationDegrees(Streak.this) - detector.getRotationDegreesDelta());

            return true;

        }
    }

    /**
     * Adds the finger movement to the focus point and then clamps it, so the effect centre cannot
     * be dragged off the layout.
     */
    private class MoveListener extends
            MoveGestureDetector.SimpleOnMoveGestureListener {

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            setFocusX(Streak.this, getFocusX(Streak.this) + d.x);
            setFocusY(Streak.this, getFocusY(Streak.this) + d.y);

            ScreenOut();

            return true;
        }
    }

    /**
     * Consumes shove gestures without changing any state.
     */
    private class ShoveListener extends
            ShoveGestureDetector.SimpleOnShoveGestureListener {

        @Override
        public boolean onShove(ShoveGestureDetector detector) {

            return true;
        }
    }

    /**
     * Clamps the focus point to the root layout's bounds; in a 1080-pixel-wide layout, an x of
     * 1200 becomes 1080 and an x of -30 becomes 0.
     */
    public void ScreenOut() {

        // Out Left Position
        if (mFocusX <= 0) {
            mFocusX = 0;
        }
        // Out Top Position
        if (mFocusY <= 0) {
            mFocusY = 0;
        }

        // Out Right Position
        if (mFocusX > relativeLayout.getWidth()) {
            mFocusX = relativeLayout.getWidth();
        }

        // Out Bottom Position
        if (mFocusY > relativeLayout.getHeight()) {
            mFocusY = relativeLayout.getHeight();
        }

    }

    /**
     * Receives the measured root size. It centres the focus in the layout, attaches the touch
     * listeners, and builds the first matrix: scale, then a translation that puts the scaled image
     * centre on the focus. For a 1080x1440 layout and a 450x800 image at scale 1.5, the half sizes
     * are 337.5 and 600, so the translation is (202.5, 120).
     */
    public void RotatePanZoomHair(int x, int y) {

        // Center of IV
        mFocusX = x / 2.0f;
        mFocusY = y / 2.0f;
        System.out.println("### mImageWidth" + mImageWidth + "mImageHeight" + mImageHeight);
        System.out.println("###  mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);

        backImageView.setOnTouchListener(this);
        topImageView.setOnTouchListener(this);

        float px = mImageWidth * mScaleFactor / 2;
        float py = mImageHeight * mScaleFactor / 2;
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = 0.2f;
            mMatrix.postScale(0.2f, 0.2f);
        }
        float newX = mFocusX - px;
        float newY = mFocusY - py;
        mMatrix.postTranslate(newX, newY);

        backImageView.setImageMatrix(mMatrix);
        topImageView.setImageMatrix(mMatrix);

        System.out.println("###  MFocus x:" + mFocusX + "MFocus y:" + mFocusY
                + "Nex x" + (mFocusX - px) + "New Y:" + (mFocusY - py));

        // Detectors are created only here, after layout, so they exist before any touch can reach
        // onTouch.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());

    }

    public ArrayList<String> light_effect_back_image_urls = new ArrayList<>();
    public ArrayList<String> light_effect_front_image_urls = new ArrayList<>();
    public ArrayList<String> light_effect_small_image_urls_size_check = new ArrayList<>();
    /**
     * Default is the first premium item. A grid click overwrites it before every download, and the
     * task reads it when it runs.
     */
    public int url_position = 13;
    /**
     * Downloads the back and front images of the selected item one after the other. The progress
     * bar has a maximum of 2: it reaches 1 after the back image and 2 once both are present. Both
     * images are then stored in the database and the saved state is checked again. The close
     * button is disabled while the task runs and enabled again when it ends.
     */
    public class DownloadLightEffectImageFromServer extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... urls) {
            try {
                System.out.println("### Url 1 " + backImageUrl);
                System.out.println("### Url 2 " + frontImageUrl);
                // downloadUrl returns null instead of throwing on an I/O error. The front image is
                // still requested, and the null check afterwards reports the failure.
                byte[] back_image = downloadUrl(new URL(backImageUrl));
                publishProgress(1);
                byte[] front_image = downloadUr2(new URL(frontImageUrl));
                if ((back_image != null) && (front_image != null)) {
                    publishProgress(2);
                    SaveLightEffectBigBackImage(1, back_image, "light_effect_back_image_" + (url_position), 40);
                    SaveLightEffectBigFrontImage(1, front_image, "light_effect_front_image_" + (url_position), 40);
                    // Success is read back from the database instead of being taken from the save
                    // calls. A pair that was already stored therefore also reports success, and a
                    // failed insert reports failure.
                    final boolean saved = dataBaseForLightEffect.ExistLightEffectBackName("light_effect_back_image_" + (url_position)).equals("light_effect_back_image_" + (url_position))
                            && dataBaseForLightEffect.ExistLightEffectFrontName("light_effect_front_image_" + (url_position)).equals("light_effect_front_image_" + (url_position));
                    // Views may only be changed on the UI thread, so every text update from the
                    // background method is posted with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            light_effect_pack.setText(saved ? "Downloaded Successfully" : "Download failed, try again");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            light_effect_pack.setText("Download failed, try again");
                        }
                    });
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        light_effect_pack.setText("Download failed, try again");
                        closeDownloadButton.setClickable(true);
                    }
                });
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        light_effect_pack.setText("Download failed, try again");
                        closeDownloadButton.setClickable(true);
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            closeDownloadButton.setClickable(true);
            // A new adapter makes every cell query the database again, so the download icon
            // disappears from the item just stored.
            setDownloadAfterShowAdapter(Streak.this, new Imageshower(Streak.this));
            gridView_light_effect_images.setAdapter(getDownloadAfterShowAdapter(Streak.this));
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Receives 1 or 2, measured against the maximum of 2 set in onPreExecute.
            numberProgressBar.setProgress(values[0]);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            light_effect_pack.setText("Download failed, try again");
            closeDownloadButton.setClickable(true);
        }

        /**
         * Runs on the UI thread before the background work starts: it resets the bar to 0 of 2 and
         * locks the close button so the panel stays open during the transfer.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            numberProgressBar.setMax(2);
            numberProgressBar.setProgress(0);
            light_effect_pack.setText("Download started");
            closeDownloadButton.setClickable(false);
        }
    }

    /**
     * Inserts the back image only if no entry with that name exists. A duplicate name, or an
     * exception during the insert, returns false without storing anything. The database is closed
     * on both paths.
     */
    public boolean SaveLightEffectBigBackImage(int id, byte[] image, String logoName, int size_KB) {
        dataBaseForLightEffect.Open();
        String LightEffect_Name = dataBaseForLightEffect.ExistLightEffectBackName(logoName);
        if (!LightEffect_Name.equals(logoName)) {
            try {
                dataBaseForLightEffect.Open();
                dataBaseForLightEffect.InsertBigBackImages(id, image,
                        logoName, size_KB);
                dataBaseForLightEffect.Close();
                return true;
            } catch (Exception e) {
            }
        }
        dataBaseForLightEffect.Close();
        return false;
    }

    /**
     * Same rule for the front image: returns true only when a new row was inserted, and false for
     * an existing name or an insert error.
     */
    public boolean SaveLightEffectBigFrontImage(int id, byte[] image, String logoName, int size_KB) {
        dataBaseForLightEffect.Open();
        String hair_Name = dataBaseForLightEffect.ExistLightEffectFrontName(logoName);
        if (!hair_Name.equals(logoName)) {
            try {
                dataBaseForLightEffect.Open();
                dataBaseForLightEffect.InsertBigFrontImages(id, image,
                        logoName, size_KB);
                dataBaseForLightEffect.Close();
                return true;
            } catch (Exception e) {
            }
        }
        dataBaseForLightEffect.Close();
        return false;
    }

    /**
     * Reads the whole response into memory in 8 KB chunks until read returns 0 or -1. Any I/O
     * error prints the trace and returns null, so the caller has to check for null.
     */
    public byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[8192];
            try (InputStream in = toDownload.openStream()) {
                int bytesRead;
                while ((bytesRead = in.read(chunk)) > 0) {
                    outputStream.write(chunk, 0, bytesRead);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outputStream.toByteArray();
    }

    /**
     * Same behaviour as downloadUrl, used for the front image.
     */
    public byte[] downloadUr2(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[8192];
            try (InputStream in = toDownload.openStream()) {
                int bytesRead;
                while ((bytesRead = in.read(chunk)) > 0) {
                    outputStream.write(chunk, 0, bytesRead);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outputStream.toByteArray();
    }

    /**
     * Set by the grid click for the chosen item, then read by the download task in the background.
     */
    String backImageUrl, frontImageUrl;

    /**
     * Every touch on either effect view clears the sticker edit state and feeds the event to all
     * four detectors, which update the shared fields. The matrix is then rebuilt from scratch as
     * scale, rotation about the scaled centre, and translation. For a 1080x1920 image at scale 1.5
     * the centre is (810, 1440), so a focus of (540, 720) gives a translation of (-270, -720).
     * Returning true keeps the rest of the gesture coming to this listener.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        System.out.println("****" + view);
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        System.out.println("################################");

        float px = mImageWidth * mScaleFactor / 2;
        float py = mImageHeight * mScaleFactor / 2;

        // Resetting first keeps each event's matrix a pure function of the current fields, so
        // rounding errors from earlier events do not build up.
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, px, py);
        // (mFocusX - px) and (mFocusY - py) place the scaled image around the focus point,
        // keeping it centred when the scale changes

        float newX = mFocusX - px;
        float newY = mFocusY - py;

        mMatrix.postTranslate(newX, newY);

        System.out.println("### x_position" + newX + "y_position" + newY);
        topImageView.setImageMatrix(mMatrix);
        // Both views get the same matrix and alpha, so the back and front layers never drift
        // apart.
        topImageView.setAlpha(mAlpha);

        backImageView.setImageMatrix(mMatrix);
        backImageView.setAlpha(mAlpha);

        return true;
    }

    /**
     * Consumes every touch that no child view handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /* Function to resize bitmap image in new size, keeping its aspect ratio */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int imageWidth, int imageHeight) {
        try {

            int width = bitmap.getWidth();

            int height = bitmap.getHeight();

            float newWidth = imageWidth;

            float newHeight = imageHeight;


            // When the bitmap already has the target size, the target values are used as they are.
            if ((height != imageHeight) || (width != imageWidth)) {

                float scaleWidth = newWidth / width;

                float scaleHeight = newHeight / height;

                // use the smaller scale so the image fits inside the new size
                float scale = (scaleWidth < scaleHeight) ? scaleWidth : scaleHeight;

                newHeight = height * scale;

                newWidth = width * scale;

            }

            // for square images only: first scale to the screen width
            if (imageWidth == imageHeight) {
                bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenWidth, true);
            }

            // Final size comes from the bitmap's dimensions before the square step, and the casts
            // truncate, so 1440.6 becomes 1440.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
        } catch (Exception e) {

        }


        return bitmap;
    }
}
