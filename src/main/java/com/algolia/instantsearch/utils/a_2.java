/*
 * Declares a final class with no members whose private constructor blocks instantiation.
 */
package com.algolia.instantsearch.utils;

public final class a_2 {
    private a_2() {
    }
}
