/*
 * Gives each kind subclass an immutable name, set once in the constructor.
 */
package com.belrorix.camerakit.internal;

/**
 * A kind known by its name (MediaBlobType).
 */
public abstract class NamedKind {
    public final String name;

    public NamedKind(String name) {
        this.name = name;
    }
}
