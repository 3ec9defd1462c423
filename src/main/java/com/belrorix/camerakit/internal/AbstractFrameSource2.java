package com.belrorix.camerakit.internal;

/**
 * Marker base type with no members of its own.
 */
public abstract class AbstractFrameSource2 extends Base2 {
}
