/*
 * Final class declaring no fields or methods, so it holds no state.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMarker2 {
}
