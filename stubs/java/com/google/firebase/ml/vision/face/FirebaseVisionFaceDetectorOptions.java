// Stand-in for Firebase ML Vision (not served): face detection finds no face.
package com.google.firebase.ml.vision.face;

/**
 * Holds builder-set modes that the stub detector stores but never reads; unlike Firebase, it has
 * no performance-mode, minimum-face-size or tracking setters.
 */
public class FirebaseVisionFaceDetectorOptions {
    public static final int ALL_LANDMARKS = 2;
    public static final int ALL_CLASSIFICATIONS = 2;
    public static final int ALL_CONTOURS = 2;

    private final int contourMode;
    private final int landmarkMode;
    private final int classificationMode;

    private FirebaseVisionFaceDetectorOptions(Builder builder) {
        this.contourMode = builder.contourMode;
        this.landmarkMode = builder.landmarkMode;
        this.classificationMode = builder.classificationMode;
    }

    public static class Builder {
        private int contourMode = 1;
        private int landmarkMode = 1;
        private int classificationMode = 1;

        public Builder setContourMode(int contourMode) {
            this.contourMode = contourMode;
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(this);
        }
    }
}
