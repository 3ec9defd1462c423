/*
 * Pairs the mute and replay button styles of the inline preview player in a parcelable holder.
 */
package com.ixsafen.blazesdk.style.players.videos

import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.BlazeParcelable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BlazeVideosInlinePreviewPlayerButtonsStyle(
    var mute: BlazeVideosPlayerButtonStyle,
    var replay: BlazeVideosPlayerButtonStyle
) : BlazeParcelable {

    companion object {}

    override fun describeContents(): Int {
        return 0
    }
}
