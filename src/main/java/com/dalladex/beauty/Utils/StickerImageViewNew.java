/*
 * The bitmap's placement lives entirely in one Matrix. Drawing maps the bitmap through it, and the
 * frame, handles and hit tests all come from the bitmap's four corners mapped by that same matrix,
 * so they follow any drag, scale or turn. A touch down picks a mode from where it lands, each
 * later move applies its delta to the matrix in that mode, and any other action ends the mode.
 * Callbacks go to the OperationListener when one is set.
 */
package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.dalladex.beauty.R;

/**
 * Image sticker that fills its parent and draws one bitmap through a matrix. While in edit it shows
 * a frame, a delete handle on the bitmap's top-left corner and a scale-and-rotate handle on its
 * bottom-right corner, drawn with StickerView's handle art. One finger drags the bitmap; the
 * handle scales and turns it about its centre. Touches that miss the bitmap go to the views below.
 */
public class StickerImageViewNew extends View {

    /**
     * Handle side in dp; the constructor converts it to pixels with the screen density, so 26 dp
     * at density 2 gives 52 px.
     */
    private static final int BUTTON_SIZE_DP = 26;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_RESIZE = 2;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    /**
     * False until onDraw has set the starting scale and position, because the view's size is known
     * when drawing.
     */
    private boolean placed;
    private boolean isInEdit;
    private int mode = MODE_NONE;
    /**
     * Finger position at the previous event; each move is measured against it, and it is updated
     * after every move.
     */
    private float lastX, lastY;

    private final Bitmap deleteBitmap;
    private final Bitmap resizeBitmap;
    private final int buttonSize;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OperationListener operationListener;

    public StickerImageViewNew(Context context) {
        super(context);
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cancel_sticker);
        resizeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zoom_sticker);
        buttonSize = (int) (BUTTON_SIZE_DP * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    /**
     * Shows or hides the frame and handles; callers hide them before taking a screenshot.
     */
    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // The first draw after setBitmap centres the bitmap, at most half the view wide and high.
        if (!placed) {
            // Scale is the smaller fit ratio, capped at 1 so small bitmaps are not enlarged; a
            // 1000x500 bitmap in a 600x800 view gives min(300/1000, 400/500) = 0.3.
            float scale = Math.min(1f, Math.min(getWidth() / 2f / bitmap.getWidth(),
                    getHeight() / 2f / bitmap.getHeight()));
            matrix.setScale(scale, scale);
            // Centres the scaled bitmap; in the example the 300x150 result starts at (150, 325).
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
                    (getHeight() - bitmap.getHeight() * scale) / 2);
            placed = true;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (isInEdit) {
            float[] c = getCorners();
            // Joins each corner to the next, and % 8 wraps the fourth back to the first, which
            // closes the frame even when the bitmap is turned.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            canvas.drawBitmap(deleteBitmap, null, getButtonRect(c[0], c[1]), null);
            canvas.drawBitmap(resizeBitmap, null, getButtonRect(c[4], c[5]), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = getCorners();
                // The delete handle is checked first so a tap on it is not taken as a drag of the
                // bitmap beneath; the mode stays none, so later moves of this touch do nothing.
                if (isInEdit && getButtonRect(c[0], c[1]).contains(x, y)) {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (isInEdit && getButtonRect(c[4], c[5]).contains(x, y)) {
                    mode = MODE_RESIZE;
                } else if (isInBitmap(x, y)) {
                    mode = MODE_DRAG;
                } else {
                    // Returning false on the down lets the event reach views below, and this view
                    // gets no further events of that gesture.
                    return false;
                }
                lastX = x;
                lastY = y;
                // Each grab raises the sticker with onTop and then marks it edited with onEdit.
                if (operationListener != null) {
                    operationListener.onTop(this);
                    operationListener.onEdit(this);
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_RESIZE) {
                    float[] corners = getCorners();
                    // The midpoint of the top-left and bottom-right corners stays the bitmap's
                    // centre under any scale or turn.
                    float centerX = (corners[0] + corners[4]) / 2;
                    float centerY = (corners[1] + corners[5]) / 2;
                    double lastDistance = Math.hypot(lastX - centerX, lastY - centerY);
                    // Scale is the ratio of the finger's distances from the centre now and before;
                    // moving from 100 px to 120 px away gives 1.2.
                    float scale = (float) (Math.hypot(x - centerX, y - centerY) / lastDistance);
                    // Shrinking stops once the diagonal would be shorter than a handle.
                    if (lastDistance > 0 && (scale > 1 || lastDistance * 2 * scale > buttonSize)) {
                        matrix.postScale(scale, scale, centerX, centerY);
                    }
                    // Turns by the change in the finger's angle about the centre, so the handle
                    // follows the finger; the turn applies even when the scale was refused.
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)
                            - Math.atan2(lastY - centerY, lastX - centerX)), centerX, centerY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;

            // Up, cancel and pointer events all end the current mode.
            default:
                mode = MODE_NONE;
                return true;
        }
    }

    // Corners of the drawn bitmap: top-left, top-right, bottom-right, bottom-left, as x,y pairs.
    private float[] getCorners() {
        // The bitmap's own corners, mapped through matrix into view coordinates.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /**
     * Square of side buttonSize centred on the given point, used both to draw a handle and to
     * hit-test it.
     */
    private RectF getButtonRect(float centerX, float centerY) {
        return new RectF(centerX - buttonSize / 2f, centerY - buttonSize / 2f,
                centerX + buttonSize / 2f, centerY + buttonSize / 2f);
    }

    /**
     * Maps the touch back into bitmap coordinates with the inverse matrix, so the test follows the
     * bitmap's turned outline and not its bounding box.
     */
    private boolean isInBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerImageViewNew stickerImageViewNew);

        void onTop(StickerImageViewNew stickerImageViewNew);
    }
}
