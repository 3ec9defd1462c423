/*
 * Enumerates the failure causes a Cast sender can report; a CastError carries one of them with its
 * description.
 */
package com.valsafen.android.api.cast.chromecast;

/**
 * The error codes of a Cast sender, as the cast API names them.
 */
public enum ErrorCode {
    CANCEL,
    TIMEOUT,
    API_NOT_INITIALIZED,
    INVALID_PARAMETER,
    EXTENSION_NOT_COMPATIBLE,
    EXTENSION_MISSING,
    RECEIVER_UNAVAILABLE,
    SESSION_ERROR,
    CHANNEL_ERROR,
    LOAD_MEDIA_FAILED
}
