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

public class HairStyles extends AppCompatActivity {

    public static String MY_PREFERENCES;
   public static String preferenceName="OnBackPressed";
    RelativeLayout layoutPreview,faceLayout;
    ImageView addStylesImageView,hairImage2;
    private FrameLayout adContainerView;
    private AdView adView;
    Bitmap bitmapOriginal,previewBitmap;
    List faceList;
     private Matrix mMatrix;
    private Matrix mMatrix2;

    RelativeLayout layoutHair, layoutEyes ;
    Boolean isFlipped=Boolean.TRUE,hairStylesSelected,eyesSelected,eyesShown,cacheReady;
    RelativeLayout layoutFace, layoutLips;
    ImageButton buttonPrevious, buttonNext, buttonSelect;
    ImageButton buttonBack,buttonDone;
    ImageButton buttonFilter, buttonSettings, buttonReset;
    ImageButton buttonSave, buttonShare;
    ImageButton buttonUndo, buttonRedo;
    RelativeLayout activityLayout;
    ImageButton buttonInfo, buttonMenu, bottomButton;
    TextView labelTitle, labelStatus, categoryPackNameText;
    LinearLayout bottomButtonsLayout, bottomSubButtonsLayout, leftRightLayout;
    HorizontalScrollView categoryScroll;
    GridView gridView;
    DownloadImage downloadTask;
    ImagesConvertArrayToBitmap convertTask;
    ProgressDialog progressDialog;
    LinearLayout gridContainer;

     RelativeLayout imageContainer;
     private Canvas canvas;
    private Paint dotPaint;
    Toast toast;
    Bitmap bitmapBase;
   InterstitialAd interstitialAd;
    RelativeLayout   bannerAdLayout,downloadAdLayout;
    ImageButton bottomButton1,bottomButton2;
    public Imageshower download_after_show_adapter;
    Button buttonApply;
    ImageView bannerImage;
    private ScaleGestureDetector mScaleDetector;
    private ScaleGestureDetector mScaleDetector2;
    private RotateGestureDetector mRotateDetector;
    private RotateGestureDetector mRotateDetector2;
    private MoveGestureDetector mMoveDetector;
    private MoveGestureDetector mMoveDetector2;
    private float mScaleFactor;
    private float mScaleFactor2;
    private float mRotationDegrees;
    private float mRotationDegrees2;
    Bitmap bitmapSource,bitmapSource2,resizedBitmap,bitmapResult,bitmapCurrent,bitmapCurrent2;

     int alphaValue,angleValue,selectedImageNo,activeMode;
    int thumbWidth, thumbHeight;
    int gridColumns;
    int progressValue;
    float lastFocusX,lastFocusY,lastFocusX2,lastFocusY2;
    //DB STORAGE
   DB_for_Small_Images smallImagesDb;
    DBHelper dbHelper;
     int imageLoadCount, retryCount;
      int pageIndex;
     private ImageAdapter server_images_adapter;
     ImageButton backButton;
     SeekBar fadeSeekBar,rotateSeekBar,zoomSeekBar;
     Handler handler,handlerUi;
      ArrayList eyePoints,hairPoints,colorCodes,colourItems;
    private FirebaseVisionImage image;
    boolean firstLoad = true;
    ImageButton[] buttonArray;
    NumberProgressBar progressBar;
    Animation animation;
    ImageView imageSticker;
    int bitmapHeight,bitmapWidth;
    RelativeLayout layoutSticker, layoutFrames,layoutOverlays,resetLayout;
    LinearLayout colorContainer,panelColor,panelShade;
    RelativeLayout mainLayout,colorLayout;
    String jsonUrl = "http://203.0.113.10/beauty/jsonfile/beauty_womenstyles.json";
    String categoryName;
     private float mFocusX,mFocusY;
    private float mFocusX2,mFocusY2;
    float pivotX,pivotY;
    float pivotX2;
    float rightAnchorX, rightAnchorY;
    float anchorX, anchorY,scaleY,offsetX, offsetY;
    private int mImageWidth,mImageHeight;
    private int mImageWidth2,mImageHeight2;
    float panelAdjust,buttonSize,touchDownY,rotationAngle,bitmapWidth2,bitmapHeight2,savedScaleX,focusXDelta;
    float bitmapWidth22,bitmapHeight22,rotation2;
  private int mAlpha;
    private int mAlpha2;
    private float minScaleFactor;
    private float minScaleFactor2;

   boolean exitFlag,scaleEnabled=true,rotateEnabled=true;
    ImageButton buttonRotateRight,buttonRotateLeft,buttonFlip,buttonZoomIn,buttonZoomOut,buttonEdit;
    ImageButton buttonMirror,buttonOpacity,buttonEyes,buttonMisc;
    boolean isCacheEnabled = true;
    String defaultImageName = "image1";

    View.OnClickListener clickListener;
    public View.OnTouchListener mTouchListener1;
    public View.OnTouchListener mTouchListener2;


    ImageView hairStyleImageView;
    private String TAG;


    /**
     * Re-centres the first overlay on (focusX, focusY) while keeping the current mScaleFactor, and
     * resets rotation, alpha and focusXDelta. Switching on categoryName throws
     * NullPointerException if it is null.
     */
    public void ResetImageView(float focusX, float focusY) {
        bitmapCurrent = bitmapSource;
        mMatrix = new Matrix();
        mMatrix.reset();
          focusXDelta=0.0f;


        mRotationDegrees = 90.f;
        mFocusX = focusX;
        mFocusY = focusY;
        mAlpha = 255;
        lastFocusX = focusX;
        lastFocusY = focusY;
          // The zoom floor depends on the category: 0.3 for hairstyle, 0.2 for caps, 0.1 for
          // tattoo and eyes, 0.01 otherwise.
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

        // The posted Runnable reads mScaleFactor when it runs, not when it is posted, so the bar
        // shows the value left after the clamp below. Progress is the scale times 10000, so 0.5
        // shows as 5000.
        zoomSeekBar.post(new Runnable() {
            @Override
            public void run() {
                zoomSeekBar.setProgress((int) (mScaleFactor * 10000));

            }
        });
        rotateSeekBar.post(new Runnable() {
            @Override
            public void run() {
                // Rotation progress is whole degrees, so the 90 set above shows as 90.
                rotateSeekBar.setProgress((int) (mRotationDegrees));

            }
        });

        // Half the scaled bitmap size. Translating by focus minus this puts the overlay's centre
        // on the focus point. For example, width 800 at scale 0.5 gives 200, so the left edge
        // lands at lastFocusX - 200.
        float xAxis = (bitmapWidth2 * mScaleFactor) / 2;
        float yAxis = (bitmapHeight2 * mScaleFactor) / 2;
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = minScaleFactor;
            mMatrix.postScale(minScaleFactor, minScaleFactor);
        }
                // The translate comes after the scale so the offset is in screen pixels and is not
                // scaled again.
                mMatrix.postTranslate(lastFocusX - xAxis, lastFocusY - yAxis);
        addStylesImageView.setImageMatrix(mMatrix);

        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - xAxis) + "New Y:" + (mFocusY - yAxis));
    }
    /**
     * Same reset as ResetImageView(float, float), but for the second overlay in hairImage2. It
     * uses its own matrix, scale, rotation, alpha and focus fields, so the two overlays move
     * independently. It also zeroes rotation2.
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
                // Same as for the first overlay: the progress is read at run time, times 10000.
                zoomSeekBar.setProgress((int) (mScaleFactor2 * 10000));

            }
        });
        rotateSeekBar.post(new Runnable() {
            @Override
            public void run() {
                rotateSeekBar.setProgress((int) (mRotationDegrees2));

            }
        });

        // Centres the second overlay using bitmapWidth22 and bitmapHeight22, not the first
        // overlay's sizes.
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
     * Looks the name up before inserting, so an image already stored under that name is not
     * written again. Returns true only when a new row was inserted. An existing name or an insert
     * that throws both return false. The helper is opened and closed around each call, and the
     * catch closes it again after a failed insert.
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
      * Full reset of the first overlay: it recomputes sizes from bitmapSource and places it by
      * category. This overwrites mScaleFactor and minScaleFactor rather than keeping them.
      */
     public void ResetImageView(ImageView img_Edited,float FocusY) {
          mImageHeight = bitmapSource.getHeight();
          mImageWidth= bitmapSource.getWidth();
          bitmapCurrent = bitmapSource;
          // bitmapWidth2 takes the source height and bitmapHeight2 the source width.
          // ResetImageView(float, float) later centres using these two fields.
          bitmapWidth2 = bitmapCurrent.getHeight();
          bitmapHeight2= bitmapSource.getWidth();
          mMatrix = new Matrix();

           mRotationDegrees = 90.f;
           mFocusX = 0;
           mFocusY = 0;
           mAlpha = 255;
           focusXDelta = 0.0f;
           // These early posts also read mScaleFactor only when they run, after this method
           // returns. They therefore show the category scale set below, not the old one.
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
        // Every branch, default included, sets both focus values, so the zeroes above never
        // survive. Positions come from bitmapHeight and bitmapWidth. For a hairstyle with
        // bitmapHeight 1000 and bitmapWidth 800, focus is (500, 800/4 - 50) = (500, 150) at scale
        // 0.5.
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
          // Half the source size at the new scale, from mImageWidth and mImageHeight. For example,
          // width 600 at 0.5 gives 150, so with focus x 500 the left edge is at 350.
          float xAxis = (mImageWidth * mScaleFactor) / 2;
          float yAxis = (mImageHeight * mScaleFactor) / 2;
          mMatrix.postScale(mScaleFactor, mScaleFactor);
          // lastFocusX and lastFocusY keep the placement so later resets and gestures can start
          // from it.
          lastFocusX = mFocusX;
          lastFocusY = mFocusY;
          System.out.println("@@@@@@@@@@@ x reset "+lastFocusX);
         if (mScaleFactor <= minScaleFactor) {
              mScaleFactor = minScaleFactor;
              mMatrix.postScale(minScaleFactor, minScaleFactor);
          }
          mMatrix.postRotate(0, xAxis, yAxis);
          mMatrix.postTranslate(lastFocusX - xAxis, lastFocusY - yAxis);
        addStylesImageView.setImageMatrix(mMatrix);

          System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - xAxis) + "New Y:" + (mFocusY - yAxis));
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

}
