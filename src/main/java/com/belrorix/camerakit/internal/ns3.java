/*
 * d returns a boxed Boolean rather than a primitive boolean.
 */
package com.belrorix.camerakit.internal;

/**
 * An action run on the lens core (t12 runs it once its single is still wanted): d() runs it and tells whether it
 * succeeded.
 */
public interface ns3 {
    Boolean d();
}
