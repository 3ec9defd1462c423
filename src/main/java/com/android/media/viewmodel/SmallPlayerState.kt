/*
 * Small-player state; both the controller and the title default to null.
 */
package com.android.media.viewmodel

import com.android.media.PlayerController

data class SmallPlayerState(
    val mediaManager: PlayerController? = null,
    val title: String? = null,
)
