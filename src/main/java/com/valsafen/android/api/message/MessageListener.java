/*
 * Single method that takes each message as a raw string, one listener per message type.
 */
package com.valsafen.android.api.message;

/**
 * Receives the messages that the player's JavaScript sends under one type.
 */
public interface MessageListener {
    void handleMessage(String message);
}
