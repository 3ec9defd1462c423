/*
 * Chromecast event carrying the CastError, with its code and description, of a failed cast.
 */
package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.cast.chromecast.CastError;

/**
 * Fired when casting fails.
 */
public interface CastErrorEvent extends ChromecastEvent<CastErrorEvent> {
    CastError getError();
}
