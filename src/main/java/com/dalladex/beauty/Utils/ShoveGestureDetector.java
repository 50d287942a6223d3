package com.dalladex.beauty.Utils;

import android.content.Context;

/**
 * Reports a shove: two fingers side by side moving up or down together, in the style of
 * android.view.ScaleGestureDetector.
 */
public class ShoveGestureDetector extends TwoFingerGestureDetector {

    public interface OnShoveGestureListener {
        boolean onShove(ShoveGestureDetector detector);
    }

    public static class SimpleOnShoveGestureListener implements OnShoveGestureListener {
        public boolean onShove(ShoveGestureDetector detector) {
            return false;
        }
    }

    private final OnShoveGestureListener listener;
    private float shovePixelsDelta;

    public ShoveGestureDetector(Context context, OnShoveGestureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPairMove() {
        float deltaY0 = currY0 - prevY0;
        float deltaY1 = currY1 - prevY1;
        // Not a shove when the fingers move apart vertically or stand more above each other than
        // side by side.
        if (deltaY0 * deltaY1 <= 0 || Math.abs(currY1 - currY0) > Math.abs(currX1 - currX0)) {
            return;
        }
        shovePixelsDelta = -(deltaY0 + deltaY1) / 2;
        listener.onShove(this);
    }

    /**
     * Pixels the pair moved since the last event, positive upward.
     */
    public float getShovePixelsDelta() {
        return shovePixelsDelta;
    }
}
