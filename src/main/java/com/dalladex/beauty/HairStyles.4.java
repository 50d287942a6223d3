package com.dalladex.beauty;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.FacebookAndAdmobAds;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Utils.MoveGestureDetector;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.ArrayList;

public class HairStyles extends AppCompatActivity {
    ArrayList colourItems;
    View.OnClickListener clickListener;
    public static String MY_PREFERENCES;
    GridView gridView;
    LinearLayout colorContainer;
    DownloadImage downloadTask;
    LinearLayout gridContainer;
    HorizontalScrollView categoryScroll;
    RelativeLayout categoryLayout,bottomLayout;
    RelativeLayout downloadAdLayout;
    RelativeLayout selectedButtonLayout;
    TextView categoryPackNameText;
    ImageView hairImage2;
    ImageView bannerImage;
    Button buttonApply;
    RelativeLayout adLayout;
    ImageButton buttonArray[],buttonInfo,buttonMenu,adIconButton;
    int thumbWidth,thumbHeight;
    ImagesConvertArrayToBitmap convertTask;
    ArrayList colorCodes;
    String categoryName;
    ImageView addStylesImageView;
    ImageButton buttonFlip,buttonMirror;
    Animation fadeAnimation;
    float buttonSize;
    Handler handler;
    int activeMode;
    float bitmapWidth2,bitmapHeight2;
    float rotation2;
    float rotation,focusXDelta;
    float lastFocusX,lastFocusY;
    float lastFocusX2,lastFocusY2;
    private float mRotationDegrees;
    private float mRotationDegrees2;
    private Matrix mMatrix, mMatrix2;
    private float mScaleFactor,mScaleFactor2;
    private float minScaleFactor,minScaleFactor2;
    private float mFocusY, mFocusX;
    private ScaleGestureDetector mScaleDetector,mScaleDetector2;
    float bitmapWidth22, bitmapHeight22;
    float pivotX2,pivotY, offsetX,offsetY;
    private MoveGestureDetector mMoveDetector,mMoveDetector2;
    private float mFocusY2, mFocusX2;
    private int mImageWidth,mImageHeight;
    private int mImageWidth2,mImageHeight2;
    public View.OnTouchListener mTouchListener1;
    public View.OnTouchListener mTouchListener2;

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            mScaleFactor *= detector.getScaleFactor();
            // Clamps the accumulated pinch scale to 0.01..3.0. For example, 2.5 * 1.5 = 3.75 is
            // stored as 3.0.
            mScaleFactor = Math.max(0.01f, Math.min(mScaleFactor, 3.0f));
            zoomSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    // Progress is scale * 10000, so the seek bar moves between 100 and 30000, and
                    // a scale of 1.0 gives 10000. Posting defers the update until after the
                    // gesture callback returns.
                    zoomSeekBar.setProgress((int) (mScaleFactor*10000));
                }
            });

            return true;
        }
    }

    private class ScaleListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor2 *= detector.getScaleFactor();
            mScaleFactor2 = Math.max(0.01f, Math.min(mScaleFactor2, 3.0f));
            zoomSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    zoomSeekBar.setProgress((int) (mScaleFactor2*10000));
                }
            });

            return true;
        }
    }
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        // The ad is shown only when both shared holders are set. Otherwise a new load is requested
        // and the ad area is hidden.
        if (MyApplicationClass.builder2!=null  && MyApplicationClass.nativeAppInstallAd2!=null) {
            try {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd2;
                if (unifiedNativeAd!=null  && frameLayout!=null) {
                    PopulateUnifiedNativeAdView populateUnifiedNativeAdView =
                            new PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
                    // The placeholder is emptied first so repeated calls show one ad, not a stack
                    // of them.
                    frameLayout.removeAllViews();

                    frameLayout.addView(adView);
                }
            }catch ( Exception e){

            }
        }
        else{
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loaded in image selection ");
            new FacebookAndAdmobAds(this).AdmobNativeAddLoad(this);
            adLayout.setVisibility(View.GONE);
        }
    }
    public void AdmobNativeAddLoadExit() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        // Same flow as AdmobNativeAddLoad2, using the third ad holder and the icon layout bound to
        // adIconButton.
        if (MyApplicationClass.builder3!=null  && MyApplicationClass.nativeAppInstallAd3!=null) {
            try{
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd3;
                if (unifiedNativeAd!=null  && frameLayout!=null){
                    PopulateUnifiedNativeAdViewIcon populateUnifiedNativeAdView =
                            new PopulateUnifiedNativeAdViewIcon(unifiedNativeAd, adView,adIconButton);
                    frameLayout.removeAllViews();

                    frameLayout.addView(adView);
                }

            } catch (Exception e){

            }
        }
        else{
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loaded in image selection ");
            new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);
        }
    }
    public void AddColorCodes() {
        // Appends 32 codes in fixed order without clearing the list first. Calling it twice
        // duplicates every entry and doubles the colour buttons.
        for(int i=1; i<33; i++){
            switch (i){
                case 1:
                    colorCodes.add("FFFFFF");
                    break;
                case 2:
                    colorCodes.add("FF8000");
                    break;
                case 3:
                    colorCodes.add("F0E68C");
                    break;
                case 4:
                    colorCodes.add("00EEEE");
                    break;
                case 5:
                    colorCodes.add("FF83FA");
                    break;
                case 6:
                    colorCodes.add("E6CEA8");
                    break;
                case 7:
                    colorCodes.add("A56B46");
                    break;
                case 8:
                    colorCodes.add("B55239");
                    break;
                case 9:
                    colorCodes.add("FFAEB9");
                    break;
                case 10:
                    colorCodes.add("8D4A43");
                    break;
                case 11:
                    colorCodes.add("EEE9E9");
                    break;
                case 12:
                    colorCodes.add("91553D");
                    break;
                case 13:
                    colorCodes.add("EEE0E5");
                    break;
                case 14:
                    colorCodes.add("FF4040");
                    break;
                case 15:
                    colorCodes.add("D02090");
                    break;
                case 16:
                    colorCodes.add("8E8E38");
                    break;
                case 17:
                    colorCodes.add("71635A");
                    break;
                case 18:
                    colorCodes.add("D8BFD8");
                    break;
                case 19:
                    colorCodes.add("71C671");
                    break;
                case 20:
                    colorCodes.add("977961");
                    break;
                case 21:
                    colorCodes.add("7D9EC0");
                    break;
                case 22:
                    colorCodes.add("AB82FF");
                    break;
                case 23:
                    colorCodes.add("FFB90F");
                    break;
                case 24:
                    colorCodes.add("FFF5E1");
                    break;
                case 25:
                    colorCodes.add("4876FF");
                    break;
                case 26:
                    colorCodes.add("FFA07A");
                    break;
                case 27:
                    colorCodes.add("BCD2EE");
                    break;
                case 28:
                    colorCodes.add("7171C6");
                    break;
                case 29:
                    colorCodes.add("C1FFC1");
                    break;
                case 30:
                    colorCodes.add("B7A69E");
                    break;
                case 31:
                    colorCodes.add("BCEE68");
                    break;
                case 32:
                    colorCodes.add("404040");
                    break;


            }
        }
    }
    public void ArrayColourButtons() {
        LinearLayout.LayoutParams imageButtonParams ;
        int height= (int) (40*buttonSize);
        int width= (int) (40*buttonSize);
        imageButtonParams =  new LinearLayout.LayoutParams(width,height);
        int id = getResources().getIdentifier("hair_multiply", "drawable", getPackageName());
        // Slot 0 is left null so that button i, with tag and id i, uses colorCodes entry i - 1.
        // Ids therefore run from 1 to the list size.
        buttonArray =  new ImageButton[colorCodes.size()+1];
        for (int i=1; i<(colorCodes.size()+1); i++) {
            buttonArray[i] = new ImageButton(getApplicationContext());
            buttonArray[i].setLayoutParams(imageButtonParams);
            buttonArray[i].setPadding(4, 4, 4, 4);
            buttonArray[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            buttonArray[i].setBackgroundColor(Color.TRANSPARENT);
            buttonArray[i].setTag(i);
            buttonArray[i].setId(i);
            buttonArray[i].setImageResource(id);
            // parseColor needs the "#" prefix and six hex digits. MULTIPLY tints the hair_multiply
            // drawable with that colour.
            buttonArray[i].setColorFilter(Color.parseColor("#" +colorCodes.get(i - 1)), PorterDuff.Mode.MULTIPLY);
            System.out.println("********************* id  "+id);

            buttonArray[i].setOnClickListener(clickListener);
            colorContainer.addView(buttonArray[i]);
        }

        // A HorizontalScrollView accepts only one child, so this method must run only once per
        // screen. A second call would add the container again and throw.
        categoryScroll.addView(colorContainer);
    }
    /**
     * Returns true when the category panel was opened (buttonStatus false) and false when it was
     * closed. The caller keeps the toggle state.
     */
    public boolean ButtonCheckAction(boolean buttonStatus, String cat_name, View view){
        boolean localBool= false;
        if(!buttonStatus){
            ResetColour(view,true);
            categoryLayout.setVisibility(View.VISIBLE);
            categoryName=cat_name;
            CheckCatDownloadorNot(cat_name);
            localBool= true;

        }
        else{
            categoryLayout.setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            ResetColour(view,false);

        }
        Dont_click_buttons();
        return localBool;
    }
    public void Dont_click_buttons() {
        // buttonInfo is shown for 600 ms and then hidden again. handler must already be set.
        buttonInfo.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                buttonInfo.setVisibility(View.INVISIBLE);
            }
        }, 600);

    }

    public void CheckCatDownloadorNot(String prefKeyName ) {
        System.out.println("##### cat_name "+categoryName +" GetSharepreference "+GetSharepreference(prefKeyName ));
        bottomLayout.setVisibility(View.INVISIBLE);
        // A category counts as downloaded when its own preferences file stores a cat_name equal to
        // categoryName. A missing value is null and falls to the not-downloaded branch.
        // categoryName must be non-null here.
        if(categoryName.equals(GetSharepreference(prefKeyName))){
            if(colourItems!=null)
                colourItems.clear();
            gridView.setAdapter(null);
            System.out.println("##### Downloded");
            convertTask= new ImagesConvertArrayToBitmap();
            convertTask.execute(prefKeyName);
            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            categoryLayout.setVisibility(View.VISIBLE);
            gridContainer.setVisibility(View.VISIBLE);
            gridContainer.setVisibility(View.GONE);

        }
        else {
            setImageInbuiltImages(thumbWidth, thumbHeight);
            gridContainer.setVisibility(View.VISIBLE);
            System.out.println("##### not Downloded");
            gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));

            // The grid first shows the inbuilt thumbnails. Online, the adapter is cleared and a
            // fetch starts; offline, the grid is emptied and a toast is shown.
            if(isConnectingToInternet()){
                if(colourItems!=null)
                    colourItems.clear();
                gridView.setAdapter(null);
                new GetImgaes().execute();


            }
            else{
                gridView.setAdapter(null);
                Toast.makeText(this,"Connect to internet to get more "+categoryName+" images ",Toast.LENGTH_SHORT).show();


            }
        }
    }

    public void Download_Layout_Related() {
        downloadAdLayout.setVisibility(View.VISIBLE);
        bannerImage.setVisibility(View.VISIBLE);
        buttonApply.setVisibility(View.VISIBLE);
        buttonMirror.setVisibility(View.VISIBLE);
        // Resources are looked up by name: categoryName + "_1" and categoryName + "banner".
        // getIdentifier returns 0 when no drawable has that name.
        int cat = getResources().getIdentifier( categoryName+"_1", "drawable", this.getPackageName());
        buttonFlip.setImageResource(cat);
        categoryPackNameText.setText("Download "+categoryName+" pack now ");
        int banner = getResources().getIdentifier( categoryName+"banner", "drawable", this.getPackageName());
        bannerImage.setImageResource(banner);
        adLayout.setVisibility(View.GONE);
        // Only hides the download panel. It does not cancel a running download.
        buttonMirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        System.out.println("**************** category_download_now.getHeight B "+buttonApply.getHeight());
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        buttonApply.startAnimation(fadeAnimation);
        System.out.println("**************** category_download_now.getHeight A "+buttonApply.getHeight());

        buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isConnectingToInternet()){

                    // An AsyncTask can execute only once, so each tap creates a new DownloadImage.
                    // A still running or pending task is cancelled first so that only the newest
                    // one continues.
                    if(downloadTask==null){
                        downloadTask=new DownloadImage();
                        downloadTask.execute();
                    }
                    else{
                        if (downloadTask.getStatus()== AsyncTask.Status.RUNNING ||downloadTask.getStatus()== AsyncTask.Status.PENDING) {
                            downloadTask.cancel(true);
                            downloadTask=new DownloadImage();
                            downloadTask.execute();
                        }
                        else{
                            downloadTask=new DownloadImage();
                            downloadTask.execute();
                        }
                    }

                    // The download controls are hidden only when a download was started. Offline
                    // taps leave them in place.
                    buttonMirror.setVisibility(View.INVISIBLE);
                    bannerImage.setVisibility(View.GONE);
                    buttonApply.setVisibility(View.GONE);
                    System.out.println("**************** category_download_now.getHeight D "+buttonApply.getHeight());
                }
                else{
                    Toast.makeText(HairStyles.this, "Please connect to Internet",Toast.LENGTH_SHORT).show();
                }


            }
        });
    }
    public String GetSharepreference(String cat_id){
        // Each category has its own preferences file named after its key. The static
        // MY_PREFERENCES is overwritten with that key on every call. cat_size is read only for
        // logging.
        MY_PREFERENCES= cat_id;
        SharedPreferences sharedpreferences = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        int cat_size=sharedpreferences.getInt("cat_size", 0);
        String cat_name=sharedpreferences.getString("cat_name", null);
        System.out.println("%%%%%%%%%%%%%%% "+"cat_size "+cat_size+ " cat_name "+cat_name);
        return cat_name;
    }

    public void ResetColour(View view, boolean select) {
        if (select) {
            // The previous highlight is cleared before the new one is set, so only one button
            // layout is highlighted. The view's parent must be a RelativeLayout.
            if (selectedButtonLayout != null)
                selectedButtonLayout.setBackgroundResource(R.color.button_default);
            // highlight the layout holding the pressed button
            selectedButtonLayout = (RelativeLayout) view.getParent();
            selectedButtonLayout.setBackgroundResource(R.drawable.gradient_selected);
        }
        else {
            if (selectedButtonLayout != null)
                selectedButtonLayout.setBackgroundResource(R.color.button_default);
        }
    }

    public void RotateImage(int alpha) {
        // the slider value is shifted so that 90 means no rotation
        switch (activeMode){
            case 1:
                mRotationDegrees=alpha;
                // All three branches give alpha - 90. For example, 60 gives -30, 90 gives 0 and
                // 150 gives 60 degrees.
                if(alpha<=90){
                    if(alpha==90){
                        focusXDelta=alpha-90;
                    }
                    else
                    focusXDelta=-(90-alpha);
                }else{
                    focusXDelta=alpha-90;
                }

                // pivotX2, pivotY, offsetX and offsetY are shared by both modes and are
                // overwritten on each call. For a 400 px wide image at scale 0.5, pivotX2 is 100.
                pivotX2 = mImageWidth * mScaleFactor/2;
                pivotY = mImageHeight * mScaleFactor/2;
                // Half the scaled bitmap size is subtracted from the focus so the placement is
                // centred rather than top-left anchored.
                offsetX = bitmapWidth2 * mScaleFactor/2;
                offsetY = bitmapHeight2 * mScaleFactor/2;

                // The matrix is rebuilt from identity on every slider change, so rotations never
                // pile up. It scales, rotates about the centre of the scaled image, then moves it
                // so the bitmap centre sits at lastFocusX/lastFocusY.
                mMatrix.reset();
                mMatrix.postScale(mScaleFactor, mScaleFactor);
                mMatrix.postRotate(focusXDelta, pivotX2, pivotY);
                mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);

                addStylesImageView.setImageMatrix(mMatrix);

                break;

            case 2:
                mRotationDegrees2=alpha;
                if(alpha<=90){
                    if(alpha==90){
                        rotation2=alpha-90;
                    }
                    else
                        rotation2=-(90-alpha);
                }else{
                    rotation2=alpha-90;
                }
                pivotX2 = mImageWidth2 * mScaleFactor2/2;
                pivotY = mImageHeight2 * mScaleFactor2/2;
                offsetX = bitmapWidth22 * mScaleFactor2/2;
                offsetY = bitmapHeight22 * mScaleFactor2/2;

                mMatrix2.reset();
                mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
                mMatrix2.postRotate( rotation2, pivotX2, pivotY);
                mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);

                hairImage2.setImageMatrix(mMatrix2);

                break;
        }

    }

    public void RotatePanZoomHair(int x, int y) {
        // The hair is first centred at a quarter of the given size. A 1080x1920 input gives a
        // focus of (270, 480).
        mFocusX=x/(float)4;
        mFocusY=y/(float)4;
        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);
        addStylesImageView.setOnTouchListener(mTouchListener1);
        float pivotX = mImageWidth * mScaleFactor/2;
        float pivotY = mImageHeight * mScaleFactor/2;

        // mMatrix is not reset here, so this scale and translate combine with whatever the matrix
        // already holds.
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = minScaleFactor;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }
        mMatrix.postTranslate( mFocusX - pivotX, mFocusY - pivotY);

        addStylesImageView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:"+mFocusX+ "MFocus y:"+mFocusY+ "Nex x"+(mFocusX - pivotX)+ "New Y:"+ (mFocusY - pivotY));

        // Detectors are created fresh on each call. The fields stay null until this method has run
        // once.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
    }

    public void RotatePanZoomHair2(int x, int y) {
        // The second style starts at three quarters across and halfway down. A 1080x1920 input
        // gives (810, 960).
        mFocusX2=3*x/(float)4;
        mFocusY2=(float)y/(float)2;
        System.out.println(" mFocusX : ++++ " + mFocusX2 + " mFocusY : ++++ " + mFocusY2);
        hairImage2.setOnTouchListener(mTouchListener2);
        float pivotX = mImageWidth2 * mScaleFactor2/2;
        float pivotY = mImageHeight2 * mScaleFactor2/2;

        mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
        if (mScaleFactor2 <= minScaleFactor2) {
            mScaleFactor2 = minScaleFactor2;
            mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
        }
        mMatrix2.postTranslate( mFocusX2 - pivotX, mFocusY2 - pivotY);

        hairImage2.setImageMatrix(mMatrix2);
        System.out.println("MFocus x:"+mFocusX2+ "MFocus y:"+mFocusY2+ "Nex x"+(mFocusX2 - pivotX)+ "New Y:"+ (mFocusY2 - pivotY));

        mScaleDetector2 = new ScaleGestureDetector(getApplicationContext(), new ScaleListener2());
        mMoveDetector2 = new MoveGestureDetector(getApplicationContext(), new MoveListener2());
    }


}
