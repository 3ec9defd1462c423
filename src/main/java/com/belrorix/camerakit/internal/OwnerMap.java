/*
 * checkMutable gives the owning map a single place to refuse changes.
 */
package com.belrorix.camerakit.internal;

/**
 * The map that owns an {@link OwnedEntry}: it refuses changes once it is read-only.
 */
public interface OwnerMap {
    void checkMutable();
}
