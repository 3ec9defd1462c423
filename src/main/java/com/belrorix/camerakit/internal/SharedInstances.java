/*
 * Holds one process-wide SharedInstance, created when this class is first initialized.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedInstances {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
