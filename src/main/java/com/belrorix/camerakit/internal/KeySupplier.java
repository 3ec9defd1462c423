/*
 * Single-method interface returning one cache key string per call.
 */
package com.belrorix.camerakit.internal;

/**
 * Supplies the key of a {@link KeyedCache} entry.
 */
public interface KeySupplier {
    String get();
}
