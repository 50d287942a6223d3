/*
 * Shows a previously chosen picture as a full-screen editor where one of sixteen filters from
 * GlitchClasses is applied at an adjustable intensity. It saves whatever the editing area draws as
 * a PNG in shared picture storage, then opens ShareImage with the saved image's Uri. onCreate
 * loads temp_img.png from the folder named by the "image_Uri" extra, scales it to the screen and
 * sizes the root layout to it. It also wires the filter list, seek bar, save and exit controls.
 * The fields effectIndex and intensity hold the current filter and strength; OnClickGlitch and the
 * seek bar listener both update them and redraw from the scaled source bitmap. For users without a
 * subscription, saving any filter other than the first goes through a bottom sheet that leads
 * either to a rewarded ad, whose dismissal triggers the save, or to SubscriptionActivity.
 */
package com.dalladex.beauty.GlitchEffect;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.FacebookAndAdmobAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.AppOpenAd.RewardedVideoAd;
import com.dalladex.beauty.AppOpenAd.RewordInterstitialAd;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.R;
import com.dalladex.beauty.ShareImage;
import com.dalladex.beauty.SubscribeClass;
import com.dalladex.beauty.SubscriptionActivity;
import com.dalladex.beauty.databinding.ActivityGlitchBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class GlitchActivity extends AppCompatActivity {

    /**
     * Log tag used by the ad callbacks below.
     */
    public static String TAG = "GlitchActivity";
    /**
     * Screen size in pixels, read in onCreate and used as the bounds the loaded image is scaled
     * to.
     */
    int screenWidth, screenHeight;
    float screenDensity;
    /**
     * Scaled source image that every filter call reads. onCreate ends the activity when decoding
     * leaves it null, and onDestroy recycles it and sets it to null.
     */
    Bitmap bitmap;
    /**
     * Current filter, normally 1 to 16. The seek bar redraws with it, and the save button treats
     * any value of 2 and up as locked for users without a subscription.
     */
    int effectIndex = 1;
    /**
     * Current strength passed to every Glitch call. It starts at 8, while the seek bar is set to 6
     * before its listener is attached, so the two only agree once the bar is moved. After that it
     * ranges from 0 to 20.
     */
    int intensity = 8;
    GlitchClasses glitchEffects = new GlitchClasses();
    /**
     * Created with the activity, so it posts to the main thread's looper; used for the delayed
     * save and the delayed full-screen ad.
     */
    Handler handler = new Handler();
    ActivityGlitchBinding binding;
    /**
     * Shared by SaveUnlockedImageOutput and onRestart. onCreate gives it a never-shown dialog so
     * that onRestart can call dismiss on it, and each save replaces it with a shown one.
     */
    ProgressDialog progressDialog;

    /**
     * Removes the app's cache directory and everything in it. Any exception thrown on the way is
     * swallowed, and the boolean result of deleteDir is dropped.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth first: each child of a directory is removed before the directory itself. It
     * stops at the first child that fails and returns false, leaving later siblings and the parent
     * in place. A plain file is deleted directly. Null, or a path that is neither a file nor a
     * directory (such as one that does not exist), gives false.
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
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Returns true when the topmost running task belongs to a package other than this app. An
     * empty task list or any exception, including a null top activity, gives false.
     */
    public static boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                return !topActivity.getPackageName()
                        .equals(context.getPackageName());
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Offers two ways to unlock a filter for saving. The three watch-ad views call RewordVideoAd
     * and the three subscribe views open SubscriptionActivity; each of these, like the close
     * button, dismisses the sheet. The save itself happens later from the ad's dismiss callback,
     * and the subscribe path starts no save here.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_additem_layout, null);
        dialog.setContentView(view);

        ImageView btn_watch_ad = view.findViewById(R.id.btn_watch_ad);
        ImageView btn_subscribe = view.findViewById(R.id.btn_subscribe);
        TextView btn_watch_ad2 = view.findViewById(R.id.btn_watch_ad2);
        TextView btn_watch_ad3 = view.findViewById(R.id.btn_watch_ad3);
        TextView btn_subscribe2 = view.findViewById(R.id.btn_subscribe2);
        TextView btn_subscribe3 = view.findViewById(R.id.btn_subscribe3);
        ImageButton btn_close = view.findViewById(R.id.btn_close);

        btn_watch_ad.setOnClickListener(view1 -> {
            RewordVideoAd();
            dialog.dismiss();
        });
        btn_watch_ad2.setOnClickListener(view1 -> {
            RewordVideoAd();
            dialog.dismiss();
        });
        btn_watch_ad3.setOnClickListener(view1 -> {
            RewordVideoAd();
            dialog.dismiss();
        });

        btn_subscribe.setOnClickListener(view1 -> {
            startActivity(new Intent(GlitchActivity.this, SubscriptionActivity.class));
            dialog.dismiss();
        });
        btn_subscribe2.setOnClickListener(view1 -> {
            startActivity(new Intent(GlitchActivity.this, SubscriptionActivity.class));
            dialog.dismiss();
        });
        btn_subscribe3.setOnClickListener(view1 -> {
            startActivity(new Intent(GlitchActivity.this, SubscriptionActivity.class));
            dialog.dismiss();
        });

        btn_close.setOnClickListener(view12 -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Puts the preloaded native ad from MyApplicationClass.nativeAppInstallAd3 into the
     * fl_adplaceholder2 frame, replacing whatever the frame held. When that ad or builder2 is not
     * ready, a helper ad class is asked to load a native ad instead. Exceptions while inflating or
     * attaching are swallowed.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd3 != null) {

            try {
                FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                if (MyApplicationClass.nativeAppInstallAd3 == null) {
                    return;
                }
                new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd3, adView);

                fl_adplaceholder.removeAllViews();
                fl_adplaceholder.addView(adView);

            } catch (Exception ignored) {

            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new FacebookAndAdmobAds(this).AdmobNativeAddLoad(this);

        }

    }

    /**
     * Same two paths as saveBitmap, but under a different folder and name, with an index from 0 to
     * 9999, raised below Q until the name is free.
     */
    public Uri FinalSaveBitmap(Context context, Bitmap b) {
        // The index is drawn once per call. On Q and later it goes into the display name as is,
        // with no check for an existing entry.
        Random random1 = new Random();
        int index = random1.nextInt(10000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "background_remover_pro" + index + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "BackgroundRemoverPro");

            // insert creates the MediaStore row and returns its Uri or null. A null Uri makes
            // requireNonNull throw a NullPointerException, which the IOException catch does not
            // take, so it reaches the caller.
            Uri savedImageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            System.out.println("#### savedImageUri >Q " + savedImageUri);
            try {
                FileOutputStream fos = (FileOutputStream) context.getContentResolver()
                        .openOutputStream(Objects.requireNonNull(savedImageUri));
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);

                Objects.requireNonNull(fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return savedImageUri;
        } else {

            // Below Q the PNG is written straight into a folder at the top of external storage,
            // which is created if missing.
            File file = new File((Environment.getExternalStorageDirectory()) + "/" + "BackgroundRemoverPro");
            if (!file.exists()) {
                file.mkdirs();
            }
            File image = new File(file, String.format("%s_%d.png", "background_remover_pro", index));
            while (image.exists()) {
                index++;
                image = new File(file, String.format("%s_%d.png", "background_remover_pro", index));
            }
            // A failed write is ignored here, so the row below is still inserted and the file Uri
            // is still returned.
            try {
                FileOutputStream os = new FileOutputStream(image);
                b.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.close();
            } catch (Exception e) {

            }
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "background_remover_pro");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            values.put(MediaStore.MediaColumns.DATA, image.getAbsolutePath());

            Uri uri = Uri.fromFile(image.getAbsoluteFile());

            // Registers the file path with MediaStore so the image is listed. The returned row Uri
            // is not kept; the caller gets the file Uri instead.
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            System.out.println("#### savedImageUri <Q " + uri);
            return uri;
        }

    }

    /**
     * Asks, in a dialog that back and outside touches cannot close, whether to watch an ad. Yes
     * calls RewordVideoAd, and No only closes the dialog.
     */
    public void LoadRewardedAd(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setTitle("AD Alert !");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Yes",
                (dialog, id) -> RewordVideoAd());

        builder.setNegativeButton(
                "No",
                (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Stores the chosen filter and immediately redraws the image view with it at the current
     * intensity. A number outside 1 to 16 is still stored but leaves the shown image as it was.
     */
    public void OnClickGlitch(int i) {
        effectIndex = i;
        switch (i) {
            case 1:
                binding.imageView.setImageBitmap(glitchEffects.Glitch1(bitmap, intensity));
                break;
            case 2:
                binding.imageView.setImageBitmap(glitchEffects.Glitch2(bitmap, intensity));
                break;
            case 3:
                binding.imageView.setImageBitmap(glitchEffects.Glitch3(bitmap, intensity));
                break;
            case 4:
                binding.imageView.setImageBitmap(glitchEffects.Glitch4(bitmap, intensity));
                break;
            case 5:
                binding.imageView.setImageBitmap(glitchEffects.Glitch5(bitmap, intensity));
                break;
            case 6:
                binding.imageView.setImageBitmap(glitchEffects.Glitch6(bitmap, intensity));
                break;
            case 7:
                binding.imageView.setImageBitmap(glitchEffects.Glitch7(bitmap, intensity));
                break;
            case 8:
                binding.imageView.setImageBitmap(glitchEffects.Glitch8(bitmap, intensity));
                break;
            case 9:
                binding.imageView.setImageBitmap(glitchEffects.Glitch9(bitmap, intensity));
                break;
            case 10:
                binding.imageView.setImageBitmap(glitchEffects.Glitch10(bitmap, intensity));
                break;
            case 11:
                binding.imageView.setImageBitmap(glitchEffects.Glitch11(bitmap, intensity));
                break;
            case 12:
                binding.imageView.setImageBitmap(glitchEffects.Glitch12(bitmap, intensity));
                break;
            case 13:
                binding.imageView.setImageBitmap(glitchEffects.Glitch13(bitmap, intensity));
                break;
            case 14:
                binding.imageView.setImageBitmap(glitchEffects.Glitch14(bitmap, intensity));
                break;
            case 15:
                binding.imageView.setImageBitmap(glitchEffects.Glitch15(bitmap, intensity));
                break;
            case 16:
                binding.imageView.setImageBitmap(glitchEffects.Glitch16(bitmap, intensity));
                break;
        }
    }

    /**
     * Shows the first available rewarded ad, trying MyApplicationClass.rewardedAd before
     * rewardedInterstitialAd. For either one, earning the reward hides the watermark view and
     * starts loading a replacement. Dismissing the ad clears the static reference and the shared
     * flag, then saves the output. If neither ad is loaded, both loaders are started and a toast
     * asks the user to try again.
     */
    public void RewordVideoAd() {
        if (MyApplicationClass.rewardedAd != null) {//main Ad
            MyApplicationClass.App_Open_Ads_MainActivity = true;
            // The reward and dismiss callbacks are separate: the watermark is hidden only when the
            // reward is earned, while the save runs on dismissal.
            MyApplicationClass.rewardedAd.show(this, rewardItem -> {
                binding.watermarkTemplate.setVisibility(View.GONE);
                Toast.makeText(GlitchActivity.this,
                        "Image unlocked to Save", Toast.LENGTH_SHORT).show();
                new RewardedVideoAd(GlitchActivity.this).RewardedAd1(this);
            });
            MyApplicationClass.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // A shown rewarded ad cannot be shown again, so the reference is cleared and a
                    // new one comes only from a loader.
                    MyApplicationClass.rewardedAd = null;
                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                    SaveUnlockedImageOutput();// main Ad
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    MyApplicationClass.rewardedAd = null;
                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                    // When the ad cannot be shown, no save happens; only a reload is started.
                    new RewardedVideoAd(GlitchActivity.this).RewardedAd1(GlitchActivity.this);//main Ad

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.");
                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                }
            });
        } else {
            if (MyApplicationClass.rewardedInterstitialAd != null) {
                MyApplicationClass.App_Open_Ads_MainActivity = true;
                MyApplicationClass.rewardedInterstitialAd.show(GlitchActivity.this, rewardItem -> {
                    Log.d(TAG, "The user earned the reward.");
                    binding.watermarkTemplate.setVisibility(View.GONE);
                    Toast.makeText(GlitchActivity.this,
                            "Image unlocked to Save", Toast.LENGTH_SHORT).show();
                    // Starts loading the next rewarded interstitial in place of the one just used.
                    new RewordInterstitialAd(GlitchActivity.this);
                });
                MyApplicationClass.rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        MyApplicationClass.rewardedInterstitialAd = null;
                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                        SaveUnlockedImageOutput();  //interstitialAd

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        MyApplicationClass.rewardedInterstitialAd = null;
                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                        new RewordInterstitialAd(GlitchActivity.this);     //interstitialAd

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.");
                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                    }
                });
            } else {

                // Neither ad is ready, so both loaders start and nothing is saved on this tap.
                new RewardedVideoAd(this);           //main Ad
                new RewordInterstitialAd(this);      //interstitialAd

                Toast.makeText(this,
                        "" + getResources().getString(R.string.ThereisnoadPleasetryagain), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a progress dialog, then 500 ms later on the main thread captures the editing area with
     * getScreenShot and writes it through saveBitmap. It then opens ShareImage with the Uri and
     * "Glitch" as the source tag. Any dialog from an earlier save is dismissed before the field is
     * replaced.
     */
    public void SaveUnlockedImageOutput() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = ProgressDialog.show(GlitchActivity.this,
                "" + this.getResources().getString(R.string.Pleasewait),
                "" + this.getResources().getString(R.string.Imageissaving));
        handler.postDelayed(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.Q)
            public void run() {
                Bitmap bitmap = getScreenShot();
                Uri imageFileUri = saveBitmap(bitmap);
                Intent intent = new Intent(GlitchActivity.this, ShareImage.class);
                // saveBitmap returns null when the write fails before a Uri is assigned, or below
                // Q when the bitmap is null or recycled. In that case the dialog is closed and
                // nothing is shared.
                if (imageFileUri == null) {
                    progressDialog.dismiss();
                    return;
                }
                // The Uri is passed as text rather than as a Uri object.
                intent.putExtra("imageToShare-uri", imageFileUri.toString());
                intent.putExtra("coming_from", "Glitch");
                startActivity(intent);

                progressDialog.dismiss();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 500);
    }

    /**
     * Asks the runtime to run pending finalizers and collect garbage. These are requests, so
     * memory is not guaranteed to be freed.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Returns what the root layout draws, at that layout's size. The drawing cache copy only
     * supplies the width and height. The returned bitmap is a new ARGB_8888 bitmap into which the
     * view draws itself through a Canvas, so every visible child of rootLayoutGlitch appears in
     * it. Because onCreate sets the layout's width and height to the scaled image, a 1080x1350
     * image gives a 1080x1350 capture.
     */
    public Bitmap getScreenShot() {
        View rootview = findViewById(R.id.rootLayoutGlitch);
        rootview.setDrawingCacheEnabled(true);
        Bitmap bitmap1 = Bitmap.createBitmap(rootview.getDrawingCache());
        rootview.setDrawingCacheEnabled(false);
        Bitmap screenshot = Bitmap.createBitmap(Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888));
        Canvas canvas = new Canvas(screenshot);
        rootview.draw(canvas);
        return screenshot;
    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is in the CONNECTED
     * state; a missing service or network list gives false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            @SuppressLint("MissingPermission") NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sets up a full-screen window, then in order: watermark by subscription state, ad loading,
     * display metrics, image loading, layout sizing, seek bar, first render, filter list, and save
     * and exit handling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGlitchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Subscribers never see the watermark view; others see it until a rewarded ad's reward is
        // earned.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            binding.watermarkTemplate.setVisibility(View.VISIBLE);
        } else {
            binding.watermarkTemplate.setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(this);

        // Ads load only when consent is stored as true and the user has no subscription. With no
        // consent preferences yet, the consent flow is started instead and nothing loads on this
        // visit.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                if (!MyApplicationClass.isSubscriptionPremiumUser) {
                    // At most one rewarded loader starts here: the interstitial kind is loaded
                    // only when the main rewarded ad already exists.
                    if (MyApplicationClass.rewardedAd == null) {
                        new RewardedVideoAd(this);      //    Main  Ad declare
                    } else if (MyApplicationClass.rewardedInterstitialAd == null) {
                        new RewordInterstitialAd(this); //    interstitialAd  declare
                    }

                    if (MyApplicationClass.nativeAppInstallAd2 == null) {
                        new FacebookAndAdmobAds(this).AdmobNativeAddLoad(this);
                    }

                    //***fullscreeen Ad load code Start***//
                    if (isConnectingToInternet()) {
                        try {
                            // When a full-screen ad is ready, a covering layout is shown for 1000
                            // ms and then swapped for the ad. Once the ad shows, the static
                            // reference is cleared and a new loader starts. On dismissal or
                            // failure, the cover is hidden and another load is requested.
                            if (MyApplicationClass.interstitialAd_admob != null) {//for full screen Ad
                                binding.fullscreenAdLayout.setVisibility(View.VISIBLE);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.fullscreenAdLayout.setVisibility(View.GONE);
                                        MyApplicationClass.interstitialAd_admob.show(GlitchActivity.this);
                                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                                    }
                                }, 1000);

                                MyApplicationClass.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                                        binding.fullscreenAdLayout.setVisibility(View.GONE);
                                        new AdmobFullScreenAndNativeAds(GlitchActivity.this).loadAdmobFullScreenAd(GlitchActivity.this);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        binding.fullscreenAdLayout.setVisibility(View.GONE);
                                        new AdmobFullScreenAndNativeAds(GlitchActivity.this).loadAdmobFullScreenAd(GlitchActivity.this);
                                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                        MyApplicationClass.interstitialAd_admob = null;
                                        new AdmobFullScreenAndNativeAds(GlitchActivity.this);
                                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                                    }
                                });
                            } else {
                                // With no ad ready, the cover stays hidden and a loader is
                                // started.
                                binding.fullscreenAdLayout.setVisibility(View.GONE);
                                new AdmobFullScreenAndNativeAds(GlitchActivity.this);
                            }
                        } catch (Exception e) {
                            binding.fullscreenAdLayout.setVisibility(View.GONE);
                        }
                    }
                    //***fullscreeen Ad load code End***//
                }
            }
        } else {
            new AdmobConsent(this);
        }

        // Screen size in pixels bounds the image scaling below.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;

        // setVmPolicy with an empty builder replaces the process-wide VM policy with one that
        // checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The extra names a directory, not a file: the image is read from temp_img.png inside it.
        String selectedImage = getIntent().getStringExtra("image_Uri");
        System.out.println("##### selectedImage " + selectedImage);
        try {
            File file = new File(selectedImage, "temp_img.png");
            InputStream inputStream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            System.out.println("##### bitmap " + bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // A missing or undecodable file ends the activity here, before code below can touch a null
        // bitmap. The return is needed because finish alone does not stop onCreate.
        if (bitmap == null) {
            System.out.println("##### finish ");
            super.finish();
            return;
        }
        // The scaled bitmap replaces the decoded one as the source for every filter. The root
        // layout is sized to it so that the saved capture matches the image.
        bitmap = glitchEffects.resizeImageToNewSize(bitmap, screenWidth, screenHeight);
        binding.rootLayoutGlitch.getLayoutParams().width = bitmap.getWidth();
        binding.rootLayoutGlitch.getLayoutParams().height = bitmap.getHeight();
        binding.rootLayoutGlitch.requestLayout();
        binding.imageView.setImageBitmap(bitmap);
        // The bar spans 0 to 20. setProgress runs before the listener exists, so it fires no
        // callback and the first render below uses intensity 8.
        binding.intensitySeekBar.setMax(20);
        binding.intensitySeekBar.setProgress(6);
        binding.intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                intensity = i;
                switch (effectIndex) {
                    case 1:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch1(bitmap, i));
                        break;
                    case 2:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch2(bitmap, i));
                        break;
                    case 3:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch3(bitmap, i));
                        break;
                    case 4:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch4(bitmap, i));
                        break;
                    case 5:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch5(bitmap, i));
                        break;
                    case 6:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch6(bitmap, i));
                        break;
                    case 7:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch7(bitmap, i));
                        break;
                    case 8:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch8(bitmap, i));
                        break;
                    case 9:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch9(bitmap, i));
                        break;
                    case 10:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch10(bitmap, i));
                        break;
                    case 11:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch11(bitmap, i));
                        break;
                    case 12:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch12(bitmap, i));
                        break;
                    case 13:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch13(bitmap, i));
                        break;
                    case 14:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch14(bitmap, i));
                        break;
                    case 15:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch15(bitmap, i));
                        break;
                    case 16:
                        binding.imageView.setImageBitmap(glitchEffects.Glitch16(bitmap, i));
                        break;
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        glitchEffects.setBitmap(bitmap);

        // onCreate already runs on the main thread, so this runs at once and replaces the plain
        // image with filter 1 at the starting intensity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.imageView.setImageBitmap(glitchEffects.Glitch1(bitmap, intensity));
            }
        });
        // One-row horizontal list of filters; GlitchAdapter is given this activity as both of its
        // arguments.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        GlitchAdapter adapter = new GlitchAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);

        // Saving goes straight ahead for subscribers and for filter 1. For other filters,
        // non-subscribers get the unlock sheet, and the save then waits for a rewarded ad to be
        // dismissed.
        binding.saveGlitch.setOnClickListener(view -> {
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
               if (effectIndex >= 2) {
                   showBottomSheetDialog();
               } else {
                   SaveUnlockedImageOutput();
               }
            } else {
                SaveUnlockedImageOutput();
            }
        });

        // The exit prompt starts hidden. Both the on-screen back button and the system back action
        // only show it. Yes leaves and No hides it, and both start a native ad load.
        binding.exitLayout.setVisibility(View.INVISIBLE);
        binding.no.setOnClickListener(view -> {
            binding.exitLayout.setVisibility(View.INVISIBLE);
            new AdmobFullScreenAndNativeAds(GlitchActivity.this).AdmobNativeAddLoad(GlitchActivity.this);
        });
        binding.yes.setOnClickListener(view -> {
            binding.exitLayout.setVisibility(View.INVISIBLE);
            new AdmobFullScreenAndNativeAds(GlitchActivity.this).AdmobNativeAddLoad(GlitchActivity.this);
            GlitchActivity.super.onBackPressed();
            GlitchActivity.this.finish();
        });
        binding.backGlitch.setOnClickListener(view -> binding.exitLayout.setVisibility(View.VISIBLE));


        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed. While enabled, it takes over the system back action.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                binding.exitLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Recycles and clears the source bitmap before emptying the whole cache directory and
     * requesting garbage collection; super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        GlitchActivity.deleteCache(GlitchActivity.this);
        Runtime.getRuntime().gc();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

        super.onDestroy();
    }

    /**
     * Each return to the activity constructs SubscribeClass and closes the progress dialog, which
     * covers returning from ShareImage after a save. onCreate assigns progressDialog before it can
     * finish early, so the field is not null here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        new SubscribeClass(GlitchActivity.this);     //calling subscription
        progressDialog.dismiss();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Writes the bitmap as a full-quality PNG named Beauty with the index into a Beauty folder
     * under pictures, and returns a Uri for it. From Q onward the file goes through MediaStore and
     * the returned Uri is the content row. Below Q the file is written directly under external
     * storage, registered with MediaStore, and a file Uri is returned. Any exception escaping the
     * branches is swallowed, and savedImageUri is returned as it stands at that moment.
     */
    public Uri saveBitmap(final Bitmap b) {
        Random random = new Random();
        // The file name index runs from 0 to 999. Below Q, it is raised until the name is free, so
        // an earlier saved image is not replaced.
        int index = random.nextInt(1000);
        Uri savedImageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Beauty_" + index + ".png");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Beauty");

                // The Uri is kept before writing, so on Q a failed or partial write still returns
                // it.
                savedImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try {
                    FileOutputStream fos = (FileOutputStream) resolver
                            .openOutputStream(Objects.requireNonNull(savedImageUri));
                    b.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    Objects.requireNonNull(fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Only the pre-Q branch checks the bitmap up front. On Q a null bitmap fails in
                // compress after the row exists, and the outer catch then returns that row's Uri.
                if (b == null || b.isRecycled()) return null;
                File file = new File((Environment.getExternalStorageDirectory()) + "/" + "Beauty");

                if (!file.exists()) {
                    file.mkdirs();
                }
                File image = new File(file, String.format("%s_%d.png", "Beauty", index));
                // For example, with index 37 and both Beauty_37.png and Beauty_38.png present, the
                // loop settles on Beauty_39.png.
                while (image.exists()) {
                    index++;
                    image = new File(file, String.format("%s_%d.png", "Beauty", index));
                }

                try {
                    FileOutputStream os = new FileOutputStream(image);
                    b.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.close();
                } catch (Exception e) {
                    // A failed write returns null before MediaStore is touched, which is the case
                    // SaveUnlockedImageOutput stops on.
                    return null;
                }
                ContentValues values = new ContentValues(3);
                values.put(MediaStore.Images.Media.TITLE, "Beauty");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.DATA, image.getAbsolutePath());

                savedImageUri = Uri.fromFile(image.getAbsoluteFile());

                // The row Uri returned by insert is dropped; the caller gets the file Uri.
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

        } catch (Exception ignored) {
        }
        return savedImageUri;
    }


}
