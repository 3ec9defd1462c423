package com.ixsafen.blazesdk.style.players

import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The button that closes the first-time slide. */
@Keep
@Parcelize
data class BlazeFirstTimeSlideCTAStyle(
    var title: String,
    var backgroundColor: Int,
    var textColor: Int,
    var textSize: Float,
    var cornerRadius: BlazeDp,
    @FontRes var fontResId: Int?,
) : BlazeParcelable
