/*
 * Shows the images this app has saved as a two-column-sized grid, each tile with share and delete
 * buttons, and shows a full-screen ad on entry for non-premium users who have given consent.
 * loadSavedImages fills two parallel lists, bitmaps and imagePaths, where the same index means the
 * same image, and the adapter reads both by grid position. Android 10 and later go through
 * MediaStore queries and content URIs, while older versions read files straight from a folder on
 * external storage. Sharing on Android 13 and later saves a new copy through saveBitmap, and
 * onResume then removes the entry at selectedIndex before reloading. The sharing flag blocks a
 * second share until that reload.
 */
package com.dalladex.beauty;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * One screen that owns the saved-image lists, the grid adapter and the share and delete flows, all
 * running on the UI thread except the pre-Android-10 file delete.
 */
public class SavedWorkActivity extends AppCompatActivity {

    /**
     * Root layout: fonts are applied to it in onCreate and its children are removed in onDestroy.
     */
    RelativeLayout mainLayout;

    RelativeLayout relativeLayout;

    RelativeLayout emptyLayout;

    GridView gridView;
    DisplayMetrics dm;

    int screenWidth;
    int screenHeight;

    /**
     * Decoded images in display order, kept at the same indexes as imagePaths; the adapter casts
     * each element to Bitmap.
     */
    ArrayList bitmaps = new ArrayList();

    /**
     * Absolute file paths that match bitmaps by index; the share, delete and onResume code casts
     * each element to String.
     */
    ArrayList imagePaths = new ArrayList();

    /**
     * Grid position of the last tile whose share button was pressed, read again by onResume on
     * Android 13 and later.
     */
    int selectedIndex;
    String selectedFileName;
    Uri shareUri;

    /**
     * Overlay shown while an interstitial is pending, hidden on every ad outcome and on any
     * exception.
     */
    RelativeLayout adLayout;

    /**
     * Set when an Android 13+ share begins and cleared at the end of loadSavedImages, so repeated
     * taps before the screen reloads start only one share.
     */
    boolean sharing  = false;

    /**
     * Captured once when the activity is constructed; the grid and share code branch on it, while
     * some other checks read Build.VERSION.SDK_INT directly.
     */
    int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Content URI of the copy written by saveBitmap for an Android 13+ share; a non-null value
     * when the screen resumes triggers the cleanup in onResume.
     */
    Uri shareImageUri = null;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window mWindow = getWindow();

        mWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_saved_work);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adLayout = findViewById(R.id.rel_lottie_ad);

        // Premium users skip the whole ad block, including SDK initialization.
        if(!MyApplicationClass.isSubscriptionPremiumUser) {

            MobileAds.initialize(SavedWorkActivity.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });


            // Without stored consent preferences, only the consent helper is constructed and no ad
            // is shown in this pass; with preferences, an ad is shown only when the consent flag
            // is true.
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    try {
                        adLayout.setVisibility(View.VISIBLE);
                        // The callback below is registered right away, while the show call waits
                        // 2000 ms, so the callback is in place before the ad can appear.
                        if (MyApplicationClass.interstitialAd_admob != null) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // App_Open_Ads_MainActivity is set to true while the
                                    // interstitial is on screen and back to false when it is
                                    // dismissed or fails to show.
                                    MyApplicationClass.interstitialAd_admob.show(SavedWorkActivity.this);
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                    adLayout.setVisibility(View.INVISIBLE);

                                }
                            }, 2000);

                            MyApplicationClass.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {

                                    adLayout.setVisibility(View.INVISIBLE);

                                    // An interstitial can be shown only once, so both the dismiss
                                    // path and the failure path start loading the next one.
                                    AdmobFullScreenAndNativeAds adMobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    adMobFullScreenAndNativeAds.loadAdmobFullScreenAd(getApplicationContext());

                                    Log.d("TAG", "The ad was dismissed.");
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {

                                    adLayout.setVisibility(View.INVISIBLE);

                                    AdmobFullScreenAndNativeAds adMobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    adMobFullScreenAndNativeAds.loadAdmobFullScreenAd(getApplicationContext());
                                    Log.d("TAG", "The ad failed to show.");
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Log.d("TAG", "The ad was shown.");
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            });
                        } else {
                            adLayout.setVisibility(View.INVISIBLE);
                        }

                    } catch (Exception e) {
                        adLayout.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                AdmobConsent admobConsent = new AdmobConsent(SavedWorkActivity.this);

            }
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        mainLayout = findViewById(R.id.rel_main);

        overrideFonts(SavedWorkActivity.this,mainLayout);

        relativeLayout = findViewById(R.id.rel);

        emptyLayout  =findViewById(R.id.rel1);

        gridView = findViewById(R.id.gridView1);

        // Only screenWidth is used later, to size each grid tile.
        dm = getResources().getDisplayMetrics();

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // onResume also calls loadSavedImages, so on first launch the list is built twice.
        loadSavedImages();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Clears the view tree, empties the app cache directory, then asks the runtime to run
        // finalizers and collect garbage to release the decoded bitmaps.
        RelativeLayout rel_main = findViewById(R.id.rel_main);

        rel_main.removeAllViewsInLayout();

        deleteCache(this);

        Runtime runtime = Runtime.getRuntime();

        runtime.runFinalization();

        runtime.gc();

    }
    /**
     * Static entry point used from the dialog's click listener; it only forwards to the instance's
     * MediaStore-based delete.
     */
    static void deleteImageFile(SavedWorkActivity activity,
                                File image) {
        activity.DeleteImage(image);
    }

    /**
     * Walks the view tree depth first and sets the asset font on every TextView leaf, which also
     * covers Button subclasses. Each recursive call has its own try, so a failure on one view,
     * such as a missing asset, is swallowed and its siblings are still processed. A new Typeface
     * is loaded for each view.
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
     * Finds the MediaStore row whose DATA column equals the file's absolute path and deletes it
     * through its content URI. If no row matches, nothing happens. Any exception, including one
     * from the query, ends in a toast that asks the user to delete the image by hand.
     */
    private  void DeleteImage(File image) {

        String[] projection = new String[]{MediaStore.Images.Media._ID};

        String selection =  MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[] {image.getAbsolutePath()};

        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();


        try{
            Cursor c = contentResolver.query(queryUri,projection, selection, selectionArgs,null);
            try {

            if(c.moveToFirst()) {

                long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                contentResolver.delete(deleteUri, null, null);

            }

            } finally {
            // The inner finally closes the cursor whether or not a row was found, before the outer
            // catch can see any exception.
            if(c != null)
                c.close();
            }


        }catch (Exception ex){
            Toast.makeText(this,"File is corrupted. Please delete image in file manager.",Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Decodes each path into bitmaps by looking up its MediaStore ID and opening a content URI
     * stream, rather than reading the path directly. The list passed in is the imagePaths field
     * itself, so any removal here also shrinks the field.
     */
    private void DisplayToImageView(ArrayList<String> imagePaths) {

        for (int i = 0; i < imagePaths.size(); i++) {
            String absolutePath = imagePaths.get(i);

            InputStream inputStream = null;

            String[] projection = new String[]{MediaStore.Images.Media._ID};

            //Create where clause
            String selection =
                    MediaStore.Images.Media.DATA + " = ?";
            String[] selectionArgs = new String[]{new File(absolutePath).getAbsolutePath()};

            //Query the content resolver
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor c = getContentResolver().query(
                    queryUri,
                    projection, selection, selectionArgs, null
            );

            // A path with no MediaStore row adds no bitmap and is not removed from the list.
            if (c.moveToFirst()) {

                long id = c.getLong(
                        c.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                );

                Uri uri = ContentUris.withAppendedId(queryUri, id);


                try {

                    inputStream = getContentResolver().openInputStream(uri);

                } catch (FileNotFoundException e) {

                    e.printStackTrace();
                }

                if (inputStream != null) {

                    bitmaps.add(BitmapFactory.decodeStream(inputStream));
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // When the stream cannot be opened, the path is dropped and i is stepped back
                    // so that the element shifted into slot i is not skipped. For example,
                    // removing index 2 of 5 retries index 2, which now holds the old index 3.
                    imagePaths.remove(i--);
                }

            }
            c.close();
        }

    }
    /**
     * Sends the Android 13+ copy saved by saveBitmap through a chooser. The read and write grant
     * flags let the receiving app open the content URI.
     */
    public void ShareImage() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        Uri bmpUri =shareImageUri;
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Beauty");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Created by Beauty App");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalladex.beauty");
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "Beauty"));

    }
    /**
     * Pre-Android-10 delete: it removes the file at shareUri's path on a background task, then
     * asks the media scanner to rescan that path so the media index drops it.
     */
    @SuppressLint("StaticFieldLeak")
    public void delete() {

        // The File is built before the task starts, so it names whatever shareUri held when
        // delete() was called.
        File file = new File(shareUri.getPath());

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                String filePath  =  shareUri.getPath();

                if (file.exists()) {

                    file.delete();
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{filePath}, null, null);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the UI thread, so the grid is rebuilt only after the file
                // is gone.
                loadSavedImages();
            }
        }.execute();

    }

    /**
     * Deletes the app's cache directory and everything in it, the directory included; any
     * exception is ignored.
     */
    public void deleteCache(Context context)
    {
        try
        {
            File dir = context.getCacheDir();
            deleteDir(dir);
        }
        catch (Exception e)
        {

        }
    }



    /**
     * Deletes children depth first and stops at the first failure, returning false and leaving the
     * rest in place. It returns true only when this file or whole directory was removed, and false
     * for null or a path that does not exist.
     */
    public boolean deleteDir(File dir)
    {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();

            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));

                if (!success)
                {
                    return false;
                }

            }

            return dir.delete();
        }

        else if (dir != null && dir.isFile())
        {
            return dir.delete();
        }

        else
        {
            return false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("############ onresume called  isHigherVersionShared "+sharing);


    // After returning from an Android 13+ share, the path at selectedIndex in the list as it was
    // before sharing has its MediaStore entry deleted, leaving the newly saved copy. The URI is
    // cleared only if that file still exists.
    if(shareImageUri != null) {

        System.out.println("############ shareImageUri not null");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            File image = new File((String)imagePaths.get(selectedIndex));
            if (image != null && image.exists()) {

                DeleteImage(image);
                shareImageUri = null;

            }
        }
    }
        // The reload also resets sharing to false, which re-enables the Android 13+ share button.
        loadSavedImages();

        new Thread(new Runnable() {
            @Override
            public void run() {

                SubscribeClass subscribeClass =  new SubscribeClass(SavedWorkActivity.this);

            }
        });

    }
    public Uri saveBitmap(Bitmap bmp) {
        FileOutputStream out = null;
        Uri bmpUri = null;

        Random ran = new Random();
       int tempIndex = ran.nextInt(1000);

        try {
            // Android 10 and later: a MediaStore row is inserted under the Pictures subfolder
            // first, and its URI is returned even if the stream write then throws
            // FileNotFoundException.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver resolver = getContentResolver();

                ContentValues contentValues = new ContentValues();

                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "Beauty_"+tempIndex+".png");

                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator +"Beauty");

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                bmpUri = imageUri;

                try {

                    FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    Objects.requireNonNull(fos);
                    fos.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }else {

                // Older versions write into a folder under the external storage root. An existing
                // file with the same random name is deleted and recreated, so it is overwritten,
                // and the new file is registered in MediaStore by its DATA path.
                if (bmp != null && !bmp.isRecycled()) {

                    File folder = new File(Environment.getExternalStorageDirectory()+"/Beauty");

                    if (!folder.exists()) {

                        folder.mkdirs();

                    }
                    File image = new File(folder, String.format("%s_%d.png", "Beauty", tempIndex));

                    if (image.exists()) {
                        if (image.delete()) {
                            try {
                                image.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    try {

                        out = new FileOutputStream(image);


                        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.close();


                    } catch (Exception e) {
                        return null;
                    }

                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.Media.TITLE, "Beauty");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.Images.Media.DATA, image.getAbsolutePath());

                    bmpUri = Uri.fromFile(image.getAbsoluteFile());

                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
            }
        }catch (Exception ex){

        }

        return bmpUri;
    }

    /**
     * Rebuilds both lists from storage, then either shows the empty-state layout or installs a
     * fresh adapter scrolled to the last tile.
     */
    @SuppressLint("Range")
    public void loadSavedImages()
    {

        bitmaps.clear();
        imagePaths.clear();

        if (sdkVersion >= Build.VERSION_CODES.Q) {

            ContentResolver cr = getContentResolver();
            //A query method that returns data from the fetched Uri
            Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, null);

            // Every image on the device is scanned, and only existing files whose path contains
            // the app's fixed folder-and-prefix string are kept; decoding is left to
            // DisplayToImageView.
            while (cur.moveToNext()) {

                String absolutePathOfImage = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));

                System.out.println("#### absolutePathOfImage all "+absolutePathOfImage);

                if(absolutePathOfImage.trim().contains("/storage/emulated/0/Pictures/Beauty/Beauty_")){

                    File fdelete =  new File(absolutePathOfImage);

                    if(fdelete.exists())
                    {
                        imagePaths.add(absolutePathOfImage);
                    }

                    System.out.println("#### absolutePathOfImage true "+absolutePathOfImage);

                }



            }
            cur.close();

            DisplayToImageView(imagePaths);

            // The empty layout is shown when no bitmap decoded, even if some paths were found.
            if (bitmaps.size() <= 0) {

                emptyLayout.setVisibility(View.VISIBLE);

            } else {

                gridView.setAdapter(new ImageAdapter(SavedWorkActivity.this));

                gridView.smoothScrollToPosition(bitmaps.size()-1);
            }

        }else {


            File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Beauty");

            // listFiles returns null when the folder is missing or cannot be read, which is
            // treated the same as no images.
            if (folder.listFiles() == null) {
                emptyLayout.setVisibility(View.VISIBLE);

            } else {

                int path = folder.listFiles().length;

                System.out.println("@@@@@@@@@ path " + path);
                for (int i = 0; i < path; i++) {

                    // Names containing "Temp" are skipped, and only names with the prefix are
                    // decoded. A path is added only when its bitmap decoded, which keeps both
                    // lists at the same length.
                    if (!folder.listFiles()[i].getAbsolutePath().contains("Temp")) {

                        if (folder.listFiles()[i].getAbsolutePath().contains("Beauty_")) {

                            Bitmap bitmap = BitmapFactory.decodeFile(folder.listFiles()[i].getAbsolutePath());
                            System.out.println("########## path " + folder.listFiles()[i].getAbsolutePath());
                            if (bitmap != null) {
                                bitmaps.add(bitmap);
                                imagePaths.add(folder.listFiles()[i].getAbsolutePath());
                            }

                        }

                    }
                }

                if (bitmaps.size() <= 0) {

                    emptyLayout.setVisibility(View.VISIBLE);
                } else {

                    gridView.setAdapter(new ImageAdapter(SavedWorkActivity.this));
                    gridView.smoothScrollToPosition(bitmaps.size()-1);
                }
            }

        }

        sharing = false;

    }

    /**
     * Asks for confirmation, then deletes the image at the given grid position. On Android 10 and
     * later it deletes through MediaStore and reloads at once. Older versions go through delete(),
     * which depends on shareUri having been set by the delete button just before.
     */
    public void showDeletedialogbox(final int index)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(SavedWorkActivity.this);
        alert.setTitle("Delete Image !!!");
        alert.setMessage("Do you want to delete image ?");
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        File image = new File((String)imagePaths.get(index));
                        if (image != null && image.exists()) {

                            deleteImageFile(SavedWorkActivity.this,image);
                        }
                        loadSavedImages();

                  }else {

                        // delete() reloads the list once the file is gone.
                        delete();
                    }

            }
        });
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();
    }
    /**
     * Adapter over the activity's lists: its position is the index into both bitmaps and
     * imagePaths, and getItem and getItemId both return that position.
     */
    public class ImageAdapter extends BaseAdapter
    {

        LayoutInflater inflater = null;

        private Context con;

        public class Holder
        {
            RelativeLayout layout;
            ImageView imageView;
            ImageButton shareButton;
            ImageButton deleteButton;

        }

        public ImageAdapter(Context c)
        {
            con = c;
        }

        public int getCount() {
            return bitmaps.size();
        }

        public Object getItem(int arg0) {
            return arg0;
        }

        public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Reuses the recycled row view if there is one but looks up its children on every call,
         * since the Holder is never stored on the view. Each image is forced to a square half the
         * screen width wide, so a 1080-pixel-wide screen gives 540 by 540.
         */
        public View getView(final int num, View view, ViewGroup arg2)
        {

            if(view == null)
            {
                inflater = (LayoutInflater)con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.savedworklist, null);
            }
            Holder holder = new  Holder();


            holder.layout = view.findViewById(R.id.r);
            holder.imageView = view.findViewById(R.id.imageView1);
            holder.shareButton = view.findViewById(R.id.share);
            holder.deleteButton = view.findViewById(R.id.delete);

            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            holder.imageView.getLayoutParams().width = (int)(screenWidth/2);
            holder.imageView.getLayoutParams().height = (int)(screenWidth/2);

            holder.imageView.setImageBitmap((Bitmap) bitmaps.get(num));

            holder.shareButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if(sdkVersion < Build.VERSION_CODES.TIRAMISU)
                    {
                       selectedIndex = num;

                        selectedFileName = (String) imagePaths.get(selectedIndex);
                        selectedFileName = selectedFileName.substring(selectedFileName.lastIndexOf("/")+1);

                  String selectedImagePath  =  (String) imagePaths.get(num);

                        shareUri = Uri.parse("file://" + Uri.parse(selectedImagePath));

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);

                        Uri bmpUri =shareUri;
                        shareIntent.setType("image/png");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT,"Beauty");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Created by Beauty App");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalladex.beauty");
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        startActivity(Intent.createChooser(shareIntent, "Beauty"));

                    }else {
                        System.out.println("@@@@@@@@@@@ t");

                        // On Android 13 and later the image is first re-saved through MediaStore
                        // so that a content URI can be shared. The sharing flag stays set until
                        // loadSavedImages runs on resume.
                        if(!sharing)
                        {
                            sharing = true;
                            selectedIndex = num;

                            selectedFileName = (String) imagePaths.get(selectedIndex);
                            selectedFileName = selectedFileName.substring(selectedFileName.lastIndexOf("/")+1);

                            shareImageUri  = saveBitmap((Bitmap) bitmaps.get(num));
                            ShareImage();

                        }

                    }
                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Stores the bare path for delete() to use on older versions before the dialog
                    // is shown.
                    String selectedImagePath  =  (String) imagePaths.get(num);
                    shareUri = Uri.parse(selectedImagePath);
                    showDeletedialogbox(num);
                }
            });

            return view;
        }
    }

}
