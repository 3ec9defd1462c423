package com.ixsafen.blazesdk.style.players.stories

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the styling options for the progress bar in a story player, including background and progress indicator colors.
 *
 * - [backgroundColor]: Sets the color of the background for the progress bar.
 * - [progressColor]: Sets the color of the progress indicator within the progress bar.
 *
 * @constructor Create a new [BlazeStoryPlayerProgressBarStyle] instance with the provided style properties.
 */
@Keep
@Parcelize
public data class BlazeStoryPlayerProgressBarStyle(
    @ColorInt
    public var backgroundColor: Int,
    @ColorInt
    public var progressColor: Int
) : BlazeParcelable
