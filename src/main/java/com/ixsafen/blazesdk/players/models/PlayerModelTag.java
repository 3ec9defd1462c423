package com.ixsafen.blazesdk.players.models;

/**
 * Marker interface.
 */
public interface PlayerModelTag {
}
