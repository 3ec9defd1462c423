/*
 * Interface supplying a width, a height and an orientation value.
 */
package com.belrorix.camerakit.internal;

public interface DimensionsProvider {
    int getWidth();
    int getHeight();
    int getOrientation();
}
