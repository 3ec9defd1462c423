/*
 * No fields; ordinal() runs from 0 for UNAVAILABLE to 3 for UNRECOGNIZED.
 */
package com.belrorix.camerakit.internal;

/**
 * The kind of network the device is connected through.
 */
public enum ConnectionType {
    UNAVAILABLE,
    WWAN,
    WIFI,
    UNRECOGNIZED
}
