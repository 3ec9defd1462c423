package com.belrorix.camerakit.internal;

/**
 * Base of the options providers (EmptyOptionsProvider: no options).
 */
public abstract class OptionsProvider {
}
