package com.dalladex.beauty.Utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user drag, pinch-zoom and turn the view it is set on, through the view's translation,
 * scale and rotation. Events are first mapped out of the view's own transform, so the gestures are
 * measured in the parent's frame.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private float lastFocusX, lastFocusY;
    // From the first to the second finger down; null while only one finger is down.
    private Vector2D lastSpan;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(view.getMatrix());
        int action = parentEvent.getActionMasked();
        // The finger lifting is still in its ACTION_POINTER_UP event; it is left out.
        int skipIndex = action == MotionEvent.ACTION_POINTER_UP ? parentEvent.getActionIndex() : -1;
        float focusX = 0, focusY = 0, firstX = 0, firstY = 0;
        Vector2D span = null;
        int count = 0;
        for (int i = 0; i < parentEvent.getPointerCount(); i++) {
            if (i == skipIndex) {
                continue;
            }
            float x = parentEvent.getX(i);
            float y = parentEvent.getY(i);
            if (count == 0) {
                firstX = x;
                firstY = y;
            } else if (count == 1) {
                span = new Vector2D(x - firstX, y - firstY);
            }
            focusX += x;
            focusY += y;
            count++;
        }
        parentEvent.recycle();
        focusX /= count;
        focusY /= count;

        if (action == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + focusX - lastFocusX);
            view.setTranslationY(view.getTranslationY() + focusY - lastFocusY);
            if (span != null && lastSpan != null && lastSpan.length() > 0) {
                float scale = view.getScaleX() * span.length() / lastSpan.length();
                view.setScaleX(scale);
                view.setScaleY(scale);
                // getAngle normalizes its arguments, so it gets copies.
                view.setRotation(view.getRotation() + Vector2D.getAngle(
                        new Vector2D(lastSpan.x, lastSpan.y), new Vector2D(span.x, span.y)));
            }
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        lastSpan = span;
        return true;
    }
}
