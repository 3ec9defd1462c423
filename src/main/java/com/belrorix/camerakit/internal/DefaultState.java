package com.belrorix.camerakit.internal;

/**
 * Holds the shared default StateSnapshot, which carries Unit3 and a null second value.
 */
public abstract class DefaultState {
    public static final StateSnapshot DEFAULT = new StateSnapshot(Unit3.INSTANCE, null);
}
