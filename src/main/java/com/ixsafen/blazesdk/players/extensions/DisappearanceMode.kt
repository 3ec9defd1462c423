package com.ixsafen.blazesdk.players.extensions

/** How a player view is hidden: [GONE] gives up its space, [INVISIBLE] keeps it. */
enum class DisappearanceMode { GONE, INVISIBLE }
