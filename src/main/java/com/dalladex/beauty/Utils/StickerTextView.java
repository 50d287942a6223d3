/*
 * A text sticker on top of StickerView whose content is one AutoResizeTextView held in tv_main.
 * The first call to getMainView creates and styles that view, and later calls return the same
 * instance. Most setters and getters check tv_main for null and do nothing or return a default
 * until that first call. setFont, setFontFace, Shadow, Shade and removeUnderline use tv_main
 * directly, so they need getMainView to have run first. Text size, shadow colour and width,
 * typeface and an alignment number are copied into fields so their getters can answer without
 * asking the view.
 */
package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.graphics.Color;

import com.dalladex.beauty.R;

public class StickerTextView extends StickerView {

    private AutoResizeTextView tv_main;
    int defaultWidth = 150;
    int shadowColor;
    /**
     * Starts at 1 even though getMainView applies a glow radius of 10, so getShadowWidth reports 1
     * until setShadowColor runs.
     */
    int shadowWidth = 1;
    /**
     * Holds the last value passed to setTextSize and is never read back from the view.
     */
    int textSize = 24;
    /**
     * Only stored and returned: setText_Allignment neither reads nor changes this value, and it
     * has no effect on the view's gravity.
     */
    int allignmentIntValue = 0;
    /**
     * Only setFontFace sets this. setFont changes the view's typeface without touching it.
     */
    Typeface typeface;

    @Override
    protected void onScaleChanged(boolean z) {
        super.onScaleChanged(z);
    }

    public StickerTextView(Context context) {
        super(context);
    }

    public StickerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public StickerTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale; for example, 48 px at a
     * scaledDensity of 2.0 gives 24 sp.
     */
    public static float pixelsToSp(Context context, float f) {
        return f / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void removeUnderline() {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        autoResizeTextView.setPaintFlags(autoResizeTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    public Paint getUnderline() {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            autoResizeTextView.getPaintFlags();
        }
        return null;
    }

    public void setUnderline(ImageButton imageButton) {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            // Toggles only the underline flag; the other paint flags are kept.
            if ((autoResizeTextView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0) {
                this.tv_main.setPaintFlags(autoResizeTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                // The button background shows the new state: the default colour when the underline
                // has just been removed, the gradient when it has just been added.
                imageButton.setBackgroundResource(R.color.button_default);
                return;
            }
            this.tv_main.setPaintFlags(autoResizeTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            imageButton.setBackgroundResource(R.drawable.gradient_selected);
        }
    }

    /**
     * Returns 0 when the text is underlined and 1 when it is not; before the view exists it also
     * returns 0, the same as underlined.
     */
    public int getUnderlineFind() {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            return (autoResizeTextView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0 ? 0 : 1;
        }
        return 0;
    }

    /**
     * The Gravity value goes straight to the view; the allignmentIntValue field is left unchanged.
     */
    public void setText_Allignment(int i) {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null)
            autoResizeTextView.setGravity(i);
    }

    public void setFont(Typeface typeface2) {
        this.tv_main.setTypeface(typeface2);
    }

    /**
     * The second argument is the style passed to TextView.setTypeface, such as Typeface.BOLD; the
     * typeface is then recorded for getTypefaceFonts.
     */
    public void setFontFace(Typeface typeface2, int i) {
        this.tv_main.setTypeface(typeface2, i);
        this.typeface = typeface2;
    }

    public Typeface getFontType() {
        TextView textView = this.tv_main;
        if (textView != null) {
            return textView.getTypeface();
        }
        return null;
    }

    public boolean isBold() {
        TextView textView = this.tv_main;
        if (textView != null) {
            return textView.getTypeface().isBold();
        }
        return false;
    }

    /**
     * The arguments go to setShadowLayer in order: blur radius, x offset, y offset and colour; the
     * stored shadow fields stay unchanged.
     */
    public void Shadow(float f, float f2, float f3, int i) {
        this.tv_main.setShadowLayer(f, f2, f3, i);
    }

    public void RemoveShade() {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            // This undoes the software layer that Shade sets. Any shadow layer stays in place.
            autoResizeTextView.setLayerType(View.LAYER_TYPE_NONE, null);
            this.tv_main.getPaint().setShader(null);
        }
    }

    /**
     * The width becomes the blur radius with zero offsets, so the shadow is a glow around the
     * glyphs; colour and width are recorded only when the view exists.
     */
    public void setShadowColor(int i, int i2) {
        if (this.tv_main != null) {
            this.shadowColor = i;
            this.shadowWidth = i2;
            this.tv_main.setShadowLayer(i2, 0.0f, 0.0f, i);
        }
    }

    /**
     * REPEAT in both directions tiles the bitmap across the text, so a small pattern fills glyphs
     * of any size; RemoveShade undoes both the layer type and the shader.
     */
    public void Shade(Bitmap bitmap) {
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        this.tv_main.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.tv_main.getPaint().setShader(bitmapShader);
    }

    @Override
    public View getMainView() {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            return autoResizeTextView;
        }
        // Defaults for a new view: white text at size 80 with a black glow of radius 10, and at
        // most 10 lines.
        this.tv_main = new AutoResizeTextView(getContext());
        this.tv_main.setTextColor(Color.WHITE);
        this.tv_main.setGravity(Gravity.CENTER_HORIZONTAL);
        this.tv_main.setTextSize(80.0f);
        this.tv_main.setShadowLayer(10.0f, 0.0f, 0.0f, Color.BLACK);

        this.tv_main.setMaxLines(10);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER;

        AutoResizeTextView autoResizeTextView2 = this.tv_main;
        autoResizeTextView2.setLayoutParams(layoutParams);
        return autoResizeTextView2;
    }

    public String getText() {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            return autoResizeTextView.getText().toString();
        }
        return null;
    }

    public void setText(String str) {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            autoResizeTextView.setText(str);
        }
    }

    public void highlight() {
    }

    @Override
    public StickerTextView getCurrentTextView() {
        return this;
    }

    public void setTextColor(int i) {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            autoResizeTextView.setTextColor(i);
        }
    }

    public void setTextSize(int i) {
        AutoResizeTextView autoResizeTextView = this.tv_main;
        if (autoResizeTextView != null) {
            this.textSize = i;
            autoResizeTextView.setTextSize(i);
            System.out.println("@@@@@@@@@@@@@@@ size " + i);
        }
    }

    /**
     * Reads the size from the view, which TextView.getTextSize reports in pixels; getTextSize
     * instead returns the value as it was passed to setTextSize.
     */
    public float getTextSixe() {
        TextView textView = this.tv_main;
        if (textView != null) {
            return textView.getTextSize();
        }
        return 0.0f;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public int getAllignmentIntValue() {
        return this.allignmentIntValue;
    }

    public void setAllignmentIntValue(int i) {
        this.allignmentIntValue = i;
    }

    public int getShadowColor() {
        if (this.tv_main != null) {
            return this.shadowColor;
        }
        return 0;
    }

    public int getShadowWidth() {
        return this.shadowWidth;
    }

    public Typeface getTypefaceFonts() {
        return this.typeface;
    }
}
