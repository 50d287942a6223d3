package com.dalladex.beauty.Utils;

import android.content.Context;

/**
 * Reports how far two fingers turn between touch events, in the style of
 * android.view.ScaleGestureDetector.
 */
public class RotateGestureDetector extends TwoFingerGestureDetector {

    public interface OnRotateGestureListener {
        boolean onRotate(RotateGestureDetector detector);
    }

    public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }

    private final OnRotateGestureListener listener;
    private float rotationDegreesDelta;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPairMove() {
        double prevAngle = Math.atan2(prevY1 - prevY0, prevX1 - prevX0);
        double currAngle = Math.atan2(currY1 - currY0, currX1 - currX0);
        double delta = Math.toDegrees(prevAngle - currAngle);
        // Crossing the +-180 line of atan2 would otherwise read as almost a whole turn.
        if (delta > 180) {
            delta -= 360;
        } else if (delta < -180) {
            delta += 360;
        }
        rotationDegreesDelta = (float) delta;
        listener.onRotate(this);
    }

    /**
     * Degrees the finger pair turned since the last event. Screen y grows downward, so a positive
     * value is a counter-clockwise turn on screen; callers subtract it to turn a matrix with the
     * fingers.
     */
    public float getRotationDegreesDelta() {
        return rotationDegreesDelta;
    }
}
