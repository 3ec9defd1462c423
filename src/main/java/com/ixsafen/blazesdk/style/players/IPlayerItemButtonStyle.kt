/*
 * Contract the moments, stories and videos button styles all implement, letting shared code read
 * any player's button the same way.
 */
package com.ixsafen.blazesdk.style.players

import android.widget.ImageView
import com.ixsafen.blazesdk.style.shared.models.BlazeDp

/** Look of a player button: image, tint, size and when it shows. */
interface IPlayerItemButtonStyle {
    var color: Int
    var customImage: BlazePlayerButtonCustomImageStates?
    var width: BlazeDp
    var height: BlazeDp
    var visible: Boolean
    var isVisibleForAds: Boolean
    var scaleType: ImageView.ScaleType
}
