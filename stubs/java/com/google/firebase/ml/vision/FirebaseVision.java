// Stand-in for Firebase ML Vision (not served): face detection finds no face.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

/**
 * Shared instance whose face detectors, in this stub, find no face.
 */
public class FirebaseVision {
    private static FirebaseVision instance;

    private FirebaseVision() {
    }

    public static synchronized FirebaseVision getInstance() {
        if (instance == null) {
            instance = new FirebaseVision();
        }
        return instance;
    }

    public FirebaseVisionFaceDetector getVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        return new FirebaseVisionFaceDetector(options);
    }
}
