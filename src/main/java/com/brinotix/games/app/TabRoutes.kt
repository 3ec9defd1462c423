package com.brinotix.games.app

import kotlinx.serialization.Serializable

/** The tabs of the main screen: settings, the results filter and the results menu. */
@Serializable
data object TabOne

@Serializable
data object TabTwo

@Serializable
data object TabThree
