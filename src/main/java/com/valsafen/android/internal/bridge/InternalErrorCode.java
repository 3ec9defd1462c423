/*
 * Error codes whose names are sent as quoted text to the page's error handler.
 */
package com.valsafen.android.internal.bridge;

/**
 * The error codes that the native side reports to a JavaScript callback.
 */
public enum InternalErrorCode {
    UNKNOWN,
    SESSION_ERROR
}
