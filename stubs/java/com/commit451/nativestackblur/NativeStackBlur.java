// Stand-in for com.commit451.nativestackblur (not served, JNI there): a stack blur in plain Java.
package com.commit451.nativestackblur;

import android.graphics.Bitmap;

public class NativeStackBlur {

    private NativeStackBlur() {
    }

    /**
     * Returns a new ARGB_8888 bitmap: src blurred with a stack blur of the given radius (each pixel the
     * mean of its neighbours within radius, weighted radius+1 at the centre down to 1 at the edge;
     * edges repeat the border pixel). A radius below 1 returns an unblurred copy.
     */
    public static Bitmap process(Bitmap src, int radius) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        if (radius >= 1) {
            int[] line = new int[Math.max(width, height)];
            int[] blurred = new int[line.length];
            for (int y = 0; y < height; y++) {
                System.arraycopy(pixels, y * width, line, 0, width);
                blurLine(line, blurred, width, radius);
                System.arraycopy(blurred, 0, pixels, y * width, width);
            }
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    line[y] = pixels[y * width + x];
                }
                blurLine(line, blurred, height, radius);
                for (int y = 0; y < height; y++) {
                    pixels[y * width + x] = blurred[y];
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One pass over n pixels. For each channel, sum is the weighted window at x, left the plain sum of
     * in[x-radius..x] and right the plain sum of in[x+1..x+radius+1]; moving to x+1 takes left off
     * sum and adds right, then slides both windows by one.
     */
    private static void blurLine(int[] in, int[] out, int n, int radius) {
        int divisor = (radius + 1) * (radius + 1);
        for (int shift = 0; shift < 32; shift += 8) {
            int sum = 0;
            int left = 0;
            int right = 0;
            for (int i = -radius; i <= radius + 1; i++) {
                int value = channel(in, i, n, shift);
                if (i <= radius) {
                    sum += value * (radius + 1 - Math.abs(i));
                }
                if (i <= 0) {
                    left += value;
                } else {
                    right += value;
                }
            }
            for (int x = 0; x < n; x++) {
                int value = (sum + divisor / 2) / divisor;
                out[x] = (shift == 0 ? 0 : out[x]) | (value << shift);
                sum += right - left;
                left += channel(in, x + 1, n, shift) - channel(in, x - radius, n, shift);
                right += channel(in, x + radius + 2, n, shift) - channel(in, x + 1, n, shift);
            }
        }
    }

    private static int channel(int[] in, int index, int n, int shift) {
        int clamped = index < 0 ? 0 : (index >= n ? n - 1 : index);
        return (in[clamped] >>> shift) & 0xFF;
    }
}
