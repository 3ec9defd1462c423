package com.belrorix.camerakit.internal;

/**
 * A future whose waiters, value and listeners {@link AtomicOperations} change.
 */
public class FutureState {
}
