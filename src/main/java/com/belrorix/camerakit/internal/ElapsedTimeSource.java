/*
 * Single-method source whose read result is left untyped, as Object.
 */
package com.belrorix.camerakit.internal;

/**
 * Reads the elapsed time (ElapsedTimeMapper maps each tick to it).
 */
public interface ElapsedTimeSource {
    Object read();
}
