/*
 * Stateless player action with no fields, reachable through the shared INSTANCE singleton.
 */
package com.ixsafen.blazesdk.players.viewmodels;

public final class ReadyViewState extends PlayerAction {
    public static final ReadyViewState INSTANCE = new ReadyViewState();

    public ReadyViewState() {
        super();
    }
}
