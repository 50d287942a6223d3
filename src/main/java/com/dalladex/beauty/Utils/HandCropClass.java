package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand crop: shows the bitmap at its own size and records one finger stroke round the part
 * to keep. The stroke's points, in bitmap coordinates, are left in the static points list; on
 * release the lasso is closed back to its first point. While the finger is down, the magnifier
 * ImageView shows the area under it enlarged.
 */
public class HandCropClass extends View {

    public static List<Point> points = new ArrayList<Point>();
    private static boolean closed = false;
    // Points closer than this to the previous one are skipped.
    private static final int DIST = 2;
    private static final float ZOOM = 2.0f;

    Bitmap bitmap;
    ImageView magnifierImage;
    RelativeLayout magnifierLayout;
    Bitmap magnifierBitmap;
    Canvas magnifierCanvas;
    Paint magnifyPaint = new Paint();
    Matrix shaderMatrix = new Matrix();
    Paint linePaint = new Paint();
    Paint pointPaint = new Paint();
    Path drawPath = new Path();

    public HandCropClass(Context context, Bitmap bitmap, ImageView magnifierImage, RelativeLayout magnifierLayout) {
        super(context);
        this.bitmap = bitmap;
        this.magnifierImage = magnifierImage;
        this.magnifierLayout = magnifierLayout;
        // points and the closed flag are static, so every new view starts them again.
        points = new ArrayList<Point>();
        closed = false;
        setLayoutParams(new ViewGroup.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));

        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#40FF4A"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5f);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(Color.RED);

        int size = (int) (120 * getResources().getDisplayMetrics().density);
        magnifierBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        magnifierCanvas = new Canvas(magnifierBitmap);
        magnifyPaint.setAntiAlias(true);
        magnifyPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        magnifierLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * True once the lasso is closed, so the inside of points is the part to keep.
     */
    public static boolean GetValue() {
        return closed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(drawPath, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One lasso per view; Reset builds a new view for another try.
        if (closed) {
            return true;
        }
        Point point = new Point((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A stroke too short to close was released before; this one starts again.
                points.clear();
                drawPath.reset();
                drawPath.moveTo(point.x, point.y);
                points.add(point);
                Magnify(point);
                break;
            case MotionEvent.ACTION_MOVE:
                Point last = points.get(points.size() - 1);
                if (Math.abs(point.x - last.x) >= DIST || Math.abs(point.y - last.y) >= DIST) {
                    drawPath.lineTo(point.x, point.y);
                    points.add(point);
                }
                Magnify(point);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                magnifierLayout.setVisibility(View.INVISIBLE);
                // Closing needs more than 10 points, the least the crop accepts.
                if (points.size() > 10) {
                    points.add(points.get(0));
                    drawPath.close();
                    closed = true;
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Draws the area round point, enlarged ZOOM times, into a round lens with the lasso and a dot
     * at the finger, and shows it in the magnifier.
     */
    private void Magnify(Point point) {
        float half = magnifierBitmap.getWidth() / 2f;
        shaderMatrix.setScale(ZOOM, ZOOM);
        shaderMatrix.postTranslate(half - point.x * ZOOM, half - point.y * ZOOM);
        magnifyPaint.getShader().setLocalMatrix(shaderMatrix);

        magnifierCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        magnifierCanvas.drawCircle(half, half, half, magnifyPaint);
        magnifierCanvas.save();
        magnifierCanvas.concat(shaderMatrix);
        magnifierCanvas.drawPath(drawPath, linePaint);
        magnifierCanvas.restore();
        magnifierCanvas.drawCircle(half, half, 6, pointPaint);

        magnifierImage.setImageBitmap(magnifierBitmap);
        magnifierLayout.setVisibility(View.VISIBLE);
    }
}
