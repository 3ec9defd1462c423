/*
 * resubscribe attaches the given observer to the source once more, with the same observer.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observer;

/**
 * Subscribes the observer to the source again ({@link FirstItemObserver}: when the source completed before its
 * first item).
 */
public interface Resubscriber {
    void resubscribe(Observer observer);
}
