/*
 * A PointF with in-place normalisation and a signed angle, in degrees, between two directions.
 */
package com.dalladex.beauty.Utils;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public Vector2D() {
    }

    public Vector2D(float f, float f2) {
        super(f, f2);
    }

    /**
     * Both arguments are normalised in place, so the caller's vectors change. The angle is not
     * wrapped: (1,0) to (0,1) gives 90.
     */
    public static float getAngle(Vector2D vector2D, Vector2D vector2D2) {
        vector2D.normalize();
        vector2D2.normalize();
        return (float) ((Math.atan2(vector2D2.y, vector2D2.x) - Math.atan2(vector2D.y, vector2D.x)) * 57.29577951308232d);
    }

    /**
     * For a zero vector the length is 0, and 0/0 leaves both components NaN.
     */
    public void normalize() {
        float f = this.x;
        float f2 = this.y;
        float sqrt = (float) Math.sqrt((double) ((f * f) + (f2 * f2)));
        this.x /= sqrt;
        this.y /= sqrt;
    }
}
