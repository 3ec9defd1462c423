/*
 * Singleton DeviceType whose name "SPECTACLES" is passed to the superclass constructor.
 */
package com.belrorix.camerakit.internal;

public final class SpectaclesDeviceType extends DeviceType {
    public static final SpectaclesDeviceType INSTANCE = new SpectaclesDeviceType();

    public SpectaclesDeviceType() {
        super("SPECTACLES");
    }
}
