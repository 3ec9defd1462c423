/*
 * Pairs a ResourceStore with a ResourceUri in two final fields, set once and read directly by
 * callers.
 */
package com.belrorix.camerakit.internal;

/**
 * A resource of a {@link ResourceStore}, named by its address.
 */
public final class UriResource {
    public final ResourceStore store;
    public final ResourceUri uri;

    public UriResource(ResourceStore store, ResourceUri uri) {
        this.store = store;
        this.uri = uri;
    }
}
