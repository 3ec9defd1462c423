package com.belrorix.camerakit.internal;

/**
 * An item that t16 maps to its class (its callers call no member of it).
 */
public interface em3 {
}
