/*
 * Lets the user place up to two overlay bitmaps (a hairstyle, cap or tattoo, or a left and right
 * eye pair) on a photo passed in through the intent, then returns a screenshot of the result.
 * onCreate reads the photo, starts face detection in initDetector and wires the seek bars, the
 * hold-to-repeat buttons and the category buttons. Picking a thumbnail decodes a bitmap; when
 * faces were found, setHair, setLeft_eye and setRight_eye size and anchor it from contour points,
 * and otherwise fixed-position resets place it. Each overlay keeps its own scale, angle, focus and
 * stretch fields, activeMode picks which one the controls change, and every change rebuilds that
 * overlay's Matrix as scale, then rotate about its centre, then translate. Extra category images
 * come from a JSON list and are stored as full-size images and thumbnails in two databases, with a
 * SharedPreferences entry named after the category marking a finished download.
 */
package com.dalladex.beauty;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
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
import com.dalladex.beauty.Common.DBHelper;
import com.dalladex.beauty.Common.DB_for_Small_Images;
import com.dalladex.beauty.Utils.MoveGestureDetector;
import com.dalladex.beauty.Utils.RotateGestureDetector;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceLandmark;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import java.io.FileOutputStream;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.animation.AnimationUtils;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.FacebookAndAdmobAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import androidx.appcompat.app.AlertDialog;
import com.dalladex.beauty.Common.HttpHandler;
import com.squareup.picasso.Picasso;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.net.MalformedURLException;

/**
 * Activity that places two overlay images over a face, addStylesImageView and hairImage2, each
 * with its own transform state. Fields ending in 2 belong to the second overlay.
 * <p>
 * Activity that places hair, cap and eyelash overlays on a photo, sized from face contour points
 * found by Firebase ML Kit.
 */
public class HairStyles extends AppCompatActivity {


    /**
     * Static, so every instance shares it. GetSharepreference and ShredPreferenceFirstTime both
     * overwrite it with a category name and then use it as the SharedPreferences file name, so it
     * holds whichever category was looked up last.
     */
    public static String MY_PREFERENCES;
   /**
    * SharedPreferences file that ShredPreferenceName writes the isComingfromPreviousActivity key
    * into; the exit dialog's yes button stores "true" there just before finishing.
    */
   public static String preferenceName="OnBackPressed";
    RelativeLayout layoutPreview,nativeAdNewLayout;
    ImageView addStylesImageView,hairImage2;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * bitmapOriginal is the photo read from the intent's directory and resized to fit the screen;
     * its height also sets how far MoveListener and MoveListener2 let an overlay be dragged down.
     * previewBitmap is a blank bitmap of the photo's size that drawContours and drawLandMark paint
     * dots onto.
     */
    Bitmap bitmapOriginal,previewBitmap;

    RelativeLayout nativeAdLayout, leftPartLayout ;
    /**
     * Only chooses the flip button's icon. It starts true, each flip toggles it, and cancel and
     * done set it back to true; the flip itself always mirrors horizontally whatever this holds.
     */
    Boolean isFlipped=Boolean.TRUE;
    RelativeLayout rightPartLayout, lottieAdLayout;
    ImageButton capsButton, doneStyleButton, tattooButton;
    ImageButton colourButton,buttonDone;
    ImageButton moveRightButton, buttonSettings, cancelButton;
    ImageButton widthDecButton, heightDecButton;
    ImageButton widthIncButton, heightIncButton;
    RelativeLayout activityLayout;
    ImageButton dontClickButton, flipButton, moveBottomButton;
    TextView leftPartLabel, rightPartLabel, categoryPackNameText;
    LinearLayout bottomButtonsLayout, bottomSubButtonsLayout, leftRightLayout;
    HorizontalScrollView colorScroll;
    GridView gridView;
    /**
     * At most one DownloadImage is tracked, and the download button cancels a running or pending
     * one before starting another. convertTask is the most recent thumbnail loader;
     * ImagesConvertArrayToBitmap.onPostExecute compares itself with it so that a replaced task
     * shows nothing.
     */
    DownloadImage downloadTask;
    ImagesConvertArrayToBitmap convertTask;
    ProgressDialog progressDialog;
    LinearLayout gridContainer;

     RelativeLayout imageContainer;
     private Canvas canvas;
    private Paint dotPaint;
    Toast toast;
    /**
     * Screenshot taken by the done-style button. It becomes the base photo in hairStyleImageView,
     * so the placed overlay is baked into the picture and the next style goes on top of it.
     */
    Bitmap bitmapBase;
   InterstitialAd interstitialAd;
    RelativeLayout   bannerAdLayout,downloadAdLayout;
    ImageButton bottomButton1,bottomButton2;
    /**
     * Grid adapter over downloadedBitmaps, used once a category's images are in the local
     * databases; before that the grid uses server_images_adapter, which lists imageUrls.
     */
    public Imageshower download_after_show_adapter;
    Button downloadButton;
    ImageView bannerImage;
    private ScaleGestureDetector mScaleDetector;
    private ScaleGestureDetector mScaleDetector2;
    private RotateGestureDetector mRotateDetector;
    private RotateGestureDetector mRotateDetector2;
    private MoveGestureDetector mMoveDetector;
    private MoveGestureDetector mMoveDetector2;
    /**
     * bitmapSource and bitmapSource2 hold the chosen overlay images after resizing. bitmapCurrent
     * and bitmapCurrent2 are the bases the stretch buttons scale and the flip button mirrors, and
     * they are reset whenever a new style is picked.
     */
    Bitmap bitmapSource,bitmapSource2,resizedBitmap,bitmapResult,bitmapCurrent,bitmapCurrent2;

     /**
      * selectedImageNo is 1-based for the four built-in images and the raw grid position for
      * downloaded ones; setHair uses the values 1 and 2 to choose its hairstyle offset tables.
      * screenHeight is in pixels and sets the upper drag limit of both overlays.
      */
     int screenHeight,selectedImageNo;
    /**
     * Both are screenWidth / 4, so thumbnails are squares; on a 1080 px wide screen each is 270
     * px.
     */
    int thumbWidth, thumbHeight;
    /**
     * Pixel amounts the stretch buttons add to bitmapCurrent's width and height, in steps of 5;
     * the decrease buttons hold them at -95. widthDelta2 and heightDelta2 do the same for the
     * second overlay.
     */
    int widthDelta;
    int heightDelta;
    /**
     * Where each overlay's anchor point is drawn, in view coordinates. Every matrix rebuild
     * translates by lastFocus minus half the scaled reference size, so these fields, not mFocusX
     * and mFocusY, decide where the overlay appears on screen.
     */
    float lastFocusX,lastFocusY,lastFocusX2,lastFocusY2;
    //DB STORAGE
   DB_for_Small_Images smallImagesDb;
    /**
     * dbHelper holds full-size downloaded images named categoryName+i; smallImagesDb holds grid
     * thumbnails, with the four built-ins as categoryName+0 to categoryName+3 and download i as
     * categoryName+(i+4).
     */
    DBHelper dbHelper;
     int widthDelta2, heightDelta2;
     private ImageAdapter server_images_adapter;
     ImageButton backButton;
     SeekBar fadeSeekBar,rotateSeekBar;
      ArrayList eyePoints,hairPoints;
    private FirebaseVisionImage image;
    /**
     * Set true each time an eye style is picked. The next ACTION_DOWN on the second overlay then
     * skips the mask test and only records the touch as the reference point if it lands on a
     * non-zero pixel.
     */
    boolean firstLoad = true;
    ImageButton[] buttonArray;
    NumberProgressBar progressBar;
    Animation animation;
    int bitmapHeight,bitmapWidth;
    RelativeLayout layoutSticker, layoutFrames,layoutOverlays,resetLayout;
    LinearLayout colorContainer,seekBarsLayout,stretchLayout;
    RelativeLayout mainLayout,colorLayout;
    /**
     * Fetched by GetImgaes. The response must be a JSON object holding one array per category
     * name, each entry an object with an image_url string.
     */
    String jsonUrl = "http://203.0.113.10/beauty/jsonfile/beauty_womenstyles.json";
    /**
     * pivotY, pivotX2, offsetX and offsetY are scratch values shared by both overlays. Every
     * rebuild of either matrix sets them first, so they carry nothing from one call to the next.
     */
    float pivotX,pivotY;
    float pivotX2;
    float rightAnchorX;
    float scaleY, offsetX, offsetY;
    private int mImageWidth,mImageHeight;
    private int mImageWidth2,mImageHeight2;
    /**
     * bitmapWidth2 and bitmapHeight2 (bitmapWidth22 and bitmapHeight22 for the second overlay) are
     * reference sizes, not the bitmap's real size: half of each, in bitmap pixels, is the point
     * that lands on lastFocus. rotation1 and rotation2 are the applied angles in degrees, the
     * rotate bar's progress minus 90.
     */
    float zoomScale,zoomScale2,bitmapWidth2,bitmapHeight2,rotation1;
    float bitmapWidth22,bitmapHeight22,rotation2;

   /**
    * Gate the mask test in the two touch listeners. ACTION_DOWN and ACTION_MOVE clear them and
    * ACTION_UP sets them, so the test runs only on the first DOWN after an UP.
    */
   boolean scaleEnabled=true,rotateEnabled=true;
    ImageButton fourthButton,thirdButton,categoryImageButton,firstButton,secondButton,moveLeftButton;
    ImageButton categoryDialogCancel,moveTopButton,buttonEyes,buttonMisc;
    /**
     * Shared by both touch listeners: the seek bars are synced to the touched overlay on the first
     * ACTION_DOWN of a gesture and not again until an ACTION_UP.
     */
    boolean syncSeekBarsOnDown = true;


    ImageView hairStyleImageView;


    /**
     * Re-centres the first overlay on (focusX, focusY) while keeping the current mScaleFactor, and
     * resets rotation, alpha and rotation1. Switching on categoryName throws
     * NullPointerException if it is null.
     */
    public void ResetImageView(float focusX, float focusY) {
        // The stretch and flip controls start over from the freshly sized source bitmap.
        bitmapCurrent = bitmapSource;
        mMatrix = new Matrix();
        mMatrix.reset();
          rotation1=0.0f;


        // 90 is the rotate bar's midpoint; RotateImage subtracts 90, so this position means no
        // rotation, matching rotation1 = 0 above.
        mRotationDegrees = 90.f;
        mFocusX = focusX;
        mFocusY = focusY;
        mAlpha = 255;
        lastFocusX = focusX;
        lastFocusY = focusY;
          // Each category has its own lower bound on the overlay scale, which zoom_Image and
          // showMatchZoomDialog raise smaller values to; a category not listed gets 0.01.
          switch(categoryName)
          {
              case "hairstyle":
                  minScaleFactor = 0.3f;
                  break;

              case "caps":
                  minScaleFactor = 0.2f;
                  break;

              case "tattoo":
                  minScaleFactor = 0.1f;
                  break;

              case "eyes":
                  minScaleFactor = 0.1f;
                  break;
              default:
                  minScaleFactor = 0.01f;
          }

        // The runnables read mScaleFactor and mRotationDegrees when they run, after this method
        // has returned, so they see the clamped value set below. A changed progress fires the bar
        // listeners, which call zoom_Image and RotateImage for whichever overlay activeMode
        // selects at that moment.
        zoomSeekBar.post(new Runnable() {
            @Override
            public void run() {
                // The zoom bar stores scale times 10000 with a maximum of 30000: a scale of 0.45
                // becomes 4500, and the int cast drops anything finer than 0.0001.
                zoomSeekBar.setProgress((int) (mScaleFactor * 10000));

            }
        });
        rotateSeekBar.post(new Runnable() {
            @Override
            public void run() {
                rotateSeekBar.setProgress((int) (mRotationDegrees));

            }
        });

        // Only the lower bound is applied here; the upper bound of 3.0 comes from ScaleListener
        // and the zoom bar's maximum.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = minScaleFactor;
        }
        // Half the scaled reference size. With bitmapWidth2 270, bitmapHeight2 180 and scale 0.5
        // this gives 67.5 and 45, so translating by focus minus these puts bitmap pixel (135, 90)
        // on the focus point.
        float xAxis = (bitmapWidth2 * mScaleFactor) / 2;
        float yAxis = (bitmapHeight2 * mScaleFactor) / 2;
        mMatrix.postScale(mScaleFactor, mScaleFactor);
                mMatrix.postTranslate(lastFocusX - xAxis, lastFocusY - yAxis);
        addStylesImageView.setImageMatrix(mMatrix);

        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - xAxis) + "New Y:" + (mFocusY - yAxis));
    }
    /**
     * Second-overlay twin of ResetImageView(float, float): it centres hairImage2's anchor on the
     * given point at the current mScaleFactor2, resets rotation2 and alpha, sets minScaleFactor2
     * from categoryName and queues the seek bar sync. setRight_eye calls it after choosing
     * mScaleFactor2 and the reference sizes.
     */
    public void ResetImageView2(float focusX, float focusY) {
        bitmapCurrent2 = bitmapSource2;
        mMatrix2 = new Matrix();

        mMatrix2.reset();

        rotation2=0.0f;

        mRotationDegrees2 = 90.f;
        mFocusX2 = focusX;
        mFocusY2 = focusY;
        mAlpha2 = 255;
        lastFocusX2 = focusX;
        lastFocusY2 = focusY;


        switch(categoryName)
        {
            case "hairstyle":
                minScaleFactor2 = 0.3f;
                break;

            case "caps":
                minScaleFactor2 = 0.2f;
                break;

            case "tattoo":
                minScaleFactor2= 0.1f;
                break;

            case "eyes":
                minScaleFactor2 = 0.1f;
                break;
            default:
                minScaleFactor2= 0.01f;
        }

        zoomSeekBar.post(new Runnable() {
            @Override
            public void run() {
                zoomSeekBar.setProgress((int) (mScaleFactor2 * 10000));

            }
        });
        rotateSeekBar.post(new Runnable() {
            @Override
            public void run() {
                rotateSeekBar.setProgress((int) (mRotationDegrees2));

            }
        });

        float xAxis = (bitmapWidth22 * mScaleFactor2) / 2;
        float yAxis = (bitmapHeight22 * mScaleFactor2) / 2;
        mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
        if (mScaleFactor2 <= minScaleFactor2) {
            mScaleFactor2 = minScaleFactor2;
            mMatrix2.postScale(minScaleFactor2, minScaleFactor2);
        }

                mMatrix2.postTranslate(lastFocusX2 - xAxis, lastFocusY2 - yAxis);
        hairImage2.setImageMatrix(mMatrix2);

        System.out.println("MFocus x:" + mFocusX2 + "MFocus y:" + mFocusY2 + "Nex x" + (mFocusX2 - xAxis) + "New Y:" + (mFocusY2 - yAxis));
    }

    /**
     * The existence check and the insert each use their own open and close. A row is inserted only
     * when the name dbHelper.Exist returns differs from downloaded_image_name; the result is true
     * only after an insert, and false when the name matches or the insert throws, in which case
     * the catch closes the helper.
     */
    Boolean saveImageToDb(byte[] dbbitmap, String downloaded_image_name,String catregory_type) {
        dbHelper.open();
        String Selected_name = dbHelper.Exist(downloaded_image_name);
        dbHelper.close();
        if(!Selected_name.equals(downloaded_image_name))try {
            dbHelper.open();
            dbHelper.insertImage(dbbitmap, downloaded_image_name,catregory_type);
            dbHelper.close();
            System.out.println("############## db saved image"+dbbitmap);
            System.out.println("############## db saved image"+downloaded_image_name);
            System.out.println("############## db saved image"+catregory_type);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "<SaveImageToDB> Error : " + e.getLocalizedMessage());
            dbHelper.close();
        }else {

            System.out.println("############## db data exists"+downloaded_image_name);
        }
        return false;
    }



     /**
      * Fixed-position placement used when no face contour is available; both parameters are
      * ignored. The overlay is scaled about its real centre and put at a fraction of the photo
      * chosen by categoryName, and mScaleFactor and minScaleFactor are both replaced by the
      * category's values.
      */
     public void ResetImageView(ImageView img_Edited,float FocusY) {
          mImageHeight = bitmapSource.getHeight();
          mImageWidth= bitmapSource.getWidth();
          bitmapCurrent = bitmapSource;
          bitmapWidth2 = bitmapCurrent.getHeight();
          bitmapHeight2= bitmapSource.getWidth();
          mMatrix = new Matrix();

           mRotationDegrees = 90.f;
           mFocusX = 0;
           mFocusY = 0;
           mAlpha = 255;
           rotation1 = 0.0f;
           zoomSeekBar.post(new Runnable() {
               @Override
               public void run() {
                   zoomSeekBar.setProgress((int) (mScaleFactor * 10000));

               }
           });
           rotateSeekBar.post(new Runnable() {
               @Override
               public void run() {
                   rotateSeekBar.setProgress((int) (mRotationDegrees));

               }
           });
        // Positions come from bitmapWidth and bitmapHeight, the photo size recorded in
        // initDetector. For hairstyle with bitmapHeight 1200 and bitmapWidth 1080 the focus
        // becomes (600, 220) and the scale 0.5; for eyes it becomes (430, 320) at scale 0.25.
        switch (categoryName) {

            case "hairstyle":
                mFocusX = bitmapHeight / (float) 2;
                mFocusY = bitmapWidth / (float) 4 - 50;
                mScaleFactor = 0.5f;
                minScaleFactor = 0.3f;
                break;

            case "caps":
                mFocusX = bitmapHeight / (float) 2;
                mFocusY = bitmapWidth / (float) 4 - 70;
                mScaleFactor = 0.45f;
                minScaleFactor = 0.2f;
                break;

            case "tattoo":
                mFocusX = bitmapHeight / (float) 2;
                mFocusY = bitmapWidth / (float) 2;
                mScaleFactor = 0.45f;
                minScaleFactor = 0.1f;
                break;

            case "eyes":
                mFocusX = bitmapHeight / (float) 4 + 130;
                mFocusY = bitmapWidth / (float) 4 + 50;
                mScaleFactor = 0.25f;
                minScaleFactor = 0.1f;
                break;

            default:
                mFocusX = bitmapHeight / (float) 2;
                mFocusY = bitmapWidth / (float) 2;
                mScaleFactor = 0.3f;
                minScaleFactor = 0.01f;
        }
        System.out.println(" mFocusX : ++++ "+mFocusX+" mFocusY : ++++ "+mFocusY);
          // These offsets use the bitmap's real size, so its centre lands on the focus: a 540 px
          // square at scale 0.5 is shifted by 135 on each axis.
          float xAxis = (mImageWidth * mScaleFactor) / 2;
          float yAxis = (mImageHeight * mScaleFactor) / 2;
          mMatrix.postScale(mScaleFactor, mScaleFactor);
          lastFocusX = mFocusX;
          lastFocusY = mFocusY;
          System.out.println("@@@@@@@@@@@ x reset "+lastFocusX);
         if (mScaleFactor <= minScaleFactor) {
              mScaleFactor = minScaleFactor;
              mMatrix.postScale(minScaleFactor, minScaleFactor);
          }
          // A rotation of 0 leaves the matrix as it is; rotation1 was zeroed above and the later
          // rebuilds use it.
          mMatrix.postRotate(0, xAxis, yAxis);
          mMatrix.postTranslate(lastFocusX - xAxis, lastFocusY - yAxis);
        addStylesImageView.setImageMatrix(mMatrix);

          System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - xAxis) + "New Y:" + (mFocusY - yAxis));
         // Both pairs of runnables read the fields when they run, so they set the same progress;
         // only the first one that changes a bar fires its listener.
         zoomSeekBar.post(new Runnable() {
             @Override
             public void run() {
                 zoomSeekBar.setProgress((int) (mScaleFactor * 10000));

             }
         });
         rotateSeekBar.post(new Runnable() {
             @Override
             public void run() {
                 rotateSeekBar.setProgress((int) (mRotationDegrees));

             }
         });
    }



	/**
	 * The colour button currently marked as chosen; clickListener clears its background before
	 * marking the newly pressed one.
	 */
	ImageButton selectedColorButton;
	/**
	 * One flag per category button, true while that category's panel was opened by its button so
	 * that pressing it again closes the panel. Each button clears the other three before calling
	 * ButtonCheckAction.
	 */
	Boolean hairStylesSelected = false, eyesSelected = false, capsSelected = false, tattooSelected = false;
	/**
	 * Filled by GetImgaes from the JSON list; ImageAdapter displays these and DownloadImage
	 * downloads each one, so the list must be fetched before a download starts.
	 */
	ArrayList imageUrls = new ArrayList<>();
	private String TAG = HairStyles.class.getSimpleName();
	/**
	 * Drives drawable names (categoryName_N, categoryNamebanner), database keys, the JSON key,
	 * preference file names and the per-category scale and position tables. The switches on it
	 * throw if it is ever null.
	 */
	String categoryName = "hairstyle";
	RelativeLayout bottomLayout;
	RelativeLayout categoryLayout;
	/**
	 * downloadedBitmaps feeds the Imageshower grid. dbCatNames is reassigned by
	 * ImagesConvertArrayToBitmap.onPreExecute and DownloadImage.onPostExecute, and its size sets
	 * how many thumbnails are loaded. colorCodes holds six-digit hex strings without a leading #,
	 * index 0 belonging to the button tagged 1.
	 */
	ArrayList downloadedBitmaps = new ArrayList<>(), dbCatNames = new ArrayList<>(), colorCodes = new ArrayList<>();

	/**
	 * Transform state of the first overlay: mAlpha is the 0-255 view alpha, mScaleFactor the
	 * uniform scale, mRotationDegrees the rotate bar's raw progress, and mFocusX and mFocusY the
	 * point MoveListener accumulates drags into before lastFocusX and lastFocusY copy it.
	 */
	private int mAlpha = 255;
	private Matrix mMatrix = new Matrix();
	private float mScaleFactor = 0.8f, minScaleFactor = 0.05f;
	private float mRotationDegrees = 0.f;
	private float mFocusX = 0.f;
	private float mFocusY = 0.f;

	/**
	 * The same fields for the second overlay, used whenever activeMode is 2.
	 */
	private int mAlpha2 = 255;
	private Matrix mMatrix2 = new Matrix();
	private float mScaleFactor2 = 0.8f, minScaleFactor2 = 0.01f;
	private float mRotationDegrees2 = 0.f;
	private float mFocusX2 = 0.f;
	private float mFocusY2 = 0.f;
	boolean exitFlag = true;
	/**
	 * handler runs delayed work on the main thread: the 600 ms tap blocker, the done button and
	 * the post-download reload. handlerUi is non-null only while one of the hold-to-repeat buttons
	 * is pressed, and that is how those buttons refuse a second press.
	 */
	Handler handler = new Handler(), handlerUi;

	/**
	 * All colour buttons share this listener. Tags run from 1 to colorCodes.size(), so tag N reads
	 * entry N-1. MULTIPLY multiplies every pixel by the colour, so it tints and darkens the
	 * overlay but never lightens it, and both overlays get the same tint whichever one is active.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			ImageButton button = (ImageButton) view;
			View previousButton = selectedColorButton;
			if (previousButton != null) {
				previousButton.setBackgroundResource(0);
			}
			selectedColorButton = button;
			button.setBackgroundResource(R.drawable.bg_button_shape);

			// Button tags are 1-based positions in the colour code list
			int position = (Integer) button.getTag() - 1;
			addStylesImageView.setColorFilter(Color.parseColor("#" + (String) colorCodes.get(position)), PorterDuff.Mode.MULTIPLY);
			hairImage2.setColorFilter(Color.parseColor("#" + (String) colorCodes.get(position)), PorterDuff.Mode.MULTIPLY);
		}
	};

	/**
	 * loadedUrlCount is set to the URL count after each successful JSON parse.
	 */
	int loadedUrlCount = 0, selectedPosition = 0;

	int currentIndex;


	/**
	 * Fixed-position placement for the second overlay when no face contour is available; both
	 * parameters are ignored. For eyes it sits right of the first overlay's eye, and for hairstyle
	 * minScaleFactor2 keeps whatever value it had before.
	 */
	public void ResetImageView2(ImageView filterImage,float argumentscanPositionX) {

		mImageHeight2 = bitmapSource2.getHeight();
		mImageWidth2 = bitmapSource2.getWidth();

		bitmapCurrent2 = bitmapSource2;

		bitmapWidth22 = bitmapSource2.getHeight();
		bitmapHeight22 = bitmapSource2.getWidth();

		mMatrix2 = new Matrix();
		mRotationDegrees2 = 90;
		mFocusX2 = 0;
		mFocusY2 = 0;
		mAlpha2 = 255;
		rotation2 = 0f;


		zoomSeekBar.post(new Runnable() {
			@Override
			public void run() {
				zoomSeekBar.setProgress((int) (getScaleFactor2(HairStyles.this) * 10000));
			}
		});

		rotateSeekBar.post(new Runnable() {
			@Override
			public void run() {
				rotateSeekBar.setProgress((int) (getRotationDegrees2(HairStyles.this)));
			}
		});


		switch(categoryName){
			case "hairstyle":
				mScaleFactor2 = .40f;


				mFocusX2 = bitmapHeight / 2.0f;
				mFocusY2 = bitmapWidth / 2.0f;

				break;
			case "caps":
				mScaleFactor2 = .45f;
				minScaleFactor2=0.20f;

				mFocusX2 = bitmapHeight / 2.0f;
				mFocusY2 = bitmapWidth / 2.0f;
				break;

			case "eyes":
				mScaleFactor2 = .25f;
				minScaleFactor2=0.10f;

				// With bitmapHeight 1200 and bitmapWidth 1080 this gives (900 - 130, 270 + 50) =
				// (770, 320), mirroring the first overlay's eye position of (430, 320).
				mFocusX2 = ((bitmapHeight / 4.0f) * 3) -130f;
				mFocusY2 = (bitmapWidth / 4.0f)+50f;

				break;
			case "tattoo":
				mScaleFactor2 = .45f;
				minScaleFactor2=0.10f;
				mFocusX2 = bitmapHeight / 2.0f;
				mFocusY2 = bitmapWidth / 2.0f;
				break;

			default:
				mScaleFactor2 = .30f;
				minScaleFactor2=0.01f;
				mFocusX2 = bitmapHeight / 2.0f;
				mFocusY2 = bitmapWidth / 2.0f;
				break;
		}

		System.out.println(" mFocusX : ++++ " + mFocusX2 + " mFocusY : ++++ " + mFocusY2);


		// Real size again, so the bitmap's centre lands on the focus point.
		float offsetX = mImageWidth2 * mScaleFactor2 / 2;
		float offsetY = mImageHeight2 * mScaleFactor2 / 2;


		mMatrix2.postScale(mScaleFactor2, mScaleFactor2);

		lastFocusX2 = mFocusX2;

		lastFocusY2 = mFocusY2;

		if (mScaleFactor2 <= minScaleFactor2) {
			mScaleFactor2 = minScaleFactor2;
			mMatrix2.postScale(mScaleFactor2, mScaleFactor2);

		}

		mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);

		hairImage2.setImageMatrix(mMatrix2);

		System.out.println("MFocus x:" + mFocusX2 + "MFocus y:" + mFocusY2 + "Nex x" + (mFocusX2 - offsetX) + "New Y:" + (mFocusY2 - offsetY));

		zoomSeekBar.post(new Runnable() {
			@Override
			public void run() {
				zoomSeekBar.setProgress((int) (getScaleFactor2(HairStyles.this) * 10000));
			}
		});
		rotateSeekBar.post(new Runnable() {
			@Override
			public void run() {
				rotateSeekBar.setProgress((int) (getRotationDegrees2(HairStyles.this)));
			}
		});

	}



	/**
	 * 1 routes the seek bars, arrow buttons, stretch buttons and match-zoom dialog to the first
	 * overlay and 2 to the second. Touching an overlay or tapping its left or right label switches
	 * it; any other value makes those controls do nothing.
	 */
	int activeMode = 1;


	/**
	 * Touch handler for the first overlay. For eyes, an ACTION_DOWN is first tested against the
	 * overlay's own pixels so a touch on its transparent area can fall through to the view below.
	 * Every event that gets past that makes this overlay active, syncs the seek bars once per
	 * gesture, feeds the scale and move detectors, and rebuilds the matrix from the values they
	 * changed.
	 */
	public View.OnTouchListener mTouchListener1 = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// getAction() is not masked, so second-finger down and up events carry a pointer index
			// and match none of these cases; they still reach the detectors below.
			switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					scaleEnabled = true;
					// Clears the reference points of both overlays, so the next gesture's mask
					// test starts with no accepted inside touch.
					lastX = lastY = lastX2 = lastY2 = 0;
					break;
				case MotionEvent.ACTION_MOVE:
					scaleEnabled = false;
					break;
				case MotionEvent.ACTION_DOWN:
					if (scaleEnabled && bitmapSource != null && categoryName.equalsIgnoreCase("eyes")) {

						// Reads the overlay pixel under the finger through the inverse image
						// matrix; a finger beyond the bitmap's edge reads the nearest edge pixel.
						long color = readColor(HairStyles.this, v, event.getX(), event.getY(), bitmapSource);
						// Only an all-zero pixel, fully transparent black, counts as outside; any
						// pixel with some alpha or colour counts as inside.
						if (color == 0) {
							System.out.println("############ mask1 outside");

							// A touch outside the mask is only accepted close to the last touch inside it
							if (lastX != 0) {

								// Each axis allows 100 px either side of the last inside touch.
								// With lastX 300 a touch at x 380 passes and one at x 420 is
								// refused; an equal coordinate passes both checks for that axis.
								if (event.getX() >= lastX) {
									if (event.getX() - lastX <= 100) {
										System.out.println("******** mask1 getx>");
									} else {
										return false;
									}
								}

								if (event.getX() <= lastX) {
									if (lastX - event.getX() <= 100) {
										System.out.println("******** mask1 getx<");
									} else {
										return false;
									}
								}

								if (event.getY() >= lastY) {
									if (event.getY() - lastY <= 100) {
										System.out.println("******** mask1 gety>");
									} else {
										return false;
									}
								}

								if (event.getY() <= lastY) {
									if (lastY - event.getY() <= 100) {
										System.out.println("******** mask1 gety<");
									} else {
										return false;
									}
								}
							} else {
								// No inside touch has been recorded since the last ACTION_UP, so a
								// touch on a transparent area is refused and goes to the view
								// below.
								return false;
							}
						} else {
							lastX = event.getX();
							lastY = event.getY();

							System.out.println("############ lastx " + lastX);
							System.out.println("############ lasty " + lastY);

							System.out.println("############ mask1 inside");
						}
					}

					scaleEnabled = false;
					break;
			}

			// Reached by every event that was not refused, including ACTION_MOVE and ACTION_UP, so
			// the left label stays highlighted while this overlay is dragged.
			activeMode = 1;
			defaultImageName = "image1";
			rightPartLabel.setBackgroundResource(0);
			leftPartLabel.setBackgroundColor(Color.parseColor("#90be336e"));

			if (defaultImageName.equals("image1")) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					// Setting the bars to this overlay's values fires their listeners with
					// activeMode already 1, so zoom_Image and RotateImage rebuild this overlay
					// from its own scale and angle rather than carrying over the other overlay's
					// values.
					if (syncSeekBarsOnDown) {
						zoomSeekBar.post(new Runnable() {
							@Override
							public void run() {
								zoomSeekBar.setProgress((int) (getScaleFactor(HairStyles.this) * 10000));
							}
						});
						rotateSeekBar.post(new Runnable() {
							@Override
							public void run() {
								rotateSeekBar.setProgress((int) (getRotationDegrees(HairStyles.this)));
							}
						});
					}
					syncSeekBarsOnDown = false;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					syncSeekBarsOnDown = true;
				}

				// The detectors write mScaleFactor (ScaleListener) and mFocusX, mFocusY,
				// lastFocusX and lastFocusY (MoveListener), which the rebuild below reads. Any
				// exception in this block, such as a detector not yet created, is swallowed and
				// the event still counts as handled.
				try {
					getScaleDetector(HairStyles.this).onTouchEvent(event);
					getMoveDetector(HairStyles.this).onTouchEvent(event);

					System.out.println("@@@@@@@@@ mRotationDegrees " + getRotationDegrees(HairStyles.this));

					// The pivot is the centre of the scaled bitmap before translation, so the
					// rotation turns the overlay about its own middle; the offset uses the
					// reference size, so the anchor point lands on lastFocus.
					pivotX2 = getImageWidth(HairStyles.this) * getScaleFactor(HairStyles.this) / 2;
					pivotY = getImageHeight(HairStyles.this) * getScaleFactor(HairStyles.this) / 2;
					offsetX = bitmapWidth2 * getScaleFactor(HairStyles.this) / 2;
					offsetY = bitmapHeight2 * getScaleFactor(HairStyles.this) / 2;

					// Rebuilt from scratch on every event in the fixed order scale, rotate,
					// translate. A 360 px square at scale 0.5 with bitmapWidth2 270 and
					// bitmapHeight2 180 rotates about (90, 90) and is then shifted by lastFocus
					// minus (67.5, 45).
					getMatrix(HairStyles.this).reset();
					getMatrix(HairStyles.this).postScale(getScaleFactor(HairStyles.this), getScaleFactor(HairStyles.this));
					getMatrix(HairStyles.this).postRotate(rotation1, pivotX2, pivotY);
					getMatrix(HairStyles.this).postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);

					((ImageView) v).setImageMatrix(getMatrix(HairStyles.this));
					((ImageView) v).setAlpha(getAlpha(HairStyles.this));

				} catch (Exception e) {

				}
			}
			// Returning true keeps the rest of the gesture coming to this view.
			return true;
		}
	};

	/**
	 * Touch handler for the second overlay. Outside the eyes category an ACTION_DOWN is refused
	 * whenever rotateEnabled is set, so this view normally takes no touches there. For eyes it
	 * runs the same mask test as mTouchListener1 against bitmapSource2 and lastX2/lastY2, except
	 * on the first touch after a new selection, then makes overlay 2 active and drives its
	 * detectors and matrix.
	 */
	public View.OnTouchListener mTouchListener2 = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent event) {

			switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					rotateEnabled = true;
					lastX = lastY = lastX2 = lastY2 = 0;
					break;
				case MotionEvent.ACTION_MOVE:
					rotateEnabled = false;
					break;
				case MotionEvent.ACTION_DOWN:
					if (rotateEnabled) {

						if (!categoryName.equalsIgnoreCase("eyes")) {
							return false;
						}
						// With no second bitmap the mask test is skipped and the touch is
						// accepted.
						if (bitmapSource2 != null) {

							// First DOWN after an eye style is picked: always accepted, and kept
							// as the reference point only if it lands on a non-zero pixel.
							if (firstLoad) {
								firstLoad = false;
								long color = readColor(HairStyles.this, view, event.getX(), event.getY(), bitmapSource2);
								if (color != 0) {
									lastX2 = event.getX();
									lastY2 = event.getY();
								}
							} else {
								long color = readColor(HairStyles.this, view, event.getX(), event.getY(), bitmapSource2);
								if (color == 0) {
									System.out.println("############ mask2 outside");

									// A touch outside the mask is only accepted close to the last touch inside it
									if (lastX2 != 0) {

										if (event.getX() >= lastX2) {
											if (event.getX() - lastX2 <= 100) {
												System.out.println("******** mask2 getx>");
											} else {
												return false;
											}
										}

										if (event.getX() <= lastX2) {
											if (lastX2 - event.getX() <= 100) {
												System.out.println("******** mask2 getx<");
											} else {
												return false;
											}
										}

										if (event.getY() >= lastY2) {
											if (event.getY() - lastY2 <= 100) {
												System.out.println("******** mask2 gety>");
											} else {
												return false;
											}
										}

										if (event.getY() <= lastY2) {
											if (lastY2 - event.getY() <= 100) {
												System.out.println("******** mask2 gety<");
											} else {
												return false;
											}
										}
									} else {
										return false;
									}
								} else {
									lastX2 = event.getX();
									lastY2 = event.getY();

									System.out.println("############ lastx2 " + lastX2);
									System.out.println("############ lasty2 " + lastY2);

									System.out.println("############ mask2 inside");
								}
							}
						}
					}
					rotateEnabled = false;
					break;
			}

			// From here on the same steps as mTouchListener1, applied to the second overlay's
			// fields and labels.
			activeMode = 2;
			defaultImageName = "image2";
			leftPartLabel.setBackgroundResource(0);
			rightPartLabel.setBackgroundColor(Color.parseColor("#90be336e"));

			if (defaultImageName.equalsIgnoreCase("image2")) {

				try {

					if (event.getAction() == MotionEvent.ACTION_DOWN) {

						if (syncSeekBarsOnDown) {
							zoomSeekBar.post(new Runnable() {
								@Override
								public void run() {
									zoomSeekBar.setProgress((int) (getScaleFactor2(HairStyles.this) * 10000));
								}
							});
							rotateSeekBar.post(new Runnable() {
								@Override
								public void run() {
									rotateSeekBar.setProgress((int) (getRotationDegrees2(HairStyles.this)));
								}
							});
						}
						syncSeekBarsOnDown = false;
					} else if (event.getAction() == MotionEvent.ACTION_UP) {
						syncSeekBarsOnDown = true;
					}

					getScaleDetector2(HairStyles.this).onTouchEvent(event);
					getMoveDetector2(HairStyles.this).onTouchEvent(event);

					pivotX2 = getImageWidth2(HairStyles.this) * getScaleFactor2(HairStyles.this) / 2;
					pivotY = getImageHeight2(HairStyles.this) * getScaleFactor2(HairStyles.this) / 2;
					offsetX = bitmapWidth22 * getScaleFactor2(HairStyles.this) / 2;
					offsetY = bitmapHeight22 * getScaleFactor2(HairStyles.this) / 2;

					// The scratch fields shared with the first overlay are overwritten here; every
					// rebuild sets them before use, so this does not disturb the other overlay.
					getMatrix2(HairStyles.this).reset();
					getMatrix2(HairStyles.this).postScale(getScaleFactor2(HairStyles.this), getScaleFactor2(HairStyles.this));
					getMatrix2(HairStyles.this).postRotate(rotation2, pivotX2, pivotY);
					getMatrix2(HairStyles.this).postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);

					((ImageView) view).setImageMatrix(getMatrix2(HairStyles.this));
					((ImageView) view).setAlpha(getAlpha2(HairStyles.this));

				} catch (Exception e) {

				}
			}
			return true;
		}
	};

	/**
	 * BitmapFactory returns null when the bytes are not a decodable image, and a null array throws
	 * on data.length.
	 */
	private Bitmap convertToBitmap(byte[] data) {
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/**
	 * Removes everything under the app's cache directory, the directory itself included, and
	 * swallows any exception; onDestroy calls it.
	 */
	public static void deleteCache(Context context) {
		try {
			File dir = context.getCacheDir();
			deleteDir(dir);
		} catch (Exception e) {
		}
	}

	/**
	 * Depth-first: a directory is deleted only after all its children are, and the walk stops at
	 * the first child that cannot be deleted, leaving later ones in place. Returns false for null
	 * or for a path that is neither a file nor a directory.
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
	 * Reads the whole response into memory in 4096-byte chunks. Any IOException returns null
	 * rather than a partial array, so callers must handle null; the stream is closed in every
	 * case.
	 */
	private byte[] downloadUrl(URL toDownload) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		InputStream stream = null;
		try {
			byte[] chunk = new byte[4096];
			int bytesRead;
			stream = toDownload.openStream();

			while ((bytesRead = stream.read(chunk)) > 0) {
				outputStream.write(chunk, 0, bytesRead);
			}

		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return outputStream.toByteArray();
	}

	/**
	 * Paints every contour point on previewBitmap's canvas as a 3 px dot, with 10 px dots at the
	 * first, size/4-th and (size/4*3)-th points counted from 1. For 36 points the large dots are
	 * the 1st, 9th and 27th.
	 */
	private void drawContours(List<FirebaseVisionPoint> data) {
		int i = 0;

		for (FirebaseVisionPoint point : data) {
			i++;

			if (i == 1 || i == data.size() / 4 || i == (data.size() / 4 * 3)) {
				canvas.drawCircle(point.getX(), point.getY(), 10, dotPaint);
			} else {
				canvas.drawCircle(point.getX(), point.getY(), 3, dotPaint);
			}

		}

	}

	/**
	 * A detection can leave a landmark out, so a null one is skipped.
	 */
	private void drawLandMark(FirebaseVisionFaceLandmark point) {

		if (point != null) {
			canvas.drawCircle(point.getPosition().getX(), point.getPosition().getY(), 10, dotPaint);
		}

	}


	/**
	 * Last touch accepted as inside each overlay's visible pixels, in view coordinates. 0 means
	 * none since the last ACTION_UP, so a real touch exactly at x 0 is treated the same way.
	 */
	float lastX, lastY, lastX2, lastY2;


	float savedScaleX = 1.0f, savedScaleY = 1.0f;

	int toggleState1 = 1, toggleState2 = 1, toggleState3 = 1, toggleState4 = 1;
    /**
     * Pixels per dp. It multiplies the contour-measured widths in setHair and the eye methods and
     * sizes the 40 dp colour buttons.
     */
    float screenDensity;
    /**
     * anchorX and anchorY are shared by setHair and setLeft_eye, so whichever ran last wins.
     * rightEyeAnchorX and rightAnchorY belong to the right eye only.
     */
    float anchorX,anchorY,rightEyeAnchorX,rightAnchorY;
    /**
     * List holding the last non-empty detection result.
     */
    List<FirebaseVisionFace> faceList;
    RelativeLayout exitLayout;
    int screenWidth;



    /**
     * Runs once from onCreate on the resized photo. It sizes the photo container and the three
     * image views to the photo's pixels so contour coordinates can serve directly as overlay focus
     * points, places both overlays at their start positions, then starts face detection, whose
     * result later drives setHair and the eye methods.
     */
    private void initDetector(FirebaseVisionImage image)
    {

        FirebaseApp.initializeApp(this);


        // A blank ARGB bitmap of the photo's size; the dot-drawing helpers paint on it through
        // canvas.
        previewBitmap = Bitmap.createBitmap(image.getBitmap().getWidth(), image.getBitmap().getHeight(),
                Bitmap.Config.ARGB_8888);
        canvas = new Canvas(previewBitmap);
        dotPaint = new Paint();
        dotPaint.setColor(Color.BLUE);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(2f);
        dotPaint.setAntiAlias(true);

        imageContainer.getLayoutParams().width=previewBitmap.getWidth();
        imageContainer.getLayoutParams().height=previewBitmap.getHeight();

        // Photo size used by the fixed-position resets and the start positions below.
        bitmapWidth=previewBitmap.getWidth();
        bitmapHeight=previewBitmap.getHeight();

        System.out.println("###### width "+bitmapHeight+" #### height"+bitmapWidth);


        //perform scaling


        hairStyleImageView.getLayoutParams().width=previewBitmap.getWidth();
        hairStyleImageView.getLayoutParams().height=previewBitmap.getHeight();

        //perform scaling
        addStylesImageView.getLayoutParams().width=previewBitmap.getWidth();
        addStylesImageView.getLayoutParams().height=previewBitmap.getHeight();


        //perform scaling
        hairImage2.getLayoutParams().width=previewBitmap.getWidth();
        hairImage2.getLayoutParams().height=previewBitmap.getHeight();


        // Height is passed as x and width as y, so a 1080 x 1200 photo puts the first overlay's
        // focus at (300, 270) and the second's at (900, 540). These calls also attach the touch
        // listeners and create the gesture detectors, which must exist before the first touch.
        RotatePanZoomHair(bitmapHeight,bitmapWidth);
        RotatePanZoomHair2(bitmapHeight,bitmapWidth);


        // The overlays start empty; the matrices set above apply once a style's bitmap is shown.
        addStylesImageView.setImageResource(0);
        hairImage2.setImageResource(0);


        // setHair and the eye methods need contours; landmarks and classifications are requested
        // as well.
        FirebaseVisionFaceDetectorOptions options =
                new FirebaseVisionFaceDetectorOptions.Builder()
                        .setContourMode(FirebaseVisionFaceDetectorOptions.ALL_CONTOURS)
                        .setLandmarkMode(FirebaseVisionFaceDetectorOptions.ALL_LANDMARKS)
                        .setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS)
                        .build();


        FirebaseVisionFaceDetector detector = FirebaseVision.getInstance()
                    .getVisionFaceDetector(options);


        // The listeners run later on the main thread. faceList is replaced only by a non-empty
        // result, so a photo with no face leaves it null and every selection falls back to the
        // fixed-position resets. All three outcomes dismiss the progress dialog opened in
        // onCreate.
        detector.detectInImage(image)
                .addOnSuccessListener(
                        new OnSuccessListener<List<FirebaseVisionFace>>() {
                            @Override
                            public void onSuccess(List<FirebaseVisionFace> faces) {
                                // Task completed successfully
                                if (!faces.isEmpty())
                                {
                                    faceList=faces;
                                    if (progressDialog !=null)
                                    progressDialog.dismiss();
                                }
                                else
                                {
                                    if (progressDialog !=null)
                                        progressDialog.dismiss();
                                    Log.i(TAG, "No faces");
                                }
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // Task failed with an exception
                                Log.i(TAG,e.toString());
                                if (progressDialog !=null)
                                    progressDialog.dismiss();
                            }
                        });
    }

    /**
     * Maps a touch on the view back to a pixel of the given bitmap through the inverse image
     * matrix. The view must be an ImageView, and the clamping uses the bitmap's size, so it should
     * be the image that view shows. The ARGB int is widened to long, so opaque colours come out
     * negative.
     */
    private long getColor(View view, float x, float y, Bitmap bitmap)
    {
        System.out.println("######### x "+x+"##### y "+y);

        // Map the touch point from view coordinates into bitmap coordinates
        float[] touchPoint = new float[]{x, y};
        Matrix inverse = new Matrix();
        ((ImageView) view).getImageMatrix().invert(inverse);
        inverse.mapPoints(touchPoint);

        int pixelX = (int) touchPoint[0];
        int pixelY = (int) touchPoint[1];

        // Clamping to the last row and column means a touch off the bitmap reads the nearest edge
        // pixel instead of throwing.
        if (pixelX < 0) {
            pixelX = 0;
        } else if (pixelX > bitmap.getWidth() - 1) {
            pixelX = bitmap.getWidth() - 1;
        }

        if (pixelY < 0) {
            pixelY = 0;
        } else if (pixelY > bitmap.getHeight() - 1) {
            pixelY = bitmap.getHeight() - 1;
        }

        System.out.println("#########color "+bitmap.getPixel(pixelX, pixelY));
        return bitmap.getPixel(pixelX, pixelY);
    }

    /**
     * Draws the face-outline contour of each detected face on previewBitmap and shows the result
     * in canvasImageView.
     */
    private void processFaces(List<FirebaseVisionFace> faces)
    {

        for (FirebaseVisionFace face2 : faces) {
            System.out.println("############# face ");

            FirebaseVisionFaceContour contour2=
                    face2.getContour(FirebaseVisionFaceContour.FACE);

            drawContours(contour2.getPoints());

        }

        canvasImageView.setImageBitmap(previewBitmap);

    }

    /**
     * Sizes and places the first overlay from one face contour; callers pass getContour(2). Points
     * are counted from 1: the first gives anchorY and a provisional anchorX, the size/4-th gives
     * xHair, and the (size/4*3+1)-th gives xHairStart and the final anchorX. For 36 points those
     * are the 1st, 9th and 28th. On the last point it resizes, picks the scale and reference size,
     * and calls ResetImageView.
     */
    private void setHair(List<FirebaseVisionPoint> mouthBottomPoints)
    {
        int counterVal=0;

        float xHair=0;

        float xHairStart=0;

        // Callers loop over every detected face, so with several faces each call resizes the
        // bitmapSource left by the previous one and the last face decides the placement.
        for ( FirebaseVisionPoint point : mouthBottomPoints)
        {
            counterVal++;
            System.out.println("############### point x hair "+point.getX()+"   ######## point y "+point.getY());

            // When size/4 is 1 the first point takes this branch, so xHair keeps its starting
            // value of 0.
            if(counterVal==1)
            {
                 anchorX = point.getX();
                 anchorY = point.getY();
            }
            else if(counterVal==mouthBottomPoints.size()/4)
            {
                xHair=point.getX();

            }
            else if(counterVal==(mouthBottomPoints.size()/4*3)+1)
            {
                xHairStart=point.getX();

                 anchorX = point.getX();


            }

            // For a one-point list this runs on the first point with xHair and xHairStart both 0.
            if(counterVal==mouthBottomPoints.size())
            {


                System.out.println("############ counter val "+counterVal);
                // Truncated to int. A width of 0 gives mScaleFactor 0, which ResetImageView lifts
                // to minScaleFactor; a zero or negative width also makes the resize throw
                // internally, and resizeImageToNewSize then returns the bitmap unchanged.
                int hairWidth=(int)(xHair-xHairStart);

                float yHair = point.getY();


                System.out.println("############ x hair "+hairWidth);

                // The overlay becomes a square of twice the measured width times screenDensity,
                // truncated to int; hairWidth 120 with screenDensity 1.5 gives 360 x 360.
                bitmapSource=resizeImageToNewSize(bitmapSource,(int)(hairWidth*2*screenDensity),(int)(hairWidth*2*screenDensity));

                // Load the custom hair image
                addStylesImageView.setImageBitmap(bitmapSource);

                // The real size after resizing; the touch and button rebuilds use it for the
                // rotation pivot.
                mImageWidth = bitmapSource.getWidth();
                mImageHeight = bitmapSource.getHeight();


                // The offset added to the hair width shrinks the overlay; it depends on the width and screenWidth
                if(categoryName.equalsIgnoreCase("hairstyle") && (selectedImageNo==1 || selectedImageNo==2))
                {
                    // Three screenWidth bands pick the offset table: above 1000, 700 to 1000
                    // inclusive, and below 700. The factor is hairWidth / (hairWidth + offset), so
                    // a bigger offset gives a smaller factor; hairWidth 120 with offset 100 gives
                    // 120/220, about 0.55.
                    if(screenWidth>=700) {

                        // Inside the >= 700 branch this test is true only when screenWidth is above
                        // 1000.
                        if(screenWidth<700 || screenWidth>1000)
                        {
                            // Above 1000 px: hairWidth 80 takes an offset of 50, giving 80/130,
                            // about 0.62; hairWidth 300 takes 250, giving 300/550, about 0.55.
                            if (hairWidth <= 20) {

                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 5);
                            } else if (hairWidth > 20 && hairWidth <= 50) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 25);
                            } else if (hairWidth > 50 && hairWidth <= 100) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 50);
                            } else if (hairWidth > 100 && hairWidth <= 150) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 100);
                            } else if (hairWidth > 150 && hairWidth <= 200) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 150);
                            } else if (hairWidth > 200 && hairWidth <= 250) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 200);
                            } else if (hairWidth > 250 && hairWidth <= 300) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 250);
                            } else if (hairWidth > 300 && hairWidth <= 350) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 300);
                            } else if (hairWidth > 350 && hairWidth <= 400) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 350);
                            } else {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 400);
                            }
                        }
                        else
                        {


                            // 700 to 1000 px, with smaller offsets so the overlay stays larger:
                            // hairWidth 80 gives 80/100 = 0.8, and 300 gives 300/430, about 0.70.
                            if (hairWidth <= 20) {

                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 10);
                            } else if ((hairWidth > 20 && hairWidth <= 50) || (hairWidth > 50 && hairWidth <= 100)) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 20);
                            } else if (hairWidth > 100 && hairWidth <= 150) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 30);
                            } else if (hairWidth > 150 && hairWidth <= 200) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 50);
                            } else if (hairWidth > 200 && hairWidth <= 250) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 100);
                            } else if (hairWidth > 250 && hairWidth <= 300) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 130);
                            } else if (hairWidth > 300 && hairWidth <= 350) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 150);
                            } else if (hairWidth > 350 && hairWidth <= 400) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 180);
                            } else {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 210);
                            }

                        }

                    }
                    else
                    {

                        // Below 700 px the offsets are the largest: hairWidth 80 gives 80/280,
                        // about 0.29, and widths of 20 or less use 50, so 20 gives 20/70, also
                        // about 0.29.
                        if(hairWidth>20)
                        {
                            if (hairWidth > 20 && hairWidth <= 50) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 150);
                            } else if (hairWidth > 50 && hairWidth <= 100) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 200);
                            } else if (hairWidth > 100 && hairWidth <= 150) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 250);
                            } else if (hairWidth > 150 && hairWidth <= 200) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 300);
                            } else if (hairWidth > 200 && hairWidth <= 250) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 350);
                            } else if (hairWidth > 250 && hairWidth <= 300) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 400);
                            } else {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 450);
                            }
                        }
                        else
                        {
                            mScaleFactor = (float) hairWidth / (float) (hairWidth + 50);
                        }

                    }

                    // Integer arithmetic: for a 360 px bitmap bitmapWidth2 is 360/4*3 = 270 and
                    // bitmapHeight2 is 180, so bitmap pixel (135, 90), left of centre and a
                    // quarter of the way down, is put on the anchor.
                    bitmapWidth2 = bitmapSource.getWidth() / 4*3;
                    bitmapHeight2 = bitmapSource.getHeight() / 2;

                }
                else
                {
                    // Other hairstyle images and caps use these tables. In the two bands of 700 px
                    // and up their offsets are larger than the ones above, so the overlay comes
                    // out smaller; below 700 the table is the same.
                    if(screenWidth>=700) {

                        // Inside the >= 700 branch this test is true only when screenWidth is above
                        // 1000.
                        if(screenWidth<700 || screenWidth>1000)
                        {


                            // hairWidth 80 here takes an offset of 100, giving 80/180, about 0.44.
                            if (hairWidth <= 20) {

                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 25);
                            } else if (hairWidth > 20 && hairWidth <= 50) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 50);
                            } else if (hairWidth > 50 && hairWidth <= 100) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 100);
                            } else if (hairWidth > 100 && hairWidth <= 150) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 150);
                            } else if (hairWidth > 150&& hairWidth <= 200) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 200);
                            } else if (hairWidth > 200 && hairWidth <= 250) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 250);
                            } else if (hairWidth > 250 && hairWidth <= 300) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 300);
                            } else if (hairWidth > 300 && hairWidth <= 350) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 350);
                            } else if (hairWidth > 350 && hairWidth <= 400) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 400);
                            } else {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 450);
                            }

                        }
                        else
                        {
                            // Widths from 51 to 150 share an offset of 100: 80 gives 80/180 and
                            // 120 gives 120/220.
                            if (hairWidth <= 20) {

                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 20);
                            } else if (hairWidth > 20 && hairWidth <= 50) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 50);
                            } else if ((hairWidth > 50 && hairWidth <= 100) || (hairWidth > 100 && hairWidth <= 150)) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 100);
                            } else if (hairWidth > 150 && hairWidth <= 200) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 150);
                            } else if (hairWidth > 200 && hairWidth <= 250) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 350);
                            } else if (hairWidth > 250 && hairWidth <= 300) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 400);
                            } else {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 450);
                            }
                        }

                    }
                    else
                    {

                        if(hairWidth>20)
                        {
                            if (hairWidth > 20 && hairWidth <= 50) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 150);
                            } else if (hairWidth > 50 && hairWidth <= 100) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 200);
                            } else if (hairWidth > 100 && hairWidth <= 150) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 250);
                            } else if (hairWidth > 150 && hairWidth <= 200) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 300);
                            } else if (hairWidth > 200 && hairWidth <= 250) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 350);
                            } else if (hairWidth > 250 && hairWidth <= 300) {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 400);
                            } else {
                                mScaleFactor = (float) hairWidth / (float) (hairWidth + 450);
                            }
                        }
                        else
                        {
                            mScaleFactor = (float) hairWidth / (float) (hairWidth + 50);
                        }

                    }

                    // Half of these is (width/4, height/4), so a 360 px bitmap puts pixel (90, 90)
                    // on the anchor.
                    bitmapWidth2 = bitmapSource.getWidth() / 2;
                    bitmapHeight2 = bitmapSource.getHeight() / 2;
                }


                // Caps replace both reference values to anchor lower in the image: for a 360 px
                // bitmap bitmapHeight2 is 450, so pixel (90, 225), below the middle, sits on the
                // anchor.
                if(categoryName.equalsIgnoreCase("caps"))
                {
                    bitmapWidth2 = bitmapSource.getWidth() / 2;
                    bitmapHeight2 = bitmapSource.getHeight()+bitmapSource.getHeight()/4;

                }


                // anchorX comes from the (size/4*3+1)-th point and anchorY from the first point.
                ResetImageView(anchorX,anchorY);
            }

        }
    }

    /**
     * Sizes and places the first overlay on one eye contour; callers pass getContour(7). The first
     * point is the anchor and the point just past the middle, the 9th of 16, gives the width as
     * its x minus the anchor's x. It writes the same anchorX and anchorY fields as setHair.
     */
    private void setLeft_eye(List<FirebaseVisionPoint> mouthBottomPoints)
    {
        int counterVal=0;

        for ( FirebaseVisionPoint point : mouthBottomPoints)
        {
            counterVal++;
            System.out.println("############### point x eyelash "+point.getX()+"   ######## point y "+point.getY());

            if(counterVal==1)
            {
                 anchorX = point.getX();
                 anchorY = point.getY();
            }
            if(counterVal==(mouthBottomPoints.size()/2)+1)
            {


                System.out.println("############ counter val "+counterVal);
                // With the first point at x 300 and the middle one at x 360 the width is 60, and
                // at density 2.75 the bitmap is resized to fit a 330 px square.
                int xEyeLash=(int)(point.getX()-anchorX);

                float yEyeLash = point.getY();



                System.out.println("############ x left eyelash "+xEyeLash);


                bitmapSource=resizeImageToNewSize(bitmapSource,(int)(xEyeLash*2*screenDensity),(int)(xEyeLash*2*screenDensity));

                System.out.println("############### point x last eyelash "+point.getX()+"   ######## point y "+point.getY());

                addStylesImageView.setImageBitmap(bitmapSource);

                mImageWidth = bitmapSource.getWidth();
                mImageHeight = bitmapSource.getHeight();

                // The below-700 and 700-1000 tables are identical; above 1000 the offsets grow
                // faster past 50 px. xEyeLash 40 gives 40/90 in every band, while 60 gives 60/120
                // = 0.5 up to 1000 px and 60/150 = 0.4 above.
                if(screenWidth<700)
                {
                    if (xEyeLash <= 20) {

                        mScaleFactor = (float) (float) xEyeLash / (float) (xEyeLash + 30);
                    } else if (xEyeLash > 20 && xEyeLash <= 30) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 40);
                    } else if (xEyeLash > 30 && xEyeLash <= 50) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 50);
                    } else if ((xEyeLash > 50 && xEyeLash <= 70)) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 60);
                    } else if (xEyeLash > 70 && xEyeLash <= 100) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 80);
                    } else if (xEyeLash > 100 && xEyeLash <= 150) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 100);
                    }
                    else
                    {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 150);
                    }

                    // Half of these is (width/4, 5/8 of the height): a 200 px bitmap gets 100 and
                    // 250, so pixel (50, 125) lands on the anchor.
                    bitmapWidth2 = bitmapSource.getWidth() / 2;
                    bitmapHeight2 = bitmapSource.getHeight()+bitmapSource.getHeight()/4;
                }
                else if(screenWidth>=700 && screenWidth<=1000)
                {
                    if (xEyeLash <= 20) {

                        mScaleFactor = (float) (float) xEyeLash / (float) (xEyeLash + 30);
                    } else if (xEyeLash > 20 && xEyeLash <= 30) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 40);
                    } else if (xEyeLash > 30 && xEyeLash <= 50) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 50);
                    } else if ((xEyeLash > 50 && xEyeLash <= 70)) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 60);
                    } else if (xEyeLash > 70 && xEyeLash <= 100) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 80);
                    } else if (xEyeLash > 100 && xEyeLash <= 150) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 100);
                    }
                    else
                    {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 150);
                    }

                    bitmapWidth2 = bitmapSource.getWidth() / 2;
                    bitmapHeight2 = bitmapSource.getHeight()+bitmapSource.getHeight()/4;
                }
                else
                {
                    if (xEyeLash <= 20) {

                        mScaleFactor = (float) (float) xEyeLash / (float) (xEyeLash + 30);
                    } else if (xEyeLash > 20 && xEyeLash <= 30) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 40);
                    } else if (xEyeLash > 30 && xEyeLash <= 50) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 50);
                    } else if (xEyeLash > 50 && xEyeLash <= 70) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 90);
                    } else if (xEyeLash > 70 && xEyeLash <= 100) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 120);
                    } else if (xEyeLash > 100 && xEyeLash <= 150) {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 150);
                    }
                    else
                    {
                        mScaleFactor = (float) xEyeLash / (float) (xEyeLash + 200);
                    }

                    bitmapWidth2 = bitmapSource.getWidth() / 2;
                    bitmapHeight2 = bitmapSource.getHeight()+bitmapSource.getHeight()/4;
                }


                // Runs inside the loop at the middle point; later points change nothing.
                ResetImageView(anchorX,anchorY);

            }

        }

    }

    /**
     * Right-eye counterpart of setLeft_eye; callers pass getContour(8) and call it before
     * setLeft_eye. The width runs from the first point to the (size/2+1)-th, bitmapSource2 is
     * resized to twice it and shown in hairImage2, and ResetImageView2 places it.
     */
    private void setRight_eye(List<FirebaseVisionPoint> mouthBottomPoints)
    {
        int counterVal=0;



        for ( FirebaseVisionPoint point : mouthBottomPoints)
        {
            counterVal++;
            System.out.println("############### point x eyelash "+point.getX()+"   ######## point y "+point.getY());

            // The right eye uses its own fields (rightEyeAnchorX, rightAnchorY, bitmapSource2,
            // mScaleFactor2, hairImage2), so sizing one eye does not overwrite the other's values.
            if(counterVal==1)
            {
                rightEyeAnchorX = point.getX();
            }
            if(counterVal==1)
            {
                rightAnchorY = point.getY();
            }
            if(counterVal==(mouthBottomPoints.size()/2)+1)
            {
                int xEyeLash2=(int)(point.getX()-rightEyeAnchorX);
                float yEyeLash2 = point.getY();

                System.out.println("############## x right eyelash "+xEyeLash2);

                // A middle point left of the first gives a negative width; the resize then throws
                // internally and the bitmap keeps its size.
                bitmapSource2=resizeImageToNewSize(bitmapSource2,(int)(xEyeLash2*2*screenDensity),(int)(xEyeLash2*2*screenDensity));

                System.out.println("############### point x last eyelash "+point.getX()+"   ######## point y "+point.getY());

                hairImage2.setImageBitmap(bitmapSource2);


                mImageWidth2 = bitmapSource2.getWidth();
                mImageHeight2 = bitmapSource2.getHeight();

                // Same screenWidth bands and offsets as setLeft_eye, written to the second
                // overlay's fields.
                if(screenWidth<700)
                {
                    if (xEyeLash2 <= 20) {

                        mScaleFactor2 = (float) (float) xEyeLash2 / (float) (xEyeLash2 + 30);
                    } else if (xEyeLash2 > 20 && xEyeLash2 <= 30) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 40);
                    } else if (xEyeLash2 > 30 && xEyeLash2 <= 50) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 50);
                    } else if ((xEyeLash2 > 50 && xEyeLash2 <= 70)) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 60);
                    } else if (xEyeLash2 > 70 && xEyeLash2 <= 100) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 80);
                    } else if (xEyeLash2 > 100 && xEyeLash2 <= 150) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 100);
                    }
                    else
                    {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 150);
                    }

                    bitmapWidth22 = bitmapSource2.getWidth() / 2;
                    bitmapHeight22 = bitmapSource2.getHeight()+bitmapSource2.getHeight()/4;
                }
                else if(screenWidth>=700 && screenWidth<=1000)
                {
                    if (xEyeLash2 <= 20) {

                        mScaleFactor2 = (float) (float) xEyeLash2 / (float) (xEyeLash2 + 30);
                    } else if (xEyeLash2 > 20 && xEyeLash2 <= 30) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 40);
                    } else if (xEyeLash2 > 30 && xEyeLash2 <= 50) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 50);
                    } else if ((xEyeLash2 > 50 && xEyeLash2 <= 70)) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 60);
                    } else if (xEyeLash2 > 70 && xEyeLash2 <= 100) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 80);
                    } else if (xEyeLash2 > 100 && xEyeLash2 <= 150) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 100);
                    }
                    else
                    {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 150);
                    }

                    bitmapWidth22 = bitmapSource2.getWidth() / 2;
                    bitmapHeight22 = bitmapSource2.getHeight()+bitmapSource2.getHeight()/4;
                }
                else
                {
                    if (xEyeLash2 <= 20) {

                        mScaleFactor2 = (float) (float) xEyeLash2 / (float) (xEyeLash2 + 30);
                    } else if (xEyeLash2 > 20 && xEyeLash2 <= 30) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 40);
                    } else if (xEyeLash2 > 30 && xEyeLash2 <= 50) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 50);
                    } else if (xEyeLash2 > 50 && xEyeLash2 <= 70) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 90);
                    } else if (xEyeLash2 > 70 && xEyeLash2 <= 100) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 120);
                    } else if (xEyeLash2 > 100 && xEyeLash2 <= 150) {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 150);
                    }
                    else
                    {
                        mScaleFactor2 = (float) xEyeLash2 / (float) (xEyeLash2 + 200);
                    }

                    bitmapWidth22 = bitmapSource2.getWidth() / 2;
                    bitmapHeight22 = bitmapSource2.getHeight()+bitmapSource2.getHeight()/4;
                }


                // The vertical focus is the middle point's y, whereas setLeft_eye uses its first
                // point's y.
                ResetImageView2(rightEyeAnchorX,point.getY());


            }

        }


    }



    /**
     * The ad size has to be set before loadAd. onCreate creates adView and sets its unit id, and
     * calls this only on the consent path.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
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

        // Adaptive banners take their width in dp: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                HairStyles.this,adWidth);
    }



    /**
     * Walks the view tree depth-first and sets the asset font on each TextView, Buttons included.
     * A new Typeface is created for every view, and each level has its own catch, so a failure
     * only skips the view where it happened.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView ) {
                ( (TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/proxima.OTF"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the bitmap as a lossless PNG named temp_img.png in the app's private Beauty directory
     * and returns the directory's path, not the file's; the reader appends the file name, as
     * onCreate does with its image_Uri extra. A failed write is only logged, and the path is still
     * returned.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File mypath=new File(directory,"temp_img.png");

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
    RelativeLayout selectedButtonLayout;
    RelativeLayout adLayout;
    ImageButton adIconButton;
    Animation fadeAnimation;
    float rotation;

    /**
     * Pinch handler for the first overlay, fed by mTouchListener1. The scale is multiplied by the
     * gesture's factor and kept between 0.01 and 3.0, the zoom bar's range: 0.5 times 1.2 gives
     * 0.6, posted as 6000. The category minimum is applied when the changed progress reaches
     * zoom_Image.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(0.01f, Math.min(mScaleFactor, 3.0f));
            zoomSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    zoomSeekBar.setProgress((int) (mScaleFactor*10000));
                }
            });

            return true;
        }
    }

    /**
     * Same pinch handling for the second overlay, fed by mTouchListener2.
     */
    private class ScaleListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor2 *= detector.getScaleFactor();
            mScaleFactor2 = Math.max(0.01f, Math.min(mScaleFactor2, 3.0f));
            zoomSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    zoomSeekBar.setProgress((int) (mScaleFactor2*10000));
                }
            });

            return true;
        }
    }
    /**
     * Shows the second preloaded native ad in the download dialog when both of its
     * application-wide objects exist, handing ad and view to PopulateUnifiedNativeAdView before
     * adding the view; any exception is swallowed. Otherwise it requests a load through a fresh
     * loader object and hides adLayout.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2!=null  && MyApplicationClass.nativeAppInstallAd2!=null) {
            try {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd2;
                if (unifiedNativeAd!=null  && frameLayout!=null) {
                    PopulateUnifiedNativeAdView populateUnifiedNativeAdView =
                            new PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
                    frameLayout.removeAllViews();

                    frameLayout.addView(adView);
                }
            }catch ( Exception e){

            }
        }
        else{
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loaded in image selection ");
            new FacebookAndAdmobAds(this).AdmobNativeAddLoad(this);
            adLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Same pattern for the third preloaded native ad in fl_adplaceholder3, passing adIconButton to
     * the populating class; otherwise a load is requested through AdmobFullScreenAndNativeAds.
     */
    public void AdmobNativeAddLoadExit() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder3!=null  && MyApplicationClass.nativeAppInstallAd3!=null) {
            try{
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd3;
                if (unifiedNativeAd!=null  && frameLayout!=null){
                    PopulateUnifiedNativeAdViewIcon populateUnifiedNativeAdView =
                            new PopulateUnifiedNativeAdViewIcon(unifiedNativeAd, adView,adIconButton);
                    frameLayout.removeAllViews();

                    frameLayout.addView(adView);
                }

            } catch (Exception e){

            }
        }
        else{
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loaded in image selection ");
            new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);
        }
    }
    /**
     * Appends 32 codes, so colorCodes holds indexes 0 to 31, and it does not clear the list first.
     * The strings carry no # because callers prepend it before Color.parseColor.
     */
    public void AddColorCodes() {
        for(int i=1; i<33; i++){
            switch (i){
                case 1:
                    colorCodes.add("FFFFFF");
                    break;
                case 2:
                    colorCodes.add("FF8000");
                    break;
                case 3:
                    colorCodes.add("F0E68C");
                    break;
                case 4:
                    colorCodes.add("00EEEE");
                    break;
                case 5:
                    colorCodes.add("FF83FA");
                    break;
                case 6:
                    colorCodes.add("E6CEA8");
                    break;
                case 7:
                    colorCodes.add("A56B46");
                    break;
                case 8:
                    colorCodes.add("B55239");
                    break;
                case 9:
                    colorCodes.add("FFAEB9");
                    break;
                case 10:
                    colorCodes.add("8D4A43");
                    break;
                case 11:
                    colorCodes.add("EEE9E9");
                    break;
                case 12:
                    colorCodes.add("91553D");
                    break;
                case 13:
                    colorCodes.add("EEE0E5");
                    break;
                case 14:
                    colorCodes.add("FF4040");
                    break;
                case 15:
                    colorCodes.add("D02090");
                    break;
                case 16:
                    colorCodes.add("8E8E38");
                    break;
                case 17:
                    colorCodes.add("71635A");
                    break;
                case 18:
                    colorCodes.add("D8BFD8");
                    break;
                case 19:
                    colorCodes.add("71C671");
                    break;
                case 20:
                    colorCodes.add("977961");
                    break;
                case 21:
                    colorCodes.add("7D9EC0");
                    break;
                case 22:
                    colorCodes.add("AB82FF");
                    break;
                case 23:
                    colorCodes.add("FFB90F");
                    break;
                case 24:
                    colorCodes.add("FFF5E1");
                    break;
                case 25:
                    colorCodes.add("4876FF");
                    break;
                case 26:
                    colorCodes.add("FFA07A");
                    break;
                case 27:
                    colorCodes.add("BCD2EE");
                    break;
                case 28:
                    colorCodes.add("7171C6");
                    break;
                case 29:
                    colorCodes.add("C1FFC1");
                    break;
                case 30:
                    colorCodes.add("B7A69E");
                    break;
                case 31:
                    colorCodes.add("BCEE68");
                    break;
                case 32:
                    colorCodes.add("404040");
                    break;


            }
        }
    }
    /**
     * Builds one 40 dp square button per colour code, 110 px at density 2.75. buttonArray has one
     * extra slot so that index i matches tag i, leaving slot 0 null. Each button shows the
     * hair_multiply drawable tinted with its colour and shares clickListener.
     */
    public void ArrayColourButtons() {
        LinearLayout.LayoutParams imageButtonParams ;
        int height= (int) (40*screenDensity);
        int width= (int) (40*screenDensity);
        imageButtonParams =  new LinearLayout.LayoutParams(width,height);
        int id = getResources().getIdentifier("hair_multiply", "drawable", getPackageName());
        buttonArray =  new ImageButton[colorCodes.size()+1];
        for (int i=1; i<(colorCodes.size()+1); i++) {
            buttonArray[i] = new ImageButton(getApplicationContext());
            buttonArray[i].setLayoutParams(imageButtonParams);
            buttonArray[i].setPadding(4, 4, 4, 4);
            buttonArray[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            buttonArray[i].setBackgroundColor(Color.TRANSPARENT);
            buttonArray[i].setTag(i);
            buttonArray[i].setId(i);
            buttonArray[i].setImageResource(id);
            buttonArray[i].setColorFilter(Color.parseColor("#" +colorCodes.get(i - 1)), PorterDuff.Mode.MULTIPLY);
            System.out.println("********************* id  "+id);

            buttonArray[i].setOnClickListener(clickListener);
            colorContainer.addView(buttonArray[i]);
        }

        // A HorizontalScrollView accepts only one direct child, which is why onCreate empties both
        // containers before calling this.
        colorScroll.addView(colorContainer);
    }
    /**
     * Toggle used by the four category buttons. When the category was not open it highlights the
     * button's parent, shows the panel and loads its images, returning true; when it was, it hides
     * the panel, restores the bottom bar and returns false. Callers store the result in that
     * category's flag.
     */
    public boolean ButtonCheckAction(boolean buttonStatus, String cat_name, View view){
        boolean localBool= false;
        if(!buttonStatus){
            ResetColour(view,true);
            categoryLayout.setVisibility(View.VISIBLE);
            categoryName=cat_name;
            CheckCatDownloadorNot(cat_name);
            localBool= true;

        }
        else{
            categoryLayout.setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            ResetColour(view,false);

        }
        Dont_click_buttons();
        return localBool;
    }
    public void Dont_click_buttons() {
        // dontClickButton is shown for 600 ms and then hidden again. handler must already be set.
        dontClickButton.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                dontClickButton.setVisibility(View.INVISIBLE);
            }
        }, 600);

    }

    /**
     * Chooses the grid source. If the preference file named prefKeyName holds this category as
     * cat_name, written when a download completes, thumbnails come from smallImagesDb through
     * ImagesConvertArrayToBitmap and the built-in row is hidden; otherwise the four built-ins are
     * shown and, when online, the server URL list is fetched.
     */
    public void CheckCatDownloadorNot(String prefKeyName ) {
        System.out.println("##### cat_name "+categoryName +" GetSharepreference "+GetSharepreference(prefKeyName ));
        bottomLayout.setVisibility(View.INVISIBLE);
        // GetSharepreference returns null when nothing is stored, and equals(null) is false, so a
        // category never downloaded takes the else branch.
        if(categoryName.equals(GetSharepreference(prefKeyName))){
            if(downloadedBitmaps!=null)
                downloadedBitmaps.clear();
            gridView.setAdapter(null);
            System.out.println("##### Downloded");
            // Replacing convertTask makes any earlier loader drop its result when it finishes.
            convertTask= new ImagesConvertArrayToBitmap();
            convertTask.execute(prefKeyName);
            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            categoryLayout.setVisibility(View.VISIBLE);
            // The VISIBLE then GONE pair leaves the built-in row hidden.
            gridContainer.setVisibility(View.VISIBLE);
            gridContainer.setVisibility(View.GONE);

        }
        else {
            setImageInbuiltImages(thumbWidth, thumbHeight);
            gridContainer.setVisibility(View.VISIBLE);
            System.out.println("##### not Downloded");
            gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));

            // Offline, the grid is left empty and only the four built-in buttons remain usable.
            if(isConnectingToInternet()){
                if(downloadedBitmaps!=null)
                    downloadedBitmaps.clear();
                gridView.setAdapter(null);
                new GetImgaes().execute();


            }
            else{
                gridView.setAdapter(null);
                Toast.makeText(this,"Connect to internet to get more "+categoryName+" images ",Toast.LENGTH_SHORT).show();


            }
        }
    }

    /**
     * Shows the download dialog for categoryName, with its images looked up by name
     * (categoryName_1 and categoryNamebanner); getIdentifier returns 0 for a name that does not
     * exist. The download button starts DownloadImage only when online, then hides itself, the
     * banner and the cancel button until the task ends.
     */
    public void Download_Layout_Related() {
        downloadAdLayout.setVisibility(View.VISIBLE);
        bannerImage.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.VISIBLE);
        categoryDialogCancel.setVisibility(View.VISIBLE);
        int cat = getResources().getIdentifier( categoryName+"_1", "drawable", this.getPackageName());
        categoryImageButton.setImageResource(cat);
        categoryPackNameText.setText("Download "+categoryName+" pack now ");
        int banner = getResources().getIdentifier( categoryName+"banner", "drawable", this.getPackageName());
        bannerImage.setImageResource(banner);
        adLayout.setVisibility(View.GONE);
        categoryDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        System.out.println("**************** category_download_now.getHeight B "+downloadButton.getHeight());
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        downloadButton.startAnimation(fadeAnimation);
        System.out.println("**************** category_download_now.getHeight A "+downloadButton.getHeight());

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isConnectingToInternet()){

                    // downloadTask is null only before the first download started from this
                    // activity.
                    if(downloadTask==null){
                        downloadTask=new DownloadImage();
                        downloadTask.execute();
                    }
                    else{
                        // A running or pending task is cancelled with interruption and replaced.
                        // With the default serial executor the new one starts only after the
                        // cancelled doInBackground returns, and the URL loop checks isCancelled
                        // before each image.
                        if (downloadTask.getStatus()== AsyncTask.Status.RUNNING ||downloadTask.getStatus()== AsyncTask.Status.PENDING) {
                            downloadTask.cancel(true);
                            downloadTask=new DownloadImage();
                            downloadTask.execute();
                        }
                        else{
                            downloadTask=new DownloadImage();
                            downloadTask.execute();
                        }
                    }

                    categoryDialogCancel.setVisibility(View.INVISIBLE);
                    bannerImage.setVisibility(View.GONE);
                    downloadButton.setVisibility(View.GONE);
                    System.out.println("**************** category_download_now.getHeight D "+downloadButton.getHeight());
                }
                else{
                    Toast.makeText(HairStyles.this, "Please connect to Internet",Toast.LENGTH_SHORT).show();
                }


            }
        });
    }
    /**
     * Opens the preference file named cat_id, also storing that name in MY_PREFERENCES, and
     * returns its cat_name or null. cat_size is read only for the log line.
     */
    public String GetSharepreference(String cat_id){
        MY_PREFERENCES= cat_id;
        SharedPreferences sharedpreferences = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        int cat_size=sharedpreferences.getInt("cat_size", 0);
        String cat_name=sharedpreferences.getString("cat_name", null);
        System.out.println("%%%%%%%%%%%%%%% "+"cat_size "+cat_size+ " cat_name "+cat_name);
        return cat_name;
    }

    /**
     * Keeps at most one bottom-bar button highlighted by changing its parent's background; the
     * parent must be a RelativeLayout or the cast throws. With select false it only clears the
     * current highlight, and selectedButtonLayout keeps pointing at that layout.
     */
    public void ResetColour(View view, boolean select) {
        if (select) {
            if (selectedButtonLayout != null)
                selectedButtonLayout.setBackgroundResource(R.color.button_default);
            // highlight the layout holding the pressed button
            selectedButtonLayout = (RelativeLayout) view.getParent();
            selectedButtonLayout.setBackgroundResource(R.drawable.gradient_selected);
        }
        else {
            if (selectedButtonLayout != null)
                selectedButtonLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Handler for the rotate bar, whose range is 0 to 180. The raw progress is kept in
     * mRotationDegrees so the bar can be restored when switching overlays, and the active
     * overlay's matrix is rebuilt with the new angle, which runs from -90 to 90.
     */
    public void RotateImage(int progress) {
        // the slider value is shifted so that 90 means no rotation
        switch (activeMode){
            case 1:
                mRotationDegrees=progress;
                // All three branches give progress - 90. For example, 60 gives -30, 90 gives 0 and
                // 150 gives 60 degrees.
                if(progress<=90){
                    if(progress==90){
                        rotation1=progress-90;
                    }
                    else
                    rotation1=-(90-progress);
                }else{
                    rotation1=progress-90;
                }

                // The pivot uses the real scaled size and the offset the reference size, as in
                // every rebuild.
                pivotX2 = mImageWidth * mScaleFactor/2;
                pivotY = mImageHeight * mScaleFactor/2;
                offsetX = bitmapWidth2 * mScaleFactor/2;
                offsetY = bitmapHeight2 * mScaleFactor/2;

                mMatrix.reset();
                mMatrix.postScale(mScaleFactor, mScaleFactor);
                mMatrix.postRotate(rotation1, pivotX2, pivotY);
                mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);

                addStylesImageView.setImageMatrix(mMatrix);

                break;

            case 2:
                mRotationDegrees2=progress;
                if(progress<=90){
                    if(progress==90){
                        rotation2=progress-90;
                    }
                    else
                        rotation2=-(90-progress);
                }else{
                    rotation2=progress-90;
                }
                pivotX2 = mImageWidth2 * mScaleFactor2/2;
                pivotY = mImageHeight2 * mScaleFactor2/2;
                offsetX = bitmapWidth22 * mScaleFactor2/2;
                offsetY = bitmapHeight22 * mScaleFactor2/2;

                mMatrix2.reset();
                mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
                mMatrix2.postRotate( rotation2, pivotX2, pivotY);
                mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);

                hairImage2.setImageMatrix(mMatrix2);

                break;
        }

    }

    /**
     * First placement of the first overlay, called from initDetector with the photo's height and
     * width. It attaches mTouchListener1 and creates the scale and move detectors that listener
     * needs. mImageWidth and mImageHeight come from the hairstyle_1 placeholder set in onCreate; a
     * 600 px wide placeholder at scale 0.8 gives a pivot x of 240.
     */
    public void RotatePanZoomHair(int x, int y) {
        mFocusX=x/(float)4;
        mFocusY=y/(float)4;
        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);
        addStylesImageView.setOnTouchListener(mTouchListener1);
        float pivotX = mImageWidth * mScaleFactor/2;
        float pivotY = mImageHeight * mScaleFactor/2;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = minScaleFactor;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }
        mMatrix.postTranslate( mFocusX - pivotX, mFocusY - pivotY);

        addStylesImageView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:"+mFocusX+ "MFocus y:"+mFocusY+ "Nex x"+(mFocusX - pivotX)+ "New Y:"+ (mFocusY - pivotY));

        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
    }

    /**
     * Same for the second overlay. mImageWidth2 and mImageHeight2 are still 0 on the call from
     * initDetector, so the pivot is 0 and the translation is exactly the focus point.
     */
    public void RotatePanZoomHair2(int x, int y) {
        mFocusX2=3*x/(float)4;
        mFocusY2=(float)y/(float)2;
        System.out.println(" mFocusX : ++++ " + mFocusX2 + " mFocusY : ++++ " + mFocusY2);
        hairImage2.setOnTouchListener(mTouchListener2);
        float pivotX = mImageWidth2 * mScaleFactor2/2;
        float pivotY = mImageHeight2 * mScaleFactor2/2;

        mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
        if (mScaleFactor2 <= minScaleFactor2) {
            mScaleFactor2 = minScaleFactor2;
            mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
        }
        mMatrix2.postTranslate( mFocusX2 - pivotX, mFocusY2 - pivotY);

        hairImage2.setImageMatrix(mMatrix2);
        System.out.println("MFocus x:"+mFocusX2+ "MFocus y:"+mFocusY2+ "Nex x"+(mFocusX2 - pivotX)+ "New Y:"+ (mFocusY2 - pivotY));

        mScaleDetector2 = new ScaleGestureDetector(getApplicationContext(), new ScaleListener2());
        mMoveDetector2 = new MoveGestureDetector(getApplicationContext(), new MoveListener2());
    }
    /**
     * Mirrors activeMode as "image1" or "image2"; the touch listeners set it and then test it.
     */
    String defaultImageName = "image1";
    RelativeLayout copyLayout;


    /**
     * Click handler for a built-in thumbnail; the view's tag must be the image number as text.
     * Hairstyle and caps break only when faceList is set, otherwise they fall through into default
     * and get the fixed-position reset. selectedImageNo is not updated here, so setHair sees
     * whatever value the grid last stored.
     */
    public void SelectImageFromDrawable(View view) {
        int position = Integer.parseInt("" + view.getTag());
        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  "+categoryName+"_"+view.getTag());
        int resource_id = getResources().getIdentifier(categoryName + "_" + view.getTag(), "drawable", getPackageName());
        bitmapSource = BitmapFactory.decodeResource(getResources(), resource_id);
        // Both sides use screenWidth/2, so the result is square, and integer division drops the
        // remainder: 1081 gives 540.
        bitmapSource = resizeImageToNewSize(bitmapSource,screenWidth/2,screenWidth/2);
        System.out.println("@@@@@ frame_image.getwidth"+ bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());

        switch (categoryName) {
            case "hairstyle":
            case "caps":
                if (faceList != null) {
                    for (FirebaseVisionFace face : faceList) {
                        setHair(face.getContour(2).getPoints());
                    }
                    break;
                }
            default:
                ResetImageView(addStylesImageView ,0.8f);
                addStylesImageView.setImageBitmap(bitmapSource);
                break;
            case "eyes":
                leftPartLabel.setText("Left eye");
                rightPartLabel.setText("Right eye");
                // Tag 4 keeps the unmirrored image for the first overlay and mirrors the second;
                // any other tag mirrors the first and gives the unmirrored image to the second.
                if (position==4){
                    bitmapSource2 = flip(bitmapSource,2);
                } else{
                    bitmapSource2 = bitmapSource;
                    bitmapSource = flip(bitmapSource,2);
                }
                if (faceList != null) {
                    for (FirebaseVisionFace face : faceList) {
                        setRight_eye(face.getContour(8).getPoints());
                        setLeft_eye(face.getContour(7).getPoints());
                    }

                    break;
                }
                else {
                    ResetImageView(addStylesImageView ,0.8f);
                    addStylesImageView.setImageBitmap(bitmapSource);
                    ResetImageView2(hairImage2,0.8f);
                    hairImage2.setImageBitmap(bitmapSource2);

                    break;
                }
        }
        categoryLayout.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibility(View.INVISIBLE);
        seekBarsLayout.setVisibility(View.VISIBLE);
        bottomSubButtonsLayout.setVisibility(View.VISIBLE);
        bottomButtonsLayout.setVisibility(View.INVISIBLE);
        // Stretch and flip now start from the new selection.
        bitmapCurrent = bitmapSource;
        fadeSeekBar.setProgress(255);
        addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        if (buttonSettings!=null){
            buttonSettings.setBackgroundResource(0);
        }
        ResetColour(view,false);
        // The grid's list is emptied while the panel is hidden; opening the category again refills
        // it.
        downloadedBitmaps.clear();
        if (categoryName.equalsIgnoreCase("eyes")){
            copyLayout.setVisibility(View.VISIBLE);
            stretchLayout.setVisibility(View.VISIBLE);
            leftRightLayout.setVisibility(View.VISIBLE);
            firstLoad=true;
            bitmapCurrent2 = bitmapSource2;
            hairImage2.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        }
        else {
            copyLayout.setVisibility(View.GONE);
            stretchLayout.setVisibility(View.GONE);
            leftRightLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Writes the download marker for the current category: cat_size and cat_name in a preference
     * file named after the category, which CheckCatDownloadorNot and the grid click handler test.
     * apply queues the write and commit then writes synchronously, so the marker is on disk when
     * this returns.
     */
    public void ShredPreferenceFirstTime(int catSize) {
        MY_PREFERENCES = categoryName;
        SharedPreferences sharedpreferences = getSharedPreferences(MY_PREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("cat_size", catSize);
        editor.putString("cat_name", categoryName);
        System.out.println("%%%%%%%%%%%%%%% cat_size "+catSize+" cat_name "+categoryName);
        editor.apply();
        editor.commit();
    }

    public void ShredPreferenceName(String catName) {
        SharedPreferences sharedpreferences = getSharedPreferences(preferenceName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("isComingfromPreviousActivity", catName);
        editor.apply();
        editor.commit();
    }

    /**
     * Lossy WEBP at quality 50, used for the thumbnails stored in smallImagesDb.
     */
    public byte[] convertToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream);
        return stream.toByteArray();
    }

    /**
     * Returns a mirrored copy and leaves src untouched: type 1 flips vertically, 2 horizontally,
     * and any other value returns null. Every caller here passes 2.
     */
    public Bitmap flip(Bitmap src, int type) {
        // create new matrix object
        Matrix matrix = new Matrix();

        // if vertical
        if (type == 1) {
            // y = y * -1
            matrix.preScale(1, -1);
        }
        // if horizonal
        else if (type == 2) {
            // x = x * -1
            matrix.preScale(-1, 1);
            // unknown type
        } else {
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Draws root_relaytive, which holds the photo and both overlays, into a new bitmap of its
     * measured size. Its background is set transparent first and stays so afterwards. If the
     * layout has not been measured, bitmap creation throws and null is returned.
     */
    public Bitmap getScreenShot() {
        Bitmap bitmap = null;
        try{
        RelativeLayout rootLayout = findViewById(R.id.root_relaytive);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        bitmap = Bitmap.createBitmap(rootLayout.getMeasuredWidth(), rootLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        rootLayout.draw(canvas);
        }catch(final Exception e){
            Log.d("ScreenShotActivity", "Failed to capture screenshot because: " + e.getMessage());
        }
        return bitmap;
    }

    /**
     * True only when the top task's activity belongs to another package; an empty task list counts
     * as foreground. Delayed work checks it so that no ad is shown and no result saved after the
     * user has left.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        boolean isInBackground=false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (!runningTaskInfos.isEmpty()) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                isInBackground=true;
            }
        }

        return isInBackground;
    }

    /**
     * True if any network reports CONNECTED; it says nothing about whether a server can be
     * reached.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null)
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
        }
        return false;
    }

    /**
     * Click handler for the left and right labels: highlights one, makes its overlay the target of
     * the controls, and moves both bars to that overlay's values, which fires their listeners
     * under the new activeMode.
     */
    public void lRpart(View view) {
        leftPartLabel.setBackgroundResource(0);
        rightPartLabel.setBackgroundResource(0);
        // selects which of the two images (1 = left, 2 = right) the controls act on
        switch (view.getId()) {
            case R.id.left_part:
                leftPartLabel.setBackgroundColor(Color.parseColor("#90be336e"));
                defaultImageName = "image1";
                activeMode = 1;
                zoomSeekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        zoomSeekBar.setProgress((int) (getScaleFactor(HairStyles.this) * 10000));
                    }
                });
                rotateSeekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        rotateSeekBar.setProgress((int) getRotationDegrees(HairStyles.this));
                    }
                });
                break;
            case R.id.right_part:
                rightPartLabel.setBackgroundColor(Color.parseColor("#90be336e"));
                defaultImageName = "image2";
                activeMode = 2;
                zoomSeekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        zoomSeekBar.setProgress((int) (getScaleFactor2(HairStyles.this) * 10000));
                    }
                });
                rotateSeekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        rotateSeekBar.setProgress((int) getRotationDegrees2(HairStyles.this));
                    }
                });
                break;
        }
    }

    /**
     * Nudges the active overlay 1 px down. Only lastFocusY changes, not mFocusY, so the next drag
     * continues from mFocusY as MoveListener last left it. Held buttons repeat this every 100 ms,
     * about 10 px a second.
     */
    public void moveBottom() {
        switch (activeMode) {
            case 1:
                pivotX2 = mImageWidth* mScaleFactor / 2;
                pivotY = mImageHeight * mScaleFactor / 2;
                offsetX = bitmapWidth2 * mScaleFactor / 2;
                offsetY = bitmapHeight2 * mScaleFactor / 2;
                lastFocusY+=1f;
                mMatrix.reset();
                mMatrix.postScale(mScaleFactor, mScaleFactor);
                mMatrix.postRotate(rotation1,pivotX2,pivotY);
                mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);
                addStylesImageView.setImageMatrix(mMatrix);
                break;
            case 2:
                pivotX2 = mImageWidth2 * mScaleFactor2 / 2;
                pivotY = mImageHeight2 * mScaleFactor2 / 2;
                offsetX = bitmapWidth22 * mScaleFactor2 / 2;
                offsetY = bitmapHeight22 * mScaleFactor2 / 2;
                lastFocusY2+=1f;
                mMatrix2.reset();
                mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
                mMatrix2.postRotate(rotation2,pivotX2,pivotY);
                mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);
                hairImage2.setImageMatrix(mMatrix2);
                break;
        }
    }

    /**
     * Nudges 1 px left with the same rebuild as moveBottom.
     */
    public void moveLeft() {
        switch (activeMode) {
            case 1:
                pivotX2 = mImageWidth* mScaleFactor / 2;
                pivotY = mImageHeight * mScaleFactor / 2;
                offsetX = bitmapWidth2 * mScaleFactor / 2;
                offsetY = bitmapHeight2 * mScaleFactor / 2;
                lastFocusX-=1f;
                mMatrix.reset();
                mMatrix.postScale(mScaleFactor, mScaleFactor);
                mMatrix.postRotate(rotation1,pivotX2,pivotY);
                mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);
                addStylesImageView.setImageMatrix(mMatrix);
                break;
            case 2:
                pivotX2 = mImageWidth2 * mScaleFactor2 / 2;
                pivotY = mImageHeight2 * mScaleFactor2 / 2;
                offsetX = bitmapWidth22 * mScaleFactor2 / 2;
                offsetY = bitmapHeight22 * mScaleFactor2 / 2;
                lastFocusX2-=1f;
                mMatrix2.reset();
                mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
                mMatrix2.postRotate(rotation2,pivotX2,pivotY);
                mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);
                hairImage2.setImageMatrix(mMatrix2);
                break;
        }
    }

    /**
     * Nudges 1 px right with the same rebuild as moveBottom.
     */
    public void moveRight() {
        switch (activeMode) {
            case 1:
                pivotX2 = mImageWidth* mScaleFactor / 2;
                pivotY = mImageHeight * mScaleFactor / 2;
                offsetX = bitmapWidth2 * mScaleFactor / 2;
                offsetY = bitmapHeight2 * mScaleFactor / 2;
                lastFocusX+=1f;
                mMatrix.reset();
                mMatrix.postScale(mScaleFactor, mScaleFactor);
                mMatrix.postRotate(rotation1,pivotX2,pivotY);
                mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);
                addStylesImageView.setImageMatrix(mMatrix);
                System.out.println("@@@@@@@@@@@ x "+ lastFocusX);
                break;
            case 2:
                pivotX2 = mImageWidth2 * mScaleFactor2 / 2;
                pivotY = mImageHeight2 * mScaleFactor2 / 2;
                offsetX = bitmapWidth22 * mScaleFactor2 / 2;
                offsetY = bitmapHeight22 * mScaleFactor2 / 2;
                lastFocusX2+=1f;
                mMatrix2.reset();
                mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
                mMatrix2.postRotate(rotation2,pivotX2,pivotY);
                mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);
                hairImage2.setImageMatrix(mMatrix2);
                break;
        }
    }

    /**
     * Nudges 1 px up with the same rebuild as moveBottom.
     */
    public void moveTop() {
        switch (activeMode) {
            case 1:
                pivotX2 = mImageWidth* mScaleFactor / 2;
                pivotY = mImageHeight * mScaleFactor / 2;
                offsetX = bitmapWidth2 * mScaleFactor / 2;
                offsetY = bitmapHeight2 * mScaleFactor / 2;
                lastFocusY-=1f;
                mMatrix.reset();
                mMatrix.postScale(mScaleFactor, mScaleFactor);
                mMatrix.postRotate(rotation1,pivotX2,pivotY);
                mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);
                addStylesImageView.setImageMatrix(mMatrix);
                break;
            case 2:
                pivotX2 = mImageWidth2 * mScaleFactor2 / 2;
                pivotY = mImageHeight2 * mScaleFactor2 / 2;
                offsetX = bitmapWidth22 * mScaleFactor2 / 2;
                offsetY = bitmapHeight22 * mScaleFactor2 / 2;
                lastFocusY2-=1f;
                mMatrix2.reset();
                mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
                mMatrix2.postRotate(rotation2,pivotX2,pivotY);
                mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);
                hairImage2.setImageMatrix(mMatrix2);
                break;
        }
    }

    /**
     * While the download dialog is up and its text is not yet the success message, back only shows
     * a toast. In every other case with a panel open it closes all three panels, restores the
     * bottom bar and clears the four category flags.
     */
    @Override
    public void onBackPressed() {
        // With none of the three overlays open, back only shows exitLayout and leaves the selection
        // state alone.
        if (downloadAdLayout.getVisibility() != View.VISIBLE && categoryLayout.getVisibility() != View.VISIBLE && nativeAdLayout.getVisibility() != View.VISIBLE) {
            exitLayout.setVisibility(View.VISIBLE);
            dontClickButton.setVisibility(View.INVISIBLE);
        } else if (downloadAdLayout.getVisibility() == View.VISIBLE && !categoryPackNameText.getText().equals("Download successfully ")) {
            Toast.makeText(this, "Please wait images are downloading", Toast.LENGTH_SHORT).show();
        } else {
            nativeAdLayout.setVisibility(View.INVISIBLE);
            downloadAdLayout.setVisibility(View.INVISIBLE);
            categoryLayout.setVisibility(View.INVISIBLE);
            dontClickButton.setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
            colorScroll.setVisibility(View.INVISIBLE);
            bottomButtonsLayout.setVisibility(View.VISIBLE);
            if (layoutPreview != null) {
                layoutPreview.setBackgroundResource(R.color.button_default);
            }
            hairStylesSelected = false;
            eyesSelected = false;
            capsSelected = false;
            tattooSelected = false;
        }

    }
    /**
     * Shows previewBitmap after processFaces draws the face outlines on it.
     */
    ImageView canvasImageView;
    ImageButton hairStylesButton;
    ImageButton hideButtons;
    float scaleX;


    /**
     * Order matters here: screen metrics and the placeholder bitmap are read before the photo is
     * resized, the views are found before initDetector sizes them, and AddColorCodes runs before
     * ArrayColourButtons. Ads are set up first and only when online.
     */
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
        lottieAdLayout = findViewById(R.id.rel_lottie_ad);


        ///////////////for exit dialog box

        exitLayout = findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);
        // Confirming exit records "true" under isComingfromPreviousActivity before finishing.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                exitFlag = false;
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


        ///////////////main ad banner

        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);


        /////////////////new ad options

        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);

        adIconButton = findViewById(R.id.native_ad_new);
        nativeAdNewLayout = findViewById(R.id.native_ad_new_layout);
        adIconButton.setVisibility(View.VISIBLE);
        // Shows the native ad panel only when online, not premium and an ad is already loaded.
        adIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HairStyles.this.isConnectingToInternet()) {


                    if (MyApplicationClass.isSubscriptionPremiumUser) {
                        nativeAdLayout.setVisibility(View.INVISIBLE);
                    } else {
                        if (MyApplicationClass.native_ad_loaded) {
                            nativeAdLayout.setVisibility(View.VISIBLE);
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

                nativeAdLayout.setVisibility(View.INVISIBLE);


            }
        });
        findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(HairStyles.this);

                nativeAdLayout.setVisibility(View.INVISIBLE);


            }
        });


        // Premium users get every ad hidden. Otherwise, with consent stored as true, the SDK is
        // initialised, the preloaded interstitial is shown after 2 s, and the adaptive banner and
        // exit native ad are loaded; with no consent preferences yet, AdmobConsent is constructed
        // instead. Consent stored as false sets up no ads.
        if (isConnectingToInternet()) {

            if (MyApplicationClass.isSubscriptionPremiumUser) {
                adIconButton.setVisibility(View.INVISIBLE);
                bannerAdLayout.setVisibility(View.GONE);
                nativeAdNewLayout.setVisibility(View.INVISIBLE);
            } else if (AdmobConsent.sharedPreferences_consent != null) {

                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    // initialize the Google Mobile Ads SDK
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });

                    try {
                        lottieAdLayout.setVisibility(View.VISIBLE);
                        interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        if (interstitialAd != null) {

                            // Shown only if the ad still exists and the user has not left the app;
                            // the loading layout is hidden either way.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (interstitialAd != null && !isApplicationSentToBackground(HairStyles.this)) {
                                        interstitialAd.show(HairStyles.this);
                                        MyApplicationClass.App_Open_Ads_MainActivity = true;

                                    }
                                    lottieAdLayout.setVisibility(View.INVISIBLE);
                                }
                            }, 2000);


                            // App_Open_Ads_MainActivity is true while the interstitial is on
                            // screen and false once it is dismissed or fails to show.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    lottieAdLayout.setVisibility(View.INVISIBLE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(HairStyles.this);

                                    Log.d("TAG", "The ad was dismissed.");
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    lottieAdLayout.setVisibility(View.INVISIBLE);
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
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                            AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(HairStyles.this);
                        }

                    } catch (Exception e) {
                        lottieAdLayout.setVisibility(View.INVISIBLE);
                    }
                    adContainerView = findViewById(R.id.banner_ad_adapting);

                    // Create an AdView and put it into the layout.
                    adView = new AdView(this);

                    // The unit id comes from resources; loadBanner then sets the adaptive size and
                    // loads.
                    adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                    adContainerView.addView(adView);
                    loadBanner();


                    // The exit native ad is prepared only on this consent path.
                    AdmobNativeAddLoadExit();
                    fadeAnimation = AnimationUtils.loadAnimation(HairStyles.this, R.anim.heartpulseanimation);
                    nativeAdNewLayout.startAnimation(fadeAnimation);
                    adIconButton.setVisibility(View.VISIBLE);
                    bannerAdLayout.setVisibility(View.VISIBLE);


                }


            } else {
                new AdmobConsent(HairStyles.this);
            }

        } else {
            Toast.makeText(HairStyles.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

        // A placeholder overlay, so mImageWidth and mImageHeight are non-zero before initDetector
        // positions the first overlay.
        bitmapSource = BitmapFactory.decodeResource(getResources(), R.drawable.hairstyle_1);
        mImageHeight = bitmapSource.getHeight();
        mImageWidth = bitmapSource.getWidth();
        bitmapCurrent2 = bitmapCurrent = bitmapSource;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;
        System.out.println("############### width " + screenWidth);
        // Square thumbnails a quarter of the screen wide, used by the grid cells and the four
        // built-in buttons.
        thumbWidth = screenWidth / 4;
        thumbHeight = screenWidth / 4;

        copyLayout = findViewById(R.id.rel_copy);
        stretchLayout = findViewById(R.id.linear_stretch);
        heightIncButton = findViewById(R.id.stretch_vertical_inc);
        heightDecButton = findViewById(R.id.stretch_vertical_dec);
        widthDecButton = findViewById(R.id.stretch_horizontal_dec);
        widthIncButton = findViewById(R.id.stretch_horizontal_inc);
        colorLayout = findViewById(R.id.rel_color);
        hairStyleImageView = findViewById(R.id.hairstyle_imageview);
        addStylesImageView = findViewById(R.id.imageview_addStyles);
        fadeSeekBar = findViewById(R.id.fade_seek);
        imageContainer = findViewById(R.id.root_relaytive);
        colorScroll = findViewById(R.id.hair_color_scroll);
        colorContainer = findViewById(R.id.linear_colors);
        categoryLayout = findViewById(R.id.Category_layout);
        bottomLayout = findViewById(R.id.Header_buttons_layout);
        bottomButtonsLayout = findViewById(R.id.bottom_buttons);
        bottomSubButtonsLayout = findViewById(R.id.bottom_sub_buttons);
        gridView = findViewById(R.id.gridView);
        hideButtons = findViewById(R.id.hide_buttons);
        hideButtons.setVisibility(View.GONE);
        bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
        colorScroll.setVisibility(View.INVISIBLE);
        categoryLayout.setVisibility(View.INVISIBLE);
        dontClickButton = findViewById(R.id.dont_click_buttons);
        dontClickButton.setVisibility(View.INVISIBLE);
        backButton = findViewById(R.id.back);
        buttonDone = findViewById(R.id.done);
        hairStylesButton = findViewById(R.id.hair_styles);
        buttonEyes = findViewById(R.id.eyes);
        capsButton = findViewById(R.id.caps);
        tattooButton = findViewById(R.id.tattoo);
        cancelButton = findViewById(R.id.cancel);
        flipButton = findViewById(R.id.flip);
        colourButton = findViewById(R.id.colour);
        doneStyleButton = findViewById(R.id.done_style);
        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);
        fourthButton = findViewById(R.id.fourth);
        progressBar = findViewById(R.id.number_progress_bar);
        downloadAdLayout = findViewById(R.id.download_and_ad_layout);
        categoryImageButton = findViewById(R.id.category_Image_button);
        categoryPackNameText = findViewById(R.id.category_pack_name);
        categoryDialogCancel = findViewById(R.id.category_dialog_cancel);
        bannerImage = findViewById(R.id.category_banner_image);
        downloadButton = findViewById(R.id.category_download_now);
        adLayout = findViewById(R.id.category_ads_layout);
        gridContainer = findViewById(R.id.inbuilt_images);
        gridContainer.setVisibility(View.VISIBLE);
        downloadAdLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);
        leftRightLayout = findViewById(R.id.linear_lr);
        leftPartLayout = findViewById(R.id.rel_left_part);
        rightPartLayout = findViewById(R.id.rel_right_part);
        leftPartLabel = findViewById(R.id.left_part);
        rightPartLabel = findViewById(R.id.right_part);
        moveLeftButton = findViewById(R.id.left);
        moveRightButton = findViewById(R.id.right);
        moveTopButton = findViewById(R.id.top);
        moveBottomButton = findViewById(R.id.bottom);
        seekBarsLayout = findViewById(R.id.linear_seekbars);
        zoomSeekBar = findViewById(R.id.seekbar_zoom);
        rotateSeekBar = findViewById(R.id.seekbar_rotate);
        hairImage2 = findViewById(R.id.second_img);

        AddColorCodes();


        // image_Uri names a directory containing temp_img.png, the layout saveToInternalStorage
        // writes. Without the extra the path is just a relative temp_img.png, which fails to open
        // and leaves bitmapOriginal null.
        String fileUri = getIntent().getStringExtra("image_Uri");
        try {
            File f = new File(fileUri, "temp_img.png");
            FileInputStream fis = new FileInputStream(f);
            try {
                bitmapOriginal = BitmapFactory.decodeStream(fis);
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Fits the photo inside the screen width and the height minus 120 dp, keeping its
        // proportions: on a 1080 x 2340 screen at density 2.75 the box is 1080 x 2010, so a 3000 x
        // 4000 photo becomes 1080 x 1440.
        bitmapOriginal = resizeImageToNewSize(bitmapOriginal, screenWidth, (int) (screenHeight - (screenDensity * 120)));
        if (bitmapOriginal == null) {
            super.finish();
        }
        hairStyleImageView.setImageBitmap(bitmapOriginal);
        addStylesImageView.setImageBitmap(bitmapSource);

        try {
            // Detection runs asynchronously, and its callbacks dismiss this dialog.
            progressDialog = ProgressDialog.show(HairStyles.this, "please wait", "");
            image = FirebaseVisionImage.fromBitmap(bitmapOriginal);
            initDetector(image);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The eight hold buttons share one pattern: ACTION_DOWN creates handlerUi and posts the
        // action after 100 ms, the action re-posts itself every 100 ms while handlerUi exists, and
        // ACTION_UP or ACTION_CANCEL removes the callbacks and clears it. Because handlerUi is
        // shared, pressing one while another is held is ignored.
        widthIncButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        if (toast != null) {
                            toast.cancel();
                        }
                        // In mode 1 the stretch buttons resize the main overlay: widthDelta is
                        // the width delta and heightDelta the height delta. In mode 2 they
                        // resize the second eye image, with widthDelta2 for width and
                        // heightDelta2 for height. Any other mode changes nothing, but the loop
                        // keeps repeating.
                        switch (activeMode) {
                            case 1:
                                widthDelta += 5;
                                System.out.println("@@@@@@@@@@@@@@@@ right " + widthDelta);
                                // Each tick rescales from bitmapCurrent, not from the displayed
                                // bitmap, so deltas do not compound. For example, a 540 px wide
                                // bitmap with widthDelta 25 is shown 565 px wide.
                                addStylesImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent, bitmapCurrent
                                        .getWidth() + widthDelta, bitmapCurrent.getHeight() + heightDelta, true));
                                break;
                            case 2:
                                widthDelta2 = widthDelta2 + 5;
                                System.out.println("@@@@@@@@@@@@@@@@ right " + widthDelta2);
                                hairImage2.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent2, bitmapCurrent2
                                        .getWidth() + widthDelta2, bitmapCurrent2.getHeight() + heightDelta2, true));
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
                        handlerUi.removeCallbacksAndMessages(null);
                        handlerUi = null;
                        break;
                }

                // Returning false lets the button's own touch handling run as well.
                return false;
            }
        });

        widthDecButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        switch (activeMode) {
                            case 1:
                                // At or below -95 the delta is pinned to -95 and a centred toast
                                // appears on every tick instead of further shrinking, so a 200 px
                                // wide bitmap narrows to about 105 px at most.
                                if (widthDelta <= -95) {
                                    widthDelta = -95;
                                    toast = Toast.makeText(HairStyles.this, "Reached to minimum", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } else {
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    widthDelta = widthDelta - 5;
                                }
                                System.out.println("@@@@@@@@@@@@@@@@ left " + widthDelta);
                                addStylesImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent, bitmapCurrent
                                        .getWidth() + widthDelta, bitmapCurrent.getHeight() + heightDelta, true));
                                break;
                            case 2:
                                if (widthDelta2 <= -95) {
                                    widthDelta2 = -95;
                                    toast = Toast.makeText(HairStyles.this, "Reached to minimum", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } else {
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    widthDelta2 = widthDelta2 - 5;
                                }
                                System.out.println("@@@@@@@@@@@@@@@@ left " + widthDelta2);
                                hairImage2.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent2, bitmapCurrent2
                                        .getWidth() + widthDelta2, bitmapCurrent2.getHeight() + heightDelta2, true));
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
                        handlerUi.removeCallbacksAndMessages(null);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        // Same pattern, growing the active overlay's height by 5 px per tick.
        heightIncButton.setOnTouchListener(new View.OnTouchListener() {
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
                                heightDelta += 5;
                                System.out.println("@@@@@@@@@@@@@@@@ right " + heightDelta);
                                addStylesImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent, bitmapCurrent
                                        .getWidth() + widthDelta, bitmapCurrent.getHeight() + heightDelta, true));
                                break;
                            case 2:
                                heightDelta2 += 5;
                                System.out.println("@@@@@@@@@@@@@@@@ right " + heightDelta2);
                                hairImage2.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent2, bitmapCurrent2
                                        .getWidth() + widthDelta2, bitmapCurrent2.getHeight() + heightDelta2, true));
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
                        handlerUi.removeCallbacksAndMessages(null);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        // Same pattern, shrinking the height with the -95 floor.
        heightDecButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final Runnable buttonClick = new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("Performing action...");
                        switch (activeMode) {
                            case 1:
                                if (heightDelta <= -95) {
                                    heightDelta = -95;
                                    toast = Toast.makeText(HairStyles.this, "Reached to minimum", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } else {
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    heightDelta = heightDelta - 5;
                                }
                                System.out.println("@@@@@@@@@@@@@@@@ right " + heightDelta);
                                addStylesImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent, bitmapCurrent
                                        .getWidth() + widthDelta, bitmapCurrent.getHeight() + heightDelta, true));
                                break;
                            case 2:
                                if (heightDelta2 <= -95) {
                                    heightDelta2 = -95;
                                    toast = Toast.makeText(HairStyles.this, "Reached to minimum", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                } else {
                                    heightDelta2 = heightDelta2 - 5;
                                }
                                System.out.println("@@@@@@@@@@@@@@@@ right " + heightDelta2);
                                hairImage2.setImageBitmap(Bitmap.createScaledBitmap(bitmapCurrent2, bitmapCurrent2
                                        .getWidth() + widthDelta2, bitmapCurrent2.getHeight() + heightDelta2, true));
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
                        handlerUi.removeCallbacksAndMessages(null);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        // The move buttons use the same repeat pattern, calling moveLeft, moveRight, moveTop or
        // moveBottom on each tick.
        moveLeftButton.setOnTouchListener(new View.OnTouchListener() {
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
                        handlerUi.removeCallbacksAndMessages(null);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        moveRightButton.setOnTouchListener(new View.OnTouchListener() {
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
                        handlerUi.removeCallbacksAndMessages(null);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        moveTopButton.setOnTouchListener(new View.OnTouchListener() {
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
                        handlerUi.removeCallbacksAndMessages(null);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        moveBottomButton.setOnTouchListener(new View. OnTouchListener(){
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
                        handlerUi.removeCallbacksAndMessages(null);
                        handlerUi = null;
                        break;
                }

                return false;
            }
        });

        // Progress is scale times 10000, so the maximum 30000 is scale 3.0; the starting 1500 is
        // set before the listener is attached and triggers nothing.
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
        // 0 to 180 maps to -90 to 90 degrees in RotateImage, with 90 meaning no rotation.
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

        // Each category button clears the other three flags first, so coming from another category
        // always opens the panel instead of closing it.
        hairStylesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("^^^^^^^^^^^^^^^ FF hairB cat " + hairStylesSelected);
                eyesSelected = capsSelected = tattooSelected = false;
                categoryName = "hairstyle";
                hairStylesSelected = ButtonCheckAction(hairStylesSelected, categoryName, view);
            }
        });

        buttonEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hairStylesSelected = false;
                capsSelected = false;
                tattooSelected = false;
                categoryName = "eyes";
                eyesSelected = ButtonCheckAction(eyesSelected, categoryName, view);
            }
        });

        capsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hairStylesSelected = false;
                eyesSelected = false;
                tattooSelected = false;
                categoryName = "caps";
                capsSelected = ButtonCheckAction(capsSelected, categoryName, view);

            }
        });

        tattooButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hairStylesSelected = false;
                eyesSelected = false;
                capsSelected = false;
                categoryName = "tattoo";
                tattooSelected = ButtonCheckAction(tattooSelected, categoryName, view);
            }
        });
        // Does nothing while the first overlay is empty. For eyes both overlays are mirrored from
        // the bitmaps they currently show, stretched size included, and those become the new
        // stretch bases. In other categories bitmapCurrent is mirrored and shown, so an on-screen
        // stretch gives way to the unstretched mirror until a stretch button is pressed again.
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addStylesImageView.getDrawable() == null) {
                    return;
                }

                if (isFlipped) {
                    isFlipped = false;
                    flipButton.setImageResource(R.drawable.flip_2);
                } else {
                    isFlipped = true;
                    flipButton.setImageResource(R.drawable.flip);
                }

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

        // Drops both overlays without keeping them and returns to the category bar.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
                colorScroll.setVisibility(View.INVISIBLE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
                seekBarsLayout.setVisibility(View.INVISIBLE);
                addStylesImageView.setImageBitmap(null);
                hairImage2.setImageBitmap(null);


                ResetColour(view, false);


                isFlipped = true;
                flipButton.setImageResource(R.drawable.flip);
                hairStylesSelected = false;
                eyesSelected = false;
                capsSelected = false;
                tattooSelected = false;
                fadeSeekBar.setProgress(255);

                widthDelta = heightDelta = widthDelta2 = heightDelta2 = 1;


            }
        });


        // Bakes the overlays into the photo: the screenshot, taken while they are still shown,
        // replaces the base image, and the overlays are then cleared so the next style goes on top
        // of the result.
        doneStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bitmapBase = getScreenShot();


                hairStyleImageView.setImageBitmap(bitmapBase);
                seekBarsLayout.setVisibility(View.INVISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
                colorScroll.setVisibility(View.INVISIBLE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
                addStylesImageView.setImageBitmap(null);
                hairImage2.setImageBitmap(null);
                isFlipped = true;
                flipButton.setImageResource(R.drawable.flip);
                hairStylesSelected = false;
                eyesSelected = false;
                capsSelected = false;
                tattooSelected = false;
                fadeSeekBar.setProgress(255);

                widthDelta = heightDelta = widthDelta2 = heightDelta2 = 1;


            }
        });

        // Toggles the colour strip and highlights the colour button only while the strip is
        // visible.
        colourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean visible = false;
                if (colorScroll.getVisibility() == View.INVISIBLE) {
                    colorScroll.setVisibility(View.VISIBLE);
                    visible = true;
                } else {
                    colorScroll.setVisibility(View.INVISIBLE);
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

        // After 500 ms the screenshot is saved and its directory path returned under erase_image
        // with RESULT_OK, and the activity finishes. If the user has left the app by then, it only
        // clears the highlight and dismisses the dialog.
        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                progressDialog = ProgressDialog.show(HairStyles.this, "Please Wait", "Image is processing");
                ResetColour(view, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApplicationSentToBackground(HairStyles.this)) {
                            ResetColour(view, false);
                            progressDialog.dismiss();
                        } else {
                            // saveBitmapToStorage returns the directory's path; the receiver reads
                            // temp_img.png from it, the same way onCreate reads its input.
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


        // Both are emptied first because ArrayColourButtons adds colorContainer to the scroll
        // view, which can hold only one child.
        colorContainer.removeAllViews();
        colorScroll.removeAllViews();
        ArrayColourButtons();


        server_images_adapter = new ImageAdapter(HairStyles.this);
        download_after_show_adapter = new Imageshower(HairStyles.this);


        dbHelper = new DBHelper(this);
        smallImagesDb = new DB_for_Small_Images(this);


        // Grid clicks depend on whether the category is downloaded. If so, positions 0 to 3 are
        // the built-in drawables and higher positions come from dbHelper for premium users only;
        // otherwise premium users get the download dialog and others the subscription screen.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (categoryName.equals(GetSharepreference(categoryName))) {


                    bottomLayout.setVisibility(View.INVISIBLE);


                    if (position < 4) {
                        int sel = position + 1;

                        System.out.println("########## <4 cat_name_ " + categoryName + "_" + (sel));
                        // Position 0 loads drawable categoryName_1, up to categoryName_4 for
                        // position 3.
                        bitmapSource = BitmapFactory.decodeResource(getResources(), (getResources()).getIdentifier(categoryName + "_" + sel, "drawable", getPackageName()));

                        bitmapSource = resizeImageToNewSize(bitmapSource, screenWidth / 2, screenWidth / 2);

                        System.out.println("########## <4 frame_image.getwidth" + bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());


                        selectedImageNo = sel;
                        System.out.println("@@@@@@@@@@@@@@ imgno " + selectedImageNo);

                        System.out.println("@@@@@ frame_image.getwidth" + bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());

                        System.out.println("###################### sel " + sel);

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
                                leftPartLabel.setText("Left eye");
                                rightPartLabel.setText("Right eye");
                                // pick which of the two eye images is the mirrored one
                                switch (sel) {
                                    // Here sel is 1 to 4, so only sel 4 takes this path: the
                                    // second overlay gets the mirror and the first keeps the
                                    // unmirrored image. Any other sel mirrors the first overlay
                                    // instead.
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
                                // For each face the right eye is placed before the left.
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
                        seekBarsLayout.setVisibility(View.VISIBLE);
                        bottomSubButtonsLayout.setVisibility(View.VISIBLE);
                        bottomButtonsLayout.setVisibility(View.INVISIBLE);


                        bitmapCurrent = bitmapSource;
                        fadeSeekBar.setProgress(255);
                        // MULTIPLY by white leaves every
                        // pixel unchanged, so this clears any earlier tint.
                        addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        if (buttonSettings != null) {
                            buttonSettings.setBackgroundResource(0);
                        }
                        ResetColour(view, false);

                        downloadedBitmaps.clear();


                        if (categoryName.equalsIgnoreCase("eyes")) {
                            stretchLayout.setVisibility(View.VISIBLE);
                            leftRightLayout.setVisibility(View.VISIBLE);
                            copyLayout.setVisibility(View.VISIBLE);

                            firstLoad = true;
                            hairImage2.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                        } else {
                            copyLayout.setVisibility(View.GONE);
                            stretchLayout.setVisibility(View.GONE);
                            leftRightLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {
                            // Downloaded image i sits at grid position i + 4, so position 6 reads
                            // full-size image categoryName2, whose thumbnail DownloadImage stored
                            // as categoryName6.
                            int sel = position - 4;

                            System.out.println("########## >4 cat_name_" + sel);
                            try {
                                // If the read or decode throws, bitmapSource keeps the previous
                                // selection and the code goes on with it.
                                bitmapSource = convertBytesToBitmap(HairStyles.this, dbHelper.retreiveImageFromDB1(categoryName + sel));

                                bitmapSource = resizeImageToNewSize(bitmapSource, screenWidth / 2, screenWidth / 2);
                                System.out.println("########## >4 frame_image.getwidth" + bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());

                            } catch (Exception e) {

                            }

                            // selectedImageNo gets the raw position, 4 or more here, so setHair
                            // never uses its selectedImageNo 1 or 2 tables for downloaded images.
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
                                    leftPartLabel.setText("Left eye");
                                    rightPartLabel.setText("Right eye");
                                    // pick which of the two eye images is the mirrored one
                                    switch (position) {
                                        // Same mirror choice, keyed on the grid position, which
                                        // here is 4 or more.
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
                            seekBarsLayout.setVisibility(View.VISIBLE);
                            bottomSubButtonsLayout.setVisibility(View.VISIBLE);
                            bottomButtonsLayout.setVisibility(View.INVISIBLE);


                            bitmapCurrent = bitmapSource;
                            fadeSeekBar.setProgress(255);
                            addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                            if (buttonSettings != null) {
                                buttonSettings.setBackgroundResource(0);
                            }
                            ResetColour(view, false);

                            downloadedBitmaps.clear();


                            if (categoryName.equalsIgnoreCase("eyes")) {
                                stretchLayout.setVisibility(View.VISIBLE);
                                leftRightLayout.setVisibility(View.VISIBLE);
                                copyLayout.setVisibility(View.VISIBLE);
                                firstLoad = true;
                                hairImage2.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                            } else {
                                copyLayout.setVisibility(View.GONE);
                                stretchLayout.setVisibility(View.GONE);
                                leftRightLayout.setVisibility(View.GONE);
                            }

                        } else {
                            // Non-premium users cannot use downloaded images beyond the four
                            // built-ins.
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
        // runs here.
        fadeSeekBar.setMax(255);
        fadeSeekBar.setProgress(255);
        fadeSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        fadeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        fadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                System.out.println(".....333......." + i + " alpha " + HairStyles.getAlpha(HairStyles.this));

                // The bar's 0 to 255 becomes alpha i/2 + 125 by integer division: 0 gives 125 and
                // 255 gives 252, so the overlay never drops below about half opacity. For eyes
                // both overlays take the same alpha.
                switch (categoryName) {


                    case "eyes":
                        HairStyles.setAlpha(HairStyles.this, i / 2 + 125);

                        addStylesImageView.setAlpha(HairStyles.getAlpha(HairStyles.this));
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
	
	/**
	 * Frees the bitmaps and the ad view, empties the lists, removes the layout's views and deletes
	 * the whole app cache directory, including anything other code stored there.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if( bitmapOriginal != null ){
			bitmapOriginal.recycle();
			bitmapOriginal = null;
		}

		if( bitmapCurrent != null ){
			bitmapCurrent.recycle();
			bitmapCurrent = null;
		}

		if( bitmapBase != null ){
			bitmapBase.recycle();
			bitmapBase = null;
		}

		if( bitmapSource != null ){
			bitmapSource.recycle();
			bitmapSource = null;
		}

		if( resizedBitmap != null ){
			resizedBitmap.recycle();
			resizedBitmap = null;
		}

		if( bitmapResult != null ){
			bitmapResult.recycle();
			bitmapResult = null;
		}

		if (adView != null) {
			adView.destroy();
		}

		downloadedBitmaps.clear();
		colorCodes.clear();
		imageUrls.clear();
		dbCatNames.clear();

		interstitialAd = null;
		((RelativeLayout) findViewById(R.id.hair_styles_activity)).removeAllViewsInLayout();
		deleteCache(HairStyles.this);
		Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Coming back, for example from the subscription screen, a premium user gets both grids
	 * refreshed so their download icons hide, and the ad icon and banner hidden.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();

		SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(HairStyles.this);
		sharedPreferenceStore.setTime(0);
		
		if(MyApplicationClass.isSubscriptionPremiumUser){
			if(server_images_adapter != null){
				server_images_adapter.notifyDataSetChanged();
			}

			if(download_after_show_adapter != null){
				download_after_show_adapter.notifyDataSetChanged();
			}

			if(adIconButton != null){
				adIconButton.clearAnimation();
				adIconButton.setVisibility(View.INVISIBLE);
			}


			if(bannerAdLayout != null){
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

		SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(HairStyles.this);
		sharedPreferenceStore.setTime(0);

		new Thread(new Runnable() {
			@Override
			public void run() {
				new SubscribeClass(HairStyles.this);
			}
		});
	}

	/**
	 * Opens the dialog that copies the active overlay's scale to the other one.
	 */
	public void reflectAnotherView(View view){
		showMatchZoomDialog();
	}

	/**
	 * Scales the bitmap to fit inside newWidth x newHeight with its proportions kept, using the
	 * smaller of the two ratios, and enlarges as well as shrinks. A 600 x 800 bitmap in a 540 x
	 * 540 box uses 0.675 and becomes 405 x 540. Any exception, such as a null bitmap or a zero
	 * target size, returns the argument unchanged, which may be null.
	 */
	public Bitmap resizeImageToNewSize(Bitmap originalBitmap, int newWidth, int newHeight) {

	    try {
	        Bitmap newImage = originalBitmap;
	        float originalWidth = originalBitmap.getWidth();
	        float originalHeight = originalBitmap.getHeight();

	        float scaleWidth = ((float) newWidth) / originalWidth;
	        float scaleHeight = ((float) newHeight) / originalHeight;

	        // When the size already matches, the requested size is used as is.
	        if(originalHeight != newHeight || originalWidth != newWidth){

	            float minToScale = (scaleWidth < scaleHeight)? scaleWidth:scaleHeight;
	            newHeight = (int)(originalHeight * minToScale);
	            newWidth = (int)(originalWidth * minToScale);
	        }

	        newImage = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);

	        return newImage;
	    } catch (Exception e) { }

		return originalBitmap;
	}


	/**
	 * Same rule as saveImageToDb for the thumbnail database: insert only when ExistSmallImageName
	 * returns a different name, and true only after an insert. An insert that throws falls through
	 * to the close below and returns false.
	 */
	public boolean saveImageInDB_SmallImages(byte data[], String image_name, String cat_name) {
		smallImagesDb.Open();

		String existimage = smallImagesDb.ExistSmallImageName(image_name);
		if(!existimage.equals(image_name)) {
			try {
				smallImagesDb.InsertImages(cat_name, image_name, data);
				System.out.println("############## db saved image small" + data);
				System.out.println("############## db saved image small" + image_name);
				System.out.println("############## db saved image small" + cat_name);
				smallImagesDb.Close();
				return true;
			} catch (Exception e) {
			}
		}else{
			System.out.println("############## db data exists" + image_name);
		}

		smallImagesDb.Close();

		return false;
	}

	/**
	 * Loads drawables categoryName_1 to categoryName_4 into the four fixed buttons at thumbnail
	 * size. getDrawable throws for an id of 0, so each category needs all four drawables, and
	 * resizedBitmap ends up holding the fourth thumbnail.
	 */
	public void setImageInbuiltImages(int imageWidth, int imageHeight) {
		
		for (int i = 1; i < 5; i++) {

			System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  " + categoryName + i);
			int idImage = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
			Bitmap myBitmap = ((BitmapDrawable) getResources().getDrawable(idImage)).getBitmap();

			resizedBitmap = resizeImageToNewSize(myBitmap, imageWidth, imageHeight);

			switch (i) {

			case 1:
				firstButton.getLayoutParams().width = thumbWidth;
                firstButton.getLayoutParams().height = thumbHeight;
                firstButton.setImageBitmap(resizedBitmap);
				break;

			case 2:
				secondButton.getLayoutParams().width = thumbWidth;
                secondButton.getLayoutParams().height = thumbHeight;
                secondButton.setImageBitmap(resizedBitmap);
				break;

			case 3:
				thirdButton.getLayoutParams().width = thumbWidth;
                thirdButton.getLayoutParams().height = thumbHeight;
                thirdButton.setImageBitmap(resizedBitmap);
				break;

			case 4:
				fourthButton.getLayoutParams().width = thumbWidth;
                fourthButton.getLayoutParams().height = thumbHeight;
                fourthButton.setImageBitmap(resizedBitmap);
				break;

			}

		}
	}

	/**
	 * Yes copies the active overlay's scale to the other one, raised to that one's own minimum,
	 * and rebuilds it keeping its angle and position. With mScaleFactor 0.6 and minScaleFactor2
	 * 0.1, overlay 2 becomes 0.6. The zoom bar is left alone, since it still shows the active
	 * overlay.
	 */
	public void showMatchZoomDialog() {
// setup the alert builder
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Auto zoom the another "+categoryName+" to current zoom");
// add the buttons
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if(activeMode == 1){
					mScaleFactor2 = mScaleFactor;
					mMatrix2.reset();
					if(mScaleFactor2 <= minScaleFactor2){
						mScaleFactor2= minScaleFactor2;
					}
					pivotX2 = mImageWidth2 * mScaleFactor2 / 2;
					pivotY = mImageHeight2 * mScaleFactor2 / 2;
					offsetX = bitmapWidth22 * mScaleFactor2 / 2;
					offsetY = bitmapHeight22 * mScaleFactor2 / 2;
					mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
					mMatrix2.postRotate(rotation2, pivotX2, pivotY);
					mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);
					hairImage2.setImageMatrix(mMatrix2);
				}
				else{
					mScaleFactor = mScaleFactor2;
					mMatrix.reset();
					if(mScaleFactor <= minScaleFactor){
						mScaleFactor = minScaleFactor;
					}
					pivotX2 = mImageWidth * mScaleFactor / 2;
					pivotY = mImageHeight * mScaleFactor / 2;
					offsetX = bitmapWidth2 * mScaleFactor / 2;
					offsetY = bitmapHeight2 * mScaleFactor / 2;
					mMatrix.postScale(mScaleFactor, mScaleFactor);
					mMatrix.postRotate(rotation1, pivotX2, pivotY);
					mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);
					addStylesImageView.setImageMatrix(mMatrix);
				}
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
//просто убираем диалоговое окно
				dialog.dismiss();
			}
		});
//show the alert dialog
		builder.show();
	}


	/**
	 * Ok hands the dialog and the back button's view to HairStylesDialogListener; Cancel only
	 * closes the dialog.
	 */
	public void showResetdialogbox(View view) {
		// setup the alert builder
		final View v = view;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Reset Image !!!");
		builder.setMessage("You will loose all the changes");
		// add the buttons
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				new HairStylesDialogListener(HairStyles.this, v).onClick(dialog, which);
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// просто убираем диалоговое окно
				dialog.dismiss();
			}
		});
		// show the alert dialog
		builder.show();
	}

	protected void ResetImg(View view) {

	}

	// ---scaling matrix for the bitmap---

	public void zoom_Image(int progress) {

		// Handler for the zoom bar: progress / 10000 becomes the active overlay's scale, raised to
		// the category minimum, and the matrix is rebuilt with the current angle and position.
		// Progress 2000 means 0.2, but for hairstyle the minimum lifts it to 0.3 while the bar
		// stays at 2000.
		switch( activeMode ) {

		case 1:
			zoomScale = progress / 10000.0f;
			System.out.println("progress:-3 "+ zoomScale);
			mScaleFactor = zoomScale;

			mMatrix.reset();

			if (mScaleFactor <= minScaleFactor)
				mScaleFactor = minScaleFactor;

			pivotX2 = mImageWidth * mScaleFactor / 2;
			pivotY = mImageHeight * mScaleFactor / 2;
			offsetX = bitmapWidth2 * mScaleFactor / 2;
			offsetY = bitmapHeight2 * mScaleFactor / 2;
			mMatrix.postScale(mScaleFactor, mScaleFactor);
			mMatrix.postRotate(rotation1, pivotX2, pivotY);
			mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);
			addStylesImageView.setImageMatrix(mMatrix);

			break;

		case 2:
			zoomScale2 = progress / 10000.0f;
			System.out.println("progress:-3 "+ zoomScale2);
			mScaleFactor2 = zoomScale2;

			mMatrix2.reset();

			if (mScaleFactor2 <= minScaleFactor2)
				mScaleFactor2 = minScaleFactor2;

			pivotX2 = mImageWidth2 * mScaleFactor2 / 2;
			pivotY = mImageHeight2 * mScaleFactor2 / 2;
			offsetX = bitmapWidth22 * mScaleFactor2 / 2;
			offsetY = bitmapHeight22 * mScaleFactor2 / 2;
			mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
			mMatrix2.postRotate(rotation2, pivotX2, pivotY);
			mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);
			hairImage2.setImageMatrix(mMatrix2);

			break;

		default:
			break;
		}

	}

	/**** GETTING IMAGES TO CONVERT BITMAP UNDER ASYN TASK *****/
	public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {

		/**
		 * Built on the worker thread and handed to downloadedBitmaps on the main thread in
		 * onPostExecute.
		 */
		ArrayList loadedBitmaps = new ArrayList<>();

		@Override
		protected String doInBackground(String... arg0) {

			// Reads thumbnails categoryName+0 up to categoryName+(n-1), where n is the size of the
			// list fetched in onPreExecute; the names in that list are not used. An entry whose
			// read or decode throws is left out, so each later thumbnail moves up one grid
			// position.
			for (int i = 0; i < dbCatNames.size(); i++) {
				if (isCancelled())
					return null;

				try {
					byte[] imgBytes = smallImagesDb.RetrieveSmartySmallImagesFromDB(categoryName + i);
					Bitmap dbBitmap = convertBytesToBitmap(imgBytes);
					loadedBitmaps.add(dbBitmap);
					System.out.println("Image coverted befor display : " + categoryName + i);
					System.out.println("$$$$$$$$$$$$$$ bitmapArray A " + loadedBitmaps.size());

				} catch (Exception e) {
				}
			}

			return null;
		}

		protected void onPostExecute(String result) {
			// The adapter is attached only after all bitmaps are loaded, so the grid never sees a
			// list that is still growing. A task that a later category switch replaced shows nothing.
			if (convertTask == this) {
				downloadedBitmaps.addAll(loadedBitmaps);
				gridView.setAdapter(download_after_show_adapter);
			}

			super.onPostExecute(result);

		}

		@Override
		protected void onPreExecute() {

			// Runs on the main thread before the worker starts, so the count is fixed before
			// loading begins.
			dbCatNames = smallImagesDb.GetCatNames(categoryName);
			System.out.println("########## Small Asyn " + dbCatNames.size());

			super.onPreExecute();
		}

	}


	/****
	 * adapter loading the server images by url into the gridview
	 *****/

	public class ImageAdapter extends BaseAdapter {
		private Context con;
		LayoutInflater layoutInflater = null;

		public ImageAdapter(Context myCon) {
			con = myCon;
		}

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Thumbnails of the server images: Picasso loads each URL, then scales and centre-crops it
		 * to the thumbnail square. Non-premium users see the download icon on every cell.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				layoutInflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = layoutInflater.inflate(R.layout.gridimagelist2, null);
			}

			Holder holder = new Holder();

			holder.shapeLayout = convertView.findViewById(R.id.layout_shape);
			holder.image1 = convertView.findViewById(R.id.imageView1);
			holder.downloadIcon = convertView.findViewById(R.id.new_image_download_symbol);

			holder.image1.getLayoutParams().width = thumbWidth;
			holder.image1.getLayoutParams().height = thumbHeight;

			Picasso.with(con).load((String) imageUrls.get(position)).
					resize(thumbWidth, thumbHeight).centerCrop().into(holder.image1);

			if(!MyApplicationClass.isSubscriptionPremiumUser){
				holder.downloadIcon.setVisibility(View.VISIBLE);

			} else{
				holder.downloadIcon.setVisibility(View.INVISIBLE);
			}

			return convertView;
		}

		public class Holder {

			RelativeLayout shapeLayout;
			ImageView image1, downloadIcon;
		}

	}

	/****
	 * adapter showing the bitmaps read from the database in the gridview
	 *****/
	public class Imageshower extends BaseAdapter {
		private Context Con;
		LayoutInflater Inflater = null;

		public Imageshower(Context myCon) {
			Con = myCon;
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
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				Inflater = (LayoutInflater) Con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = Inflater.inflate(R.layout.gridimagelist2, null);
			}

			Holder holder = new Holder();

			holder.shapeLayout = convertView.findViewById(R.id.layout_shape);
			holder.image1 = convertView.findViewById(R.id.imageView1);
			holder.downloadIcon = convertView.findViewById(R.id.new_image_download_symbol);

			holder.image1.getLayoutParams().width = thumbWidth;
			holder.image1.getLayoutParams().height = thumbHeight;
			// Each bind scales the stored thumbnail again to the thumbnail size.
			holder.image1.setImageBitmap(resizeImageToNewSize((Bitmap) downloadedBitmaps.get(position), thumbWidth, thumbHeight));
			System.out.println("Image set to pos : " + position);
			
			// The first four cells are the built-ins, so they never show the download icon.
			if(position < 4 || MyApplicationClass.isSubscriptionPremiumUser)
			 {
			 holder.downloadIcon.setVisibility(View.INVISIBLE);
			 }
			 else
			 {
			 holder.downloadIcon.setVisibility(View.VISIBLE);
			 }

			return convertView;
		}

		public class Holder {

			RelativeLayout shapeLayout;
			ImageView image1, downloadIcon;
		}

	}



	/**** GET THE JSON ARRAY OF IMAGE URLS FROM SERVER *****/

	private class GetImgaes extends AsyncTask<Void, Void, Void> {
		/**
		 * Empties the URL list on the main thread before the worker refills it; the grid has no
		 * adapter during the fetch because CheckCatDownloadorNot cleared it.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			System.out.println("##### b Xmas Url size" + imageUrls.size());
			imageUrls.clear();
			System.out.println("##### a Xmas Url size" + imageUrls.size());

		}

		/**
		 * Fetches the JSON, reads the array keyed by categoryName as it is when the worker runs,
		 * and appends each entry's image_url. A null response or an absent key leaves the list
		 * empty, and the grid then shows nothing.
		 */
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
					JSONArray urlImage = jsonObj.getJSONArray(categoryName);

					// looping through all image entries
					for (int j = 0; j < urlImage.length(); j++) {
						JSONObject c = urlImage.getJSONObject(j);

						String image_url = c.getString("image_url");
						imageUrls.add(image_url);

					}

					// loadedUrlCount records how many URLs were loaded.
					loadedUrlCount = imageUrls.size();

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
			// The adapter is attached only after the list is complete, on the main thread.
			gridView.setAdapter(server_images_adapter);

			System.out.println("@@@@@@@@@@@@@@ size " + imageUrls.size());

		}
	}

    // seek bars
    SeekBar zoomSeekBar;

    /**
     * Stores a category in two passes: first the four built-in drawables as thumbnails
     * categoryName0 to categoryName3, then each server image as full-size categoryName+i in
     * dbHelper and thumbnail categoryName+(i+4) in smallImagesDb. onPostExecute judges success by
     * comparing the full-size row count with the URL count.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                for(int i=1;i< 5;i++)
                {
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + categoryName+ "_"+i);
                    int imageResId = getResources().getIdentifier(categoryName+"_"+i, "drawable",getPackageName());
                    Drawable myDrawable = getResources().getDrawable(imageResId);
                    resizedBitmap = ((BitmapDrawable) myDrawable).getBitmap();
                    resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);
                    byte[] bytes  = convertToBytes(resizedBitmap);
                    // i runs from 1 to 4, so the names are categoryName0 to categoryName3,
                    // matching grid positions 0 to 3.
                    saveImageInDB_SmallImages(bytes,categoryName+(i-1),categoryName);
                    System.out.println("############## db saving image of Drawable  cat_name+i " + categoryName+i);
                }
                // isCancelled is checked before each image, so cancel(true) stops the loop at the
                // next image; an exception for one image skips it without publishing progress.
                for (int i = 0; i < imageUrls.size()&&!isCancelled(); i++) {
                    URL url=null;
                    try {
                         url = new URL((String) imageUrls.get(i));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        // A malformed URL brings back the dialog's cancel button and hides the
                        // progress bar; the null URL then throws in the download and the inner
                        // catch skips that image.
                        HairStyles.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                hideButtons.setVisibility(View.GONE);
                                categoryDialogCancel.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    try {
                        byte[] imageBytes = downloadUrlBytes(HairStyles.this, url);
                        saveImageToDb(imageBytes,categoryName+i,categoryName);
                        System.out.println("############## db saving image of "+(String) imageUrls.get(i));
                        System.out.println("############## db catname i " + categoryName+i);
                        resizedBitmap = convertBytesToBitmap(HairStyles.this,imageBytes);
                        System.out.println("############## BB resizedImage.getWidth() "+resizedBitmap.getWidth()+" "+ "resizedImage.getHeight "+resizedBitmap.getHeight());
                        resizedBitmap = resizeImageToNewSize(resizedBitmap,thumbWidth,thumbHeight);
                        System.out.println("############## AA resizedImage.getWidth() "+resizedBitmap.getWidth()+" "+ "resizedImage.getHeight "+resizedBitmap.getHeight());

                        byte[] bytes  = convertToBytes(resizedBitmap);
                        // Thumbnail names start at 4, after the four built-ins, so grid position p
                        // maps back to full-size image p - 4.
                        saveImageInDB_SmallImages(bytes,categoryName+(i+4),categoryName);
                        System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName+(i+4));

                        // Progress counts finished images against the maximum set in onPreExecute,
                        // the URL count.
                        publishProgress(i+1);
                    }
                    catch (Exception e) {
                    }

                }

            } catch (Exception e) {
            }

            return null;
        }
        /**
         * Runs instead of onPostExecute after a cancel, so no marker is written and the rows saved
         * so far stay.
         */
        @Override
        protected void onCancelled(Void result) {
            System.out.println("########################## Async Task Canceled");
            progressBar.setVisibility(View.INVISIBLE);
            hideButtons.setVisibility(View.GONE);
            categoryDialogCancel.setVisibility(View.VISIBLE);
            super.onCancelled(result);
        }
        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            dbCatNames = dbHelper.getcatnames(categoryName);

            // Equal counts mean every URL has a full-size row; the built-in images live only in
            // the thumbnail database and are not counted. On success the marker is written, the
            // native ad loaded for non-premium users with consent, the category recorded in
            // dbHelper, a DownloadCompleted broadcast sent, and the grid reloaded 400 ms later.
            if(imageUrls.size()==dbCatNames.size())
            {
                ShredPreferenceFirstTime(imageUrls.size());
                categoryDialogCancel.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.GONE);
                if(AdmobConsent.sharedPreferences_consent!=null)
                {
                    if(AdmobConsent.sharedPreferences_consent.getBoolean("consent",false)) {
                        if (!MyApplicationClass.isSubscriptionPremiumUser) {
                            AdmobNativeAddLoad2();
                        }
                    }
                }else {
                     new AdmobConsent(HairStyles.this);
                }
                adLayout.setVisibility(View.VISIBLE);
                categoryPackNameText.setText("Download successfully ");
                hideButtons.setVisibility(View.GONE);
                dbHelper.open();dbHelper.insertString(categoryName);dbHelper.close();
                // Local broadcast carrying adLoaded true; only receivers in this app get it.
                Intent intent = new Intent("DownloadCompleted");
                intent.putExtra("adLoaded", true);
                LocalBroadcastManager.getInstance(HairStyles.this).sendBroadcast(intent);

                // categoryName is read when the runnable runs, so the grid is reloaded only if the
                // category current at that moment has a stored marker.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(categoryName.equals(GetSharepreference(categoryName))) {
                            if (downloadedBitmaps != null)
                            {
                                downloadedBitmaps.clear();
                            }
                            gridView.setAdapter(null);
                            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                            gridContainer.setVisibility(View.GONE);
                            convertTask = new ImagesConvertArrayToBitmap();
                            convertTask.execute(categoryName);
                            downloadButton.setVisibility(View.GONE);
                        }
                    }
                }, 400);
            }
            else{
                categoryDialogCancel.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.INVISIBLE);
                hideButtons.setVisibility(View.GONE);
                //delete db
                dbHelper.open();
                // An incomplete download removes the category's rows from both databases so the
                // next attempt starts empty.
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();
                smallImagesDb.Open();
                smallImagesDb.DeleteSubTableSmall(categoryName);
                smallImagesDb.Close();

                Toast.makeText(HairStyles.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();

            }

        }


        @Override
        protected void onProgressUpdate(Integer... values) {
            progressBar.setProgress((values[0]));

            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            // The maximum is the number of server images; the four built-ins are not counted.
            progressBar.setMax(imageUrls.size());
            hideButtons.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPreExecute();
        }
    }

    /**
     * Subtracts the gesture's rotation delta from mRotationDegrees.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            HairStyles.setRotationDegrees(HairStyles.this, HairStyles.getRotationDegrees(HairStyles.this) - detector.getRotationDegreesDelta());
            return true;
        }
    }

    /**
     * Drag handler for the second overlay. The focus moves by the gesture's delta, and lastFocusX2
     * and lastFocusY2 copy it before the limits apply, so the drawn position follows the finger
     * while the stored focus is held between -screenWidth/2 and screenWidth + 350 across and
     * between -screenHeight/2 and the photo height + 100 down. Integer division applies: a 1081 px
     * screen gives -540.
     */
    private class MoveListener2 extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();

            HairStyles.setFocusX2(HairStyles.this, HairStyles.getFocusX2(HairStyles.this) + d.x);
            HairStyles.setFocusY2(HairStyles.this, HairStyles.getFocusY2(HairStyles.this) + d.y);

            lastFocusX2 = HairStyles.getFocusX2(HairStyles.this);
            lastFocusY2 = HairStyles.getFocusY2(HairStyles.this);

            // keep the focus point inside the allowed area
            if (HairStyles.getFocusX2(HairStyles.this) <= -screenWidth / 2)
            {
                HairStyles.setFocusX2(HairStyles.this, -screenWidth / 2);
            } else if (HairStyles.getFocusX2(HairStyles.this) >= (screenWidth + 350)) {
                HairStyles.setFocusX2(HairStyles.this, screenWidth + 350);

            }
            // The upper limit comes from the screen height and the lower one from the photo
            // height.
            if (HairStyles.getFocusY2(HairStyles.this) <= -screenHeight / 2) {
                HairStyles.setFocusY2(HairStyles.this, -screenHeight / 2);
            } else if (HairStyles.getFocusY2(HairStyles.this) > bitmapOriginal.getHeight() + 100) {
                HairStyles.setFocusY2(HairStyles.this, bitmapOriginal.getHeight() + 100);

            }
            return true;
        }
    }

    /**
     * Same drag handling and limits for the first overlay, fed by mTouchListener1.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();

            HairStyles.setFocusX(HairStyles.this, HairStyles.getFocusX(HairStyles.this) + d.x);
            HairStyles.setFocusY(HairStyles.this, HairStyles.getFocusY(HairStyles.this) + d.y);

            lastFocusX = HairStyles.getFocusX(HairStyles.this);
            lastFocusY = HairStyles.getFocusY(HairStyles.this);

            // keep the focus point inside the allowed area
            if (HairStyles.getFocusX(HairStyles.this) <= -screenWidth / 2)
            {
                HairStyles.setFocusX(HairStyles.this, -screenWidth / 2);
            } else if (HairStyles.getFocusX(HairStyles.this) >= (screenWidth + 350)) {
                HairStyles.setFocusX(HairStyles.this, screenWidth + 350);

            }
            if (HairStyles.getFocusY(HairStyles.this) <= -screenHeight / 2) {
                HairStyles.setFocusY(HairStyles.this, -screenHeight / 2);
            } else if (HairStyles.getFocusY(HairStyles.this) >= bitmapOriginal.getHeight() + 100) {
                HairStyles.setFocusY(HairStyles.this, bitmapOriginal.getHeight() + 100);

            }
            return true;
        }
    }

    /**
     * Static accessors that reach the instance's transform fields and helpers; the anonymous
     * listeners and inner classes read and write the overlay state through them.
     */
    private static float getScaleFactor(HairStyles myCustomView) {
        return myCustomView.mScaleFactor;
    }
    private static void setScaleFactor(HairStyles myCustomView, float scaleFactor) {
        myCustomView.mScaleFactor = scaleFactor;
    }
    private static float getScaleFactor2(HairStyles myCustomView) {
        return myCustomView.mScaleFactor2;
    }
    private static void setScaleFactor2(HairStyles myCustomView, float scaleFactor) {
        myCustomView.mScaleFactor2 = scaleFactor;
    }
    private static float getRotationDegrees(HairStyles myCustomView) {
        return myCustomView.mRotationDegrees;
    }
    private static void setRotationDegrees(HairStyles myCustomView, float rotationDegree) {
        myCustomView.mRotationDegrees = rotationDegree;
    }
    private static float getRotationDegrees2(HairStyles myCustomView) {
        return myCustomView.mRotationDegrees2;
    }
    private static ScaleGestureDetector getScaleDetector(HairStyles myCustomView) {
        return myCustomView.mScaleDetector;
    }
    private static ScaleGestureDetector getScaleDetector2(HairStyles myCustomView) {
        return myCustomView.mScaleDetector2;
    }
    private static MoveGestureDetector getMoveDetector(HairStyles myCustomView) {
        return myCustomView.mMoveDetector;
    }
    private static MoveGestureDetector getMoveDetector2(HairStyles myCustomView) {
        return myCustomView.mMoveDetector2;
    }
    private static int getImageWidth(HairStyles myCustomView) {
        return myCustomView.mImageWidth;
    }
    private static int getImageHeight(HairStyles myCustomView) {
        return myCustomView.mImageHeight;
    }
    private static int getImageWidth2(HairStyles myCustomView) {
        return myCustomView.mImageWidth2;
    }
    private static int getImageHeight2(HairStyles myCustomView) {
        return myCustomView.mImageHeight2;
    }
    private static Matrix getMatrix(HairStyles myCustomView) {
        return myCustomView.mMatrix;
    }
    private static Matrix getMatrix2(HairStyles myCustomView) {
        return myCustomView.mMatrix2;
    }
    private static int getAlpha(HairStyles myCustomView) {
        return myCustomView.mAlpha;
    }
    private static void setAlpha(HairStyles myCustomView, int alpha) {
        myCustomView.mAlpha = alpha;
    }
    private static int getAlpha2(HairStyles myCustomView) {
        return myCustomView.mAlpha2;
    }
    private static void setAlpha2(HairStyles myCustomView, int alpha) {
        myCustomView.mAlpha2 = alpha;
    }
    private static float getFocusX(HairStyles myCustomView) {
        return myCustomView.mFocusX;
    }
    private static float getFocusY(HairStyles myCustomView) {
        return myCustomView.mFocusY;
    }
    private static void setFocusX(HairStyles myCustomView, float focusXValue) {
        myCustomView.mFocusX = focusXValue;
    }
    private static void setFocusY(HairStyles myCustomView, float focusYValue) {
        myCustomView.mFocusY = focusYValue;
    }
    private static float getFocusX2(HairStyles myCustomView) {
        return myCustomView.mFocusX2;
    }
    private static float getFocusY2(HairStyles myCustomView) {
        return myCustomView.mFocusY2;
    }
    private static void setFocusX2(HairStyles myCustomView, float focusXValue) {
        myCustomView.mFocusX2 = focusXValue;
    }
    private static void setFocusY2(HairStyles myCustomView, float focusYValue) {
        myCustomView.mFocusY2 = focusYValue;
    }

    private static long readColor(HairStyles myCustomView, View view, float x, float y, Bitmap bitmap) {
        return myCustomView.getColor(view, x, y, bitmap);
    }

    private static String saveBitmapToStorage(HairStyles myCustomView, Bitmap imageToSave) {
        return myCustomView.saveToInternalStorage(imageToSave);
    }

    private static Bitmap convertBytesToBitmap(HairStyles myCustomView, byte[] b) {
        return myCustomView.convertToBitmap(b);
    }

    private Bitmap convertBytesToBitmap(byte[] b) {
        return convertToBitmap(b);
    }

    private static byte[] downloadUrlBytes(HairStyles myCustomView, URL url) {
        return myCustomView.downloadUrl(url);
    }

    /**
     * Thin wrappers through which the grid click handler calls setHair, setLeft_eye and
     * setRight_eye.
     */
    private static void setHairPoints(HairStyles myCustomView, List<FirebaseVisionPoint> points) {
        myCustomView.setHair(points);
    }
    private static void setLeftEyePoints(HairStyles myCustomView, List<FirebaseVisionPoint> points) {
        myCustomView.setLeft_eye(points);
    }
    private static void setRightEyePoints(HairStyles myCustomView, List<FirebaseVisionPoint> points) {
        myCustomView.setRight_eye(points);
    }

}
