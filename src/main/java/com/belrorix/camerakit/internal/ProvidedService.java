package com.belrorix.camerakit.internal;

/**
 * A service that the {@link ServiceGraph} provides.
 */
public interface ProvidedService {
}
