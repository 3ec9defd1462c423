/*
 * Stateless player action with no fields, reachable through the shared INSTANCE singleton.
 */
package com.ixsafen.blazesdk.players.viewmodels;

public final class LoadingViewState extends PlayerAction {
    public static final LoadingViewState INSTANCE = new LoadingViewState();

    public LoadingViewState() {
        super();
    }
}
