/*
 * Immutable pairing of a scheduler and its factory table; both references are stored as given, not
 * copied.
 */
package com.belrorix.camerakit.internal;

/**
 * The component factories registered for a scheduler.
 */
public final class ComponentRegistry {
    public final AssetScheduler owner;
    public final FactoryTable factories;

    public ComponentRegistry(AssetScheduler owner, FactoryTable factories) {
        this.owner = owner;
        this.factories = factories;
    }
}
