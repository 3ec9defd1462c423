/*
 * Keeps a javax.inject Provider rather than the service itself, so the service is fetched only
 * when get is called.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * The part of the component graph that provides the {@link ProvidedService}.
 */
public final class ServiceGraph {
    public final Provider serviceProvider;

    public ServiceGraph(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
