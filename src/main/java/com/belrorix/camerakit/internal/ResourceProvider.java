/*
 * resources returns an Observable, so callers subscribe to receive what the provider holds.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * Gives the resources it holds as an observable (EmptyResourceProvider: none).
 */
public interface ResourceProvider {
    Observable resources();
}
