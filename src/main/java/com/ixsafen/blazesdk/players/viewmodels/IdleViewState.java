/*
 * Stateless player action with no fields, shared through the INSTANCE singleton.
 */
package com.ixsafen.blazesdk.players.viewmodels;

public final class IdleViewState extends PlayerAction {
    public static final IdleViewState INSTANCE = new IdleViewState();

    public IdleViewState() {
        super();
    }
}
