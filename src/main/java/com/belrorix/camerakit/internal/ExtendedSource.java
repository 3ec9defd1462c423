package com.belrorix.camerakit.internal;

/**
 * Marker extension of BaseSource that adds no members.
 */
public interface ExtendedSource extends BaseSource {
}
