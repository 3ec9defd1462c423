/*
 * Builds a suspend block that applies the given visibility to the owner, but only when the view is
 * ready.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import kotlinx.coroutines.CoroutineScope

fun VisibilityUpdater(
    owner: MomentsPlayerView,
    visible: Boolean
): suspend CoroutineScope.() -> Unit = {
    val binding = owner.binding
    if (owner.isViewReady()) {
        owner.applyVisibility(visible)
    }
}
