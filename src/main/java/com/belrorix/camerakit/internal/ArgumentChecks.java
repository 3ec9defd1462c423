/*
 * Throws IllegalArgumentException carrying the message whenever the given condition is false.
 */
package com.belrorix.camerakit.internal;

public abstract class ArgumentChecks {

    public static void checkArgument(String msg, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(msg));
        }
    }
}
