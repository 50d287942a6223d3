/*
 * Loads two images from directory paths passed as the "zoom" and "suit" intent extras, scales each
 * to fit the screen, and shows the suit image with an EraserImageSelCanvas built from the first
 * image on top of it. Tool buttons set the static mode flags and call the canvas; seek bars pass
 * their values to the canvas. The done button draws rootLayout into a bitmap, trims its
 * transparent border, saves it as a PNG and returns the folder path as the "newuri" result. A
 * native ad is loaded into a hidden panel that the ad button toggles, and onDestroy releases the
 * bitmap, the ad, the canvas's static undo/redo lists and the cache.
 */
package com.dalladex.beauty.EraseImageSelection;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.beauty.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The public static layouts, seek bars and mode flags are assigned in onCreate and changed by the
 * tool handlers. Because they are static, they keep the last instance's values until the next
 * onCreate replaces them.
 */
public class  EraserImageSel extends AppCompatActivity
{
    /**
     * Display width in pixels. It is the target width given to resizeImageToNewSize for both
     * images.
     */
    int screenWidth;
    public static LinearLayout brush_offset_layout;
    public static RelativeLayout threshold_layout, smoothness_layout, mainLayout;
    public static SeekBar seek_brush, seek_offset, seek_threshold, seek_smooth;

    /**
     * Each tool handler sets just one of these to true, except done, which clears the first three
     * and leaves ZoomEnabled alone. The initializer's EraserEnabled = true is overwritten in
     * onCreate, which starts in zoom mode.
     */
    public static boolean EraserEnabled = true, RepairEnabled, AutoEraser, ZoomEnabled;
    ImageButton autoEraserButton, eraserButton, undoButton, redoButton, doneButton, repairButton, zoomButton, bgColorButton, adToolButton;
    ImageView suitImage;
    EraserImageSelCanvas canvasView;
    public static RelativeLayout rootLayout;
    boolean transparentBg = false, isActive = true;
    Bitmap imageBitmap, suitBitmap;
    /**
     * Set in onCreate to the display height minus 120 dp. For example, 2000 px at density 3 gives
     * 2000 - 360 = 1640.
     */
    int screenHeight;

    TextView autoEraseText, eraserText, zoomText, undoText, redoText, adText, doneEraserText, bgColorText, repairText;

    /**
     * These remember the highlighted parent layout in each button group, so the next highlight can
     * first reset the old one.
     */
    RelativeLayout  selectedToolLayout,  selectedUndoRedoLayout;

    ProgressDialog progressDialog;
    final Context context = this;
    /**
     * Created while the activity is being built, so its delayed runnables run on that thread's
     * looper and can touch views.
     */
    Handler handler = new Handler();

    /**
     * With enable true, the old tool highlight is reset and the clicked button's parent becomes
     * the highlighted one. With false, the highlight is only cleared and the reference is kept, so
     * resetting it again later does no harm. The parent must be a RelativeLayout, or the cast
     * throws.
     */
    public void ResetColour(View view,boolean enable) {
        if (enable){
            if(selectedToolLayout!=null)
                selectedToolLayout.setBackgroundResource(R.color.button_default);

            selectedToolLayout = (RelativeLayout)view.getParent();
            selectedToolLayout.setBackgroundResource(R.drawable.gradient_selected);
        }else {
            if(selectedToolLayout!=null)
                selectedToolLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Works like ResetColour but for the undo, redo and background buttons. Their handlers call it
     * with true and then with false 300 ms later, which gives a short flash.
     */
    public void ResetColourUndoRedoBgColor(View view,boolean enable) {
        if (enable){
            if(selectedUndoRedoLayout!=null)
                selectedUndoRedoLayout.setBackgroundResource(R.color.button_default);

            selectedUndoRedoLayout = (RelativeLayout)view.getParent();
            selectedUndoRedoLayout.setBackgroundResource(R.drawable.gradient_selected);
        }else {
            if(selectedUndoRedoLayout!=null)
                selectedUndoRedoLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Deletes the app cache directory recursively. The result of deleteDir is ignored and any
     * exception is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {}
    }

    /**
     * Deletes depth-first and returns false at the first child that fails, leaving later entries
     * in place. It also returns false for a null path or one that is neither a file nor a
     * directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Children go first because File.delete removes a directory only when it is empty.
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
     * Finds the bounding box of the opaque content with four scans, one inward from each edge. Any
     * pixel whose ARGB value is not exactly 0 counts as content, including alpha 0 with non-zero
     * colour bits. In the worst case each scan reads every pixel through getPixel.
     */
    public Bitmap TrimBitmap(Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth  = bmp.getWidth();

        int smallX=-1,largeX=-1,smallY=-1,largeY=-1,i,j;

        // Each scan goes on while its edge is still -1
        for(i=0;i<imgWidth && smallX==-1;i++){
            // Walks one column top to bottom. The break ends that column once an edge is found,
            // and the outer condition then stops the scan.
            for(j=0;j<imgHeight;j++){
                int pixel = bmp.getPixel(i, j);
                if(pixel != Color.TRANSPARENT){
                    smallX=i;
                    break;
                }
            }
        }

        // The same column scan, going from the right edge leftward, to find the rightmost content
        // column.
        for(i=imgWidth-1;i>=0 && largeX==-1;i--){
            for(j=0;j<imgHeight;j++){
                int pixel = bmp.getPixel(i, j);
                if(pixel != Color.TRANSPARENT){
                    largeX=i;
                    break;
                }
            }
        }

        // Row scan from the top that finds the first row holding content.
        for(j=0;j<imgHeight && smallY==-1;j++){
            for(i=0;i<imgWidth;i++){
                int pixel = bmp.getPixel(i, j);
                if(pixel != Color.TRANSPARENT){
                    smallY=j;
                    break;
                }
            }
        }

        // Row scan from the bottom that finds the last row holding content.
        for(j=imgHeight-1;j>=0 && largeY==-1;j--){
            for(i=0;i<imgWidth;i++){
                int pixel = bmp.getPixel(i, j);
                if(pixel != Color.TRANSPARENT){
                    largeY=j;
                    break;
                }
            }
        }

        // Example: with largeX 120 and smallX 20, the crop is 101 pixels wide.
        int retWidth = largeX-smallX+1;
        // Same rule for rows. With smallY 30 and largeY 229, the crop is 200 pixels high.
        int retHeight=largeY-smallY+1;

        Bitmap newBmp = null;
        try {
            // A fully transparent bitmap leaves all four edges at -1, so the crop would start at
            // -1. createBitmap rejects that, the exception is swallowed, and the method returns
            // null.
            newBmp = Bitmap.createBitmap(bmp,smallX,smallY,retWidth,retHeight);
        }catch (Exception e){

        }
        // The result is either the crop or null, so callers must check for null, as the done
        // handler does.
        return newBmp;
    }

    /**
     * Writes the bitmap as temp_img.png in the app-private "Beauty" directory, replacing any
     * earlier file. It returns the directory path, not the file path, so the reader must add the
     * fixed file name, just as onCreate does when it reads its input files.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File mypath=new File(directory,"temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // PNG keeps the alpha channel, so erased areas stay transparent. PNG is lossless, so
            // the quality value 100 has no effect.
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
        // The path is returned even when the write failed; the only sign of failure is the logged
        // stack trace.
        return directory.getAbsolutePath();
    }

    /**
     * Static helper that lets the done handler's runnable reach the instance method through an
     * explicit reference.
     */
    static String saveScreenshot(EraserImageSel eraserImageSel, Bitmap screenshot) {
        return eraserImageSel.saveToInternalStorage(screenshot);
    }

    /**
     * Returns true only when the top activity of the frontmost task belongs to another package. An
     * empty task list or any exception gives false. The done handler uses this to avoid setting a
     * result and finishing while another app is in front.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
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

    /**
     * Draws rootLayout and its children, including the canvas view added in onCreate, into an ARGB
     * bitmap of the view's measured size. onCreate sets that size to the suit bitmap's size. If
     * anything throws, for example createBitmap on a zero measured size, the error is logged and
     * null is returned.
     */
    public Bitmap getScreenShot() {
        Bitmap bitmap = null;
        try {
            // Get root view. To get the root view,
            // you can use either the view that has been clicked,
            // or the top level view in your view hierarchy
            RelativeLayout rootView = findViewById(R.id.rootLayout);
            // A transparent background leaves empty areas at alpha 0, so TrimBitmap can cut them
            // away.
            rootView.setBackgroundColor(Color.TRANSPARENT);

            // Now create a bitmap for the measured view
            bitmap = Bitmap.createBitmap(rootView.getMeasuredWidth(), rootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            rootView.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Set to true by the ad callback once an ad view is placed in the placeholder. The ad button
     * reads it to decide whether to show the panel.
     */
    boolean adLoaded;
    public static RelativeLayout admobNativeShow;
    ImageButton closeAdButton;
    /**
     * Returns true if any network that ConnectivityManager reports is in the CONNECTED state. With
     * no service or no network list, it returns false.
     */
    public boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }

    ImageButton adButton;
    AdLoader adLoader;
    NativeAd nativeAd;
    /**
     * Builds a native ad loader from the unit id string resource and starts one request. On
     * success the callback destroys the previous ad, inflates ad_unified_layout, passes the ad,
     * the view and adButton to PopulateUnifiedNativeAdViewIcon, and swaps the view into
     * fl_adplaceholder. Load failures are ignored, so adLoaded keeps its old value.
     */
    public void AdmobNativeAddLoad() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.eraseImagesel_unitAd));
        adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {

                        // adLoader is a field that each call to this method replaces, so this
                        // check reads whichever loader is current.
                        if (!adLoader.isLoading()) {
                            if (nativeAd != null) {
                                // The old ad is destroyed before the field is overwritten, so its
                                // resources are released and not leaked.
                                nativeAd.destroy();
                            }
                            nativeAd = unifiedNativeAd;
                            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                            // Without the placeholder in the layout, the new ad is kept but not
                            // shown, and adLoaded is left unchanged.
                            if (nativeAd != null && frameLayout != null) {
                                new PopulateUnifiedNativeAdViewIcon(nativeAd, adView, adButton);
                                frameLayout.removeAllViews();
                                frameLayout.addView(adView);
                                adLoaded = true;
                            }
                        }
                    }
                }).withAdListener(new AdListener() {
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * The dialog cannot be cancelled, so the user must choose Yes or No. Yes finishes without
     * calling setResult, so the caller gets the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("    Do you want to go back ? ")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                    }
                });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_eraser_image_sel);

        suitImage = findViewById(R.id.suit_image);
        mainLayout = findViewById(R.id.main_layout);

        rootLayout = findViewById(R.id.rootLayout);

        autoEraserButton = findViewById(R.id.auto_eraser);
        eraserButton = findViewById(R.id.eraser);
        repairButton = findViewById(R.id.repair);
        zoomButton = findViewById(R.id.zoom);
        bgColorButton = findViewById(R.id.bg_color);

        adToolButton = findViewById(R.id.ad);

        undoButton = findViewById(R.id.undo);
        redoButton = findViewById(R.id.redo);
        doneButton = findViewById(R.id.done_eraser);

        autoEraseText = findViewById(R.id.auto_erase_text);
        eraserText = findViewById(R.id.eraser_text);
        zoomText = findViewById(R.id.zoom_text);

        repairText = findViewById(R.id.repair_text);
        bgColorText = findViewById(R.id.bg_color_text);

        undoText = findViewById(R.id.undo_text);
        redoText = findViewById(R.id.redo_text);

        adText = findViewById(R.id.ad_text);

        doneEraserText = findViewById(R.id.done_eraser_text);


        brush_offset_layout = findViewById(R.id.brush_offset_layout);
        threshold_layout = findViewById(R.id.threshold_layout);
        smoothness_layout = findViewById(R.id.smoothness_layout);

        seek_brush = findViewById(R.id.seek_brush);
        seek_offset = findViewById(R.id.seek_offset);
        seek_threshold = findViewById(R.id.seek_threshold);
        seek_smooth = findViewById(R.id.seek_smoothness);

        selectedToolLayout = (RelativeLayout) findViewById(R.id.zoom).getParent();
        selectedToolLayout.setBackgroundResource(R.drawable.gradient_selected);

        selectedUndoRedoLayout = (RelativeLayout) findViewById(R.id.undo).getParent();
        selectedUndoRedoLayout.setBackgroundResource(R.color.button_default);


        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        float density = getResources().getDisplayMetrics().density;
        screenHeight = screenHeight - (int) (120 * density);

        // Both extras are directory paths. The file names temp_img.png and temp_img1.png are fixed
        // here.
        String uri = getIntent().getStringExtra("zoom");
        String suitUri = getIntent().getStringExtra("suit");

        try {
            File f=new File(uri, "temp_img.png");
            try (FileInputStream in = new FileInputStream(f)) {
                imageBitmap = BitmapFactory.decodeStream(in);
            }
            // The image is fitted inside the usable screen area with its aspect ratio kept. See
            // resizeImageToNewSize for the numbers.
            imageBitmap = resizeImageToNewSize(imageBitmap,screenWidth,screenHeight);
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        try {
            File f=new File(suitUri, "temp_img1.png");
            try (FileInputStream in = new FileInputStream(f)) {
                suitBitmap = BitmapFactory.decodeStream(in);
            }
            suitBitmap = resizeImageToNewSize(suitBitmap,screenWidth,screenHeight);
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        suitImage.setImageBitmap(suitBitmap);

        // Sizing rootLayout to the suit bitmap gives getScreenShot that same size to capture.
        rootLayout.getLayoutParams().width = suitBitmap.getWidth();
        rootLayout.getLayoutParams().height = suitBitmap.getHeight();

        suitImage.getLayoutParams().width = suitBitmap.getWidth();
        suitImage.getLayoutParams().height = suitBitmap.getHeight();

        // The canvas view is added last, so it is drawn above the root's earlier children.
        canvasView = new EraserImageSelCanvas (this, imageBitmap);
        rootLayout.addView(canvasView);

        // Starts in zoom mode, which matches the zoom button highlighted above. All brush panels
        // are hidden further down.
        EraserEnabled = false;
        RepairEnabled = false;
        AutoEraser = false;
        ZoomEnabled = true;
        canvasView.UpdateCategoryBrush(false,false);

        // Undo asks the canvas to step back and flashes the button's highlight for 300 ms.
        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColourUndoRedoBgColor(view,true);
                canvasView.undo();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view,false);
                    }
                }, 300);

            }
        });

        // Redo follows the same flash pattern as undo and asks the canvas to step forward.
        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColourUndoRedoBgColor(view,true);

                canvasView.redo();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view,false);
                    }
                }, 300);

            }
        });

        // Shows a progress dialog, leaves every editing mode, hides the brush panels, and only
        // then schedules the capture. Posting the capture 500 ms later lets the view changes
        // queued above be handled first.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = ProgressDialog.show(EraserImageSel.this, "Please Wait", "Image is processing");
                ResetColour(view,true);

                AutoEraser =false;
                EraserEnabled=false;
                RepairEnabled = false;
                canvasView.setMode(0);
                canvasView.UpdateCategoryBrush(false,false);
                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.INVISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);

                // delay in ms before the screenshot is taken
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageBitmap = getScreenShot();
                        imageBitmap = TrimBitmap(imageBitmap);
                        // Crops of 10 pixels or less on either side are rejected. For example, an
                        // 8 x 200 result shows the toast and nothing is saved.
                        if(imageBitmap!=null && imageBitmap.getWidth() > 10 && imageBitmap.getHeight() > 10) {
                            String uri = saveScreenshot(EraserImageSel.this, imageBitmap);

                            // If another app is in front, the image is saved but nothing is
                            // returned and the activity stays open. The dialog is still dismissed
                            // below.
                            if (!isApplicationSentToBackground(EraserImageSel.this)) {
                                final Intent intent = new Intent();
                                intent.putExtra("newuri", uri.toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }else {
                            Toast.makeText(context,"Incompatible image",Toast.LENGTH_SHORT).show();
                        }

                        ResetColour(view,false);
                        progressDialog.dismiss();

                        isActive = false;

                    }
                }, 500);

            }
        });


        // Auto-erase passes mode 2 to the canvas and shows the threshold and brush-offset panels.
        autoEraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view,true);
                AutoEraser=true;
                EraserEnabled = false;
                RepairEnabled = false;
                ZoomEnabled = false;
                canvasView.setMode(2);
                canvasView.UpdateCategoryBrush(false,true);

                threshold_layout.setVisibility(View.VISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);
            }
        });

        // The eraser passes mode 0 and shows the brush-offset and smoothness panels.
        eraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view,true);
                AutoEraser=false;
                EraserEnabled=true;
                RepairEnabled = false;
                ZoomEnabled = false;
                canvasView.setMode(0);
                canvasView.UpdateCategoryBrush(true,false);
                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.VISIBLE);

            }
        });

        // Repair passes mode 1 and shows only the brush-offset panel.
        repairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view,true);
                AutoEraser=false;
                EraserEnabled=false;
                RepairEnabled = true;
                ZoomEnabled = false;
                canvasView.setMode(1);
                canvasView.UpdateCategoryBrush(true,false);
                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);

            }
        });


        // Zoom does not call setMode, so the canvas keeps whatever mode it last had. Only the
        // flags and the brush state change.
        zoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view,true);
                AutoEraser=false;
                EraserEnabled=false;
                RepairEnabled = false;
                ZoomEnabled = true;
                canvasView.UpdateCategoryBrush(false,false);
                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.INVISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);

            }
        });

        // Switches mainLayout between two background drawables and swaps the button icon to match.
        // The button flashes like undo and redo.
        bgColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColourUndoRedoBgColor(view,true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view,false);
                    }
                }, 300);

                if(!transparentBg){
                    transparentBg =true;
                    bgColorButton.setImageResource(R.drawable.trans_icon1);
                    mainLayout.setBackgroundResource(R.drawable.transparent_2);

                }else {
                    transparentBg =false;
                    bgColorButton.setImageResource(R.drawable.trans_icon2);
                    mainLayout.setBackgroundResource(R.drawable.transparent_1);
                }

            }
        });

        // All three panels start hidden, to match the starting zoom mode.
        threshold_layout.setVisibility(View.INVISIBLE);
        brush_offset_layout.setVisibility(View.INVISIBLE);
        smoothness_layout.setVisibility(View.INVISIBLE);

        // The brush range is 0..100, sent as progress + 8, so widths run from 8 to 108. The
        // progress is set before the listener is attached, so the default 30 (width 38) never
        // reaches the canvas until the user moves the bar. The same holds for the other three
        // bars.
        seek_brush.setMax(100);
        seek_brush.setProgress(30);
        seek_brush.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_brush.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_brush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                canvasView.setPaintStrokeWidth(progress+8);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Offset runs from 0 to 200 and is passed to the canvas as it is. The default is the
        // midpoint, 100.
        seek_offset.setMax(200);
        seek_offset.setProgress(100);
        seek_offset.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_offset.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_offset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                canvasView.OffsetDistance(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Threshold runs from 0 to 50 and is passed as it is. The default is 20.
        seek_threshold.setMax(50);
        seek_threshold.setProgress(20);
        seek_threshold.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_threshold.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_threshold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                canvasView.sethresoldSize(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Smoothness runs from 0 to 40 and is sent as progress + 2, giving 2..42. The default 15
        // would be 17.
        seek_smooth.setMax(40);
        seek_smooth.setProgress(15);
        seek_smooth.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_smooth.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_smooth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                canvasView.setSmoothness(progress + 2);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        //ad code run
        adButton = findViewById(R.id.ad);

        // The ad panel starts hidden. Only the ad button makes it visible.
        admobNativeShow = findViewById(R.id.ad_layout);
        admobNativeShow.setVisibility(View.INVISIBLE);

        closeAdButton = findViewById(R.id.close_ad);

        // With no connection it shows a toast. If an ad is loaded and the panel is hidden, it
        // shows the panel and returns. In every other case (panel already shown, or no ad yet) it
        // hides the panel and requests a fresh ad, and when no ad is loaded it also shows a toast.
        // So a second tap hides the panel and reloads.
        adButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    if (adLoaded) {
                        if (admobNativeShow.getVisibility() == View.INVISIBLE) {
                            admobNativeShow.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else {
                        Toast.makeText(EraserImageSel.this, "Ad is not loaded", Toast.LENGTH_SHORT).show();
                    }
                    admobNativeShow.setVisibility(View.INVISIBLE);
                    AdmobNativeAddLoad();
                } else {
                    Toast.makeText(EraserImageSel.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closing hides the panel and at once requests a fresh ad for the next time it is shown.
        closeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                admobNativeShow.setVisibility(View.INVISIBLE);
                AdmobNativeAddLoad();
            }
        });

        Animation shakeAnimation = AnimationUtils.loadAnimation(EraserImageSel.this, R.anim.shake_animation);
        adButton.startAnimation(shakeAnimation);


        // An ad is preloaded at startup only when a connection is reported.
        if (isConnectingToInternet()) {
            AdmobNativeAddLoad();
        }

    }

    /**
     * Releases the native ad and the working bitmap, empties main_rel, and clears the canvas's
     * undo and redo lists before deleting the cache.
     */
    @Override
    protected void onDestroy() {
        Runtime.getRuntime().gc();
        isActive = false;

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if(imageBitmap!=null){
            imageBitmap.recycle();
            imageBitmap = null;
        }

        RelativeLayout mainrel = findViewById(R.id.main_rel);
        mainrel.removeAllViews();
        // These lists are static on the canvas class, so without this they would outlive this
        // activity and carry into the next one.
        EraserImageSelCanvas.UndoArray.clear();
        EraserImageSelCanvas.RedoArray.clear();
        deleteCache(EraserImageSel.this);

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

        super.onDestroy();
    }

    /**
     * Scales the bitmap to fit inside newWidth x newHeight with its aspect ratio kept, using the
     * smaller of the two ratios. For example, 1000 x 2000 into 1080 x 1640 gives ratioX 1.08 and
     * ratioY 0.82, so the result is 820 x 1640. If the size already matches exactly, the target
     * size is used as it is.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth;
        float scaleHeight;

        scaleWidth = newWidth;
        scaleHeight = newHeight;

        if ((height != newHeight) || (width != newWidth)) {

            float ratioX = scaleWidth / (float) width;
            float ratioY = scaleHeight / (float) height;
            // keep the smaller ratio so the image fits inside the target size
            if (ratioX < ratioY) {
                ratioY = ratioX;
            }
            // ratioY now holds the smaller ratio. The float results are cut down to int below.
            scaleWidth = width * ratioY;
            scaleHeight = height * ratioY;
        }

        // With filtering on, the scaled pixels are smoothed between neighbours.
        Bitmap scaledBitmap =Bitmap.createScaledBitmap(bitmap,(int)scaleWidth,(int) scaleHeight,true);


        return scaledBitmap;
    }

}
