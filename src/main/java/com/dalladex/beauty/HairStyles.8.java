package com.dalladex.beauty;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.Common.DBHelper;
import com.dalladex.beauty.Common.DB_for_Small_Images;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Utils.MoveGestureDetector;
import com.dalladex.beauty.Utils.RotateGestureDetector;
import com.daimajia.numberprogressbar.NumberProgressBar;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class HairStyles extends AppCompatActivity {
    TextView labelStatus;
    LinearLayout gridContainer;
    LinearLayout bottomSubButtonsLayout;
    RelativeLayout adLayout;
    RelativeLayout adLayout2;
    HorizontalScrollView categoryScroll;
    GridView gridView;

    ImagesConvertArrayToBitmap convertTask;
    DBHelper dbHelper;
    DB_for_Small_Images smallImagesDb;
    TextView categoryPackNameText;
    Button buttonApply;
    ImageButton buttonInfo;
    ImageButton buttonClose;
    ImageButton buttonEdit;
    ImageButton buttonMenu;

    ImageButton buttonMirror;
    NumberProgressBar progressBar;
    ImageView hairStyleImageView;
    Bitmap bitmapCurrent;
    Bitmap bitmapOriginal;
    Bitmap resizedBitmap;
    float rotationAngle;
    float rotation2;

    // seek bars
    SeekBar zoomSeekBar;
    SeekBar fadeSeekBar;

    boolean scaleEnabled = true;
    boolean rotateEnabled = true;
    boolean isCacheEnabled = true;
    String defaultImageName = "image1";
    Boolean isFlipped = true;
    ArrayList imageUrls;
    ArrayList colourItems;
    ArrayList dbCatNames;
    String categoryName;
    float pivotX, focusXDelta;
    float lastFocusX, lastFocusY;
    float lastFocusX2, lastFocusY2;
    int alphaValue, angleValue;
    int thumbWidth, thumbHeight;
    Handler handler;

    /**
     * Downloads one hair-style category. Every full image and thumbnail is stored in the two
     * databases under keys built from categoryName. The download counts as complete only if every
     * URL ends up with a saved row.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Bundled drawables named categoryName_1 to categoryName_4 become thumbnail keys
                // categoryName0 to categoryName3. This keeps thumbnail keys 0 to 3 reserved for
                // built-in styles.
                for(int i=1;i< 5;i++)
                {
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + categoryName+ "_"+i);
                    int imageResId = getResources().getIdentifier(categoryName+"_"+i, "drawable",getPackageName());
                    Drawable myDrawable = getResources().getDrawable(imageResId);
                    resizedBitmap = ((BitmapDrawable) myDrawable).getBitmap();
                    resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);
                    byte[] bytes  = convertToBytes(resizedBitmap);
                    saveImageInDB_SmallImages(bytes,categoryName+(i-1),categoryName);
                    System.out.println("############## db saving image of Drawable  cat_name+i " + categoryName+i);
                }
                // Cancellation is checked before each URL, so cancel() stops the task after the
                // current image has finished.
                for (int i = 0; i < imageUrls.size()&&!isCancelled(); i++) {
                    URL url=null;
                    try {
                         url = new URL((String) imageUrls.get(i));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        // doInBackground runs off the UI thread, so the views are changed through
                        // runOnUiThread.
                        HairStyles.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                buttonClose.setVisibility(View.GONE);
                                buttonMirror.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    // Any failure here skips only this image and publishes no progress for it.
                    // onPostExecute then finds fewer rows than URLs and treats the whole download
                    // as failed.
                    try {
                        byte[] imageBytes = downloadUrlBytes(HairStyles.this, url);
                        // The full image keeps index i, but its thumbnail is shifted past the four
                        // bundled ones. For example, i = 0 gives full key categoryName0 and
                        // thumbnail key categoryName4.
                        saveImageToDb(imageBytes,categoryName+i,categoryName);
                        System.out.println("############## db saving image of "+(String) imageUrls.get(i));
                        System.out.println("############## db catname i " + categoryName+i);
                        resizedBitmap = convertBytesToBitmap(HairStyles.this,imageBytes);
                        System.out.println("############## BB resizedImage.getWidth() "+resizedBitmap.getWidth()+" "+ "resizedImage.getHeight "+resizedBitmap.getHeight());
                        resizedBitmap = resizeImageToNewSize(resizedBitmap,thumbWidth,thumbHeight);
                        System.out.println("############## AA resizedImage.getWidth() "+resizedBitmap.getWidth()+" "+ "resizedImage.getHeight "+resizedBitmap.getHeight());

                        byte[] bytes  = convertToBytes(resizedBitmap);
                        saveImageInDB_SmallImages(bytes,categoryName+(i+4),categoryName);
                        System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName+(i+4));

                        // Progress counts finished downloads and reaches the maximum set in
                        // onPreExecute after the last URL. For example, 6 URLs report 1 through 6.
                        publishProgress(i+1);
                    }
                    catch (Exception e) {
                    }

                }

            } catch (Exception e) {
            }

            return null;
        }
        @Override
        protected void onCancelled(Void result) {
            System.out.println("########################## Async Task Canceled");
            progressBar.setVisibility(View.INVISIBLE);
            buttonClose.setVisibility(View.GONE);
            buttonMirror.setVisibility(View.VISIBLE);
            super.onCancelled(result);
        }
        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            dbCatNames = dbHelper.getcatnames(categoryName);

            // Success means the stored row count for the category equals the number of URLs. One
            // missing image sends the task to the cleanup branch.
            if(imageUrls.size()==dbCatNames.size())
            {
                ShredPreferenceFirstTime(imageUrls.size());
                buttonMirror.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.GONE);
                // The native ad loads only when consent was stored as true and the user is not
                // premium. If no consent preferences exist yet, consent is requested instead.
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
                buttonClose.setVisibility(View.GONE);
                // The category is recorded as downloaded only after every image is confirmed
                // stored.
                dbHelper.open();dbHelper.insertString(categoryName);dbHelper.close();
                Intent intent = new Intent("DownloadCompleted");
                intent.putExtra("adLoaded", true);
                LocalBroadcastManager.getInstance(HairStyles.this).sendBroadcast(intent);

                // After a 400 ms delay, the grid is rebuilt only if the stored value for
                // categoryName still equals categoryName.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(categoryName.equals(GetSharepreference(categoryName))) {
                            if (colourItems != null)
                            {
                                colourItems.clear();
                            }
                            gridView.setAdapter(null);
                            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                            gridContainer.setVisibility(View.GONE);
                            convertTask = new ImagesConvertArrayToBitmap();
                            convertTask.execute(categoryName);
                            buttonApply.setVisibility(View.GONE);
                        }
                    }
                }, 400);
            }
            else{
                buttonMirror.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.INVISIBLE);
                buttonClose.setVisibility(View.GONE);
                //delete db
                dbHelper.open();
                // Rows from the partial download are removed from both databases, so a retry
                // starts without stale entries.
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
            progressBar.setMax(imageUrls.size());
            buttonClose.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPreExecute();
        }
    }

    /**
     * Pinch-zoom for the second layer. It keeps its own scale factor, separate from ScaleListener.
     */
    private class ScaleListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            HairStyles.setScaleFactor2(HairStyles.this, HairStyles.getScaleFactor2(HairStyles.this) * detector.getScaleFactor());

            // Don't let the object get too small or too large.
            HairStyles.setScaleFactor2(HairStyles.this, Math.max(0.01f, Math.min(HairStyles.getScaleFactor2(HairStyles.this), 3.0f)));

            zoomSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    // Do your UI update here
                    zoomSeekBar.setProgress((int) (HairStyles.getScaleFactor2(HairStyles.this)*10000));
                }
            });
            return true;
        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The detector's delta is subtracted, so the stored angle turns opposite to the
            // delta's sign.
            HairStyles.setRotationDegrees(HairStyles.this, HairStyles.getRotationDegrees(HairStyles.this) - detector.getRotationDegreesDelta());
            return true;
        }
    }

    private class MoveListener2 extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();

            HairStyles.setFocusX2(HairStyles.this, HairStyles.getFocusX2(HairStyles.this) + d.x);
            HairStyles.setFocusY2(HairStyles.this, HairStyles.getFocusY2(HairStyles.this) + d.y);

            // The last focus values are recorded before clamping, so they can lie outside the
            // allowed area.
            lastFocusX2 = HairStyles.getFocusX2(HairStyles.this);
            lastFocusY2 = HairStyles.getFocusY2(HairStyles.this);

            // keep the focus point inside the allowed area
            if (HairStyles.getFocusX2(HairStyles.this) <= -alphaValue / 2)
            {
                HairStyles.setFocusX2(HairStyles.this, -alphaValue / 2);
            } else if (HairStyles.getFocusY2(HairStyles.this) <= -angleValue / 2) {
                HairStyles.setFocusY2(HairStyles.this, -angleValue / 2);
            } else if (HairStyles.getFocusX2(HairStyles.this) >= (alphaValue + 350)) {
                HairStyles.setFocusX2(HairStyles.this, alphaValue + 350);

            } else if (HairStyles.getFocusY2(HairStyles.this) > bitmapOriginal.getHeight() + 100) {
                HairStyles.setFocusY2(HairStyles.this, bitmapOriginal.getHeight() + 100);

            }
            return true;
        }
    }

    /**
     * Pinch-zoom for the main layer. It uses the same 0.01 to 3.0 clamp and the same times-10000
     * seek bar mapping as ScaleListener2.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            HairStyles.setScaleFactor(HairStyles.this, HairStyles.getScaleFactor(HairStyles.this) * detector.getScaleFactor());

            // Don't let the object get too small or too large.
            HairStyles.setScaleFactor(HairStyles.this, Math.max(0.01f, Math.min(HairStyles.getScaleFactor(HairStyles.this), 3.0f)));


            zoomSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    // Do your UI update here
                    zoomSeekBar.setProgress((int) (HairStyles.getScaleFactor(HairStyles.this)*10000));
                }
            });
            return true;
        }
    }

    /**
     * Drag handler for the main layer. It uses the same bounds as MoveListener2, except that the
     * bottom edge also triggers at exactly the height plus 100.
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
            if (HairStyles.getFocusX(HairStyles.this) <= -alphaValue / 2)
            {
                HairStyles.setFocusX(HairStyles.this, -alphaValue / 2);
            } else if (HairStyles.getFocusY(HairStyles.this) <= -angleValue / 2) {
                HairStyles.setFocusY(HairStyles.this, -angleValue / 2);
            } else if (HairStyles.getFocusX(HairStyles.this) >= (alphaValue + 350)) {
                HairStyles.setFocusX(HairStyles.this, alphaValue + 350);

            } else if (HairStyles.getFocusY(HairStyles.this) >= bitmapOriginal.getHeight() + 100) {
                HairStyles.setFocusY(HairStyles.this, bitmapOriginal.getHeight() + 100);

            }
            return true;
        }
    }
    }
