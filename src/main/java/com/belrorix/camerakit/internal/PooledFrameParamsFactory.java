/*
 * Fills a PooledFrameParams with a frame's size, timestamp, transforms, rotations and analysis
 * values. It reuses an instance from FramePools.PARAMS_POOL when one is available and allocates a
 * new one otherwise. Every field is overwritten, so values from a previous use never carry over,
 * and released is reset to false to mark the object as in use.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class PooledFrameParamsFactory {
    public static PooledFrameParams obtain(int width, int height, long timestamp, float[] textureTransform, float[] viewTransform, int rotationDegrees, int outputRotationDegrees, int sourceWidth, int sourceHeight, float brightness, float confidence, int faceCount, boolean facingFront, CaptureMode processingMode) {
        // The three reference arguments are checked before touching the pool, so a null argument
        // never takes an instance from it.
        Intrinsics.checkNotNull(textureTransform, "textureTransform");
        Intrinsics.checkNotNull(viewTransform, "viewTransform");
        Intrinsics.checkNotNull(processingMode, "processingMode");
        PooledFrameParams pooledFrameParams = (PooledFrameParams) FramePools.PARAMS_POOL.acquire();
        // A null from acquire means the pool had nothing to hand out.
        if (pooledFrameParams == null) {
            pooledFrameParams = new PooledFrameParams();
        }
        pooledFrameParams.width = width;
        pooledFrameParams.height = height;
        pooledFrameParams.timestamp = timestamp;
        // Both arrays are stored by reference, so later changes by the caller are visible through
        // these params.
        pooledFrameParams.textureTransform = textureTransform;
        pooledFrameParams.viewTransform = viewTransform;
        pooledFrameParams.rotationDegrees = rotationDegrees;
        pooledFrameParams.outputRotationDegrees = outputRotationDegrees;
        pooledFrameParams.sourceWidth = sourceWidth;
        pooledFrameParams.sourceHeight = sourceHeight;
        pooledFrameParams.brightness = brightness;
        pooledFrameParams.confidence = confidence;
        pooledFrameParams.faceCount = faceCount;
        pooledFrameParams.facingFront = facingFront;
        pooledFrameParams.processingMode = processingMode;
        pooledFrameParams.released = false;
        return pooledFrameParams;
    }
}
