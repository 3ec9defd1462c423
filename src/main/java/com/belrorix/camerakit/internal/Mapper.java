/*
 * Single-method function interface that turns one input object into an output object.
 */
package com.belrorix.camerakit.internal;

public interface Mapper {
    Object apply(Object input);
}
