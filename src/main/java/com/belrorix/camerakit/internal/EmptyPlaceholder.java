/*
 * Final class with no fields or methods beyond the implicit default constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyPlaceholder {
}
