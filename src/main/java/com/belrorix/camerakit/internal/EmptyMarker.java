/*
 * Singleton marker where any EmptyMarker counts as equal and every one shares the class's hash
 * code.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMarker extends MarkerBase {

    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyMarker);
    }

    @Override
    public final int hashCode() {
        return EmptyMarker.class.hashCode();
    }

}
