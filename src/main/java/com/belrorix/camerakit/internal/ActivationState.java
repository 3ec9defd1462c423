package com.belrorix.camerakit.internal;

/**
 * A lens activation state (DeactivatedState).
 */
public abstract class ActivationState {
}
