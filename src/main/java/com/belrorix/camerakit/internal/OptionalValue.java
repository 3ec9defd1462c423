package com.belrorix.camerakit.internal;

/**
 * Base of the optional values (EmptyHolder3: no value).
 */
public abstract class OptionalValue {
}
