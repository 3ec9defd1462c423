package com.ixsafen.blazesdk.players;

/**
 * Marker interface.
 */
public interface PlayerTag {
}
