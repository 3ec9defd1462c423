package com.belrorix.camerakit.internal;

/**
 * The lens core's component graph (its callers call no member of it).
 */
public interface ComponentGraph {
}
