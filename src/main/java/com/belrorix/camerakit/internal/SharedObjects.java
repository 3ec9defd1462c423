/*
 * Holds one SharedResource, created at class initialization and exposed statically.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedObjects {
    public static final SharedResource sharedInstance = new SharedResource();
}
