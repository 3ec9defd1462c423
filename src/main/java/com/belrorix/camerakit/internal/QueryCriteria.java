package com.belrorix.camerakit.internal;

/**
 * Which lenses a LensRepository query asks for (all, or those of an id).
 */
public interface QueryCriteria {
}
