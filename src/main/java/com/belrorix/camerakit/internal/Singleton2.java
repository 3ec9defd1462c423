package com.belrorix.camerakit.internal;

/**
 * Single-value enum used as a singleton.
 */
public enum Singleton2 {
    INSTANCE
}
