/*
 * For example, hash 1, a value hash of 2 and multiplier 31 give (1+2)*31 = 93; the value must not
 * be null.
 */
package com.belrorix.camerakit.internal;

/**
 * One step of a data class's hash (DisplayedHint, the events, frames and rectangles): the hash so far plus the value's, times the multiplier.
 */
public final class HashHelper3 {
    private HashHelper3() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
