/*
 * Reports a player error both as a message string and as the exception with its code.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.error.ValsaFenException;

/**
 * Fired when an error occurs.
 */
public interface ErrorEvent extends PlayerEvent<ErrorEvent> {
    String getError();

    ValsaFenException getErrorObject();
}
