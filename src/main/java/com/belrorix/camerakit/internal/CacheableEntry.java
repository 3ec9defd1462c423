package com.belrorix.camerakit.internal;

/**
 * An entry that may be cached.
 */
public interface CacheableEntry extends TypedEntry {
}
