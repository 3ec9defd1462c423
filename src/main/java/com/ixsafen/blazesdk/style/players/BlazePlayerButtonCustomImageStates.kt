package com.ixsafen.blazesdk.style.players

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** Images of a two-state button: the first for its selected (on) state, the second otherwise. */
@Keep
@Parcelize
data class BlazePlayerButtonCustomImageStates(
    @DrawableRes var selectedStateImageResId: Int,
    @DrawableRes var unselectedStateImageResId: Int,
) : BlazeParcelable
