/*
 * Generic callback through which asynchronous player requests deliver one result of type T.
 */
package com.valsafen.android.api.player;

/**
 * Receives the result of an asynchronous request to the player.
 *
 * @param <T> The type of the result.
 */
public interface RequestCallback<T> {
    void handleResult(T result);
}
