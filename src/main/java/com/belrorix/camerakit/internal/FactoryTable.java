/*
 * Holds two raw maps keyed by component class; readers must cast the values, as the maps carry no
 * types.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * Component factories by component class: plain suppliers, and callbacks that take the scheduler.
 */
public final class FactoryTable {
    public final Map suppliers;
    public final Map callbacks;

    public FactoryTable(Map suppliers, Map callbacks) {
        this.suppliers = suppliers;
        this.callbacks = callbacks;
    }
}
