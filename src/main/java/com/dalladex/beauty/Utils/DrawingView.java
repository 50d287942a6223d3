/*
 * Shows a bitmap that the user can pan and pinch-zoom, or paint on with a brush whose point sits
 * above the finger. onTouchEvent routes each touch on panZoomMode: in pan/zoom mode a
 * ScaleGestureDetector and pointer tracking update mScaleFactor, mPosX/mPosY and the gesture focus
 * that onDraw applies. In draw mode the finger position is mapped into bitmap space through
 * mScaleFactor and the clipBounds saved by the last onDraw, and it builds drawPath; onDraw
 * previews the path and ACTION_UP writes it into canvasBitmap through drawCanvas. The brush paint
 * can carry a BitmapShader, so strokes copy pixels from another image. changeScalefactorTranslate
 * resets the zoom, renders the view into a new bitmap and saves it as a PNG. setCanvasBitmap must
 * run before layout, because onSizeChanged rescales canvasBitmap.
 */
package com.dalladex.beauty.Utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

public class DrawingView extends View
{
    /**
     * Static, so every instance shares it; setupDrawing and firstsetupdrawing each replace it with
     * a new list that holds the drawPath current at that moment.
     */
    public static ArrayList<Path> drawPathList;
    private static final int INVALID_POINTER_ID = -1;
    private static float MAX_ZOOM = 8.0f;
    private static float MIN_ZOOM = 0.1f;
    private static final String TAG = "PaintView";
    /**
     * touchMove extends tempPath only once the finger has moved at least this many pixels on
     * either axis since the last accepted point.
     */
    private static final float TOUCH_TOLERANCE = 5.0f;
    boolean pointerDown;
    boolean pointerMoved;
    private float scaleFactor;
    private float startX;
    private float startY;
    private float translateX;
    private float translateY;
    private float previousTranslateX;
    private float previousTranslateY;
    private boolean dragged;
    private float mX;
    private float mY;
    private boolean zoomEnabled;
    public int scree_w;
    public int screen_h;
    private int paintColor;
    private int paintAlpha;
    private Paint drawPaint;
    private Paint drawPaint1;
    private Canvas drawCanvas;
    private Canvas tempcanvas;
    private Paint canvasPaint;
    private Canvas New_Canvas_Circle_draw;
    private BlurMaskFilter blurMaskFilter;
    TextPaint textPaint;
    private Paint cirle;
    private Paint cirle_offset;
    int drawMode;
    boolean circleFlag;
    private android.view.ScaleGestureDetector detector;
    private android.view.ScaleGestureDetector mScaleDetector;

    private float mPosX;
    private float mPosY;

    private float mLastTouchX;
    private float mLastTouchY;
    private float mLastGestureX;
    private float mLastGestureY;
    /**
     * Current zoom; onScale keeps it between 1 and 2.3. It divides touch coordinates into bitmap
     * space and shrinks the cursor radii and stroke width.
     */
    private float mScaleFactor = 1.f;
    /**
     * Id, not index, of the pointer whose movement pans the image; INVALID_POINTER_ID while no
     * finger is panning. Indices shift as fingers lift, ids do not.
     */
    private int mActivePointerId = INVALID_POINTER_ID;
    Paint magnifyPaint = new Paint();
    public Bitmap canvasBitmap;
    Shader shader;
    public boolean changed = false;
    /**
     * Brush point in bitmap coordinates. It starts at -100 so nothing lines up with it before the
     * first touch.
     */
    float touchX = -100;
    float touchY = -100;
    private boolean isTouched = false;
    Paint offsetPaint = new Paint();
    Path drawPath = new Path();
    Path tempPath = new Path();
    int canvasHeight, canvasWidth;
    /**
     * Vertical gap in bitmap pixels between the finger point and the brush point, kept as
     * offsetDistance / mScaleFactor so it covers the same screen distance at any zoom.
     */
    int offsetRadius = 100;
    float pointRadius = 10f;
    float strokeWidth = 40f;
    float brushSize = 30f;
    int canvasHeightDebug, canvasWidthDebug;

    int offsetDistance = 100;
    /**
     * Finger position in bitmap coordinates, where the red dot is drawn.
     */
    float circleX = 100, circleY = 250;
    /**
     * Set by onDraw after scaling and panning, so left/top are the bitmap coordinates of the
     * view's top-left corner. It stays null until the first draw, and onTouchEvent ignores touches
     * until then.
     */
    Rect clipBounds;
    int offsetX = 0, offsetY = 0;
    Context context;
    Bitmap eraseBitmap;
    private LinkedList<Path> paths = new LinkedList<Path>();
    /**
     * True: touches pan and zoom. False: touches draw strokes.
     */
    public boolean panZoomMode = true;


    /**
     * The three-argument constructor already builds the detector and runs setupDrawing. This one
     * repeats both, so setupDrawing runs twice and the second run replaces the paints, paths and
     * drawPathList made by the first.
     */
    public DrawingView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
        this.context = context;
        mScaleDetector = new android.view.ScaleGestureDetector(getContext(), new ScaleListener());
        setupDrawing();
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mScaleDetector = new android.view.ScaleGestureDetector(context, new ScaleListener());
        setupDrawing();
    }

    float scrollX = 0, scrollY = 0;

    // setup drawing
    private void setupDrawing()
    {
        // 0xFFFFFF has no alpha byte, so as an Android color int it is white with alpha 0;
        // setPaintAlpha sets alpha separately.
        this.paintColor = 0xFFFFFF;
        this.paintAlpha = 255;
        this.drawMode = 0;
        this.circleFlag = false;
        this.zoomEnabled = false;
        this.scaleFactor = 1.f;
        this.startX = 1.f;
        this.startY = 1.f;
        this.translateX = 0;
        this.translateY = 0;
        this.previousTranslateX = -1;
        this.previousTranslateY = -1;
        this.dragged = false;
        this.mScaleFactor = 1.f;
        this.pointerMoved = false;
        this.pointerDown = false;
        this.mActivePointerId = INVALID_POINTER_ID;


        // get drawing area setup for interaction
        setFocusable(true);
        setFocusableInTouchMode(true);

        drawPath = new Path();
        drawPaint = new Paint();

        tempPath = new Path();
        drawPaint1 = new Paint();

        drawPaint.setColor(paintColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);

        // Translucent preview paint for the path being drawn; drawPaint is the paint that commits
        // it.
        drawPaint1.setColor(Color.parseColor("#8140FF4A"));
        drawPaint1.setAntiAlias(true);
        drawPaint1.setStrokeWidth(strokeWidth);
        drawPaint1.setStyle(Paint.Style.STROKE);
        drawPaint1.setStrokeJoin(Paint.Join.ROUND);
        drawPaint1.setStrokeCap(Paint.Cap.ROUND);

        canvasPaint = new Paint();

        // The same drawPath object goes into both paths and drawPathList, so any change to
        // drawPath shows in both lists.
        paths.add(drawPath);
        textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#218c97"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(40);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setLinearText(true);


        // The red filled dot marks the finger; cirle_offset is the blue 2 px ring that marks where
        // the brush paints.
        cirle = new Paint();
        cirle.setAntiAlias(true);
        cirle.setColor(Color.RED);
        cirle.setStyle(Paint.Style.FILL_AND_STROKE);
        cirle_offset = new Paint();
        cirle_offset.setColor(Color.BLUE);
        cirle_offset.setAntiAlias(true);
        cirle_offset.setStyle(Paint.Style.STROKE);
        cirle_offset.setStrokeWidth(2);
        cirle_offset.setStrokeJoin(Paint.Join.ROUND);
        cirle_offset.setStrokeCap(Paint.Cap.ROUND);
        drawPathList = new ArrayList<Path>();
        drawPathList.add(drawPath);

    }


    Matrix matrix;

    /**
     * Each step adds a quadratic curve to the midpoint, using the previous point as control, then
     * a line to the new point. Example: from (10,10) to (20,10), the curve ends at (15,10) and the
     * line reaches (20,10). tempcanvas must be non-null.
     */
    private void touchMove(float x, float y)
    {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE)
        {
            tempPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
            tempPath.lineTo(x, y);
            tempcanvas.drawPath(tempPath, drawPaint1);
        }

    }


    /**
     * A fresh Path per stroke keeps earlier strokes out of this one. The preview colour is
     * switched on the shared drawPaint1, so it also affects what onDraw previews.
     */
    private void touchStart(float x, float y)
    {
        tempPath = new Path();
        tempPath.reset();
        tempPath.moveTo(x, y);
        mX = x;
        mY = y;

        drawPaint1.setColor(Color.parseColor("#FFB6C1"));
        tempcanvas.drawPath(tempPath, drawPaint1);
    }

    /**
     * Adds a final line to the last point and draws it in transparent colour, then empties the
     * path for the next stroke.
     */
    private void touchUp()
    {
        tempPath.lineTo(mX, mY);
        drawPaint1.setColor(Color.TRANSPARENT);
        tempcanvas.drawPath(tempPath, drawPaint1);
        tempPath.reset();
    }


    /**
     * Sleeps one second on the calling thread, then draws the whole view into eraseBitmap, which
     * must already exist (changeScalefactorTranslate creates it). It writes a PNG at quality 100
     * to temp_img1.png in the app-private "Beauty" directory, replacing any earlier file. Write
     * errors are only printed, and the bitmap is returned either way. drawMode goes back to 0
     * afterwards.
     */
    public Bitmap EraseImage()
    {

        SystemClock.sleep(1000);
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        this.setDrawingCacheEnabled(false);

        // draw runs onDraw while drawMode is still 1, so the capture takes that branch with both
        // cursor circles transparent.
        draw(new Canvas(eraseBitmap));

        ContextWrapper cw = new ContextWrapper(getContext().getApplicationContext());
        File directory = cw.getDir("Beauty", Context.MODE_PRIVATE);

        File mypath = new File(directory, "temp_img1.png");

        FileOutputStream fos = null;
        try
        {
            fos = new FileOutputStream(mypath);

            // Use the compress method on the BitMap object to write image to the OutputStream
            eraseBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                if (fos != null)
                    fos.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        drawMode = 0;
        return eraseBitmap;

    }


    /**
     * Replaces the brush with a 50 px stroke whose shader samples the given bitmap at the same
     * coordinates. CLAMP repeats the edge pixels past the bitmap's bounds. The new drawPath is not
     * added to drawPathList.
     */
    public void Magniify(Bitmap bitmap)
    {

        drawPaint = new Paint();
        drawPath = new Path();
        matrix = new Matrix();

        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(50f);
        drawPaint.setStyle(Paint.Style.STROKE);

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        drawPaint.setShader(shader);
    }


    /**
     * Rescales the dot and the offset to the zoom, then moves the brush point. Example:
     * offsetDistance 100 at zoom 2 gives offsetRadius 50 and pointRadius 5, so touchY = circleY -
     * 50. New_Canvas_Circle_draw is null until onSizeChanged runs. The circles on screen come from
     * onDraw, which reads these values after invalidate.
     */
    public void ResizeDustanceOffset()
    {
        pointRadius = 10 / mScaleFactor;
        offsetRadius = (int) (offsetDistance / mScaleFactor);
        touchY = circleY - offsetRadius;
        System.out.println("########## x" + touchX + "  Y  " + touchY + " offsetDistance " + offsetDistance);

        New_Canvas_Circle_draw.drawCircle(touchX, touchY, offsetRadius, cirle_offset);
        New_Canvas_Circle_draw.drawCircle(circleX, circleY, pointRadius, cirle);

        invalidate();


    }

    /**
     * Turns a screen-space size into bitmap space. Example: 30 at zoom 1.5 gives strokeWidth 20.
     * The paints pick it up on the next touch event.
     */
    public void Setstrokesize(int strokeSize)
    {

        brushSize = strokeSize;
        strokeWidth = brushSize / mScaleFactor;


    }

    /**
     * onTouchEvent sets both colours again on every event, so this holds only until the next
     * touch.
     */
    public void setCursorCirclesVisible(boolean visible)
    {

        if (visible == true)
        {
            cirle.setColor(Color.RED);
            cirle_offset.setColor(Color.BLUE);


        } else
        {
            cirle.setColor(Color.TRANSPARENT);
            cirle_offset.setColor(Color.TRANSPARENT);

        }
        invalidate();


    }


    /**
     * Order matters: drawMode 1 and transparent circles must be set before the capture.
     * rescalecanvas only sets zoom 1 and schedules a redraw, so zoom 1 is already in effect when
     * EraseImage calls draw synchronously. The pan offset mPosX/mPosY is left as it is.
     */
    public Bitmap changeScalefactorTranslate()
    {
        drawMode = 1;
        cirle.setColor(Color.TRANSPARENT);
        cirle_offset.setColor(Color.TRANSPARENT);
        rescalecanvas();

        eraseBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        System.out.println("canvasWidth" + canvasWidthDebug + "canvasHeight" + canvasHeightDebug);
        return EraseImage();
    }


    /**
     * Multiplies the zoom by each event's factor, then clamps it. Example: 2.0 × 1.3 = 2.6 becomes
     * 2.3, and 1.2 × 0.7 = 0.84 becomes 1.0. The cursor sizes are then recomputed for the new
     * zoom.
     */
    private class ScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
    {

        @Override
        public boolean onScale(android.view.ScaleGestureDetector detector)
        {
            mScaleFactor *= detector.getScaleFactor();
            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(1.0f, Math.min(mScaleFactor, 2.3f));
            System.out.println("############# ScaleListener " + mScaleFactor);
            resizePontCircle_OffsetCircle();
            ResizeDustanceOffset();
            invalidate();
            return true;
        }

    }


    /**
     * pointRadius and strokeWidth shrink with zoom, but both paints get the unscaled brushSize
     * here; onTouchEvent later sets them to strokeWidth. Needs New_Canvas_Circle_draw, so call it
     * only after onSizeChanged.
     */
    public void resizePontCircle_OffsetCircle()
    {
        pointRadius = 10 / mScaleFactor;
        strokeWidth = brushSize / mScaleFactor;
        drawPaint.setStrokeWidth(brushSize);
        drawPaint1.setStrokeWidth(brushSize);

        System.out.println("########## x" + touchX + "  Y  " + touchY + "  brushsize  " + brushSize);

        New_Canvas_Circle_draw.drawCircle(circleX, circleY, pointRadius, cirle);
        New_Canvas_Circle_draw.drawCircle(touchX, touchY, strokeWidth, cirle_offset);
        invalidate();

    }


    /**
     * The new width and height are not used. canvasBitmap is rescaled to canvasWidth+1 ×
     * canvasHeight+1, so setCanvasBitmap must have run first. drawCanvas wraps the displayed
     * bitmap, so committed strokes change what onDraw shows.
     */
    @Override
    protected void onSizeChanged(int width, int height, int preWidth, int preHeight)
    {
        super.onSizeChanged(width, height, preWidth, preHeight);

        Log.e("hiyt wid-----------", scree_w + "dsgvdfg alex u will be happy" + screen_h);
        canvasBitmap = Bitmap.createScaledBitmap(canvasBitmap, this.canvasWidth + 1, this.canvasHeight + 1, true);
        int w = canvasBitmap.getWidth() + 1;
        int h = canvasBitmap.getHeight() + 1;


        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);

        New_Canvas_Circle_draw = new Canvas();
    }


    /**
     * Scales around the pinch focus, or around the last stored focus once the pinch ends. It then
     * clamps the pan, translates by it in bitmap units, draws the bitmap and records the visible
     * bounds.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        canvas.save();

        float scaleFactor, focusX, focusY;
        scaleFactor = mScaleFactor;

        if (mScaleDetector.isInProgress())
        {
            // Get the ScaleGestureDetector's current focus point as the translate focus point
            focusX = mScaleDetector.getFocusX();
            focusY = mScaleDetector.getFocusY();
        } else
        {
            // Get our own focus point as the translate focus point
            focusX = mLastGestureX;
            focusY = mLastGestureY;
        }
        canvas.scale(scaleFactor, scaleFactor, focusX, focusY);
        if (mScaleFactor <= 2.3f)
        {
            // deltaX is half the difference between the zoomed-out bitmap width and the view
            // width. Example: bitmap 1001, view 1080, zoom 1 gives -79/2 = -39 (integer division),
            // so mPosX is held within [-89, 991].
            int deltaX = (int) (canvasBitmap.getWidth() / mScaleFactor - canvas.getWidth());
            deltaX /= 2;
            int deltaY = (int) (canvasBitmap.getHeight() / mScaleFactor - canvas.getHeight());
            deltaY /= 2;


            if (mPosX > canvas.getWidth() + deltaX - 50)
            {
                mPosX = canvas.getWidth() + deltaX - 50;
            }
            if (mPosX < deltaX - 50)
            {
                mPosX = deltaX - 50;
            }

            if (mPosY > canvas.getHeight() + deltaY - 50)
            {
                mPosY = canvas.getHeight() + deltaY - 50;
            }
            // The lower Y limit uses the full bitmap height. Example: bitmap height 1001, view
            // 1920 gives deltaY -459, so mPosY stays within [-492, 1411].
            if (mPosY < 50 - canvasBitmap.getHeight() - deltaY)
            {
                mPosY = 50 - canvasBitmap.getHeight() - deltaY;
            }


            // mPosX/mPosY are in screen pixels, and the scale is already on the canvas, so
            // dividing by the zoom keeps the pan in step with the finger.
            canvas.translate(mPosX / mScaleFactor, mPosY / mScaleFactor);
        }

        offsetX = (canvas.getWidth() - canvasBitmap.getWidth()) / 2;
        offsetY = (canvas.getHeight() - canvasBitmap.getHeight()) / 2;
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        // With the transform in place, these bounds are the visible region in bitmap coordinates;
        // onTouchEvent adds left/top to map a touch.
        clipBounds = canvas.getClipBounds();


        // Capture mode clears what was just drawn, then shifts by the clip origin. At zoom 1 this
        // cancels the pan, because left/top equal the negative translation, so the bitmap is
        // redrawn with its origin at the view's top-left.
        if (drawMode == 1)
        {

            cirle.setColor(Color.TRANSPARENT);
            cirle_offset.setColor(Color.TRANSPARENT);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.translate(clipBounds.left, clipBounds.top);
            canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
            int cw = canvasBitmap.getWidth();
            int ch = canvasBitmap.getHeight();


        }

        // The ring sits offsetRadius above the finger, with a radius of half the stroke width, so
        // it outlines the stroke the brush will lay down.
        canvas.drawCircle(circleX, circleY, pointRadius, cirle);
        canvas.drawCircle(circleX, circleY - offsetRadius, strokeWidth / 2, cirle_offset);

        // The stroke in progress is only previewed in the translucent paint; ACTION_UP commits it
        // into the bitmap with drawPaint.
        canvas.drawPath(drawPath, drawPaint1);


        canvas.restore();
    }

    // respond to touch interaction
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning false declines the gesture until onDraw has recorded clipBounds.
        if (clipBounds == null)
        {
            return false;
        }


        if (mScaleFactor == 1)
        {
            touchX = (int) event.getX();
            touchY = (int) event.getY();

            System.out.println("Path -------------- " + touchX + "  " + touchY);

        } else
        {


            touchX = (int) ((event.getX()) / mScaleFactor);
            touchY = (int) ((event.getY()) / mScaleFactor);
        }

        // Maps the finger into bitmap coordinates. Example: zoom 2, event x 400, clip left 150
        // gives circleX = 200 + 150 = 350.
        circleX =(int) ((event.getX()/mScaleFactor) + clipBounds.left);
        circleY =(int) ((event.getY()/mScaleFactor) + clipBounds.top);
        touchX =(int) circleX;

        // The brush point is offsetRadius above the finger. Example: circleY 600 with offsetRadius
        // 50 gives touchY 550, so strokes follow the ring, not the fingertip.
        touchY = (circleY) - offsetRadius;


        // Dividing by zoom keeps the on-screen thickness equal to brushSize. Example: brush 30 at
        // zoom 2 is 15 bitmap pixels, which shows as 30 screen pixels.
        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint1.setStrokeWidth(strokeWidth);
        pointerMoved = false;
        pointerDown = false;

        // Restores visible cursor colours on every event, overriding setCursorCirclesVisible and
        // the capture branch; pan mode hides them again just below.
        cirle.setColor(Color.RED);
        cirle_offset.setColor(Color.BLUE);
        event.getAction();


        //detect user touch

        if (panZoomMode)
        {

            // While panZoomMode is true, touches pan and zoom the image and the cursor circles are
            // hidden. When it is false, touches draw.
            cirle.setColor(Color.TRANSPARENT);
            cirle_offset.setColor(Color.TRANSPARENT);
            // The detector gets every event before the switch, so isInProgress already reflects
            // this event.
            mScaleDetector.onTouchEvent(event);

            // The ‘action’ part of MotionEvent has been split in two parts: action and action index
            // Get the ‘true’ action (without the index)
            final int action = event.getAction() & event.getActionMasked();

            switch (action)
            {
                case MotionEvent.ACTION_DOWN:
                {


                    // Remember this touch position for the next move event
                    if (!mScaleDetector.isInProgress())
                    {
                        // Records the panning anchor and the finger's id for the next ACTION_MOVE.
                        final float x = event.getX();
                        final float y = event.getY();
                        mLastTouchX = x;
                        mLastTouchY = y;

                        mActivePointerId = event.getPointerId(0);
                    }

                    break;
                }

                case MotionEvent.ACTION_MOVE:
                {
                    // During a pinch, panning pauses and only the focus is stored, so onDraw
                    // scales around it.
                    if (mScaleDetector.isInProgress())
                    {
                        if (mScaleDetector.isInProgress())
                        {
                            // Get the ScaleGestureDetector's current focus point as the translate focus point
                            final float focusX = mScaleDetector.getFocusX();
                            final float focusY = mScaleDetector.getFocusY();
                            invalidate();
                            // Remember this focus point to be the translate focus point next onDraw()
                            mLastGestureX = focusX;
                            mLastGestureY = focusY;
                            System.out.println("move1:" + (focusX) + "move2:" + (focusY));
                        }
                        break;
                    } else
                    {

                        // Calculate the distance moved
                        final int pointerIndex = event.findPointerIndex(mActivePointerId);
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);
                        final float dx = x - mLastTouchX;
                        final float dy = y - mLastTouchY;

                        // Move the object
                        mPosX += dx;
                        mPosY += dy;

                        invalidate();

                        // Remember this touch position for the next move event
                        mLastTouchX = x;
                        mLastTouchY = y;
                    }


                    break;
                }

                case MotionEvent.ACTION_UP:
                {
                    mActivePointerId = INVALID_POINTER_ID;

                    break;
                }

                case MotionEvent.ACTION_POINTER_DOWN:
                {
                    // A second finger landing mid-pinch updates the focus that onDraw scales
                    // around once the pinch ends.
                    if (mScaleDetector.isInProgress())
                    {
                        // Get the middle x and y from the ScaleGestureDetector
                        final float gx = mScaleDetector.getFocusX();
                        final float gy = mScaleDetector.getFocusY();

                        // Set the scaled gesture’s focus point as last
                        mLastGestureX = gx;
                        mLastGestureY = gy;
                    }
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP:
                {
                    // Extracts the lifting pointer's index from the action bits. Example: 0x106
                    // gives index 1.
                    final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == mActivePointerId)
                    {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mLastTouchX = event.getX(newPointerIndex);
                        mLastTouchY = event.getY(newPointerIndex);
                        mActivePointerId = event.getPointerId(newPointerIndex);
                    } else
                    {
                        // Another finger lifted, so the active pointer's index may have shifted;
                        // its position is read again through its id.
                        final int tempPointerIndex = event.findPointerIndex(mActivePointerId);
                        mLastTouchX = event.getX(tempPointerIndex);
                        mLastTouchY = event.getY(tempPointerIndex);
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                {
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
                }
            }
        } else
        {
            // Draw mode builds drawPath in bitmap coordinates from the brush point, in straight
            // segments. ACTION_UP paints it permanently into canvasBitmap, then resets it so the
            // preview is empty.
            cirle.setColor(Color.RED);
            cirle_offset.setColor(Color.BLUE);


            //respond to down, move and up events
            int action = event.getAction();
            switch (action & event.getActionMasked())
            {

                case MotionEvent.ACTION_DOWN:

                    drawPath.moveTo(touchX, touchY);
                    invalidate();

                    break;
                case MotionEvent.ACTION_MOVE:

                    drawPath.lineTo(touchX, touchY);

                    invalidate();
                    break;


                case MotionEvent.ACTION_UP:
                    drawPath.lineTo(touchX, touchY);
                    drawCanvas.drawPath(drawPath, drawPaint);

                    drawPath.reset();

                    invalidate();


                    break;

                case MotionEvent.ACTION_OUTSIDE:

                    break;

                default:
                    break;
            }
        }
        System.out.println("############## mScaleDetector OnTouch " + mScaleDetector + " mScaleFactor " + mScaleFactor);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Ends with zoom exactly 1 and schedules a redraw; the pan offset is unchanged.
     */
    public void rescalecanvas()
    {
        // Resets the zoom to 1 for the capture.
        mScaleFactor = mScaleDetector.getScaleFactor();
        System.out.println("##################### mScaleFactor " + mScaleFactor);
        mScaleFactor = 1.f;
        System.out.println("##################### 1f/mScaleFactor " + mScaleFactor);
        invalidate();
    }


    /**
     * Also updates the cursor sizes and both paints' widths for the current zoom.
     */
    public void setBrushSize(int brush_size)
    {
        brushSize = brush_size;
        resizePontCircle_OffsetCircle();
    }


    /**
     * Replaces the image with a blank transparent canvasWidth × canvasHeight bitmap; both must be
     * positive, or createBitmap throws. The new brush is red with no shader and width 0 (hairline)
     * until the next touch applies strokeWidth.
     */
    public void clear()
    {
        drawPaint = new Paint(Paint.DITHER_FLAG);
        canvasBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        drawPaint.setColor(Color.RED);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeWidth(0);

        textPaint.setColor(Color.BLUE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(30);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setLinearText(true);

        invalidate();

    }


    // sets up the brush so that it paints the given bitmap through a blurred shader
    public void firstsetupdrawing(Bitmap bitmap)
    {
        drawPath = new Path();
        drawPaint = new Paint();

        tempPath = new Path();
        drawPaint1 = new Paint();

        setFocusable(true);
        setFocusableInTouchMode(true);

        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);

        drawPaint1.setColor(Color.parseColor("#8140FF4A"));
        drawPaint1.setAntiAlias(true);
        drawPaint1.setStrokeWidth(strokeWidth);
        drawPaint1.setStyle(Paint.Style.STROKE);
        drawPaint1.setStrokeJoin(Paint.Join.ROUND);
        drawPaint1.setStrokeCap(Paint.Cap.ROUND);

        canvasPaint = new Paint();
        drawPathList = new ArrayList<Path>();
        drawPathList.add(drawPath);

        blurMaskFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
        drawPaint.setMaskFilter(blurMaskFilter);
        drawPaint.setColor(paintColor);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        drawPaint.setColor(Color.WHITE);
        drawPaint.setShader(bitmapShader);
    }


    public void setPaintAlpha(int paintAlphaVal, Bitmap GetImage)
    {
        // Maps a 0–40 slider to 0–255 alpha. Example: 20 gives round(127.5) = 128, and 40 gives
        // 255.
        paintAlpha = Math.round((float) paintAlphaVal / 40 * 255);
        drawPaint.setColor(paintColor);
        drawPaint.setAlpha(paintAlpha);
        BitmapShader shader = new BitmapShader(GetImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // setColor replaces the alpha with the colour's own, so setAlpha must come after it.
        drawPaint.setColor(Color.WHITE);
        drawPaint.setAlpha(paintAlpha);
        drawPaint.setShader(shader);


    }

    public int getPaintAlpha()
    {
        // Inverse of setPaintAlpha. Example: 128 gives round(20.08) = 20, so a slider value
        // round-trips.
        return Math.round((float) paintAlpha / 255 * 40);
    }

    public void setScree_w(int scree_w)
    {
        this.scree_w = scree_w;

    }

    public void setScreen_h(int screen_h)
    {
        this.screen_h = screen_h;
    }


    public void setZoomEnabled(boolean enabled)
    {
        zoomEnabled = enabled;
    }


    /**
     * Hides both cursor circles until the next touch event restores them; the text goes to a
     * Canvas with no bitmap, not to the view.
     */
    public void text()
    {
        cirle.setColor(Color.TRANSPARENT);
        cirle_offset.setColor(Color.TRANSPARENT);
        Paint MyPaint = new Paint();
        Canvas c = new Canvas();
        c.drawPaint(MyPaint);
        MyPaint.setColor(Color.RED);
        MyPaint.setTextSize(16);
        c.drawText("My Text", 100.0f, 100.0f, MyPaint);


    }


    /**
     * Note the argument order: h before w. The copy is a mutable ARGB_8888 bitmap, which
     * drawCanvas needs in order to paint strokes into it. Must run before the view is laid out.
     */
    public void setCanvasBitmap(Bitmap GetImage, int h, int w)
    {
        canvasBitmap = GetImage;
        canvasHeight = h;
        canvasWidth = w;
        System.out.println("Canvas canvasBitmap@@@@@@@@@@" + canvasBitmap.getWidth() + "Canvas canvasBitmap" + canvasBitmap.getHeight());
        canvasBitmap = Bitmap.createScaledBitmap(canvasBitmap, canvasWidth, canvasHeight, true).copy(Bitmap.Config.ARGB_8888, true);


    }

    /**
     * Recomputes offsetRadius for the current zoom; needs onSizeChanged to have run first.
     */
    public void setOffsetDistanceSize(int offsetDistanceSize)
    {
        offsetDistance = offsetDistanceSize;
        ResizeDustanceOffset();

    }
}
