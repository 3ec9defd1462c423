package com.belrorix.camerakit.internal;

/**
 * The media repository that the lens media picker reads.
 */
public interface hg4 {
}
