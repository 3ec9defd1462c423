/*
 * Holds static helpers for lists of strings.
 */
package com.valsafen.android.internal.util;

import java.util.List;

/**
 * List helpers.
 */
public class ListUtil {

    /**
     * The items' texts joined with the separator.
     */
    public static String join(List<String> items, String separator) {
        // An empty list gives "", and a null item is appended as the text "null".
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // The separator goes only between items, never before the first or after the last.
            // Example: ["a", "b", "c"] with ", " gives "a, b, c".
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(items.get(i));
        }
        return joined.toString();
    }
}
