package com.belrorix.camerakit.internal;

/**
 * A resource entry that may be cached.
 */
public interface CacheableResource extends TypedEntry {
}
