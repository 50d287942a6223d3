/*
 * Loads temp_img.png from the directory named by the "image_Uri" extra and scales it to fit the
 * screen less 100 dp. It shows the image in an ImageDemo view inside paintLayout, and the seek bar
 * sets that view's brush size. Back swaps in a new ImageDemo over the same bitmap. Done renders
 * paintLayout to a bitmap, writes it to temp_img.png in the private "Beauty" directory, and
 * returns that directory in the "erase_image_blendmish" result extra. Both buttons share one
 * highlight through the selectedLayout field, set by ResetColour(view, true) and cleared by a
 * delayed ResetColour(view, false).
 */
package com.dalladex.beauty;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.view.WindowManager;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.dalladex.beauty.Utils.ImageDemo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class BlendMish extends AppCompatActivity {
    /**
     * Holds the decoded source until onCreate replaces it with its scaled copy, which every new
     * ImageDemo is built from. onDestroy recycles it.
     */
    Bitmap image;
    Bitmap overlayBitmap;
    RelativeLayout paintLayout;
    ImageButton backButton, doneButton;
    ProgressDialog progressDialog;
    TextView backText, doneText;
    RelativeLayout blendLayout;
    /**
     * Parent layout of the last pressed button. ResetColour restores this layout's background
     * before highlighting a new one, so at most one highlight shows at a time.
     */
    RelativeLayout selectedLayout;
    int screenWidth, screenHeight;
    /**
     * Preferences file that holds the isWatchedHelpScreen value written by ShredPreferenceHelp and
     * read by GetSharepreFerenceHelp.
     */
    String prefsName = "FirstTimeOnly";
    /**
     * Display density, used to turn the 100 dp kept free below the image into pixels.
     */
    float density;
    SeekBar thresholdSeekBar;
    ImageDemo imageDemo;

    /**
     * Static route into the private saveToInternalStorage. It returns the directory that holds
     * temp_img.png, not the file itself.
     */
    static String persistBitmap(BlendMish BlendMish, Bitmap bm) {
        return BlendMish.saveToInternalStorage(bm);
    }

    /**
     * Deletes the app cache directory recursively. Any exception is swallowed so that onDestroy
     * carries on.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, because a directory can only be deleted once it is empty. It stops and
     * returns false at the first child that fails. It also returns false for null or for a path
     * that is neither a directory nor a file.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteDir(new File(dir, children[i]))) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir == null || !dir.isFile()) {
            return false;
        } else {
            return dir.delete();
        }
    }

    /**
     * Walks the view tree and sets the asset font on each TextView leaf, creating a new Typeface
     * for each one. Each recursive call catches its own exception, so one failing view does not
     * stop its siblings.
     */
    private void overrideFonts(Context context, View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    overrideFonts(context, vg.getChildAt(i));
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/proxima.OTF"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the bitmap as PNG to temp_img.png in the private directory that getDir gives for
     * "Beauty", overwriting any earlier file. PNG is lossless, so the quality value 100 has no
     * effect. Write errors are only printed, so the directory path is returned whether or not the
     * write succeeded.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        FileOutputStream fos = null;
        File file = new File(new ContextWrapper(getApplicationContext()).getDir("Beauty", Context.MODE_PRIVATE), "temp_img.png");

        try {
            fos = new FileOutputStream(file);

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
        // Returns the parent directory. Readers such as onCreate append "temp_img.png" themselves.
        return file.getParentFile().getAbsolutePath();
    }

    /**
     * Returns null when no help value has ever been stored.
     */
    public String GetSharepreFerenceHelp() {
        String checkFirst = getSharedPreferences(prefsName, MODE_PRIVATE).getString("isWatchedHelpScreen", null);
        System.out.println("!!!!!!!!!!!!! checkFirst " + checkFirst);
        return checkFirst;
    }

    /**
     * With true, it restores the previous highlight's background, then makes the pressed view's
     * parent the selected layout and gives it the gradient. That parent must be a RelativeLayout
     * or the cast throws. With false, it only restores the current selection's background and
     * keeps selectedLayout set, so the next true call resets it again harmlessly.
     */
    public void ResetColour(View view, boolean beforeLoadingComplete) {
        if (beforeLoadingComplete) {
            if (selectedLayout != null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
            selectedLayout = (RelativeLayout) view.getParent();
            selectedLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else if (selectedLayout != null) {
            selectedLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Stores the tag under the same key that GetSharepreFerenceHelp reads back.
     */
    public void ShredPreferenceHelp(String tag) {
        SharedPreferences.Editor edit = getSharedPreferences(prefsName, MODE_PRIVATE).edit();
        edit.putString("isWatchedHelpScreen", tag);
        edit.apply();
        edit.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blend_mish);
        // Resets the stored time to 0, as onResume and onRestart also do.
        new SharedPreferenceStore(this).setTime(0);


        blendLayout = findViewById(R.id.blendmish_layout);
        // Applies the custom font to every TextView under the root layout.
        overrideFonts(this, blendLayout);
        paintLayout = findViewById(R.id.paintlayout);
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);
        thresholdSeekBar = findViewById(R.id.seek_thresold);
        backText = findViewById(R.id.back_text);
        doneText = findViewById(R.id.done_text);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;

        // The extra names a directory, and the file name inside it is fixed, matching what
        // saveToInternalStorage returns.
        String path = getIntent().getStringExtra("image_Uri");
        try {
            File f = new File(path, "temp_img.png");

            FileInputStream fis = new FileInputStream(f);
            try {
                // The finally block closes the stream even if decoding throws.
                this.image = BitmapFactory.decodeStream(fis);
            } finally {
                fis.close();
            }

        } catch (IOException e4) {
            // If the file is missing or unreadable, image stays null, and the check after the
            // resize handles that.
            e4.printStackTrace();
        }
        // Fits the image inside the full screen width and the height less 100 dp. Example: a
        // 1080x1920 screen at density 3 gives a 1080x1620 box. A 2000x2000 image then scales by
        // min(0.54, 0.81) = 0.54 to 1080x1080.
        this.image = resizeImageToNewSize(this.image, screenWidth, (int) (((float) screenHeight) - (density * 100.0f)));
        // A null image reaches this check because resizeImageToNewSize returns its input unchanged
        // when getWidth throws on null. The activity then closes before any view is added.
        if (this.image == null) {
            super.finish();
            return;
        }

        imageDemo = new ImageDemo(this, this.image);
        paintLayout.addView(imageDemo);

        // Sizes the container to the scaled bitmap, so a capture of paintLayout has the image's
        // dimensions.
        paintLayout.getLayoutParams().width = this.image.getWidth();
        paintLayout.getLayoutParams().height = this.image.getHeight();


        // back
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Replaces the ImageDemo with a new one over the same scaled bitmap, which drops
                // whatever state the old view held.
                paintLayout.removeAllViews();
                ResetColour(view, true);
                imageDemo = new ImageDemo(BlendMish.this, BlendMish.this.image);
                paintLayout.addView(imageDemo);

                // Clears the highlight 300 ms later, so the press shows only briefly.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColour(view, false);
                    }
                }, 300);
            }
        });

        // Done
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                progressDialog = ProgressDialog.show(BlendMish.this, "Please Wait", "Image is processing");
                ResetColour(view, true);

                Handler handler = new Handler();
                // Runs 500 ms later on the main thread, after the progress dialog and highlight
                // have had a chance to draw.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Saves and returns a result only while this app's activity is on top. The
                        // highlight and dialog are cleared in both cases.
                        if (!isApplicationSentToBackground(getApplicationContext())) {
                            // Captures paintLayout and writes it to disk. If the capture returns
                            // null, compress throws inside saveToInternalStorage, which catches it
                            // and still returns the directory.
                            String imagePath = persistBitmap(BlendMish.this, getScreenShot1());
                            Intent intent = new Intent();
                            intent.putExtra("erase_image_blendmish", imagePath.toString());
                            // The extra carries the directory, not the file path.
                            setResult(RESULT_OK, intent);
                            BlendMish.this.finish();
                        }
                        ResetColour(view, false);
                        progressDialog.dismiss();
                    }
                }, 500);
            }
        });

        Drawable drawable = thresholdSeekBar.getProgressDrawable();
        drawable.setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);
        thresholdSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.colourBgAndSelected), PorterDuff.Mode.SRC_IN);

        // Progress is set before max. With the default max of 100, the value 10 is accepted and
        // stays 10 when the max becomes 25.
        thresholdSeekBar.setProgress(10);
        thresholdSeekBar.setMax(25);
        // The listener is attached after setProgress, so ImageDemo is not told about the initial
        // 10.
        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values 0 to 4 are ignored, so BrushSize only ever receives values from 5 to 25.
                if (progress >= 5) {
                    imageDemo.BrushSize(progress);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees pixel memory right away, and nulling the field prevents reuse of the
        // recycled bitmap.
        if (this.overlayBitmap != null) {
            this.overlayBitmap.recycle();
            this.overlayBitmap = null;
        }
        if (this.image != null) {
            this.image.recycle();
            this.image = null;
        }
        ((RelativeLayout) findViewById(R.id.blendmish_layout)).removeAllViewsInLayout();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Draws paintLayout, ImageDemo included, into a new ARGB_8888 bitmap of its measured size. If
     * creation fails, for example because a zero measured size throws IllegalArgumentException,
     * the error is logged and null is returned.
     */
    public Bitmap getScreenShot1() {
        Bitmap bitmap = null;
        try {
            RelativeLayout view = findViewById(R.id.paintlayout);
            // The transparent background keeps alpha wherever the child view draws nothing. The
            // change stays on the view after the capture.
            view.setBackgroundColor(Color.TRANSPARENT);

            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }

        return bitmap;
    }

    public boolean isApplicationSentToBackground(Context context) {
        // The string "activity" is the value of Context.ACTIVITY_SERVICE.
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Compares the package of the top task's top activity with this app's package. An empty
        // task list counts as being in the foreground.
        if (tasks.isEmpty() || tasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
            return false;
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        new SharedPreferenceStore(this).setTime(0);
    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be cancelled, so the user must choose. "No" has no listener and only
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage("    Do you want to go back ? ")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BlendMish.this.finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Keeps the aspect ratio by using the smaller of the two scale ratios. Smaller images are
     * enlarged too, because the scale may exceed 1. If the size already matches, the target is
     * used as is. Any exception, including one from a null bm, returns bm unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int newWidth, int newHeight) {
        try {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaledWidth = (float) newWidth;
            float scaledHeight = (float) newHeight;
            if (height != newHeight || width != newWidth) {
                float scale = Math.min(scaledWidth / ((float) width), scaledHeight / ((float) height));
                scaledWidth = ((float) width) * scale;
                scaledHeight = ((float) height) * scale;
            }
            // The casts truncate, so a width of 1080.9 becomes 1080.
            return Bitmap.createScaledBitmap(bm, (int) scaledWidth, (int) scaledHeight, true);
        } catch (Exception e) {
            return bm;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        new SharedPreferenceStore(this).setTime(0);
    }
}
