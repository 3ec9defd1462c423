/*
 * release takes the instance that create returned, handing it back.
 */
package com.belrorix.camerakit.internal;

/**
 * A resource that is created once and shared, then released by whoever created it.
 */
public interface SharedResource {
    Object create();

    void release(Object instance);
}
