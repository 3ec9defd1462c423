/*
 * Contract for the results of native tasks: a success value, or an error code with a message.
 */
package com.valsafen.android.internal.bridge;

/**
 * The outcome of a native task started by the JavaScript side.
 */
public interface JavaScriptCallbackInterface<T> {
    void onSucces(T result);

    void onError(InternalErrorCode internalErrorCode, String message);
}
