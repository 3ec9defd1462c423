package com.ixsafen.blazesdk.style.players.moments

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The player's call-to-action button. */
@Keep
@Parcelize
data class BlazeMomentsPlayerCtaStyle(
    @ColorInt var backgroundColor: Int,
    @ColorInt var textColor: Int,
    var textSize: Float,
    @FontRes var fontResId: Int?,
    var cornerRadius: BlazeDp,
) : BlazeParcelable
