/*
 * Shows an edited image, lets the user save it to the gallery or share it, and surrounds both
 * actions with ads and a promo panel of other apps. onCreate decodes the image named by intent
 * extras into sourceBitmap, then, when online and the user is not premium, may show a cached
 * interstitial after 2 seconds and load a native ad and an adaptive banner once consent is
 * recorded. The share and save handlers set pendingAction; when a rewarded ad is cached in
 * MyApplicationClass, the action first needs a watched ad, and the reward callbacks flip
 * shareUnlocked or saveUnlocked and run SaveAndShareImage. Separately,
 * AsyncTask_ServerMainScreenApps downloads an XML app list to a private file,
 * AsyncTaskRunnerNewImages parses it into appIds and promo slots, and GetImageClass fetches each
 * icon. networkReceiver, registered in onResume and removed in onPause, retries the native ad and
 * the app list when connectivity returns.
 */
package com.dalladex.beauty;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.AppOpenAd.RewardedVideoAd;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.dalladex.beauty.databinding.ActivityShareImageBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ShareImage extends AppCompatActivity {

    /**
     * Name of the preferences file that ShredPreferenceName writes when the user confirms leaving
     * through the exit panel.
     */
    public static String preferenceName = "OnBackPressed";
    ActivityShareImageBinding binding;
    RelativeLayout shareLayout, moreAppsLayout;
    RelativeLayout gifLayout,bannerAdLayout,lottieAdLayout;
    /**
     * Pixel sizes from onCreate; GetImageClass scales each promo icon to fit a quarter of each
     * dimension.
     */
    int screenWidth, screenHeight;
    float screenDensity;
    String comingFrom;
    /**
     * Stays null until saveBitmap succeeds or the Glitch path sets it; the share and save handlers
     * test it to decide whether the image still has to be written.
     */
    Uri sharedImageUri;

    InterstitialAd interstitialAd;
    private AdView adView;
    private FrameLayout adContainerView;
    private FrameLayout adContainerView1;
    private AdView adView2;
    /**
     * The decoded image. Every save goes through saveBitmap(sourceBitmap), so it must be set
     * before any save or share action runs.
     */
    Bitmap sourceBitmap;
    boolean adRequested = false;
    Context context = this;
    /**
     * Marker stored under "isFirstTime" once the user taps rate in the dialog; while the stored
     * value differs, onCreate and the interstitial callbacks show the rate dialog again.
     */
    String firstTimeValue = "IsFirstTimeclicked";

    /**
     * Reacts to connectivity broadcasts. On a CONNECTED state, a non-premium user gets a native ad
     * load if consent is stored as true, or a new consent flow if the consent preferences object
     * is still null; the app list is fetched again unless a promo icon has already been handled.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {

                    if (!MyApplicationClass.isSubscriptionPremiumUser) {
                        if (AdmobConsent.sharedPreferences_consent!=null) {
                            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                                AdmobNativeAddLoad();
                            }
                        }else {
                            new AdmobConsent(ShareImage.this);
                        }
                    }
                    // appsLoaded is set only in GetImageClass.onPostExecute, so every reconnect
                    // before an icon task finishes starts another download and parse.
                    if (!appsLoaded) {
                        new AsyncTask_ServerMainScreenApps().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    }


                }
            }
        }



    };

    RelativeLayout exitMenuLayout;
    boolean notExiting = true;
    /**
     * Source of the promo-apps XML that AsyncTask_ServerMainScreenApps downloads into
     * Demo_apps.xml.
     */
    String sharescreenXmlUrl = "http://203.0.113.10/maneditor/sharescreen_smarty.xml";
    boolean appsLoaded = false;
    /**
     * Sized and filled by AsyncTaskRunnerNewImages from the parsed application elements; openStore
     * reads indexes 0 to 2, so it holds nothing usable until a parse has completed.
     */
    String[] appIds=null;


    /**
     * super is not called, so back does not finish the activity; it only reveals the exit panel,
     * whose yes button records a preference and finishes.
     */
    @Override
    public void onBackPressed() {
        exitMenuLayout.setVisibility(View.VISIBLE);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which the binding inflation
        // below calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding=ActivityShareImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Width and height are the display size in pixels, e.g. 1080 x 2220, and feed the icon
        // scaling in GetImageClass.
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        //Screen width
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;


        gifLayout = findViewById(R.id.gif);
        moreAppsLayout=findViewById(R.id.rel_moreApps);
        // The promo panel stays hidden until GetImageClass receives an icon result and makes it
        // visible.
        moreAppsLayout.setVisibility(View.INVISIBLE);
        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        bannerAdLayout=findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);

        shareLayout = findViewById(R.id.share_layout);

        // Walks the whole share_layout tree and applies the bundled font to every TextView it
        // finds.
        overrideFonts(context, shareLayout);


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        pathText = findViewById(R.id.path);

        // Any exception here, for example a missing "coming_from" extra leaving comingFrom null,
        // lands in the catch below, which finishes the activity.
        try {
            comingFrom=getIntent().getStringExtra("coming_from");
            System.out.println("########## share categoryName "+comingFrom);

            // For "Glitch" the extra holds a URI string read through the content resolver; the
            // save button is hidden because the image is copied into private storage right away.
            if(comingFrom.equals("Glitch"))
            {
                binding.saveLayout.setVisibility(View.GONE);
                String path = getIntent().getStringExtra("imageToShare-uri");
                try {
                    try (InputStream in = getContentResolver().openInputStream(Uri.parse(path))) {
                        sourceBitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (FileNotFoundException e) {
                    // When the resolver cannot open the URI, the string is treated as a file path
                    // and looked up in MediaStore by its DATA column.
                    sourceBitmap= DisplayToImageView(path);
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // saveToInternalStorageFinal returns the directory path rather than the file path,
                // and that path becomes sharedImageUri; because it is non-null, the share handlers
                // skip SaveAndShareImage on this path.
                sharedImageUri=Uri.parse(saveToInternalStorageFinal(sourceBitmap));

            } else
            {
                // For other sources the extra names a directory, and the image is read from
                // temp_img_final.png inside it, the same file name that saveToInternalStorageFinal
                // writes.
                String path = getIntent().getStringExtra("imageToShare-uri");

                try {

                    File f = new File(path, "temp_img_final.png");

                    FileInputStream fis = new FileInputStream(f);
                    sourceBitmap = BitmapFactory.decodeStream(fis);
                    fis.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (null == sourceBitmap) {
                    onBackPressed();
                }
            }


        } catch (Exception e) {
            System.out.println("########## share e " + e.getMessage());
            ShareImage.this.finish();

        }

        // GetShareFreFerence returns null until the rate button stores the marker, and
        // firstTimeValue.equals(null) is false, so the dialog opens on each visit until then.
        if(!firstTimeValue.equals(GetShareFreFerence()))
        {
            DialogBoxClass_Back_2();
        }




        // Ads and the automatic premium save are skipped entirely when no network reports
        // CONNECTED; only the toast below is shown.
        if (isConnectingToInternet()) {

            // Admob Google Banner Ads
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                // The completion callback is empty, so the ad requests below are issued without
                // waiting for initialization to finish.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

                // When the consent preferences object is still null, only the consent flow starts
                // and no banner or native ad is requested on this pass; networkReceiver can load
                // the native ad later.
                if (AdmobConsent.sharedPreferences_consent!=null) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                        // Admob interstitialAd_admob
                        if (MyApplicationClass.rewardedAd == null && MyApplicationClass.rewardedAd2 ==null) {
                            try {
                                if (MyApplicationClass.interstitialAd_admob != null) {
                                    // The overlay is visible for the 2000 ms delay and is hidden
                                    // when the runnable runs, whether or not the ad is shown.
                                    lottieAdLayout.setVisibility(View.VISIBLE);

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {

                                            // If another app's activity is on top when the delay
                                            // ends, the interstitial is not shown, and the overlay
                                            // is still hidden.
                                            if (!isApplicationSentToBackground(ShareImage.this)) {
                                                MyApplicationClass.interstitialAd_admob.show(ShareImage.this);
                                                MyApplicationClass.App_Open_Ads_MainActivity=true;

                                            }
                                            lottieAdLayout.setVisibility(View.INVISIBLE);
                                        }
                                    }, 2000);
                                    // The callback is attached immediately, while the show call
                                    // waits 2 seconds on the main thread, so it is in place before
                                    // the ad can appear.
                                    MyApplicationClass.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.

                                            lottieAdLayout.setVisibility(View.INVISIBLE);
                                            MyApplicationClass.App_Open_Ads_MainActivity=false;
                                            // After dismissal a new interstitial is requested into
                                            // the shared MyApplicationClass slot, and the rate
                                            // dialog is offered again if the user is online and
                                            // has not rated.
                                            new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());

                                            Log.d("TAG", "The ad was dismissed.");
                                            // isConnectingToInternet returns a boxed Boolean;
                                            // !equals(false) is true exactly when it reports a
                                            // connection.
                                            if (!isConnectingToInternet().equals(false)) {
                                                if (!firstTimeValue.equals(GetShareFreFerence())) {
                                                    DialogBoxClass_Back_2();
                                                }
                                            }

                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when fullscreen content failed to show.

                                            lottieAdLayout.setVisibility(View.INVISIBLE);
                                            MyApplicationClass.App_Open_Ads_MainActivity=false;
                                            new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
                                            Log.d("TAG", "The ad failed to show.");
                                            if (!isConnectingToInternet().equals(false)) {
                                                if (!firstTimeValue.equals(GetShareFreFerence())) {
                                                    DialogBoxClass_Back_2();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when fullscreen content is shown.
                                            Log.d("TAG", "The ad was shown.");
                                            MyApplicationClass.App_Open_Ads_MainActivity=true;
                                        }

                                    });
                                } else {
                                    // No cached interstitial: the overlay is hidden and the rate
                                    // dialog is offered as in the dismiss callback.
                                    lottieAdLayout.setVisibility(View.INVISIBLE);
                                    if(!isConnectingToInternet().equals(false))
                                    {
                                        if(!firstTimeValue.equals(GetShareFreFerence()))
                                        {
                                            DialogBoxClass_Back_2();
                                        }
                                    }

                                }

                            } catch (Exception e) {
                                // Any exception while arranging the interstitial falls back to the
                                // same outcome as having no interstitial.
                                lottieAdLayout.setVisibility(View.INVISIBLE);

                                if(!isConnectingToInternet().equals(false))
                                {
                                    if(!firstTimeValue.equals(GetShareFreFerence()))
                                    {
                                        DialogBoxClass_Back_2();
                                    }
                                }
                            }

                            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this);
                        }

                        // The native ad and banner load whenever consent is stored as true,
                        // whether or not a rewarded ad is cached.
                        AdmobNativeAddLoad();
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        // Create an AdView and set the ad unit ID on it.
                        adView = new AdView(this);
                        adView.setAdUnitId(getResources().getString(R.string.adaptive_banner));
                        adContainerView.addView(adView);
                        loadBanner();
                        bannerAdLayout.setVisibility(View.VISIBLE);
                    }

                }else {
                    new AdmobConsent(this);
                }

            } else {
                // Premium users get all ad views hidden, and a non-Glitch image is saved right
                // away; pendingAction is still 0 here, so SaveAndShareImage only writes the file,
                // with no toast and no share.
                binding.adLayout.setVisibility(View.GONE);
                binding.shareAdIcon.setVisibility(View.GONE);
                binding.saveAdIcon.setVisibility(View.GONE);
                bannerAdLayout.setVisibility(View.GONE);
                if(!comingFrom.equals("Glitch"))
                {
                    SaveAndShareImage();
                }
            }

        } else {
            Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

        exitMenuLayout = findViewById(R.id.exit_activity_share);
        exitMenuLayout.setVisibility(View.INVISIBLE);

        // Confirming exit stores "true" under isCommingfromPreviousActivity before finishing.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitMenuLayout.setVisibility(View.INVISIBLE);
                notExiting = false;
                ShredPreferenceName("true");

                ShareImage.this.finish();
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitMenuLayout.setVisibility(View.INVISIBLE);
            }
        });


        System.out.println("@@@@@@@@@@ ShareImage ");
        if (isConnectingToInternet()) {

            // This is the first app-list fetch; its completion starts parsing, which fills the
            // promo slots.
            new AsyncTask_ServerMainScreenApps().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // CLEAR_TOP removes the activities above MainCategory when it is already in the task.
        binding.home.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), MainCategory.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        // When neither rewarded slot is filled, the gate is open: the ad icons are hidden and, if
        // nothing has been saved yet, SaveAndShareImage saves and then shares because
        // pendingAction is 2. When a rewarded ad exists, sharing waits for shareUnlocked and the
        // user is offered the video first.
        binding.share.setOnClickListener(view -> {
            pendingAction=2;
            if(MyApplicationClass.rewardedAd == null && MyApplicationClass.rewardedAd2 == null)
            {
                binding.shareAdIcon.setVisibility(View.GONE);
                binding.saveAdIcon.setVisibility(View.GONE);
                if(sharedImageUri==null)
                {
                    SaveAndShareImage();
                    return;
                }

            }else {
                if(!shareUnlocked)
                {
                    setWatchedRewordVideoAd("Unlock and share this amazing image by watching a short video ad.Thank you.");
                    return;
                }
            }

            ShareImage();
        });

        // Tapping the ad badge on share behaves exactly like tapping share.
        binding.shareAdIcon.setOnClickListener(view -> {
           pendingAction=2;
            if(MyApplicationClass.rewardedAd == null && MyApplicationClass.rewardedAd2 == null)
            {
                binding.shareAdIcon.setVisibility(View.GONE);
                binding.saveAdIcon.setVisibility(View.GONE);
                if(sharedImageUri==null)
                {
                    SaveAndShareImage();
                    return;
                }

            }else {
                if(!shareUnlocked)
                {
                    setWatchedRewordVideoAd("Unlock and share this amazing image by watching a short video ad.Thank you.");
                    return;
                }
            }

            ShareImage();
        });

        // Save with the gate open avoids a second copy when sharedImageUri is already set and only
        // repeats the toast; with a rewarded ad present, the first tap asks for the video, and
        // once saveUnlocked is true each tap reaches SaveAndShareImage and writes a new file.
        binding.save.setOnClickListener(view -> {
            pendingAction=3;
            if(MyApplicationClass.rewardedAd == null && MyApplicationClass.rewardedAd2 == null)
            {
                binding.shareAdIcon.setVisibility(View.GONE);
                binding.saveAdIcon.setVisibility(View.GONE);
                if(sharedImageUri!=null)
                {
                    Toast.makeText(ShareImage.this, "Image saved in InternalStorage/Picture", Toast.LENGTH_SHORT).show();
                    return;
                }

            }else {
                if(!saveUnlocked)
                {
                    setWatchedRewordVideoAd("Unlock and save this image by watching a rewarded video ad.Thank you.");
                    return;
                }
            }

            SaveAndShareImage();
        });

        // Tapping the ad badge on save behaves exactly like tapping save.
        binding.saveAdIcon.setOnClickListener(view -> {
            pendingAction=3;
            if(MyApplicationClass.rewardedAd == null && MyApplicationClass.rewardedAd2 == null)
            {
                binding.shareAdIcon.setVisibility(View.GONE);
                binding.saveAdIcon.setVisibility(View.GONE);
                if(sharedImageUri!=null)
                {
                    Toast.makeText(ShareImage.this, "Image saved in InternalStorage/Picture", Toast.LENGTH_SHORT).show();
                    return;
                }

            }else {
                if(!saveUnlocked)
                {
                    setWatchedRewordVideoAd("Unlock and save this image by watching a rewarded video ad.Thank you.");
                    return;
                }
            }

            SaveAndShareImage();
        });

    }

    /**
     * 0 means no action chosen, 2 means share and 3 means save; SaveAndShareImage and the reward
     * callbacks read it to decide what to do.
     */
    int pendingAction=0;
    /**
     * The unlock flags are not reset anywhere below, so one watched ad unlocks its action for the
     * rest of this activity instance.
     */
    boolean saveUnlocked=false;
    boolean shareUnlocked=false;

    /**
     * Only share (2) and save (3) open the ad prompt; any other pendingAction value does nothing
     * even when online.
     */
    public void setWatchedRewordVideoAd(String message) {
        if (isConnectingToInternet()) {
            if(pendingAction==2 || pendingAction==3) {
                LoadRewardedAd(message);
            }

        }
        else
            Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
    }

    /**
     * saveBitmap replaces sharedImageUri with the new location, or null on failure, and the
     * pending action decides the follow-up: 3 shows a saved toast, 2 opens the share chooser, 0
     * does nothing more. Example: pendingAction 2 with a successful save goes straight to
     * ShareImage with the new URI.
     */
    public void SaveAndShareImage() {


        sharedImageUri = saveBitmap(sourceBitmap);

        if(pendingAction==3)
        {
            if(sharedImageUri!=null)
                Toast.makeText(ShareImage.this, "Output saved in pictures",Toast.LENGTH_SHORT).show();
        }else if(pendingAction==2)
        {
            if(sharedImageUri!=null)
                ShareImage();
        }


    }
    /**
     * Sends sharedImageUri through the system chooser, unless another app's activity is on top of
     * the task.
     */
    public void ShareImage() {
        if (!isApplicationSentToBackground(getApplicationContext())) {

            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, sharedImageUri);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Beauty App");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Try this awesome Beauty app");
            // Extras are keyed, so this EXTRA_TEXT replaces the one set two lines above, and
            // receivers get the install-link text.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created using Beauty App. Use following install link to download :- "
                    + "https://play.google.com/store/apps/details?id=" + "com.dalladex.beauty");
            // setFlags replaces any earlier flags with read permission, and addFlags then adds
            // write, so both grants go with the URI.
            sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            startActivity(Intent.createChooser(sharingIntent, "Beauty App"));
        }
    }

    /**
     * This overload, taking a View, shares the raw intent extra as the stream instead of the saved
     * copy in sharedImageUri.
     */
    public void ShareImage(View view) {
        if (!isApplicationSentToBackground(getApplicationContext())) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            Uri bitmapUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
            sharingIntent.setType("image/png");
            sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, bitmapUri);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Beauty App");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Try this awesome Beauty app");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created using Beauty App. Use following install link to download :- "
                    + "https://play.google.com/store/apps/details?id=" + "com.dalladex.beauty");
            sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            startActivity(Intent.createChooser(sharingIntent, "Beauty App"));
        }
    }

    /**
     * Requires adView to have been created and given a unit id; getAdSize supplies the
     * width-dependent size before the request.
     */
    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private void loadBanner2() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView2.setAdSize(adSize);

        // Start loading the ad in the background.
        adView2.loadAd(adRequest);
    }

    /**
     * The adaptive banner API expects a width in dp: pixels divided by density, e.g. 1080 px at
     * density 2.75 gives (int) 392.7, which is 392 dp.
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

    /**
     * Recursion gives each child its own try, so a failure in one TextView, such as a missing font
     * asset, is swallowed and the loop goes on; a new Typeface is created for each TextView.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            String typeFacePath = "fonts/proxima.OTF";
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), typeFacePath));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests one native ad with the unit id from resources; when it arrives, the ad layout is
     * inflated, handed with the ad to PopulateUnifiedNativeAdView, and put in place of whatever
     * the placeholder held.
     */
    public void AdmobNativeAddLoad() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.share_unitAd));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // Show the ad.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                if (nativeAd != null) {
                    PopulateUnifiedNativeAdView populateNativeAdView = new PopulateUnifiedNativeAdView(nativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }

            }
        });

        // Video inside the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Both listener methods only call super, so a failed load leaves the placeholder
        // unchanged.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * apply queues the write and commit then writes the same edit synchronously, so the value is
     * on disk when this returns.
     */
    public void ShredPreferenceName(String stringvalue) {
        SharedPreferences shres = getSharedPreferences(preferenceName, MODE_PRIVATE);
        SharedPreferences.Editor shedit = shres.edit();
        shedit.putString("isCommingfromPreviousActivity", stringvalue);
        shedit.apply();
        shedit.commit();
    }

    /**
     * The share is aimed only at the package tested below; if it has no launch intent the user
     * gets a toast instead, and the stream is the raw intent extra labelled image/jpeg.
     */
    public void Instagram(View view) {

        try {
            if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                Uri bitmapUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
                shareIntent.setPackage("com.instagram.android");
                shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                shareIntent.setType("image/jpeg");
                startActivity(shareIntent);
            } else {
                Toast.makeText(this, "Instagram not installed, Please try later", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException anfe) {

            Toast.makeText(this, "Please install", Toast.LENGTH_SHORT).show();
        }
    }

    //reword videos ads
    public void LoadRewardedAd(String msg) {
        // The dialog cannot be dismissed by tapping outside it; "No" only closes it, leaving the
        // action locked.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ShareImage.this);
        alertDialog.setMessage(msg);
        alertDialog.setTitle("AD Alert !");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Yes", (dialog, which) -> {
            RewordVideoAd();

        });
        alertDialog.setNegativeButton("No", (dialog, which) -> {
            dialog.cancel();

        });
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();
    }

    /**
     * Uses rewardedAd first and rewardedAd2 only when the first slot is empty. The reward callback
     * unlocks the action held in pendingAction, and the dismiss callback shares if share is
     * unlocked. Example: with neither flag set, a share reward saves and shares at once through
     * SaveAndShareImage, and the dismiss callback opens the chooser again with the same URI.
     */
    public void RewordVideoAd() {


        // Show the ad if it's ready
        if (MyApplicationClass.rewardedAd != null) {
            MyApplicationClass.App_Open_Ads_MainActivity=true;
            MyApplicationClass.rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("InAppPurchaseTag", "The user earned the reward.");
                    if(pendingAction==2)
                    {
                        shareUnlocked=true;
                        Toast.makeText(ShareImage.this, "Share output now", Toast.LENGTH_SHORT).show();
                        binding.shareAdIcon.setVisibility(View.GONE);
                        // If save was unlocked earlier, an image already exists for this session,
                        // so the share reward does not write a new one and relies on the dismiss
                        // callback to share.
                        if(!saveUnlocked)
                        {
                            SaveAndShareImage();
                        }
                    }
                    else if(pendingAction==3)
                    {
                        binding.saveAdIcon.setVisibility(View.GONE);
                        saveUnlocked=true;
                        // If share was unlocked earlier, the image was already saved for sharing,
                        // so the save reward writes nothing new.
                        if(!shareUnlocked)
                        {
                            SaveAndShareImage();
                            // SaveAndShareImage already shows a saved toast for pendingAction 3,
                            // so on success this branch shows a second toast.
                            if(sharedImageUri!=null)
                                Toast.makeText(ShareImage.this, "Output saved in pictures",Toast.LENGTH_SHORT).show();
                        }
                    }

                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(ShareImage.this);
                    rewardedVideoAd.RewardedAd1(ShareImage.this);
                }
            });
            MyApplicationClass.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("InAppPurchaseTag", "Ad dismissed fullscreen content.");
                    // Clearing the shared slot makes later checks see no cached ad in it, which
                    // opens the share and save gates unless rewardedAd2 is set.
                    MyApplicationClass.rewardedAd = null;
                    MyApplicationClass.App_Open_Ads_MainActivity=false;
                    if(shareUnlocked)
                        ShareImage();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e("InAppPurchaseTag", "Ad failed to show fullscreen content.");
                    MyApplicationClass.rewardedAd = null;
                    MyApplicationClass.App_Open_Ads_MainActivity=false;
                    // When the ad cannot be shown, the slot is cleared and RewardedAd1 is called
                    // on a new RewardedVideoAd; the action stays locked.
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(ShareImage.this);
                    rewardedVideoAd.RewardedAd1(ShareImage.this);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("InAppPurchaseTag", "Ad showed fullscreen content.");
                    MyApplicationClass.App_Open_Ads_MainActivity=true;
                }
            });
        } else if (MyApplicationClass.rewardedAd2 != null) {
            MyApplicationClass.App_Open_Ads_MainActivity=true;
            MyApplicationClass.rewardedAd2.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("InAppPurchaseTag", "The user earned the reward.");
                    if(pendingAction==2)
                    {
                        shareUnlocked=true;
                        Toast.makeText(ShareImage.this, "Share output now", Toast.LENGTH_SHORT).show();
                        binding.shareAdIcon.setVisibility(View.GONE);
                        if(!saveUnlocked)
                        {
                            SaveAndShareImage();
                        }
                    }
                    else if(pendingAction==3)
                    {
                        binding.saveAdIcon.setVisibility(View.GONE);
                        saveUnlocked=true;
                        if(!shareUnlocked)
                        {
                            SaveAndShareImage();

                        }
                    }

                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(ShareImage.this);
                    rewardedVideoAd.RewardedAd2(ShareImage.this);
                }
            });
            MyApplicationClass.rewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("InAppPurchaseTag", "Ad dismissed fullscreen content.");
                    MyApplicationClass.rewardedAd2 = null;
                    MyApplicationClass.App_Open_Ads_MainActivity=false;
                    if(shareUnlocked)
                        ShareImage();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e("InAppPurchaseTag", "Ad failed to show fullscreen content.");
                    MyApplicationClass.rewardedAd2 = null;
                    MyApplicationClass.App_Open_Ads_MainActivity=false;
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(ShareImage.this);
                    rewardedVideoAd.RewardedAd2(ShareImage.this);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("InAppPurchaseTag", "Ad showed fullscreen content.");
                    MyApplicationClass.App_Open_Ads_MainActivity=true;
                }
            });
        } else {
            // Neither slot holds an ad, so the user is asked to try again and nothing is unlocked.
            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this);
            Toast.makeText(this, "There is no ad, Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after each download finishes, reads Demo_apps.xml from the private "Beauty" directory
     * and returns its application elements, or null when reading or parsing fails.
     */
    public class AsyncTaskRunnerNewImages extends AsyncTask<String, Void, NodeList> {

        @Override
        protected NodeList doInBackground(String... params) {

            try {
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("Beauty", MODE_PRIVATE);

                File mypath = new File(directory, "Demo_apps.xml");

                FileInputStream fi = new FileInputStream(mypath.getPath());
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // Refuse DOCTYPE declarations so the downloaded file cannot pull in external entities
                try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                }
                DocumentBuilder db = dbf.newDocumentBuilder();
                InputSource is = new InputSource(fi);
                Document doc = db.parse(is);
                doc.getDocumentElement().normalize();
                NodeList nodeList = doc.getElementsByTagName("application");

                System.out.println("Node" + nodeList.getLength());
                // appIds is recreated with one slot per application element, replacing any earlier
                // array, before onPostExecute fills it.
                appIds = new String[nodeList.getLength()];
                return nodeList;
            } catch (Exception e) {
                System.out.println("XML Pasing Excpetion = " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(NodeList result) {

            // A null result or an application element missing apkid, appname or imageurl throws
            // inside the loop, and the empty catch ends it; slots handled before that keep their
            // contents.
            try {
                for (int i = 0; i < result.getLength(); i++) {
                    Node node = result.item(i);
                    Element fstElmnt = (Element) node;
                    NodeList apkidIdList = fstElmnt.getElementsByTagName("apkid");
                    Element apkidIdElement = (Element) apkidIdList.item(0);
                    apkidIdList = apkidIdElement.getChildNodes();
                    // Each value is the text of the first child of the first matching element,
                    // e.g. for an apkid element holding a package name, that package name.
                    String apkidId = apkidIdList.item(0).getNodeValue();

                    appIds[i]=apkidId;

                    NodeList icontitleIdList = fstElmnt.getElementsByTagName("appname");
                    Element icontitleIdElement = (Element) icontitleIdList.item(0);
                    icontitleIdList = icontitleIdElement.getChildNodes();
                    String imgtitle = icontitleIdList.item(0).getNodeValue();

                    NodeList imgurlIdList = fstElmnt.getElementsByTagName("imageurl");
                    Element imgurlIdElement = (Element) imgurlIdList.item(0);
                    imgurlIdList = imgurlIdElement.getChildNodes();
                    final String imgUrl = imgurlIdList.item(0).getNodeValue();
                    updateAd(i, apkidId, imgUrl, imgtitle);
                }
            } catch (Exception e) {
            }
        }

        @Override
        protected void onPreExecute() {
        }

    }

    /**
     * Maps list index 0 to 2 onto the three app slots and index 3 onto the "more apps" slot, sets
     * the title and slot background, then fetches the icon asynchronously.
     */
    public void updateAd(int i, String apkId, String imgUrl, String appName) {
        ImageButton btn;
        TextView textview;
        int x, y;

        switch (i) {
            case 0:
                x = R.id.app_id1;
                y = R.id.app_name1;
                break;
            case 1:
                x = R.id.app_id2;
                y = R.id.app_name2;
                break;
            case 2:
                x = R.id.app_id3;
                y = R.id.app_name3;
                break;
            case 3:
                x = R.id.app_more_apps;
                y = R.id.text_more;
                break;
            default:
                x = 0;
                y = 0;
                break;
        }
        btn = findViewById(x);
        textview = findViewById(y);
        textview.setText(appName);
        RelativeLayout parent = (RelativeLayout) btn.getParent();
        parent.setBackgroundResource(R.drawable.apps_bg_shape);
        // GetImageClass ignores execute arguments and uses the URL and button given to its
        // constructor.
        new GetImageClass(imgUrl, btn).execute();
    }

    /**
     * Downloads the app-list XML into the private "Beauty" directory, replacing Demo_apps.xml. The
     * result is always null, and onPostExecute starts parsing whether or not the download worked.
     */
    public class AsyncTask_ServerMainScreenApps extends AsyncTask<String, Void, URLConnection> {

        @Override
        protected URLConnection doInBackground(String... assetname) {
            try {

                URL url = new URL(sharescreenXmlUrl);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                // connect runs before the old file is deleted, so when it throws, the previous
                // Demo_apps.xml stays and is parsed again.
                c.connect();

                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
                File file = new File(directory, "Demo_apps.xml");

                if (file.exists()) {
                    boolean deleted = file.delete();
                    if (deleted) {
                        System.out.println("******* file Deleted :");
                    } else {
                        System.out.println("******* file not Deleted :");
                    }
                }
                file.createNewFile();

                FileOutputStream fos = new FileOutputStream(file);

                InputStream is = c.getInputStream();
                int len1;
                int len = c.getContentLength();
                byte[] buffer = new byte[1024];
                // read returns -1 at end of stream, so the loop copies chunks of up to 1024 bytes
                // until then.
                while ((len1 = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len1);
                }
                fos.close();

            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(URLConnection result) {

            AsyncTaskRunnerNewImages runner = new AsyncTaskRunnerNewImages();
            runner.execute();
        }


    }

    /**
     * Loads one promo icon from a URL; any failure yields null.
     */
    public class GetImageClass extends AsyncTask<String, Void, Bitmap> {
        private String url;
        private ImageButton button;

        private GetImageClass(String imageUrl, ImageButton btn) {
            url = imageUrl;
            button = btn;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            try {
                URL urlConnection = new URL(url);
                URLConnection connection = urlConnection
                        .openConnection();
                InputStream input = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                return bitmap;

            } catch (Exception e) {
            }
            return null;

        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // The gif area is collapsed to height 0 and the promo panel shown as soon as any icon
            // task finishes, even one that returned null.
            int heightt = gifLayout.getLayoutParams().height = 0;
            moreAppsLayout.setVisibility(View.VISIBLE);

            try {
                // With a null result, resizeImageToNewSize catches the failure and returns null,
                // so the button is cleared and appsLoaded still becomes true.
                Bitmap resizedBitmap= resizeImageToNewSize(result, screenWidth / 4, screenHeight / 4);
                button.setImageBitmap(resizedBitmap);
                appsLoaded = true;

            } catch (Exception e) {

            }

        }

    }

    /**
     * Scales to fit inside x by y while keeping the aspect ratio, using the smaller of the two
     * scale factors, and enlarges small images too. Example: 512 x 256 into 270 x 480 gives
     * factors 0.527 and 1.875, so 0.527 is used and the result is 270 x 135. Any failure returns
     * the input unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int x, int y) {
        try {
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();
            float newWidth = x;
            float newHeight = y;

            if (originalHeight != newHeight || originalWidth != newWidth) {
                float scaleWidth = (float) ((float) newWidth / (float) originalWidth);
                float scaleHeight = (float) ((float) newHeight / (float) originalHeight);
                if (scaleWidth < scaleHeight) {
                    scaleHeight = scaleWidth;
                } else {
                    scaleWidth = scaleHeight;
                }

                newHeight = originalHeight * scaleHeight;
                newWidth = originalWidth * scaleWidth;
            }

            bitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth,
                    (int) newHeight, true);
            return bitmap;
        } catch (Exception e) {
            return bitmap;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void openStore(View v) {
        // Views other than the three app slots, such as the more-apps button, open the fixed
        // package named here.
        String appID1 = "com.dalladex.echonatureeditor";
        switch (v.getId()) {
            case R.id.app_id1:
                appID1 = appIds[0];
                break;
            case R.id.app_id2:
                appID1 = appIds[1];
                break;
            case R.id.app_id3:
                appID1 = appIds[2];
                break;
        }
        // Tries the market: scheme first and falls back to the web store page when no app handles
        // it; nothing opens if another app is on top.
        if (!isApplicationSentToBackground(getApplicationContext())) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appID1)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appID1)));
            }
        }
    }

    /**
     * Frees the banner, clears the share layout, deletes the whole cache directory recursively and
     * requests garbage collection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }
        notExiting = false;
        interstitialAd = null;

        ((RelativeLayout) findViewById(R.id.share_layout)).removeAllViewsInLayout();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(ShareImage.this);
        freeMemory();

    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay matched.
        unregisterReceiver(networkReceiver);
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        new SharedPreferenceStore(ShareImage.this).setTime(0);
        try {
            // The consent flow is started again only when the consent preferences object already
            // exists.
            if (AdmobConsent.sharedPreferences_consent!=null) {
                new AdmobConsent(ShareImage.this);
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed on every pause, so broadcasts reach the receiver
        // only while the activity is in the foreground.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);

        if (adView != null) {
            adView.resume();
        }
        new SharedPreferenceStore(ShareImage.this).setTime(0);

        new Thread(new Runnable() {
            public void run() {
                new SubscribeClass(ShareImage.this);
            }
        });


    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first and stops at the first child that fails, returning false and leaving the
     * rest; null or a path that is neither file nor directory gives false.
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

    // Memory free method for the class
    public void freeMemory() {
        // These calls only request finalization and collection; the runtime decides whether
        // anything runs.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }


    public void appStore(View view) {
        try {
            // Opens the developer page on the store; any failure, such as no handler for the link,
            // is swallowed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en")));
        } catch (Exception e) {

        }
    }

    // True when another app's activity is on top of the task stack
    public boolean isApplicationSentToBackground(final Context context) {
        // Looks at a single task, the most recent one; an empty list is treated as being in the
        // foreground.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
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
     * True when any network reports CONNECTED; the boxed Boolean is unboxed where it is used as a
     * condition.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivity =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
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


    TextView pathText;

    public Uri saveBitmap(Bitmap bm) {
        Uri outputUri = null;
        Random random = new Random();
        int randomNumber = random.nextInt(1000);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Beauty_" + randomNumber + ".png");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Beauty");
                // outputUri is assigned straight after the insert, so an exception while writing
                // is swallowed and the inserted URI is still returned.
                outputUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try {
                    Objects.requireNonNull(outputUri);
                    FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(outputUri);
                    bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Objects.requireNonNull(fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (bm != null) {
                    if (!bm.isRecycled()) {
                        File destDir = new File(Environment.getExternalStorageDirectory() + "/Beauty");
                        if (!destDir.exists()) {
                            destDir.mkdirs();
                        }
                        File shareImageFile = new File(destDir, String.format("%s_%d.png", "Beauty", randomNumber));
                        // The suffix is raised until the name is free, so an earlier saved image
                        // is not replaced.
                        while (shareImageFile.exists()) {
                            // Example: with Beauty_417.png and Beauty_418.png present and 417
                            // drawn, the loop ends at Beauty_419.png.
                            randomNumber++;
                            shareImageFile = new File(destDir, String.format("%s_%d.png", "Beauty", randomNumber));
                        }
                        try {
                            FileOutputStream out = null;
                            out = new FileOutputStream(shareImageFile);
                            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.close();

                        } catch (Exception e) {
                            // On a write failure this branch returns null before any MediaStore
                            // row is added.
                            return null;
                        }
                        // The row records the absolute file path in DATA so gallery apps index the
                        // file; the value returned is the file URI, not the row's URI.
                        ContentValues values = new ContentValues(3);
                        values.put(MediaStore.Images.Media.TITLE, "Beauty");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                        values.put(MediaStore.Images.Media.DATA, shareImageFile.getAbsolutePath());
                        outputUri = Uri.fromFile(shareImageFile.getAbsoluteFile());
                        ContentResolver resolver = getContentResolver();
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }
                }
            }
        } catch (Exception e) {

        }
        return outputUri;
    }


    /**
     * Writes the rate marker read by GetShareFreFerence; only the rate button calls this, so
     * closing the dialog or sending feedback leaves it unrated.
     */
    public void ShredPreferenceFirstTime(String stringvalue) {
        SharedPreferences shres = getSharedPreferences("FirstTime", MODE_PRIVATE);
        SharedPreferences.Editor shedit = shres.edit();
        shedit.putString("isFirstTime", stringvalue);
        shedit.apply();
        shedit.commit();
    }

    /**
     * Returns null until ShredPreferenceFirstTime has stored a value.
     */
    public String GetShareFreFerence() {
        SharedPreferences shres = getSharedPreferences("FirstTime", MODE_PRIVATE);
        return shres.getString("isFirstTime", null);
    }


    /**
     * Builds the rate and feedback dialog from its custom layout and shows it only while the
     * activity is not finishing; listeners are attached after show, before any tap can reach them.
     */
    public void DialogBoxClass_Back_2() {

        final Dialog dialog;
        dialog = new Dialog(context, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.dialogbox_share);
        final Button suggestions = (Button) dialog
                .findViewById(R.id.suggestions);
        final Button rateNowButton = (Button) dialog
                .findViewById(R.id.rate_now);
        final ImageButton gdFinish = (ImageButton) dialog
                .findViewById(R.id.close_view);

        if (!ShareImage.this.isFinishing()) {
            //show dialog
            dialog.show();
        }
        gdFinish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        suggestions.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The mail intent is limited to the package set below and still goes through a
                // chooser.
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{"feedback@photoapps.example"});
                Email.putExtra(Intent.EXTRA_SUBJECT,
                        "Feedback for Beauty App");
                Email.putExtra(Intent.EXTRA_TEXT, " Your suggestion here....");
                Email.setType("text/html");
                Email.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(Email, "Send mail"));
                dialog.cancel();
            }
        });

        rateNowButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The marker is stored before the store opens, so the dialog stops appearing even
                // if opening the store fails.
                ShredPreferenceFirstTime(firstTimeValue);
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + "com.dalladex.beauty")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + "com.dalladex.beauty")));
                }
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

    }

    /**
     * Finds the MediaStore row whose DATA column equals the absolute form of paths, builds a
     * content URI from its _ID and decodes it; returns null if no row matches or the stream cannot
     * be opened.
     */
    public Bitmap DisplayToImageView(String paths) {
        System.out.println("#### paths "+paths);
        String[] projection = {MediaStore.Images.Media._ID};
        // Match on the file path
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[] {new File(paths).getAbsolutePath()};

        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = getContentResolver().query(
                queryUri, projection, selection, selectionArgs, null
        );
        if (cursor.moveToFirst()) {
            // We found the ID.
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri uri = ContentUris.withAppendedId(queryUri, id);
            System.out.println("#### displayUri "+uri);
            InputStream inputStream = null;
            try {
                inputStream = getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (inputStream != null) {
               Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
               try {
                   inputStream.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
               cursor.close();
               return bitmap;
            }

        }
        cursor.close();

        return null;
    }

    /**
     * Same lookup as DisplayToImageView, but returns the content URI string of the first match
     * instead of decoding it, or null.
     */
    public String DisplayToShareView(String paths) {
        System.out.println("#### paths "+paths);
        String[] projection = {MediaStore.Images.Media._ID};
        // Match on the file path
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[] {new File(paths).getAbsolutePath()};

        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = getContentResolver().query(
                queryUri, projection, selection, selectionArgs, null
        );
        if (cursor.moveToFirst()) {
            // We found the ID.
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri uri = ContentUris.withAppendedId(queryUri, id);
            System.out.println("#### displayUri "+uri);

            return uri.toString();

        }
        cursor.close();

        return null;
    }

    /**
     * Writes the bitmap as temp_img_final.png in the private "Beauty" directory, replacing any
     * earlier copy, and returns the directory path; a reader must append the file name, as the
     * non-Glitch branch of onCreate does.
     */
    private String saveToInternalStorageFinal(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_final.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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

    /**
     * Sends the intent extra's image with promo text to the package set below; the second setType
     * replaces "text/plain" with "image/png". If starting it throws, a web share link carrying the
     * store URL opens instead, and failures of that fallback are caught by the outer try.
     */
    private void shareAppLinkViaFacebook() {
       try {
            if (!isApplicationSentToBackground(ShareImage.this)) {

                try {
                Intent intent = new Intent();
                intent.setPackage("com.facebook.katana");
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_TITLE, "Beauty App");
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Created using Beauty App. Use following install link to download :- "
                                + "https://play.google.com/store/apps/details?id=" + "com.dalladex.beauty");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Created by Beauty App");
                intent.setType("image/png");
                intent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse(getIntent().getStringExtra("imageToShare-uri")));


                ShareImage.this.startActivity(intent);

            } catch (Exception e) { // Facebook app can't handle it: fall back onto sharer.php


                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.dalladex.beauty"));
                    intent.putExtra(Intent.EXTRA_TITLE, "Beauty App");
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "Created using Beauty App. Use following install link to download :- "
                                    + "https://play.google.com/store/apps/details?id=" + "com.dalladex.beauty");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Created by Beauty App");

                    intent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse(getIntent().getStringExtra("imageToShare-uri")));


                    startActivity(intent);

            }
            }

        } catch (Exception e) {

                e.printStackTrace();
            }


    }


}
