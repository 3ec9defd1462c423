package com.ixsafen.blazesdk.players.models

/**
 * Abstract with no members; its states (AllowedState, BlockedState2) are Java classes, which a
 * sealed Kotlin class does not admit.
 */
public abstract class PlayerSourceBase
