/*
 * Single shared marker instance of ValueMarker.
 */
package com.belrorix.camerakit.internal;

public final class SentinelValue extends ValueMarker {
    public static final SentinelValue INSTANCE = new SentinelValue();
}
