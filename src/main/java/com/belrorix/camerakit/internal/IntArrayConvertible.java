/*
 * Single-method interface returning the values as an int array.
 */
package com.belrorix.camerakit.internal;

/**
 * A collection of integers that gives its own int array (IntArrays.toIntArray).
 */
public interface IntArrayConvertible {
    int[] toIntArray();
}
