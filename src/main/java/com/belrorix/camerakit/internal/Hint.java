/*
 * Subclasses must supply the AssetId that identifies the hint.
 */
package com.belrorix.camerakit.internal;

/**
 * A hint shown over the camera, named by its id.
 */
public abstract class Hint {
    public abstract AssetId getHintId();
}
