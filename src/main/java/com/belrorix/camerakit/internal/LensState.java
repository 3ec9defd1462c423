package com.belrorix.camerakit.internal;

/**
 * State of the lens being shown ({@link IdleState} when none is being applied).
 */
public abstract class LensState {
}
