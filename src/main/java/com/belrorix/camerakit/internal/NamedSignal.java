/*
 * Gives each signal subclass an immutable name, set once in the constructor.
 */
package com.belrorix.camerakit.internal;

/**
 * A signal known by its name (FollowSignal, OrbitSignal).
 */
public abstract class NamedSignal {
    public final String name;

    public NamedSignal(String name) {
        this.name = name;
    }
}
