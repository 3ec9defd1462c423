/*
 * An empty interface; implementing it adds no methods to provide.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

public interface MomentsPlayerCallbacks {
}
