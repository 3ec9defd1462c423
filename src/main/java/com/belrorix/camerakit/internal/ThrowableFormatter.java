/*
 * Builds a log string from a message and an optional throwable by appending an indented stack
 * trace.
 */
package com.belrorix.camerakit.internal;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class ThrowableFormatter {
    public static String formatWithStackTrace(String message, Throwable throwable) {
        String stackTraceString = null;
        if (throwable != null) {
            Throwable current;
            // The cause chain is walked, and if any cause is an UnknownHostException, a short
            // no-network note replaces the full stack trace.
            for (current = throwable; current != null; current = current.getCause()) {
                if (current instanceof UnknownHostException) {
                    stackTraceString = "UnknownHostException (no network)";
                    break;
                }
            }
            if (current == null) {
                stackTraceString = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
            }
        }
        if (!TextUtils.isEmpty(stackTraceString)) {
            // Each trace line is indented by two spaces, with tabs already turned into four
            // spaces. A null throwable returns the message unchanged.
            return message + "\n  " + stackTraceString.replace("\n", "\n  ") + "\n";
        }
        return message;
    }
}
