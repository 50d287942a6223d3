/*
 * Lets the user place accessory images over a photo and adjust them with touch gestures: move,
 * scale, rotate, flip, fade and tint. The finished picture is returned as a flattened screenshot.
 * The photo is read from the directory named in the launching intent. Each category offers four
 * bundled drawables, and more images are listed from a remote JSON feed. A download stores
 * full-size images and thumbnails in two local databases and marks the category in a per-category
 * preferences file. Face contours from Firebase ML Kit are detected once at startup and used to
 * size and place sunglasses between the eyes. Gesture listeners update shared transform fields
 * (scale, rotation, focus point, alpha), and onTouch turns them into the overlay's image matrix.
 */
package com.dalladex.beauty;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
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
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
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

import static com.dalladex.beauty.Common.MyApplicationClass.App_Open_Ads_MainActivity;
import static com.dalladex.beauty.Common.MyApplicationClass.builder2;
import static com.dalladex.beauty.Common.MyApplicationClass.builder3;
import static com.dalladex.beauty.Common.MyApplicationClass.isSubscriptionPremiumUser;
import static com.dalladex.beauty.Common.MyApplicationClass.nativeAppInstallAd2;
import static com.dalladex.beauty.Common.MyApplicationClass.nativeAppInstallAd3;
import static com.dalladex.beauty.Common.MyApplicationClass.native_ad_loaded;

/**
 * Acts as the overlay view's touch listener, so onTouch can rebuild the overlay matrix from the
 * shared gesture fields after every event.
 */
public class Accessories extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Name of the preferences file that ShredPreferenceName writes to.
     */
    public static String preferenceName = "OnBackPressed";
    /**
     * Name of the last per-category preferences file opened. GetSharepreference and
     * ShredPreferenceFirstTime overwrite it with the category name on every call, so it only
     * reflects the most recent access.
     */
    public static String MY_PREFERENCES;

    RelativeLayout rootLayout;
    RelativeLayout colorLayout;
    RelativeLayout categoryLayout;
    RelativeLayout headerButtonsLayout;
    RelativeLayout categoryAdsLayout;
    RelativeLayout nativeAdLayout,nativeAdNewLayout;
    /**
     * Pixel size of the photo given to face detection, set in initDetector. Its centre is where an
     * overlay is placed when no face data is used.
     */
    int bitmapHeight;
    int bitmapWidth;
    LinearLayout bottomButtons;
    ImageButton doneButton;
    ImageButton backButton;
    RelativeLayout selectedTile;
    LinearLayout bottomSubButtons;
    HorizontalScrollView colorScroll;
    RelativeLayout downloadAndAdLayout;
    RelativeLayout accessoriesLayout;
    /**
     * 1-based tag of the last tapped colour button. The matching hex code sits at index
     * selectedColourIndex - 1 in colourCodes.
     */
    int selectedColourIndex;
    LinearLayout inbuiltImages;
    ImageButton categoryDialogCancel,nativeAdButton,dontClickButton;
    ImageButton categoryImageButton;
    TextView categoryPackName;
    Button downloadButton;
    ImageView categoryBannerImage;
    RelativeLayout lottieAdLayout,bannerAdLayout,exitLayout;
    ImageButton hideButtons;
    ImageButton cancelButton,flipButton,doneStyleButton,colourButton,firstButton,secondButton,thirdButton,fourthButton,
            sunglassesButton,necklaceButton,banglesButton,crownButton,ringsButton,earringButton;


    /**
     * Toggle state for each category button. ButtonCheckAction flips the tapped one and each click
     * handler first clears the other five, so at most one is true at a time.
     */
    Boolean sunglassesSelected = false,necklaceSelected = false,banglesSelected = false,crownSelected = false,ringsSelected = false,earringSelected = false;
    String jsonUrl ="http://203.0.113.10/beauty/jsonfile/beauty_accessories.json";

    /**
     * Current category name. It is used as the drawable prefix (e.g. sunglasses_1), the JSON array
     * key, the database category and row-name prefix, and the preferences file name, so all of
     * these must use the same spelling.
     */
    String categoryName;
    /**
     * userBitmap is the photo and overlayBitmap the accessory being placed. currentBitmap is the
     * unflipped copy that the flip button toggles against.
     */
    Bitmap userBitmap,overlayBitmap,inbuiltBitmap,spareBitmap,screenshot,currentBitmap,detectionBitmap;
    private RotateGestureDetector mRotateDetector;
    SeekBar alphaSeekBar;
    GridView gridView;
    public Imageshower download_after_show_adapter;
    private ImageAdapter server_images_adapter;
    /**
     * Latest thumbnail loader. Its onPostExecute compares itself with this field, so a loader
     * started for an earlier category never fills the grid.
     */
    ImagesConvertArrayToBitmap convertTask;
    DownloadImage downloadTask;
    InterstitialAd interstitialAd;

    Animation pulseAnimation;
    /**
     * Side of the square thumbnail, a quarter of screen width (a 1080 px screen gives 270 px).
     * Used for grid cells, bundled-image buttons and stored thumbnails.
     */
    int thumbWidth;
    int thumbHeight;
    ImageView hairstyleView,overlayView;
    DBHelper dbHelper;
    NumberProgressBar progressBar;
    /**
     * Overlay size in pixels that the matrix code uses to find the centre of the scaled image.
     */
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Screen density, used to convert dp-based sizes (colour buttons, sunglasses box, bottom bar
     * allowance) to pixels.
     */
    float density;
    AdView bannerAdView;
    private FirebaseVisionImage image;
    private ScaleGestureDetector mScaleDetector;

    /**
     * Main-thread handler for the delayed UI steps: the 600 ms tap blocker, the 400 ms grid reload
     * after a download and the 500 ms save on done.
     */
    Handler handler = new Handler();

    // get colours
    ArrayList colourCodes = new ArrayList<>();
    /**
     * One element longer than colourCodes, with index 0 left empty, so each button's index, id and
     * tag all equal its 1-based colour number.
     */
    ImageButton[] colourButtons;
    /**
     * True once a colour was tapped. ArrayColourButtons uses it to re-highlight
     * selectedColourIndex when the row is rebuilt.
     */
    boolean colourSelected = false;

    float leftEyeX,leftEyeY,rightEyeX,rightEyeY;


    /**
     * Full screen size in pixels from the display metrics, used to size thumbnails and to bound
     * the photo.
     */
    int screenWidth,screenHeight;

    /**
     * Shared by face detection at startup and by the final save. Whichever of them finishes
     * dismisses it.
     */
    ProgressDialog progressDialog;

    DB_for_Small_Images smallImageDb;
    ImageButton selectedButton;
    int serverImageCount = 0;
    private String TAG = HairStyles.class.getSimpleName();
    /**
     * Image URLs for the current category from the JSON feed. DownloadImage saves URL i under
     * categoryName + i, and a download counts as complete only when the database row count equals
     * this list's size.
     */
    ArrayList serverImageUrls = new ArrayList<>();
    /**
     * Decoded thumbnails of a downloaded category in grid order. Positions 0-3 are the bundled
     * images and positions 4 onward are the server images.
     */
    ArrayList downloadedBitmaps = new ArrayList<>();
    /**
     * Names of stored rows for the current category. The thumbnail loader uses its size as the
     * count; DownloadImage reloads it from the main database for the completeness check.
     */
    ArrayList catNames = new ArrayList<>();

    /**
     * Set to false when the user confirms exit through the yes button.
     */
    boolean exitConfirmed = true;


    /**
     * Returns true as soon as any network reported by the connectivity service is in CONNECTED
     * state. With no service or no networks it returns false. Called before fetching the feed,
     * starting a download or showing ads.
     */
    public boolean isConnectingToInternet() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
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


    /**
     * Appends the 32 tint colours as hex strings without a leading '#', in a fixed order that the
     * colour buttons follow. Callers add '#' before Color.parseColor. Each call appends 32 more
     * entries, so it runs once in onCreate, and onDestroy clears the list.
     */
    public void AddColorCodes() {
        for (int i = 1; i < 33; i++) {

            switch (i) {
                case 1:
                    colourCodes.add("FFFFFF");
                    break;
                case 2:
                    colourCodes.add("FF8000");
                    break;
                case 3:
                    colourCodes.add("F0E68C");
                    break;
                case 4:
                    colourCodes.add("00EEEE");
                    break;
                case 5:
                    colourCodes.add("FF83FA");
                    break;
                case 6:
                    colourCodes.add("E6CEA8");
                    break;
                case 7:
                    colourCodes.add("A56B46");
                    break;
                case 8:
                    colourCodes.add("B55239");
                    break;
                case 9:
                    colourCodes.add("FFAEB9");
                    break;
                case 10:
                    colourCodes.add("8D4A43");
                    break;
                case 11:
                    colourCodes.add("EEE9E9");
                    break;
                case 12:
                    colourCodes.add("91553D");
                    break;
                case 13:
                    colourCodes.add("EEE0E5");
                    break;
                case 14:
                    colourCodes.add("FF4040");
                    break;
                case 15:
                    colourCodes.add("D02090");
                    break;
                case 16:
                    colourCodes.add("8E8E38");
                    break;
                case 17:
                    colourCodes.add("71635A");
                    break;
                case 18:
                    colourCodes.add("D8BFD8");
                    break;
                case 19:
                    colourCodes.add("71C671");
                    break;
                case 20:
                    colourCodes.add("977961");
                    break;
                case 21:
                    colourCodes.add("7D9EC0");
                    break;
                case 22:
                    colourCodes.add("AB82FF");
                    break;
                case 23:
                    colourCodes.add("FFB90F");
                    break;
                case 24:
                    colourCodes.add("FFF5E1");
                    break;
                case 25:
                    colourCodes.add("4876FF");
                    break;
                case 26:
                    colourCodes.add("FFA07A");
                    break;
                case 27:
                    colourCodes.add("BCD2EE");
                    break;
                case 28:
                    colourCodes.add("7171C6");
                    break;
                case 29:
                    colourCodes.add("C1FFC1");
                    break;
                case 30:
                    colourCodes.add("B7A69E");
                    break;
                case 31:
                    colourCodes.add("BCEE68");
                    break;
                case 32:
                    colourCodes.add("404040");
                    break;
            }

        }
    }

    /**
     * Uses the native ad preloaded for the third slot. If the shared builder and ad both exist, it
     * inflates ad_unified_layout, fills it through PopulateUnifiedNativeAdViewIcon (which also
     * receives the floating native-ad button) and puts it in fl_adplaceholder3, replacing whatever
     * was there. Any exception is swallowed. Without a preloaded ad it asks
     * AdmobFullScreenAndNativeAds to load one.
     */
    public void AdmobNativeAddLoadExit() {
        System.out.println("!!!!!!!!!!! ------------------------ ");


        if (builder3!=null && nativeAppInstallAd3!=null){

            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                NativeAd unifiedNativeAd = nativeAppInstallAd3;
                if (unifiedNativeAd != null && frameLayout != null) {

                    PopulateUnifiedNativeAdViewIcon populateUnifiedNativeAdView = new PopulateUnifiedNativeAdViewIcon(unifiedNativeAd, adView,nativeAdButton);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);


                }
            } catch (Exception e) {
            }
        }else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");

            new AdmobFullScreenAndNativeAds(Accessories.this).AdmobNativeAddLoad(Accessories.this);

        }
    }

    /**
     * Same pattern for the second slot, which shows inside the category panel after a successful
     * download. When no ad is preloaded it starts a load and hides categoryAdsLayout, so the panel
     * shows no empty ad area.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");


        if (builder2!=null && nativeAppInstallAd2!=null){

            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                NativeAd unifiedNativeAd = nativeAppInstallAd2;
                if (unifiedNativeAd != null && frameLayout != null) {


                    PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);

                }
            } catch (Exception e) {
            }
        }else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new FacebookAndAdmobAds(Accessories.this).AdmobNativeAddLoad(Accessories.this);
            categoryAdsLayout.setVisibility(View.GONE);


        }
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest  = new AdRequest.Builder().build();

        // Get the ad size with screen width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);

    }

    /**
     * Anchored adaptive banners take a width in dp, so the pixel width is divided by density. For
     * example, 1080 px at density 2.75 gives 392 dp after truncation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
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
     * Walks the view tree depth first and sets the bundled font on every TextView, including
     * Buttons, which are TextView subclasses. ViewGroups are only recursed into. Any failure, such
     * as a missing font asset, is swallowed and the remaining views keep their default fonts.
     */
    private void overrideFonts(final Context context, final View v)
    {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView)v).setTypeface(Typeface.createFromAsset(context.getAssets(),
                        "fonts/proxima.OTF"));
            }
        } catch (Exception e) {
        }
    }
    /**
     * Writes the bitmap as lossless PNG to temp_img.png in the app-private Beauty directory,
     * replacing earlier output. It returns the directory path, not the file path, so readers
     * append temp_img.png themselves, as onCreate does for its input. A failed write is only
     * logged, so the returned directory may then hold an older file or none.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // path to the app's private "Beauty" directory
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(mypath);

            // Use the compress method on the BitMap object to write image to the OutputStream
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
     * Sizes the layout to the photo, installs gesture handling, then starts asynchronous face
     * detection. The blank bitmap exists only to read the photo's dimensions. A non-empty face
     * list is kept in faces for sunglasses placement; an empty result or a failure leaves faces as
     * it was. Every outcome dismisses the startup progress dialog.
     */
    private void initDetector(FirebaseVisionImage image) {

        FirebaseApp.initializeApp(this);

        detectionBitmap = Bitmap.createBitmap(image.getBitmap().getWidth(),
                image.getBitmap().getHeight(), Bitmap.Config.ARGB_8888);

        // Root, base and overlay views all take the photo's exact pixel size. The overlay
        // coordinates, the move clamp in MoveListener and the screenshot therefore share one
        // coordinate space.
        rootLayout.getLayoutParams().width = detectionBitmap.getWidth();
        rootLayout.getLayoutParams().height = detectionBitmap.getHeight();

        bitmapWidth = detectionBitmap.getWidth();
        bitmapHeight = detectionBitmap.getHeight();
        System.out.println("###### width "+bitmapHeight+" #### height"+bitmapWidth);

        hairstyleView.getLayoutParams().width = detectionBitmap.getWidth();
        hairstyleView.getLayoutParams().height = detectionBitmap.getHeight();
        overlayView.getLayoutParams().width = detectionBitmap.getWidth();
        overlayView.getLayoutParams().height = detectionBitmap.getHeight();


        // Places the focus at half of the two values and creates the gesture detectors. onTouch
        // calls those detectors unguarded, so this must run before any touch reaches the overlay.
        RotatePanZoomHair(bitmapHeight,bitmapWidth);

        // Starts with an empty overlay. The sunglasses_1 bitmap set in onCreate stays only in the
        // fields, for sizing, until the user picks an image.
        overlayView.setImageResource(0);


        // Contour mode is what the placement code reads: the left and right eye contours feed
        // setRight_eye and setLeft_eye.
        FirebaseVisionFaceDetectorOptions options =
                new FirebaseVisionFaceDetectorOptions.Builder()
                        .setContourMode(FirebaseVisionFaceDetectorOptions.ALL_CONTOURS)
                        .setLandmarkMode(FirebaseVisionFaceDetectorOptions.ALL_LANDMARKS)
                        .setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS)
                        .build();
        FirebaseVisionFaceDetector detector = FirebaseVision.getInstance().getVisionFaceDetector(options);
        detector.detectInImage(image)
                .addOnSuccessListener(
                        faces -> {
                            if (!faces.isEmpty()) {
                                // Stored only when at least one face is found. The sunglasses code
                                // loops over every stored face, so with several faces the last one
                                // processed determines the final placement.
                                this.faces =  faces;
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                            } else {
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                                Log.i(TAG, "No faces");
                            }
                        })
                .addOnFailureListener(e -> {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    Log.i(TAG, e.toString());
                });

    }


    /**
     * Places face-fitted sunglasses. It keeps the scale computed by setLeft_eye, raised to
     * minScaleFactor if smaller, and resets rotation and alpha. Then it scales and translates so
     * the centre of the scaled image lands on the focus point. Example: mImageWidth 180,
     * mImageHeight 360, scale 0.375 and focus (300,400) give centre (33.75,67.5) and translation
     * (266.25,332.5).
     */
    public void ResetImageView(float focusX, float focusY) {

        currentBitmap = overlayBitmap;


        // A fresh matrix replaces the old one, so rotation or movement from earlier gestures does
        // not carry over to the new placement.
        mMatrix = new Matrix();
        mMatrix.reset();

        mRotationDegrees = 0.f;
        mFocusX = focusX;
        mFocusY = focusY;
        mAlpha = 255;

        if(mScaleFactor<=minScaleFactor){
            mScaleFactor=minScaleFactor;
        }
        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

        mMatrix.postScale(mScaleFactor, mScaleFactor);

        // Rotating by zero leaves the matrix unchanged. It keeps the same step order as onTouch:
        // scale, then rotate about the scaled centre, then translate.
        mMatrix.postRotate(0, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);




        overlayView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:"+mFocusX+"MFocus y:"+mFocusY+"Nex x"+(mFocusX - scaledImageCenterX)+"New Y:"+(mFocusY - scaledImageCenterY));

    }
    /**
     * Default placement, used for non-sunglasses images and when no face was found. It reads the
     * new overlay size, starts at scale 0.25 with no rotation and full alpha, and centres the
     * scaled image on the photo centre. Example: a 400x200 overlay on a 1080x1500 photo scales to
     * 100x50 with centre (50,25). The focus is (540,750), so the translation is (490,725).
     */
    public void ResetImageView(ImageView overlayView,float mScale) {
        // When changing images, we must restore the image's basic transform parameters.

        mImageHeight = overlayBitmap.getHeight();
        mImageWidth = overlayBitmap.getWidth();

        currentBitmap = overlayBitmap;

        mMatrix = new Matrix();

        mScaleFactor = 0.25f;
        minScaleFactor = 0.05f;

        mRotationDegrees = 0.f;
        mAlpha = 255;

        // bitmapWidth and bitmapHeight are set in initDetector, so this centring depends on
        // detection setup having run first.
        mFocusX = (float) bitmapWidth / 2;
        mFocusY = (float) bitmapHeight / 2;

        System.out.println(" mFocusX : ++++ "+mFocusX + " mFocusY : ++++ "+mFocusY);

        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        if(mScaleFactor<=minScaleFactor){
            mScaleFactor=0.05f;
            mMatrix.postScale(0.05f, 0.05f);

        }

        mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);




        overlayView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:"+mFocusX+"MFocus y:"+mFocusY+"Nex x"+(mFocusX - scaledImageCenterX)+"New Y:"+(mFocusY - scaledImageCenterY));

    }
    /**
     * Face list from the last detection that found faces; null if none was ever found. Every
     * sunglasses placement path checks it before fitting to the eyes.
     */
    List faces;
    /**
     * Reads the right-eye contour. It records the y of the first point and the x of the middle
     * point, the (size/2 + 1)-th in 1-based counting: with 16 points that is the ninth, index 8.
     * It only stores coordinates, and setLeft_eye must run after it because it reads rightEyeX.
     */
    private void setRight_eye(List<FirebaseVisionPoint> points) {

        int counter = 0;
        for (FirebaseVisionPoint i: points){
            counter++;
            System.out.println("############### point x eyelash " + i.getX() + "   ######## point y " + i.getY());

            if (counter == 1){
                rightEyeY = i.getY();
            }
            if (counter == (points.size()/2)+1){
                rightEyeX = i.getX();
            }
        }
    }



    /**
     * Records the first left-eye point, then sizes and places the sunglasses when it reaches the
     * middle point. width is the truncated x distance from the left-eye first point to the
     * right-eye middle point. The overlay is resized to fit a square of 2 x width x density
     * pixels. Its half-width is stored in mImageWidth, a padded scale is computed, and
     * ResetImageView centres the result on the left-eye first point.
     */
    private void setLeft_eye(List<FirebaseVisionPoint> points) {

        int counter = 0;
        for (FirebaseVisionPoint i: points) {
            counter++;
            System.out.println("############### point x eyelash " + i.getX() + "   ######## point y " + i.getY());

            if (counter == 1) {
                leftEyeX = i.getX();
                leftEyeY = i.getY();
            }
            if (counter == (points.size() / 2) + 1) {
                System.out.println("############ counter val " + counter);
                int width = (int) (rightEyeX - leftEyeX);

                System.out.println("############ x sunglass " + width);

                // Example: width 60 at density 3 fits the image inside a 360x360 box, keeping its
                // aspect ratio, so a 600x300 image becomes 360x180.
                overlayBitmap = resizeImageToNewSize(overlayBitmap, (int) (2 * width * density), (int) (2 * width * density));
                System.out.println("############### point x last eyelash " + i.getX() + "   ######## point y " + i.getY());

                overlayView.setImageBitmap(overlayBitmap);

                mImageWidth = (overlayBitmap.getWidth())/2;
                mImageHeight = overlayBitmap.getHeight();

                // wider eye distances get a larger padding, so the scale grows slower than the distance
                float scaleFactor = width;
                if(scaleFactor<=20){
                    scaleFactor=20;
                }else if(scaleFactor>20 && scaleFactor<=30){
                    scaleFactor=40;
                }
                else if(scaleFactor>30 && scaleFactor<=50){
                    scaleFactor=75;
                }
                else if(scaleFactor>50 && scaleFactor<=70){
                    scaleFactor=100;
                }
                else if(scaleFactor>70 && scaleFactor<=100){
                    scaleFactor=130;
                }
                else if(scaleFactor>100 && scaleFactor<=150){
                    scaleFactor=170;
                }
                else {
                    scaleFactor=220;

                }
                // width is an int but scaleFactor is a float, so this is float division. Width 60
                // falls in the 50-70 band, so 60 / (60 + 100) = 0.375. Width 15 gives 15 / 35,
                // about 0.43.
                mScaleFactor = width / (width+scaleFactor);
                ResetImageView(leftEyeX,leftEyeY);

            }

        }

    }

    /**
     * Looks at the top activity of the most recent task and returns true when it belongs to
     * another package; an empty task list returns false. The delayed interstitial and the delayed
     * save use it to do nothing if the user left during the delay.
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
     * Builds one square button per colour code and adds the row to colorScroll. Each button shows
     * the current overlay thumbnail tinted by a MULTIPLY filter. The side is 58 dp, which is 116
     * px at density 2. The last chosen colour is re-highlighted if colourSelected is set.
     * colorScroll must be emptied first, because a HorizontalScrollView accepts only one direct
     * child.
     */
    public void ArrayColourButtons() {
        int dimension = (int) (58 * density);

        LinearLayout colourLinear = new LinearLayout(this);
        colourLinear.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams colourLinearParams = new LinearLayout.LayoutParams(
                dimension,
                dimension);
        colourLinear.setLayoutParams(colourLinearParams);

        int id = getResources().getIdentifier("hair_multiply", "drawable", getPackageName());

        colourButtons = new ImageButton[colourCodes.size() + 1];

        for (int i = 1; i < colourCodes.size() + 1; i++) {


            colourButtons[i] = new ImageButton(getApplicationContext());
            colourButtons[i].setLayoutParams(colourLinearParams);
            colourButtons[i].setPadding(7, 5, 7, 5);
            colourButtons[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            colourButtons[i].setBackgroundColor(Color.TRANSPARENT);
            colourButtons[i].setTag(i);
            colourButtons[i].setId(i);


            // The thumbnails use the overlay as it is when the row is built. The colour button
            // rebuilds the row on each opening, so it matches the accessory currently placed.
            colourButtons[i].setImageBitmap(resizeImageToNewSize(overlayBitmap,dimension,dimension));
            colourButtons[i].setColorFilter(Color.parseColor("#" + (String) colourCodes.get(i - 1)), PorterDuff.Mode.MULTIPLY);
            System.out.println("********************* id  " + id);

            colourButtons[i].setOnClickListener(colourClickListener);
            colourLinear.addView(colourButtons[i]);


        }
        if (colourSelected) {
            colourButtons[selectedColourIndex].setBackgroundResource(R.drawable.bg_button_shape);

        }
        colorScroll.addView(colourLinear);
    }

    /**
     * Moves the highlight from the previous colour button to the tapped one. It then tints the
     * overlay view with the colour at index tag - 1, so tag 2 uses #FF8000. MULTIPLY only darkens
     * toward the colour, so white (tag 1) leaves the image unchanged.
     */
    View.OnClickListener colourClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ImageButton clickedButton = (ImageButton) v;
            if (selectedButton != null) {
                selectedButton.setBackgroundResource(0);
            }
            selectedButton = clickedButton;
            selectedButton.setBackgroundResource(R.drawable.bg_button_shape);


            colourSelected = true;
            selectedColourIndex = (int) v.getTag();

            overlayView.setColorFilter(Color.parseColor("#" + (String) colourCodes.get(selectedColourIndex - 1)), PorterDuff.Mode.MULTIPLY);
        }
    };

    /**
     * Toggles a category button. If the button was off, it highlights its tile, opens the category
     * panel, loads that category's grid and returns true. If it was on, it closes the panel,
     * restores the header, clears the highlight and returns false. Callers store the return value
     * as the new flag. Either way the 600 ms tap blocker is shown.
     */
    public boolean ButtonCheckAction(boolean SelectionCategory,String Category ,View v) {
        boolean selected;
        if (!SelectionCategory) {
            ResetColour(v, true);

            categoryLayout.setVisibility(View.VISIBLE);
            categoryName = Category;
            CheckCatDownloadorNot(categoryName);

            selected = true;
        } else {
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            ResetColour(v, false);

            selected = false;
        }
        Dont_click_buttons();
        return selected;
    }

    /**
     * Decodes an encoded image byte array into a bitmap. A null array throws NullPointerException,
     * which each caller here catches.
     */
    private Bitmap convertToBitmap(byte[] b) {

        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }


    /**
     * Chooses the grid source. A category counts as downloaded when its preferences file stores
     * its own name under cat_name, which ShredPreferenceFirstTime writes only after a complete
     * download. For a downloaded category, the grid is emptied and refilled from stored
     * thumbnails, and the bundled row is hidden because the grid already starts with those four
     * images. Otherwise the bundled row is shown and the URL list is fetched when online; offline,
     * a toast asks for a connection.
     */
    public void CheckCatDownloadorNot(String categoryName) {

        headerButtonsLayout.setVisibility(View.GONE);

        System.out.println("##### cat_name " + this.categoryName + " GetSharepreference " + GetSharepreference(categoryName));
        // The comparison uses the field while the argument only picks the preferences file. Every
        // call here passes the field, so both hold the same name.
        if (this.categoryName.equals(GetSharepreference(categoryName))) {

            if (downloadedBitmaps != null)
                downloadedBitmaps.clear();
            gridView.setAdapter(null);
            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));

            System.out.println("##### Downloded");


            convertTask = new ImagesConvertArrayToBitmap();
            convertTask.execute(this.categoryName);

            categoryLayout.setVisibility(View.VISIBLE);

            inbuiltImages.setVisibility(View.VISIBLE);
            inbuiltImages.setVisibility(View.GONE);
        } else {

            setImageInbuiltImages(thumbWidth, thumbHeight);
            inbuiltImages.setVisibility(View.VISIBLE);

            gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));

            System.out.println("##### not Downloded");

            if (isConnectingToInternet()) {

                if (downloadedBitmaps != null)
                    downloadedBitmaps.clear();
                gridView.setAdapter(null);
                new GetImgaes().execute();


            } else {
                gridView.setAdapter(null);

                Toast.makeText(Accessories.this, "Connect to internet to get more " + this.categoryName + " images ", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Opens the download panel for the current category, using drawables named <category>_1 and
     * <category>banner. getIdentifier returns 0 for a missing name, which leaves that image empty.
     * The download button cancels any running or pending DownloadImage, always starts a new one,
     * then hides cancel, banner and button. The cancel button comes back from onPostExecute or
     * onCancelled.
     */
    public void Download_Layout_Related() {

        downloadAndAdLayout.setVisibility(View.VISIBLE);

        categoryBannerImage.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.VISIBLE);
        categoryDialogCancel.setVisibility(View.VISIBLE);

        int idBox = getResources().getIdentifier(categoryName + "_1", "drawable", getPackageName());

        categoryImageButton.setImageResource(idBox);
        categoryPackName.setText("Download " + categoryName + " pack now ");

        int id = getResources().getIdentifier(categoryName + "banner", "drawable", getPackageName());


        categoryBannerImage.setImageResource(id);
        categoryAdsLayout.setVisibility(View.GONE);


        categoryDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadAndAdLayout.setVisibility(View.INVISIBLE);

            }
        });

        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        downloadButton.startAnimation(pulseAnimation);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (isConnectingToInternet()) {

                    if (downloadTask != null) {

                        if (downloadTask.getStatus() == AsyncTask.Status.RUNNING || downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                            downloadTask.cancel(true);
                            downloadTask = new DownloadImage();
                            downloadTask.execute();

                        } else {
                            downloadTask = new DownloadImage();
                            downloadTask.execute();

                        }
                    } else {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();

                    }

                    categoryDialogCancel.setVisibility(View.INVISIBLE);
                    categoryBannerImage.setVisibility(View.GONE);
                    downloadButton.setVisibility(View.GONE);

                } else
                    Toast.makeText(Accessories.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Opens the preferences file named after the category and returns its stored cat_name, or null
     * if the category was never recorded. cat_size is only logged. It also overwrites the static
     * MY_PREFERENCES.
     */
    public String GetSharepreference(String SharedPref_Category) {
        MY_PREFERENCES = SharedPref_Category;

        SharedPreferences prefs = this.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        int cat_size = prefs.getInt("cat_size", 0);
        String cat_name_ = prefs.getString("cat_name", null);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + cat_size + " cat_name " + cat_name_);
        return cat_name_;

    }

    /**
     * Renders root_relaytive, which holds the photo and the overlay, into an ARGB_8888 bitmap at
     * its measured size, after making its background transparent. Returns null if drawing fails.
     * For example, an unmeasured layout has size zero and createBitmap rejects a zero width or
     * height.
     */
    public Bitmap getScreenShot() {
        View screenView = null;
        Bitmap bitmap = null;
        try {

            // create bitmap screen capture
            screenView = (RelativeLayout) findViewById(R.id.root_relaytive);

            screenView.setBackgroundColor(Color.TRANSPARENT);

            bitmap = Bitmap.createBitmap(screenView.getMeasuredWidth(),
                    screenView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screenView.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }

        return bitmap;
    }

    /**
     * Stores the given value under isCommingfromPreviousActivity in the OnBackPressed preferences
     * file.
     */
    public void ShredPreferenceName(String value) {

        SharedPreferences prefs = getSharedPreferences(
                preferenceName, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("isCommingfromPreviousActivity", value);

        editor.apply();
        editor.commit();

    }
    /**
     * True while the overlay shows currentBitmap unmirrored. flipClick toggles it. Cancel,
     * done-style and reset set it back to true together with the default flip icon.
     */
    Boolean flipped = true;
    /**
     * Does nothing when the overlay is empty. Otherwise it alternates between a mirrored copy of
     * currentBitmap and currentBitmap itself. Each mirror is made from the unflipped source, so
     * repeated taps never compound, and the button icon follows the state.
     */
    View.OnClickListener flipClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (overlayView.getDrawable() == null)
                return;
            if (((BitmapDrawable) overlayView.getDrawable()).getBitmap() == null)
                return;

            if (flipped){
                flipped = false;

                overlayView.setImageBitmap(flip(currentBitmap, 2));
                flipButton.setImageResource(R.drawable.flip_2);
            }
            else{
                flipped = true;

                overlayView.setImageBitmap(currentBitmap);
                flipButton.setImageResource(R.drawable.flip);

            }
        }
    };

    /**
     * Returns a new bitmap mirrored left to right for type 2 or top to bottom for type 1, with
     * filtering on; any other type returns null. The source bitmap is not modified.
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix object
        Matrix matrix = new Matrix();

        // if horizontal
        if (type == 2) {
            // x = x * -1
            matrix.preScale(-1.0f, 1.0f);
        }
        // if vertical
        else if (type == 1){
            // y = y * -1
            matrix.preScale(1.0f, -1.0f);
        }
        // unknown type
        else {
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }


    /**
     * Confirmation dialog for the back button. OK clears the current overlay, resets colour, flip
     * and category flags, and returns to the category header. The base view keeps anything already
     * baked in by the done-style button. Cancel only closes the dialog.
     */
    public void showResetdialogbox(View viev) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Accessories.this);

        // Setting Dialog Title
        alertDialog.setTitle("Reset Image !!!");

        // Setting Dialog Message
        alertDialog.setMessage("You will loose all the changes");


        // on pressing Ok button
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                headerButtonsLayout.setVisibility(View.VISIBLE);
                bottomSubButtons.setVisibility(View.INVISIBLE);
                colorScroll.setVisibility(View.INVISIBLE);
                bottomButtons.setVisibility(View.VISIBLE);
                ResetColour(viev, false);
                overlayView.setImageBitmap(null);
                colourSelected = false;
                flipped = true;
                flipButton.setImageResource(R.drawable.flip);

                sunglassesSelected = necklaceSelected = banglesSelected = crownSelected = ringsSelected = earringSelected = false;
            }

        });

        // on pressing Cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });

        alertDialog.show();
    }

    /**
     * Applies one of the four bundled images. The view's tag is the 1-based number, so tag 3 loads
     * <category>_3. Sunglasses are fitted between the eyes when faces are known; everything else
     * is centred at scale 0.25. The editing bar then replaces the category panel, the colour
     * option appears only for sunglasses, alpha returns to full, and the tint resets to white,
     * which under MULTIPLY changes nothing.
     */
    public void SelectImageFromDrawable(View v) {


        headerButtonsLayout.setVisibility(View.GONE);
        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  "+categoryName+"_"+ v.getTag());

        int id = getResources().getIdentifier(categoryName+"_"+ v.getTag(), "drawable", getPackageName());
        overlayBitmap=BitmapFactory.decodeResource(getResources(),id);


        System.out.println("@@@@@ frame_image.getwidth"+overlayBitmap.getWidth()+" frame_image "+overlayBitmap.getHeight());
        if (categoryName.equalsIgnoreCase("sunglasses")){

            List faces = this.faces;
            if (faces != null) {
                for (FirebaseVisionFace face : (List<FirebaseVisionFace>) faces) {
                    setRight_eye(face.getContour(FirebaseVisionFaceContour.RIGHT_EYE).getPoints());
                    setLeft_eye(face.getContour(FirebaseVisionFaceContour.LEFT_EYE).getPoints());
                }
            } else {
                ResetImageView(overlayView,(0.4f));
                overlayView.setImageBitmap(overlayBitmap);

            }
        }
        else {
            ResetImageView(overlayView,(0.4f));
            overlayView.setImageBitmap(overlayBitmap);
        }
        categoryLayout.setVisibility(View.INVISIBLE);
        if (categoryName.equalsIgnoreCase("sunglasses")){
            colorLayout.setVisibility(View.VISIBLE);
        }
        else
            colorLayout.setVisibility(View.GONE);
        bottomSubButtons.setVisibility(View.VISIBLE);
        bottomButtons.setVisibility(View.INVISIBLE);

        currentBitmap = overlayBitmap;

        alphaSeekBar.setProgress(255);
        overlayView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        if (selectedButton != null) {
            selectedButton.setBackgroundResource(0);
        }

        ResetColour(v, false);
        // Frees the thumbnail list. CheckCatDownloadorNot rebuilds it the next time a downloaded
        // category is opened.
        downloadedBitmaps.clear();

    }

    /**
     * Marks the current category as downloaded. cat_name is set to the category, so
     * GetSharepreference matches it, and cat_size to the image count. It is called only from
     * DownloadImage after the row count matched the URL count.
     */
    public void ShredPreferenceFirstTime(int value) {

        SharedPreferences prefs = getSharedPreferences(MY_PREFERENCES = categoryName, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("cat_size", value);
        editor.putString("cat_name", categoryName);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + value + " cat_name " + categoryName);

        editor.apply();
        editor.commit();

    }

    /**
     * Fetches the JSON feed and takes the array keyed by the current category. Each item's
     * image_url is collected into serverImageUrls, and the grid then shows them through
     * ImageAdapter. A null response or a missing key is only logged, which leaves the list empty
     * and the grid blank.
     */
    private class GetImgaes extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            System.out.println("##### b Xmas Url size" + serverImageUrls.size());

            // Cleared on the UI thread before the background fetch appends, so the list holds only
            // the URLs of the category being opened.
            serverImageUrls.clear();

            System.out.println("##### a Xmas Url size" + serverImageUrls.size());
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            String url = jsonUrl;
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {


                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Looked up by category name, so feed keys must match categoryName exactly,
                    // for example "ring" rather than "rings".
                    JSONArray bangles = jsonObj.getJSONArray(categoryName);

                    for (int i = 0; i < bangles.length(); i++) {

                        String value = bangles.getJSONObject(i).getString("image_url");


                        serverImageUrls.add(value);
                    }

                    serverImageCount = serverImageUrls.size();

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

            gridView.setAdapter(server_images_adapter);
        }


    }


    /**
     * Runs when returning to this screen, for example from the subscription screen. For premium
     * users it refreshes the premium-dependent UI: both adapters redraw to hide download badges,
     * and the native ad button and banner are hidden.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        new SharedPreferenceStore(this).setTime(0);
        if (isSubscriptionPremiumUser) {
            if (server_images_adapter != null) {
                server_images_adapter.notifyDataSetChanged();
            }
            if (download_after_show_adapter != null) {
                download_after_show_adapter.notifyDataSetChanged();
            }
            if (nativeAdButton != null) {
                nativeAdButton.clearAnimation();
                nativeAdButton.setVisibility(View.INVISIBLE);
            }
            if (bannerAdLayout != null){
                bannerAdLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the stored thumbnails of a downloaded category into the grid. The row count comes from
     * the small-image database. Rows <category>0, <category>1 and so on are then read in order in
     * the background, and a row that fails to read or decode is skipped. Results collect in a
     * task-local list and are published only if this task is still the latest one in convertTask.
     */
    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {

        ArrayList loadedBitmaps = new ArrayList<>();


        @Override
        protected void onPreExecute() {


            // Runs on the UI thread before doInBackground, which uses catNames' size as its loop
            // bound.
            catNames = smallImageDb.GetCatNames(categoryName);

            System.out.println("########## Small Asyn " + catNames.size());

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg) {
            for (int i = 0; i < catNames.size(); i++) {
                // Stops between rows when cancelled; the partial list is then never published,
                // because onPostExecute does not run for a cancelled task.
                if (isCancelled()) break;
                try {
                    byte[] image = smallImageDb.RetrieveSmartySmallImagesFromDB(categoryName + i);
                    loadedBitmaps.add(convertToBitmap(image));

                    System.out.println("Image coverted befor display : " + categoryName + i);
                    System.out.println("$$$$$$$$$$$$$$ bitmapArray A " + loadedBitmaps.size());
                }
                catch (Exception e){

                }


            }


            return null;


        }

        @Override
        protected void onPostExecute(String result) {
            if (convertTask == this) {
                downloadedBitmaps.addAll(loadedBitmaps);
                gridView.setAdapter(download_after_show_adapter);
            }
            super.onPostExecute(result);

        }
    }

    /**
     * Shows the dont_click_buttons view, then hides it after 600 ms. Each call posts its own hide
     * runnable, so rapid calls each hide it at their own time.
     */
    public void Dont_click_buttons() {
        dontClickButton.setVisibility(View.VISIBLE);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                dontClickButton.setVisibility(View.INVISIBLE);

            }
        };
        handler.postDelayed(mRunnable, 600);
    }



    private Runnable mRunnable;
    /**
     * Fills the four bundled-image buttons with <category>_1 to <category>_4. Each image is scaled
     * to fit the thumbnail square, and each button is sized to that square. Every drawable must be
     * a BitmapDrawable, or the cast fails.
     */
    public void setImageInbuiltImages(int dimension1, int dimension2) {

        for (int i = 1; i < 5; i++) {
            System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  "+categoryName+i);
            int id = getResources().getIdentifier(categoryName+"_"+ i, "drawable", getPackageName());
            Drawable frame_images = getResources().getDrawable(id);
            inbuiltBitmap = ((BitmapDrawable) frame_images).getBitmap();


            inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap, dimension1, dimension2);

            switch (i) {
                case 1:
                    firstButton.getLayoutParams().width = thumbWidth;
                    firstButton.getLayoutParams().height = thumbHeight;
                    firstButton.setImageBitmap(inbuiltBitmap);
                    break;
                case 2:

                    secondButton.getLayoutParams().width = thumbWidth;
                    secondButton.getLayoutParams().height = thumbHeight;
                    secondButton.setImageBitmap(inbuiltBitmap);
                    break;
                case 3:
                    thirdButton.getLayoutParams().width = thumbWidth;
                    thirdButton.getLayoutParams().height = thumbHeight;
                    thirdButton.setImageBitmap(inbuiltBitmap);
                    break;
                case 4:
                    fourthButton.getLayoutParams().width = thumbWidth;
                    fourthButton.getLayoutParams().height = thumbHeight;
                    fourthButton.setImageBitmap(inbuiltBitmap);
                    break;

            }



        }



    }

    /**
     * With selection true, moves the tile highlight to v's parent, which must be a RelativeLayout.
     * With selection false, it only clears the current highlight and keeps selectedTile, so the
     * next true call still resets that tile first.
     */
    public void ResetColour(View v, boolean selection) {
        if (selection) {
            if (selectedTile != null) {
                selectedTile.setBackgroundResource(R.color.button_default);
            }
            selectedTile = (RelativeLayout) v.getParent();
            selectedTile.setBackgroundResource(R.drawable.gradient_selected);

        } else {
            if (selectedTile != null) {
                selectedTile.setBackgroundResource(R.color.button_default);
            }
        }

    }
    /**
     * Grid adapter for a category that is not yet downloaded, with one cell per server URL.
     * Picasso loads each image, resized and centre-cropped to the thumbnail square. Non-premium
     * users see a download badge on every cell; onItemClick sends them to the subscription screen
     * and premium users to the download panel.
     */
    public class ImageAdapter extends BaseAdapter
    {
        private Context con;
        LayoutInflater inflater = null;

        public ImageAdapter(Context context)
        {
            con = context;
        }
        @Override
        public int getCount() {
            return serverImageUrls.size();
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
        public View getView(int position, View convertView, ViewGroup parent)
        {

            View vi=convertView;
            if(vi==null){
                inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi = inflater.inflate(R.layout.gridimagelist2, null);
            }

            // A new holder is made on every call and is not stored on the view, so the child views
            // are looked up each time.
            Holder holder = new Holder();

            holder.shapeLayout = vi.findViewById(R.id.layout_shape);
            holder.imageView = vi.findViewById(R.id.imageView1);
            holder.downloadSymbol = vi.findViewById(R.id.new_image_download_symbol);

            holder.imageView.getLayoutParams().width = thumbWidth;
            holder.imageView.getLayoutParams().height = thumbHeight;

            Picasso.with(con)
                    .load((String)serverImageUrls.get(position))
                    .resize(thumbWidth,thumbHeight)
                    .centerCrop()
                    .into(holder.imageView);

            if (isSubscriptionPremiumUser) {
                // user is premium
                holder.downloadSymbol.setVisibility(View.INVISIBLE);
            }else {
                holder.downloadSymbol.setVisibility(View.VISIBLE);

            }

            return vi;
        }
        public class Holder
        {
            RelativeLayout shapeLayout;
            ImageView imageView,downloadSymbol;

        }
    }
    /**
     * Grid adapter for a downloaded category, showing the decoded thumbnails in downloadedBitmaps.
     * The first four positions are bundled images and never show a badge. From position 4 on, the
     * badge shows unless the user is premium, matching onItemClick, which opens those positions
     * only for premium users.
     */
    public class Imageshower extends BaseAdapter
    {
        private Context con;
        LayoutInflater inflater = null;

        public Imageshower(Context con)
        {
            this.con = con;
        }
        @Override
        public int getCount() {
            return downloadedBitmaps.size();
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
        public View getView(int position, View convertView, ViewGroup parent)
        {

            View vi=convertView;
            if(vi==null){
                inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi = inflater.inflate(R.layout.gridimagelist2, null);
            }

            Holder holder = new Holder();

            holder.shapeLayout = vi.findViewById(R.id.layout_shape);
            holder.imageView = vi.findViewById(R.id.imageView1);
            holder.downloadSymbol = vi.findViewById(R.id.new_image_download_symbol);

            holder.imageView.getLayoutParams().width = thumbWidth;
            holder.imageView.getLayoutParams().height = thumbHeight;

            holder.imageView.setImageBitmap(resizeImageToNewSize((Bitmap) downloadedBitmaps.get(position), thumbWidth, thumbHeight));

            System.out.println("Image set to pos : " + position);

            if (position<4)
                holder.downloadSymbol.setVisibility(View.INVISIBLE);
            else {
                if (isSubscriptionPremiumUser) {
                    // user is premium

                    holder.downloadSymbol.setVisibility(View.INVISIBLE);
                }
                else {
                    holder.downloadSymbol.setVisibility(View.VISIBLE);
                }
            }
            return vi;
        }
        public class Holder
        {
            RelativeLayout shapeLayout;
            ImageView imageView,downloadSymbol;

        }
    }

    /**
     * Stores a whole category. First the four bundled images become thumbnails <category>0-3 in
     * the small-image database. Then each URL is fetched: the full image goes to the main database
     * as <category>i and a thumbnail as <category>(i+4). Thumbnail indexes therefore equal grid
     * positions, and full-size names equal position - 4. Errors for a single URL are swallowed;
     * the row-count check in onPostExecute detects them.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {


        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            // The maximum is the URL count, and doInBackground publishes i + 1 after URL i. With
            // 12 URLs the bar reaches 12 only if the last one succeeds.
            progressBar.setMax(serverImageUrls.size());
            hideButtons.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg) {

            try {

                for (int i = 1; i < 5; i++){
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i "+categoryName+"_"+i);

                    int id = getResources().getIdentifier(categoryName+"_"+ i, "drawable", getPackageName());

                    Drawable frame_images = getResources().getDrawable(id);
                    inbuiltBitmap = ((BitmapDrawable) frame_images).getBitmap();

                    inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap, thumbWidth, thumbHeight);

                    byte[] byteImg = convertToBytes(inbuiltBitmap);
                    // i - 1 stores drawable _1 as index 0, so the four bundled images fill
                    // thumbnail slots 0-3.
                    saveImageInDB_SmallImages(byteImg,categoryName+(i-1),categoryName);

                    System.out.println("############## db saving image of Drawable  cat_name+i "+categoryName+i);

                }

                for (int i = 0; i < serverImageUrls.size(); i++) {
                    // The cancel from the download button is checked before each URL, so a
                    // cancelled task stops between images.
                    if (isCancelled()) break;
                    URL url = null;
                    try {
                        url = new URL((String) serverImageUrls.get(i));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();

                        // A malformed URL puts the panel controls back on the UI thread, since
                        // views cannot be touched from this background thread.
                        Accessories.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                hideButtons.setVisibility(View.GONE);
                                categoryDialogCancel.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    try {
                        byte[] img = downloadUrl(url);
                        // saveImageToDB skips a name that is already present, so repeated
                        // downloads do not add duplicate rows under the same name.
                        saveImageToDB( img, categoryName + (i), categoryName);
                        System.out.println("############## db saving image of " + serverImageUrls.get(i));


                        System.out.println("############## db catname i " + categoryName + i);

                        inbuiltBitmap = convertToBitmap(img);
                        System.out.println("############## BB resizedImage.getWidth() " + inbuiltBitmap.getWidth() + " resizedImage.getHeight " + inbuiltBitmap.getHeight());

                        inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap, thumbWidth, thumbHeight);

                        System.out.println("############## AA resizedImage.getWidth() " + inbuiltBitmap.getWidth() + " resizedImage.getHeight " + inbuiltBitmap.getHeight());

                        byte[] byteImg = convertToBytes(inbuiltBitmap);


                        // The +4 offset places server thumbnails after the four bundled ones in
                        // the grid.
                        saveImageInDB_SmallImages(byteImg, categoryName + (i + 4), categoryName);

                        System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName + (i + 4));


                        publishProgress(i + 1);
                    }
                    catch (Exception e){

                    }
                }

            }
            catch (Exception e){

            }


            return null;


        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            progressBar.setProgress(progress[0]);

            super.onProgressUpdate(progress);
        }

        /**
         * Runs instead of onPostExecute after cancel(true). It hides the progress UI and shows the
         * cancel button again, so the panel can be closed.
         */
        @Override
        protected void onCancelled(Void aVoid) {
            System.out.println("########################## Async Task Canceled");
            progressBar.setVisibility(View.INVISIBLE);
            hideButtons.setVisibility(View.GONE);
            categoryDialogCancel.setVisibility(View.VISIBLE);


            super.onCancelled(aVoid);
        }

        /**
         * Decides success by comparing the URL count with the main database's row count for the
         * category. On a mismatch, the category's rows are deleted from both databases so a retry
         * starts empty, and a failure toast is shown. On success, the category is recorded in
         * preferences and the main database, and ads may show for consenting non-premium users. A
         * DownloadCompleted local broadcast is sent, and after 400 ms the grid reloads from stored
         * thumbnails.
         */
        @Override
        protected void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);

            catNames = dbHelper.getcatnames(categoryName);

            if (serverImageUrls.size() != catNames.size()){
                categoryDialogCancel.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                hideButtons.setVisibility(View.GONE);
                dbHelper.open();
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();

                // delete small images from database
                smallImageDb.Open();
                smallImageDb.DeleteSubTableSmall(categoryName);
                smallImageDb.Close();
                Toast.makeText(Accessories.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
            }
            else {

                ShredPreferenceFirstTime(serverImageUrls.size());
                categoryDialogCancel.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                if (!isSubscriptionPremiumUser){
                    SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
                    if (sharedPreferences_consent!=null){

                        Boolean getConsent_boolean = sharedPreferences_consent.getBoolean("consent",false);

                        if (getConsent_boolean) {
                            AdmobNativeAddLoad2();
                        }
                    }
                    else{
                        new AdmobConsent(Accessories.this);
                    }
                }

                categoryAdsLayout.setVisibility(View.VISIBLE);
                // onBackPressed compares against this exact text, trailing space included, to tell
                // a finished download from one still running.
                categoryPackName.setText("Download successfully ");
                hideButtons.setVisibility(View.GONE);
                dbHelper.open();
                dbHelper.insertString(categoryName);
                dbHelper.close();

                Intent broadcastIntent = new Intent("DownloadCompleted"); // "DownloadCompleted" identifies this broadcast
                broadcastIntent.putExtra("adLoaded", true);
                LocalBroadcastManager.getInstance(Accessories.this).sendBroadcast(broadcastIntent);

                // The reload runs only if the category current when the delay ends is recorded as
                // downloaded. If the user switched to a category not yet downloaded, nothing
                // happens.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (categoryName.equals(GetSharepreference(categoryName))) {

                            if (downloadedBitmaps != null)
                                downloadedBitmaps.clear();
                            gridView.setAdapter(null);
                            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                            inbuiltImages.setVisibility(View.GONE);
                            convertTask = new ImagesConvertArrayToBitmap();
                            convertTask.execute(categoryName);

                            downloadButton.setVisibility(View.GONE);
                        }
                    }
                },400);
            }
        }

    }

    /**
     * Inserts a thumbnail unless a row with that name already exists; ExistSmallImageName
     * returning the name itself signals a duplicate. Returns true only for a new insert;
     * duplicates and insert errors return false. The database is closed on every path.
     */
    public boolean saveImageInDB_SmallImages(byte[] image,String imageName,String catName) {
        smallImageDb.Open();
        String npoint = null;
        npoint = smallImageDb.ExistSmallImageName(imageName);
        if (!npoint.equals(imageName)) {
            try {
                smallImageDb.InsertImages(catName, imageName, image);

                System.out.println("############## db saved image small"+image);
                System.out.println("############## db saved image small"+imageName);
                System.out.println("############## db saved image small"+catName);
                smallImageDb.Close();
                return true;
            } catch (Exception e) {
            }
        }
        else
        {
            System.out.println("############## db data exists"+imageName);

        }
        smallImageDb.Close();
        return false;
    }

    /**
     * Same duplicate check for full-size images in the main database. The database is opened and
     * closed around each step, so it is never left open between the existence check and the
     * insert.
     */
    Boolean saveImageToDB(byte[] image,String imageName,String catName) {
        dbHelper.open();
        String npoint = dbHelper.Exist(imageName);
        dbHelper.close();
        if (!npoint.equals(imageName)) {
            try {
                dbHelper.open();
                dbHelper.insertImage(image, imageName,catName);
                dbHelper.close();

                System.out.println("############## db saved image"+image);
                System.out.println("############## db saved image"+imageName);
                System.out.println("############## db saved image"+catName);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "<SaveImageToDB> Error : " + e.getLocalizedMessage());
                dbHelper.close();
            }
        }
        else
        {
            System.out.println("############## db data exists"+imageName);

        }
        return false;
    }

    /**
     * Encodes as lossy WEBP at quality 50, so stored thumbnails are smaller than the source and
     * not pixel-identical to it.
     */
    public byte[] convertToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP,50, stream);
        byte[] byteArray = stream.toByteArray();

        return byteArray;
    }
    /**
     * Reads the whole response body into memory in 4 KB chunks; try-with-resources closes the
     * stream. Returns null on any I/O error, and the later decode of that null then fails inside
     * the caller's catch.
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
     * Back first closes whichever panel is open. Only when none is open does it show the exit
     * confirmation rather than finishing directly. While the download panel is visible and the
     * pack text is not yet the success message, back is refused with a toast. Closing also resets
     * the tile highlight and all category flags.
     */
    @Override
    public void onBackPressed() {

        if (downloadAndAdLayout.getVisibility() == View.VISIBLE ||
                categoryLayout.getVisibility() == View.VISIBLE ||
                nativeAdLayout.getVisibility() == View.VISIBLE) {

            if((downloadAndAdLayout.getVisibility() == View.VISIBLE) &&!categoryPackName.getText().equals("Download successfully "))
            {
                Toast.makeText(this, "Please wait images are downloading", Toast.LENGTH_SHORT).show();

            }
            else {
                System.out.println("%%%%%%%%%% onBackpressed Accesseries not ------- ");

                nativeAdLayout.setVisibility(View.INVISIBLE);
                downloadAndAdLayout.setVisibility(View.INVISIBLE);
                categoryLayout.setVisibility(View.INVISIBLE);
                headerButtonsLayout.setVisibility(View.VISIBLE);
                bottomSubButtons.setVisibility(View.INVISIBLE);
                colorScroll.setVisibility(View.INVISIBLE);
                bottomButtons.setVisibility(View.VISIBLE);
                if (selectedTile != null)
                    selectedTile.setBackgroundResource(R.color.button_default);

                sunglassesSelected = necklaceSelected = banglesSelected = crownSelected = ringsSelected = earringSelected = false;
            }
        } else {

            exitLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Sets up a fullscreen window, the exit dialog, ads and the editor. Order matters: the overlay
     * placeholder and screen metrics are needed before the photo is resized, and the photo before
     * detection. Detection setup must also come before any touch, because initDetector creates the
     * gesture detectors. If the photo cannot be read, resizeImageToNewSize returns null and the
     * activity finishes. Adapters and databases are created after the listeners, which use them
     * only on later user actions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_accessories);

        // The assignment inside the call both stores accessories_layout and applies the font to
        // its whole tree.
        overrideFonts(this,accessoriesLayout = (RelativeLayout)findViewById(R.id.accessories_layout));
        new SharedPreferenceStore(this).setTime(0);

        lottieAdLayout = findViewById(R.id.rel_lottie_ad);

        exitLayout = findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);

        // Yes hides the exit layout and finishes; no only hides it.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                exitConfirmed = false;
                finish();


            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);

            }
        });

        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);

        nativeAdButton = findViewById(R.id.native_ad_new);
        nativeAdNewLayout = findViewById(R.id.native_ad_new_layout);

        // Shows the preloaded native ad layout only when online, not premium and the shared
        // native_ad_loaded flag is set; otherwise a toast explains why.
        nativeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()){

                    if (isSubscriptionPremiumUser) {
                        nativeAdLayout.setVisibility(View.INVISIBLE);

                    } else {
                        if (native_ad_loaded) {
                            nativeAdLayout.setVisibility(View.VISIBLE);
                        } else
                            Toast.makeText(Accessories.this, "Ad is not loaded", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    Toast.makeText(Accessories.this.getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Both close buttons construct AdmobFullScreenAndNativeAds for this activity and then hide
        // the native ad layout.
        findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdmobFullScreenAndNativeAds(Accessories.this);
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdmobFullScreenAndNativeAds(Accessories.this);
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);

        // Ads are set up only when online and not premium. If no consent preference is stored, an
        // AdmobConsent is created and no ads are shown in this pass. A stored consent of false
        // also shows nothing.
        if (isConnectingToInternet()){

            if (!isSubscriptionPremiumUser) {

                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });

                SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
                if (sharedPreferences_consent!=null){

                    Boolean getConsent_boolean = sharedPreferences_consent.getBoolean("consent",false);

                    if (getConsent_boolean) {

                        try {
                            lottieAdLayout.setVisibility(View.VISIBLE);
                            // Uses the interstitial preloaded at application level. It is shown
                            // after 2 s only if it still exists and the app is in the foreground,
                            // and the loading animation is hidden either way.
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                            if (interstitialAd != null) {

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        if (interstitialAd != null && !isApplicationSentToBackground(Accessories.this)) {
                                            interstitialAd.show(Accessories.this);
                                            App_Open_Ads_MainActivity = true;
                                        }

                                        lottieAdLayout.setVisibility(View.INVISIBLE);

                                    }
                                }, 2000);


                                // The shared App_Open_Ads_MainActivity flag is true while the
                                // interstitial is on screen. It is reset when the ad is dismissed
                                // or fails to show.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        lottieAdLayout.setVisibility(View.INVISIBLE);

                                        new AdmobFullScreenAndNativeAds(Accessories.this);

                                        Log.d("TAG", "The ad was dismissed.");
                                        App_Open_Ads_MainActivity = false;

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        lottieAdLayout.setVisibility(View.INVISIBLE);

                                        new AdmobFullScreenAndNativeAds(Accessories.this);

                                        Log.d("TAG", "The ad failed to show.");
                                        App_Open_Ads_MainActivity = false;

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                        App_Open_Ads_MainActivity = true;

                                    }
                                });
                            } else {
                                lottieAdLayout.setVisibility(View.INVISIBLE);

                                new AdmobFullScreenAndNativeAds(Accessories.this);
                            }

                        } catch (Exception e) {
                            lottieAdLayout.setVisibility(View.INVISIBLE);

                        }
                        AdmobNativeAddLoadExit();

                        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
                        nativeAdNewLayout.startAnimation(pulseAnimation);
                        nativeAdButton.setVisibility(View.VISIBLE);
                        bannerAdLayout.setVisibility(View.VISIBLE);

                    }
                }
                else{
                    new AdmobConsent(this);
                }
            }

            else {
                nativeAdButton.setVisibility(View.INVISIBLE);
                bannerAdLayout.setVisibility(View.GONE);
                nativeAdNewLayout.setVisibility(View.INVISIBLE);
            }

        }
        else{
            Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

        // The first bundled sunglasses image gives the overlay fields an initial size for the
        // matrix set up in initDetector.
        mImageHeight = (overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sunglasses_1)).getHeight();
        mImageWidth = overlayBitmap.getWidth();
        currentBitmap = overlayBitmap;


        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density =getResources().getDisplayMetrics().density;

        // Thumbnails are square; both sides are a quarter of the screen width.
        thumbWidth = screenWidth/4;
        thumbHeight = screenWidth/4;


        colorLayout = findViewById(R.id.rel_color);
        hairstyleView = findViewById(R.id.hairstyle_imageview);
        overlayView = findViewById(R.id.imageview_addStyles);
        alphaSeekBar = findViewById(R.id.fade_seek);

        rootLayout = findViewById(R.id.root_relaytive);
        colorScroll = findViewById(R.id.hair_color_scroll);
        categoryLayout = findViewById(R.id.Category_layout);
        headerButtonsLayout = findViewById(R.id.Header_buttons_layout);
        bottomButtons = findViewById(R.id.bottom_buttons);
        bottomSubButtons = findViewById(R.id.bottom_sub_buttons);
        gridView = findViewById(R.id.gridView);
        hideButtons = findViewById(R.id.hide_buttons);
        dontClickButton = findViewById(R.id.dont_click_buttons);
        dontClickButton.setVisibility(View.INVISIBLE);

        hideButtons.setVisibility(View.GONE);
        bottomSubButtons.setVisibility(View.INVISIBLE);
        colorScroll.setVisibility(View.INVISIBLE);
        categoryLayout.setVisibility(View.INVISIBLE);

        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);
        sunglassesButton = findViewById(R.id.sunglasses);
        necklaceButton = findViewById(R.id.necklace);
        banglesButton = findViewById(R.id.bangles);
        crownButton = findViewById(R.id.crown);
        ringsButton = findViewById(R.id.rings);
        earringButton = findViewById(R.id.earring);
        cancelButton = findViewById(R.id.cancel);
        flipButton = findViewById(R.id.flip);
        colourButton = findViewById(R.id.colour);
        doneStyleButton = findViewById(R.id.done_style);
        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);
        fourthButton = findViewById(R.id.fourth);

        progressBar = findViewById(R.id.number_progress_bar);

        downloadAndAdLayout = findViewById(R.id.download_and_ad_layout);
        categoryImageButton = findViewById(R.id.category_Image_button);
        categoryPackName = findViewById(R.id.category_pack_name);
        categoryDialogCancel = findViewById(R.id.category_dialog_cancel);
        categoryBannerImage = findViewById(R.id.category_banner_image);
        downloadButton = findViewById(R.id.category_download_now);
        categoryAdsLayout = findViewById(R.id.category_ads_layout);


        inbuiltImages =findViewById(R.id.inbuilt_images);
        inbuiltImages.setVisibility(View.VISIBLE);

        downloadAndAdLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);


        AddColorCodes();


        // image_Uri names a directory, and the photo inside is temp_img.png, the same file name
        // that saveToInternalStorage writes.
        String imageUri = getIntent().getStringExtra("image_Uri");
        try {
            File f=new File(imageUri, "temp_img.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                userBitmap  = BitmapFactory.decodeStream(fis);
            }
        }

        catch (IOException e) {
            e.printStackTrace();
        }


        //resize user big image
        userBitmap = resizeImageToNewSize(userBitmap, screenWidth, (int) (screenHeight - (120 * density)));

        // resizeImageToNewSize returns its input on failure, so a photo that could not be read
        // stays null here. Example of the fit: a 1200x1600 photo bounded by 1080 x (1920 - 120 x
        // 2.75 = 1590) uses the smaller ratio, 0.9, and becomes 1080x1440.
        if(userBitmap==null){
            super.finish();
        }

        hairstyleView.setImageBitmap(userBitmap);

        overlayView.setImageBitmap(overlayBitmap);


        try {
            // The dialog stays up until the detection listeners report success or failure.
            progressDialog = ProgressDialog.show(Accessories.this, "please wait", "");
            image = FirebaseVisionImage.fromBitmap(this.userBitmap);
            initDetector(image);
        }catch (Exception e){
            e.printStackTrace();
        }



        // Each category button clears the other five flags before toggling its own. Switching
        // category therefore always opens the new one instead of closing it.
        sunglassesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                necklaceSelected = banglesSelected = crownSelected = ringsSelected = earringSelected = false;

                categoryName = "sunglasses";
                sunglassesSelected = ButtonCheckAction(sunglassesSelected, categoryName, v);

            }
        });
        necklaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sunglassesSelected = banglesSelected = crownSelected = ringsSelected = earringSelected = false;


                categoryName = "necklace";
                necklaceSelected = ButtonCheckAction(necklaceSelected, categoryName, v);

            }
        });
        banglesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sunglassesSelected = necklaceSelected = crownSelected = ringsSelected = earringSelected = false;


                categoryName = "bangles";


                banglesSelected = ButtonCheckAction(banglesSelected, categoryName, v);

            }
        });
        crownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sunglassesSelected = necklaceSelected = banglesSelected = ringsSelected = earringSelected = false;


                categoryName = "crown";
                crownSelected = ButtonCheckAction(crownSelected, categoryName, v);
            }
        });
        ringsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sunglassesSelected = necklaceSelected = banglesSelected = crownSelected = earringSelected = false;


                // This category uses the singular name "ring" for drawables, the feed key, storage
                // and preferences.
                categoryName = "ring";
                ringsSelected = ButtonCheckAction(ringsSelected, categoryName, v);
            }
        });
        earringButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sunglassesSelected = necklaceSelected = banglesSelected = crownSelected = ringsSelected = false;

                categoryName = "earring";

                earringSelected = ButtonCheckAction(earringSelected, categoryName, v);
            }
        });

        flipButton.setOnClickListener(flipClick);


        // Discards the current overlay without baking it in and returns to the category header.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viev) {
                headerButtonsLayout.setVisibility(View.VISIBLE);
                bottomSubButtons.setVisibility(View.INVISIBLE);
                colorScroll.setVisibility(View.INVISIBLE);
                bottomButtons.setVisibility(View.VISIBLE);
                ResetColour(viev, false);
                overlayView.setImageBitmap(null);
                colourSelected = false;
                flipped = true;
                flipButton.setImageResource(R.drawable.flip);

                sunglassesSelected = necklaceSelected = banglesSelected = crownSelected = ringsSelected = earringSelected = false;

            }
        });
        // Bakes the overlay into the base view: the root layout is captured and becomes the new
        // base image, then the overlay is cleared. Later accessories therefore stack on top of
        // earlier ones.
        doneStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viev) {

                screenshot = getScreenShot();
                hairstyleView.setImageBitmap(screenshot);
                ResetColour(viev, false);
                colourSelected = false;
                headerButtonsLayout.setVisibility(View.VISIBLE);
                bottomSubButtons.setVisibility(View.INVISIBLE);
                colorScroll.setVisibility(View.INVISIBLE);
                bottomButtons.setVisibility(View.VISIBLE);
                overlayView.setImageBitmap(null);
                flipped = true;
                flipButton.setImageResource(R.drawable.flip);

                sunglassesSelected = necklaceSelected = banglesSelected = crownSelected = ringsSelected = earringSelected = false;
            }
        });

        // Toggles the colour row. The row is rebuilt on every opening, so its thumbnails show the
        // overlay currently placed.
        colourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viev) {
                if (colorScroll.getVisibility() == View.INVISIBLE) {
                    ResetColour(viev, true);

                    colorScroll.removeAllViews();
                    ArrayColourButtons();

                    colorScroll.setVisibility(View.VISIBLE);

                } else {
                    ResetColour(viev, false);
                    colorScroll.setVisibility(View.INVISIBLE);

                }
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viev) {
                showResetdialogbox(viev);


            }
        });


        // Shows a progress dialog, then after 500 ms captures the root layout, saves it, returns
        // the directory path under erase_image with RESULT_OK and finishes. If the app went to the
        // background during the delay, it only clears the tile and dismisses the dialog, and the
        // activity stays open.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viev) {

                progressDialog = ProgressDialog.show(Accessories.this, "Please Wait", "Image is processing");

                ResetColour(viev, true);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApplicationSentToBackground(Accessories.this)) {
                            ResetColour(viev, false);

                            progressDialog.dismiss();
                        } else {
                            String imagePath = saveToInternalStorage(getScreenShot());
                            Intent intent = new Intent();
                            intent.putExtra("erase_image", imagePath.toString());
                            setResult(RESULT_OK, intent);
                            ResetColour(viev, false);


                            progressDialog.dismiss();
                            finish();
                        }
                    }
                }, 500);

            }
        });

        ArrayColourButtons();
        server_images_adapter = new ImageAdapter(this);
        download_after_show_adapter = new Imageshower(this);

        dbHelper = new DBHelper(this);
        smallImageDb = new DB_for_Small_Images(this);

        // For a downloaded category, positions 0-3 load the bundled drawable
        // <category>_(position+1). Higher positions load the full image <category>(position-4)
        // from the main database, and only for premium users. For a category not yet downloaded,
        // premium users get the download panel and others the subscription screen. Each load then
        // uses the same placement and UI steps as SelectImageFromDrawable.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (categoryName.equals(GetSharepreference(categoryName))) {
                    headerButtonsLayout.setVisibility(View.GONE);

                    if (position < 4) {
                        System.out.println("########## <4 cat_name_ " + categoryName + "_" + (position + 1));

                        int id_ = getResources().getIdentifier(categoryName + "_" + (position + 1), "drawable", getPackageName());
                        overlayBitmap = BitmapFactory.decodeResource(getResources(), id_);


                        System.out.println("########## <4 frame_image.getwidth" + overlayBitmap.getWidth() + " frame_image " + overlayBitmap.getHeight());
                        if (categoryName.equalsIgnoreCase("sunglasses")) {

                            List faces = Accessories.this.faces;
                            if (faces != null) {
                                for (FirebaseVisionFace face : (List<FirebaseVisionFace>) faces) {
                                    setRight_eye(face.getContour(FirebaseVisionFaceContour.RIGHT_EYE).getPoints());
                                    setLeft_eye(face.getContour(FirebaseVisionFaceContour.LEFT_EYE).getPoints());
                                }
                            } else {
                                ResetImageView(overlayView,(0.4f));

                                overlayView.setImageBitmap(overlayBitmap);

                            }
                        } else {
                            ResetImageView(overlayView,(0.4f));

                            overlayView.setImageBitmap(overlayBitmap);

                        }
                        categoryLayout.setVisibility(View.INVISIBLE);
                        if (categoryName.equalsIgnoreCase("sunglasses")) {
                            colorLayout.setVisibility(View.VISIBLE);
                        } else
                            colorLayout.setVisibility(View.GONE);
                        bottomSubButtons.setVisibility(View.VISIBLE);
                        bottomButtons.setVisibility(View.INVISIBLE);

                        currentBitmap = overlayBitmap;

                        alphaSeekBar.setProgress(255);
                        overlayView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                        if (selectedButton != null) {
                            selectedButton.setBackgroundResource(0);
                        }

                        ResetColour(view, false);
                        downloadedBitmaps.clear();
                    } else {
                        if (isSubscriptionPremiumUser) {
                            System.out.println("########## >4 cat_name_" + (position - 4));

                            try {
                                // If the read or decode fails, overlayBitmap keeps its previous
                                // image, which is then placed again.
                                overlayBitmap = convertToBitmap(dbHelper.retreiveImageFromDB1(categoryName + (position - 4)));
                                System.out.println("########## >4 frame_image.getwidth" + overlayBitmap.getWidth() + " frame_image " + overlayBitmap.getHeight());

                            } catch (Exception e) {

                            }

                            if (categoryName.equalsIgnoreCase("sunglasses")) {

                                List faces = Accessories.this.faces;
                                if (faces != null) {
                                    for (FirebaseVisionFace face : (List<FirebaseVisionFace>) faces) {
                                        setRight_eye(face.getContour(FirebaseVisionFaceContour.RIGHT_EYE).getPoints());
                                        setLeft_eye(face.getContour(FirebaseVisionFaceContour.LEFT_EYE).getPoints());
                                    }
                                } else {
                                    ResetImageView(overlayView,(0.4f));

                                    overlayView.setImageBitmap(overlayBitmap);

                                }
                            } else {
                                ResetImageView(overlayView,(0.4f));

                                overlayView.setImageBitmap(overlayBitmap);

                            }
                            categoryLayout.setVisibility(View.INVISIBLE);
                            if (categoryName.equalsIgnoreCase("sunglasses")) {
                                colorLayout.setVisibility(View.VISIBLE);
                            } else
                                colorLayout.setVisibility(View.GONE);
                            bottomSubButtons.setVisibility(View.VISIBLE);
                            bottomButtons.setVisibility(View.INVISIBLE);

                            currentBitmap = overlayBitmap;

                            alphaSeekBar.setProgress(255);
                            overlayView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                            if (selectedButton != null) {
                                selectedButton.setBackgroundResource(0);
                            }

                            ResetColour(view, false);
                            downloadedBitmaps.clear();
                        } else {
                            startActivity(new Intent(Accessories.this, SubscriptionActivity.class));


                        }
                    }
                } else {

                    System.out.println("########## cat_name !!!matched ");

                    if (isSubscriptionPremiumUser) {


                        Download_Layout_Related();
                    } else {
                        startActivity(new Intent(Accessories.this, SubscriptionActivity.class));


                    }

                }

            }
        });


        // Alpha
        alphaSeekBar.setMax(255);

        alphaSeekBar.setProgress(255);


        alphaSeekBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        alphaSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Maps progress 0-255 to alpha 125-252 by integer halving. For example, 255 gives
                // 127 + 125 = 252 and 0 gives 125, so the overlay never fully disappears. onTouch
                // applies mAlpha again after every gesture.
                mAlpha = (progress/2)+125;

                overlayView.setAlpha(mAlpha);
                System.out.println(".....333......." + progress+" alpha "+mAlpha);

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
     * Recycles the held bitmaps, empties the lists, removes the views, deletes the app cache
     * directory and requests finalization and garbage collection. Recycled bitmaps must not be
     * drawn afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        if (userBitmap != null) {
            userBitmap.recycle();
            userBitmap = null;
        }
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }

        if (screenshot != null) {
            screenshot.recycle();
            screenshot = null;
        }

        if (overlayBitmap != null) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
        if (spareBitmap != null) {
            spareBitmap.recycle();
            spareBitmap = null;
        }



        downloadedBitmaps.clear();
        colourCodes.clear();
        serverImageUrls.clear();
        catNames.clear();
        interstitialAd = null;
        RelativeLayout llid = findViewById(R.id.accessories_layout);
        llid.removeAllViewsInLayout();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();



    }

    /**
     * Deletes the app cache directory recursively and ignores any error.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Deletes files and directories depth first, removing each directory after its contents. It
     * stops at the first failed delete and returns false. A null or nonexistent path also returns
     * false.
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
     * Pauses the banner view, if one exists, before the activity pauses.
     */
    @Override
    public void onPause() {
        BaseAdView baseAdView = bannerAdView;
        if (baseAdView != null) {
            baseAdView.pause();
        }

        super.onPause();

    }

    @Override
    public void onResume() {
        // Resumes the banner view, if one exists, and resets the time in SharedPreferenceStore, as
        // onCreate and onRestart also do.
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        new SharedPreferenceStore(this).setTime(0);

        Thread thread = new Thread((Runnable) new Runnable() {
            public void run() {
                new SubscribeClass((Context) Accessories.this );

            }
        });
    }
    /**
     * Transform state shared by the gesture listeners and onTouch: scale, rotation in degrees,
     * focus point in view pixels and alpha. The listeners only change these numbers, and onTouch
     * rebuilds mMatrix from them.
     */
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    private Matrix mMatrix = new Matrix();
    private float mScaleFactor = 0.25f;
    private float minScaleFactor = 0.05f;


    private float mRotationDegrees = 0.f;
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    private int mAlpha = 255;

    /**
     * Places the focus at half of the two values and attaches this activity as the overlay's touch
     * listener. It applies the current scale, rotation and position to mMatrix and creates the
     * four gesture detectors. Unlike onTouch, it appends to mMatrix without resetting it first.
     */
    public void RotatePanZoomHair(int mscrwidth,int mscrHeight){

        mFocusX = (float)mscrwidth/2;
        mFocusY = (float) mscrHeight/2;
        System.out.println(" mFocusX : ++++ "+mFocusX + " mFocusY : ++++ "+mFocusY);
        overlayView.setOnTouchListener(this);

        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        if(mScaleFactor<=minScaleFactor){
            mScaleFactor=0.05f;
            mMatrix.postScale(0.05f, 0.05f);

        }

        mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);




        overlayView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:"+mFocusX+"MFocus y:"+mFocusY+"Nex x"+(mFocusX - scaledImageCenterX)+"New Y:"+(mFocusY - scaledImageCenterY));

        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    /**
     * Passes each event to all four detectors, whose listeners update the shared fields, then
     * rebuilds the matrix from zero. The steps are: scale, rotate about the scaled image centre,
     * then translate so that centre sits on the focus point. Example: a 400x200 image at scale
     * 0.25 has centre (50,25), and focus (540,800) gives translation (490,775). Returning true
     * keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY
                - scaledImageCenterY);
        ((ImageView) view).setImageMatrix(mMatrix);
        ((ImageView) view).setAlpha(mAlpha);

        return true;
    }
    /**
     * Multiplies the scale by each pinch step, so 0.25 after a 1.2 step becomes 0.3. No lower or
     * upper limit is applied here.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    /**
     * Subtracts each rotation delta, accumulating degrees without wrapping to a range.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds the finger movement to the focus point, then clamps each coordinate to the photo
     * bounds. For example, x = -20 becomes 0, and x = 1100 on a 1080-wide photo becomes 1080. Only
     * the overlay's centre is bounded, so up to half of the overlay can extend past an edge.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;

            // each out-of-bounds coordinate is clamped per move
            if(mFocusX<=0)
                mFocusX=0;
            else if(mFocusX>userBitmap.getWidth())
                mFocusX = userBitmap.getWidth();
            if(mFocusY<=0)
                mFocusY=0;
            else if(mFocusY>userBitmap.getHeight())
                mFocusY = userBitmap.getHeight();

            return true;
        }
    }

    /**
     * Consumes shove gestures without changing any transform field.
     */
    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }



    /**
     * Scales by the smaller of the width and height ratios and truncates the result to ints;
     * images smaller than the box are enlarged. Example: 800x600 into 270x270 uses 0.3375 and
     * becomes 270x202. An image already at the exact target size is still copied at its own size.
     * On any exception, including a null image, the input is returned unchanged.
     */
    public Bitmap resizeImageToNewSize( Bitmap image,int maxWidth, int maxHeight){
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            float newWidth = maxWidth;
            float newHeight = maxHeight;
            if (height !=maxHeight  || width!=maxWidth) {
                // fit inside the target size, keeping the aspect ratio
                float ratio = newWidth / width;
                float heightRatio = newHeight / height;
                if (!(ratio < heightRatio)) {
                    ratio = heightRatio;
                }
                newHeight = height * ratio;
                newWidth = width * ratio;
            }

            image = Bitmap.createScaledBitmap(image, (int) newWidth, (int) newHeight, true);
        }
        catch (Exception e){}
        return image;
    }

}
