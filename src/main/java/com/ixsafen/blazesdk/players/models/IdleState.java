/*
 * Shared PlaceholderState instance, built by passing null to the superclass constructor.
 */
package com.ixsafen.blazesdk.players.models;

public final class IdleState extends PlayerPlaceholderModel.PlaceholderState {

    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(null);
    }

}
