package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** A label chip over the player (live, ad). */
@Keep
@Parcelize
data class BlazeMomentsPlayerChipStyle(
    var visible: Boolean,
    @ColorInt var textColor: Int,
    @ColorInt var backgroundColor: Int,
    var text: String = "",
    var padding: BlazeInsets = BlazeInsets(BlazeDp(8), BlazeDp(2), BlazeDp(8), BlazeDp(2)),
) : BlazeParcelable
