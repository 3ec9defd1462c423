/*
 * Inflates the player activity's view binding from the given inflater, with no parent view.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import android.view.LayoutInflater
import com.ixsafen.blazesdk.databinding.BlazeLayoutPlayerActivityBinding

internal object PlayerActivityInflater {
    fun inflate(inflater: LayoutInflater): BlazeLayoutPlayerActivityBinding {
        return BlazeLayoutPlayerActivityBinding.inflate(inflater)
    }
}
