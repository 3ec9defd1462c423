/*
 * Implementations get one call per timed run with its elapsed milliseconds.
 */
package com.belrorix.camerakit.internal;

/**
 * Told how long each run of an operation took, in milliseconds.
 */
public interface OperationTimer {
    void record(long elapsedMillis);
}
