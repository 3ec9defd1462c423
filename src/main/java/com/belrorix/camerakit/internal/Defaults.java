/*
 * Holds one shared DefaultConfig, created when the class is loaded.
 */
package com.belrorix.camerakit.internal;

public abstract class Defaults {
    public static final DefaultConfig instance = new DefaultConfig();
}
