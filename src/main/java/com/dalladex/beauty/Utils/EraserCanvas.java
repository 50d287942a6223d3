package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The eraser canvas. It shows the image, pans and pinch-zooms it in zoom mode, and otherwise edits
 * it at a cursor that sits offsetDistance pixels above the finger: mode 0 erases, mode 1 repairs
 * (paints the original pixels back) and mode 2 erases the area around the touched pixel whose
 * colour is within the threshold. Every edit is kept as an Action, so undo replays the rest from
 * the original.
 */
public class EraserCanvas extends View {

    private static final int INVALID_POINTER_ID = -1;
    private static final float MAX_ZOOM = 8.0f;
    private static final float MIN_ZOOM = 0.1f;

    // Written by the caller as a mutually exclusive set; zoomState switches touches to pan and zoom.
    public boolean autoeraserState, eraserState, zoomState, repairState;
    public ArrayList<Action> UndoArray = new ArrayList<Action>();
    public ArrayList<Action> RedoArray = new ArrayList<Action>();

    private Bitmap originalBitmap;
    private Bitmap canvasBitmap;
    private Canvas drawCanvas;
    private Matrix matrix = new Matrix();
    private Matrix inverse = new Matrix();
    private android.view.ScaleGestureDetector mScaleDetector;
    private float mLastTouchX, mLastTouchY;
    private int mActivePointerId = INVALID_POINTER_ID;
    private boolean sized = false;

    private int mode = 0;
    private boolean manualBrush = false, autoCursor = false;
    private float brushSize = 38f;
    private int offsetDistance = 100;
    private int thresold = 20;
    private int smoothness = 17;

    private Path drawPath;
    private Paint drawPaint;
    private float circleX = -1, circleY = -1;
    private float pointRadius = 10f;
    private Paint cirle, cirle_offset;

    /**
     * One edit in bitmap coordinates: a brush stroke (mode 0 or 1) or an auto-erase seed (mode 2).
     */
    protected static class Action {
        int mode;
        Path path;
        float width, feather;
        int seedX, seedY, thresold;
    }

    public EraserCanvas(Context context, Bitmap bitmap) {
        super(context);
        originalBitmap = bitmap;
        canvasBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawCanvas = new Canvas(canvasBitmap);
        mScaleDetector = new android.view.ScaleGestureDetector(context, new ScaleListener());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        cirle = new Paint();
        cirle.setAntiAlias(true);
        cirle.setColor(Color.RED);
        cirle.setStyle(Paint.Style.FILL_AND_STROKE);
        cirle_offset = new Paint();
        cirle_offset.setAntiAlias(true);
        cirle_offset.setColor(Color.BLUE);
        cirle_offset.setStyle(Paint.Style.STROKE);
        cirle_offset.setStrokeWidth(3);
    }

    /**
     * 0 erases, 1 repairs, 2 auto-erases.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * (true, false) shows the brush cursor, (false, true) the auto-erase target, and (false, false)
     * hides the cursor, so a capture of the view holds only the image.
     */
    public void UpdateCategoryBrush(boolean manualBrush, boolean autoCursor) {
        this.manualBrush = manualBrush;
        this.autoCursor = autoCursor;
        drawPath = null;
        invalidate();
    }

    public void setPaintStrokeWidth(int strokeWidth) {
        brushSize = strokeWidth;
        invalidate();
    }

    public void OffsetDistance(int offset) {
        offsetDistance = offset;
        invalidate();
    }

    public void sethresoldSize(int thresold) {
        this.thresold = thresold;
    }

    /**
     * Softens the eraser's edge: the blur radius is smoothness percent of half the brush width.
     */
    public void setSmoothness(int smoothness) {
        this.smoothness = smoothness;
    }

    public void undo() {
        if (!UndoArray.isEmpty()) {
            RedoArray.add(UndoArray.remove(UndoArray.size() - 1));
            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawCanvas.drawBitmap(originalBitmap, 0, 0, null);
            for (Action action : UndoArray) {
                apply(action);
            }
            invalidate();
        }
    }

    public void redo() {
        if (!RedoArray.isEmpty()) {
            Action action = RedoArray.remove(RedoArray.size() - 1);
            UndoArray.add(action);
            apply(action);
            invalidate();
        }
    }

    /**
     * A copy of the edited image at the original size; erased pixels are transparent.
     */
    public Bitmap getBitmap() {
        return canvasBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    protected boolean isZoomMode() {
        return zoomState;
    }

    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void commit(Action action) {
        UndoArray.add(action);
        RedoArray.clear();
        apply(action);
    }

    private void apply(Action action) {
        if (action.mode == 2) {
            floodErase(action.seedX, action.seedY, action.thresold);
        } else {
            drawCanvas.drawPath(action.path, strokePaint(action.mode, action.width, action.feather));
        }
    }

    private Paint strokePaint(int mode, float width, float feather) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        if (mode == 1) {
            // Repair paints the original pixels back through the stroke.
            paint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            paint.setColor(Color.BLACK);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            if (feather > 0) {
                paint.setMaskFilter(new BlurMaskFilter(feather, BlurMaskFilter.Blur.NORMAL));
            }
        }
        return paint;
    }

    /**
     * Clears the pixels connected to (x, y) whose red, green and blue each differ from the touched
     * pixel's by at most 2 * thresold. Already transparent pixels stop the fill.
     */
    private void floodErase(int x, int y, int thresold) {
        int w = canvasBitmap.getWidth();
        int h = canvasBitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        int[] pixels = new int[w * h];
        canvasBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int seed = pixels[y * w + x];
        if (Color.alpha(seed) == 0) {
            return;
        }
        int tolerance = thresold * 2;
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        pixels[y * w + x] = Color.TRANSPARENT;
        while (top > 0) {
            int index = stack[--top];
            int px = index % w, py = index / w;
            for (int d = 0; d < 4; d++) {
                int n = d == 0 ? (px > 0 ? index - 1 : -1)
                        : d == 1 ? (px < w - 1 ? index + 1 : -1)
                        : d == 2 ? (py > 0 ? index - w : -1)
                        : (py < h - 1 ? index + w : -1);
                if (n >= 0 && Color.alpha(pixels[n]) != 0
                        && Math.abs(Color.red(pixels[n]) - Color.red(seed)) <= tolerance
                        && Math.abs(Color.green(pixels[n]) - Color.green(seed)) <= tolerance
                        && Math.abs(Color.blue(pixels[n]) - Color.blue(seed)) <= tolerance) {
                    pixels[n] = Color.TRANSPARENT;
                    stack[top++] = n;
                }
            }
        }
        canvasBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    @Override
    protected void onSizeChanged(int width, int height, int preWidth, int preHeight) {
        super.onSizeChanged(width, height, preWidth, preHeight);
        // The image starts centred at its own size; the cursor starts in the middle of the view.
        if (!sized && width > 0 && height > 0) {
            sized = true;
            matrix.setTranslate((width - canvasBitmap.getWidth()) / 2f, (height - canvasBitmap.getHeight()) / 2f);
            circleX = width / 2f;
            circleY = height / 2f + offsetDistance;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(matrix);
        // The stroke in progress is previewed in a layer of its own, so erasing never reaches the
        // views behind this one.
        int layer = canvas.saveLayer(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight(), null);
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
        if (drawPath != null) {
            canvas.drawPath(drawPath, drawPaint);
        }
        canvas.restoreToCount(layer);
        canvas.restore();

        if ((manualBrush || autoCursor) && circleX >= 0) {
            float targetY = circleY - offsetDistance;
            canvas.drawCircle(circleX, circleY, pointRadius, cirle);
            if (manualBrush) {
                canvas.drawCircle(circleX, targetY, brushSize / 2, cirle_offset);
            } else {
                canvas.drawCircle(circleX, targetY, pointRadius * 2, cirle_offset);
                canvas.drawLine(circleX - pointRadius * 3, targetY, circleX + pointRadius * 3, targetY, cirle_offset);
                canvas.drawLine(circleX, targetY - pointRadius * 3, circleX, targetY + pointRadius * 3, cirle_offset);
            }
        }
    }

    private class ScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(android.view.ScaleGestureDetector detector) {
            float scale = getScale();
            float newScale = Math.max(MIN_ZOOM, Math.min(scale * detector.getScaleFactor(), MAX_ZOOM));
            matrix.postScale(newScale / scale, newScale / scale, detector.getFocusX(), detector.getFocusY());
            invalidate();
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isZoomMode()) {
            mScaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastTouchX = event.getX();
                    mLastTouchY = event.getY();
                    mActivePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int pointerIndex = event.findPointerIndex(mActivePointerId);
                    if (pointerIndex >= 0) {
                        // Only one finger pans; with two the finger is just tracked, so panning
                        // resumes without a jump.
                        if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                            matrix.postTranslate(event.getX(pointerIndex) - mLastTouchX, event.getY(pointerIndex) - mLastTouchY);
                        }
                        mLastTouchX = event.getX(pointerIndex);
                        mLastTouchY = event.getY(pointerIndex);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When the panning finger lifts, the other one takes over without a jump.
                    int upIndex = event.getActionIndex();
                    if (event.getPointerId(upIndex) == mActivePointerId) {
                        int newIndex = upIndex == 0 ? 1 : 0;
                        mActivePointerId = event.getPointerId(newIndex);
                    }
                    int activeIndex = event.findPointerIndex(mActivePointerId);
                    if (activeIndex >= 0) {
                        mLastTouchX = event.getX(activeIndex);
                        mLastTouchY = event.getY(activeIndex);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
            }
            return true;
        }

        if (!manualBrush && !autoCursor) {
            return true;
        }
        circleX = event.getX();
        circleY = event.getY();
        // The point being edited is the centre of the ring above the finger, in bitmap coordinates.
        float[] point = {circleX, circleY - offsetDistance};
        matrix.invert(inverse);
        inverse.mapPoints(point);
        float scale = getScale();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (manualBrush) {
                    drawPath = new Path();
                    drawPath.moveTo(point[0], point[1]);
                    drawPaint = strokePaint(mode == 1 ? 1 : 0, brushSize / scale, brushSize * smoothness / 200f / scale);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawPath != null) {
                    drawPath.lineTo(point[0], point[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
                Action action = new Action();
                if (drawPath != null) {
                    drawPath.lineTo(point[0], point[1]);
                    action.mode = mode == 1 ? 1 : 0;
                    action.path = drawPath;
                    action.width = brushSize / scale;
                    action.feather = brushSize * smoothness / 200f / scale;
                    drawPath = null;
                    commit(action);
                } else if (autoCursor) {
                    action.mode = 2;
                    action.seedX = (int) point[0];
                    action.seedY = (int) point[1];
                    action.thresold = thresold;
                    commit(action);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawPath = null;
                break;
        }
        invalidate();
        return true;
    }
}
