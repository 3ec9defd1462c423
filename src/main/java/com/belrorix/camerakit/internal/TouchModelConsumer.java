/*
 * accept takes the model as an untyped Object and returns nothing.
 */
package com.belrorix.camerakit.internal;

/**
 * Takes the touch model that says how touches are handled.
 */
public interface TouchModelConsumer {
    void accept(Object model);
}
