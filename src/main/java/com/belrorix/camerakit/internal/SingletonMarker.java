/*
 * Stateless MarkerBase subclass exposed through one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class SingletonMarker extends MarkerBase {

    public static final SingletonMarker INSTANCE = new SingletonMarker();
}
