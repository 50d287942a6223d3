package com.dalladex.beauty;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceLandmark;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that places two overlay images over a face, hairImage1 and hairImage2, each with its
 * own transform state. Fields ending in 2 belong to the second overlay.
 */
public class HairStyles extends AppCompatActivity {

	ImageView hairStyleImageView, hairImage1, hairImage2;
	SeekBar fadeSeekBar, zoomSeekBar, rotateSeekBar;
	Bitmap bitmapSource, bitmapSource2, bitmapCurrent2;

	ImageButton buttonBack, buttonSettings, selectedColorButton;
	Boolean hairStylesSelected = false, eyesSelected = false, cacheReady = false, eyesShown = false;

	HorizontalScrollView categoryScroll;
	ArrayList imageUrls = new ArrayList<>();

	String defaultImageName = "image1";
	private String TAG = HairStyles.class.getSimpleName();
	String categoryName = "hairstyle";
	RelativeLayout layoutFace;
	LinearLayout bottomButtonsLayout, bottomSubButtonsLayout, leftRightLayout;
	RelativeLayout bottomLayout, layoutEyes;
	RelativeLayout categoryLayout;
	RelativeLayout colorLayout;
	LinearLayout colorContainer;
	RelativeLayout imageContainer;
	ArrayList colourItems = new ArrayList<>(), dbCatNames = new ArrayList<>(), colorCodes = new ArrayList<>();

	TextView labelTitle, labelStatus;

	private int mAlpha = 255;
	private Matrix mMatrix = new Matrix();
	private float mScaleFactor = 0.8f, minScaleFactor = 0.05f;
	private float mRotationDegrees = 0.f;
	private float mFocusX = 0.f;
	private float mFocusY = 0.f;

	private int mAlpha2 = 255;
	private Matrix mMatrix2 = new Matrix();
	private float mScaleFactor2 = 0.8f, minScaleFactor2 = 0.01f;
	private float mRotationDegrees2 = 0.f;
	private float mFocusX2 = 0.f;
	private float mFocusY2 = 0.f;

	float offsetX, offsetY;
	boolean firstLoad = true, scaleEnabled = true, rotateEnabled = true, exitFlag = true, isCacheEnabled = true;
	Handler handler = new Handler(), handlerUi = new Handler();
	private Paint dotPaint;
	private Canvas canvas;

	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			ImageButton button = (ImageButton) view;
			View previousButton = selectedColorButton;
			if (previousButton != null) {
				previousButton.setBackgroundResource(0);
			}
			selectedColorButton = button;
			button.setBackgroundResource(R.drawable.bg_button_shape);

			// Button tags are 1-based positions in the colour code list
			int position = (Integer) button.getTag() - 1;
			// Colour codes are hex strings stored without the leading '#', and a malformed one
			// makes parseColor throw. MULTIPLY tints light areas of the overlay and leaves black
			// areas black.
			hairImage1.setColorFilter(Color.parseColor("#" + (String) colorCodes.get(position)), PorterDuff.Mode.MULTIPLY);
			hairImage2.setColorFilter(Color.parseColor("#" + (String) colorCodes.get(position)), PorterDuff.Mode.MULTIPLY);
		}
	};

	int pageIndex = 0, selectedPosition = 0;

	int currentIndex;


	/**
	 * Resets the second overlay to the start scale and position for the current category, then
	 * syncs the zoom and rotate seek bars.
	 */
	public void ResetImageView2(ImageView filterImage,float argumentscanPositionX) {

		mImageHeight2 = bitmapSource2.getHeight();
		mImageWidth2 = bitmapSource2.getWidth();

		bitmapCurrent2 = bitmapSource2;

		bitmapHeight2 = bitmapSource2.getHeight();
		bitmapWidth2 = bitmapSource2.getWidth();

		mMatrix2 = new Matrix();
		mRotationDegrees2 = 90;
		mFocusX2 = 0;
		mFocusY2 = 0;
		mAlpha2 = 255;
		rotation2 = 0f;


		zoomSeekBar.post(new Runnable() {
			@Override
			public void run() {
				// The seek bar holds the scale times 10000, so a scale of 0.40 shows as 4000.
				zoomSeekBar.setProgress((int) (getScaleFactor2(HairStyles.this) * 10000));
			}
		});

		rotateSeekBar.post(new Runnable() {
			@Override
			public void run() {
				rotateSeekBar.setProgress((int) (getRotationDegrees2(HairStyles.this)));
			}
		});


		switch(categoryName){
			case "hairstyle":
				// This case leaves minScaleFactor2 unchanged, so it keeps the minimum set by
				// whichever category ran last, or 0.01 at start.
				mScaleFactor2 = .40f;


				mFocusX2 = bitmapHeight / 2.0f;
				mFocusY2 = bitmapWidth / 2.0f;

				break;
			case "caps":
				mScaleFactor2 = .45f;
				minScaleFactor2=0.20f;

				mFocusX2 = bitmapHeight / 2.0f;
				mFocusY2 = bitmapWidth / 2.0f;
				break;

			case "eyes":
				mScaleFactor2 = .25f;
				minScaleFactor2=0.10f;

				// The eyes overlay starts off-centre. A bitmapHeight of 1600 and bitmapWidth of
				// 1200 give a focus of 1070, 350.
				mFocusX2 = ((bitmapHeight / 4.0f) * 3) -130f;
				mFocusY2 = (bitmapWidth / 4.0f)+50f;

				break;
			case "tattoo":
				mScaleFactor2 = .45f;
				minScaleFactor2=0.10f;
				mFocusX2 = bitmapHeight / 2.0f;
				mFocusY2 = bitmapWidth / 2.0f;
				break;

			default:
				mScaleFactor2 = .30f;
				minScaleFactor2=0.01f;
				mFocusX2 = bitmapHeight / 2.0f;
				mFocusY2 = bitmapWidth / 2.0f;
				break;
		}

		System.out.println(" mFocusX : ++++ " + mFocusX2 + " mFocusY : ++++ " + mFocusY2);


		// Half the scaled image size. Translating by focus minus this offset centres the scaled
		// image on the focus point: width 1000 at 0.40 gives offset 200, so a focus of 800 puts
		// the left edge at 600.
		float offsetX = mImageWidth2 * mScaleFactor2 / 2;
		float offsetY = mImageHeight2 * mScaleFactor2 / 2;


		// Scale goes in before the translate so the translation stays in view pixels rather than
		// being scaled too.
		mMatrix2.postScale(mScaleFactor2, mScaleFactor2);

		lastFocusX2 = mFocusX2;

		lastFocusY2 = mFocusY2;

		if (mScaleFactor2 <= minScaleFactor2) {
			mScaleFactor2 = minScaleFactor2;
			mMatrix2.postScale(mScaleFactor2, mScaleFactor2);

		}

		mMatrix2.postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);

		hairImage2.setImageMatrix(mMatrix2);

		System.out.println("MFocus x:" + mFocusX2 + "MFocus y:" + mFocusY2 + "Nex x" + (mFocusX2 - offsetX) + "New Y:" + (mFocusY2 - offsetY));

		zoomSeekBar.post(new Runnable() {
			@Override
			public void run() {
				zoomSeekBar.setProgress((int) (getScaleFactor2(HairStyles.this) * 10000));
			}
		});
		rotateSeekBar.post(new Runnable() {
			@Override
			public void run() {
				rotateSeekBar.setProgress((int) (getRotationDegrees2(HairStyles.this)));
			}
		});

	}



	int activeMode = 1;


	public View.OnTouchListener mTouchListener1 = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// getAction() carries the pointer index on multi-touch, so a second finger's pointer
			// events match none of these cases.
			switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					// The mask test runs only on the first DOWN after an UP. Clearing the last
					// positions here means a new gesture starts with no remembered inside touch.
					scaleEnabled = true;
					lastX = lastY = lastX2 = lastY2 = 0;
					break;
				case MotionEvent.ACTION_MOVE:
					scaleEnabled = false;
					break;
				case MotionEvent.ACTION_DOWN:
					if (scaleEnabled && bitmapSource != null && categoryName.equalsIgnoreCase("eyes")) {

						long color = readColor(HairStyles.this, v, event.getX(), event.getY(), bitmapSource);
						// A colour of 0 under the touch counts as outside the mask.
						if (color == 0) {
							System.out.println("############ mask1 outside");

							// A touch outside the mask is only accepted close to the last touch inside it
							if (lastX != 0) {

								// An outside touch is accepted only within 100 px of the last
								// inside touch on each axis. With lastX 300, x from 200 to 400
								// passes.
								if (event.getX() >= lastX) {
									if (event.getX() - lastX <= 100) {
										System.out.println("******** mask1 getx>");
									} else {
										// Returning false on DOWN declines the gesture, so later
										// events of it never reach this listener and this overlay
										// does not become active.
										return false;
									}
								}

								if (event.getX() <= lastX) {
									if (lastX - event.getX() <= 100) {
										System.out.println("******** mask1 getx<");
									} else {
										return false;
									}
								}

								if (event.getY() >= lastY) {
									if (event.getY() - lastY <= 100) {
										System.out.println("******** mask1 gety>");
									} else {
										return false;
									}
								}

								if (event.getY() <= lastY) {
									if (lastY - event.getY() <= 100) {
										System.out.println("******** mask1 gety<");
									} else {
										return false;
									}
								}
							} else {
								return false;
							}
						} else {
							lastX = event.getX();
							lastY = event.getY();

							System.out.println("############ lastx " + lastX);
							System.out.println("############ lasty " + lastY);

							System.out.println("############ mask1 inside");
						}
					}

					scaleEnabled = false;
					break;
			}

			// Any event not declined above makes this overlay the active one.
			activeMode = 1;
			defaultImageName = "image1";
			labelStatus.setBackgroundResource(0);
			labelTitle.setBackgroundColor(Color.parseColor("#90be336e"));

			if (defaultImageName.equals("image1")) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					// The seek bars are synced once per gesture, on its DOWN, and only if the
					// previous gesture ended with UP. The flag is shared by both listeners.
					if (isCacheEnabled) {
						zoomSeekBar.post(new Runnable() {
							@Override
							public void run() {
								zoomSeekBar.setProgress((int) (getScaleFactor(HairStyles.this) * 10000));
							}
						});
						rotateSeekBar.post(new Runnable() {
							@Override
							public void run() {
								rotateSeekBar.setProgress((int) (getRotationDegrees(HairStyles.this)));
							}
						});
					}
					isCacheEnabled = false;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					isCacheEnabled = true;
				}

				try {
					getScaleDetector(HairStyles.this).onTouchEvent(event);
					getMoveDetector(HairStyles.this).onTouchEvent(event);

					System.out.println("@@@@@@@@@ mRotationDegrees " + getRotationDegrees(HairStyles.this));

					// The rotation pivot is the centre of the scaled image. Width 800 at scale 0.5
					// gives a pivot x of 200.
					pivotX2 = getImageWidth(HairStyles.this) * getScaleFactor(HairStyles.this) / 2;
					pivotY = getImageHeight(HairStyles.this) * getScaleFactor(HairStyles.this) / 2;
					offsetX = bitmapHeight1 * getScaleFactor(HairStyles.this) / 2;
					offsetY = bitmapWidth1 * getScaleFactor(HairStyles.this) / 2;

					// The matrix is rebuilt from the stored values on every event, so transforms
					// never accumulate across events.
					getMatrix(HairStyles.this).reset();
					getMatrix(HairStyles.this).postScale(getScaleFactor(HairStyles.this), getScaleFactor(HairStyles.this));
					getMatrix(HairStyles.this).postRotate(focusXDelta, pivotX2, pivotY);
					getMatrix(HairStyles.this).postTranslate(lastFocusX - offsetX, lastFocusY - offsetY);

					((ImageView) v).setImageMatrix(getMatrix(HairStyles.this));
					((ImageView) v).setAlpha(getAlpha(HairStyles.this));

				} catch (Exception e) {

				}
			}
			// Consuming the event keeps the MOVE and UP events of this gesture coming here.
			return true;
		}
	};

	public View.OnTouchListener mTouchListener2 = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View view, MotionEvent event) {

			switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					rotateEnabled = true;
					lastX = lastY = lastX2 = lastY2 = 0;
					break;
				case MotionEvent.ACTION_MOVE:
					rotateEnabled = false;
					break;
				case MotionEvent.ACTION_DOWN:
					if (rotateEnabled) {

						// For categories other than eyes, the second overlay declines a new
						// gesture so touches pass to the views beneath.
						if (!categoryName.equalsIgnoreCase("eyes")) {
							return false;
						}
						if (bitmapSource2 != null) {

							// The very first DOWN never rejects. It only records the position when
							// it lands inside the mask.
							if (firstLoad) {
								firstLoad = false;
								long color = readColor(HairStyles.this, view, event.getX(), event.getY(), bitmapSource2);
								if (color != 0) {
									lastX2 = event.getX();
									lastY2 = event.getY();
								}
							} else {
								long color = readColor(HairStyles.this, view, event.getX(), event.getY(), bitmapSource2);
								if (color == 0) {
									System.out.println("############ mask2 outside");

									// A touch outside the mask is only accepted close to the last touch inside it
									if (lastX2 != 0) {

										if (event.getX() >= lastX2) {
											if (event.getX() - lastX2 <= 100) {
												System.out.println("******** mask2 getx>");
											} else {
												return false;
											}
										}

										if (event.getX() <= lastX2) {
											if (lastX2 - event.getX() <= 100) {
												System.out.println("******** mask2 getx<");
											} else {
												return false;
											}
										}

										if (event.getY() >= lastY2) {
											if (event.getY() - lastY2 <= 100) {
												System.out.println("******** mask2 gety>");
											} else {
												return false;
											}
										}

										if (event.getY() <= lastY2) {
											if (lastY2 - event.getY() <= 100) {
												System.out.println("******** mask2 gety<");
											} else {
												return false;
											}
										}
									} else {
										return false;
									}
								} else {
									lastX2 = event.getX();
									lastY2 = event.getY();

									System.out.println("############ lastx2 " + lastX2);
									System.out.println("############ lasty2 " + lastY2);

									System.out.println("############ mask2 inside");
								}
							}
						}
					}
					rotateEnabled = false;
					break;
			}

			activeMode = 2;
			defaultImageName = "image2";
			labelTitle.setBackgroundResource(0);
			labelStatus.setBackgroundColor(Color.parseColor("#90be336e"));

			if (defaultImageName.equalsIgnoreCase("image2")) {

				try {

					if (event.getAction() == MotionEvent.ACTION_DOWN) {

						if (isCacheEnabled) {
							zoomSeekBar.post(new Runnable() {
								@Override
								public void run() {
									zoomSeekBar.setProgress((int) (getScaleFactor2(HairStyles.this) * 10000));
								}
							});
							rotateSeekBar.post(new Runnable() {
								@Override
								public void run() {
									rotateSeekBar.setProgress((int) (getRotationDegrees2(HairStyles.this)));
								}
							});
						}
						isCacheEnabled = false;
					} else if (event.getAction() == MotionEvent.ACTION_UP) {
						isCacheEnabled = true;
					}

					getScaleDetector2(HairStyles.this).onTouchEvent(event);
					getMoveDetector2(HairStyles.this).onTouchEvent(event);

					pivotX2 = getImageWidth2(HairStyles.this) * getScaleFactor2(HairStyles.this) / 2;
					pivotY = getImageHeight2(HairStyles.this) * getScaleFactor2(HairStyles.this) / 2;
					offsetX = bitmapHeight2 * getScaleFactor2(HairStyles.this) / 2;
					offsetY = bitmapWidth2 * getScaleFactor2(HairStyles.this) / 2;

					getMatrix2(HairStyles.this).reset();
					getMatrix2(HairStyles.this).postScale(getScaleFactor2(HairStyles.this), getScaleFactor2(HairStyles.this));
					getMatrix2(HairStyles.this).postRotate(rotation2, pivotX2, pivotY);
					getMatrix2(HairStyles.this).postTranslate(lastFocusX2 - offsetX, lastFocusY2 - offsetY);

					((ImageView) view).setImageMatrix(getMatrix2(HairStyles.this));
					((ImageView) view).setAlpha(getAlpha2(HairStyles.this));

				} catch (Exception e) {

				}
			}
			return true;
		}
	};

	/**
	 * decodeByteArray returns null when the bytes are not a decodable image.
	 */
	private Bitmap convertToBitmap(byte[] data) {
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	public static void deleteCache(Context context) {
		try {
			File dir = context.getCacheDir();
			deleteDir(dir);
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes depth-first and stops at the first failure, leaving the remaining entries. Returns
	 * false for null or a path that does not exist.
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
	 * Buffers the whole response in memory. Returns null if opening or reading fails.
	 */
	private byte[] downloadUrl(URL toDownload) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			byte[] chunk = new byte[4096];
			int bytesRead;
			InputStream stream = toDownload.openStream();

			// read returns -1 at end of stream, which ends the loop.
			while ((bytesRead = stream.read(chunk)) > 0) {
				outputStream.write(chunk, 0, bytesRead);
			}

		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return outputStream.toByteArray();
	}

	/**
	 * Draws every contour point, with the first, quarter and three-quarter points drawn larger.
	 * With 40 points those are points 1, 10 and 30. Below 4 points only the first is large. canvas
	 * and dotPaint must be set before this is called.
	 */
	private void drawContours(List<FirebaseVisionPoint> data) {
		int i = 0;

		for (FirebaseVisionPoint point : data) {
			i++;

			if (i == 1 || i == data.size() / 4 || i == (data.size() / 4 * 3)) {
				canvas.drawCircle(point.getX(), point.getY(), 10, dotPaint);
			} else {
				canvas.drawCircle(point.getX(), point.getY(), 3, dotPaint);
			}

		}

	}

	/**
	 * A landmark the detector did not find is null and is skipped.
	 */
	private void drawLandMark(FirebaseVisionFaceLandmark point) {

		if (point != null) {
			canvas.drawCircle(point.getPosition().getX(), point.getPosition().getY(), 10, dotPaint);
		}

	}


	/**
	 * A value of 0 means no touch inside the mask has been recorded yet.
	 */
	float lastX, lastY, lastX2, lastY2;

	float lastFocusX, lastFocusY, lastFocusX2, lastFocusY2;

	int bitmapHeight, bitmapWidth;

	float bitmapHeight1, bitmapWidth1, bitmapHeight2, bitmapWidth2;

	float pivotX2, pivotY;

	float savedScaleX = 1.0f, savedScaleY = 1.0f;

	int toggleState1 = 1, toggleState2 = 1, toggleState3 = 1, toggleState4 = 1;

	private int mImageWidth2, mImageHeight2;

	float focusXDelta, rotation2;

}
