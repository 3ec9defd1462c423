/*
 * Carries the position plus the initialization data and its type, both as strings, for setting up
 * decryption.
 */
package com.valsafen.android.api.event.player;

/**
 * Fired when the media holds initialization data for decryption.
 */
public interface MediaEncryptedEvent extends PlayerEvent<MediaEncryptedEvent> {
    double getCurrentTime();

    String getInitData();

    String getInitDataType();
}
