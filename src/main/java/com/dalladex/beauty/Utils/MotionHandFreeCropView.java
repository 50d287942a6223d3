package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalladex.beauty.MotionBlur;

/**
 * The free-hand selection of MotionBlur; it works exactly like HandCropClass and shares its static
 * points. MotionBlur has no crop button, so lifting the finger hands the selection to its
 * CropAction.
 */
public class MotionHandFreeCropView extends HandCropClass {

    public MotionHandFreeCropView(Context context, Bitmap bitmap, ImageView magnifierImage, RelativeLayout magnifierLayout) {
        super(context, bitmap, magnifierImage, magnifierLayout);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            ((MotionBlur) getContext()).CropAction();
        }
        return true;
    }
}
