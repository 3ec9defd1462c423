package com.belrorix.camerakit.internal;

/**
 * What a ReleaseRunnable releases.
 */
public interface ReleaseTarget {
}
