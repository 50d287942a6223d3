/*
 * Hosts a photo-frame editor: the user's picture, read from a directory passed in the launching
 * intent, lies under a frame overlay and can be pinched, rotated and dragged; the composed root
 * view is then captured, saved and returned as the activity result. Each of four category buttons
 * opens a grid holding four built-in drawable frames plus extra frames listed in a remote JSON
 * file. A category counts as downloaded once its own name is stored in a SharedPreferences file
 * named after it; after that, thumbnails come from DB_for_Small_Images and full frames from
 * DBHelper. Touch events feed four gesture detectors whose listeners update shared scale, rotation
 * and focus fields, and onTouch rebuilds the image matrix from those fields. Banner, interstitial
 * and native ads are set up in onCreate when the user is not premium and consent is stored.
 */
package com.dalladex.beauty;

import static com.dalladex.beauty.Common.MyApplicationClass.App_Open_Ads_MainActivity;
import static com.dalladex.beauty.Common.MyApplicationClass.builder2;
import static com.dalladex.beauty.Common.MyApplicationClass.builder3;
import static com.dalladex.beauty.Common.MyApplicationClass.isSubscriptionPremiumUser;
import static com.dalladex.beauty.Common.MyApplicationClass.nativeAppInstallAd2;
import static com.dalladex.beauty.Common.MyApplicationClass.nativeAppInstallAd3;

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
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.FacebookAndAdmobAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.beauty.Common.DBHelper;
import com.dalladex.beauty.Common.DB_for_Small_Images;
import com.dalladex.beauty.Common.HttpHandler;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.dalladex.beauty.Utils.MoveGestureDetector;
import com.dalladex.beauty.Utils.RotateGestureDetector;
import com.dalladex.beauty.Utils.ShoveGestureDetector;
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

public class Frames extends AppCompatActivity implements View.OnTouchListener {

    ImageButton attitudeButton, fashionButton, loveButton, borderButton, flipButton;
    ImageButton backButton, doneButton;
    Bitmap tempBitmap, cachedBitmap;
    RelativeLayout bannerAdLayout;
    int screenWidth, screenHeight;
    /**
     * Cell size for grid thumbnails and the four built-in buttons: a quarter of the screen in each
     * direction, less 16 dp. It is computed once in onCreate.
     */
    int thumbWidth, thumbHeight;
    /**
     * Measured size of the root layout, captured once by the pre-draw listener in onCreate. Frames
     * picked later are fitted to it, so it is 0 until the first layout pass.
     */
    int rootWidth, rootHeight;
    ImageView zoomImageView;
    /**
     * The unflipped user image. The flip button always mirrors from this bitmap, so repeated
     * toggling never stacks flips.
     */
    Bitmap originalBitmap;
    ImageButton fourthImageButton;
    Animation heartAnimation;
    RelativeLayout nativeAdNewLayout, nativeAdLayout;


    //Scaling
    private int mImageWidth;
    /**
     * Pixel size of the user bitmap. It is multiplied by mScaleFactor to find the scaled image's
     * centre, which rotation pivots on and translation aligns with mFocusX/mFocusY.
     */
    private int mImageHeight;
    /**
     * Shared transform for zoomImageView. RotatePanZoomHair seeds it once, and onTouch resets it
     * and rebuilds it from the fields below on every touch event.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Starts at 1.1, so the photo first appears slightly larger than the frame area. ScaleListener
     * multiplies each pinch step into it.
     */
    private float mScaleFactor = 1.1f;
    /**
     * Read only by the check in RotatePanZoomHair.
     */
    private float minScaleFactor = 0.3f;
    /**
     * Accumulated rotation in degrees. RotateListener subtracts each gesture delta from it.
     */
    private float mRotationDegrees = 0.f;
    /**
     * Point in view pixels where the scaled image centre is placed. It starts at the root view
     * centre and MoveListener shifts and clamps it.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * 255 means fully opaque. onTouch reapplies it to the image view after every event.
     */
    private int mAlpha = 255;
    /**
     * Backs the grid with remote URLs while a category is not downloaded;
     * download_after_show_adapter backs it with stored thumbnails once the category is downloaded.
     */
    private ImageAdapter server_images_adapter;
    public Imageshower download_after_show_adapter;

    /**
     * All four detectors are created in RotatePanZoomHair, in the same main-thread call that
     * installs this activity as the touch listener. onTouch can therefore rely on them being
     * non-null.
     */
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    RelativeLayout framesLayout;
    RelativeLayout headerButtonsLayout;
    LinearLayout bottomButtonsLayout;
    RelativeLayout categoryLayout;
    /**
     * Parent layout of the most recently highlighted button. ResetColour restores its default
     * background before it highlights a new one.
     */
    RelativeLayout selectedCategoryLayout;
    Bitmap userBitmap, frameBitmap;
    ImageView frameImageView;
    RelativeLayout rootLayout;
    ImageButton dontClickButton;
    GridView gridView;
    LinearLayout inbuiltImagesLayout;
    ImageButton firstImageButton, secondImageButton, thirdImageButton;
    float density;
    NumberProgressBar downloadProgressBar;
    ImageButton categoryImageButton;
    RelativeLayout categoryAdsLayout;
    TextView categoryPackNameText;
    Button categoryDownloadButton;
    ImageButton categoryDialogCancel;
    ImageView categoryBannerImage;
    RelativeLayout downloadAndAdLayout;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;
    RelativeLayout lottieAdLayout;
    private FrameLayout adContainerView;
    AdView adView;
    RelativeLayout exitLayout;
    ImageButton nativeAdButton;

    /**
     * Grid adapter for a category that is not yet downloaded. Each cell loads one URL from
     * serverImageUrls through Picasso at thumbnail size.
     */
    public class ImageAdapter extends BaseAdapter {
        LayoutInflater layoutInflater = null;

        private Context con;

        public ImageAdapter(Context con) {

            this.con = con;

        }


        @Override
        public int getCount() {
            // The count follows serverImageUrls at call time. GetImgaes fills the list before it
            // attaches this adapter in onPostExecute.
            return serverImageUrls.size();

        }

        @Override
        public Object getItem(int arg0) {

            // Returns the position itself rather than a data object. Item clicks rely only on the
            // position.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {


            // A recycled cell is reused as it is; only a fresh cell is inflated from
            // grid_for_suits.
            if (arg1 == null) {
                layoutInflater = (LayoutInflater) con
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                arg1 = layoutInflater.inflate(R.layout.grid_for_suits, null);
            }
            // A new Holder is built on every call, and each child is looked up again; nothing is
            // cached in the view's tag.
            Holder holder = new Holder();
            holder.layoutShape = arg1.findViewById(R.id.layout_shape);
            holder.image = arg1.findViewById(R.id.imageView1);
            holder.downloadSymbol = arg1.findViewById(R.id.new_image_download_symbol);
            holder.image.getLayoutParams().width = thumbWidth;
            holder.image.getLayoutParams().height = thumbHeight;
            // resize plus centerInside scales each image to fit the thumbnail box without
            // cropping, keeping its aspect ratio.
            Picasso.with(con).load((String) serverImageUrls.get(arg0)).resize(thumbWidth, thumbHeight).centerInside()
                    .into(holder.image);
            // Non-premium users see a download badge on every remote thumbnail. Premium users get
            // INVISIBLE, which keeps the cell layout unchanged.
            if (!isSubscriptionPremiumUser){
                holder.downloadSymbol.setVisibility(View.VISIBLE);
            }else {
                holder.downloadSymbol.setVisibility(View.INVISIBLE);
            }

            return arg1;
        }

        public class Holder {
            RelativeLayout layoutShape;
            ImageView image, downloadSymbol;
        }
    }


    /**
     * Grid adapter for a downloaded category. It shows the bitmaps that ImagesConvertArrayToBitmap
     * placed in downloadedBitmaps, in stored-key order.
     */
    public class Imageshower extends BaseAdapter {
        LayoutInflater layoutInflater = null;
        private Context con;

        public Imageshower(Context con) {
            this.con = con;
        }


        @Override
        public int getCount() {
            System.out.println("====================== " + downloadedBitmaps.size());
            // The size is read fresh each time, so clearing downloadedBitmaps empties the grid on
            // its next refresh.
            return downloadedBitmaps.size();

        }

        @Override
        public Object getItem(int arg0) {

            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {

            if (arg1 == null) {
                layoutInflater = (LayoutInflater) con
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                arg1 = layoutInflater.inflate(R.layout.grid_for_suits, null);
            }
            Holder holder = new Holder();
            holder.layoutShape = arg1.findViewById(R.id.layout_shape);
            holder.image = arg1.findViewById(R.id.imageView1);
            holder.downloadSymbol = arg1.findViewById(R.id.new_image_download_symbol);
            holder.image.getLayoutParams().width = thumbWidth;
            holder.image.getLayoutParams().height = thumbHeight;
            // Every bind rescales the stored bitmap to the current thumbnail size with
            // resizeImageToNewSize, so a new scaled copy is created per call.
            holder.image.setImageBitmap(resizeImageToNewSize((Bitmap) downloadedBitmaps.get(arg0), thumbWidth, thumbHeight));
            System.out.println("Image set to pos : " + arg0);
            // Positions 0 to 3 hold the four built-in frames, stored under keys category0 to
            // category3, so they never show the badge. Later positions are downloaded frames and
            // show the badge unless the user is premium.
            if (arg0 < 4) {
                holder.downloadSymbol.setVisibility(View.GONE);
            } else {
                if (isSubscriptionPremiumUser){
                    holder.downloadSymbol.setVisibility(View.INVISIBLE);
                }else {
                    holder.downloadSymbol.setVisibility(View.VISIBLE);
                }

            }

            return arg1;
        }

        public class Holder {
            RelativeLayout layoutShape;
            ImageView image, downloadSymbol;
        }
    }


    String categoryName;
    /**
     * Open/closed flags for each category panel. A category button clears the other flags and then
     * toggles its own through ButtonCheckAction; choosing a frame or pressing back clears them
     * all.
     */
    Boolean attitudeSelected = false;
    Boolean fashionSelected = false;
    Boolean extraSelected = false;
    Boolean loveSelected = false;
    Boolean borderSelected = false;
    /**
     * Static and overwritten with the category name on every preference read or write. It
     * therefore names whichever category preferences file was touched last.
     */
    public static String MY_PREFERENCES;
    /**
     * Name of the preferences file that ShredPreferenceName writes the back-navigation flag to.
     */
    public static String preferenceName = "OnBackPressed";
    /**
     * Kept so that a new download or conversion can cancel the previous run of the same task
     * before starting again.
     */
    DownloadImage downloadTask;
    ImagesConvertArrayToBitmap convertTask;

    DBHelper dbHelper;
    DB_for_Small_Images smallImagesDb;

    /**
     * JSON document with one array per category name. Each element carries an "image_url" string
     * that GetImgaes collects.
     */
    String jsonUrl = "http://203.0.113.10/beauty/jsonfile/beauty_frames.json";
    int serverImageCount = 0;
    /**
     * Built with the looper of the constructing thread, which for an activity is the main thread.
     * Delayed runnables posted here may therefore touch views.
     */
    Handler handler = new Handler();
    private String TAG = HairStyles.class.getSimpleName();
    /**
     * Raw list of URL strings for the current category. It is cleared in GetImgaes.onPreExecute
     * and read by ImageAdapter and DownloadImage.
     */
    ArrayList serverImageUrls = new ArrayList();
    /**
     * Thumbnails shown by Imageshower. ImagesConvertArrayToBitmap.onPostExecute fills it, and it
     * is cleared whenever a frame is chosen or a category is reloaded.
     */
    ArrayList downloadedBitmaps = new ArrayList();
    /**
     * Reused for two lookups: the small-image names from GetCatNames and the full-image names from
     * dbHelper.getcatnames.
     */
    ArrayList categoryNames = new ArrayList();
    ImageButton hideButtons;
    /**
     * True while the unflipped original is shown; the flip button inverts it on each tap.
     */
    Boolean isFlipped = true;

    boolean isExiting = true;


    @Override
    protected void onDestroy() {
        // Stops the banner, recycles each bitmap field and nulls it, empties the three lists, then
        // clears the cache directory and asks the runtime to finalize and collect.
        super.onDestroy();


        if (adView != null) {
            adView.destroy();
        }


        if (userBitmap != null) {
            userBitmap.recycle();

            userBitmap = null;
        }

        if (originalBitmap != null) {
            originalBitmap.recycle();

            originalBitmap = null;
        }


        if (frameBitmap != null) {
            frameBitmap.recycle();

            frameBitmap = null;
        }

        if (tempBitmap != null) {
            tempBitmap.recycle();

            tempBitmap = null;
        }
        if (cachedBitmap != null) {
            cachedBitmap.recycle();

            cachedBitmap = null;
        }


        downloadedBitmaps.clear();
        serverImageUrls.clear();
        categoryNames.clear();
        interstitialAd = null;
        RelativeLayout mainLayout = findViewById(R.id.frames_layout);
        // Detaches every child of the frames layout without requesting a new layout pass, so the
        // destroyed views no longer hold the cleared bitmaps.
        mainLayout.removeAllViewsInLayout();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onPause() {
        // Pausing the banner here matches the resume call in onResume, so the ad view stops work
        // while the activity is hidden.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resets the stored time to 0, as onCreate and onResume also do, each time the activity
        // comes back.
        new SharedPreferenceStore(Frames.this).setTime(0);

        // If the premium flag is set by the time the activity restarts, notifying both adapters
        // reruns getView so the download badges disappear. The native-ad button stops pulsing and
        // is hidden, and the banner is removed from layout.
        if (isSubscriptionPremiumUser) {
            if (server_images_adapter != null)
            {
                server_images_adapter.notifyDataSetChanged();
            }
            if (download_after_show_adapter != null)
            {
                download_after_show_adapter.notifyDataSetChanged();
            }
            if (nativeAdButton != null) {
                nativeAdButton.clearAnimation();
                nativeAdButton.setVisibility(View.INVISIBLE);
            }

            if (bannerAdLayout != null) {
                bannerAdLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // Same time reset as onCreate and onRestart, applied on every resume.
        new SharedPreferenceStore(Frames.this).setTime(0);
        // The thread is created but never started
        new Thread(new Runnable() {
            @Override
            public void run() {
                new SubscribeClass(Frames.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Window features must be requested before setContentView, otherwise Android throws. The
        // title removal and fullscreen flags therefore come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_frames);

        new SharedPreferenceStore(Frames.this).setTime(0);

        framesLayout = findViewById(R.id.frames_layout);

        // Walks the whole inflated tree once so that every TextView under frames_layout gets the
        // bundled font.
        overrideFonts(this, framesLayout);
        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        exitLayout = findViewById(R.id.exit_activity);
        // The exit dialog starts hidden. These yes/no handlers serve the hardware back path; the
        // back button listener later replaces them with versions that also clear the highlight.
        exitLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(view -> {
            exitLayout.setVisibility(View.INVISIBLE);
            isExiting = false;
            // Stores "true" under isCommingfromPreviousActivity before finishing, so whatever
            // reads the OnBackPressed preferences can tell the user left this screen.
            ShredPreferenceName("true");
            finish();
        });
        findViewById(R.id.no).setOnClickListener(v -> exitLayout.setVisibility(View.INVISIBLE));

        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);

        nativeAdButton = findViewById(R.id.native_ad_new);
        nativeAdNewLayout = findViewById(R.id.native_ad_new_layout);
        // Opens the preloaded native-ad panel only when a network is connected, the user is not
        // premium and MyApplicationClass reports a native ad loaded. Otherwise it shows a toast.
        nativeAdButton.setOnClickListener(view -> {
            if (isConnectingToInternet() == true) {


                if (isSubscriptionPremiumUser) {
                    nativeAdLayout.setVisibility(View.INVISIBLE);

                } else {
                    if (MyApplicationClass.native_ad_loaded) {
                        nativeAdLayout.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(Frames.this,"Ad is not loaded",Toast.LENGTH_SHORT).show();

                    }
                }
            } else {

                Toast.makeText(getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
            }
        });
        // Both close buttons construct an AdmobFullScreenAndNativeAds for this activity, without
        // keeping the instance, and then hide the native-ad panel.
        findViewById(R.id.close_ad).setOnClickListener(view -> {
            AdmobFullScreenAndNativeAds admobads = new AdmobFullScreenAndNativeAds(Frames.this);
            nativeAdLayout.setVisibility(View.INVISIBLE);

        });
        findViewById(R.id.close_ad_2).setOnClickListener(view -> {
            AdmobFullScreenAndNativeAds admobads = new AdmobFullScreenAndNativeAds(Frames.this);
            nativeAdLayout.setVisibility(View.INVISIBLE);

        });
        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);

        // All ad setup, including banner creation, runs only with a connected network. Offline,
        // the ad views stay in their layout defaults and adView stays null, which the lifecycle
        // null checks allow for.
        if (isConnectingToInternet()) {

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            if (!isSubscriptionPremiumUser) {

                // The consent preferences are held statically by AdmobConsent. When they are null,
                // an AdmobConsent is constructed instead, and no ads are set up on this pass.
                SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
                if (sharedPreferences_consent != null) {
                    boolean consent = sharedPreferences_consent.getBoolean("consent", false);
                    if (consent){
                        // The interstitial is skipped when another app's activity is on top of the
                        // task stack.
                        if (!isApplicationSentToBackground(getApplicationContext())) {
                            try {
                                // The loading overlay stays up for the 2-second wait below and is
                                // hidden again on every exit path.
                                lottieAdLayout.setVisibility(View.VISIBLE);
                                interstitialAd = MyApplicationClass.interstitialAd_admo2;
                                if (interstitialAd != null) {
                                    // Foreground state and the ad reference are checked again when
                                    // the delay fires, because either can change during the 2
                                    // seconds. The overlay is hidden whether or not the ad is
                                    // shown.
                                    new android.os.Handler().postDelayed(() -> {
                                        if (interstitialAd != null && !isApplicationSentToBackground(Frames.this)) {
                                            interstitialAd.show(Frames.this);
                                            // Shared static flag that stays true while the
                                            // interstitial is on screen. The dismiss and failure
                                            // callbacks set it back to false.
                                            App_Open_Ads_MainActivity = true;
                                        }
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                    }, 2000);

                                    // The callback is registered right after the delayed show is
                                    // posted and before it runs, so it is in place when the ad
                                    // opens.
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            lottieAdLayout.setVisibility(View.INVISIBLE);

                                            AdmobFullScreenAndNativeAds admobads = new AdmobFullScreenAndNativeAds(Frames.this);
                                            Log.d("TAG", "The ad was dismissed.");
                                            App_Open_Ads_MainActivity = false;


                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when ad fails to show.
                                            lottieAdLayout.setVisibility(View.INVISIBLE);

                                            AdmobFullScreenAndNativeAds admobads = new AdmobFullScreenAndNativeAds(Frames.this);

                                            Log.d("TAG", "The ad failed to show.");
                                            App_Open_Ads_MainActivity = false;

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when ad is shown.
                                            Log.d("TAG", "The ad was shown.");
                                            App_Open_Ads_MainActivity = true;

                                        }
                                    });
                                } else {
                                    // No preloaded interstitial exists, so the overlay is hidden
                                    // and an AdmobFullScreenAndNativeAds is constructed for this
                                    // activity.
                                    lottieAdLayout.setVisibility(View.INVISIBLE);

                                    AdmobFullScreenAndNativeAds admobads = new AdmobFullScreenAndNativeAds(Frames.this);
                                }

                            } catch (Exception e) {
                                lottieAdLayout.setVisibility(View.INVISIBLE);
                            }

                        }

                        // The banner AdView is created in code with the adaptive unit id from
                        // resources. It must be added to its container before loadBanner sets its
                        // size and requests an ad.
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);

                        adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));

                        adContainerView.addView(adView);
                        loadBanner();

                        // Fills the exit-dialog native-ad slot and starts the pulsing animation on
                        // the native-ad button container.
                        AdmobNativeAddLoadExit();
                        heartAnimation = AnimationUtils.loadAnimation(Frames.this, R.anim.heartpulseanimation);
                        nativeAdNewLayout.startAnimation(heartAnimation);

                        nativeAdButton.setVisibility(View.VISIBLE);
                        bannerAdLayout.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    AdmobConsent admobCostant = new AdmobConsent(this);
                }
            } else {
                // Premium users get no native-ad button or banner; GONE also frees the banner's
                // layout space.
                nativeAdButton.setVisibility(View.INVISIBLE);
                bannerAdLayout.setVisibility(View.GONE);
                nativeAdNewLayout.setVisibility(View.INVISIBLE);
            }


        } else {

            Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;
        // For example, a 1080 x 2340 screen at density 3 gives 1080/4 − 48 = 222 by 2340/4 − 48 =
        // 537 pixels.
        thumbWidth = (screenWidth / 4) - (int) (16 * density);
        thumbHeight = (screenHeight / 4) - (int) (16 * density);
        System.out.println("@@@@@ img_width " + thumbWidth + " img_height " + thumbHeight);

        zoomImageView = findViewById(R.id.imageview_zoom);
        frameImageView = findViewById(R.id.imageview_suit);
        rootLayout = findViewById(R.id.root_relaytive);
        categoryLayout = findViewById(R.id.Category_layout);
        headerButtonsLayout = findViewById(R.id.Header_buttons_layout);
        bottomButtonsLayout = findViewById(R.id.bottom_buttons);
        gridView = findViewById(R.id.gridView);


        // The frame grid panel starts hidden; a category button opens it.
        categoryLayout.setVisibility(View.INVISIBLE);

        hideButtons = findViewById(R.id.hide_buttons);
        hideButtons.setVisibility(View.GONE);
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);


        attitudeButton = findViewById(R.id.attitudeframe);
        fashionButton = findViewById(R.id.fashionframe);
        loveButton = findViewById(R.id.loveframe);
        borderButton = findViewById(R.id.borderframe);
        flipButton = findViewById(R.id.flip);

        firstImageButton = findViewById(R.id.first);
        secondImageButton = findViewById(R.id.second);
        thirdImageButton = findViewById(R.id.third);
        fourthImageButton = findViewById(R.id.fourth);
        downloadProgressBar = findViewById(R.id.number_progress_bar);
        downloadAndAdLayout = findViewById(R.id.download_and_ad_layout);
        categoryImageButton = findViewById(R.id.category_Image_button);
        categoryPackNameText = findViewById(R.id.category_pack_name);
        categoryDialogCancel = findViewById(R.id.category_dialog_cancel);
        categoryBannerImage = findViewById(R.id.category_banner_image);
        categoryDownloadButton = findViewById(R.id.category_download_now);
        categoryAdsLayout = findViewById(R.id.category_ads_layout);

        inbuiltImagesLayout = findViewById(R.id.inbuilt_images);
        dontClickButton = findViewById(R.id.dont_click_buttons);
        dontClickButton.setVisibility(View.INVISIBLE);
        inbuiltImagesLayout.setVisibility(View.VISIBLE);
        downloadAndAdLayout.setVisibility(View.INVISIBLE);
        downloadProgressBar.setVisibility(View.GONE);

        // The default frame is attitude_1, fitted within the screen width and the height less 120
        // dp. At 2340 px and density 3 that height limit is 2340 − 360 = 1980.
        frameBitmap = BitmapFactory.decodeResource(Frames.this.getResources(), R.drawable.attitude_1);
        frameBitmap = resizeImageToNewSize(frameBitmap, screenWidth, (int) (screenHeight - (120 * density)));

        frameImageView.setImageBitmap(frameBitmap);


        Intent intent = getIntent();
        // The image_Uri extra is a directory path that must contain temp_img.png. If the file is
        // missing, the IOException is printed and userBitmap stays null.
        String sdCardPath = intent.getStringExtra("image_Uri");
        try {
            File f = new File(sdCardPath, "temp_img.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                userBitmap = BitmapFactory.decodeStream(fis);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        // When userBitmap is null, resizeImageToNewSize throws inside its own try and returns the
        // null source unchanged. The check below then closes the activity before any view uses the
        // bitmap.
        userBitmap = resizeImageToNewSize(userBitmap, frameBitmap.getWidth(), frameBitmap.getHeight());
        if (userBitmap == null) {
            Frames.super.finish();
            return;
        }


        zoomImageView.setImageBitmap(userBitmap);
        // originalBitmap refers to the same bitmap object as userBitmap, not a copy.
        originalBitmap = userBitmap;
        mImageWidth = userBitmap.getWidth();
        mImageHeight = userBitmap.getHeight();

        // Root, photo and frame views all get the frame's fitted size, so the overlay and the
        // photo share one coordinate area and the screenshot matches it.
        rootLayout.getLayoutParams().width = frameBitmap.getWidth();
        rootLayout.getLayoutParams().height = frameBitmap.getHeight();
        zoomImageView.getLayoutParams().width = frameBitmap.getWidth();
        zoomImageView.getLayoutParams().height = frameBitmap.getHeight();
        frameImageView.getLayoutParams().width = frameBitmap.getWidth();
        frameImageView.getLayoutParams().height = frameBitmap.getHeight();

        System.out.println("###### Original_image width " + userBitmap.getWidth() + " #### Original_image height" + userBitmap.getHeight());

        // Measured sizes exist only after layout, so the transform setup waits for the first
        // pre-draw. RotatePanZoomHair also attaches the touch handling, which therefore starts
        // working only after that pass.
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Remove after the first run so it doesn't fire forever
                rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                rootHeight = rootLayout.getMeasuredHeight();
                rootWidth = rootLayout.getMeasuredWidth();
                System.out.println("###### width " + rootWidth + " #### height" + rootHeight);
                System.out.println("###### root_relative.width " + rootLayout.getWidth() + " #### root_relative.height" + rootLayout.getHeight());
                System.out.println("###### imageViewzoom.width " + zoomImageView.getWidth() + " #### imageView.height" + zoomImageView.getHeight());
                System.out.println("###### imageview_frames.width " + frameImageView.getWidth() + " #### imageview_frames.height" + frameImageView.getHeight());
                RotatePanZoomHair(rootWidth, rootHeight);
                return true;
            }
        });

        // Each category button clears the other categories' flags and stores the toggled result of
        // ButtonCheckAction in its own flag. A second tap on the same button closes the panel.
        attitudeButton.setOnClickListener(view -> {
            fashionSelected = false;
            extraSelected = false;
            loveSelected = false;
            borderSelected = false;
            categoryName = "attitude";
            attitudeSelected = ButtonCheckAction(attitudeSelected, categoryName, view);
        });
        fashionButton.setOnClickListener(view -> {

            attitudeSelected = false;
            extraSelected = false;
            loveSelected = false;
            borderSelected = false;
            categoryName = "fashion";
            fashionSelected = ButtonCheckAction(fashionSelected, categoryName, view);

        });
        loveButton.setOnClickListener(view -> {
            attitudeSelected = false;
            fashionSelected = false;
            extraSelected = false;
            borderSelected = false;
            categoryName = "love";
            loveSelected = ButtonCheckAction(loveSelected, categoryName, view);

        });

        borderButton.setOnClickListener(view -> {
            attitudeSelected = false;
            fashionSelected = false;
            extraSelected = false;
            loveSelected = false;
            categoryName = "border";
            borderSelected = ButtonCheckAction(borderSelected, categoryName, view);
        });

        flipButton.setOnClickListener(view -> {


            if (zoomImageView.getDrawable() == null) {
                return;
            }


            // setImageBitmap wraps the bitmap in a BitmapDrawable, which is why this cast holds
            // for the photo view.
            Bitmap bitmap1 = ((BitmapDrawable) zoomImageView.getDrawable()).getBitmap();

            if (bitmap1 == null) {
                return;
            }


            // Mode 2 of flip mirrors left to right. The button icon swaps between flip_2 and flip
            // to show the current state.
            if (isFlipped) {
                isFlipped = false;
                zoomImageView.setImageBitmap(flip(originalBitmap, 2));
                flipButton.setImageResource(R.drawable.flip_2);
            } else {
                isFlipped = true;
                zoomImageView.setImageBitmap(originalBitmap);
                flipButton.setImageResource(R.drawable.flip);
            }
        });

        // Highlights the back button, shows the exit dialog, and rebinds yes/no so that either
        // choice also removes the highlight.
        backButton.setOnClickListener(view -> {
            ResetColour(view, true);
            exitLayout.setVisibility(View.VISIBLE);

                findViewById(R.id.yes).setOnClickListener(view12 -> {
                    exitLayout.setVisibility(View.INVISIBLE);
                    ResetColour(view, false);
                    isExiting = false;
                    ShredPreferenceName("true");
                    finish();

                });
                findViewById(R.id.no).setOnClickListener(v -> {
                    exitLayout.setVisibility(View.INVISIBLE);
                    ResetColour(view, false);

                });

        });

        // The progress dialog is shown first and the work is posted 500 ms later. This returns
        // control to the main looper so the dialog can be drawn before the capture blocks it.
        doneButton.setOnClickListener(view -> {
            progressDialog = ProgressDialog.show(Frames.this, "Please Wait", "Image is processing");
            ResetColour(view, true);
            handler.postDelayed(() -> {
                // If the user has switched to another app by the time the delay fires, the save is
                // abandoned and the activity stays open.
                if (isApplicationSentToBackground(getApplicationContext())) {
                    ResetColour(view, false);
                    progressDialog.dismiss();

                } else {
                    // The saved path is the directory that holds temp_img.png. The caller receives
                    // it as "erase_image" together with RESULT_OK.
                    String fileUri = saveToInternalStorage(getScreenShot());
                    Intent intent1 = new Intent();
                    intent1.putExtra("erase_image", fileUri.toString());
                    setResult(RESULT_OK, intent1);
                    ResetColour(view, false);
                    progressDialog.dismiss();

                    finish();
                }


            }, 500);


        });


        // Both adapters and both databases are created after the listeners above, but before any
        // grid click or download can use them.
        server_images_adapter = new ImageAdapter(this);
        download_after_show_adapter = new Imageshower(this);
        dbHelper = new DBHelper(this);
        smallImagesDb = new DB_for_Small_Images(this);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The category counts as downloaded only when its preferences file holds its own
                // name. GetSharepreference returns null otherwise, and equals(null) is false.
                String cathari = GetSharepreference(categoryName);
                if (categoryName.equals(cathari)) {
                    // Positions 0 to 3 are the built-in drawables named category_(position+1); for
                    // example, position 2 in the love category loads love_3.
                    if (position < 4) {
                        int j = position + 1;
                        System.out.println("########## <4 cat_name_ " + categoryName + "_" + j);
                        int imageResource1 = getResources().getIdentifier(categoryName + "_" + (j), "drawable", getPackageName());
                        Drawable image1 = getResources().getDrawable(imageResource1);
                        frameBitmap = ((BitmapDrawable) image1).getBitmap();
                        System.out.println("########## <4 frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());

                    } else  {

                        // Downloaded positions map to server index position − 4 in DBHelper. For
                        // example, position 6 loads key love2, the third URL, which DownloadImage
                        // stored under categoryName + i.
                        if (isSubscriptionPremiumUser){
                            int j = position-4;
                            try {
                                System.out.println("########## >4 cat_name_" + j);
                                frameBitmap = convertToBitmap(dbHelper.retreiveImageFromDB1(categoryName + (j)));
                                System.out.println("########## >4 frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());
                            } catch (Exception e) {
                                Log.e(TAG, "Could not load frame: " + e.getMessage());
                                return;
                            }
                        }else {
                            startActivity(new Intent(Frames.this,SubscriptionActivity.class));
                        }
                    }
                    System.out.println("@@@@@ frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());
                    // The chosen frame is fitted to the measured root size, so it lines up with
                    // the photo view sized in onCreate.
                    frameBitmap = resizeImageToNewSize(frameBitmap, rootWidth, rootHeight);

                    frameImageView.setImageBitmap(frameBitmap);
                    categoryLayout.setVisibility(View.INVISIBLE);
                    headerButtonsLayout.setVisibility(View.VISIBLE);
                    // Adds the semi-transparent grey backdrop behind the photo once a frame is
                    // chosen. getScreenShot clears it back to transparent before capturing.
                    rootLayout.setBackgroundColor(Color.parseColor("#50444444"));
                    attitudeSelected = false;
                    fashionSelected = false;
                    extraSelected = false;
                    loveSelected = false;
                    borderSelected = false;
                    GridLayoutBgChange();
                    ResetColour(view, false);

                    // Emptying the thumbnail list means the next opening of this category reloads
                    // it from the database.
                    downloadedBitmaps.clear();

                } else {

                    // In a category that is not downloaded, premium users get the download panel
                    // and other users are sent to SubscriptionActivity.
                    if (isSubscriptionPremiumUser){
                        Download_Layout_Related();
                    }else {
                        startActivity(new Intent(Frames.this,SubscriptionActivity.class));
                    }
                }



            }
        });


    }


    // Briefly shows a click-blocking overlay while the category layout changes
    public void Dont_click_buttons() {
        dontClickButton.setVisibility(View.VISIBLE);
        // The overlay is hidden again 600 ms later through the main-thread handler. Each call
        // posts its own hide, so rapid taps each schedule one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dontClickButton.setVisibility(View.INVISIBLE);
            }
        }, 600);
    }


    /**
     * Fills the download panel for the current category: its first built-in frame as the icon, a
     * "Download ... pack now" label and a banner drawable named categoryName + "banner". The ad
     * area stays hidden until a download succeeds.
     */
    public void Download_Layout_Related() {
        downloadAndAdLayout.setVisibility(View.VISIBLE);
        categoryBannerImage.setVisibility(View.VISIBLE);
        categoryDownloadButton.setVisibility(View.VISIBLE);
        categoryDialogCancel.setVisibility(View.VISIBLE);
        // getIdentifier returns 0 when no drawable has that name, so each category needs a
        // category_1 and a categorybanner drawable.
        int imageResource1 = getResources().getIdentifier(categoryName + "_" + (1), "drawable", getPackageName());
        categoryImageButton.setImageResource(imageResource1);


        categoryPackNameText.setText("Download " + categoryName + " pack now ");
        int imageResource2 = getResources().getIdentifier(categoryName + "banner", "drawable", getPackageName());
        categoryBannerImage.setImageResource(imageResource2);
        categoryAdsLayout.setVisibility(View.GONE);
        // The cancel and download listeners are replaced on every call, so only the latest
        // category name captured in the field applies.
        categoryDialogCancel.setOnClickListener(view -> {
            downloadAndAdLayout.setVisibility(View.INVISIBLE);
        });

        heartAnimation = AnimationUtils.loadAnimation(Frames.this, R.anim.heartpulseanimation);
        categoryDownloadButton.startAnimation(heartAnimation);

        categoryDownloadButton.setOnClickListener(view -> {
            if (isConnectingToInternet()) {



                // Any RUNNING or PENDING task is cancelled before a fresh DownloadImage starts; a
                // finished task is simply replaced. Either way, one new task runs per tap.
                if (downloadTask == null) {
                    downloadTask = new DownloadImage();
                    downloadTask.execute();

                } else {

                    if (downloadTask.getStatus() == AsyncTask.Status.RUNNING
                            || downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        downloadTask.cancel(true);
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    }

                }
                // The cancel button and banner are hidden while the download runs. onCancelled,
                // onPostExecute and the malformed-URL path show the cancel button again.
                categoryDialogCancel.setVisibility(View.INVISIBLE);

                categoryBannerImage.setVisibility(View.GONE);
                categoryDownloadButton.setVisibility(View.GONE);

            } else {
                Toast.makeText(Frames.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
            }
        });

    }


    // Setting all buttons colour and actions

    public boolean ButtonCheckAction(boolean isClicked, String cat_name, View view) {


        // When the panel is closed it opens: the button is highlighted and CheckCatDownloadorNot
        // fills the grid. When it is open it closes, the header returns and the highlight is
        // cleared. The new state is returned for the caller to store.
        if (isClicked == false) {
            ResetColour(view, true);
            categoryLayout.setVisibility(View.VISIBLE);
            categoryName = cat_name;
            isClicked = true;
            CheckCatDownloadorNot(cat_name);


        } else {

            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            isClicked = false;
            ResetColour(view, false);

        }


        // Every toggle briefly covers the buttons with the click-blocking overlay.
        Dont_click_buttons();
        return isClicked;
    }

    /**
     * Picks the grid source for a category. A downloaded category shows stored thumbnails through
     * ImagesConvertArrayToBitmap and hides the built-in row. A category that is not downloaded
     * shows the four built-in buttons and fetches the remote list when online.
     */
    public void CheckCatDownloadorNot(String cat_name) {
        System.out.println("##### cat_name " + categoryName + " GetSharepreference " + GetSharepreference(cat_name));


        // The header buttons are hidden for as long as the category panel is open; closing paths
        // set them visible again.
        headerButtonsLayout.setVisibility(View.GONE);

        String cathari = GetSharepreference(cat_name);

        if (categoryName.equals(cathari)) {

            if (downloadedBitmaps != null) {
                downloadedBitmaps.clear();
            }
            // Detaching the adapter clears the grid immediately, and the conversion task attaches
            // the stored-thumbnail adapter when it finishes.
            gridView.setAdapter(null);
            if (categoryName.equals("border")) {
                gridView.setBackgroundColor(Color.parseColor("#00ffffff"));
            } else {

                gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            }
            GridLayoutBgChange();


            System.out.println("##### Downloded");
            categoryLayout.setVisibility(View.VISIBLE);
            // The built-in row ends GONE here, because the downloaded grid already includes those
            // four frames at positions 0 to 3.
            inbuiltImagesLayout.setVisibility(View.VISIBLE);
            inbuiltImagesLayout.setVisibility(View.GONE);

            // A cancelled AsyncTask skips onPostExecute, so an older conversion cannot append its
            // bitmaps after the new one starts.
            if (convertTask != null) {
                convertTask.cancel(true);
            }
            convertTask = new ImagesConvertArrayToBitmap();
            convertTask.execute(cat_name);

        } else {
            // Fills the four built-in buttons before the network check, so they show even when
            // offline.
            setImageInbuiltImages(thumbWidth, thumbHeight);
            inbuiltImagesLayout.setVisibility(View.VISIBLE);
            System.out.println("##### not Downloded");


            if (categoryName.equals("border")) {
                gridView.setBackgroundColor(Color.parseColor("#444444"));
            } else {

                gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));
            }


            if (isConnectingToInternet()) {
                if (downloadedBitmaps != null) {
                    downloadedBitmaps.clear();
                }
                gridView.setAdapter(null);
                GridLayoutBgChange();
                // GetImgaes clears and refills serverImageUrls in the background and then attaches
                // ImageAdapter.
                new GetImgaes().execute();

            } else {
                gridView.setAdapter(null);
                GridLayoutBgChange();
                Toast.makeText(Frames.this, "Connect to internet to get more " + categoryName + " images ", Toast.LENGTH_LONG).show();
            }
        }


    }


    /**
     * The border category uses the effect_selected panel colour; every other category uses
     * bg_color.
     */
    public void GridLayoutBgChange() {
        System.out.println("======== GridLayoutBgChange entered ");
        if (categoryName.equals("border")) {

            categoryLayout.setBackgroundResource(R.color.effect_selected);
            System.out.println("======== GridLayoutBgChange effect_selected ");
        } else {
            categoryLayout.setBackgroundResource(R.color.bg_color);
            System.out.println("======== GridLayoutBgChange bg_color ");
        }
    }

    /**
     * With flag true, the previous highlight is cleared and the parent of view becomes the
     * highlighted layout. With flag false, only the previous highlight is cleared; view is not
     * used.
     */
    public void ResetColour(View view, boolean flag) {

        if (flag == true) {


            if (selectedCategoryLayout != null) {
                selectedCategoryLayout.setBackgroundResource(R.color.button_default);   //previous layout
            }

            // Requires the button's parent to be a RelativeLayout, otherwise the cast throws.
            selectedCategoryLayout = (RelativeLayout) view.getParent();

            selectedCategoryLayout.setBackgroundResource(R.drawable.gradient_selected);


        } else {

            if (selectedCategoryLayout != null) {
                selectedCategoryLayout.setBackgroundResource(R.color.button_default);   //previous layout
            }
        }


    }


    /**
     * Centres the photo in the measured view: it scales by mScaleFactor, then translates so the
     * scaled centre sits on the view centre. For example, a 1000 x 800 image in a 1000 x 800 view
     * gives halves of 550 x 440, so the translation is −50, −40.
     */
    public void RotatePanZoomHair(int viewwidth, int viewheight) {
        mFocusX = viewwidth / 2.0f;
        mFocusY = viewheight / 2.0f;

        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);
        zoomImageView.setOnTouchListener(this);
        float focusX = mImageWidth * mScaleFactor / 2.0f;
        float focusY = mImageHeight * mScaleFactor / 2.0f;
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        // With the initial factor of 1.1 this branch is skipped.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = 0.3f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        zoomImageView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - focusX) + "New Y:" + (mFocusY - focusY));
        // The detectors are created after the listener is attached, but in the same main-thread
        // call, so no touch can arrive in between.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());

    }


    /**
     * Uses the tapped view's tag as the frame number, so a view tagged 3 in the fashion category
     * loads fashion_3. It then applies the same close-and-reset steps as a grid click.
     */
    public void SelectImageFromDrawable(View view) {

        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  " + categoryName + "_" + view.getTag());

        int imageResource = getResources().getIdentifier(categoryName + "_" + view.getTag(), "drawable", getPackageName());
        Drawable image = getResources().getDrawable(imageResource);
        // This is the resource's shared bitmap; the resize below makes the copy that is actually
        // displayed.
        frameBitmap = ((BitmapDrawable) image).getBitmap();
        System.out.println("@@@@@ frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());
        frameBitmap = resizeImageToNewSize(frameBitmap, rootWidth, rootHeight);
        frameImageView.setImageBitmap(frameBitmap);
        categoryLayout.setVisibility(View.INVISIBLE);
        headerButtonsLayout.setVisibility(View.VISIBLE);
        rootLayout.setBackgroundColor(Color.parseColor("#50444444"));

        ResetColour(view, false);
        attitudeSelected = false;
        fashionSelected = false;
        extraSelected = false;
        loveSelected = false;
        borderSelected = false;
        downloadedBitmaps.clear();
        GridLayoutBgChange();

    }


    /**
     * Writes the number of images and the category's own name into a preferences file named after
     * the category. Once cat_name is present, GetSharepreference marks the category as downloaded.
     */
    public void ShredPreferenceFirstTime(int cat_size) {

        MY_PREFERENCES = categoryName;
        SharedPreferences sharedPreferences = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("cat_size", cat_size);
        editor.putString("cat_name", categoryName);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + cat_size + " cat_name " + categoryName);
        editor.apply();
        editor.commit();
    }

    /**
     * Returns the stored category name, or null when this category has never finished a download.
     * The stored cat_size is read only for logging.
     */
    public String GetSharepreference(String cat_name) {

        MY_PREFERENCES = cat_name;
        SharedPreferences sharedPreferences = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        int cat_size = sharedPreferences.getInt("cat_size", 0);
        String cat_name_db = sharedPreferences.getString("cat_name", null);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + cat_size + " cat_name " + cat_name_db);
        return cat_name_db;
    }

    public void ShredPreferenceName(String fromAnotherActivity) {

        SharedPreferences sharedPreferences = getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("isCommingfromPreviousActivity", fromAnotherActivity);
        editor.apply();
        editor.commit();
    }


    /**
     * Reads the whole stream in 4096-byte chunks until read returns 0 or −1. It returns null on an
     * IOException, after which DownloadImage's catch skips that image.
     */
    private byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[4096];
            int bytesRead;
            try (InputStream stream = toDownload.openStream()) {
                while ((bytesRead = stream.read(chunk)) > 0) {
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
     * Thumbnails are stored as WEBP at quality 50.
     */
    public byte[] convertToBytes(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * decodeByteArray returns null for bytes it cannot decode, and a null array throws on length.
     * Callers rely on their own catch blocks for both cases.
     */
    private Bitmap convertToBitmap(byte[] array) {
        return BitmapFactory.decodeByteArray(array, 0, array.length);
    }


    /**
     * Sets the root background to transparent so the grey backdrop is left out, then draws the
     * root at its measured size into an ARGB_8888 bitmap. It returns null if any step throws.
     */
    public Bitmap getScreenShot() {
        View v = null;
        Bitmap bitmap = null;
        try {
            v = (RelativeLayout) findViewById(R.id.root_relaytive);
            v.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.draw(c);

        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }


    /**
     * Fetches the category's URL list from jsonUrl on a background thread, then attaches
     * ImageAdapter on the main thread.
     */
    private class GetImgaes extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            System.out.println("##### b Xmas Url size" + serverImageUrls.size());
            // The list is cleared on the main thread before the background fill starts, so URLs
            // from a previous category never mix in.
            serverImageUrls.clear();
            System.out.println("##### a Xmas Url size" + serverImageUrls.size());
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(jsonUrl);
            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Getting JSON Array node
                    JSONArray category = jsonObj.getJSONArray(categoryName);

                    // collect the image URLs of the category
                    for (int i = 0; i < category.length(); i++) {
                        JSONObject c = category.getJSONObject(i);

                        String image_url = c.getString("image_url");

                        serverImageUrls.add(image_url);
                        System.out.println("##### Xmas Url" + serverImageUrls.get(i));
                        System.out.println("##### Xmas Url" + serverImageUrls.size());
                    }
                    serverImageCount = serverImageUrls.size();
                    System.out.println("##### Xmas  out of bound Url" + serverImageCount);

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
            // The adapter is attached even after a failed fetch, in which case getCount is 0 and
            // the grid is empty.
            gridView.setAdapter(server_images_adapter);
        }

    }


    /**
     * Inserts a full-size image into DBHelper under fileName unless Exist already returns that
     * same name. It returns true only for a new insert, so a duplicate or a failed insert returns
     * false.
     */
    Boolean saveImageToDb(byte[] bytes, String fileName, String cat_name) {
        String IMAGENAME = "";
        dbHelper.open();
        IMAGENAME = dbHelper.Exist(fileName);
        dbHelper.close();
        if (IMAGENAME.equals(fileName)) {
            System.out.println("############## db data exists" + fileName);

        } else {
            try {


                dbHelper.open();
                dbHelper.insertImage(bytes, fileName, cat_name);
                dbHelper.close();
                System.out.println("############## db saved image" + bytes);
                System.out.println("############## db saved image" + fileName);
                System.out.println("############## db saved image" + cat_name);
                return true;

            } catch (Exception bug) {
                Log.e(TAG, "<SaveImageToDB> Error : " + bug.getLocalizedMessage());
                dbHelper.close();

            }
        }
        return false;
    }

    /**
     * Loads stored thumbnails for a downloaded category, named category0 upward, into bitmaps off
     * the main thread. It publishes them to downloadedBitmaps only in onPostExecute.
     */
    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {

        /**
         * A private buffer, so the shared list is changed only on the main thread once the work is
         * complete.
         */
        private final ArrayList<Bitmap> loadedBitmaps = new ArrayList<>();
        private int imageCount;

        @Override
        protected void onPreExecute() {
            // The count comes from the small-image table's names for the category. Keys 0 to count
            // − 1 are then read in order.
            categoryNames = smallImagesDb.GetCatNames(categoryName);
            imageCount = categoryNames.size();
            System.out.println("########## Small Asyn " + categoryNames.size());
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... strings) {

            String cat = strings[0];
            for (int k = 0; k < imageCount; k++) {
                if (isCancelled()) {
                    break;
                }
                try {

                    // Keys are the category plus the index, for example border0 to border3 for the
                    // built-in frames. A key that fails is skipped, so the list can be shorter
                    // than the count.
                    byte[] bitmapByteArray = smallImagesDb.RetrieveSmartySmallImagesFromDB(cat + (k));

                    loadedBitmaps.add(convertToBitmap(bitmapByteArray));
                    System.out.println("Image coverted befor display : " + cat + k);

                } catch (Exception bug) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            downloadedBitmaps.addAll(loadedBitmaps);
            // Attaching the adapter after the list is filled makes the grid read the new count in
            // one pass.
            gridView.setAdapter(download_after_show_adapter);
            super.onPostExecute(result);
        }


    }


    /**
     * Fills the four built-in buttons with drawables category_1 to category_4, each fitted to the
     * given thumbnail size. The loop index selects the button.
     */
    public void setImageInbuiltImages(int img_width, int img_height) {


        for (int i = 1; i < 5; i++) {


            System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  " + categoryName + i);

            int imageResource = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
            Drawable image = getResources().getDrawable(imageResource);
            tempBitmap = ((BitmapDrawable) image).getBitmap();
            tempBitmap = resizeImageToNewSize(tempBitmap, img_width, img_height);

            switch (i) {
                case 1:
                    firstImageButton.getLayoutParams().width = thumbWidth;
                    firstImageButton.getLayoutParams().height = thumbHeight;
                    firstImageButton.setImageBitmap(tempBitmap);
                    break;
                case 2:
                    secondImageButton.getLayoutParams().width = thumbWidth;
                    secondImageButton.getLayoutParams().height = thumbHeight;
                    secondImageButton.setImageBitmap(tempBitmap);
                    break;
                case 3:
                    thirdImageButton.getLayoutParams().width = thumbWidth;
                    thirdImageButton.getLayoutParams().height = thumbHeight;
                    thirdImageButton.setImageBitmap(tempBitmap);
                    break;
                case 4:
                    fourthImageButton.getLayoutParams().width = thumbWidth;
                    fourthImageButton.getLayoutParams().height = thumbHeight;
                    fourthImageButton.setImageBitmap(tempBitmap);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores a whole category: the four built-in frames as thumbnails, then every server URL as a
     * full image plus a thumbnail. onPostExecute checks the count to decide between success and
     * rollback.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {


        @Override
        protected Void doInBackground(Void... arg0) {
            try {


                // Drawable images


                for (int i = 1; i < 5; i++) {
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + categoryName + "_" + i);


                    // tempBitmap is a shared field that this background loop overwrites with each
                    // resized frame.
                    int imageResource1 = getResources().getIdentifier(categoryName + "_" + (i), "drawable", getPackageName());
                    Drawable image1 = getResources().getDrawable(imageResource1);
                    tempBitmap = ((BitmapDrawable) image1).getBitmap();
                    tempBitmap = resizeImageToNewSize(tempBitmap, thumbWidth, thumbHeight);
                    // save to the final byte[]
                    byte[] bitmapByteArray = convertToBytes(tempBitmap);
                    // Built-in frame i is stored under category(i − 1), for example attitude0 to
                    // attitude3, matching grid positions 0 to 3.
                    saveImageInDB_SmallImages(bitmapByteArray, categoryName + (i - 1), categoryName);
                    System.out.println("############## db saving image of Drawable  cat_name+i " + categoryName + (i));

                }

                // Server images

                for (int i = 0; i < serverImageUrls.size(); i++) {
                    // Cancellation is checked only before each URL, so the URL in progress
                    // finishes first.
                    if (isCancelled()) {
                        break;

                    }



                    URL url = null;
                    try {
                        // A malformed URL leaves url null. downloadUrl then throws outside its
                        // IOException handler, and the catch below skips the item.
                        url = new URL((String) serverImageUrls.get(i));

                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                downloadProgressBar.setVisibility(View.GONE);
                                categoryDialogCancel.setVisibility(View.VISIBLE);
                                hideButtons.setVisibility(View.GONE);
                            }
                        });

                    }
                    try {
                        byte[] bytes = downloadUrl(url);
                        System.out.println("############## db saving image of " + serverImageUrls.get(i));
                        System.out.println("############## db catname i " + categoryName + (i));
                        // Full images are keyed by category plus the server index, for example
                        // fashion0, which the grid click reads back as position − 4.
                        saveImageToDb(bytes, categoryName + (i), categoryName);
                        tempBitmap = convertToBitmap(bytes);
                        System.out.println("############## BB resizedImage.getWidth() " + tempBitmap.getWidth() + " resizedImage.getHeight " + tempBitmap.getHeight());
                        tempBitmap = resizeImageToNewSize(tempBitmap, thumbWidth, thumbHeight);
                        System.out.println("############## AA resizedImage.getWidth() " + tempBitmap.getWidth() + " resizedImage.getHeight " + tempBitmap.getHeight());
                        // save to the final byte[]
                        byte[] bitmapByteArray = convertToBytes(tempBitmap);
                        // Thumbnails are offset by 4 (server index 0 becomes fashion4) so that
                        // they follow the four built-in ones and line up with grid positions.
                        saveImageInDB_SmallImages(bitmapByteArray, categoryName + (i + 4), categoryName);
                        System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName + (i + 4));

                        // Progress counts completed URLs. With 10 URLs the bar, whose max is 10,
                        // reaches 10 only if every one succeeds.
                        publishProgress((int) i + 1);//Increments the number of images downloaded
                    } catch (Exception e) {

                    }


                }


            } catch (Exception bug) {
            }
            return null;

        }


        @Override
        protected void onCancelled(Void result) {
            System.out.println("########################## Async Task Canceled");
            downloadProgressBar.setVisibility(View.INVISIBLE);
            hideButtons.setVisibility(View.GONE);
            categoryDialogCancel.setVisibility(View.VISIBLE);
            super.onCancelled(result);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Success means DBHelper holds as many names for the category as there were URLs. For
            // example, 10 URLs with one failed image give 9, which triggers the rollback branch.
            categoryNames = dbHelper.getcatnames(categoryName);
            if (serverImageUrls.size() == categoryNames.size()) {
                // All images downloaded
                ShredPreferenceFirstTime(serverImageUrls.size());
                categoryDialogCancel.setVisibility(View.VISIBLE);
                downloadProgressBar.setVisibility(View.GONE);

                SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
                if (sharedPreferences_consent != null) {
                    boolean consent = sharedPreferences_consent.getBoolean("consent", false);
                    if (consent){
                        if (!isSubscriptionPremiumUser){
                            AdmobNativeAddLoad2();
                        }
                    }
                }else{
                    AdmobConsent obj = new AdmobConsent(Frames.this);
                }

                categoryAdsLayout.setVisibility(View.VISIBLE);
                categoryPackNameText.setText("Download successfully ");
                hideButtons.setVisibility(View.GONE);
                dbHelper.open();
                // Records the category name in DBHelper through insertString after the images are
                // stored.
                dbHelper.insertString(categoryName);
                dbHelper.close();

                // Sends a local "DownloadCompleted" broadcast with adLoaded = true to any
                // receivers registered in this process.
                Intent intent = new Intent("DownloadCompleted");
                intent.putExtra("adLoaded", true);
                LocalBroadcastManager.getInstance(Frames.this).sendBroadcast(intent);

              // After 400 ms the category is reopened in downloaded mode: the built-in row is
              // hidden and a fresh conversion fills the grid from the small-image table.
              handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                           String cathari = GetSharepreference(categoryName);
                              if (categoryName.equals(cathari)) {

                                  if (downloadedBitmaps != null) {
                                      downloadedBitmaps.clear();
                                  }
                                  gridView.setAdapter(null);
                                  if (categoryName.equals("border")) {
                                      gridView.setBackgroundColor(Color.parseColor("#00ffffff"));
                                  } else {

                                      gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                                  }


                                  inbuiltImagesLayout.setVisibility(View.GONE);

                                  if (convertTask != null) {
                                      convertTask.cancel(true);
                                  }
                                  convertTask = new ImagesConvertArrayToBitmap();
                                  convertTask.execute(categoryName);
                                  categoryDownloadButton.setVisibility(View.GONE);
                              }

                  }
              },400);


            } else {
                // On a count mismatch, both databases drop the category's rows, so a retry starts
                // from empty and the preferences file stays unmarked.
                categoryDialogCancel.setVisibility(View.VISIBLE);
                downloadProgressBar.setVisibility(View.INVISIBLE);
                hideButtons.setVisibility(View.GONE);

                dbHelper.open();
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();

                smallImagesDb.Open();
                smallImagesDb.DeleteSubTableSmall(categoryName);
                smallImagesDb.Close();

                Toast.makeText(Frames.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        protected void onProgressUpdate(Integer... values) {

            // Values arrive from publishProgress as the number of URLs finished so far.
            downloadProgressBar.setProgress((int) values[0]);
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            // The bar is sized to the URL list before the loop starts. The buttons overlay is
            // shown so other controls cannot be tapped during the download.
            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadProgressBar.setMax(serverImageUrls.size());
            downloadProgressBar.setProgress(0);
            hideButtons.setVisibility(View.VISIBLE);

            super.onPreExecute();
        }

    }

    /**
     * Deletes the app cache directory recursively and ignores any failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes children depth-first and stops at the first child that cannot be removed, returning
     * false. A plain file is deleted directly, and null or a missing path returns false.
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
     * Each pinch step multiplies the factor; for example, 1.1 × 1.2 gives 1.32. onTouch applies
     * the new value on the same event.
     */
    private class ScaleListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // Subtracting the detector's delta makes the accumulated angle follow the gesture's
            // direction as applied by postRotate.
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds each drag delta to the focus point, then clamps it per axis so the image centre stays
     * between −half the screen and the screen size plus 300 pixels. For a width of 1080 that range
     * is −540 to 1380.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;


            // Each axis is clamped to its bounds per move event
            if (mFocusX <= -(screenWidth / 2)) {
                mFocusX = -(screenWidth / 2);
            } else if (mFocusX >= screenWidth + 300) {
                mFocusX = screenWidth + 300;
            }
            if (mFocusY <= -(screenHeight / 2)) {
                mFocusY = -(screenHeight / 2);
            } else if (mFocusY >= screenHeight + 300) {
                mFocusY = screenHeight + 300;
            }

            return true;
        }
    }

    /**
     * Shove gestures are consumed without changing any state.
     */
    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }


    /**
     * Every detector sees each event first, and then the matrix is rebuilt from nothing. It
     * scales, rotates about the scaled image centre, then moves that centre to mFocusX/mFocusY, so
     * the results never compound across events.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        float focusX = mImageWidth * mScaleFactor / 2.0f;
        float focusY = mImageHeight * mScaleFactor / 2.0f;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, focusX, focusY);
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        view1.setAlpha(mAlpha);
        return true;
    }


    /**
     * Fits the source inside the target box while keeping its aspect ratio, using the smaller of
     * the two scale ratios. For example, 1000 x 2000 into 500 x 500 gives ratios 0.5 and 0.25, so
     * the result is 250 x 500. Any exception, including a null source, returns the source
     * unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap source_image, int new_width, int new_height) {
        try {
            int source_width = source_image.getWidth();
            int source_height = source_image.getHeight();
            int targetWidth = new_width;
            int targetHeight = new_height;
            if (source_height != new_height || source_width != new_width) {
                float scale_source_to_target_width = targetWidth / (float) source_width;
                float scale_source_to_target_height = targetHeight / (float) source_height;
                float scale_source_to_target;
                if (scale_source_to_target_width < scale_source_to_target_height) {
                    scale_source_to_target = scale_source_to_target_width;
                } else {
                    scale_source_to_target = scale_source_to_target_height;
                }
                targetHeight = (int) (source_height * scale_source_to_target);
                targetWidth = (int) (source_width * scale_source_to_target);
            }
            return Bitmap.createScaledBitmap(source_image, targetWidth, targetHeight, true);
        } catch (Exception bug) {
            return source_image;
        }
    }

    // For flipping
    public static Bitmap flip(Bitmap bitmap, int output) {
        // Mode 1 mirrors top to bottom, mode 2 mirrors left to right, and any other value returns
        // null without creating a bitmap.
        Matrix matrix = new Matrix();

        if (output == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (output == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a PNG named temp_img.png into the app's private "Beauty" directory,
     * then returns the directory path rather than the file path. This is the same file name that
     * onCreate reads from its incoming path.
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

    // For load banner ads ...
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Converts the screen width to dp for the adaptive banner size; for example, 1080 px at
        // density 2.75 is 392 dp.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        // The ad size must be set before loadAd, and an AdView accepts its size only once.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes any open panel and clears the highlights and category flags.
        // Only when no panel is open does back show the exit dialog.
        if (downloadAndAdLayout.getVisibility() == View.VISIBLE || categoryLayout.getVisibility() == View.VISIBLE || nativeAdLayout.getVisibility() == View.VISIBLE) {
            nativeAdLayout.setVisibility(View.INVISIBLE);
            downloadAndAdLayout.setVisibility(View.INVISIBLE);
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            bottomButtonsLayout.setVisibility(View.VISIBLE);
            if (selectedCategoryLayout != null) {
                selectedCategoryLayout.setBackgroundResource(R.color.button_default);
            }
            attitudeSelected = false;
            fashionSelected = false;
            extraSelected = false;
            loveSelected = false;
            borderSelected = false;

        } else {


            exitLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Recurses through view groups and applies the asset font to each TextView. Each call has its
     * own catch, so a failure on one view does not stop its siblings.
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
     * Returns true when any network reported by the connectivity service is in the CONNECTED
     * state.
     */
    public boolean isConnectingToInternet() {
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
     * Opens the small-image database, skips the insert when a thumbnail with that name already
     * exists, and closes the database on every path. It returns true only for a new insert.
     */
    public boolean saveImageInDB_SmallImages(byte[] b, String fileName, String cat_name) {
        String IMAGENAME = "";
        smallImagesDb.Open();
        IMAGENAME = smallImagesDb.ExistSmallImageName(fileName);
        if (IMAGENAME.equals(fileName)) {
            System.out.println("############## db data exists" + fileName);

        } else {
            try {
                smallImagesDb.InsertImages(cat_name, fileName, b);
                System.out.println("############## db saved image small" + b);
                System.out.println("############## db saved image small" + fileName);
                System.out.println("############## db saved image small" + cat_name);
                smallImagesDb.Close();
                return true;
            } catch (Exception bug) {

            }
        }
        smallImagesDb.Close();
        return false;
    }

    /**
     * Returns true when the top activity of the most recent task belongs to another package.
     * DoneButton and the interstitial use it to skip work once the user has left.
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
     * Shows the download-success native ad from MyApplicationClass's preloaded ad 2 in
     * fl_adplaceholder2. Without that ad it falls back to FacebookAndAdmobAds and hides the
     * category ad area.
     */
    public void AdmobNativeAddLoad2() {

        System.out.println("!!!!!!!!!!! ------------------------ " );

        if (builder2 != null && nativeAppInstallAd2 != null) {
            try {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAd = nativeAppInstallAd2;

                if (nativeAd == null || frameLayout ==null){
                    return;
                }
                PopulateUnifiedNativeAdView populateUnifiedNativeAdView2 = new PopulateUnifiedNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
            }
        }
        else{
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection " );
            FacebookAndAdmobAds facbookandadmobAd = new FacebookAndAdmobAds(this);
            facbookandadmobAd.AdmobNativeAddLoad(this);
            categoryAdsLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Fills the exit-dialog slot fl_adplaceholder3 from the preloaded ad 3 and passes
     * nativeAdButton along to the icon populator. Without that ad it asks
     * AdmobFullScreenAndNativeAds to load one.
     */
    public void AdmobNativeAddLoadExit() {

        System.out.println("!!!!!!!!!!! ------------------------ " );

        if (builder3 != null && nativeAppInstallAd3 != null) {
            try {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAd = nativeAppInstallAd3;

                if (nativeAd == null ) {
                    return;
                }
                PopulateUnifiedNativeAdViewIcon populateUnifiedNativeAdView2 = new PopulateUnifiedNativeAdViewIcon(nativeAd, adView,nativeAdButton);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
            }
        }
        else{
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection " );
            AdmobFullScreenAndNativeAds  admobads = new AdmobFullScreenAndNativeAds(this);
            admobads.AdmobNativeAddLoad(this);
        }

    }

}
