package com.belrorix.camerakit.internal;

/**
 * The object that {@link SharedInstances} shares.
 */
public final class SharedInstance {
}
