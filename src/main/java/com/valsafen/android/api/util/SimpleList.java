/*
 * A read-only sequence: its length, an item by index, and iteration.
 */
package com.valsafen.android.api.util;

/**
 * A read-only list: its length and its items by index.
 */
public interface SimpleList<T> extends Iterable<T> {
    int length();

    T getItem(int index);
}
