package com.dalladex.beauty.Utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap on the CPU. The result is a downscaled copy (BITMAP_SCALE of the source); callers
 * scale it back to the size they need.
 */
public class BlurBuilder {

    private static final float BITMAP_SCALE = 0.4f;
    private static final int BLUR_RADIUS = 4;
    // Three box passes come close to a gaussian blur.
    private static final int BLUR_PASSES = 3;

    /**
     * Transparent pixels are blurred with premultiplied colour, so the cut-out edges of a masked
     * bitmap fade out instead of turning dark.
     */
    public static Bitmap blur(Context context, Bitmap image) {
        int width = Math.max(1, Math.round(image.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * BITMAP_SCALE));

        Bitmap outputBitmap = Bitmap.createScaledBitmap(image, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        outputBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int[][] channels = new int[4][width * height];
        for (int i = 0; i < pixels.length; i++) {
            int a = pixels[i] >>> 24;
            channels[0][i] = a;
            channels[1][i] = ((pixels[i] >> 16) & 0xff) * a / 255;
            channels[2][i] = ((pixels[i] >> 8) & 0xff) * a / 255;
            channels[3][i] = (pixels[i] & 0xff) * a / 255;
        }

        int[] line = new int[Math.max(width, height)];
        for (int[] channel : channels) {
            for (int pass = 0; pass < BLUR_PASSES; pass++) {
                for (int y = 0; y < height; y++) {
                    boxBlurLine(channel, line, y * width, 1, width);
                }
                for (int x = 0; x < width; x++) {
                    boxBlurLine(channel, line, x, width, height);
                }
            }
        }

        for (int i = 0; i < pixels.length; i++) {
            int a = channels[0][i];
            if (a == 0) {
                pixels[i] = 0;
            } else {
                int r = Math.min(255, channels[1][i] * 255 / a);
                int g = Math.min(255, channels[2][i] * 255 / a);
                int b = Math.min(255, channels[3][i] * 255 / a);
                pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        outputBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return outputBitmap;
    }

    /**
     * Averages each of len values, start + k * step, over BLUR_RADIUS neighbours on each side.
     * Indices past the ends repeat the edge value.
     */
    private static void boxBlurLine(int[] data, int[] line, int start, int step, int len) {
        for (int k = 0; k < len; k++) {
            line[k] = data[start + k * step];
        }
        int window = 2 * BLUR_RADIUS + 1;
        int sum = 0;
        for (int k = -BLUR_RADIUS; k <= BLUR_RADIUS; k++) {
            sum += line[Math.min(len - 1, Math.max(0, k))];
        }
        for (int k = 0; k < len; k++) {
            data[start + k * step] = (sum + window / 2) / window;
            sum += line[Math.min(len - 1, k + BLUR_RADIUS + 1)] - line[Math.max(0, k - BLUR_RADIUS)];
        }
    }
}
