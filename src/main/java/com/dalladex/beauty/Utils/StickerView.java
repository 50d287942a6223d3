/*
 * Wraps a content view supplied by a subclass in a frame that can be dragged, rotated and resized,
 * with corner buttons for resize (bottom-right), delete (top-right), edit (top-left) and rotate
 * (bottom-left). init builds these children and attaches one touch listener to the frame and to
 * the rotate and scale buttons. That listener tells the views apart by their string tags and
 * moves, turns or resizes the frame from raw screen coordinates. Rotation and resize take a center
 * from this view's position, its parent's position and the status bar height, and keep it in
 * static fields that every instance shares. Events go out through OperationListener, and editing
 * goes to whichever activity MainCategory.he_is_bgEraser selects.
 */
package com.dalladex.beauty.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalladex.beauty.BgEraser;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.MainCategory;
import com.dalladex.beauty.R;
import com.dalladex.beauty.SeasonAndProfilePic;

public abstract class StickerView extends FrameLayout {
    public static final String TAG = "com.dalladex.instantquotes";

    /**
     * Side length of each corner button in dp; through convertDpToPixel, 26 dp becomes 52 px at
     * 360 dpi.
     */
    private static final int BUTTON_SIZE_DP = 26;

    /**
     * Starting side length of the frame in dp, and also the basis of the resize floor: a side only
     * shrinks while it exceeds half of this size in pixels.
     */
    private static final int SELF_SIZE_DP = 150;

    private BorderView iv_border;

    private ImageView iv_scale;

    private ImageView iv_delete;

    private ImageView iv_edit;

    private ImageView iv_rotate;

    public OperationListener operationListener;

    public StickerTextView textView;

    /**
     * Inset for the starting BorderView rectangle; onDraw replaces all four edges before drawing,
     * so this only supplies the initial values.
     */
    int borderInset = 70;

    int offsetMargin = 0;

    /**
     * Time of the last unpaired ACTION_DOWN on the frame; 0 means no tap is waiting for a second
     * one.
     */
    private long preClicktime;

    private final long doubleClickTimeLimit = 200;

    /**
     * Frame position recorded when a resize gesture starts.
     */
    private float this_orgX = -1;
    private float this_orgY = -1;
    private float this_orgZ = -1;

    /**
     * Raw screen point of the previous resize event; each ACTION_MOVE measures against it and then
     * replaces it, so each size change is a per-event step rather than a total since touch-down.
     */
    private float scale_orgX = -1;
    private float scale_orgY = -1;
    private float scale_orgZ = -1;

    // Width and Height refer to the width and height of this StickerView
    private double scale_orgWidth = -1;
    private double scale_orgHeight = -1;

    private float rotate_orgX = -1;
    private float rotate_orgY = -1;
    private float rotate_newX = -1;
    private float rotate_newY = -1;

    /**
     * Raw screen point of the previous drag event, used to move the frame by the step between
     * events.
     */
    private float move_orgX = -1;
    private float move_orgY = -1;

    /**
     * One listener serves the frame, the rotate button and the scale button; it returns true for
     * every path except an out-of-quadrant resize move, so those views receive the rest of each
     * gesture.
     */
    public View.OnTouchListener mTouchListener = new View.OnTouchListener() {


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Tags set in init identify the touched view; any view with another tag falls through
            // and the event is still consumed.
            if (v.getTag().equals("DraggableViewGroup")) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();

                        if (operationListener != null) {
                            // Inside this anonymous class "this" is the touch listener, not the
                            // sticker, so onEdit and onTop receive the OnTouchListener.
                            operationListener.onEdit(this);
                        }

                        if (operationListener != null) {
                            operationListener.onTop(this);
                        }

                        long currentTime = System.currentTimeMillis();

                        // A second ACTION_DOWN within 200 ms of the stored time counts as a double
                        // click. The stored time is cleared on that second tap, so a third quick
                        // tap starts a new pair instead of firing onClick again.
                        if (currentTime - preClicktime > doubleClickTimeLimit) {
                            preClicktime = currentTime;
                        } else {
                            preClicktime = 0;
                            if (operationListener != null) {
                                operationListener.onClick(event);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Step moved by the finger since the last event, added to the frame's
                        // current position.
                        float arg0 = event.getRawX() - move_orgX;
                        float arg1 = event.getRawY() - move_orgY;
                        float X = getX() + arg0;
                        float Y = getY() + arg1;

                        // Clamps the new position against the root layout of the active screen: X
                        // stays in [-100, width - 150] and Y in [-100, height - 250]; with a 1080
                        // px wide root, X runs from -100 to 930, so up to 100 px can slide past
                        // the left or top edge.
                        if (MainCategory.he_is_bgEraser) {
                            if (X < (-100)) {
                                X = -100;
                            }
                            if (X > (BgEraser.root_Relative.getWidth() - 150)) {
                                X = (BgEraser.root_Relative.getWidth() - 150);
                            }
                            if (Y < (-100)) {
                                Y = -100;
                            }
                            if (Y > (BgEraser.root_Relative.getHeight() - 250)) {
                                Y = (BgEraser.root_Relative.getHeight() - 250);
                            }
                        } else {
                            if (X < (-100)) {
                                X = -100;
                            }
                            if (X > (SeasonAndProfilePic.root_Layout.getWidth() - 150)) {
                                X = (SeasonAndProfilePic.root_Layout.getWidth() - 150);
                            }
                            if (Y < (-100)) {
                                Y = -100;
                            }
                            if (Y > (SeasonAndProfilePic.root_Layout.getHeight() - 250)) {
                                Y = (SeasonAndProfilePic.root_Layout.getHeight() - 250);
                            }
                        }

                        setX(X);
                        setY(Y);

                        // Resets the reference point so the next move applies only its own step;
                        // without it the offsets would pile up and the frame would run ahead of
                        // the finger.
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();
                    // ACTION_MOVE falls into this empty default, which has no effect.
                    default:
                }
            } else if (v.getTag().equals("iv_rotate")) {
                rotating = true;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Center in raw screen terms: own X plus parent X plus half the width; the
                        // status bar height goes into Y because getRawY counts from the top of the
                        // screen.
                        centerX = getX() + (((View) getParent()).getX()) + (getWidth() / 2f);
                        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        double statusBarHeight = 0;
                        if (resourceId > 0) {
                            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                        }
                        centerY = getY() + (((View) getParent()).getY()) + statusBarHeight + (getHeight() / 2f);

                        double x = event.getRawX() - centerX;
                        double y = event.getRawY() - centerY;
                        // atan2 gives the finger's angle around the center in radians, converted
                        // to degrees in (-180, 180]; since screen Y grows downward, angles
                        // increase clockwise.
                        rotateAngle = Math.atan2(y, x);
                        rotateAngle = rotateAngle * 180 / Math.PI;
                        // On an unrotated square frame, the bottom-left handle sits at (-w/2,
                        // +h/2) from the center, which atan2 puts at 135 degrees, so subtracting
                        // 135 keeps the rotation at 0 when the handle is grabbed at rest; dragging
                        // it straight right of the center gives -135.
                        setRotation((float) rotateAngle - 135);
                        onRotateChanged();

                        scale_orgX = event.getRawX();
                        scale_orgY = event.getRawY();
                        rotate_orgX = rotate_newX;
                        rotate_orgY = rotate_newY;
                }
            } else if (v.getTag().equals("iv_scale")) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        this_orgX = getX();
                        this_orgY = getY();

                        scale_orgX = event.getRawX();
                        scale_orgY = event.getRawY();

                        scale_orgWidth = getLayoutParams().width;
                        scale_orgHeight = getLayoutParams().height;

                        rotate_orgX = event.getRawX();
                        rotate_orgY = event.getRawY();

                        // The resize center uses a quarter of the width and height, not half, and
                        // stays fixed for the whole gesture; e.g. a 300 px frame at X 100 inside a
                        // parent at X 0 gives centerX 175.
                        centerX = getX() + (((View) getParent()).getX()) + (getWidth() / 4f);
                        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        double statusBarHeight = 0;
                        if (resourceId > 0) {
                            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                        }

                        centerY = getY() + (((View) getParent()).getY()) + statusBarHeight + (getHeight() / 4f);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // This center is not applied; scaling keeps the center taken on ACTION_DOWN
                        double moveCenterX = getX() + (((View) getParent()).getX()) + (getWidth() / 2f);
                        resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        statusBarHeight = 0;
                        if (resourceId > 0) {
                            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                        }
                        double moveCenterY = getY() + (((View) getParent()).getY()) + statusBarHeight + (getHeight() / 2f);
                        // getLength and getWidth1 compute the same Euclidean distance, so each
                        // width comparison matches its height comparison, and both sides grow or
                        // shrink together.
                        double dis_A0 = getLength(centerX, centerY, scale_orgX, scale_orgY);
                        double dis_A0_width = getWidth1(centerX, centerY, scale_orgX, scale_orgY);

                        double dis_E0 = getLength(centerX, centerY, event.getRawX(), event.getRawY());
                        double dis_E0_width = getWidth1(centerX, centerY, event.getRawX(), event.getRawY());

                        // Floor for shrinking, in pixels; at 360 dpi it is 300, so a side shrinks
                        // only while it is above 150.
                        int min_size = convertDpToPixel(SELF_SIZE_DP, getContext());

                        // Only events right of and below the center resize the frame; other events
                        // return false here, before scale_orgX and scale_orgY are updated.
                        if (event.getRawX() > centerX && event.getRawY() > centerY) {
                            // If the finger is farther from the center than at the last event,
                            // height grows by the absolute vertical step; e.g. moving from (500,
                            // 800) to (510, 812) adds 12 to the height and 10 to the width, and
                            // compound assignment truncates the double to an int.
                            if (dis_E0 > dis_A0) {
                                double incremental_Y = Math.abs(event.getRawY() - scale_orgY);
                                System.out.println("@@@@@@@@@@@");
                                getLayoutParams().height += incremental_Y;
                                onScaleChanged(false);
                            } else if ((dis_E0 < dis_A0)) {
                                // The size is checked before the step is subtracted, so one large
                                // step can take a side below half the floor.
                                if (getLayoutParams().height > min_size / 2) {
                                    System.out.println("!!!!!!!");
                                    double incremental_Y = Math.abs(event.getRawY() - scale_orgY);
                                    getLayoutParams().height -= incremental_Y;
                                    onScaleChanged(false);
                                }

                            }
                            if (dis_E0_width > dis_A0_width) {

                                System.out.println("^^^^^^^");
                                double incremental_X3 = Math.abs(event.getRawX() - scale_orgX);
                                double a = event.getRawX();
                                getLayoutParams().width += incremental_X3;
                                // Only width growth passes true to onScaleChanged; every other
                                // resize step passes false.
                                onScaleChanged(true);
                            }
                            if (dis_E0_width < dis_A0_width) {
                                if (getLayoutParams().width > min_size / 2) {
                                    System.out.println("%%%%%%");
                                    double incremental_X3 = Math.abs(event.getRawX() - scale_orgX);
                                    double a = event.getRawX();
                                    getLayoutParams().width -= incremental_X3;
                                    onScaleChanged(false);
                                }
                            }
                        } else {
                            return false;
                        }

                        scale_orgX = event.getRawX();
                        scale_orgY = event.getRawY();

                        // requestLayout makes the edited layout params take effect as a new frame
                        // size.
                        postInvalidate();
                        requestLayout();
                        break;

                    case MotionEvent.ACTION_UP:
                        System.out.println("%%%%%%%%%%%%%%%%%%%%%%");
                        break;
                }
            }
            return true;
        }
    };
    //------------------------------------Rotation------------------------------

    static double centerX;
    static double centerY;
    static double rotateAngle;
    boolean rotating = false;


    /**
     * Hook run after each rotation step; empty here, so subclasses override it to react.
     */
    protected void onRotateChanged() {

    }

    /**
     * Hook run after each resize step; the flag is true only when the width grew.
     */
    protected void onScaleChanged(boolean status) {

    }

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * Multiplies dp by densityDpi / 180 and truncates; at densityDpi 360 the factor is 2, so 26 dp
     * gives 52 px.
     */
    private static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 180f);
        return (int) px;
    }

    /**
     * Euclidean distance between the two points.
     */
    private double getLength(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
    }

    /**
     * Same distance formula as getLength, with the operands of each difference swapped.
     */
    private double getWidth1(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    private void init(Context context) {
        iv_border = new BorderView(context);
        iv_scale = new ImageView(context);
        iv_delete = new ImageView(context);
        iv_edit = new ImageView(context);
        iv_rotate = new ImageView(context);

        iv_scale.setImageResource(R.drawable.zoom_sticker);
        iv_delete.setImageResource(R.drawable.cancel_sticker);
        iv_edit.setImageResource(R.drawable.edit_sticker);
        iv_rotate.setImageResource(R.drawable.rotate_sticker);


        setTag("DraggableViewGroup");
        iv_border.setTag("iv_border");
        iv_scale.setTag("iv_scale");
        iv_delete.setTag("iv_delete");
        iv_edit.setTag("iv_edit");
        iv_rotate.setTag("iv_rotate");

        iv_border.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_back));
        iv_border.setAlpha(0.3f);

        // A third of the button size, e.g. 52 / 3 = 17 px, used as the margin that pulls the
        // content and border inside the corner buttons.
        int inner_padding = convertDpToPixel(BUTTON_SIZE_DP, getContext()) / 3;
        int self_size = convertDpToPixel(SELF_SIZE_DP, getContext());

        LayoutParams params = new LayoutParams(self_size,
                self_size);

        LayoutParams params_border = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params_border.setMargins(inner_padding, inner_padding, inner_padding, inner_padding);

        LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params1.setMargins(inner_padding, inner_padding, inner_padding, inner_padding);

        LayoutParams params_scale = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        params_scale.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        LayoutParams params_delete = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        params_delete.gravity = Gravity.TOP | Gravity.RIGHT;

        LayoutParams params_edit = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        params_edit.gravity = Gravity.LEFT | Gravity.TOP;

        LayoutParams params_rotate = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        params_rotate.gravity = Gravity.LEFT | Gravity.BOTTOM;

        // Sets the frame's own size to a square of SELF_SIZE_DP; the resize gesture later edits
        // these same params.
        setLayoutParams(params);


        // getMainView runs from the constructor, before the subclass's field initializers, so
        // implementations cannot rely on their own fields here; the order of addView stacks
        // content at the bottom, the border above it and the buttons on top, so the buttons
        // receive touches first.
        addView(getMainView(), params1);
        addView(iv_border, params_border);
        addView(iv_scale, params_scale);
        addView(iv_delete, params_delete);
        addView(iv_edit, params_edit);
        addView(iv_rotate, params_rotate);

        // The same listener goes on all three views and branches on the tags set above.
        setOnTouchListener(mTouchListener);
        iv_rotate.setOnTouchListener(mTouchListener);
        iv_scale.setOnTouchListener(mTouchListener);

        // Set Listeners
        iv_delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // operationListener must be set before delete is tapped; the listener is told
                // first, then the frame removes itself from its parent if it has one.
                operationListener.onDelete();

                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(StickerView.this);
                }
            }

        });

        iv_edit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hands the current text view to the activity stored in MyApplicationClass and
                // asks that activity to open its text editor.
                if (MainCategory.he_is_bgEraser) {
                    MyApplicationClass.bgEraserActivity.textView = getCurrentTextView();
                    MyApplicationClass.bgEraserActivity.showTextForEdit();
                } else {
                    MyApplicationClass.seasonAndProfilePicActivity.textView = getCurrentTextView();
                    MyApplicationClass.seasonAndProfilePicActivity.showTextForEdit();
                }
            }
        });
    }

    // Denote the corresponding TextView, for editing
    abstract public StickerTextView getCurrentTextView();

    // The returned view is the main body of this StickerView
    abstract protected View getMainView();

    private class BorderView extends View {
        public BorderView(Context context) {
            super(context);
        }

        public BorderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BorderView(Context context, AttributeSet attrs,
                          int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            Paint rectPaint;

            // These inset edges are all overwritten below.
            Rect rect = new Rect(borderInset, borderInset, canvas.getWidth() - borderInset, canvas.getHeight() - borderInset);

            android.widget.FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) getLayoutParams();

            // Uses this view's bounds in its parent, pushed outward by its margins.
            rect.left = getLeft() - layoutParams.leftMargin;
            rect.top = getTop() - layoutParams.topMargin;
            rect.right = getRight() - layoutParams.rightMargin;
            rect.bottom = getBottom() - layoutParams.bottomMargin;

            rectPaint = new Paint();
            rectPaint.setStrokeWidth(7);

            // Color.alpha(0) evaluates to 0, so the stroke color is fully transparent.
            rectPaint.setColor(Color.alpha(0));
            rectPaint.setStyle(Paint.Style.STROKE);

            canvas.drawRect(rect, rectPaint);

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Converts a point to coordinates relative to the parent by subtracting the parent's X and Y
     * offsets.
     */
    private float[] getRelativePos(float x, float y) {
        Log.v("sticker_dev",  "getRelativePos getX:"+((View)getParent()).getX());
        Log.v("sticker_dev",  "getRelativePos getY:"+((View)getParent()).getY());

        float val[] = new float[2];
        val[0] = x - ((View)getParent()).getX();
        val[1] = y - ((View)getParent()).getY();
        return val;
    }

    /**
     * INVISIBLE keeps the controls' layout space, so hiding them does not change the frame's
     * measured size.
     */
    public void setControlItemsHidden(boolean isHidden) {
        int vis;
        if (isHidden) {
            vis = View.INVISIBLE;
        } else {
            vis = View.VISIBLE;
        }
        iv_border.setVisibility(vis);
        iv_scale.setVisibility(vis);
        iv_delete.setVisibility(vis);
        iv_edit.setVisibility(vis);
        iv_rotate.setVisibility(vis);
    }

    /**
     * Callbacks from the sticker: delete tapped, touch-down on the frame (onEdit then onTop), and
     * a double tap with its event.
     */
    public interface OperationListener {
        void onDelete();

        void onEdit(View.OnTouchListener onTouchListener);

        void onTop(View.OnTouchListener onTouchListener);

        void onClick(MotionEvent event);
    }


    public void setOperationListener(StickerView.OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Returns false for every event, so any view it is attached to consumes no touches through it.
     */
    public View.OnTouchListener mTouchlistener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };


}
