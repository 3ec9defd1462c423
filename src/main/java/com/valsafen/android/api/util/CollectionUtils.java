/*
 * Holds a static lookup by position for collections that have no indexed access.
 */
package com.valsafen.android.api.util;

import java.util.Collection;

/**
 * Helpers over collections.
 */
public class CollectionUtils {
    /** The element at the given position of the collection's iteration order, or null past its end. */
    public static <T> T getFromCollectionByIndex(Collection<T> collection, int index) {
        int i = 0;
        for (T item : collection) {
            // i is compared before it grows, so index 2 of [a, b, c] returns c. A negative index
            // never matches and gives null.
            if (i++ == index) return item;
        }
        return null;
    }
}
