// Stand-in for at.markushi.ui.CircleButton (not served): a filled circle in the colour the layout gives.
package at.markushi.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The circle's colour is the layout's android:background colour (which the circle then replaces) or
 * else its android:tint; light gray when neither is set. Unless the layout gives a minimum size, it is
 * at least 40dp across.
 */
public class CircleButton extends ImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleButton(Context context) {
        super(context);
        init();
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int color = Color.LTGRAY;
        Drawable background = getBackground();
        ColorStateList tint = getImageTintList();
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
            setBackground(null);
        } else if (tint != null) {
            color = tint.getDefaultColor();
        }
        circlePaint.setColor(color);
        int minSize = Math.round(40 * getResources().getDisplayMetrics().density);
        if (getMinimumWidth() == 0) {
            setMinimumWidth(minSize);
        }
        if (getMinimumHeight() == 0) {
            setMinimumHeight(minSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        super.onDraw(canvas);
    }
}
