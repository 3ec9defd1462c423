package com.belrorix.camerakit.internal;

/**
 * Base of the spec types (DerivedSpec, ExtendedSpec).
 */
public abstract class BaseSpec {
}
