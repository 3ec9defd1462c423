package com.ixsafen.blazesdk.players.viewmodels

/**
 * Sealed root for player actions; no subtypes are declared here.
 */
internal sealed class PlayerAction
