package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The blend brush: shows the image and lets the finger paint a blurred copy of it through a soft
 * brush, which smooths out blemishes. The given bitmap is never changed.
 */
public class ImageDemo extends View {

    private static final float TOUCH_TOLERANCE = 4.0f;

    private Bitmap canvasBitmap;
    private Canvas drawCanvas;
    private Paint drawPaint;
    private Path drawPath = new Path();
    private float mX, mY;
    private float density;

    public ImageDemo(Context context, Bitmap bitmap) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        canvasBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawCanvas = new Canvas(canvasBitmap);
        setLayoutParams(new ViewGroup.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));

        // The brush paints the blurred image at the same place, so the skin around the stroke
        // blends over it.
        Bitmap blurred = Bitmap.createScaledBitmap(BlurBuilder.blur(context, bitmap), bitmap.getWidth(), bitmap.getHeight(), true);
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setShader(new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        BrushSize(10);
    }

    /**
     * The brush is size dp wide, with edges softened over a quarter of that.
     */
    public void BrushSize(int size) {
        float width = size * density;
        drawPaint.setStrokeWidth(width);
        drawPaint.setMaskFilter(new BlurMaskFilter(width / 4, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drawPath.reset();
                drawPath.moveTo(x, y);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - mX) >= TOUCH_TOLERANCE || Math.abs(y - mY) >= TOUCH_TOLERANCE) {
                    drawPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    mX = x;
                    mY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The stroke is committed into the image on release, as in DrawingView.
                drawPath.lineTo(x, y);
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
        }
        invalidate();
        return true;
    }
}
