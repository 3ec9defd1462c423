/*
 * A player Action state that carries nothing; INSTANCE gives one shared object built with null.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels;

/**
 * Singleton no-op player state.
 */
public final class NoOpViewModelState extends PlayerViewModelState.Action {
    public static final NoOpViewModelState INSTANCE = new NoOpViewModelState();

    public NoOpViewModelState() {
        super(null);
    }
}
