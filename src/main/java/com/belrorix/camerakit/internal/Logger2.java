/*
 * Writes kit log messages to the Android log through one shared instance, choosing Log.d, Log.i,
 * Log.w or Log.e by method.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

/**
 * The camera kit's internal log, written to the Android log under each message's tag.
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();

    public final void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Same as debug: both write through Log.d, so their messages can't be told apart by level.
     */
    public final void log(String tag, String message) {
        Log.d(tag, message);
    }

    public final void info(String tag, String message) {
        Log.i(tag, message);
    }

    public final void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Android's Log.w takes the message before the throwable, the reverse of this method's
     * parameter order.
     */
    public final void warn(String tag, Throwable throwable, String message) {
        Log.w(tag, message, throwable);
    }

    public final void error(String tag, Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }
}
