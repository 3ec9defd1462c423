package com.ixsafen.blazesdk.players.viewmodels

/**
 * Root for player actions; its subtypes are Java classes, so it is abstract rather than sealed.
 */
internal abstract class PlayerAction
