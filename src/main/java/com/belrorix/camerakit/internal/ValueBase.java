package com.belrorix.camerakit.internal;

/**
 * The base of the values that a lens is applied with (a preset, one value, several values).
 */
public abstract class ValueBase {
}
