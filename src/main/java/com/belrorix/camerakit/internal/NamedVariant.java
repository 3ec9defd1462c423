/*
 * Gives each variant subclass an immutable name, set once in the constructor.
 */
package com.belrorix.camerakit.internal;

/**
 * A layout variant known by its name (NewportLayout).
 */
public abstract class NamedVariant {
    public final String name;

    public NamedVariant(String name) {
        this.name = name;
    }
}
