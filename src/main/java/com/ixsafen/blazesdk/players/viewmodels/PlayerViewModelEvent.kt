package com.ixsafen.blazesdk.players.viewmodels

/** An event the view model posts to itself, such as a refresh after the network came back. */
internal data object PlayerViewModelEvent : PlayerEvent()
