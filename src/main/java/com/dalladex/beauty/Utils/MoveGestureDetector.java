package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Reports how far the focus (the mean of all fingers down) moves between touch events, in the
 * style of android.view.ScaleGestureDetector. A finger going down or up moves the focus without
 * counting as movement.
 */
public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }

    private final OnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();
    private float lastFocusX, lastFocusY;
    private boolean fingersDown;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The finger lifting is still in its ACTION_POINTER_UP event; it is left out of the focus.
        int skipIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0, sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skipIndex) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float focusX = sumX / count;
        float focusY = sumY / count;
        if (action == MotionEvent.ACTION_MOVE && fingersDown) {
            focusDelta.set(focusX - lastFocusX, focusY - lastFocusY);
            listener.onMove(this);
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        fingersDown = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return true;
    }

    /**
     * Movement of the focus since the last event, in pixels.
     */
    public PointF getFocusDelta() {
        return focusDelta;
    }
}
