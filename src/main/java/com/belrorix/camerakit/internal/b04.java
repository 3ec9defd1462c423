/*
 * Enum of five constants with no fields or methods.
 */
package com.belrorix.camerakit.internal;

public enum b04 {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
