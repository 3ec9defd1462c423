package com.ixsafen.blazesdk.players.models

/**
 * Sealed with no members; subclasses must be declared in the same package and module.
 */
public sealed class PlayerSourceBase
