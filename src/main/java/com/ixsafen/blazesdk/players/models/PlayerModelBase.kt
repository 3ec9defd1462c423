package com.ixsafen.blazesdk.players.models

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
internal sealed class PlayerModelBase
