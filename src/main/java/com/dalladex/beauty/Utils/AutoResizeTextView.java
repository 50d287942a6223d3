package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView that shrinks its text, from the size last set down to MIN_TEXT_SIZE px, until the
 * wrapped text fits the view's box and its max lines with no word broken across lines.
 * StickerTextView uses it so the text stays inside the sticker while the sticker is resized.
 */
public class AutoResizeTextView extends TextView {

    private static final float MIN_TEXT_SIZE = 8f;

    // The size set through setTextSize, in px; the shown size is at most this.
    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
        fitText();
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    private void fitText() {
        // Before the first layout (and while TextView's constructor runs) there is nothing to fit.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0 || maxTextSize <= 0) {
            return;
        }
        float size = maxTextSize;
        if (!fits(size, width, height)) {
            // Binary search for the largest size that fits, to half a pixel.
            float low = MIN_TEXT_SIZE;
            float high = maxTextSize;
            while (high - low > 0.5f) {
                float middle = (low + high) / 2;
                if (fits(middle, width, height)) {
                    low = middle;
                } else {
                    high = middle;
                }
            }
            size = low;
        }
        if (size != getTextSize()) {
            // super, so that maxTextSize keeps the size the caller set.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private boolean fits(float size, int width, int height) {
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(size);
        StaticLayout layout = new StaticLayout(getText(), paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getHeight() > height || layout.getLineCount() > getMaxLines()) {
            return false;
        }
        // A line may only break between words, so that each word stands whole on its line.
        CharSequence text = getText();
        for (int line = 1; line < layout.getLineCount(); line++) {
            int start = layout.getLineStart(line);
            if (!Character.isWhitespace(text.charAt(start - 1)) && !Character.isWhitespace(text.charAt(start))) {
                return false;
            }
        }
        return true;
    }
}
