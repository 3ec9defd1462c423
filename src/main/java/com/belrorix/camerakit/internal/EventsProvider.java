package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * Provides the stream of touch events.
 */
public interface EventsProvider extends Provider {
}
