package com.ixsafen.blazesdk.players.models

/**
 * Abstract, not sealed: its states (EnabledState) are Java classes, which a sealed Kotlin class
 * does not admit.
 */
internal abstract class PlayerModelBase
