package com.belrorix.camerakit.internal;

/**
 * The defaults that a component is built with.
 */
public interface ComponentDefaults {
}
