/*
 * Exposes the generated binding's inflate method as a plain function value that builds the player
 * layout.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import android.view.LayoutInflater
import com.ixsafen.blazesdk.databinding.BlazeLayoutPlayerActivityBinding

val InflateLayoutFunction: (LayoutInflater) -> BlazeLayoutPlayerActivityBinding =
    BlazeLayoutPlayerActivityBinding::inflate
