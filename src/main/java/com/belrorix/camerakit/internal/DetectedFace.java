/*
 * Holds one detected face as plain final fields: a box given by its corner and size, and five
 * landmark points that may each be null.
 */
package com.belrorix.camerakit.internal;

import android.graphics.PointF;

/**
 * A face found in a frame: its box and the landmarks that were found (null where not).
 */
public final class DetectedFace {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final PointF leftEye;
    public final PointF rightEye;
    public final PointF noseBase;
    public final PointF leftMouth;
    public final PointF rightMouth;

    /**
     * Stores the points as given, without copying, so a later change to a passed PointF shows
     * here.
     */
    public DetectedFace(float x, float y, float width, float height, PointF leftEye, PointF rightEye,
            PointF noseBase, PointF leftMouth, PointF rightMouth) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.leftEye = leftEye;
        this.rightEye = rightEye;
        this.noseBase = noseBase;
        this.leftMouth = leftMouth;
        this.rightMouth = rightMouth;
    }
}
