package com.belrorix.camerakit.internal;

/**
 * Marker extension of Consumer2 that adds no methods.
 */
public interface CloseableTarget extends Consumer2 {

}
