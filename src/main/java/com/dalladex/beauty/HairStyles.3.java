package com.dalladex.beauty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Activity that places hair, cap and eyelash overlays on a photo, sized from face contour points
 * found by Firebase ML Kit.
 */
public class HairStyles extends AppCompatActivity {

    RelativeLayout imageContainer;
    int bitmapHeight,bitmapWidth;
    /**
     * Multiplies the overlay bitmap size in the set methods before any scale factor applies.
     */
    float buttonSize;
    /**
     * anchorX and anchorY are shared by setHair and setLeft_eye, so whichever ran last wins.
     * panelAdjust and rightAnchorY belong to the right eye only.
     */
    float anchorX,anchorY,panelAdjust,rightAnchorY;
    /**
     * Raw List holding the last non-empty detection result.
     */
    List faceList;
    Bitmap previewBitmap;
    ImageView imageSticker;
    private AdView adView;
    private Canvas canvas;
    Bitmap bitmapSource;
    private Paint dotPaint;
    Bitmap bitmapSource2;
    int thumbWidth,thumbHeight;
    RelativeLayout faceLayout,adLayout2;
    float bitmapWidth2;
    private int mImageHeight;
    private int mImageHeight2;
    private int mImageWidth;
    private int mImageWidth2;
    float bitmapHeight2,bitmapWidth22;
    ImageView hairImage2;
    float bitmapHeight22;
    ProgressDialog progressDialog;
    ImageView hairStyleImageView;
    /**
     * Chooses the scale table in the set methods: below 700, 700 to 1000, or above 1000.
     */
    int alphaValue;
    ImageView addStylesImageView;
    private float mScaleFactor;
    private float mScaleFactor2;
    String categoryName;
    int selectedImageNo;
    private String TAG;



    /**
     * Sizes the overlay views to the input bitmap, clears both overlays and starts face detection.
     * Detection is asynchronous, so faceList is filled later by the callback, not when this
     * returns.
     */
    private void initDetector(FirebaseVisionImage image)
    {

        FirebaseApp.initializeApp(this);


        // previewBitmap is blank, ARGB_8888 and the same pixel size as the input. Its size drives
        // every layout param below, and layout params are in pixels, so the views match bitmap
        // pixels rather than dp.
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


        // Both methods receive the height first, then the width.
        RotatePanZoomHair(bitmapHeight,bitmapWidth);
        RotatePanZoomHair2(bitmapHeight,bitmapWidth);


        // Resource 0 clears any earlier overlay image before a new detection.
        addStylesImageView.setImageResource(0);
        hairImage2.setImageResource(0);


        // Contour mode is needed because processFaces reads the FACE contour points.
        FirebaseVisionFaceDetectorOptions options =
                new FirebaseVisionFaceDetectorOptions.Builder()
                        .setContourMode(FirebaseVisionFaceDetectorOptions.ALL_CONTOURS)
                        .setLandmarkMode(FirebaseVisionFaceDetectorOptions.ALL_LANDMARKS)
                        .setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS)
                        .build();


        FirebaseVisionFaceDetector detector = FirebaseVision.getInstance()
                    .getVisionFaceDetector(options);


        detector.detectInImage(image)
                .addOnSuccessListener(
                        new OnSuccessListener<List<FirebaseVisionFace>>() {
                            @Override
                            public void onSuccess(List<FirebaseVisionFace> faces) {
                                // Task completed successfully
                                if (!faces.isEmpty())
                                {
                                    // faceList is replaced only for a non-empty result, so a photo
                                    // with no face keeps the previous list.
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
                            }
                        });
    }

    /**
     * Maps a touch on the view back to a pixel of bitmapSource through the inverse image matrix.
     * The view must be an ImageView, and the clamping uses bitmapSource's size, so it should be
     * the image that view shows. The ARGB int is widened to long, so opaque colours come out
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

        // Clamping keeps getPixel in range, since it throws for coordinates outside the bitmap. A
        // touch mapping to x = -5 reads column 0.
        if (pixelX < 0) {
            pixelX = 0;
        } else if (pixelX > bitmapSource.getWidth() - 1) {
            pixelX = bitmapSource.getWidth() - 1;
        }

        if (pixelY < 0) {
            pixelY = 0;
        } else if (pixelY > bitmapSource.getHeight() - 1) {
            pixelY = bitmapSource.getHeight() - 1;
        }

        System.out.println("#########color "+bitmapSource.getPixel(pixelX, pixelY));
        return bitmapSource.getPixel(pixelX, pixelY);
    }

    /**
     * Draws the FACE contour of every face onto previewBitmap, then shows it once after the loop.
     * An empty list shows previewBitmap unchanged.
     */
    private void processFaces(List<FirebaseVisionFace> faces)
    {

        for (FirebaseVisionFace face2 : faces) {
            System.out.println("############# face ");

            FirebaseVisionFaceContour contour2=
                    face2.getContour(FirebaseVisionFaceContour.FACE);

            drawContours(contour2.getPoints());

        }

        imageSticker.setImageBitmap(previewBitmap);

    }

    private void setHair(List<FirebaseVisionPoint> mouthBottomPoints)
    {
        int counterVal=0;

        float xHair=0;

        float xHairStart=0;

        for ( FirebaseVisionPoint point : mouthBottomPoints)
        {
            counterVal++;
            System.out.println("############### point x hair "+point.getX()+"   ######## point y "+point.getY());

            // Point 1 sets both anchors. Because the branches are else-if, with 4 to 7 points
            // size/4 is 1, so point 1 never fills xHair and it stays 0. With fewer than 4 points
            // xHair and xHairStart both stay 0.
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

                 // anchorX is overwritten here, so the overlay's x comes from point (size/4*3)+1
                 // while anchorY still comes from point 1.
                 anchorX = point.getX();


            }

            // This block runs only once, on the last point, after xHair and xHairStart are known.
            // An empty list skips it and leaves bitmapSource and the scale fields unchanged.
            if(counterVal==mouthBottomPoints.size())
            {


                System.out.println("############ counter val "+counterVal);
                // hairWidth is the x of point size/4 minus the x of point (size/4*3)+1, truncated
                // to int; with 36 points that is point 9 minus point 28, and it goes negative when
                // point 9 lies left of point 28.
                int hairWidth=(int)(xHair-xHairStart);

                float yHair = point.getY();


                System.out.println("############ x hair "+hairWidth);

                // The overlay becomes a square of twice the measured width times buttonSize,
                // truncated to int; hairWidth 120 with buttonSize 1.5 gives 360 x 360.
                bitmapSource=resizeImageToNewSize(bitmapSource,(int)(hairWidth*2*buttonSize),(int)(hairWidth*2*buttonSize));

                // Load the custom hair image
                addStylesImageView.setImageBitmap(bitmapSource);

                mImageWidth = bitmapSource.getWidth();
                mImageHeight = bitmapSource.getHeight();


                // The offset added to the hair width shrinks the overlay; it depends on the width and alphaValue
                if(categoryName.equalsIgnoreCase("hairstyle") && (selectedImageNo==1 || selectedImageNo==2))
                {
                    // Three alphaValue bands pick the offset table: above 1000, 700 to 1000
                    // inclusive, and below 700. The factor is hairWidth / (hairWidth + offset), so
                    // a bigger offset gives a smaller factor; hairWidth 120 with offset 100 gives
                    // 120/220, about 0.55.
                    if(alphaValue>=700) {

                        // Inside the >= 700 branch this test is true only when alphaValue is above
                        // 1000.
                        if(alphaValue<700 || alphaValue>1000)
                        {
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

                    // Integer division happens before the multiply: a width of 201 gives 201/4 =
                    // 50, then 150.
                    bitmapWidth2 = bitmapSource.getWidth() / 4*3;
                    bitmapHeight2 = bitmapSource.getHeight() / 2;

                }
                else
                {
                    if(alphaValue>=700) {

                        // Inside the >= 700 branch this test is true only when alphaValue is above
                        // 1000.
                        if(alphaValue<700 || alphaValue>1000)
                        {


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

                    bitmapWidth2 = bitmapSource.getWidth() / 2;
                    bitmapHeight2 = bitmapSource.getHeight() / 2;
                }


                // Caps override the values set above whatever selectedImageNo is: half the width
                // and 1.25 times the height, so a height of 400 gives 500.
                if(categoryName.equalsIgnoreCase("caps"))
                {
                    bitmapWidth2 = bitmapSource.getWidth() / 2;
                    bitmapHeight2 = bitmapSource.getHeight()+bitmapSource.getHeight()/4;

                }


                // Called only after mScaleFactor, mImageWidth, mImageHeight, bitmapWidth2 and
                // bitmapHeight2 have been set for this pass.
                ResetImageView(anchorX,anchorY);
            }

        }
    }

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
            // The measurement point is index size/2+1, so with 16 points it is point 9. xEyeLash
            // is its x minus point 1's x, truncated.
            if(counterVal==(mouthBottomPoints.size()/2)+1)
            {


                System.out.println("############ counter val "+counterVal);
                int xEyeLash=(int)(point.getX()-anchorX);

                float yEyeLash = point.getY();



                System.out.println("############ x left eyelash "+xEyeLash);


                bitmapSource=resizeImageToNewSize(bitmapSource,(int)(xEyeLash*2*buttonSize),(int)(xEyeLash*2*buttonSize));

                System.out.println("############### point x last eyelash "+point.getX()+"   ######## point y "+point.getY());

                addStylesImageView.setImageBitmap(bitmapSource);

                mImageWidth = bitmapSource.getWidth();
                mImageHeight = bitmapSource.getHeight();

                // Below 700 and 700 to 1000 use the same offsets. Only above 1000 do widths over
                // 50 get larger offsets: 60 px gives 60/150 = 0.4 there instead of 60/120 = 0.5.
                if(alphaValue<700)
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

                    // bitmapWidth2 is half the resized width and bitmapHeight2 is 1.25 times its
                    // height, so a 240 px bitmap gives 120 and 300.
                    bitmapWidth2 = bitmapSource.getWidth() / 2;
                    bitmapHeight2 = bitmapSource.getHeight()+bitmapSource.getHeight()/4;
                }
                else if(alphaValue>=700 && alphaValue<=1000)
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


                ResetImageView(anchorX,anchorY);

            }

        }

    }

    private void setRight_eye(List<FirebaseVisionPoint> mouthBottomPoints)
    {
        int counterVal=0;



        for ( FirebaseVisionPoint point : mouthBottomPoints)
        {
            counterVal++;
            System.out.println("############### point x eyelash "+point.getX()+"   ######## point y "+point.getY());

            // The right eye uses its own fields (panelAdjust, rightAnchorY, bitmapSource2,
            // mScaleFactor2, hairImage2), so sizing one eye does not overwrite the other's values.
            if(counterVal==1)
            {
                panelAdjust = point.getX();
            }
            if(counterVal==1)
            {
                rightAnchorY = point.getY();
            }
            if(counterVal==(mouthBottomPoints.size()/2)+1)
            {
                // Same rule as the left eye: x of point size/2+1 minus x of point 1, truncated to
                // int.
                int xEyeLash2=(int)(point.getX()-panelAdjust);
                float yEyeLash2 = point.getY();

                System.out.println("############## x right eyelash "+xEyeLash2);

                bitmapSource2=resizeImageToNewSize(bitmapSource2,(int)(xEyeLash2*2*buttonSize),(int)(xEyeLash2*2*buttonSize));

                System.out.println("############### point x last eyelash "+point.getX()+"   ######## point y "+point.getY());

                hairImage2.setImageBitmap(bitmapSource2);


                mImageWidth2 = bitmapSource2.getWidth();
                mImageHeight2 = bitmapSource2.getHeight();

                // Same alphaValue bands and offsets as setLeft_eye, written to the second
                // overlay's fields.
                if(alphaValue<700)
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
                else if(alphaValue>=700 && alphaValue<=1000)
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


                // The y passed here is the measurement point's y, not rightAnchorY, while
                // setLeft_eye passes point 1's y.
                ResetImageView2(panelAdjust,point.getY());


            }

        }


    }



    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size must be set on the AdView before loadAd is called.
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

        // Adaptive banners take their width in dp: 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                HairStyles.this,adWidth);
    }



    /**
     * Walks the view tree and sets the asset font on every TextView. Each call has its own try, so
     * a failure such as a missing font file leaves that view's typeface as it was and the walk
     * continues.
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
     * Writes the bitmap as PNG to temp_img.png in the app-private "Beauty" directory, replacing
     * any earlier file. PNG is lossless, so the quality value 100 has no effect. It returns the
     * directory path, not the file path, and write errors are only printed.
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
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }



}
