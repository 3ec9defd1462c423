package com.belrorix.camerakit.internal;

/**
 * The argument of a Tracker's executeFor.
 */
public interface bg {
}
