/*
 * Shared INSTANCE of a PlayerViewFactory that declares no members of its own.
 */
package com.ixsafen.blazesdk.base_classes;

import com.ixsafen.blazesdk.players.contracts.PlayerViewFactory;

public final class DefaultPlayerContract implements PlayerViewFactory {
    public static final DefaultPlayerContract INSTANCE = new DefaultPlayerContract();
}
