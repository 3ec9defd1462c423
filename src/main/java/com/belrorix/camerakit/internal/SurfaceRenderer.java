package com.belrorix.camerakit.internal;

/**
 * What renders into a VideoSurface's surface.
 */
public interface SurfaceRenderer {
}
