/*
 * Single-method callback, so it can be given as a lambda.
 */
package com.belrorix.camerakit.internal;

/**
 * Told how long a timed operation took, in milliseconds.
 */
public interface DurationListener {
    void onDuration(long durationMillis);
}
