/*
 * Throws AssertionError, with the message when one is given, if the condition is false; otherwise
 * returns without effect.
 */
package com.valsafen.android.internal.exoplayer.util;

public class Assert {
    public static void expression(boolean expression)  {
        if (!expression) {
            throw new AssertionError();
        }
    }

    public static void expression(boolean expression, String message)  {
        if (!expression) {
            throw new AssertionError(message);
        }
    }
}
