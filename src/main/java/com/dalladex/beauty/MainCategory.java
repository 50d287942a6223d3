/*
 * Runs the app's home screen: the user picks a photo from the camera or a gallery, crops it, and
 * the cropped bitmap goes to an editing or glitch screen through the static
 * MyApplicationClass.temp_image and a PNG in the private "Beauty" directory. It decides premium
 * status from three stored plan flags, expiring them by age while offline. Native and banner ads
 * load only for non-premium users and follow a stored consent flag. After a 500 ms delay, when
 * online, two XML lists are downloaded into the same directory and parsed on background tasks to
 * fill up to four promoted-app slots and a grid of store links; onRestart and a granted write
 * permission rerun both downloads while serverAppsLoaded is false, and a reconnect reruns only the
 * first. Lifecycle methods come in pairs: onResume registers the network receiver that onPause
 * removes, onSaveInstanceState and onRestoreInstanceState carry photoUri across recreation, and
 * onStart registers the in-app update listener.
 */
package com.dalladex.beauty;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.FacebookAndAdmobAds;
import com.dalladex.beauty.AppOpenAd.MyApplication;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.NotificationGenerator;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.dalladex.beauty.GlitchEffect.GlitchActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;


public class MainCategory extends AppCompatActivity {

    /**
     * Request codes that onActivityResult matches to tell a gallery pick (2) from a camera capture
     * (1); both Camera() and dispatchTakePictureIntent use REQUEST_IMAGE_CAPTURE.
     */
    public static final int IMAGE_GALLERY_REQUEST = 2;
    public static final int REQUEST_IMAGE_CAPTURE = 1;

    /**
     * Request code passed to startUpdateFlowForResult in onStart.
     */
    private static final int RC_APP_UPDATE = 11;
    public static boolean he_is_bgEraser = false;
    /**
     * Static, so one value is shared by every instance in the process; onCreate resets it to
     * false.
     */
    public static boolean isReadingAndDownloadingImages = false;
    /**
     * Permission request codes; onRequestPermissionsResult acts only on
     * CHECK_PERMISSION_REQUEST_WRITE_STORAGE. The read code has the same value 1 as
     * REQUEST_IMAGE_CAPTURE, but permission results and activity results arrive through different
     * callbacks, so they do not collide.
     */
    final private int CHECK_PERMISSION_REQUEST_WRITE_STORAGE = 51;
    final public int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * rotation is read by the rotate button handler, which resets it to 0 only when it equals 360.
     */
    int screenHeight, rotation;
    /**
     * Captured once when the activity is constructed; it gates the storage checks (below 33) and
     * the camera path choice (19 or lower).
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    float screenDensity;
    RelativeLayout rootLayout, gifLayout, exitLayout, cropLayout, moreAppsLayout, adContainer, adLayout;
    LinearLayout headerLayout;
    GridView gridView;
    ImageButton cameraButton, galleryButton, motionImage, myGalleryButton, subscriptionButton, glitchButton;
    Button exitButton, cancelButton;
    Uri photoUri;
    CropImageView cropImageView;
    CardView cardView;
    TextView moreAppsText, proText;
    Animation pulseAnimation;
    ImageView frontScreenImage, companyBanner1, companyBanner2, privacyConsentImage, policyImage, logoImage;
    ViewFlipper flipper;
    Bitmap selectedBitmap, frontBitmap;
    /**
     * Source of the promoted-app list that AsyncTask_ServerMainScreenApps saves as Demo_apps.xml.
     */
    String firstScreenUrl = "http://203.0.113.10/maneditor/firstscreen_Smarty_NEW.xml";
    /**
     * appNames, appIds and appImageUrls are sized together by ReadUrlTask and filled index by
     * index, so grid position i refers to the same app in all three.
     */
    String[] appNames = null;
    /**
     * Source of the list that DownloadurlTask saves as Exit_ad.xml and ReadUrlTask parses for the
     * grid.
     */
    String exitAdUrl = "http://203.0.113.10/ads/exitad_new.xml";
    String[] appIds = null;
    String[] appImageUrls = null;
    /**
     * Absolute path of the last temp file made by createImageFile.
     */
    String imagePath;
    Typeface typeface;
    /**
     * Field initialisers run after the superclass constructor, so this holds the activity itself;
     * onCreate passes it to overrideFonts to reach the assets.
     */
    Context context = this;
    Snackbar snackbar;
    FrameLayout adPlaceholder;
    AdLoader adLoader;
    NativeAd nativeAd;
    DisplayMetrics displayMetrics;
    int screenWidth;
    /**
     * Boolean.parseBoolean(null) returns false, so this starts false; only a granted write
     * permission in onRequestPermissionsResult sets it true.
     */
    boolean storagePermissionGranted = Boolean.parseBoolean(null);
    /**
     * Only GetImageClass sets this true, after it applies an icon; onRestart,
     * onRequestPermissionsResult and networkReceiver skip their downloads once it is true.
     */
    boolean serverAppsLoaded = false;
    /**
     * Sized and filled by AsyncTaskRunnerNewImages; openStore reads slots 0 to 2.
     */
    String[] demoAppIds = null;
    /**
     * Cleared by the done handler and by onDestroy.
     */
    boolean isActive = true;
    private int SPLASH_TIME_OUT = 3000;
    /**
     * onCreate replaces this with a new Handler before posting the delayed download.
     */
    Handler handler = new Handler();
    private final String TAG = MainCategory.class.getSimpleName();
    private AppUpdateManager mAppUpdateManager;
    /**
     * Height of rel_adLayout in dp, measured once by checkAdHeight to pick an ad size.
     */
    int moreAppsHeightValue = 0;
    int defaultModeValue = 1;
    /**
     * Set by openApps before a picker is launched; the done button reads it to send the cropped
     * image to GlitchActivity when true or to EditOptions when false.
     */
    boolean glitchMode = false;
    MyApplication appInstance = new MyApplication();

    public MainCategory() {
    }

    /**
     * Returns true when READ_EXTERNAL_STORAGE is already held. Otherwise it starts the system
     * request with requestCode and returns false at once, so the caller skips its action and the
     * user has to tap again after answering the dialog.
     */
    private boolean checkPermissionReadExtStorage(int requestCode) {
        boolean granted = true;
        if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
            granted = false;
        }

        return granted;
    }

    /**
     * Same contract as the read check, for WRITE_EXTERNAL_STORAGE; of the two request codes, only
     * this one is handled in onRequestPermissionsResult.
     */
    private boolean checkPermissionWriteExtStorage(int requestCode) {
        boolean granted = true;
        if (this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
            granted = false;
        }

        return granted;
    }

    /**
     * The prefix is JPEG_, the local time as yyyyMMdd_HHmmss, and an underscore. createTempFile
     * adds a unique number and .jpg, so two captures in the same second still get separate files
     * in the app's external Pictures directory.
     */
    private File createImageFile() throws IOException {
        StringBuilder fileName = new StringBuilder();
        fileName.append("JPEG_");
        fileName.append((new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date()));
        fileName.append("_");
        File imageFile = File.createTempFile(fileName.toString(), ".jpg", this.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // imagePath is kept for the file just created, even if the camera is never launched.
        this.imagePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Errors from the recursive delete are swallowed, so a partly deleted cache never reaches the
     * caller.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        }

    }

    /**
     * Deletes depth first: every child goes before its directory, because File.delete fails on a
     * non-empty directory. The first child that cannot be deleted stops the walk and returns
     * false, and later siblings stay in place. A null argument, or a path that is neither a file
     * nor a directory, returns false.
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
        } else {
            return dir != null && dir.isFile() ? dir.delete() : false;
        }
    }

    /**
     * Launches a camera app that writes the full-size photo into a new temp file instead of
     * returning only a thumbnail. Nothing is launched when no app handles the capture intent or
     * the file cannot be created.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            File photoFile = null;

            try {
                photoFile = this.createImageFile();
                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("#### photoFile ");
                message.append(photoFile);
                out.println(message.toString());
            } catch (IOException e) {
            }

            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app. photoUri
                // is kept because onActivityResult reads the photo from this URI, not from the
                // result intent.
                this.photoUri = FileProvider.getUriForFile(this, "com.dalladex.beauty.fileprovider", photoFile);
                // "output" is the value of MediaStore.EXTRA_OUTPUT, which tells the camera app
                // where to write the image.
                takePictureIntent.putExtra("output", this.photoUri);
                this.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }

    }

    /**
     * Walks the view tree and gives every TextView the proxima.OTF font from assets/fonts. Each
     * recursive call has its own try, so a failure on one view, such as a missing asset, skips
     * only that view and the parent's loop goes on with its siblings.
     */
    private void overrideFonts(Context context, View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;

                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    this.overrideFonts(context, child);
                }
            } else if (view instanceof TextView) {
                view = (TextView) view;
                StringBuilder fontPath = new StringBuilder();
                fontPath.append("fonts");
                fontPath.append(File.separator);
                fontPath.append("proxima");
                fontPath.append(".");
                fontPath.append("OTF");
                ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath.toString()));
            }

            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Called when a flexible update has finished downloading. The snackbar stays until dismissed,
     * and its Install action calls completeUpdate to install the downloaded update.
     */
    private void popupSnackbarForCompleteUpdate() {
        this.snackbar = Snackbar.make(this.findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        this.snackbar.setAction("Install", view -> {
            if (this.mAppUpdateManager != null) {
                this.mAppUpdateManager.completeUpdate();
            }

        });
        this.snackbar.setActionTextColor(this.getResources().getColor(R.color.red));
        this.snackbar.show();
    }

    /**
     * Writes the bitmap as temp_img.png in the private "Beauty" directory, replacing the previous
     * one. It returns the directory path, not the file path, so the receiving screen has to add
     * the file name. If opening or compressing fails, the error is printed and the path is still
     * returned.
     */
    private String saveToInternalStorage(Bitmap bitmap) {
        ContextWrapper wrapper = new ContextWrapper(this.getApplicationContext());
        File dir = wrapper.getDir("Beauty", MODE_PRIVATE);
        File file = new File(dir, "temp_img.png");

        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return dir.getAbsolutePath();
    }

    /**
     * Requests one native ad with the first_screen_unitAd unit. frontScreenImage stays as the
     * visible fallback while the ad loads and when it fails.
     */
    public void AdmobNativeAddLoad() {
        this.adLoader = (new AdLoader.Builder(this, this.getResources().getString(R.string.first_screen_unitAd))).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd loadedAd) {
                // isLoading() is true while the loader still has requests in flight; in that case
                // the delivered ad is not shown and the front image stays.
                if (MainCategory.this.adLoader.isLoading()) {
                    MainCategory.this.frontScreenImage.setVisibility(View.VISIBLE);
                } else {
                    // The previous native ad is destroyed before it is replaced, so nativeAd never
                    // holds more than one live ad.
                    if (MainCategory.this.nativeAd != null) {
                        MainCategory.this.nativeAd.destroy();
                    }

                    MainCategory.this.nativeAd = loadedAd;
                    MainCategory.this.adPlaceholder = MainCategory.this.findViewById(R.id.fl_adplaceholder);

                    // PopulateUnifiedNativeAdView binds the ad's assets into this inflated view,
                    // which then replaces whatever the placeholder held.
                    NativeAdView adView = (NativeAdView) MainCategory.this.getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                    if (MainCategory.this.nativeAd != null && MainCategory.this.adPlaceholder != null) {
                        MainCategory.this.frontScreenImage.setVisibility(View.GONE);
                        new PopulateUnifiedNativeAdView(loadedAd, adView);
                        MainCategory.this.adPlaceholder.removeAllViews();
                        MainCategory.this.adPlaceholder.addView(adView);
                    }

                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Any load failure falls back to the static front-screen image.
                MainCategory.this.frontScreenImage.setVisibility(View.VISIBLE);
            }
        }).withNativeAdOptions((new NativeAdOptions.Builder()).build()).build();
        this.adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Plain capture with no output file; openApps uses it only on SDK 19 or lower.
     * onActivityResult still reads photoUri for this request code, not the result intent.
     */
    public void Camera() {
        this.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Returns the stored "new_category_opened" string, or null if it was never written; onRestart
     * compares the result with "true".
     */
    public String GetSharepreFerenceName() {
        SharedPreferences preferences = this.getSharedPreferences("NewCategory", MODE_PRIVATE);
        String value = preferences.getString("new_category_opened", null);
        PrintStream out = System.out;
        StringBuilder message = new StringBuilder();
        message.append("!!!!!!!!!!!!! checkFirst ");
        message.append(value);
        out.println(message.toString());
        return value;
    }

    /**
     * apply() queues an asynchronous write and commit() then writes synchronously, so the value is
     * on disk when the method returns.
     */
    public void ShredPreferenceName(String value) {
        SharedPreferences.Editor editor = this.getSharedPreferences("NewCategory", MODE_PRIVATE).edit();
        editor.putString("new_category_opened", value);
        editor.apply();
        editor.commit();
    }

    /**
     * Flag that getShredPreference_monthly and Subscribe read; Subscribe writes false here when an
     * offline check finds the plan older than 30 days. The weekly and yearly setters follow the
     * same pattern, each with its own preferences file.
     */
    public void ShredPreference_monthly(boolean premium) {
        SharedPreferences.Editor editor = this.getSharedPreferences("SubscribedMonthly", MODE_PRIVATE).edit();
        editor.putBoolean("monthlyPremium", premium);
        editor.apply();
        editor.commit();
    }

    public void ShredPreference_weekly(boolean premium) {
        SharedPreferences.Editor editor = this.getSharedPreferences("SubscribedWeekly", MODE_PRIVATE).edit();
        editor.putBoolean("weeklyPremium", premium);
        editor.apply();
        editor.commit();
    }

    public void ShredPreference_yearly(boolean premium) {
        SharedPreferences.Editor editor = this.getSharedPreferences("SubscribedYearly", MODE_PRIVATE).edit();
        editor.putBoolean("yearlyPremium", premium);
        editor.apply();
        editor.commit();
    }

    /**
     * Sets MyApplicationClass.isSubscriptionPremiumUser from the three stored plan flags; any one
     * of them is enough. Expiry is checked only while offline: for each set flag the stored
     * purchase date is compared with now, and a plan older than its period is cleared. At the end
     * the subscribe button and the pro label are toggled, so both views must already be found when
     * this runs.
     */
    public void Subscribe() {
        if (this.getShredPreference_weekly() || this.getShredPreference_monthly() || this.getShredPreference_yearly()) {
            MyApplicationClass.isSubscriptionPremiumUser = true;
        } else {
            MyApplicationClass.isSubscriptionPremiumUser = false;
        }

        // Offline: expire locally stored subscriptions by the number of days since purchase
        if (!this.isConnectingToInternet()) {
            if (this.getShredPreference_weekly()) {
                // DateFormat.format is static; the instance created here is not used.
                new DateFormat();
                StringBuilder nowBuilder = new StringBuilder();
                nowBuilder.append("");
                // now is formatted to the second with a 12-hour clock and an AM/PM marker, the
                // same pattern used to parse it and the stored date, so both Dates lose their
                // milliseconds.
                nowBuilder.append(DateFormat.format("yyyy-MM-dd hh:mm:ss a", new Date()));
                String now = nowBuilder.toString();
                // A stored date that is missing or not in the yyyy-MM-dd hh:mm:ss a form fails to
                // parse, storedDate stays null, and the plan is never expired offline.
                String storedWeek = this.getDateStored_week();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("############ val1 ");
                message.append(now);
                message.append(" formatter ");
                message.append(format);
                out.println(message.toString());

                Date currentDate;
                try {
                    currentDate = format.parse(now);
                } catch (ParseException e) {
                    e.printStackTrace();
                    currentDate = null;
                }

                Date storedDate;
                try {
                    storedDate = format.parse(storedWeek);
                } catch (ParseException e) {
                    e.printStackTrace();
                    storedDate = null;
                }

                PrintStream dateOut = System.out;
                message = new StringBuilder();
                message.append("############ date1 ");
                message.append(currentDate);
                message.append(" date2 ");
                message.append(storedDate);
                dateOut.println(message.toString());
                // toDays truncates: a purchase 7 days and 23 hours ago gives 7, which is not over
                // 7, so the plan stays; at 8 whole days the flag is cleared and premium is
                // switched off. A stored date in the future gives a negative count and the plan is
                // kept.
                if (currentDate != null && storedDate != null
                        && TimeUnit.MILLISECONDS.toDays(currentDate.getTime() - storedDate.getTime()) > 7) {
                    this.ShredPreference_weekly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                }
            }

            if (this.getShredPreference_monthly()) {
                new DateFormat();
                StringBuilder nowBuilder = new StringBuilder();
                nowBuilder.append("");
                nowBuilder.append(DateFormat.format("yyyy-MM-dd hh:mm:ss a", new Date()));
                String now = nowBuilder.toString();
                String storedMonth = this.getDateStored_month();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");

                Date currentDate;
                try {
                    currentDate = format.parse(now);
                } catch (ParseException e) {
                    e.printStackTrace();
                    currentDate = null;
                }

                Date storedDate;
                try {
                    storedDate = format.parse(storedMonth);
                } catch (ParseException e) {
                    e.printStackTrace();
                    storedDate = null;
                }

                // Same rule with a 30-day limit: 31 whole days clears the monthly flag, 30 keeps
                // it.
                if (currentDate != null && storedDate != null
                        && TimeUnit.MILLISECONDS.toDays(currentDate.getTime() - storedDate.getTime()) > 30) {
                    System.out.println("date2 is Greater than my date1");
                    this.ShredPreference_monthly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                }
            }

            if (this.getShredPreference_yearly()) {
                new DateFormat();
                StringBuilder nowBuilder = new StringBuilder();
                nowBuilder.append("");
                nowBuilder.append(DateFormat.format("yyyy-MM-dd hh:mm:ss a", new Date()));
                String now = nowBuilder.toString();
                String storedYear = this.getDateStored_year();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");

                Date currentDate;
                try {
                    currentDate = format.parse(now);
                } catch (ParseException e) {
                    e.printStackTrace();
                    currentDate = null;
                }

                Date storedDate = null;
                try {
                    storedDate = format.parse(storedYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The yearly limit is a flat 365 days, leap years or not; 366 whole days clears
                // the flag.
                if (currentDate != null && storedDate != null
                        && TimeUnit.MILLISECONDS.toDays(currentDate.getTime() - storedDate.getTime()) > 365) {
                    System.out.println("date2 is Greater than my date1");
                    this.ShredPreference_yearly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                }
            }
        }

        // The else-if is true whenever it is reached, so exactly one of the two views ends up
        // visible.
        boolean isSubscriptionPremiumUser = MyApplicationClass.isSubscriptionPremiumUser;
        if (isSubscriptionPremiumUser) {
            this.subscriptionButton.setVisibility(View.INVISIBLE);
            this.proText.setVisibility(View.VISIBLE);
        } else if (!isSubscriptionPremiumUser) {
            this.subscriptionButton.setVisibility(View.VISIBLE);
            this.proText.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Opens the developer's store page unless another app's activity is on top; any failure to
     * start it is ignored.
     */
    public void appStore(View view) {
        if (!this.isApplicationSentToBackground(this.getApplicationContext())) {
            try {
                StringBuilder url = new StringBuilder();
                url.append("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en");
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
            } catch (Exception e) {
            }
        }

    }

    /**
     * Measures rel_adLayout once after layout and places the largest banner format that fits. The
     * height is converted to dp because ad sizes are given in dp: 320 px at density 2.0 is 160 dp,
     * which picks LARGE_BANNER. Below 55 dp the ad layout is hidden and no ad is requested.
     */
    public void checkAdHeight() {
        final RelativeLayout adLayoutView = this.findViewById(R.id.rel_adLayout);
        adLayoutView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the size is chosen only once even though
                // later layout passes would call it again.
                adLayoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                MainCategory.this.moreAppsHeightValue = adLayoutView.getMeasuredHeight();
                MainCategory.this.moreAppsHeightValue = (int) ((float) MainCategory.this.moreAppsHeightValue / MainCategory.this.displayMetrics.density);

                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("############# more apps height ");
                message.append(MainCategory.this.moreAppsHeightValue);
                out.println(message.toString());
                if (MainCategory.this.moreAppsHeightValue < 55) {
                    MainCategory.this.adLayout.setVisibility(View.GONE);
                    return;
                }

                AdRequest request = (new AdRequest.Builder()).build();
                // Clears any earlier banner, so calls from both onCreate and networkReceiver leave
                // a single ad view.
                MainCategory.this.adContainer.removeAllViews();
                // Bands in dp: 55 to 104 gives BANNER (50 dp tall), 105 to 209 gives LARGE_BANNER
                // (100 dp), and 210 or more gives MEDIUM_RECTANGLE (250 dp).
                if (MainCategory.this.moreAppsHeightValue >= 55 && MainCategory.this.moreAppsHeightValue < 105) {
                    AdView bannerView = new AdView(MainCategory.this);
                    bannerView.setAdSize(AdSize.BANNER);
                    bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    bannerView.loadAd(request);
                    MainCategory.this.adContainer.addView(bannerView);
                    System.out.println("################ adtype Banner");
                } else if (MainCategory.this.moreAppsHeightValue >= 105 && MainCategory.this.moreAppsHeightValue < 210) {
                    AdView largeBannerView = new AdView(MainCategory.this);
                    largeBannerView.setAdSize(AdSize.LARGE_BANNER);
                    largeBannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    largeBannerView.loadAd(request);
                    MainCategory.this.adContainer.addView(largeBannerView);
                    System.out.println("################ adtype large Banner");
                } else if (MainCategory.this.moreAppsHeightValue >= 210) {
                    AdView rectangleView = new AdView(MainCategory.this);
                    rectangleView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    rectangleView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    rectangleView.loadAd(request);
                    MainCategory.this.adContainer.addView(rectangleView);
                    System.out.println("################ adtype medium rectangle");
                }

            }
        });
    }

    /**
     * Stored monthly purchase date as text, or an empty string when none is saved; Subscribe
     * parses it with the yyyy-MM-dd hh:mm:ss a pattern. The weekly and yearly getters work the
     * same way.
     */
    public String getDateStored_month() {
        SharedPreferences preferences = this.getSharedPreferences("PurchasedStorage_Monthly_Date", MODE_PRIVATE);
        return preferences.getString("MonthlyLocked_Date", "");
    }

    public String getDateStored_week() {
        SharedPreferences preferences = this.getSharedPreferences("PurchasedStorage_Weekly_Date", MODE_PRIVATE);
        return preferences.getString("WeeklyLocked_Date", "");
    }

    public String getDateStored_year() {
        SharedPreferences preferences = this.getSharedPreferences("PurchasedStorage_Yearly_Date", MODE_PRIVATE);
        return preferences.getString("YearlyLocked_Date", "");
    }

    /**
     * Each plan getter returns false when its flag was never written.
     */
    public Boolean getShredPreference_monthly() {
        return this.getSharedPreferences("SubscribedMonthly", MODE_PRIVATE).getBoolean("monthlyPremium", false);
    }

    public Boolean getShredPreference_weekly() {
        return this.getSharedPreferences("SubscribedWeekly", MODE_PRIVATE).getBoolean("weeklyPremium", false);
    }

    public Boolean getShredPreference_yearly() {
        return this.getSharedPreferences("SubscribedYearly", MODE_PRIVATE).getBoolean("yearlyPremium", false);
    }

    /**
     * Returns true when the top activity of the most recent task belongs to another package. An
     * empty task list returns false, so callers go ahead. Store links and editor launches are
     * skipped while this is true.
     */
    public boolean isApplicationSentToBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        return !runningTasks.isEmpty() && !runningTasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }

    /**
     * Returns true as soon as any network reports CONNECTED; it does not check that the internet
     * can actually be reached.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Reads the static consent information held by AdmobConsent, which has to be set before this
     * is called.
     */
    public boolean isPrivacyOptionsRequired() {
        return AdmobConsent.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Every result first sets App_Open_Ads_MainActivity true. Both handled branches decode the
     * chosen image, fit it to the screen height minus 50 dp, reject it when either side is 10 px
     * or less, and otherwise open the crop layout in free-size mode with the view sized to the
     * bitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyApplicationClass.App_Open_Ads_MainActivity = true;
        StringBuilder message;
        Uri imageUri;
        // photoUri is the file given to the camera in dispatchTakePictureIntent, or the one
        // restored in onRestoreInstanceState if the activity was recreated while the camera was
        // open.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            imageUri = this.photoUri;
            PrintStream out = System.out;
            message = new StringBuilder();
            message.append("#### selectedImageUri ");
            message.append(this.photoUri);
            out.println(message.toString());

            if (imageUri == null) {
                Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                InputStream stream = null;

                try {
                    stream = this.getContentResolver().openInputStream(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // If opening the stream failed, decodeStream gets null and gives no bitmap;
                // resizeImageToNewSize then returns null and the size check below shows the
                // incompatible-image toast.
                this.selectedBitmap = BitmapFactory.decodeStream(stream);
                if (stream != null)
                    stream.close();
                DisplayMetrics metrics = this.getResources().getDisplayMetrics();
                int widthPixels = metrics.widthPixels;
                int heightPixels = metrics.heightPixels;
                float density = this.getResources().getDisplayMetrics().density;

                // Example: a 4000×3000 photo on a 1080×2340 screen at density 2.0 is fitted into
                // 1080×2240; the ratios are 0.27 and 0.747, the smaller wins, and the result is
                // 1080×810.
                this.selectedBitmap = this.resizeImageToNewSize(this.selectedBitmap, widthPixels, heightPixels - (int) (density * 50.0F));

                if (this.selectedBitmap != null && this.selectedBitmap.getHeight() > 10) {
                    if (this.selectedBitmap.getWidth() <= 10) {
                        Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    this.cropLayout.setVisibility(View.VISIBLE);

                    // Sizing the crop view to the bitmap keeps the crop frame on the image edges.
                    this.cropImageView.getLayoutParams().width = this.selectedBitmap.getWidth();

                    ViewGroup.LayoutParams cropParams = this.cropImageView.getLayoutParams();
                    int bitmapHeight = this.selectedBitmap.getHeight();
                    cropParams.height = bitmapHeight;
                    PrintStream sizeOut = System.out;
                    message = new StringBuilder();
                    message.append("###################");
                    message.append(this.selectedBitmap.getWidth());
                    message.append(" ### ");
                    message.append(bitmapHeight);
                    sizeOut.println(message.toString());
                    this.cropImageView.setImageBitmap(this.selectedBitmap);
                    // 5:5 is a 1:1 ratio, applied only after the square button turns the fixed
                    // ratio on; the view opens in free-size mode.
                    this.cropImageView.setAspectRatio(5, 5);

                    this.headerLayout.setVisibility(View.VISIBLE);
                    this.cropImageView.setFixedAspectRatio(false);
                    // Dims square and highlights free_size so the buttons match the mode just set.
                    this.findViewById(R.id.square).setBackgroundColor(this.getResources().getColor(R.color.button_default));
                    this.findViewById(R.id.free_size).setBackgroundColor(this.getResources().getColor(R.color.button_pressed));
                    return;
                }

                Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any exception while reading or resizing hides the crop layout and shows the
                // toast.
                this.cropLayout.setVisibility(View.INVISIBLE);
                Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (requestCode == IMAGE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            // For a gallery pick the image URI comes from the result intent; a null URI returns
            // without a toast.
            Uri galleryUri = data.getData();
            PrintStream out = System.out;
            message = new StringBuilder();
            message.append("@@@@ uri ");
            message.append(galleryUri);
            out.println(message.toString());
            if (galleryUri == null) {
                return;
            }

            try {
                InputStream stream = null;

                try {
                    stream = this.getContentResolver().openInputStream(galleryUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                this.selectedBitmap = BitmapFactory.decodeStream(stream);
                if (stream != null)
                    stream.close();
                DisplayMetrics metrics = this.getResources().getDisplayMetrics();
                int widthPixels = metrics.widthPixels;
                int heightPixels = metrics.heightPixels;
                float density = this.getResources().getDisplayMetrics().density;

                // Same screen fit and size checks as the camera branch.
                this.selectedBitmap = this.resizeImageToNewSize(this.selectedBitmap, widthPixels, heightPixels - (int) (density * 50.0F));

                if (this.selectedBitmap != null && this.selectedBitmap.getHeight() > 10) {
                    if (this.selectedBitmap.getWidth() <= 10) {
                        Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    this.cropLayout.setVisibility(View.VISIBLE);
                    this.cropImageView.getLayoutParams().width = this.selectedBitmap.getWidth();

                    ViewGroup.LayoutParams cropParams = this.cropImageView.getLayoutParams();
                    int bitmapHeight = this.selectedBitmap.getHeight();
                    cropParams.height = bitmapHeight;
                    PrintStream sizeOut = System.out;
                    message = new StringBuilder();
                    message.append("###################");
                    message.append(this.selectedBitmap.getWidth());
                    message.append(" ### ");
                    message.append(bitmapHeight);
                    sizeOut.println(message.toString());
                    this.cropImageView.setImageBitmap(this.selectedBitmap);
                    this.cropImageView.setAspectRatio(5, 5);

                    this.headerLayout.setVisibility(View.VISIBLE);
                    this.cropImageView.setFixedAspectRatio(false);

                    this.findViewById(R.id.square).setBackgroundColor(this.getResources().getColor(R.color.button_default));

                    this.findViewById(R.id.free_size).setBackgroundColor(this.getResources().getColor(R.color.button_pressed));

                    return;
                }

                Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                this.cropLayout.setVisibility(View.INVISIBLE);
                Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Back closes an open cropper first and leaves the activity only when the cropper is hidden;
     * any snackbar is dismissed in both cases.
     */
    @Override
    public void onBackPressed() {
        if (snackbar != null) {
            snackbar.dismiss();
        }

        if (this.cropLayout.getVisibility() == View.VISIBLE) {
            this.cropLayout.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the screen, wires every button, settles premium status and ads, and schedules the
     * first downloads. Order matters: the window feature is requested and the flags set before
     * setContentView, and Subscribe runs only after subscriptionButton and proText are found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When a launcher intent starts this activity on top of a task that already exists, the
        // new instance finishes so the open task is shown instead of a second home screen.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(R.layout.activity_main_category);
        new AdmobConsent(this);
        MyApplicationClass.App_Open_Ads_MainActivity = false;


        this.privacyConsentImage = this.findViewById(R.id.privacy_consent);
        this.privacyConsentImage.setVisibility(View.INVISIBLE);
        // The privacy icon reopens the consent options form; onCreate shows it only when consent
        // is not stored, and it needs a connection.
        this.privacyConsentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MainCategory.this.isConnectingToInternet()) {
                    Toast.makeText(MainCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                } else {
                    UserMessagingPlatform.showPrivacyOptionsForm(MainCategory.this, e -> {
                    });
                }

            }
        });


        this.policyImage = this.findViewById(R.id.policy);
        this.policyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainCategory.this.isConnectingToInternet()) {
                    try {
                        MainCategory.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://203.0.113.10/privacypolicynew.php")));
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    Toast.makeText(MainCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }

            }
        });


        System.out.println("####### MyApplicationClass.App_Open_Ads_MainActivity:-1 " + MyApplicationClass.App_Open_Ads_MainActivity);

        this.subscriptionButton = this.findViewById(R.id.subscription_visible_btn);
        this.subscriptionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    MainCategory.this.startActivity(new Intent(MainCategory.this, SubscriptionActivity.class));
                } else {
                    Toast.makeText(MainCategory.this, "" +
                            MainCategory.this.getResources().getString(R.string.PleaseConnectToInternet), Toast.LENGTH_SHORT).show();
                }
            }
        });


        this.proText = this.findViewById(R.id.pro_text);
        this.proText.setVisibility(View.INVISIBLE);
        // Premium users see the pro label; tapping it opens a thank-you dialog that closes only
        // through Cancel.
        this.proText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainCategory.this);
                builder.setMessage(MainCategory.this.getResources().getString(R.string.ThanksforsubscriptionofthepremiumversionNowenjoythehiddenfeatureslikeMotionBlurMovieEffectsPassportandCurveTextwithoutanyads)).setCancelable(false).setNegativeButton(MainCategory.this.getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setTitle(MainCategory.this.getResources().getString(R.string.Alert));
                dialog.show();
            }
        });


        this.Subscribe();


        // A non-premium user who is online is sent to SubscriptionActivity on every creation of
        // this screen.
        if (MyApplicationClass.isSubscriptionPremiumUser == false) {
            if (isConnectingToInternet()) {
                startActivity(new Intent(this, SubscriptionActivity.class));
            }
        }

        this.rootLayout = this.findViewById(R.id.root_rel);
        // overrideFonts runs before the appname view gets its own Typeface further down, so that
        // view ends with the second font.
        this.overrideFonts(this.context, this.rootLayout);
        this.adContainer = this.findViewById(R.id.adContainter);
        this.adLayout = this.findViewById(R.id.rel_adLayout);
        this.moreAppsLayout = this.findViewById(R.id.rel_moreApps);
        this.moreAppsLayout.setVisibility(View.INVISIBLE);
        isReadingAndDownloadingImages = false;

        new SharedPreferenceStore(this).setTime(0);
        new NotificationGenerator(this);
        // Ads load only when online and not premium. With the consent flag stored as true, the
        // privacy icon is hidden and both the native ad and the sized banner are requested; when
        // it is false the icon is shown instead. When the consent preferences are not available
        // yet, a new AdmobConsent is created and this pass requests neither the native ad nor the
        // sized banner.
        if (this.isConnectingToInternet()) {

            if (!MyApplicationClass.isSubscriptionPremiumUser) {

                SharedPreferences sp = AdmobConsent.sharedPreferences_consent;
                if (sp != null) {
                    if (sp.getBoolean("consent", false)) {

                        privacyConsentImage.setVisibility(View.GONE);

                        AdmobNativeAddLoad();
                        checkAdHeight();
                    } else {
                        privacyConsentImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    new AdmobConsent(this);
                }
                // This load runs on every online, non-premium start, apart from the consent branch
                // above.
                new FacebookAndAdmobAds(this).AdmobNativeAddLoad(this);

                this.adLayout.setVisibility(View.VISIBLE);
            } else {
                this.adLayout.setVisibility(View.INVISIBLE);
            }
        }

        this.handler = new Handler();
        // Downloads start 500 ms after creation and only when online; the two tasks run in
        // parallel on the thread pool, and each starts its own parse step when it finishes.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainCategory.this.isConnectingToInternet()) {
                    (new AsyncTask_ServerMainScreenApps()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    (new DownloadurlTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }, 500L);
        this.displayMetrics = this.getResources().getDisplayMetrics();
        this.screenWidth = this.displayMetrics.widthPixels;
        this.screenHeight = this.displayMetrics.heightPixels;

        PrintStream out = System.out;
        StringBuilder message = new StringBuilder();
        message.append("@@@@@@@@@@ d_h ");
        message.append(this.screenHeight);
        out.println(message.toString());
        this.screenDensity = this.getResources().getDisplayMetrics().density;

        this.frontScreenImage = this.findViewById(R.id.front_screen);

        this.companyBanner1 = this.findViewById(R.id.company_banner1);
        this.companyBanner2 = this.findViewById(R.id.company_banner2);
        // Installs a VM policy built with no checks enabled, replacing any earlier VM policy for
        // the process.
        StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder()).build());

        // Below SDK 33 both storage permissions are requested at start; each call shows a dialog
        // only when its permission is missing.
        if (this.sdkVersion < 33) {
            this.checkPermissionWriteExtStorage(this.CHECK_PERMISSION_REQUEST_WRITE_STORAGE);
            this.checkPermissionReadExtStorage(this.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }


        this.gifLayout = this.findViewById(R.id.gif);
        this.myGalleryButton = this.findViewById(R.id.my_gallery);
        this.gridView = this.findViewById(R.id.gridView1);
        this.logoImage = this.findViewById(R.id.logo);
        this.moreAppsText = this.findViewById(R.id.text_moreapps);
        final LottieAnimationView animationView = findViewById(R.id.animation_view);
        // Drives the Lottie view from progress 0 to 1 once over 10 seconds instead of using the
        // view's own playback.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animationView.setProgress((Float) valueAnimator.getAnimatedValue());
            }
        });
        animator.start();


        this.cameraButton = this.findViewById(R.id.camera);
        this.galleryButton = this.findViewById(R.id.gallery);
        this.glitchButton = this.findViewById(R.id.glitch);
        this.cardView = this.findViewById(R.id.card_view);

        StringBuilder string = new StringBuilder();
        string.append("fonts");
        string.append(File.separator);
        string.append("MARK SIMONSON - PROXIMA NOVA ALT REGULAR.OTF");
        this.typeface = Typeface.createFromAsset(this.getAssets(), string.toString());
        ((TextView) this.findViewById(R.id.appname)).setTypeface(this.typeface);
        this.frontBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.front_screen);
        // Fits the front image inside the full screen, keeping its aspect ratio.
        this.frontBitmap = this.resizeImageToNewSize(this.frontBitmap, this.screenWidth, this.screenHeight);
        this.frontScreenImage.setImageBitmap(this.frontBitmap);


        findViewById(R.id.free_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en")));
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(MainCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        this.headerLayout = this.findViewById(R.id.Header_Layout);
        this.headerLayout.setVisibility(View.INVISIBLE);

        this.cropLayout = this.findViewById(R.id.Crop_Activity);
        this.cropLayout.setVisibility(View.INVISIBLE);

        this.cropImageView = this.findViewById(R.id.CropImageView);
        this.findViewById(R.id.free_size).setBackgroundColor(this.getResources().getColor(R.color.button_pressed));

        // Free size lets the crop frame's sides move independently; the two buttons swap highlight
        // colours to show the mode.
        this.findViewById(R.id.free_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainCategory.this.cropImageView.setFixedAspectRatio(false);

                MainCategory.this.findViewById(R.id.square).setBackgroundColor(MainCategory.this.getResources().getColor(R.color.button_default));


                MainCategory.this.findViewById(R.id.free_size).setBackgroundColor(MainCategory.this.getResources().getColor(R.color.button_pressed));
            }
        });
        // Square turns the fixed ratio on, which the earlier setAspectRatio(5, 5) makes 1:1.
        this.findViewById(R.id.square).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainCategory.this.cropImageView.setFixedAspectRatio(true);
                MainCategory.this.findViewById(R.id.square).setBackgroundColor(MainCategory.this.getResources().getColor(R.color.button_pressed));


                MainCategory.this.findViewById(R.id.free_size).setBackgroundColor(MainCategory.this.getResources().getColor(R.color.button_default));
            }
        });
        // Asks the cropper to rotate by rotation plus 90. rotation is reset to 0 only when it
        // equals 360, so while it is 0 each tap passes 90.
        this.findViewById(R.id.rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainCategory activity = MainCategory.this;
                int currentRotation = activity.rotation;
                int newRotation = currentRotation + 90;

                if (currentRotation == 360) {
                    activity.rotation = 0;
                }

                activity.cropImageView.rotateImage(newRotation);
            }
        });
        // Crops, saves the result and opens the next screen for the current glitchMode. The
        // cropped bitmap also stays in the static MyApplicationClass.temp_image, which onDestroy
        // recycles. Any exception, for example a failed crop, ends the handler with the cropper
        // still open.
        this.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.Q)
            public void onClick(View view) {
                MyApplicationClass.App_Open_Ads_MainActivity = false;

                try {

                    MyApplicationClass.temp_image = MainCategory.this.cropImageView.getCroppedImage();
                    String savedPath = MainCategory.this.saveToInternalStorage(MyApplicationClass.temp_image);
                    PrintStream out = System.out;
                    StringBuilder message = new StringBuilder();
                    message.append("@@@@@@@@@@@ image ");
                    message.append(savedPath);
                    out.println(message.toString());

                    // Neither screen is started while another app is on top, but the cropper is
                    // still closed below.
                    if (!MainCategory.this.glitchMode) {
                        if (MainCategory.this.isApplicationSentToBackground(MainCategory.this) == false) {
                            Intent editIntent = new Intent(MainCategory.this, EditOptions.class);
                            // REORDER_TO_FRONT brings an existing instance of the target to the
                            // front instead of stacking another one.
                            editIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            editIntent.putExtra("image_Uri", savedPath.toString());
                            MainCategory.this.startActivity(editIntent);
                        }
                    } else if (MainCategory.this.glitchMode) {
                        if (MainCategory.this.isApplicationSentToBackground(MainCategory.this) == false) {
                            Intent glitchIntent = new Intent(MainCategory.this, GlitchActivity.class);
                            glitchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            glitchIntent.putExtra("image_Uri", savedPath.toString());
                            MainCategory.this.startActivity(glitchIntent);
                        }
                    }

                    // isActive is cleared and the cropper hidden even when no screen was started.
                    isActive = false;
                    MainCategory.this.cropLayout.setVisibility(View.INVISIBLE);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        });
        // The exit panel starts hidden; exit finishes this activity and cancel only hides the
        // panel again.
        this.exitLayout = this.findViewById(R.id.exit_layout);
        this.exitLayout.setVisibility(View.INVISIBLE);
        this.exitButton = this.findViewById(R.id.exit);
        this.cancelButton = this.findViewById(R.id.cancel);
        this.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainCategory.this.finish();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainCategory.this.exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        // gridView is looked up again; it is the same view found earlier.
        this.gridView = this.findViewById(R.id.gridView1);
        // Grid positions index appIds, which ReadUrlTask fills. The market: scheme opens the store
        // app; when no app handles it, the https details page is opened instead.
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.Q)
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (MainCategory.this.isApplicationSentToBackground(MainCategory.this.getApplicationContext()) == false) {
                    try {

                        StringBuilder marketUrl = new StringBuilder();
                        marketUrl.append("market://details?id=");
                        marketUrl.append(MainCategory.this.appIds[position]);
                        MainCategory.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl.toString())));
                    } catch (ActivityNotFoundException e) {
                        StringBuilder webUrl = new StringBuilder();
                        webUrl.append("https://play.google.com/store/apps/details?id=");
                        webUrl.append(MainCategory.this.appIds[position]);
                        MainCategory.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl.toString())));
                    }
                }

            }
        });

        // One Animation instance drives all four buttons, so they pulse together.
        this.pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        this.cameraButton.startAnimation(this.pulseAnimation);
        this.galleryButton.startAnimation(this.pulseAnimation);
        this.myGalleryButton.startAnimation(this.pulseAnimation);
        this.glitchButton.startAnimation(this.pulseAnimation);

        this.findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.Q)
            public void onClick(View view) {
                if (MainCategory.this.isConnectingToInternet()) {
                    if (MainCategory.this.isApplicationSentToBackground(MainCategory.this.getApplicationContext()) == false) {
                        try {
                            MainCategory.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en")));
                        } catch (ActivityNotFoundException e) {
                            MainCategory.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en")));
                        }
                    }
                } else {
                    Toast.makeText(MainCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The flipper slides in from the right every 10 seconds; onPause and onStop stop it, and
        // onResume and onRestart start it again from child 2.
        this.flipper = this.findViewById(R.id.flipper1);
        this.flipper.setInAnimation(this, R.anim.slide_in_right);
        this.flipper.setOutAnimation(this, R.anim.slide_out_left);
        this.flipper.setAutoStart(true);
        this.flipper.setFlipInterval(10000);
        this.flipper.startFlipping();
        // Opens saved work. Below SDK 33 both permissions must already be held; write is checked
        // first and read only when write passes. From SDK 33 on it opens directly.
        this.myGalleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (MainCategory.this.sdkVersion < 33) {
                        if (MainCategory.this.checkPermissionWriteExtStorage(MainCategory.this.CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && MainCategory.this.checkPermissionReadExtStorage(MainCategory.this.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                            MainCategory.this.startActivity(new Intent(MainCategory.this, SavedWorkActivity.class));
                        }
                    } else {
                        MainCategory.this.startActivity(new Intent(MainCategory.this, SavedWorkActivity.class));
                    }
                } catch (Exception e) {

                }
            }
        });


    }

    /**
     * Frees the bitmaps this screen holds, including the shared temp_image, so later reads of
     * MyApplicationClass.temp_image get null. It then asks for finalization and garbage collection
     * and empties the app cache directory.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.isActive = false;

        // clear activity variables
        if (this.selectedBitmap != null) {
            this.selectedBitmap.recycle();
            this.selectedBitmap = null;
        }

        if (MyApplicationClass.temp_image != null) {
            MyApplicationClass.temp_image.recycle();
            MyApplicationClass.temp_image = null;
        }

        // finish garbage collection
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        MainCategory.deleteCache(this);
    }

    /**
     * Removes the receiver that onResume registers; the two calls must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
        this.flipper.stopFlipping();
        PrintStream out = System.out;
        StringBuilder message = new StringBuilder();
        message.append("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onPause");
        out.println(message.toString());
    }

    /**
     * Only the write-storage request code is handled. A grant while online with no icons loaded
     * yet restarts both downloads. A denial shows a long snackbar whose ENABLE action opens this
     * app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.CHECK_PERMISSION_REQUEST_WRITE_STORAGE) {
            // An empty result array means the request was cancelled, so nothing happens.
            if (grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Environment.getExternalStorageDirectory().canWrite();
                    this.storagePermissionGranted = true;
                    if (this.isConnectingToInternet() && !this.serverAppsLoaded) {
                        (new AsyncTask_ServerMainScreenApps()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        (new DownloadurlTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                } else {
                    this.snackbar = Snackbar.make(this.findViewById(android.R.id.content), "App Requires Storage Permissions Please Enable it", Snackbar.LENGTH_LONG);
                    this.snackbar.setAction("ENABLE", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open settings as a
                            // separate task that leaves no entry in recents or the back stack.
                            Intent settingsIntent = new Intent();
                            settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            settingsIntent.addCategory("android.intent.category.DEFAULT");
                            StringBuilder packageUri = new StringBuilder();
                            packageUri.append("package:");
                            packageUri.append(MainCategory.this.getPackageName());
                            settingsIntent.setData(Uri.parse(packageUri.toString()));
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            MainCategory.this.startActivity(settingsIntent);
                        }
                    }).setActionTextColor(Color.RED);
                    View snackbarView = this.snackbar.getView();
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    this.snackbar.show();
                }

            }
        }
    }

    /**
     * Runs when the user comes back: reloads the native ad when consent is stored, refreshes
     * premium status, and shows or clears the ad area to match.
     */
    @Override
    protected void onRestart() {
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        super.onRestart();
        SharedPreferences sp = AdmobConsent.sharedPreferences_consent;
        if (sp != null) {
            if (sp.getBoolean("consent", false)) {
                AdmobNativeAddLoad();
            }
        } else {
            new AdmobConsent(this);
        }


        new SubscribeClass(this);
        this.Subscribe();
        // Subscribe has just set these two views; this block repeats that and also toggles the ad
        // layout.
        boolean isSubscriptionPremiumUser = MyApplicationClass.isSubscriptionPremiumUser;
        if (isSubscriptionPremiumUser) {
            this.subscriptionButton.setVisibility(View.INVISIBLE);
            this.proText.setVisibility(View.VISIBLE);
            this.adLayout.setVisibility(View.INVISIBLE);
            if (this.adPlaceholder != null) {
                this.adPlaceholder.removeAllViews();
            }

            if (this.adContainer != null) {
                this.adContainer.removeAllViews();
            }
            // On premium both ad containers are emptied and the native ad is destroyed, so no ad
            // stays on screen.
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }
        } else if (!isSubscriptionPremiumUser) {
            this.subscriptionButton.setVisibility(View.VISIBLE);
            this.proText.setVisibility(View.INVISIBLE);
            this.adLayout.setVisibility(View.VISIBLE);
        }
        PrintStream out = System.out;
        StringBuilder message = new StringBuilder();
        message.append("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onRestart");
        out.println(message.toString());
        /*
         * Resume flipping when coming back to app
         * */
        if (!this.flipper.isFlipping()) {
            // Flipping resumes from child 2.
            this.flipper.setDisplayedChild(2);
            this.flipper.startFlipping();
        }
        // Both downloads run again only while no promoted icon has been loaded.
        if (isConnectingToInternet() && !this.serverAppsLoaded) {
            (new AsyncTask_ServerMainScreenApps()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            (new DownloadurlTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        new SharedPreferenceStore(this).setTime(0);

        try {
            PrintStream nameOut = System.out;
            StringBuilder nameMessage = new StringBuilder();
            nameMessage.append("#### GetSharepreFerenceName() ");
            nameMessage.append(this.GetSharepreFerenceName());
            nameOut.println(nameMessage.toString());
            // GetSharepreFerenceName returns null when nothing was stored; equals then throws, and
            // the catch leaves the image as it was.
            if (this.GetSharepreFerenceName().equals("true")) {
                this.motionImage.setImageResource(R.drawable.motion_draw);
            } else {
                this.motionImage.setImageResource(R.drawable.motion_draw_new);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Restores the camera target saved in onSaveInstanceState, so a capture that outlives this
     * activity instance can still be read in onActivityResult.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.photoUri = (Uri) savedInstanceState.getParcelable("picUri");
    }

    /**
     * Registers the connectivity broadcast that onPause removes and restarts the flipper. For
     * premium users both ad containers are emptied, the native ad is destroyed and the front image
     * is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
        PrintStream out = System.out;
        StringBuilder message = new StringBuilder();
        message.append("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onResume");
        out.println(message.toString());

        if (!this.flipper.isFlipping()) {
            this.flipper.setDisplayedChild(2);
            this.flipper.startFlipping();
        }
        new SharedPreferenceStore(this).setTime(0);

        if (MyApplicationClass.isSubscriptionPremiumUser) {
            if (this.adPlaceholder != null) {
                this.adPlaceholder.removeAllViews();
            }
            this.frontScreenImage.setVisibility(View.VISIBLE);
            if (this.adContainer != null) {
                this.adContainer.removeAllViews();
            }
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                new SubscribeClass(MainCategory.this);

            }
        });
    }

    /**
     * Saves photoUri so that onRestoreInstanceState can bring back the camera target if the
     * activity is destroyed while the camera is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", this.photoUri);
    }

    /**
     * On each start an update manager is created, the install listener registered, and the update
     * info requested. An available update that allows the flexible type starts the flexible flow;
     * an update already downloaded shows the install snackbar; anything else is only logged.
     */
    @Override
    protected void onStart() {
        super.onStart();
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        this.mAppUpdateManager = AppUpdateManagerFactory.create(this);
        this.mAppUpdateManager.registerListener(this.installStateListener);
        // Check that the platform will allow the specified type of update.
        this.mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    this.mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else {
                Log.e(TAG, "checkForAppUpdateAvailability: something else");
            }
        });
    }

    /**
     * Stops flipping while hidden; onResume and onRestart start it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        this.flipper.stopFlipping();
        PrintStream out = System.out;
        StringBuilder message = new StringBuilder();
        message.append("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onStop");
        out.println(message.toString());
    }


    /**
     * Routes the three picker buttons by view id and sets glitchMode first. Glitch and gallery
     * both open the gallery picker. Camera uses Camera() on SDK 19 or lower and
     * dispatchTakePictureIntent otherwise. Below SDK 33 nothing is launched until both storage
     * permissions are held; write is checked first and read only when write is already granted.
     * Any other id returns with nothing changed.
     */
    public void openApps(View view) {
        int id = view.getId();
        if (id != R.id.camera) {
            if (id != R.id.gallery) {
                if (id != R.id.glitch) {
                    return;
                }
                this.glitchMode = true;
                try {
                    if (this.sdkVersion < 33) {
                        if (this.checkPermissionWriteExtStorage(this.CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && this.checkPermissionReadExtStorage(this.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                            this.openGallery(view);
                            return;
                        }
                    } else {
                        this.openGallery(view);
                    }
                } catch (Exception e) {
                }

                return;
            }
            this.glitchMode = false;
            try {

                if (this.sdkVersion < 33) {
                    if (this.checkPermissionWriteExtStorage(this.CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && this.checkPermissionReadExtStorage(this.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        this.openGallery(view);
                    }
                } else {
                    this.openGallery(view);
                }
            } catch (Exception e) {
            }
        } else {
            this.glitchMode = false;
            try {
                if (this.sdkVersion < 33) {
                    if (this.checkPermissionWriteExtStorage(this.CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && this.checkPermissionReadExtStorage(this.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        if (this.sdkVersion <= 19) {
                            this.Camera();
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (this.sdkVersion <= 19) {
                    this.Camera();
                    return;
                }

                this.dispatchTakePictureIntent();
            } catch (Exception e) {
            }
        }
    }

    public void openGallery(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        StringBuilder picturesPath = new StringBuilder();
        picturesPath.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
        Uri picturesUri = Uri.parse(picturesPath.toString());
        intent.setDataAndType(picturesUri, "image/*");
        this.startActivityForResult(Intent.createChooser(intent, "Select Picture"), IMAGE_GALLERY_REQUEST);
    }

    /**
     * Maps the three promoted-app buttons to demoAppIds slots 0 to 2 and any other view to a fixed
     * package, then opens its store page through market:, falling back to the https page.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void openStore(View view) {
        String packageId;
        switch (view.getId()) {
            case R.id.app_id1:
                packageId = this.demoAppIds[0];
                break;
            case R.id.app_id2:
                packageId = this.demoAppIds[1];
                break;
            case R.id.app_id3:
                packageId = this.demoAppIds[2];
                break;
            default:
                packageId = "com.dalladex.echonatureeditor";
        }
        if (!this.isApplicationSentToBackground(this.getApplicationContext())) {
            try {
                StringBuilder marketUrl = new StringBuilder();
                marketUrl.append("market://details?id=");
                marketUrl.append(packageId);
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl.toString())));
            } catch (ActivityNotFoundException e) {
                StringBuilder webUrl = new StringBuilder();
                webUrl.append("https://play.google.com/store/apps/details?id=");
                webUrl.append(packageId);
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl.toString())));
            }
        }

    }

    /**
     * Scales to fit inside newWidth × newHeight with the aspect ratio kept, enlarging as well as
     * shrinking. Example: 500×500 into 1080×2240 gives ratios 2.16 and 4.48; the smaller, 2.16,
     * yields 1080×1080. When the size already matches, createScaledBitmap is called with the same
     * size. A null bitmap throws inside the try, and null is returned.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float targetWidth = (float) newWidth;
            float targetHeight = (float) newHeight;
            if (height != newHeight || width != newWidth) {
                float widthF = (float) width;
                float widthRatio = targetWidth / widthF;
                float heightF = (float) height;
                float heightRatio = targetHeight / heightF;
                // keep the aspect ratio: use the smaller of the two ratios
                float scale = widthRatio < heightRatio ? widthRatio : heightRatio;

                targetHeight = heightF * scale;
                targetWidth = widthF * scale;
            }

            // Converting float to int truncates, so a side can come out one pixel short of the
            // target.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
        } catch (Exception e) {
        }

        return bitmap;
    }

    /**
     * Grid adapter showing the promoted apps with their names and icons.
     */
    public class ImageAdapter extends BaseAdapter {
        LayoutInflater inflater = null;
        private Context con;

        public ImageAdapter(Context con) {
            this.con = con;
        }

        /**
         * The count follows appIds, so the adapter is set only after ReadUrlTask has filled it.
         */
        @Override
        public int getCount() {
            return MainCategory.this.appIds.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * Rows reuse convertView, but a new Holder is filled on every call. Each call also hides
         * the logo and the more-apps label, and Picasso loads the icon with ad_logo as the
         * placeholder, fitted inside the image view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                this.inflater = (LayoutInflater) this.con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = this.inflater.inflate(R.layout.gridimagelist, null);
            }
            MainCategory.this.logoImage.setVisibility(View.INVISIBLE);
            MainCategory.this.moreAppsText.setVisibility(View.INVISIBLE);

            MainCategory.ImageAdapter.Holder holder = new MainCategory.ImageAdapter.Holder();
            holder.layout = convertView.findViewById(R.id.layout_shape);
            holder.image = convertView.findViewById(R.id.imageView1);
            holder.title = convertView.findViewById(R.id.textView1);
            holder.title.setText(MainCategory.this.appNames[position]);
            StringBuilder fontPath = new StringBuilder();
            fontPath.append("fonts");
            fontPath.append(File.separator);
            fontPath.append("MARK SIMONSON - PROXIMA NOVA ALT REGULAR.OTF");
            // The typeface is created from the same asset file for every row.
            Typeface titleTypeface = Typeface.createFromAsset(MainCategory.this.getAssets(), fontPath.toString());
            holder.title.setTypeface(titleTypeface);
            Picasso.with(this.con).load(MainCategory.this.appImageUrls[position]).placeholder(R.drawable.ad_logo).fit().centerInside().into(holder.image);
            return convertView;
        }

        public class Holder {
            RelativeLayout layout;
            ImageView image;
            TextView title;
        }
    }

    /**
     * Parses the saved Demo_apps.xml off the main thread, then fills demoAppIds and the promoted
     * slots on the main thread. Each application element needs apkid, appname and imageurl
     * children that hold text.
     */
    public class AsyncTaskRunnerNewImages extends AsyncTask<String, Void, NodeList> {

        @Override
        protected NodeList doInBackground(String... params) {
            try {
                File dir = (new ContextWrapper(MainCategory.this.getApplicationContext())).getDir("Beauty", MainCategory.MODE_PRIVATE);
                File file = new File(dir, "Demo_apps.xml");
                FileInputStream stream = new FileInputStream(file.getPath());
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(stream));
                // normalize() merges adjacent text nodes, so item(0) of an element's children is
                // its whole text.
                document.getDocumentElement().normalize();
                NodeList applications = document.getElementsByTagName("application");
                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("Node");
                message.append(applications.getLength());
                out.println(message.toString());
                // demoAppIds is sized on the background thread before onPostExecute fills it.
                MainCategory.this.demoAppIds = new String[applications.getLength()];
                return applications;
            } catch (Exception e) {
                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("XML Pasing Excpetion = ");
                message.append(e);
                out.println(message.toString());
                return null;
            }
        }

        @Override
        protected void onPostExecute(NodeList applications) {
            try {
                // A null list from a missing or broken file throws on getLength, and the catch
                // leaves the slots as they were. updateAd handles indexes 0 to 3; index 4 throws
                // and the catch ends the loop, so at most four entries are shown. A missing child
                // element stops the loop at that entry as well.
                for (int i = 0; i < applications.getLength(); ++i) {
                    Element application = (Element) applications.item(i);

                    String packageId = ((Element) application.getElementsByTagName("apkid").item(0)).getChildNodes().item(0).getNodeValue();
                    MainCategory.this.demoAppIds[i] = packageId;

                    String appName = ((Element) application.getElementsByTagName("appname").item(0)).getChildNodes().item(0).getNodeValue();
                    String imageUrl = ((Element) application.getElementsByTagName("imageurl").item(0)).getChildNodes().item(0).getNodeValue();
                    MainCategory.this.updateAd(i, packageId, imageUrl, appName);
                }
            } catch (Exception e) {
            }

        }

        @Override
        protected void onPreExecute() {
        }
    }

    // Downloads the list of apps shown on the main screen
    public class AsyncTask_ServerMainScreenApps extends AsyncTask<String, Void, URLConnection> {

        /**
         * Downloads firstScreenUrl into Demo_apps.xml. Because connect() runs before the old file
         * is deleted, a failed connection keeps the previous file. Every path returns null, and
         * onPostExecute starts the parse whatever the outcome.
         */
        @Override
        protected URLConnection doInBackground(String... params) {
            try {
                URLConnection connection = (HttpURLConnection) (new URL(MainCategory.this.firstScreenUrl)).openConnection();
                connection.connect();
                File dir = new ContextWrapper(MainCategory.this.getApplicationContext()).getDir("Beauty", MainCategory.MODE_PRIVATE);
                File file = new File(dir, "Demo_apps.xml");

                if (file.exists()) {
                    if (file.delete()) {
                        System.out.println("******* file Deleted :");
                    } else {
                        System.out.println("******* file not Deleted :");
                    }
                }

                file.createNewFile();
                FileOutputStream stream = new FileOutputStream(file);
                // Failing here leaves the new file empty or partial, which makes the chained parse
                // fail.
                InputStream inputStream = connection.getInputStream();
                connection.getContentLength();
                byte[] buffer = new byte[1024];

                // Copies in 1 KB chunks until read returns -1 at end of stream; a read of zero
                // bytes also ends the copy.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }

                    stream.write(buffer, 0, read);
                }

                stream.close();
                return null;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The parse runs on AsyncTask's default serial executor, once the file has been written.
         */
        @Override
        protected void onPostExecute(URLConnection connection) {
            (new MainCategory.AsyncTaskRunnerNewImages()).execute(new String[0]);
        }

        @Override
        protected void onPreExecute() {
        }
    }

    public class DownloadurlTask extends AsyncTask<String, Void, URLConnection> {

        /**
         * Same download as AsyncTask_ServerMainScreenApps, but for exitAdUrl into Exit_ad.xml;
         * onPostExecute then starts ReadUrlTask.
         */
        @Override
        protected URLConnection doInBackground(String... params) {
            try {
                URLConnection connection = (HttpURLConnection) (new URL(MainCategory.this.exitAdUrl)).openConnection();
                connection.connect();
                File dir = new ContextWrapper(MainCategory.this.getApplicationContext()).getDir("Beauty", MainCategory.MODE_PRIVATE);
                File file = new File(dir, "Exit_ad.xml");

                if (file.exists()) {
                    if (file.delete()) {
                        System.out.println("******* file Deleted :");
                    } else {
                        System.out.println("******* file not Deleted :");
                    }
                }

                file.createNewFile();
                FileOutputStream stream = new FileOutputStream(file);
                InputStream inputStream = connection.getInputStream();
                connection.getContentLength();
                byte[] buffer = new byte[1024];

                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }

                    stream.write(buffer, 0, read);
                }

                stream.close();
                return null;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(URLConnection connection) {
            (new MainCategory.ReadUrlTask()).execute(new String[0]);
        }

        @Override
        protected void onPreExecute() {
        }
    }

    /**
     * Loads a promoted app's icon into its button.
     */
    public class GetImageClass extends AsyncTask<String, Void, Bitmap> {
        /**
         * URL of the icon to download and the button that receives it; a failed download gives a
         * null bitmap.
         */
        private String imageUrl;
        private ImageButton button;

        private GetImageClass(String imageUrl, ImageButton button) {
            this.imageUrl = imageUrl;
            this.button = button;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                InputStream stream = (new URL(this.imageUrl)).openConnection().getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
                return bitmap;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // The loading area collapses and the more-apps area appears on every completion,
            // including a failed download.
            MainCategory.this.gifLayout.getLayoutParams().height = 0;
            MainCategory.this.moreAppsLayout.setVisibility(View.VISIBLE);
            try {
                // bitmap is resized here
                bitmap = MainCategory.this.resizeImageToNewSize(bitmap, MainCategory.this.screenWidth / 4, MainCategory.this.screenHeight / 4);
                this.button.setImageBitmap(bitmap);
                // A null bitmap makes resizeImageToNewSize return null without throwing, so this
                // flag is also set after a failed download.
                MainCategory.this.serverAppsLoaded = true;
            } catch (Exception e) {
            }

        }
    }

    public class ReadUrlTask extends AsyncTask<String, Void, NodeList> {

        /**
         * Parses Exit_ad.xml on the background thread and sizes the three grid arrays to the
         * number of application elements.
         */
        @Override
        protected NodeList doInBackground(String... params) {

            try {
                File dir = (new ContextWrapper(MainCategory.this.getApplicationContext())).getDir("Beauty", MainCategory.MODE_PRIVATE);
                File file = new File(dir, "Exit_ad.xml");
                FileInputStream stream = new FileInputStream(file.getPath());
                final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                Document document = factory.newDocumentBuilder().parse(new InputSource(stream));
                document.getDocumentElement().normalize();
                NodeList applications = document.getElementsByTagName("application");
                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("Node");
                message.append(applications.getLength());
                out.println(message.toString());
                // The arrays are replaced here, before onPostExecute fills them on the main
                // thread.
                MainCategory.this.appIds = new String[applications.getLength()];
                MainCategory.this.appNames = new String[applications.getLength()];
                MainCategory.this.appImageUrls = new String[applications.getLength()];

                return applications;
            } catch (Exception e) {
                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("XML Pasing Excpetion = ");
                message.append(e);
                out.println(message.toString());
                return null;
            }
        }

        @Override
        protected void onPostExecute(NodeList applications) {
            try {
                // A missing child element throws, and the catch leaves the remaining entries null
                // and the adapter unset.
                for (int i = 0; i < applications.getLength(); ++i) {
                    Element application = (Element) applications.item(i);
                    String packageId = ((Element) application.getElementsByTagName("apkid").item(0)).getChildNodes().item(0).getNodeValue();
                    MainCategory.this.appIds[i] = packageId;
                    NodeList nameNodes = ((Element) application.getElementsByTagName("appname").item(0)).getChildNodes();
                    MainCategory.this.appNames[i] = nameNodes.item(0).getNodeValue();
                    NodeList imageNodes = ((Element) application.getElementsByTagName("imageurl").item(0)).getChildNodes();
                    MainCategory.this.appImageUrls[i] = imageNodes.item(0).getNodeValue();
                }

                // After a full loop all three arrays are non-null, so the adapter is always set
                // then.
                if (MainCategory.this.appIds != null && MainCategory.this.appImageUrls != null && MainCategory.this.appNames != null) {
                    MainCategory.this.gridView.setAdapter(new MainCategory.ImageAdapter(MainCategory.this));
                }
            } catch (Exception e) {
            }

        }

        @Override
        protected void onPreExecute() {
        }
    }

    /**
     * A DOWNLOADED state shows the install snackbar, INSTALLED unregisters this listener, and any
     * other state is only logged.
     */
    InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(installStateListener);
                }
            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    /**
     * Handles connectivity broadcasts while the activity is resumed. On a CONNECTED network with
     * no icons loaded yet, it requests ads when consent is stored and the user is not premium, and
     * reruns the promoted-app download but not the grid list.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED && !serverAppsLoaded) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)
                            && !MyApplicationClass.isSubscriptionPremiumUser) {
                        AdmobNativeAddLoad();
                        checkAdHeight();
                    }
                    (new AsyncTask_ServerMainScreenApps()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }
    };

    /**
     * Fills promoted slot i: 0 to 2 are the app buttons and 3 is the more-apps button. The name
     * gets the shared typeface, the button's parent RelativeLayout gets the rounded background,
     * and GetImageClass loads the icon. For any i above 3 both views stay null and setText throws.
     */
    public void updateAd(final int i, String packageId, String imageUrl, String appName) {
        ImageButton adBtn = null;
        TextView adName = null;
        switch (i) {
            case 0:
                adBtn = this.findViewById(R.id.app_id1);
                adName = this.findViewById(R.id.app_name1);
                break;
            case 1:
                adBtn = this.findViewById(R.id.app_id2);
                adName = this.findViewById(R.id.app_name2);
                break;
            case 2:
                adBtn = this.findViewById(R.id.app_id3);
                adName = this.findViewById(R.id.app_name3);
                break;
            case 3:
                adBtn = this.findViewById(R.id.app_more_apps);
                adName = this.findViewById(R.id.text_more);
                break;
        }

        adName.setText(appName);
        adName.setTypeface(typeface);
        RelativeLayout parent = (RelativeLayout) adBtn.getParent();
        parent.setBackgroundResource(R.drawable.apps_bg_shape);
        new GetImageClass(imageUrl, adBtn).execute();
    }


}
