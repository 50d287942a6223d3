/*
 * Runs a full-screen eraser screen: it reads temp_img.png from a directory path passed in the
 * launching intent, scales it to fit the screen minus a 120 dp strip, and hosts it in an
 * EraserCanvas. Toolbar buttons set the canvas's four state flags and its mode, and show only the
 * seek bars that apply. The seek bars push brush size, offset, threshold and smoothness into the
 * canvas. The done button writes the canvas bitmap as temp_img.png in the app's private Beauty
 * directory and returns that directory under erase_image. A native ad panel loads only for
 * non-premium users with stored consent.
 */
package com.dalladex.beauty;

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
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.dalladex.beauty.Utils.EraserCanvas;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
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
 * All wiring happens in onCreate. onResume and onRestart repeat its setTime(0) call, and onDestroy
 * releases the ad, the bitmap, the canvas history and the cache directory.
 */
public class Eraser extends AppCompatActivity {

    ImageButton autoEraserButton, eraserButton, repairButton, zoomButton, bgColorButton, undoButton, redoButton, doneEraserButton;
    TextView autoEraseText, eraserText, repairText, zoomText, bgColorText, undoText, redoText, doneEraserText, adText;
    public RelativeLayout rootLayout, mainLayout;
    public RelativeLayout threshold_layout, smoothness_layout;
    public LinearLayout brush_offset_layout;
    /**
     * Drawing surface built in onCreate from the scaled bitmap; every tool handler writes its
     * state flags and mode here.
     */
    EraserCanvas editorView;

    public SeekBar seek_brush, seek_offset, seek_threshold, seek_smooth;
    /**
     * Holds the scaled input image until done replaces it with the canvas result; onDestroy
     * recycles whichever it holds last.
     */
    Bitmap bitmap;
    /**
     * While false, the next background click applies transparent_2; while true, it applies
     * transparent_1.
     */
    boolean isBackgroundToggled = false;
    /**
     * Parent layout of the last momentary button (undo, redo or background) lit by
     * ResetColourUndoRedoBgColor; it starts as the undo button's parent.
     */
    RelativeLayout undoButtonLayout;
    /**
     * Parent layout of the currently selected tool, managed by ResetColour. It starts as the zoom
     * button's parent, matching the canvas's initial zoomState.
     */
    RelativeLayout zoomButtonLayout;

    RelativeLayout fontRootLayout;

    boolean isInitialized = false;
    boolean isActive = true;

    //-- Admob Native Add ---
    ImageButton adButton,closeAdButton;
    public RelativeLayout admobNativeShow;
    /**
     * The ad currently shown. A newly loaded ad destroys the previous one first, and onDestroy
     * destroys the last one.
     */
    NativeAd nativeAd;
    String comingFrom;

    /**
     * Shown by the done button and dismissed on each of the three exit paths of its delayed
     * runnable.
     */
    ProgressDialog progressDialog;

    /**
     * Created with the looper of the thread that constructs the activity, so the delayed highlight
     * and save runnables run on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window calls run before setContentView, since a window feature must be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_eraser);

        // The same call repeats in onResume and onRestart, so it runs on every return to this
        // screen.
        new SharedPreferenceStore(Eraser.this).setTime(0);

        fontRootLayout = findViewById(R.id.rootRelative12);
        // Walks the whole view tree under rootRelative12 and gives every TextView the bundled
        // font.
        overrideFonts(this, fontRootLayout);

        mainLayout = findViewById(R.id.main_layout);
        rootLayout = findViewById(R.id.rootLayout);

        autoEraserButton = findViewById(R.id.auto_eraser);
        eraserButton = findViewById(R.id.eraser);
        repairButton = findViewById(R.id.repair);
        zoomButton = findViewById(R.id.zoom);
        bgColorButton = findViewById(R.id.bg_color);
        undoButton = findViewById(R.id.undo);
        redoButton = findViewById(R.id.redo);
        doneEraserButton = findViewById(R.id.done_eraser);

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

        // Lit at start because the canvas below begins in zoom state.
        zoomButtonLayout = (RelativeLayout) findViewById(R.id.zoom).getParent();
        zoomButtonLayout.setBackgroundResource(R.drawable.gradient_selected);

        undoButtonLayout = (RelativeLayout) findViewById(R.id.undo).getParent();
        undoButtonLayout.setBackgroundResource(R.color.button_default);

        // image_Uri holds a directory path, not a file; the image is read as temp_img.png inside
        // it, the same name saveToInternalStorage writes.
        String image = getIntent().getStringExtra("image_Uri");
        comingFrom = getIntent().getStringExtra("isComingFrom");

        File f = new File(image, "temp_img.png");
        // try-with-resources closes the stream. A read error is only logged and leaves bitmap
        // null.
        try (FileInputStream in = new FileInputStream(f)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (bitmap == null) {
            super.finish();
        }

        int width = getResources().getDisplayMetrics().widthPixels;
        // Leaves 120 dp for the toolbars; for example 2340 px tall at density 3.0 gives 2340 - 360
        // = 1980 px.
        int height = (int) (getResources().getDisplayMetrics().heightPixels - getResources().getDisplayMetrics().density * 120.0F);
        bitmap = resizeImageToNewSize(bitmap, width, height);

        // The canvas is built after resizing, so all its drawing works on the fitted bitmap, not
        // the file's original size.
        editorView = new EraserCanvas(this, bitmap);
        rootLayout.addView(editorView);
        // The same setup the zoom button applies, matching the highlighted zoom layout and the
        // hidden panels.
        editorView.UpdateCategoryBrush(false, false);
        editorView.autoeraserState = false;
        editorView.eraserState = false;
        editorView.zoomState = true;
        editorView.repairState = false;

        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Undo, redo and background light their own slot, separate from the tool
                // highlight, so the selected tool stays marked.
                ResetColourUndoRedoBgColor(view, true);
                editorView.undo();

                // Clears the flash after 300 ms. The runnable captures the clicked view but
                // unlights whichever layout undoButtonLayout holds by then.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);
            }
        });

        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColourUndoRedoBgColor(view, true);
                editorView.redo();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);
            }
        });

        doneEraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog covers the one-second wait before the bitmap is read.
                progressDialog = ProgressDialog.show(Eraser.this, "Please Wait", "Image is processing");

                // Puts the canvas into the same state as the eraser button, but with all three
                // slider panels hidden.
                editorView.autoeraserState = false;
                editorView.eraserState = true;
                editorView.zoomState = false;
                editorView.repairState = false;
                editorView.setMode(0);
                editorView.UpdateCategoryBrush(true, false);
                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.INVISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);

                ResetColour(view, true);

                // The check and save run 1000 ms later, after the state change above has been
                // applied.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If another app's activity is on top, nothing is saved: the tool
                        // highlight is cleared and the dialog closed, and the screen stays open.
                        if (isApplicationSentToBackground(getApplicationContext())) {
                            ResetColour(view, false);
                            progressDialog.dismiss();
                        } else {
                            bitmap = editorView.getBitmap();

                            // Rejects a missing result or one under 10 px on either side, keeping
                            // the screen open so the user can continue.
                            if (bitmap == null || bitmap.getWidth() < 10 || bitmap.getHeight() < 10) {
                                Toast.makeText(Eraser.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                                return;
                            }

                            // Returns the directory, not the file, so the receiver must append
                            // temp_img.png itself.
                            String stringFilePath = saveToInternalStorage(bitmap);
                            Intent intent = new Intent();

                            intent.putExtra("erase_image", stringFilePath.toString());
                            // The result must be set before finish so the caller receives it with
                            // RESULT_OK.
                            setResult(RESULT_OK, intent);
                            Eraser.this.finish();
                            progressDialog.dismiss();

                            ResetColour(view, true);
                        }
                    }
                }, 1000);
            }
        });

        // Mode 2 with threshold and offset sliders; it is the only tool that calls
        // UpdateCategoryBrush(false, true).
        autoEraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                editorView.autoeraserState = true;
                editorView.eraserState = false;
                editorView.zoomState = false;
                editorView.repairState = false;
                editorView.setMode(2);
                editorView.UpdateCategoryBrush(false, true);
                threshold_layout.setVisibility(View.VISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);

            }
        });

        // Mode 0 with offset and smoothness sliders; the done button reuses this state.
        eraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                editorView.autoeraserState = false;
                editorView.eraserState = true;
                editorView.zoomState = false;
                editorView.repairState = false;
                editorView.setMode(0);
                editorView.UpdateCategoryBrush(true, false);
                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.VISIBLE);

            }
        });

        // Mode 1 with only the offset slider visible.
        repairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                editorView.autoeraserState = false;
                editorView.eraserState = false;
                editorView.zoomState = false;
                editorView.repairState = true;
                editorView.setMode(1);
                editorView.UpdateCategoryBrush(true, false);
                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);

            }
        });

        // Does not call setMode, so the canvas keeps the last mode number and only the state flags
        // change.
        zoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ResetColour(view, true);
                editorView.autoeraserState = false;
                editorView.eraserState = false;
                editorView.zoomState = true;
                editorView.repairState = false;
                editorView.UpdateCategoryBrush(false, false);
                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.INVISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);
            }
        });

        bgColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ResetColourUndoRedoBgColor(view, true);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);

                // Alternates the background drawable on each click; the boolean records which one
                // is showing.
                if (!isBackgroundToggled) {
                    mainLayout.setBackgroundResource(R.drawable.transparent_2);
                    isBackgroundToggled = true;
                } else {
                    mainLayout.setBackgroundResource(R.drawable.transparent_1);
                    isBackgroundToggled = false;
                }
            }
        });

        // All slider panels start hidden to match the initial zoom state.
        threshold_layout.setVisibility(View.INVISIBLE);
        brush_offset_layout.setVisibility(View.INVISIBLE);
        smoothness_layout.setVisibility(View.INVISIBLE);

        seek_brush.setMax(100);
        // Progress is set before the listener is attached, so this starting value does not reach
        // the canvas through the callback.
        seek_brush.setProgress(30);
        seek_brush.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_brush.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_brush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps progress 0..100 to stroke width 8..108; for example progress 30 gives 38.
                int strokeWidth = i + 8;
                editorView.setPaintStrokeWidth(strokeWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_offset.setMax(200);
        seek_offset.setProgress(100);
        seek_offset.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_offset.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);

        seek_offset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Passes progress 0..200 unchanged, so the starting value 100 sits at the middle
                // of the range.
                editorView.OffsetDistance(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_threshold.setMax(50);
        seek_threshold.setProgress(20);
        seek_threshold.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_threshold.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);

        seek_threshold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Passes progress 0..50 unchanged to the canvas.
                editorView.sethresoldSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_smooth.setMax(40);
        seek_smooth.setProgress(15);
        seek_smooth.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        seek_smooth.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);

        seek_smooth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps progress 0..40 to smoothness 2..42; for example the starting 15 would give
                // 17.
                editorView.setSmoothness(i + 2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //----------------------------Admob Native Ad Start---------------------------------------
        adButton = findViewById(R.id.ad);
        admobNativeShow = findViewById(R.id.ad_layout);
        // The panel starts hidden even when an ad loads; only the ad button reveals it.
        admobNativeShow.setVisibility(View.INVISIBLE);
        closeAdButton = findViewById(R.id.close_ad);

        // Acts only when some network reports CONNECTED; otherwise it just shows a toast.
        adButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isConnectingToInternet()) {
                    // The button toggles the panel. Hiding it also requests a fresh ad, so the
                    // next reveal can show new content.
                    if(admobNativeShow.getVisibility() == View.INVISIBLE) {
                        admobNativeShow.setVisibility(View.VISIBLE);
                    }
                    else {
                        admobNativeShow.setVisibility(View.INVISIBLE);

                        // Null preferences mean consent has not been set up yet, so constructing
                        // AdmobConsent starts that instead of loading.
                        if(AdmobConsent.sharedPreferences_consent!=null){
                            // A stored false, or no stored value, skips loading.
                            if(AdmobConsent.sharedPreferences_consent.getBoolean("consent",false)){
                                AdmobNativeAddLoad();
                            }
                        }
                        else {
                            new AdmobConsent(Eraser.this);
                        }
                    }
                }
                else {
                    Toast.makeText(Eraser.this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closing mirrors the hide branch of the ad button: it hides the panel and reloads when
        // consent was given, but without a network check.
        closeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                admobNativeShow.setVisibility(View.INVISIBLE);
                if(AdmobConsent.sharedPreferences_consent!=null){
                    if(AdmobConsent.sharedPreferences_consent.getBoolean("consent",false)){
                        AdmobNativeAddLoad();
                    }
                }
                else {

                    new AdmobConsent(Eraser.this);
                }
            }
        });

        // Premium users never trigger a load here. Others load only with stored consent and a
        // connection, and otherwise start the consent flow when preferences are missing.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            if(AdmobConsent.sharedPreferences_consent!=null){
                if(AdmobConsent.sharedPreferences_consent.getBoolean("consent",false) && isConnectingToInternet()){
                    AdmobNativeAddLoad();
                }
            }
            else {

                new AdmobConsent(Eraser.this);
            }
        }
        else {
            admobNativeShow.setVisibility(View.INVISIBLE);
        }
        //----------------------------Admob Native Ad End-----------------------------------------
    }

    /**
     * Deletes the whole cache directory, including the directory itself; any exception is
     * swallowed.
     */
    public static void deleteCache(Context context){
        try{
            File dir = context.getCacheDir();
            deleteDir(dir);
        }
        catch (Exception e){}
    }

    /**
     * Deletes depth-first and returns false on the first child that fails, leaving later siblings
     * and the directory in place.
     */
    public static boolean deleteDir(File dir){

        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Only reached when every child was removed, so the directory is empty when delete
            // runs.
            return dir.delete();
        }
        else if (dir!= null && dir.isFile()){
            return dir.delete();
        }
        else{
            // A null path, or one that is neither a directory nor a file (such as a missing path),
            // counts as failure.
            return false;
        }
    }

    /**
     * Recurses into every ViewGroup and loads the asset font separately for each TextView. Each
     * call has its own try, so a failure on one view skips only that view.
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
     * Context.getDir creates the private directory if needed, and each save overwrites the same
     * temp_img.png.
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
            // A write failure is only logged; the directory path is still returned.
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
     * Ad unit id comes from a string resource. Each call builds a new loader and request, and the
     * result replaces whatever the placeholder shows.
     */
    public void AdmobNativeAddLoad() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.eraser_unitAd));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {

                        // Destroys the ad being replaced so that only the newest one stays alive.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView =
                                (NativeAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_unified_layout, null);
                        if (unifiedNativeAd != null) {
                            // Passes adButton along with the ad and its view before the
                            // placeholder's old children are swapped for the new view.
                            new PopulateUnifiedNativeAdViewIcon(unifiedNativeAd, adView, adButton);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    }
                });

        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        // Both callbacks only defer to AdListener, so a failed load leaves the previous ad in
        // place.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdLoaded() {

                        super.onAdLoaded();
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Keeps one highlighted tool: with flag true it resets the old parent and lights the clicked
     * button's parent; with flag false it only resets the current one.
     */
    public void ResetColour(View view, boolean flag) {
        if (flag) {
            if (zoomButtonLayout != null) {
                zoomButtonLayout.setBackgroundResource(R.color.button_default);
            }
            // The clicked view's parent must be a RelativeLayout, as each toolbar button sits in
            // one.
            zoomButtonLayout = (RelativeLayout) view.getParent();
            zoomButtonLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (zoomButtonLayout != null) {
                zoomButtonLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    /**
     * Same scheme as ResetColour for the momentary buttons, using undoButtonLayout as its own
     * slot.
     */
    public void ResetColourUndoRedoBgColor(View view, boolean flag) {
        if (flag) {
            if (undoButtonLayout != null) {
                undoButtonLayout.setBackgroundResource(R.color.button_default);
            }
            undoButtonLayout = (RelativeLayout) view.getParent();
            undoButtonLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (undoButtonLayout != null) {
                undoButtonLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the single most recent task. An empty list reads as foreground; otherwise
        // any top activity from another package counts as background.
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
     * Returns true as soon as any reported network is CONNECTED, and false when the manager or its
     * list is null.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] result = connectivityManager.getAllNetworkInfo();
            if (result != null) {
                for (int index = 0; index < result.length; index++) {
                    if (result[index].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Non-cancelable confirmation. Yes finishes without calling setResult, so the caller gets
        // RESULT_CANCELED; No does nothing.
        new AlertDialog.Builder(this).setMessage("    Do you want to go back ? ").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Eraser.this.finish();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Marks the screen inactive and releases the ad, then recycles the bitmap so its pixel
        // memory is freed.
        super.onDestroy();
        isActive = false;
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        // Reassigns rootLayout to the font root and empties it, then clears the canvas's undo and
        // redo lists.
        rootLayout = findViewById(R.id.rootRelative12);
        rootLayout.removeAllViews();
        editorView.UndoArray.clear();
        editorView.RedoArray.clear();

        // Wipes the app cache directory, then asks the runtime to run finalization and garbage
        // collection.
        deleteCache(Eraser.this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the setTime(0) call on every restart, as onResume does.
        new SharedPreferenceStore(Eraser.this).setTime(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new SharedPreferenceStore(Eraser.this).setTime(0);
    }

    /**
     * Scales by a single factor, the smaller of the two ratios, so the image fits inside the box
     * and keeps its aspect ratio. Small images are scaled up as well as large ones down.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        try {
            Bitmap bitmapImg = bitmap;
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();

            float scaleWidth = newWidth;
            float scaleHeight = newHeight;

            // When the size already matches, the target size is used as is and createScaledBitmap
            // still runs.
            if (height != newHeight || width != newWidth) {
                float mScaleWidth = (float) newWidth / width;
                float mScaleHeight = (float) newHeight / height;

                // Example: 2000x1000 into 1080x1980 gives ratios 0.54 and 1.98; 0.54 wins, giving
                // 1080x540.
                if (mScaleWidth < mScaleHeight) {
                    mScaleHeight = mScaleWidth;
                } else {
                    mScaleWidth = mScaleHeight;
                }

                scaleWidth = width * mScaleWidth;
                scaleHeight = height * mScaleHeight;
            }

            // The casts truncate, so fractional results round down by up to one pixel.
            bitmapImg = Bitmap.createScaledBitmap(bitmapImg, (int) scaleWidth, (int) scaleHeight, true);
            return bitmapImg;
        } catch (Exception e) {
            // Any failure, including a zero-size result, returns the input bitmap unscaled.
            return bitmap;
        }
    }
}
