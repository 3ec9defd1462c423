package com.belrorix.camerakit.internal;

/**
 * An entry of a kind that decides whether it may be cached (CacheableTypePredicate).
 */
public interface TypedEntry {
}
