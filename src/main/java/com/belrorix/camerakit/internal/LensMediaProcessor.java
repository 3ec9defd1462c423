package com.belrorix.camerakit.internal;

/**
 * The processor of the media that lenses take in (the default one is provided by the lenses component).
 */
public interface LensMediaProcessor {
}
