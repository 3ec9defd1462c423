package com.belrorix.camerakit.internal;

/**
 * The address of a resource in a {@link ResourceStore}.
 */
public interface ResourceUri {
}
