/*
 * Converts a collection of numbers to an int array, using the collection's own conversion when it
 * offers one.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractCollection;

public abstract class IntArrays {

    public static int[] toIntArray(AbstractCollection integers) {

        if (integers instanceof IntArrayConvertible) {
            return ((IntArrayConvertible) integers).toIntArray();
        }

        Object[] array = integers.toArray();
        int[] result = new int[array.length];

        for (int i = 0; i < array.length; i++) {
            Object element = array[i];
            // Each element is narrowed by intValue, so 2.9 becomes 2; a null element throws.
            result[i] = ((Number) element).intValue();
        }

        return result;
    }

}
