package com.android.media.fragment

import com.android.media.vertical.VerticalCard

/**
 * Loops the current item by setting the player's repeat mode value.
 */
internal fun VerticalCard.setRepeatOne() {
    // 1 repeats the current item
    player.repeatMode = 1
}
