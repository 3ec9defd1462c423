/*
 * Base for device types that carry only a name, fixed at construction.
 */
package com.belrorix.camerakit.internal;

/**
 * A device type known by its name (SpectaclesDeviceType).
 */
public abstract class DeviceType {
    public final String name;

    public DeviceType(String name) {
        this.name = name;
    }
}
