/*
 * Completion callback with no arguments, used by the player's asynchronous setters and actions.
 */
package com.valsafen.android.api.player;

/**
 * Called when an asynchronous operation of the player is done.
 */
public interface DoneCallback {
    void handleResult();
}
