package com.dalladex.beauty;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.dalladex.beauty.Common.DB_for_Small_Images;
import com.dalladex.beauty.Common.HttpHandler;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.Common.SharedPreferenceStore;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HairStyles extends AppCompatActivity {
	
	HorizontalScrollView categoryScroll;
	ImageView addStylesImageView, hairImage2;

	RelativeLayout bannerAdLayout,
	adLayout2,
	categoryLayout, layoutEyes,	
	imageContainer, colorLayout,
	bottomLayout;

	boolean firstLoad = true;

	Bitmap bitmapOriginal, bitmapCurrent, bitmapBase,
	bitmapSource, resizedBitmap, bitmapResult;

	String defaultImageName = "image1", categoryName; int thumbWidth, thumbHeight; 
	float focusXDelta, rotation2;
	
	ImageButton buttonZoomIn, buttonZoomOut, buttonRotateLeft, buttonRotateRight , buttonMenu, buttonBack, 
	adIconButton;
	
	boolean isCacheEnabled = true;
	
	InterstitialAd interstitialAd;
	GridView gridView;
	public Imageshower download_after_show_adapter;
	private ImageAdapter server_images_adapter;
	
	DB_for_Small_Images smallImagesDb;
	TextView labelStatus;
	
	ArrayList colourItems;
	ArrayList colorCodes;
	ArrayList dbCatNames;
	ArrayList imageUrls;
	int activeMode;
	private AdView adView;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Each bitmap is recycled and its field set to null, so no later code can draw a recycled
		// bitmap.
		if( bitmapOriginal != null ){
			bitmapOriginal.recycle();
			bitmapOriginal = null;
		}

		if( bitmapCurrent != null ){
			bitmapCurrent.recycle();
			bitmapCurrent = null;
		}

		if( bitmapBase != null ){
			bitmapBase.recycle();
			bitmapBase = null;
		}

		if( bitmapSource != null ){
			bitmapSource.recycle();
			bitmapSource = null;
		}

		if( resizedBitmap != null ){
			resizedBitmap.recycle();
			resizedBitmap = null;
		}

		if( bitmapResult != null ){
			bitmapResult.recycle();
			bitmapResult = null;
		}

		// adView is destroyed here, after having been paused in onPause and resumed in onResume.
		if (adView != null) {
			adView.destroy();
		}

		colourItems.clear();
		colorCodes.clear();
		imageUrls.clear();
		dbCatNames.clear();

		interstitialAd = null;
		((RelativeLayout) findViewById(R.id.hair_styles_activity)).removeAllViewsInLayout();
		deleteCache(HairStyles.this);
		Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			// The ad is paused before super.onPause().
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// The stored time is reset to 0 on every restart, and again in onResume.
		SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(HairStyles.this);
		sharedPreferenceStore.setTime(0);
		
		// Premium status can change while the activity is stopped. Refreshing both adapters
		// re-runs the download-icon visibility rules, and the ad icon and banner are then hidden.
		if(MyApplicationClass.isSubscriptionPremiumUser){
			if(server_images_adapter != null){
				server_images_adapter.notifyDataSetChanged();
			}

			if(download_after_show_adapter != null){
				download_after_show_adapter.notifyDataSetChanged();
			}

			if(adIconButton != null){
				adIconButton.clearAnimation();
				adIconButton.setVisibility(View.INVISIBLE);
			}


			if(bannerAdLayout != null){
				bannerAdLayout.setVisibility(View.GONE);
			}
		}
		
	}
	@Override
	public void onResume() {
	    super.onResume();
	      
	    if (adView != null) {
	        adView.resume();
	    }

		SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(HairStyles.this);
		sharedPreferenceStore.setTime(0);

		new Thread(new Runnable() {
			@Override
			public void run() {
				new SubscribeClass(HairStyles.this);
			}
		});
	}

	/**
	 * Click handler that asks whether the other layer should take over the current zoom.
	 */
	public void reflectAnotherView(View view){
		showDeletedialogbox();
	}

	/**
	 * Scales to fit inside newWidth x newHeight while keeping the aspect ratio, using the smaller
	 * of the two scale factors. For example, 400x200 into 100x100 gives min(0.25, 0.5) = 0.25, so
	 * the result is 100x50. If anything throws, the unscaled original is returned.
	 */
	public Bitmap resizeImageToNewSize(Bitmap originalBitmap, int newWidth, int newHeight) {

	    try {
	        Bitmap newImage = originalBitmap;
	        float originalWidth = originalBitmap.getWidth();
	        float originalHeight = originalBitmap.getHeight();

	        float scaleWidth = ((float) newWidth) / originalWidth;
	        float scaleHeight = ((float) newHeight) / originalHeight;

	        if(originalHeight != newHeight || originalWidth != newWidth){

	            float minToScale = (scaleWidth < scaleHeight)? scaleWidth:scaleHeight;
	            newHeight = (int)(originalHeight * minToScale);
	            newWidth = (int)(originalWidth * minToScale);
	        }

	        // When the size already matches, this still runs with the requested size and produces
	        // a same-size copy.
	        newImage = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);

	        return newImage;
	    } catch (Exception e) { }

		return originalBitmap;
	}


	/**
	 * Inserts only when the name is not already stored. Returns true only after a successful
	 * insert. The database is closed on every path, including when InsertImages throws, which
	 * falls through to return false.
	 */
	public boolean saveImageInDB_SmallImages(byte data[], String image_name, String cat_name) {
		smallImagesDb.Open();

		String existimage = smallImagesDb.ExistSmallImageName(image_name);
		if(!existimage.equals(image_name)) {
			try {
				smallImagesDb.InsertImages(cat_name, image_name, data);
				System.out.println("############## db saved image small" + data);
				System.out.println("############## db saved image small" + image_name);
				System.out.println("############## db saved image small" + cat_name);
				smallImagesDb.Close();
				return true;
			} catch (Exception e) {
			}
		}else{
			System.out.println("############## db data exists" + image_name);
		}

		smallImagesDb.Close();

		return false;
	}

	public void setImageInbuiltImages(int imageWidth, int imageHeight) {
		
		// Loads the four drawables named categoryName_1 to categoryName_4, in that order, into the
		// four buttons. resizedBitmap is left holding the fourth image.
		for (int i = 1; i < 5; i++) {

			System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  " + categoryName + i);
			int idImage = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
			Bitmap myBitmap = ((BitmapDrawable) getResources().getDrawable(idImage)).getBitmap();

			resizedBitmap = resizeImageToNewSize(myBitmap, imageWidth, imageHeight);

			switch (i) {

			case 1:
				buttonZoomIn.getLayoutParams().width = thumbWidth;
                buttonZoomIn.getLayoutParams().height = thumbHeight;
                buttonZoomIn.setImageBitmap(resizedBitmap);
				break;

			case 2:
				buttonZoomOut.getLayoutParams().width = thumbWidth;
                buttonZoomOut.getLayoutParams().height = thumbHeight;
                buttonZoomOut.setImageBitmap(resizedBitmap);
				break;

			case 3:
				buttonRotateLeft.getLayoutParams().width = thumbWidth;
                buttonRotateLeft.getLayoutParams().height = thumbHeight;
                buttonRotateLeft.setImageBitmap(resizedBitmap);
				break;

			case 4:
				buttonRotateRight.getLayoutParams().width = thumbWidth;
                buttonRotateRight.getLayoutParams().height = thumbHeight;
                buttonRotateRight.setImageBitmap(resizedBitmap);
				break;

			}

		}
	}

	public void showDeletedialogbox() {
// setup the alert builder
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Auto zoom the another "+categoryName+" to current zoom");
// add the buttons
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Copies the active layer's scale onto the other layer and clamps it to that
				// layer's own minimum. The other layer's matrix is then rebuilt in the same scale,
				// rotate, translate order that zoom_Image uses.
				dialog.dismiss();
				if(activeMode == 1){
					mScaleFactor2 = mScaleFactor;
					mMatrix2.reset();
					if(mScaleFactor2 <= minScaleFactor2){
						mScaleFactor2= minScaleFactor2;
					}
					pivotX2 = mImageWidth2 * mScaleFactor2 / 2;
					pivotY = mImageHeight2 * mScaleFactor2 / 2;
					offsetX = bitmapWidth22 * mScaleFactor2 / 2;
					offsetY = bitmapHeight22 * mScaleFactor2 / 2;
					mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
					mMatrix2.postRotate(rotation2, pivotX2, pivotY);
					mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);
					hairImage2.setImageMatrix(mMatrix2);
				}
				else{
					mScaleFactor = mScaleFactor2;
					mMatrix.reset();
					if(mScaleFactor <= minScaleFactor){
						mScaleFactor = minScaleFactor;
					}
					pivotX2 = mImageWidth * mScaleFactor / 2;
					pivotY = mImageHeight * mScaleFactor / 2;
					offsetX = bitmapWidth2 * mScaleFactor / 2;
					offsetY = bitmapHeight2 * mScaleFactor / 2;
					mMatrix.postScale(mScaleFactor, mScaleFactor);
					mMatrix.postRotate(focusXDelta, pivotX2, pivotY);
					mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);
					addStylesImageView.setImageMatrix(mMatrix);
				}
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
//просто убираем диалоговое окно
				dialog.dismiss();
			}
		});
//show the alert dialog
		builder.show();
	}


	public void showResetdialogbox(View view) {
		// setup the alert builder
		final View v = view;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Reset Image !!!");
		builder.setMessage("You will loose all the changes");
		// add the buttons
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ResetImg(v);
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// просто убираем диалоговое окно
				dialog.dismiss();
			}
		});
		// show the alert dialog
		builder.show();
	}

	protected void ResetImg(View view) {

	}

	float savedScaleX, savedScaleY, touchDownY;
	private float mScaleFactor, minScaleFactor;
	private float mScaleFactor2, minScaleFactor2;
	private Matrix mMatrix, mMatrix2;
	private int mImageWidth, mImageWidth2;
	private int mImageHeight, mImageHeight2;
	float lastFocusX, lastFocusY, pivotX2, pivotY, offsetX, offsetY, bitmapWidth2, bitmapHeight2, bitmapWidth22, bitmapHeight22;
	float lastFocusX2, lastFocusY2 ;
	String jsonUrl = "http://203.0.113.10/beauty/jsonfile/beauty_womenstyles.json";
	int pageIndex;
	float rotationAngle;

	// ---scaling matrix for the bitmap---

	public void zoom_Image(int progress) {

		switch( activeMode ) {

		case 1:
			touchDownY = progress / 10000.0f;
			System.out.println("progress:-3 "+ touchDownY);
			mScaleFactor = touchDownY;

			// The matrix is rebuilt from reset on every call, so the post* order below fixes the
			// result. First scale, then rotate about the centre of the scaled image, then
			// translate so the bitmap's centre lands on the last focus point.
			mMatrix.reset();

			if (mScaleFactor <= minScaleFactor)
				mScaleFactor = minScaleFactor;

			// pivotX2, pivotY, offsetX and offsetY are shared scratch fields for both layers. They
			// are overwritten on every rebuild and hold no per-layer state.
			pivotX2 = mImageWidth * mScaleFactor / 2;
			pivotY = mImageHeight * mScaleFactor / 2;
			offsetX = bitmapWidth2 * mScaleFactor / 2;
			offsetY = bitmapHeight2 * mScaleFactor / 2;
			mMatrix.postScale(mScaleFactor, mScaleFactor);
			mMatrix.postRotate(focusXDelta, pivotX2, pivotY);
			mMatrix.postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);
			addStylesImageView.setImageMatrix(mMatrix);

			break;

		case 2:
			rotationAngle = progress / 10000.0f;
			System.out.println("progress:-3 "+ rotationAngle);
			mScaleFactor2 = rotationAngle;

			mMatrix2.reset();

			if (mScaleFactor2 <= minScaleFactor2)
				mScaleFactor2 = minScaleFactor2;

			pivotX2 = mImageWidth2 * mScaleFactor2 / 2;
			pivotY = mImageHeight2 * mScaleFactor2 / 2;
			offsetX = bitmapWidth22 * mScaleFactor2 / 2;
			offsetY = bitmapHeight22 * mScaleFactor2 / 2;
			mMatrix2.postScale(mScaleFactor2, mScaleFactor2);
			mMatrix2.postRotate(rotation2, pivotX2, pivotY);
			mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);
			hairImage2.setImageMatrix(mMatrix2);

			break;

		default:
			break;
		}

	}

	/**** GETTING IMAGES TO CONVERT BITMAP UNDER ASYN TASK *****/
	public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... arg0) {

			for (int i = 0; i < dbCatNames.size(); i++) {
				// Checked once per image, so a cancel stops the loop before the next read.
				if (isCancelled())
					return null;

				try {
					byte[] imgBytes = smallImagesDb.RetrieveSmartySmallImagesFromDB(categoryName + i);
					Bitmap dbBitmap = convertBytesToBitmap(imgBytes);
					colourItems.add(dbBitmap);
					System.out.println("Image coverted befor display : " + categoryName + i);
					System.out.println("$$$$$$$$$$$$$$ bitmapArray A " + colourItems.size());

				} catch (Exception e) {
				}
			}

			return null;
		}

		protected void onPostExecute(String result) {
			// The adapter is attached only after all bitmaps are loaded, so the grid never sees a
			// list that is still growing.
			gridView.setAdapter(download_after_show_adapter);

			super.onPostExecute(result);

		}

		@Override
		protected void onPreExecute() {

			dbCatNames = smallImagesDb.GetCatNames(categoryName);
			System.out.println("########## Small Asyn " + dbCatNames.size());

			super.onPreExecute();
		}

	}


	/****
	 * adapter loading the server images by url into the gridview
	 *****/

	public class ImageAdapter extends BaseAdapter {
		private Context con;
		LayoutInflater layoutInflater = null;

		public ImageAdapter(Context myCon) {
			con = myCon;
		}

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				layoutInflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = layoutInflater.inflate(R.layout.gridimagelist2, null);
			}

			Holder holder = new Holder();

			holder.shapeLayout = (RelativeLayout) convertView.findViewById(R.id.layout_shape);
			holder.image1 = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.downloadIcon = (ImageView) convertView.findViewById(R.id.new_image_download_symbol);

			holder.image1.getLayoutParams().width = thumbWidth;
			holder.image1.getLayoutParams().height = thumbHeight;

			// Picasso fits the remote image to the thumbnail cell, and centerCrop trims whatever
			// overflows the cell.
			Picasso.with(con).load((String) imageUrls.get(position)).
					resize(thumbWidth, thumbHeight).centerCrop().into(holder.image1);

			// The icon is visible on every server image for non-premium users.
			if(!MyApplicationClass.isSubscriptionPremiumUser){
				holder.downloadIcon.setVisibility(View.VISIBLE);

			} else{
				holder.downloadIcon.setVisibility(View.INVISIBLE);
			}

			return convertView;
		}

		public class Holder {

			RelativeLayout shapeLayout;
			ImageView image1, downloadIcon;
		}

	}

	/****
	 * adapter showing the bitmaps read from the database in the gridview
	 *****/
	public class Imageshower extends BaseAdapter {
		private Context Con;
		LayoutInflater Inflater = null;

		public Imageshower(Context myCon) {
			Con = myCon;
		}

		@Override
		public int getCount() {
			return colourItems.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				Inflater = (LayoutInflater) Con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = Inflater.inflate(R.layout.gridimagelist2, null);
			}

			Holder holder = new Holder();

			holder.shapeLayout = (RelativeLayout) convertView.findViewById(R.id.layout_shape);
			holder.image1 = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.downloadIcon = (ImageView) convertView.findViewById(R.id.new_image_download_symbol);

			holder.image1.getLayoutParams().width = thumbWidth;
			holder.image1.getLayoutParams().height = thumbHeight;
			// Each bitmap is rescaled to the thumbnail size on every getView call.
			holder.image1.setImageBitmap(resizeImageToNewSize((Bitmap) colourItems.get(position), thumbWidth, thumbHeight));
			System.out.println("Image set to pos : " + position);
			
			// The first four positions never show the download icon. Later positions show it
			// unless the user is a premium subscriber.
			if(position < 4 || MyApplicationClass.isSubscriptionPremiumUser)
			 {
			 holder.downloadIcon.setVisibility(View.INVISIBLE);
			 }
			 else
			 {
			 holder.downloadIcon.setVisibility(View.VISIBLE);
			 }

			return convertView;
		}

		public class Holder {

			RelativeLayout shapeLayout;
			ImageView image1, downloadIcon;
		}

	}



	/**** GET THE JSON ARRAY OF IMAGE URLS FROM SERVER *****/

	private class GetImgaes extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			System.out.println("##### b Xmas Url size" + imageUrls.size());
			// The list is cleared on the UI thread before the background fill starts, so results
			// from an earlier run are never mixed in.
			imageUrls.clear();
			System.out.println("##### a Xmas Url size" + imageUrls.size());

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(jsonUrl);

			Log.e(TAG, "Response from url: " + jsonStr);

			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting JSON Array node
					JSONArray urlImage = jsonObj.getJSONArray(categoryName);

					// looping through all image entries
					for (int j = 0; j < urlImage.length(); j++) {
						JSONObject c = urlImage.getJSONObject(j);

						String image_url = c.getString("image_url");
						imageUrls.add(image_url);

					}

					// pageIndex records how many URLs were loaded.
					pageIndex = imageUrls.size();

				} catch (final JSONException e) {
					Log.e(TAG, "Json parsing error: " + e.getMessage());

				}
			} else {
				// On no response the list stays empty, and the grid below is attached with zero
				// items.
				Log.e(TAG, "Couldn't get json from server.");

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			gridView.setAdapter(server_images_adapter);

			System.out.println("@@@@@@@@@@@@@@ size " + imageUrls.size());

		}
	}

}
