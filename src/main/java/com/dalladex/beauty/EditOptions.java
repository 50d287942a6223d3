/*
 * Runs the editing hub for one working photo. onCreate decodes temp_img.png from the directory
 * named by the "image_Uri" extra, scales it to fit the screen and shows it. Each category button
 * writes currentBitmap back to temp_img.png in the private "Beauty" directory and starts a tool
 * activity for a result. onActivityResult then decodes the tool's temp_img.png into currentBitmap.
 * The save button draws the hidden screenshot layout into a bitmap, writes it as
 * temp_img_final.png and hands that directory to ShareImage. Ads load only when online, not
 * premium and consent is stored, and onRestart uses the "isCommingfromPreviousActivity" preference
 * flag and useTimerFlow to decide whether to show an interstitial.
 */
package com.dalladex.beauty;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.Common.AdTimerCount;
import com.dalladex.beauty.Common.DataBaseCreation;
import com.dalladex.beauty.Common.DownloadSeasonAndProfilePicImages;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * currentBitmap is the single working image that every tool round trip reads and replaces, so
 * anything changing the save or load steps must keep the temp_img.png file name in step with the
 * tool activities.
 */
public class EditOptions extends AppCompatActivity implements ComponentCallbacks2  {

    /**
     * galleryImage shows the working image on screen; outputImage sits inside the screenshot
     * layout and is the copy that gets drawn when saving.
     */
    ImageView galleryImage,outputImage;
    /**
     * Panel toggled by the fabric button and hidden again by back, cancelDialog and the
     * season/profile launch runnables.
     */
    RelativeLayout seasonLayout;
    /**
     * Pixel size of the display, read once in onCreate and used only as the bounding box for the
     * first fit of the loaded image.
     */
    int screenWidth, screenHeight;
    RelativeLayout rootLayout, screenshotLayout;
    /**
     * currentBitmap is recycled and cleared in onDestroy, so it must not be handed to anything
     * that outlives the activity.
     */
    Bitmap currentBitmap, finalBitmap;
    ImageButton backButton, saveButton;
    /**
     * Holds the directory path returned by saveTempImage; tools receive it as the "image_Uri"
     * extra and append temp_img.png themselves.
     */
    String savedImagePath;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;
    RelativeLayout bannerLayout,optionsLayout,exitLayout,adLayout;
    TextView appNameView;
    /**
     * Runs delayed UI steps on the main thread; onClickCategories replaces it with a fresh Handler
     * on each click.
     */
    Handler handler = new Handler();
    /**
     * Rebuilt after most category clicks; onRestart calls stop on it when the timed ad path is not
     * taken.
     */
    AdTimerCount adTimer;
    ImageButton seasonFramesButton,profilePicButton;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to pick
     * the result extra and reload the image.
     */
    private int HAIR_STYLE_URI = 71;
    private int ACCESSORIES_URI = 72;
    private int MAKEOVER_URI = 73;
    private int SUITS_URI = 73;
    private int BG_CHANGER = 74;
    private int EFFECTS_ADJUST = 75;
    private int FRAME_URI = 76;
    private int BLUR_URI = 77;
    private int SEASON_URI = 77;
    private int MOTION_URI =78;
    private int COLOR_ECHO =79;
    private int STREAK_URI =80;
    /**
     * Static list refilled from the database on each season or profile tap; its size compared with
     * dataBaseCreation.getSize() decides whether the image set is complete.
     */
    public static ArrayList<String> season_images = new ArrayList<>();

    /**
     * Static handle created in onCreate, so it is only valid after this activity has been created
     * at least once.
     */
    public static DataBaseCreation dataBaseCreation;

    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * resumeAdAllowed is cleared before a tool launch or exit and set again in onRestart;
     * useTimerFlow records which ad path the last chosen category should take when the user comes
     * back.
     */
    boolean adsEnabled=false,resumeAdAllowed=true,useTimerFlow=false;
    /**
     * Name of the SharedPreferences file shared by ShredPreferenceName and GetSharepreFerenceName.
     */
    public static String preferenceName = "OnBackPressed";
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls the superclass onCreate before anything else, as Android requires.
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // setup has to stay above it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_options);
        bannerLayout = findViewById(R.id.rel_bannerAd);
        bannerLayout.setVisibility(View.VISIBLE);
        seasonFramesButton = findViewById(R.id.season_frames);
        profilePicButton = findViewById(R.id.profile_pic);
        adLayout = findViewById(R.id.rel_lottie_ad);
        optionsLayout= findViewById(R.id.editOption_layout);
        // Applies the custom font to every TextView below the options layout before any other
        // setup.
        overrideFonts(this,optionsLayout);

        // Stores 0 through SharedPreferenceStore.setTime; onRestart and onResume store the same
        // value again each time the screen returns.
        new SharedPreferenceStore(this).setTime(0);
        exitLayout = findViewById(R.id.exit_activity);
        // The exit confirmation stays hidden until back is pressed or the back button's delayed
        // runnable shows it.
        exitLayout.setVisibility(View.INVISIBLE);
        // Confirming exit writes "true" to the preference flag and calls the superclass back
        // handling directly, because this class's own onBackPressed only shows the dialog and
        // would never finish the activity.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                resumeAdAllowed=false;
                ShredPreferenceName("true");
                EditOptions.super.onBackPressed();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        appNameView=findViewById(R.id.appName);
        // All ad work is skipped when no network reports CONNECTED; the user only gets a toast.
        if (isConnectingToInternet()) {

            // Premium users get no ad setup here; their branch hides the app name and the banner
            // row instead.
            if (!MyApplicationClass.isSubscriptionPremiumUser){
                MobileAds.initialize(EditOptions.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                // When the consent preferences object is absent, an AdmobConsent is constructed
                // with this activity instead and no ad is requested in this pass.
                if (AdmobConsent.sharedPreferences_consent != null) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                        // The interstitial is only attempted while this app's task is on top, so
                        // an ad is not shown over another app.
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                        LoadFullscreenAd();}

                        AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(EditOptions.this);
                        admobFullScreenAndNativeAds.AdmobNativeAddLoad(EditOptions.this);
                        // The AdView must be created, given its unit id and attached to the
                        // container before loadBanner runs, because loadBanner sizes and loads the
                        // adView field.
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        // Create the adaptive banner view.
                        adView = new AdView(EditOptions.this);
                        adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                        adContainerView.addView(adView);
                        loadBanner();
                    }
                }
                else {
                    AdmobConsent admobConsent = new AdmobConsent(EditOptions.this);
                }

            }
            else {
                appNameView.setVisibility(View.INVISIBLE);
                bannerLayout.setVisibility(View.GONE);

            }
        } else {
            Toast.makeText(EditOptions.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
        // Resets the flag at every creation, so GetSharepreFerenceName is non-null by the time
        // onRestart reads it, and onRestart shows no interstitial until something writes "true"
        // again.
        ShredPreferenceName("false");

        // The database must exist before onClickCategories reads season image names from it.
        dataBaseCreation=new DataBaseCreation(EditOptions.this);

        galleryImage = findViewById(R.id.gallery_image);
        backButton = findViewById(R.id.back);
        saveButton = findViewById(R.id.save);
        rootLayout = findViewById(R.id.root_Layout);
        screenshotLayout = findViewById(R.id.ScreenShort_Layout);
        outputImage = findViewById(R.id.imageView_output);
        // The screenshot layout is kept invisible; it still takes part in layout, so it can be
        // measured and drawn into a bitmap when saving.
        screenshotLayout.setVisibility(View.INVISIBLE);
        seasonLayout = findViewById(R.id.season_layout);
        seasonLayout.setVisibility(View.INVISIBLE);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        String imageURI;
        // The extra holds a directory, not a file; the image inside it is always named
        // temp_img.png.
        imageURI = getIntent().getStringExtra("image_Uri");
        File f = null;
        try {
            f = new File(imageURI,"temp_img.png");
            // A missing file throws FileNotFoundException, which is only printed, leaving
            // currentBitmap null for the checks below.
            currentBitmap = decodeFile(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Fits the image inside the screen keeping its aspect ratio; a null bitmap passes through
        // as null because the resize swallows the exception.
        currentBitmap = resizeImageToNewSize(currentBitmap, screenWidth, screenHeight);
        // finish only schedules the activity to close, so the two setImageBitmap calls below still
        // run, with null when loading failed.
        if (currentBitmap != null) {
        } else {
            super.finish();
        }
        galleryImage.setImageBitmap(currentBitmap);
        outputImage.setImageBitmap(currentBitmap);


        // Highlights the button's parent for 300 ms as tap feedback, then restores the default
        // colour and shows the exit confirmation.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RelativeLayout) backButton.getParent()).setBackgroundResource(R.drawable.gradient_selected);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((RelativeLayout) backButton.getParent()).setBackgroundResource(R.color.button_default);
                        exitLayout.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the dialog, copies the working image into outputImage and sizes the
                // screenshot layout to the bitmap's exact pixel size before the capture.
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is saving");
                ((RelativeLayout) saveButton.getParent()).setBackgroundResource(R.drawable.gradient_selected);
                outputImage.setImageBitmap(currentBitmap);
                screenshotLayout.getLayoutParams().width = currentBitmap.getWidth();
                screenshotLayout.getLayoutParams().height = currentBitmap.getHeight();
                // requestLayout only queues a layout pass; the 500 ms delay below gives it time to
                // run so getScreenShot reads the new measured size rather than the old one.
                screenshotLayout.requestLayout();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // saveFinalTempImage returns the "Beauty" directory, and ShareImage
                        // receives that path as "imageToShare-uri" with the file named
                        // temp_img_final.png.
                        String filename = saveFinalTempImage(EditOptions.this, getScreenShot());
                        Intent sharingIntent = new Intent(EditOptions.this, ShareImage.class);
                        sharingIntent.putExtra("imageToShare-uri", filename.toString());
                        sharingIntent.putExtra("coming_from", "EditOptions");
                        EditOptions.this.startActivity(sharingIntent);
                        ((RelativeLayout) saveButton.getParent()).setBackgroundResource(R.color.button_default);
                        // Clearing resumeAdAllowed before leaving marks this as an in-app
                        // navigation rather than a return from the background.
                        resumeAdAllowed=false;
                        progressDialog.dismiss();
                    }
                }, 500);
            }
        });
    }
    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner,
     * for example 1080 px at density 2.75 gives 392 after the int cast truncates 392.7.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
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
     * Needs adView already created and attached; the size must be set before loadAd.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }
    /**
     * Walks the view tree depth first: ViewGroups recurse into each child, TextViews (which
     * includes Buttons, as subclasses) get the proxima font. A new Typeface is created per
     * TextView. An exception in one call is caught at that level, so a failing leaf does not stop
     * its siblings.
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
                Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/proxima.OTF");
                ((TextView) v).setTypeface(font);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Deletes the app cache directory recursively and ignores any failure; onDestroy calls it on
     * every teardown.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }
    /**
     * Deletes depth first, since a directory can only be removed once empty, and stops at the
     * first child that fails, returning false. It returns false for null or a path that is neither
     * a file nor a directory, and the top directory itself is removed on success.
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
     * Overwrites temp_img.png in the private "Beauty" directory, which getDir creates on first
     * use, and returns the directory path rather than the file path. Write errors are only
     * printed, so the caller still gets the path and may read an older file.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // Private app directory "Beauty"
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        // Temporary image file inside it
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
     * Same directory as the working image but a separate file name, so saving for sharing never
     * overwrites temp_img.png that the tools read.
     */
    private String saveToInternalStorageFinal(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(EditOptions.this);
        // Private app directory "Beauty"
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        // Final image file inside it
        File mypath = new File(directory, "temp_img_final.png");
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
  * If the application already holds a loaded interstitial, shows the loading overlay, waits 2
  * seconds and shows the ad only if the app is still in front; the overlay is hidden either way.
  * Without a loaded ad it just requests one for next time.
  */
 public   void LoadFullscreenAd(){
     try {
         if (MyApplicationClass.interstitialAd_admob != null) {
             adLayout.setVisibility(View.VISIBLE);
             new Handler().postDelayed(new Runnable() {
                 @Override
                 public void run() {
                     if (!isApplicationSentToBackground(EditOptions.this)) {
                         MyApplicationClass.interstitialAd_admob.show(EditOptions.this);
                         MyApplicationClass.App_Open_Ads_MainActivity =true;
                     }
                     adLayout.setVisibility(View.INVISIBLE);
                 }
             }, 2000);
             // The callback is attached right away, before the delayed show runs, so dismissal and
             // failure events are always handled.
             MyApplicationClass.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                 @Override
                 public void onAdDismissedFullScreenContent() {
                     adLayout.setVisibility(View.INVISIBLE);
                     // After a dismissed or failed ad a new interstitial is requested at once and
                     // App_Open_Ads_MainActivity is cleared; it is only true while an ad is up.
                     new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
                     // Called when fullscreen content is dismissed.
                     Log.d("TAG", "The ad was dismissed.");
                     MyApplicationClass.App_Open_Ads_MainActivity=false;

                 }

                 @Override
                 public void onAdFailedToShowFullScreenContent(AdError adError) {
                     // Called when fullscreen content failed to show.
                     adLayout.setVisibility(View.INVISIBLE);
                     new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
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
             adLayout.setVisibility(View.INVISIBLE);

             new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
         }

     }
     catch (Exception e){
         adLayout.setVisibility(View.INVISIBLE);

     }

 }

    /**
     * Constructs a DownloadSeasonAndProfilePicImages with this activity only when online and
     * MainCategory reports no download in progress; otherwise it shows a toast. Exceptions are
     * swallowed.
     */
    public void SetDownloadThings() {

        try {
            if(isConnectingToInternet()){
                System.out.println("%%%%%%%%%% MainCategory.isReadingAndDownloadingImages "+MainCategory.isReadingAndDownloadingImages);
                if(!MainCategory.isReadingAndDownloadingImages) {
                    MainCategory.isReadingAndDownloadingImages = false;
                   DownloadSeasonAndProfilePicImages downloadSeasonAndProfilePicImages=new DownloadSeasonAndProfilePicImages(EditOptions.this);
                }
                else {
                    Toast.makeText(EditOptions.this,"Please wait images are downloading",Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(EditOptions.this,"Please connect to internet to download Images",Toast.LENGTH_SHORT).show();
            }

        }
        catch (Exception e){
        }
    }
    /**
     * Returns true as soon as any network reported by ConnectivityManager is CONNECTED, and false
     * when none are or when the service or list is null.
     */
    public boolean isConnectingToInternet()
    {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
            {
                for (int i = 0; i < info.length; i++)
                {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Draws the screenshot layout into an ARGB_8888 bitmap of its measured size, with a
     * transparent background so areas outside the image keep alpha. If the layout was never
     * measured, the zero size makes createBitmap throw, the error is logged and null is returned.
     */
    public Bitmap getScreenShot() {
        View v;
        Bitmap screenShot = null;
        try {
            v = (RelativeLayout) findViewById(R.id.ScreenShort_Layout);
            v.setBackgroundColor(Color.TRANSPARENT);
            screenShot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenShot);
            v.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return screenShot;
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the season panel if it is open; otherwise it shows the exit
        // confirmation, and finishing is left to the yes button.
        if (seasonLayout.getVisibility() == View.VISIBLE) {
            seasonLayout.setVisibility(View.INVISIBLE);
        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessors that return this instance's request codes, matching the saveTempImage and
     * saveFinalTempImage wrappers below.
     */
    static int getHairStyleUri(EditOptions editOptions) {
        return editOptions.HAIR_STYLE_URI;
    }
    static int getAccessoriesUri(EditOptions editOptions) {
        return editOptions.ACCESSORIES_URI;
    }

    static int getFrameUri(EditOptions editOptions) {
        return editOptions.FRAME_URI;
    }
    static int getEffectsAdjustUri(EditOptions editOptions) {
        return editOptions.EFFECTS_ADJUST;
    }
    static int getBgChangerUri(EditOptions editOptions) {
        return editOptions.BG_CHANGER;
    }
    static int getBlurUri(EditOptions editOptions) {
        return editOptions.BLUR_URI;
    }
    static int getColorEchoUri(EditOptions editOptions) {
        return editOptions.COLOR_ECHO;
    }
    static int getSeasonUri(EditOptions editOptions) {
        return editOptions.SEASON_URI;
    }
    static int getMotionUri(EditOptions editOptions) {
        return editOptions.MOTION_URI;
    }
    static int getStreakUri(EditOptions editOptions) {
        return editOptions.STREAK_URI;
    }
    static int getSuitsUri(EditOptions editOptions) {
        return editOptions.SUITS_URI;
    }

    static int getMakeoverUri(EditOptions editOptions) {
        return editOptions.MAKEOVER_URI;
    }
    /**
     * Static wrappers around the private save methods; the category and save runnables call these
     * with EditOptions.this.
     */
    static String saveTempImage(EditOptions editOptions, Bitmap tmpBitap) {
        return editOptions.saveToInternalStorage(tmpBitap);
    }
   static String saveFinalTempImage(EditOptions editOptions, Bitmap tmpBitap) {
        return editOptions.saveToInternalStorageFinal(tmpBitap);
    }

 /**
  * Stores the given string under "isCommingfromPreviousActivity" in the preferenceName file;
  * onCreate writes "false", the exit button and onRestart write "true" and "false".
  */
 public void ShredPreferenceName(String RequestName){

     SharedPreferences settings = EditOptions.this.getSharedPreferences(preferenceName, MODE_PRIVATE);

     SharedPreferences.Editor editor = settings.edit();

     editor.putString("isCommingfromPreviousActivity", RequestName);
     // save the value
     editor.apply();
     editor.commit();

}
    /**
     * Returns null if the key was never written; onRestart calls equals on the result, which
     * relies on onCreate having stored "false" first.
     */
    public String GetSharepreFerenceName( ){
        SharedPreferences settings = this.getSharedPreferences(preferenceName, MODE_PRIVATE);

        String checkFirst = settings.getString("isCommingfromPreviousActivity", null);
        System.out.println("!!!!!!!!!!!!! checkFirst "+checkFirst);
        return checkFirst;
    }

    /**
     * Dispatches on the clicked view's id. Each tool case shows a progress dialog at once, then
     * after 500 ms on the main thread writes currentBitmap to temp_img.png and, if the app is
     * still in front, starts the tool for a result. The dialog is dismissed in every case.
     */
    public void onClickCategories(View view) {
        // A new Handler each click means runnables posted by earlier clicks stay on the old
        // handler and are not cancelled by this one.
        handler = new Handler();

        switch (view.getId()) {

            // The button is disabled at once so repeated taps cannot start a second launch; every
            // branch that does not launch re-enables it, and onResume re-enables it after
            // returning.
            case R.id.season_frames:
                seasonFramesButton.setClickable(false);
                useTimerFlow=true;
                season_images.clear();
                // The list is replaced with the database's current names, so the clear above only
                // empties the previous list object.
                season_images=dataBaseCreation.GetSeasonImageNames();
                System.out.println("@@@@@@@@@@ edit season_images.size "+season_images.size());
                // Three cases by count, for example with getSize() of 40: 0 names starts a
                // download, 40 names launches the editor if no download is running, and 25 names
                // starts a download only if none is already running.
                if(season_images.size()==0){
                    seasonFramesButton.setClickable(true);
                    SetDownloadThings();
                }
                else if(season_images.size()==dataBaseCreation.getSize()){
                    if(!MainCategory.isReadingAndDownloadingImages){
                        progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(!isApplicationSentToBackground(EditOptions.this)) {
                                    savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                                    Intent pinchZoomIntent = new Intent(EditOptions.this, SeasonAndProfilePic.class);
                                    pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                                    // Season and profile launches share the SEASON_URI request
                                    // code and differ only in the boolean "season" extra, true
                                    // here and false in the profile case.
                                    pinchZoomIntent.putExtra("season",true);
                                    EditOptions.this.startActivityForResult(pinchZoomIntent, SEASON_URI);
                                    resumeAdAllowed=false;
                                    seasonLayout.setVisibility(View.INVISIBLE);
                                }
                                progressDialog.dismiss();
                            }

                        }, 500);
                    }
                    else {
                        seasonFramesButton.setClickable(true);
                        Toast.makeText(EditOptions.this,"Please wait images are downloading",Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    seasonFramesButton.setClickable(true);
                    System.out.println("@@@@@@@@@@ MainCategory.isReadingAndDownloadingImages "+MainCategory.isReadingAndDownloadingImages);
                    if(!MainCategory.isReadingAndDownloadingImages) {
                        SetDownloadThings();

                    }
                }
                // A new AdTimerCount is created after every season tap, whichever branch ran.
                adTimer = new AdTimerCount(EditOptions.this);
                break;

            // Same flow as the season case, with separate button state and "season" set to false.
            case R.id.profile_pic:
                profilePicButton.setClickable(false);
                useTimerFlow=true;
                season_images.clear();
                season_images=dataBaseCreation.GetSeasonImageNames();
                System.out.println("@@@@@@@@@@ edit season_images.size "+season_images.size());
                if(season_images.size()==0){
                    profilePicButton.setClickable(true);
                    SetDownloadThings();
                    System.out.println("@@@@@@@@@@ season_images.size()==0 " );
                }
                else if(season_images.size()==dataBaseCreation.getSize()){
                if(!MainCategory.isReadingAndDownloadingImages){
                    System.out.println("@@@@@@@@@@ season_images.size()==dataBaseCreation.getSize()  MainCategory.isReadingAndDownloadingImages==false ");
                    progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!isApplicationSentToBackground(EditOptions.this)) {
                                savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                                Intent pinchZoomIntent = new Intent(EditOptions.this, SeasonAndProfilePic.class);
                                pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                                pinchZoomIntent.putExtra("season",false);
                                EditOptions.this.startActivityForResult(pinchZoomIntent, SEASON_URI);
                                resumeAdAllowed=false;
                                seasonLayout.setVisibility(View.INVISIBLE);

                            }
                            progressDialog.dismiss();
                        }

                    }, 500);
                }
                    else {
                    profilePicButton.setClickable(true);
                    System.out.println("@@@@@@@@@@ season_images.size()==dataBaseCreation.getSize()  MainCategory.isReadingAndDownloadingImages==true ");
                    Toast.makeText(EditOptions.this,"Please wait images are downloading",Toast.LENGTH_SHORT).show();
                }
                }
                else {
                    profilePicButton.setClickable(true);
                    if(!MainCategory.isReadingAndDownloadingImages) {
                    SetDownloadThings();
                        System.out.println("@@@@@@@@@@ !!!!!!! MainCategory.isReadingAndDownloadingImages==false ");
                }
                    else {
                        System.out.println("@@@@@@@@@@ !!!!!!! MainCategory.isReadingAndDownloadingImages==true ");
                }
                }
                adTimer = new AdTimerCount(EditOptions.this);
                break;

            // Writes the working image to temp_img.png and toggles the season panel without
            // starting any activity.
            case R.id.fabric:
                savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                if (seasonLayout.getVisibility() == View.INVISIBLE) {
                    seasonLayout.setVisibility(View.VISIBLE);
                } else {
                    seasonLayout.setVisibility(View.INVISIBLE);
                }
                break;
            // Timed categories like this one set useTimerFlow to true, so onRestart waits for
            // Count_seconds to reach 60 before showing an ad.
            case R.id.accessories:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, Accessories.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, ACCESSORIES_URI);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();

                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);
                break;
            // Effects, suits and background changer set useTimerFlow to false and create no
            // AdTimerCount, so onRestart shows the interstitial as soon as the flag is "true".
            case R.id.effects:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, EffectsActivity.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, EFFECTS_ADJUST);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                break;

            case R.id.makeover:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, MakeOver.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, MAKEOVER_URI);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);
                break;

            case R.id.suits:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, Suits.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, SUITS_URI);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                break;

            case R.id.frames:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, Frames.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, FRAME_URI);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);
                break;

            case R.id.background_changer:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, BgEraser.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, BG_CHANGER);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                break;
            case R.id.blur_activity:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, Blur.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, BLUR_URI);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);
                break;
            // Color echo and streak both open HandCropView, told apart by the "activity_name"
            // extra; each returns its directory under its own extra key.
            case R.id.color_echo_activity:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, HandCropView.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            pinchZoomIntent.putExtra("activity_name", "color_echo");

                            EditOptions.this.startActivityForResult(pinchZoomIntent, COLOR_ECHO);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);
                break;

            case R.id.motion_blur_activity:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, MotionBlur.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, MOTION_URI);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);
                break;
            case R.id.streak_activity:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, HandCropView.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            pinchZoomIntent.putExtra("activity_name", "streak");

                            EditOptions.this.startActivityForResult(pinchZoomIntent, STREAK_URI);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);

                break;
            case R.id.man_styles:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                useTimerFlow=true;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savedImagePath = saveTempImage(EditOptions.this, currentBitmap);
                        if(!isApplicationSentToBackground(EditOptions.this)) {
                            Intent pinchZoomIntent = new Intent(EditOptions.this, HairStyles.class);
                            pinchZoomIntent.putExtra("image_Uri", savedImagePath.toString());
                            EditOptions.this.startActivityForResult(pinchZoomIntent, HAIR_STYLE_URI);
                            resumeAdAllowed=false;
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);
                break;
        }
    }

    /**
     * For a RESULT_OK from a matched request code, reads the tool's directory from the result,
     * decodes temp_img.png from it into currentBitmap and shows it. The first matching branch
     * wins. The decoded image is not resized again, unlike in onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == HAIR_STYLE_URI && resultCode == RESULT_OK) {
            // A missing file keeps the previous currentBitmap because the exception is only
            // printed, while an undecodable file sets it to null since decodeStream returns null.
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == ACCESSORIES_URI && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == MAKEOVER_URI && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == BG_CHANGER && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == EFFECTS_ADJUST && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == FRAME_URI && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == BLUR_URI && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == SEASON_URI && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == MOTION_URI && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == COLOR_ECHO && resultCode == RESULT_OK) {
            // The color echo and streak tools return their directory under different extra keys
            // than the other tools.
            String eraseImageUri = data.getStringExtra("erase_image_crop_color_echo");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == STREAK_URI && resultCode == RESULT_OK) {
            String eraseImageUri = data.getStringExtra("erase_image_crop_streak");
            try {
                File f = new File(eraseImageUri, "temp_img.png");
                currentBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else {
            // Cancelled results and unknown codes return early so the displayed image is left
            // unchanged.
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Updates only galleryImage; outputImage is set again from currentBitmap when the user
        // saves.
        galleryImage.setImageBitmap(currentBitmap);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scales to fit inside the target box keeping aspect ratio by using the smaller of the two
     * ratios. For example 1080x2400 into 1080x1920 gives ratios 1.0 and 0.8, so 864x1920; 540x960
     * into 1080x1920 scales up by 2. Any exception, including a null bitmap, returns the input
     * unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float targetWidth = newWidth;
            float targetHeight = newHeight;
            // An exact size match skips the ratio math and keeps the target size as is.
            if (!(h == newHeight && w == newWidth)) {
                float scaleWidth = ((float) newWidth) / ((float) w);
                float scaleHeight = ((float) newHeight) / ((float) h);
                if (scaleWidth >= scaleHeight) {
                    scaleWidth = scaleHeight;
                }
                targetWidth = ((float) w) * scaleWidth;
                targetHeight = ((float) h) * scaleWidth;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
        } catch (Exception e) {
        }
        return bitmap;
    }
    /**
     * Hides the season panel; it takes a View so it can be bound as a click handler.
     */
    public void cancelDialog(View v) {
        seasonLayout.setVisibility(View.INVISIBLE);
    }
    /**
     * Throws FileNotFoundException when the file is absent, returns null when the content is not a
     * decodable image, and closes the stream in every case.
     */
    private Bitmap decodeFile(File f) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream(f);
        try {
            return BitmapFactory.decodeStream(fis);
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Saves the bitmap as a PNG in the shared pictures area and returns its Uri, or null when
     * saving fails. The name uses a random number from 0 to 999.
     */
    public Uri saveBitmap(Bitmap saveMyBitmap) {
        Uri contentUri = null;
        Random random = new Random();
        int randomNumberString = random.nextInt(1000);

        try {
            // On Android 10 and later the file is created through MediaStore under
            // Pictures/Beauty, and the PNG is written through the resolver's output stream for the
            // inserted row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver resolver = getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Beauty_" + randomNumberString + ".png");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Beauty");
                contentUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try {
                    FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(contentUri));
                    saveMyBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Objects.requireNonNull(fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // Older versions write directly to external storage, and only when the bitmap is
                // non-null and not recycled.
                if (saveMyBitmap != null && !saveMyBitmap.isRecycled()) {
                    File f = new File(Environment.getExternalStorageDirectory() + "/Beauty");
                    if (!f.exists()) {
                        boolean mkdirs = f.mkdirs();
                    }
                    File file = new File(f, String.format("%s_%d.png", "Beauty", Integer.valueOf(randomNumberString)));
                    // On older versions, the suffix is raised until the name is free, so an
                    // earlier saved image is not replaced.
                    while (file.exists()) {
                        randomNumberString++;
                        file = new File(f, String.format("%s_%d.png", "Beauty", Integer.valueOf(randomNumberString)));
                    }

                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        saveMyBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();
                    } catch (Exception e) {
                    } catch (Throwable e) {
                        throw e;
                    }

                    // After writing the file on older versions, registers it with MediaStore by
                    // its absolute path so it appears in galleries; the returned Uri is a file
                    // Uri.
                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.Media.TITLE, "Beauty");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                    contentUri = Uri.fromFile(file.getAbsoluteFile());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            }
        } catch (Exception e) {

        }
        return contentUri;
    }
    /**
     * Reports true when the top task's top activity belongs to another package, meaning this app
     * is not in front; an empty task list gives false.
     */
    public  boolean isApplicationSentToBackground(Context mContext) {

        boolean status = false;

        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);

        if (!taskInfo.isEmpty()) {

            ComponentName topActivity = taskInfo.get(0).topActivity;

            if (!topActivity.getPackageName().equals(mContext.getPackageName())) {

                status = true;
            }
        }
        return status;
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    /**
     * Dismisses any progress dialog left from a category click, then, for consenting non-premium
     * users whose flag reads "true", shows or defers the interstitial and resets the flag to
     * "false".
     */
    @Override
    protected void onRestart() {
        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&");
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                try {
                    if (!MyApplicationClass.isSubscriptionPremiumUser) {
                        if (AdmobConsent.sharedPreferences_consent != null) {
                            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                                if (GetSharepreFerenceName().equals("true")) {
                                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&& true ");
                                    resumeAdAllowed = true;
                                    // Categories that set useTimerFlow to false show the ad at
                                    // once. The others show it only when Count_seconds equals 60,
                                    // and otherwise stop the timer.
                                    if (!useTimerFlow){
                                        LoadFullscreenAd();
                                        adTimer.stop();
                                    }
                                    else {
                                        if (MyApplicationClass.Count_seconds == 60) {
                                            LoadFullscreenAd();
                                        } else {
                                            adTimer.stop();
                                        }
                                    }
                                    ShredPreferenceName("false");
                                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&& ----- false ");

                                } else {
                                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&& false ");

                                }

                                // The banner row is hidden on every restart for consenting
                                // non-premium users, whatever the flag says.
                                if (bannerLayout != null) {
                                    bannerLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            AdmobConsent admobConsent = new AdmobConsent(EditOptions.this);
                        }
                    }

                } catch (Exception e) {

                }}
        } else {
            // When the consent preferences object is absent, an AdmobConsent is constructed with
            // this activity instead of any ad logic.
            AdmobConsent admobConsent = new AdmobConsent(EditOptions.this);
        }

        // Stores 0 through setTime again on each return to the screen.
        new SharedPreferenceStore(this).setTime(0);
        super.onRestart();

    }

    /**
     * Releases the banner, recycles both bitmaps so their pixel memory is freed, clears the
     * options layout's children and empties the cache directory, then asks the runtime to finalize
     * and collect.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        if (currentBitmap != null) {
            // After recycle the bitmap must not be drawn, which is why the field is also set to
            // null.
            currentBitmap.recycle();
            currentBitmap = null;
        }
        if (finalBitmap != null) {
            finalBitmap.recycle();
            finalBitmap = null;
        }
        resumeAdAllowed = false;
        RelativeLayout rel = findViewById(R.id.editOption_layout);
        rel.removeAllViewsInLayout();
        interstitialAd = null;
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

    }
    /**
     * Pauses the banner before the superclass pause, pairing with the resume in onResume.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    /**
     * Resumes the banner, re-enables the season and profile buttons disabled when a launch
     * started, and hides the banner row for non-premium users.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        profilePicButton.setClickable(true);
        seasonFramesButton.setClickable(true);
        new SharedPreferenceStore(this).setTime(0);
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            if (bannerLayout != null)
                bannerLayout.setVisibility(View.GONE);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                SubscribeClass subscribeClass = new SubscribeClass(EditOptions.this);
            }
        });
    }
}
