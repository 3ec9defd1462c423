/*
 * One method; build returns a plain Object that callers cast.
 */
package com.belrorix.camerakit.internal;

/**
 * Builds a component from the parts set on it.
 */
public interface ComponentBuilder {
    Object build();
}
