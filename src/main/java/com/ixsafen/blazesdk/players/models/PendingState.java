/*
 * Shared PlaceholderState instance, built by passing null to the superclass constructor like
 * IdleState.
 */
package com.ixsafen.blazesdk.players.models;

public final class PendingState extends PlayerPlaceholderModel.PlaceholderState {

    public static final PendingState INSTANCE = new PendingState();

    public PendingState() {
        super(null);
    }

}
