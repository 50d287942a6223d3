package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The free-hand selection of MotionBlur; it works exactly like HandCropClass and shares its static
 * points.
 */
public class MotionHandFreeCropView extends HandCropClass {

    public MotionHandFreeCropView(Context context, Bitmap bitmap, ImageView magnifierImage, RelativeLayout magnifierLayout) {
        super(context, bitmap, magnifierImage, magnifierLayout);
    }
}
