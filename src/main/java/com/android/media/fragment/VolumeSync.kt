/*
 * Sets the card's player volume from the mute flag: muted gives 0, otherwise 1.
 */
package com.android.media.fragment

import androidx.compose.runtime.MutableState
import com.android.media.vertical.VerticalCard

internal fun VerticalCard.syncVolume(
    muted: MutableState<Boolean>,
) {
    player.volume = if (muted.value) 0f else 1f
}
