/*
 * Loads an image from a directory passed in the "image_Uri" extra, scales it to fit the screen
 * above a 70 dp strip, and lets the user trace a freehand area on a MotionHandFreeCropView
 * overlay. When a trace is accepted, the traced points, held in that view's static point list,
 * become a feathered mask that cuts the area out of the image. The cut-out is stacked as 16
 * translucent layers spaced along an angle to form a motion trail, and the two seek bars move the
 * layers. The Done button renders the whole editing layout to a bitmap, writes it as a PNG to a
 * private directory and returns that directory as the "erase_image" result. Banner and
 * interstitial ads load only for non-premium users whose stored consent is true.
 */
package com.dalladex.beauty;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Utils.BlurBuilder;
import com.dalladex.beauty.Utils.MotionHandFreeCropView;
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

public class MotionBlur extends AppCompatActivity {

    /**
     * Sixteen trail layers, index 0 on top at the origin and index 15 farthest along the angle;
     * rebuilt by every CreateImageViews call.
     */
    ImageView[] layerImageViews;
    ImageView magnifierView;
    RelativeLayout cropView, cropViewLayout, drawLayout, magnifierLayout;
    RelativeLayout motionEffectLayout, rootLayout, bannerAdLayout, adLoadingLayout;
    ImageButton resetButton, doneButton, drawButton, blurButton;
    RelativeLayout exitLayout, helpLayout, selectedStyleLayout;

    /**
     * motionBitmap is null whenever there is no accepted selection, and the style buttons and both
     * seek bar handlers check that before touching the layers.
     */
    Bitmap originalBitmap, motionBitmap, blurredBitmap;
    MotionHandFreeCropView cropSelectionView;
    SeekBar offsetSeekBar, rotationSeekBar;
    TextView offsetText, rotationText;
    ImageView resultImage;

    ProgressDialog progressDialog;
    LinearLayout adjustBarsLayout;
    /**
     * Pixel step between neighbouring layers; layer i sits at i times this distance, and the seek
     * bar limits it to 0 to 50.
     */
    int offsetDistance = 25;
    /**
     * Trail direction in degrees, 0 to 360, converted to radians in CoordinateChange.
     */
    int angle = 235;
    /**
     * Running opacity counter that CreateImageViews raises by 15 per layer, so callers reset it to
     * 50 before each rebuild or the layers start brighter.
     */
    int alpha = 50;
    float density;
    int screenWidth, screenHeight;
    Handler handler = new Handler();
    String imagePath = null;
    private AdView adView;

    private FrameLayout adContainerView;

    /**
     * Static wrapper so the Done button's delayed Runnable can reach the private saving method.
     */
    static String saveBitmapToInternal(MotionBlur camera, Bitmap bitmap1) {
        return camera.saveToInternalStorage(bitmap1);
    }

    /**
     * Clears the app cache directory; any exception from the walk is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        }catch (Exception e) {

        }
    }

    /**
     * Recursive post-order delete that empties a directory before removing it and stops with false
     * at the first child that fails; null or a path that is neither file nor directory also gives
     * false.
     */
    public static boolean deleteDir(File dir) {
        if (dir!=null && dir.isDirectory()) {
            String[] children = dir.list();
            for(int i = 0; i < children.length; ++i) {
                if(!deleteDir(new File(dir, children[i]))) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!=null && dir.isFile()) {
            return dir.delete();
        }else {
            return false;
        }
    }

    /**
     * Banner width is the screen width converted to dp, e.g. 1080 px at density 2.625 gives an int
     * width of 411.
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
     * Walks the view tree depth-first and applies the bundled font to every TextView, Button
     * subclasses included; a new Typeface is created per view and any error, such as a missing
     * asset, is swallowed.
     */
    private void overrideFonts(final Context context,final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView ) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(),
                        "fonts/proxima.OTF"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the bitmap as PNG (the quality value has no effect on lossless PNG) to temp_img.png
     * in the private "Beauty" directory, replacing the previous file each time. The directory path
     * is returned rather than the file path, so readers such as onCreate append "temp_img.png"
     * themselves.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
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
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }


    // Places layer i at i times the offset along the angle; layers that collapse onto the origin are hidden except the first.
    public void CoordinateChange(int i, int radius, int angle) {
        // Distance grows linearly with the layer index, e.g. radius 25 and i 3 gives 75 px.
        int radius_new = radius * i;
        System.out.println("#### x axis " + (radius_new * Math.cos((double) angle)) + " y axis " + (radius_new * Math.sin((double) angle)) + " i " + i);
        // Degrees to radians; for 75 px at 235 degrees, cos is about -0.574 and sin about -0.819,
        // so the layer moves to about x -43, y -61, up and to the left.
        double angleradian = angle * (Math.PI / 180.0d);
        layerImageViews[i].setX((float) (radius_new * Math.cos(angleradian)));
        layerImageViews[i].setY((float) (radius_new * Math.sin(angleradian)));
        // With radius 0 every layer collapses onto the origin, so only layer 0 stays visible; with
        // radius 1, layer 1 (1 px) is hidden while layer 2 (2 px) shows.
        if (radius_new < 2) {
            if (i == 0) {
                layerImageViews[i].setVisibility(View.VISIBLE);
            } else {
                layerImageViews[i].setVisibility(View.INVISIBLE);
            }
        } else {
            layerImageViews[i].setVisibility(View.VISIBLE);
        }

    }

    /**
     * fromResource selects the style: 1 gives sharp copies, 5 gives blurred copies under a sharp
     * top layer, and any other value leaves all layers at full opacity.
     */
    public void CreateImageViews(Bitmap bitmap_sel, int fromResource) {
        drawLayout.removeAllViews();

        // A fresh array is made on every call; the old views were removed from drawLayout just
        // above.
        layerImageViews = new ImageView[16];

        // Adding from index 15 down to 0 puts the farthest layer in first, so it is drawn beneath,
        // and layer 0 last, on top.
        for (int i = 15; i >= 0; i--) {

            layerImageViews[i] = new ImageView(getApplicationContext());
            layerImageViews[i].setTag(i);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layerImageViews[i].setLayoutParams(layoutParams);
            drawLayout.addView(layerImageViews[i]);
            layerImageViews[i].setImageBitmap(bitmap_sel);
            CoordinateChange(i, offsetDistance, angle);
            switch (fromResource) {
                case 1:
                    // Starting from 50, layer 15 gets 65 and each nearer layer 15 more; layer 3
                    // reaches 245, and layers 2, 1 and 0 would exceed 255, so they are clamped.
                    alpha = alpha + 15;
                    if (alpha < 256) {
                        layerImageViews[i].setAlpha(alpha);
                    } else {
                        layerImageViews[i].setAlpha(255);
                    }
                    break;
                case 5:
                    if (i == 0) {
                        // In the blurred style the top layer shows the sharp cut-out so the
                        // subject stays crisp while the trail is blurred.
                        layerImageViews[i].setImageBitmap(motionBitmap);
                    }
                    alpha = alpha + 15;
                    if (alpha < 256) {
                        layerImageViews[i].setAlpha(alpha);
                    } else {
                        layerImageViews[i].setAlpha(255);
                    }

                    break;
            }

        }
        // After the layers are built, the crop overlay is replaced by a new one sized to the
        // image.
        SetAndReset();
    }


    /**
     * Accepts the traced area, builds the masked bitmap and then the trail; any rejection restores
     * the same empty state as the Reset button.
     */
    public void CropAction() {
        motionEffectLayout.setVisibility(View.VISIBLE);
        int pointsize = MotionHandFreeCropView.points.size();
        if (pointsize == 0) {
            Toast.makeText(MotionBlur.this, "Please select motion area properly", Toast.LENGTH_SHORT).show();
            SetAndReset();
            motionBitmap = null;
            offsetDistance = 25;
            offsetSeekBar.setProgress(offsetDistance);
            motionEffectLayout.setVisibility(View.INVISIBLE);
            drawLayout.removeAllViews();
            adjustBarsLayout.setVisibility(View.INVISIBLE);
            resultImage.setImageBitmap(null);
            return;
        }
        // Traces with 10 or fewer points are rejected as too small to form an area; this also
        // covers the empty case above.
        if (pointsize <= 10) {
            Toast.makeText(MotionBlur.this, "Please select motion area properly", Toast.LENGTH_SHORT).show();
            SetAndReset();
            motionBitmap = null;
            offsetDistance = 25;
            offsetSeekBar.setProgress(offsetDistance);
            motionEffectLayout.setVisibility(View.INVISIBLE);
            drawLayout.removeAllViews();
            adjustBarsLayout.setVisibility(View.INVISIBLE);
            resultImage.setImageBitmap(null);
            return;
        }
        // The crop view's flag decides whether the inside (true) or the outside (false) of the
        // trace is kept.
        boolean boolean_value = cropSelectionView.GetValue();
        System.out.println("boolean_value" + boolean_value);
        motionBitmap = FinalImage(boolean_value);

        // Trimming serves as a check here: when the mask leaves no opaque pixel, all trim bounds
        // stay 0 and createBitmap throws on the zero width, which is reported as a bad selection.
        try {
            TrimBitmap(motionBitmap);
        } catch (Exception e) {
            Toast.makeText(MotionBlur.this, "Please select motion area properly", Toast.LENGTH_SHORT).show();
            SetAndReset();
            motionBitmap = null;
            offsetDistance = 25;
            offsetSeekBar.setProgress(offsetDistance);
            motionEffectLayout.setVisibility(View.INVISIBLE);
            drawLayout.removeAllViews();
            adjustBarsLayout.setVisibility(View.INVISIBLE);
            resultImage.setImageBitmap(null);
            return;
        }
        progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
        // The layer build runs on the main thread 500 ms after the dialog is shown, and the dialog
        // is dismissed at the end of the Runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                alpha = 50;
                CreateImageViews(motionBitmap, 1);
                resultImage.setImageBitmap(motionBitmap);
                adjustBarsLayout.setVisibility(View.VISIBLE);
                // The draw style is marked as selected, since the trail is first built with sharp
                // copies.
                selectedStyleLayout = (RelativeLayout) drawButton.getParent();
                selectedStyleLayout.setBackgroundResource(R.drawable.gradient_selected);
                offsetSeekBar.setEnabled(true);
                rotationSeekBar.setEnabled(true);
                offsetText.setTextColor(getResources().getColor(R.color.colourBgAndSelected));
                rotationText.setTextColor(getResources().getColor(R.color.colourBgAndSelected));
                progressDialog.dismiss();
            }
        }, 500);
    }

    /**
     * Also assigns the result to motionBitmap as a side effect.
     */
    public Bitmap FinalImage(boolean boolean_value) {
        System.out.println("ImageCrop=-=-=-=-=-");
        // Blank bitmap with the original's size and config, so the mask and the original line up
        // pixel for pixel; SetAndReset sizes the crop view to the same dimensions.
        motionBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Canvas canvas = new Canvas(motionBitmap);
        Paint paint = new Paint();
        // Blur radius 25 feathers the mask edge so the cut-out fades out instead of ending in a
        // hard line.
        BlurMaskFilter filter = new BlurMaskFilter(25, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(filter);
        paint.setAntiAlias(true);
        Path path = new Path();
        // Joins the traced points into one path in drawing order; filling it with the default fill
        // style closes the shape back to the first point.
        for (int i = 0; i < MotionHandFreeCropView.points.size(); i++) {
            if (i == 0) {
                path.moveTo(MotionHandFreeCropView.points.get(i).x, MotionHandFreeCropView.points.get(i).y);
            } else {
                path.lineTo(MotionHandFreeCropView.points.get(i).x, MotionHandFreeCropView.points.get(i).y);
            }
        }
        System.out.println("points" + MotionHandFreeCropView.points.size());
        canvas.drawPath(path, paint);
        // SRC_IN keeps original pixels only where the mask was painted, with the feathered alpha;
        // SRC_OUT keeps them only outside it.
        if (boolean_value == true) {
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            paint.setXfermode(porterDuffXfermode);
        } else {
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
            paint.setXfermode(porterDuffXfermode);
        }
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        return motionBitmap;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void OnClickMotionStyles(View v) {
        // Style buttons do nothing but show a toast until a selection has been accepted.
        if (motionBitmap != null) {
            if (selectedStyleLayout != null) {
                selectedStyleLayout.setBackgroundResource(0);
            }
            selectedStyleLayout = (RelativeLayout) v.getParent();
            selectedStyleLayout.setBackgroundResource(R.drawable.gradient_selected);


            if (motionBitmap == null) {
                offsetSeekBar.setEnabled(false);
                rotationSeekBar.setEnabled(false);
                rotationText.setTextColor(getResources().getColor(R.color.gray));
            } else {
                offsetSeekBar.setEnabled(true);
                rotationSeekBar.setEnabled(true);
                rotationText.setTextColor(getResources().getColor(R.color.colourBgAndSelected));
            }
            // Tints the rotation bar's track and thumb with the selection colour.
            rotationSeekBar.getProgressDrawable().setColorFilter(getResources().getColor((R.color.colourBgAndSelected)), PorterDuff.Mode.SRC_IN);
            rotationSeekBar.getThumb().setColorFilter(getResources().getColor((R.color.colourBgAndSelected)), PorterDuff.Mode.SRC_IN);
            switch (v.getId()) {
                case R.id.motion_draw:
                    alpha = 50;
                    CreateImageViews(motionBitmap, 1);
                    break;
                case R.id.motion_blur:
                    blurredBitmap = motionBitmap;
                    // The blurred copy is resized back to motionBitmap's size so each blurred
                    // layer lines up with the sharp top layer.
                    blurredBitmap = BlurBuilder.blur(this, blurredBitmap);
                        alpha = 50;
                        blurredBitmap = resizeImageToNewSize(blurredBitmap, motionBitmap.getWidth(), motionBitmap.getHeight());
                        CreateImageViews(blurredBitmap, 5);
                        break;
            }
        } else {
            Toast.makeText(MotionBlur.this, "Please select motion area", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires originalBitmap to be loaded. The crop and draw layouts are sized to the bitmap's
     * pixel size so trace coordinates and layer offsets map straight onto image pixels, and a new
     * crop view replaces any old one.
     */
    public void SetAndReset() {
        cropView.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cropView.getLayoutParams();
        layoutParams.height = originalBitmap.getHeight();
        layoutParams.width = originalBitmap.getWidth();

        cropView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) drawLayout.getLayoutParams();
        layoutParams1.height = originalBitmap.getHeight();
        layoutParams1.width = originalBitmap.getWidth();

        drawLayout.setLayoutParams(layoutParams1);
        cropSelectionView = new MotionHandFreeCropView(this, originalBitmap, magnifierView, magnifierLayout);
        cropView.addView(cropSelectionView);
    }

    /**
     * Finds the bounding box of non-transparent pixels by scanning columns from the left and right
     * and rows from the top and bottom, e.g. opaque columns 10 to 40 give x 10 and width 30.
     * getPixel per pixel makes this slow on large images.
     */
    public Bitmap TrimBitmap(Bitmap bitmap) {
        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();

        //TRIM WIDTH - LEFT
        int startWidth = 0;
        for (int x = 0; x < imgWidth; x++) {
            if (startWidth == 0) {
                for (int y = 0; y < imgHeight; y++) {
                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        startWidth = x;
                        break;
                    }
                }
            } else break;
        }

        //TRIM WIDTH - RIGHT
        int endWidth = 0;
        for (int x = imgWidth - 1; x >= 0; x--) {
            if (endWidth == 0) {
                for (int y = 0; y < imgHeight; y++) {
                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        endWidth = x;
                        break;
                    }
                }
            } else break;
        }


        //TRIM HEIGHT - TOP
        int startHeight = 0;
        for (int y = 0; y < imgHeight; y++) {

            if (startHeight == 0) {
                for (int x = 0; x < imgWidth; x++) {

                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {

                        startHeight = y;
                        break;
                    }
                }
            } else break;
        }

        //TRIM HEIGHT - BOTTOM
        int endHeight = 0;
        for (int y = imgHeight - 1; y >= 0; y--) {

            if (endHeight == 0) {
                for (int x = 0; x < imgWidth; x++) {

                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {

                        endHeight = y;
                        break;
                    }
                }
            } else break;
        }

        return Bitmap.createBitmap(bitmap, startWidth, startHeight, endWidth - startWidth, endHeight - startHeight);
    }

    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Renders hand_crop_view_layout, including the image, crop overlay and any trail layers, into
     * a new ARGB_8888 bitmap; the drawing cache copy is used only for its dimensions.
     */
    public Bitmap getScreenShot() {

        View v = findViewById(R.id.hand_crop_view_layout);
        v.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        Bitmap viewbit = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewbit);
        v.draw(canvas);
        return viewbit;
    }

    /**
     * Reports true when the top running task belongs to another package; an empty task list or any
     * exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List< ActivityManager.RunningTaskInfo > tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }catch (Exception e){

        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit confirmation overlay instead of closing; its Yes button finishes the
        // activity.
        exitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, which comes right after.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_motion_blur);

        adLoadingLayout = findViewById(R.id.rel_lottie_ad);
        rootLayout = findViewById(R.id.root_rel);
        overrideFonts(this,rootLayout);
        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);
        exitLayout = findViewById(R.id.exit_activity_share);
        exitLayout.setVisibility(View.INVISIBLE);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });


        // Premium users see no ads. Without stored consent preferences, the consent flow is
        // started instead. With preferences but consent false, no ads load.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });

                    adContainerView = findViewById(R.id.banner_ad_adapting);

                    adView = new AdView(this);
                    adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                    adContainerView.addView(adView);

                    loadBanner();

                    // The loading overlay covers the screen while an interstitial is pending; all
                    // paths below hide it again, including exceptions.
                    try {
                        adLoadingLayout.setVisibility(View.VISIBLE);
                        if (MyApplicationClass.interstitialAd_admob != null) {

                            // The interstitial shows after 2 s only if the app is still in front;
                            // the overlay is hidden either way.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isApplicationSentToBackground(MotionBlur.this)) {
                                        MyApplicationClass.interstitialAd_admob.show(MotionBlur.this);
                                        MyApplicationClass.App_Open_Ads_MainActivity=true;
                                    }
                                    adLoadingLayout.setVisibility(View.INVISIBLE);
                                }
                            }, 2000);

                            MyApplicationClass.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    adLoadingLayout.setVisibility(View.INVISIBLE);
                                    // After the ad closes or fails, the next interstitial is
                                    // preloaded and the shared flag marking an ad on screen is
                                    // cleared.
                                    new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
                                    // Called when fullscreen content is dismissed.

                                    Log.d("TAG", "The ad was dismissed.");
                                    MyApplicationClass.App_Open_Ads_MainActivity=false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    adLoadingLayout.setVisibility(View.INVISIBLE);
                                    new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
                                    // Called when fullscreen content failed to show.

                                    Log.d("TAG", "The ad failed to show.");
                                    MyApplicationClass.App_Open_Ads_MainActivity=false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.

                                    Log.d("TAG", "The ad was shown.");
                                    MyApplicationClass.App_Open_Ads_MainActivity=true;
                                }
                            });
                        } else {
                            adLoadingLayout.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        adLoadingLayout.setVisibility(View.INVISIBLE);
                    }

                    bannerAdLayout.setVisibility(View.VISIBLE);

                }
            } else {
                new AdmobConsent(this);
            }
        } else {
            bannerAdLayout.setVisibility(View.GONE);
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Screen size and density feed the bitmap fit below and the 70 dp strip kept free.
        density = displayMetrics.density;

        helpLayout = findViewById(R.id.help_screen_layout);
        helpLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.help_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpLayout.setVisibility(View.INVISIBLE);
            }
        });
        findViewById(R.id.cancel_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpLayout.setVisibility(View.INVISIBLE);
            }
        });

        cropView = findViewById(R.id.hand_crop_view);
        cropViewLayout = findViewById(R.id.hand_crop_view_layout);
        resetButton = findViewById(R.id.reset);
        doneButton = findViewById(R.id.done);
        drawButton = findViewById(R.id.motion_draw);
        blurButton = findViewById(R.id.motion_blur);

        adjustBarsLayout = findViewById(R.id.adjust_bars);
        adjustBarsLayout.setVisibility(View.INVISIBLE);

        offsetSeekBar = findViewById(R.id.offset_distance_seekbar);
        rotationSeekBar = findViewById(R.id.motion_rotation_seekabr);
        offsetText = findViewById(R.id.offset_distance_text);
        rotationText = findViewById(R.id.motion_rotation_text);

        drawLayout = findViewById(R.id.new_draw_layout);
        motionEffectLayout = findViewById(R.id.rootRelative_motion_effect);

        motionEffectLayout.setVisibility(View.INVISIBLE);

        magnifierView = findViewById(R.id.imageview_magnifire);
        magnifierLayout = findViewById(R.id.magnifire_layout);

        resultImage = findViewById(R.id.cutted_image);

        selectedStyleLayout = (RelativeLayout) drawButton.getParent();
        // The extra holds a directory path; the image inside it is always named temp_img.png,
        // matching what saveToInternalStorage writes.
        imagePath = getIntent().getStringExtra("image_Uri");

        try {
            File f = new File(imagePath, "temp_img.png");
            FileInputStream fis = new FileInputStream(f);
            originalBitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fits the image inside the screen width and the height less 70 dp while keeping its
        // aspect ratio; if reading failed, originalBitmap is null and the resize returns null.
        originalBitmap = resizeImageToNewSize(originalBitmap, screenWidth, (int) (screenHeight - (70 * density)));


        SetAndReset();
        // One-shot listener that removes itself, then sizes the outer layout to the bitmap once
        // the first layout pass has run.
        cropViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cropViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                cropViewLayout.getLayoutParams().width = originalBitmap.getWidth();
                cropViewLayout.getLayoutParams().height = originalBitmap.getHeight();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button background is highlighted for 500 ms as press feedback, then
                // restored.
                RelativeLayout parent = (RelativeLayout) resetButton.getParent();
                parent.setBackgroundResource(R.drawable.gradient_selected);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout parent = (RelativeLayout) resetButton.getParent();
                        parent.setBackgroundResource(R.color.button_default);

                    }
                }, 500);
                // Reset returns to the state before any selection: new crop view, no motion
                // bitmap, offset 25, trail and bars hidden, result cleared.
                SetAndReset();
                if (selectedStyleLayout != null) {
                    selectedStyleLayout.setBackgroundResource(0);
                }
                motionBitmap = null;
                offsetDistance = 25;
                offsetSeekBar.setProgress(offsetDistance);
                motionEffectLayout.setVisibility(View.INVISIBLE);
                drawLayout.removeAllViews();
                adjustBarsLayout.setVisibility(View.INVISIBLE);
                resultImage.setImageBitmap(null);
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = ProgressDialog.show(MotionBlur.this, "Please Wait", "Image is processing");
                RelativeLayout parent = (RelativeLayout) doneButton.getParent();
                parent.setBackgroundResource(R.drawable.gradient_selected);
                // Capture and save run 500 ms after the dialog appears; the path returned is the
                // save directory, which the caller reads as "erase_image".
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String imagepath = saveBitmapToInternal(MotionBlur.this, getScreenShot());

                        // If the app has gone to the background meanwhile, no result is set and
                        // the activity stays open.
                        if (isApplicationSentToBackground(MotionBlur.this)) {
                            progressDialog.dismiss();
                            RelativeLayout parent = (RelativeLayout) doneButton.getParent();
                            parent.setBackgroundResource(R.color.button_default);
                            return;
                        }

                        Intent intent = new Intent();
                        intent.putExtra("erase_image", imagepath.toString());
                        setResult(Activity.RESULT_OK,intent);
                        progressDialog.dismiss();
                        RelativeLayout parent = (RelativeLayout) doneButton.getParent();
                        parent.setBackgroundResource(R.color.button_default);

                        finish();
                    }
                }, 500);

            }
        });

        offsetSeekBar.setMax(50);
        offsetSeekBar.setProgress(offsetDistance);
        // The offset is stored on every change, but layers are repositioned only while a motion
        // bitmap exists.
        offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    offsetDistance = seekBar.getProgress();
                    if (motionBitmap != null) {
                        System.out.println("##### radius_new " + offsetDistance);

                        for (int loopVariable = 15; loopVariable >= 0; loopVariable--) {
                            CoordinateChange(loopVariable, offsetDistance, angle);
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

        // The rotation bar spans 0 to 360 degrees; unlike the offset bar, its value is stored only
        // while a motion bitmap exists.
        rotationSeekBar.setMax(360);
        rotationSeekBar.setProgress(angle);
        rotationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    if (motionBitmap != null) {
                        angle = i;
                        System.out.println("##### angle_new " + angle);
                        for (int j = 15; j >= 0; j--) {
                            CoordinateChange(j, offsetDistance, angle);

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

        // Both bars stay disabled and greyed until CropAction or a style button enables them.
        offsetSeekBar.setEnabled(false);
        rotationSeekBar.setEnabled(false);
        offsetText.setTextColor(getResources().getColor(R.color.gray));
        rotationText.setTextColor(getResources().getColor(R.color.gray));

        // 500 ms after creation, the crop view is built again and any motion result is cleared.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SetAndReset();
                motionBitmap = null;
            }
        }, 500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

        // Bitmaps are recycled and set to null so later code cannot draw a recycled bitmap.
        if (originalBitmap!=null)
        {
            originalBitmap.recycle();
            originalBitmap=null;
        }
        if (motionBitmap!=null)
        {
            motionBitmap.recycle();
            motionBitmap=null;
        }

        if (blurredBitmap!=null)
        {
            blurredBitmap.recycle();
            blurredBitmap=null;
        }

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        // The app cache directory is removed, then collection is requested again.
        deleteCache(this);
        freeMemory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                new SubscribeClass(MotionBlur.this);
            }
        });
    }

    /**
     * Scales by the smaller of the two ratios so the result fits inside the box, e.g. 2000x1500
     * into 1080x1710 gives scale min(0.54, 1.14) = 0.54 and 1080x810. Any exception returns the
     * input unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int newWidth, int newHeight) {
        Bitmap scaledImage = bm;
        try {
            int width = bm.getWidth();
            int height = bm.getHeight();

            if (height != newHeight || width != newWidth) {
                float scale = newWidth / (float) width;
                float scale1 = newHeight / (float) height;
                if (scale >= scale1) {
                    scale = scale1;
                }
                newHeight = (int) (scale * height);
                newWidth = (int) (scale * width);
            }
            scaledImage = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
        } catch (Exception e) {
        }

        return scaledImage;
    }
}
