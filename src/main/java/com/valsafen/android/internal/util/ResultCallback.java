/*
 * Lets code hand one result of type T to whoever implements onResult.
 */
package com.valsafen.android.internal.util;

/**
 * Receives a result.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
