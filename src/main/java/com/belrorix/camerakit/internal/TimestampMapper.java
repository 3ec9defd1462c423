/*
 * Single-method interface mapping one long timestamp to another.
 */
package com.belrorix.camerakit.internal;

public interface TimestampMapper {
    long map(long timestamp);
}
