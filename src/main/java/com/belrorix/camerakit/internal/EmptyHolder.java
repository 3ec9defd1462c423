/*
 * Final class with no fields or methods, holding no state.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder {
}
