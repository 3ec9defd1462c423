package com.belrorix.camerakit.internal;

/**
 * Base of the kit's singleton markers (EmptyMarker, SingletonMarker).
 */
public abstract class MarkerBase {
}
