/*
 * Enum of seven constants that carries one shared vs0 instance in a.
 */
package com.belrorix.camerakit.internal;

public enum b31 {
    BITMOJI,
    BITMOJI_LIST,
    ASSET,
    DEVICE_DEPENDENT_ASSET,
    URL,
    REMOTE_MEDIA_BY_URL,
    UNRECOGNIZED;

    public static final vs0 a = new vs0();
}
