/*
 * Wraps the generated player activity view binding's inflate call as a function object from a
 * LayoutInflater to that binding.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import android.view.LayoutInflater
import com.ixsafen.blazesdk.databinding.BlazeLayoutPlayerActivityBinding

internal object LayoutBindingInflater : Function1<LayoutInflater, BlazeLayoutPlayerActivityBinding> {
    override fun invoke(inflater: LayoutInflater): BlazeLayoutPlayerActivityBinding {
        return BlazeLayoutPlayerActivityBinding.inflate(inflater)
    }
}
