package com.dalladex.beauty.Utils;

import android.view.MotionEvent;

/**
 * Base of RotateGestureDetector and ShoveGestureDetector. Like android.view.ScaleGestureDetector it
 * is fed every touch event. It follows the first two pointers and, each time the pair moves, hands
 * the subclass their previous and current positions.
 */
public abstract class TwoFingerGestureDetector {

    protected float prevX0, prevY0, prevX1, prevY1;
    protected float currX0, currY0, currX1, currY1;

    // True once a pair position is stored that the next move can be measured against.
    private boolean pairDown;

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Fewer than two fingers, or one of the pair lifting, ends the pair. The next move with
        // two fingers only stores the positions, so the indices shifting gives no jump.
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() < 2)) {
            pairDown = false;
            return true;
        }
        currX0 = event.getX(0);
        currY0 = event.getY(0);
        currX1 = event.getX(1);
        currY1 = event.getY(1);
        if (action == MotionEvent.ACTION_MOVE && pairDown) {
            onPairMove();
        }
        prevX0 = currX0;
        prevY0 = currY0;
        prevX1 = currX1;
        prevY1 = currY1;
        pairDown = true;
        return true;
    }

    protected abstract void onPairMove();
}
