/*
 * Produces glitch-style variants of a bitmap: colour-channel offsets, row and column displacement,
 * grayscale blends, translucent colour splashes and light leaks. Each GlitchN method is one preset
 * that delegates to shared helpers, and those from Glitch7 on first raise the strength to at least
 * 1. Glitch1–6 and Glitch12 read the red, green and blue channel bitmaps cached by setBitmap, so
 * setBitmap must run before them; the other presets work only from the bitmap passed in. The
 * helpers draw into new bitmaps or copies and leave their input unchanged. The random helpers
 * create a fresh Random per call, so repeated calls give different results.
 */
package com.dalladex.beauty.GlitchEffect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import java.util.Random;

public class GlitchClasses {
    /**
     * Single-colour copies of the bitmap given to setBitmap; null until it is called.
     */
    Bitmap redChannel;
    Bitmap greenChannel;
    Bitmap blueChannel;

    /**
     * Stretches bitmap to exactly targetWidth×targetHeight without keeping its aspect ratio:
     * 200×100 into 100×100 halves only the width.
     */
    public static Bitmap redrawBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        Bitmap redrawnBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(redrawnBitmap);

        // Scale the bitmap to fit the target size
        Rect sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect destRect = new Rect(0, 0, targetWidth, targetHeight);
        Paint paint = new Paint();

        canvas.drawBitmap(bitmap, sourceRect, destRect, paint);
        return redrawnBitmap;
    }

    public Bitmap Glitch1(Bitmap bitmap, int pixel) {
        // Red moves left and green moves right by pixel over an unshifted blue base; with pixel 8
        // the red and green layers end up 16 pixels apart. Output size comes from bitmap, content
        // from the cached channels.
        return combineChannels(bitmap.getWidth(), bitmap.getHeight(), moveBitmap(redChannel, -pixel), moveBitmap(greenChannel, pixel), blueChannel);
    }

    public Bitmap Glitch2(Bitmap bitmap, int pixel) {
        // Blue moves left and red moves right over an unshifted green base.
        return combineChannels(bitmap.getWidth(), bitmap.getHeight(), moveBitmap(blueChannel, -pixel), moveBitmap(redChannel, pixel), greenChannel);
    }

    public Bitmap Glitch3(Bitmap bitmap, int pixel) {
        return combineChannels(bitmap.getWidth(), bitmap.getHeight(), moveBitmap(greenChannel, -pixel), moveBitmap(blueChannel, pixel), redChannel);
    }

    public Bitmap Glitch4(Bitmap bitmap, int pixel) {
        return combineChannels(bitmap.getWidth(), bitmap.getHeight(), moveBitmap(redChannel, -pixel), moveBitmap(blueChannel, pixel), greenChannel);
    }

    public Bitmap Glitch5(Bitmap bitmap, int pixel) {
        return combineChannels(bitmap.getWidth(), bitmap.getHeight(), moveBitmap(blueChannel, -pixel), moveBitmap(greenChannel, pixel), redChannel);
    }

    public Bitmap Glitch6(Bitmap bitmap, int pixel) {
        return combineChannels(bitmap.getWidth(), bitmap.getHeight(), moveBitmap(greenChannel, -pixel), moveBitmap(redChannel, pixel), blueChannel);
    }

    public Bitmap Glitch7(Bitmap bitmap, int pixel) {
        // The random helpers call nextInt(pixel * 4), which throws for a bound of zero or less, so
        // pixel is raised to 1.
        if (pixel < 1) {
            pixel = 1;
        }
        return horizontalPixelShift(bitmap, pixel);
    }

    public Bitmap Glitch8(Bitmap bitmap, int pixel) {
        if (pixel < 1) {
            pixel = 1;
        }
        return verticalPixelShift(bitmap, pixel);
    }

    public Bitmap Glitch9(Bitmap bitmap, int pixel) {
        if (pixel < 1) {
            pixel = 1;
        }
        Bitmap glitchedBitmap = horizontalPixelShift(bitmap, pixel);
        // The column pass uses a fixed strength of 10, so nextInt(40) − 10 gives column shifts
        // from −10 to 29 whatever pixel is.
        glitchedBitmap =  verticalPixelShift(glitchedBitmap, 10);
        return glitchedBitmap;
    }

    public Bitmap Glitch10(Bitmap bitmap, int pixel){
        if (pixel < 1) {
            pixel = 1;
        }
        Bitmap glitchedBitmap = horizontalPixelShift(bitmap, pixel);
        // After the row shift, red and blue move 5 pixels right and green 5 pixels left.
        glitchedBitmap = colorChannelShift(glitchedBitmap, 5, -5, 5);
        return glitchedBitmap;
    }

    public Bitmap Glitch11(Bitmap bitmap, int pixel){
        if (pixel < 1) {
            pixel = 1;
        }
        Bitmap glitchedBitmap = verticalPixelShift(bitmap, pixel);
        // After the column shift, red moves 5 pixels left and green and blue 5 pixels right.
        glitchedBitmap = colorChannelShift(glitchedBitmap, -5, 5, 5);
        return glitchedBitmap;
    }

    public Bitmap Glitch12(Bitmap bitmap, int pixel) {
        if (pixel < 1) {
            pixel = 1;
        }
        // A gray copy of the input forms the base; half-transparent red and green layers, offset
        // in opposite directions, are lightened over it.
        Bitmap grayscaleBitmap = toGrayscale(bitmap);
        return combineChannels(bitmap.getWidth(), bitmap.getHeight(), moveBitmapTrans(redChannel, -pixel), moveBitmapTrans(greenChannel, pixel), grayscaleBitmap);
    }

    public Bitmap Glitch13(Bitmap bitmap, int pixel){
        if (pixel < 1) {
            pixel = 1;
        }
        // Bands of up to 10 rows, rather than single rows, move together.
        Bitmap glitchedBitmap = horizontalPixelShiftHigh(bitmap, pixel);
        glitchedBitmap = colorChannelShift(glitchedBitmap, 5, -5, 5);
        return glitchedBitmap;
    }

    public Bitmap Glitch14(Bitmap bitmap, int pixel){
        if (pixel < 1) {
            pixel = 1;
        }
        Bitmap glitchedBitmap = verticalPixelShiftHigh(bitmap, pixel);
        glitchedBitmap = colorChannelShift(glitchedBitmap, -5, 5, 5);
        return glitchedBitmap;
    }

    public Bitmap Glitch15(Bitmap bitmap, int pixel){
        if (pixel < 1) {
            pixel = 1;
        }
        // Here pixel is the number of splashes, each at most 75 pixels in radius.
        return applyColorSplashesEffect(bitmap, pixel, 75);
    }

    public Bitmap Glitch16(Bitmap bitmap, int pixel){
        if (pixel < 1) {
            pixel = 1;
        }
        // Here pixel is the number of light leaks, each at most 75 pixels in radius.
        return applyLightLeaksEffect(bitmap, pixel, 75);
    }

    /**
     * Copies srcBitmap into a new bitmap of the same config and paints numSplashes shapes on top.
     * Each shape has a random centre inside the image, a random colour at alpha 127 and a random
     * size below maxSplashSize. A coin flip picks a filled circle or a closed path through five
     * random points no farther than that radius from the centre.
     */
    public Bitmap applyColorSplashesEffect(Bitmap srcBitmap, int numSplashes, int maxSplashSize) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        Bitmap modifiedBitmap = Bitmap.createBitmap(width, height, srcBitmap.getConfig());
        Canvas canvas = new Canvas(modifiedBitmap);
        canvas.drawBitmap(srcBitmap, 0, 0, null);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        Random random = new Random();
        for (int i = 0; i < numSplashes; i++) {
            float centerX = random.nextFloat() * width;
            float centerY = random.nextFloat() * height;
            float radius = random.nextFloat() * maxSplashSize;
            int alpha = 127;
            int red = random.nextInt(256);
            int green = random.nextInt(256);
            int blue = random.nextInt(256);
            paint.setColor(Color.argb(alpha, red, green, blue));

            // Randomize splash shape
            if (random.nextBoolean()) {
                canvas.drawCircle(centerX, centerY, radius, paint);
            } else {
                Path path = new Path();
                path.moveTo(centerX, centerY);
                for (int j = 0; j < 5; j++) {
                    float angle = (float) (random.nextFloat() * 2 * Math.PI);
                    float distance = random.nextFloat() * radius;
                    float x = centerX + (float) (distance * Math.cos(angle));
                    float y = centerY + (float) (distance * Math.sin(angle));
                    path.lineTo(x, y);
                }
                path.close();
                canvas.drawPath(path, paint);
            }
        }

        return modifiedBitmap;
    }

    /**
     * Paints numLeaks circles over a copy of srcBitmap. Each circle is filled by a radial gradient
     * from a half-transparent colour at its centre to transparent at its edge. Red is always 255;
     * only green and blue are random.
     */
    public Bitmap applyLightLeaksEffect(Bitmap srcBitmap, int numLeaks, float maxRadius) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        Bitmap modifiedBitmap = Bitmap.createBitmap(width, height, srcBitmap.getConfig());
        Canvas canvas = new Canvas(modifiedBitmap);
        canvas.drawBitmap(srcBitmap, 0, 0, null);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Random random = new Random();
        for (int i = 0; i < numLeaks; i++) {
            float centerX = random.nextFloat() * width;
            float centerY = random.nextFloat() * height;
            float radius = random.nextFloat() * maxRadius;
            int alpha = 127;
            int red = 255;
            int green = random.nextInt(256);
            int blue = random.nextInt(256);
            int color = Color.argb(alpha, red, green, blue);

            // The shader is replaced on every pass so each circle uses its own centre, radius and
            // colour.
            paint.setShader(new RadialGradient(centerX, centerY, radius, color, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawCircle(centerX, centerY, radius, paint);
        }

        return modifiedBitmap;
    }
    /**
     * Splits the input into three single-colour bitmaps, offsets each horizontally by its own
     * amount (positive moves right) and lightens them back together. The local channel variables
     * shadow the fields, so this reads the bitmap passed in and not the channels cached by
     * setBitmap.
     */
    public Bitmap colorChannelShift(Bitmap bitmap, int redShift, int greenShift, int blueShift) {
        Bitmap shiftedBitmap = bitmap.copy(bitmap.getConfig(), true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Extract the color channels
        Bitmap redChannel = extractRedChannel(bitmap);
        Bitmap greenChannel = extractGreenChannel(bitmap);
        Bitmap blueChannel = extractBlueChannel(bitmap);

        // Apply color channel shift effect
        Bitmap shiftedRedChannel = moveBitmap(redChannel, redShift);
        Bitmap shiftedGreenChannel = moveBitmap(greenChannel, greenShift);
        Bitmap shiftedBlueChannel = moveBitmap(blueChannel, blueShift);

        Bitmap colorchannelShiftedBitmap = combineChannels(width, height, shiftedRedChannel, shiftedGreenChannel, shiftedBlueChannel);

        return colorchannelShiftedBitmap;
    }

    /**
     * Inverts each colour component and keeps alpha: (200, 50, 0) becomes (55, 205, 255).
     */
    public Bitmap colorInversion(Bitmap bitmap) {
        Bitmap invertedBitmap = bitmap.copy(bitmap.getConfig(), true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int alpha = Color.alpha(pixel);
            int red = 255 - Color.red(pixel);
            int green = 255 - Color.green(pixel);
            int blue = 255 - Color.blue(pixel);
            pixels[i] = Color.argb(alpha, red, green, blue);
        }
        invertedBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return invertedBitmap;
    }

    /**
     * The blueChannel argument is drawn first with SRC and becomes the base; the other two are
     * drawn with LIGHTEN, which for opaque pixels keeps the larger value of each component.
     * Because each channel bitmap holds one colour component, the maxima merge them: blue
     * (0,0,200), green (0,150,0) and red (100,0,0) give (100,150,200). This is why the argument
     * slot does not decide a layer's colour, only its drawing order.
     */
    public Bitmap combineChannels(int width, int height, Bitmap redChannel, Bitmap greenChannel, Bitmap blueChannel) {
        Bitmap combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        Paint paint = new Paint();

        // Draw each channel with the appropriate blend mode
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawBitmap(blueChannel, 0, 0, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
        canvas.drawBitmap(greenChannel, 0, 0, paint);


        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
        canvas.drawBitmap(redChannel, 0, 0, paint);

        return combinedBitmap;
    }

    /**
     * Stretches overlayImage to the base size and draws it over baseBitmap with alpha intensity ×
     * 16, capped at 255: intensity 10 gives 160, and 16 or more gives full opacity.
     */
    public Bitmap combineImages(Bitmap baseBitmap, Bitmap overlayImage, int intensity) {
        Bitmap resizedOverlayImage = redrawBitmap(overlayImage, baseBitmap.getWidth(), baseBitmap.getHeight());
        Bitmap combinedBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(combinedBitmap);

        Paint overlayImagePaint = new Paint();

        int alpha = intensity*16;
        if (alpha > 255) {
            alpha = 255;
        }

        overlayImagePaint.setAlpha(alpha); // Adjust the transparency of the overlay image

        // Draw the first image as is
        canvas.drawBitmap(baseBitmap, 0, 0, null);

        canvas.drawBitmap(resizedOverlayImage, 0, 0, overlayImagePaint);
        return combinedBitmap;
    }

    /**
     * Keeps each pixel's alpha and blue value and zeroes red and green, giving a layer that
     * combineChannels can merge by lightening.
     */
    public Bitmap extractBlueChannel(Bitmap bitmap) {
        Bitmap blueBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] bluePixels = new int[width * height];

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int blue = Color.blue(pixel);
            int bluePixel = Color.argb(Color.alpha(pixel), 0, 0, blue);
            bluePixels[i] = bluePixel;
        }

        blueBitmap.setPixels(bluePixels, 0, width, 0, 0, width, height);
        return blueBitmap;
    }

    public Bitmap extractGreenChannel(Bitmap bitmap) {
        Bitmap greenBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] greenPixels = new int[width * height];

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int green = Color.green(pixel);
            int greenPixel = Color.argb(Color.alpha(pixel), 0, green, 0);
            greenPixels[i] = greenPixel;
        }

        greenBitmap.setPixels(greenPixels, 0, width, 0, 0, width, height);
        return greenBitmap;
    }

    /**
     * Same pattern as extractBlueChannel, keeping alpha and red only.
     */
    public Bitmap extractRedChannel(Bitmap bitmap) {
        Bitmap redBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] redPixels = new int[width * height];

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = Color.red(pixel);
            int redPixel = Color.argb(Color.alpha(pixel), red, 0, 0);
            redPixels[i] = redPixel;
        }

        redBitmap.setPixels(redPixels, 0, width, 0, 0, width, height);
        return redBitmap;
    }

    /**
     * Applies each of three steps independently with probability one half, in this order: row
     * shift with strength 1–20, column shift with strength 1–20, then channel offsets each from
     * −10 to 9. If all three are skipped, a plain copy is returned.
     */
    public Bitmap generateRandomGlitchEffect(Bitmap bitmap) {
        Random random = new Random();
        Bitmap glitchedBitmap = bitmap.copy(bitmap.getConfig(), true);

        if (random.nextBoolean()) {
            int pixelShift = random.nextInt(20) + 1;
            glitchedBitmap = horizontalPixelShift(glitchedBitmap, pixelShift);
        }

        if (random.nextBoolean()) {
            int pixelShift = random.nextInt(20) + 1;
            glitchedBitmap = verticalPixelShift(glitchedBitmap, pixelShift);
        }

        if (random.nextBoolean()) {
            int redShift = random.nextInt(20) - 10;
            int greenShift = random.nextInt(20) - 10;
            int blueShift = random.nextInt(20) - 10;
            glitchedBitmap = colorChannelShift(glitchedBitmap, redShift, greenShift, blueShift);
        }

        return glitchedBitmap;
    }

    /**
     * Works on rows spaced 10 to 19 apart. Each chosen row gets shift = nextInt(4 × pixelShift) −
     * pixelShift, which for pixelShift 5 ranges from −5 to 14. The row is read from the unchanged
     * source and written from x = |shift|, so it always moves right by |shift|: its rightmost
     * |shift| pixels are dropped and the leftmost |shift| keep the copy's original pixels. Skipped
     * rows, and rows drawing shift 0, stay as they were.
     */
    public Bitmap horizontalPixelShift(Bitmap bitmap, int pixelShift) {
        Bitmap glitchedBitmap = bitmap.copy(bitmap.getConfig(), true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width];
        Random random = new Random();

        for (int y = 0; y < height; y += random.nextInt(10) + 10) {
            int shift = random.nextInt(pixelShift * 4) - pixelShift;
            if (shift == 0) {
                continue;
            }
            bitmap.getPixels(pixels, 0, width, 0, y, width, 1);
            glitchedBitmap.setPixels(pixels, 0, width, Math.abs(shift), y, width - Math.abs(shift), 1);
        }

        return glitchedBitmap;
    }

    /**
     * Like horizontalPixelShift, but bands start 10 to 39 rows apart and each band moves up to 10
     * consecutive rows by the same shift, stopping at the last row.
     */
    public Bitmap horizontalPixelShiftHigh(Bitmap bitmap, int pixelShift) {
        Bitmap glitchedBitmap = bitmap.copy(bitmap.getConfig(), true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width];
        Random random = new Random();

        for (int y = 0; y < height; y += random.nextInt(30) + 10) {
            int shift = random.nextInt(pixelShift * 4) - pixelShift;
            if (shift == 0) {
                continue;
            }
            for (int i = 0; i < 10; i++) {
                if (y + i >= height) {
                    break;
                }
                bitmap.getPixels(pixels, 0, width, 0, y + i, width, 1);
                glitchedBitmap.setPixels(pixels, 0, width, Math.abs(shift), y + i, width - Math.abs(shift), 1);
            }
        }

        return glitchedBitmap;
    }

    /**
     * Draws bitmap at x = pixelShift into a blank bitmap of the same size: positive moves right,
     * negative left. The vacated strip stays transparent and pixels pushed past the edge are lost;
     * with width 100 and shift 5, columns 0–4 are empty.
     */
    public Bitmap moveBitmap(Bitmap bitmap, int pixelShift) {
        Bitmap movedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(movedBitmap);
        Paint paint = new Paint();

        canvas.drawBitmap(bitmap, pixelShift, 0, paint);

        return movedBitmap;
    }

    public Bitmap moveBitmapTrans(Bitmap bitmap, int pixelShift) {
        Bitmap movedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(movedBitmap);
        Paint paint = new Paint();
        // Alpha 127 draws the layer at about half opacity.
        paint.setAlpha(127);

        canvas.drawBitmap(bitmap, pixelShift, 0, paint);

        return movedBitmap;
    }

    /**
     * Fits sourceImage inside width×height keeping its aspect ratio; 1000×500 into 250×250 picks
     * ratio 0.25 and gives 250×125. Exceptions are ignored and the source bitmap is returned.
     */
    public Bitmap resizeImageToNewSize(Bitmap sourceImage, int width, int height) {
        Bitmap destImage = sourceImage;
        try {
            float destWidth = width;
            float destHeight = height;
            float sourceWidth = sourceImage.getWidth();
            float sourceHeight = sourceImage.getHeight();
            float ratio = 0.0f;
            if (sourceHeight != height || sourceWidth != width) {
                float widthRatio = destWidth / sourceWidth;
                float heightRatio = destHeight / sourceHeight;
                if (widthRatio < heightRatio) {
                    ratio = widthRatio;
                } else {
                    ratio = heightRatio;
                }
                sourceHeight = ratio * sourceHeight;
                sourceWidth = ratio * sourceWidth;
            }
            destImage = Bitmap.createScaledBitmap(sourceImage, (int) sourceWidth, (int) sourceHeight, true);
        } catch (Exception e) {
        }

        return destImage;
    }

    /**
     * Caches the three channels for Glitch1–6 and Glitch12. They keep this bitmap's size, while
     * those presets size their output from the bitmap passed to them.
     */
    public void setBitmap(Bitmap bitmap){
        redChannel = extractRedChannel(bitmap);
        blueChannel = extractBlueChannel(bitmap);
        greenChannel = extractGreenChannel(bitmap);
    }

    public Bitmap toGrayscale(Bitmap bitmap) {
        Bitmap grayscaleBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grayscaleBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns every colour into a shade of gray.
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return grayscaleBitmap;
    }

    /**
     * Column version of horizontalPixelShift: columns 10 to 19 apart are read with stride 1 into
     * an array as long as the height and written from y = |shift|. Each moves down by |shift| and
     * loses its bottom |shift| pixels.
     */
    public Bitmap verticalPixelShift(Bitmap bitmap, int pixelShift) {
        Bitmap glitchedBitmap = bitmap.copy(bitmap.getConfig(), true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[height];
        Random random = new Random();

        for (int x = 0; x < width; x += random.nextInt(10) + 10) {
            int shift = random.nextInt(pixelShift * 4) - pixelShift;
            if (shift == 0) {
                continue;
            }
            bitmap.getPixels(pixels, 0, 1, x, 0, 1, height);
            glitchedBitmap.setPixels(pixels, 0, 1, x, Math.abs(shift), 1, height - Math.abs(shift));
        }

        return glitchedBitmap;
    }

    /**
     * Bands of up to 10 adjacent columns, starting 10 to 39 apart, move down by one shared shift,
     * stopping at the last column.
     */
    public Bitmap verticalPixelShiftHigh(Bitmap bitmap, int pixelShift) {
        Bitmap glitchedBitmap = bitmap.copy(bitmap.getConfig(), true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[height];
        Random random = new Random();

        for (int x = 0; x < width; x += random.nextInt(30) + 10) {
            int shift = random.nextInt(pixelShift * 4) - pixelShift;
            if (shift == 0) {
                continue;
            }
            for (int i = 0; i < 10; i++) {
                if (x + i >= width) {
                    break;
                }
                bitmap.getPixels(pixels, 0, 1, x + i, 0, 1, height);
                glitchedBitmap.setPixels(pixels, 0, 1, x + i, Math.abs(shift), 1, height - Math.abs(shift));
            }
        }
        return glitchedBitmap;
    }
}
