/*
 * Debug logging hook with an empty method body, so calls have no effect.
 */
package com.valsafen.android.internal.util;

public class DebugLogger {
    public static void debuglog(String tag, String line) {
    }
}
