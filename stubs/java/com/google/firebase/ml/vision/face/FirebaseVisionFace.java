// Stand-in for Firebase ML Vision (not served): face detection finds no face.
package com.google.firebase.ml.vision.face;

import java.util.Collections;
import java.util.Map;

public class FirebaseVisionFace {
    private final Map<Integer, FirebaseVisionFaceContour> contours;

    public FirebaseVisionFace(Map<Integer, FirebaseVisionFaceContour> contours) {
        this.contours = contours;
    }

    /** A contour the detector did not find comes back with no points. */
    public FirebaseVisionFaceContour getContour(int contourType) {
        FirebaseVisionFaceContour contour = contours.get(contourType);
        return contour != null ? contour : new FirebaseVisionFaceContour(Collections.emptyList());
    }
}
