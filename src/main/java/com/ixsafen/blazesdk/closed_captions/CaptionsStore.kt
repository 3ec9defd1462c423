package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue

/** The captions language the user picked in a player (null: captions off). */
internal object CaptionsStore {
    @Volatile
    var preferredCue: CaptionCue? = null
}
