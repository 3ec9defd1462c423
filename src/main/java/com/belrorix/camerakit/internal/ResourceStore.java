package com.belrorix.camerakit.internal;

/**
 * Where the resources that a {@link UriResource} names are kept.
 */
public interface ResourceStore {
}
