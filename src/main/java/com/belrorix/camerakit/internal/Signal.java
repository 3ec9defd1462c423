/*
 * current returns the value at the moment of the call, with no subscription needed.
 */
package com.belrorix.camerakit.internal;

/**
 * A value that can be read at any time.
 */
public interface Signal {
    Object current();
}
