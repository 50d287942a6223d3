package com.dalladex.beauty;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class HairStyles extends AppCompatActivity {
    float focusXDelta, lastFocusX, lastFocusY, lastFocusX2, lastFocusY2, rotation, rotation2;
    float bitmapWidth2, bitmapHeight2, bitmapWidth22, bitmapHeight22;
    private int mImageWidth, mImageHeight, mImageWidth2, mImageHeight2;
    float pivotX2, offsetX, offsetY, pivotY;
    private float mScaleFactor, mScaleFactor2;
    private Matrix mMatrix,mMatrix2;
    ImageView addStylesImageView,hairImage2;
    ArrayList colourItems;
    List<FirebaseVisionFace> faceList;
    SeekBar fadeSeekBar, rotateSeekBar, zoomSeekBar;
    /**
     * Kept in step with activeMode: "image1" goes with mode 1, "image2" with mode 2.
     */
    String categoryName, defaultImageName = "image1";
    Boolean hairStylesSelected, eyesSelected, cacheReady, eyesShown;
    RelativeLayout downloadAdLayout, categoryLayout, bottomLayout, layoutPreview, layoutHair, adLayout2,copyLayout;
    TextView categoryPackNameText,labelTitle,labelStatus;
    LinearLayout bottomSubButtonsLayout, bottomButtonsLayout,panelColor,panelShade,leftRightLayout;
    Bitmap bitmapSource, bitmapCurrent,bitmapSource2,bitmapCurrent2;
    HorizontalScrollView categoryScroll;
    int activeMode,alphaValue;
    ImageButton buttonSettings,buttonInfo;
    public static String preferenceName = "OnBackPressed";
    public static String MY_PREFERENCES;
    boolean firstLoad = true;


    public void SelectImageFromDrawable(View view) {
        // The tag must parse as an int, or NumberFormatException is thrown. It also forms the
        // drawable name, e.g. category "eyes" with tag 4 becomes "eyes_4". getIdentifier returns 0
        // when no drawable has that name.
        int position = Integer.parseInt("" + view.getTag());
        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  "+categoryName+"_"+view.getTag());
        int resource_id = getResources().getIdentifier(categoryName + "_" + view.getTag(), "drawable", getPackageName());
        bitmapSource = BitmapFactory.decodeResource(getResources(), resource_id);
        // Both sides use alphaValue/2, so the result is square, and integer division drops the
        // remainder: 1081 gives 540.
        bitmapSource = resizeImageToNewSize(bitmapSource,alphaValue/2,alphaValue/2);
        System.out.println("@@@@@ frame_image.getwidth"+ bitmapSource.getWidth() + " frame_image " + bitmapSource.getHeight());

        // The switch falls through for "hairstyle" and "caps": their break sits inside the
        // faceList check, so with no detected faces control drops into default and the
        // unpositioned bitmap is shown as is. Label order does not matter, so "eyes" after default
        // is still matched.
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
                labelTitle.setText("Left eye");
                labelStatus.setText("Right eye");
                // Type 2 mirrors horizontally. For position 4 the left image keeps the drawable as
                // drawn and the right gets the mirror; for every other position the right keeps
                // the original and the left is mirrored.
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
        panelColor.setVisibility(View.VISIBLE);
        bottomSubButtonsLayout.setVisibility(View.VISIBLE);
        bottomButtonsLayout.setVisibility(View.INVISIBLE);
        // This runs after the switch, so for eyes bitmapCurrent holds the possibly mirrored left
        // image, not the decoded drawable.
        bitmapCurrent = bitmapSource;
        fadeSeekBar.setProgress(255);
        // Multiplying by white leaves every channel unchanged, so this clears an earlier tint
        // while keeping a filter in place.
        addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        if (buttonSettings!=null){
            buttonSettings.setBackgroundResource(0);
        }
        ResetColour(view,false);
        colourItems.clear();
        if (categoryName.equalsIgnoreCase("eyes")){
            copyLayout.setVisibility(View.VISIBLE);
            panelShade.setVisibility(View.VISIBLE);
            leftRightLayout.setVisibility(View.VISIBLE);
            firstLoad=true;
            bitmapCurrent2 = bitmapSource2;
            hairImage2.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        }
        else {
            copyLayout.setVisibility(View.GONE);
            panelShade.setVisibility(View.GONE);
            leftRightLayout.setVisibility(View.GONE);
        }

    }

    public void ShredPreferenceFirstTime(int catSize) {
        // Each category gets its own preferences file, and the static name is overwritten with
        // whichever category was saved last.
        MY_PREFERENCES = categoryName;
        SharedPreferences sharedpreferences = getSharedPreferences(MY_PREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("cat_size", catSize);
        editor.putString("cat_name", categoryName);
        System.out.println("%%%%%%%%%%%%%%% cat_size "+catSize+" cat_name "+categoryName);
        // apply schedules an asynchronous write; commit then writes synchronously and blocks the
        // caller until the disk write finishes.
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

    public byte[] convertToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // WEBP at quality 50 is lossy, so the bytes do not decode back to the identical pixels.
        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream);
        return stream.toByteArray();
    }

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
            // Any type other than 1 or 2 returns null, and callers must not pass that result on as
            // a bitmap.
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public Bitmap getScreenShot() {
        Bitmap bitmap = null;
        try{
        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.root_relaytive);
        // The root background is set transparent before drawing so the capture has no backdrop,
        // and it is not restored afterwards. Before layout the measured size is 0, which makes
        // createBitmap throw; that is caught and null is returned.
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        bitmap = Bitmap.createBitmap(rootLayout.getMeasuredWidth(), rootLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        rootLayout.draw(canvas);
        }catch(final Exception e){
            Log.d("ScreenShotActivity", "Failed to capture screenshot because: " + e.getMessage());
        }
        return bitmap;
    }

    public boolean isApplicationSentToBackground(final Context context) {
        boolean isInBackground=false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is examined. An empty list is reported as foreground (false).
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (!runningTaskInfos.isEmpty()) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                isInBackground=true;
            }
        }

        return isInBackground;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager, a null array or no network in CONNECTED state gives false. Any single
        // connected network gives true.
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null)
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
        }
        return false;
    }

    public void lRpart(View view) {
        // Both labels are cleared first so only the chosen side stays highlighted. An id other
        // than the two parts leaves both cleared and activeMode unchanged.
        labelTitle.setBackgroundResource(0);
        labelStatus.setBackgroundResource(0);
        // selects which of the two images (1 = left, 2 = right) the controls act on
        switch (view.getId()) {
            case R.id.left_part:
                labelTitle.setBackgroundColor(Color.parseColor("#90be336e"));
                defaultImageName = "image1";
                activeMode = 1;
                // The slider updates are posted to run after pending UI work. The progress is the
                // scale times 10000 truncated to int, so 1.25 becomes 12500. Rotation is truncated
                // toward zero, so 12.7 becomes 12.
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
                labelStatus.setBackgroundColor(Color.parseColor("#90be336e"));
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
     * The matrix is rebuilt from the stored focus, scale and rotation on each call rather than
     * nudged, so every call moves one pixel. Screen y grows downward, so bottom adds 1. The pivot
     * and offset fields are shared by both images and overwritten each time. An activeMode other
     * than 1 or 2 does nothing.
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
                // The order is scale, then rotate about the scaled centre, then translate. The
                // pivot is therefore multiplied by the scale, and the translation comes last so it
                // is not rotated. For example, bitmapWidth2 200 at scale 1.5 gives offsetX 150, so
                // lastFocusX 400 places the left edge at 250.
                mMatrix.postRotate(rotation,pivotX2,pivotY);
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
                mMatrix.postRotate(rotation,pivotX2,pivotY);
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
                mMatrix.postRotate(rotation,pivotX2,pivotY);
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
                mMatrix.postRotate(rotation,pivotX2,pivotY);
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

    @Override
    public void onBackPressed() {
        // With none of the three overlays open, back only shows adLayout2 and leaves the selection
        // state alone.
        if (downloadAdLayout.getVisibility() != View.VISIBLE && categoryLayout.getVisibility() != View.VISIBLE && layoutHair.getVisibility() != View.VISIBLE) {
            adLayout2.setVisibility(View.VISIBLE);
            buttonInfo.setVisibility(View.INVISIBLE);
        } else if (downloadAdLayout.getVisibility() == View.VISIBLE && !categoryPackNameText.getText().equals("Download successfully ")) {
            Toast.makeText(this, "Please wait images are downloading", Toast.LENGTH_SHORT).show();
        } else {
            // Any other case returns to the main bottom bar and clears all selection flags.
            layoutHair.setVisibility(View.INVISIBLE);
            downloadAdLayout.setVisibility(View.INVISIBLE);
            categoryLayout.setVisibility(View.INVISIBLE);
            buttonInfo.setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
            categoryScroll.setVisibility(View.INVISIBLE);
            bottomButtonsLayout.setVisibility(View.VISIBLE);
            if (layoutPreview != null) {
                layoutPreview.setBackgroundResource(R.color.button_default);
            }
            hairStylesSelected = false;
            eyesSelected = false;
            cacheReady = false;
            eyesShown = false;
        }

    }

}
