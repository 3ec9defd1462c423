package com.ixsafen.blazesdk.style.players.stories

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazeTextCase
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the styling options for story player last updated text, including font, text size,
 * color, text case, and visibility of the last updated feature.
 *
 * - [fontResId]: Optional specific font resource to be used for the last updated text.
 * - [textSize]: Sets the font size for the last updated text.
 * - [textColor]: Sets the color of the last updated text.
 * - [textCase]: Sets the text case (e.g., uppercase, lowercase) for the last updated text.
 * - [isVisible]: Determines whether the last updated text is visible in the player.
 *
 * @constructor [BlazeStoryPlayerLastUpdateTextStyle]
 * @see IPlayerItemTextStyle
 */
@Keep
@Parcelize
public data class BlazeStoryPlayerLastUpdateTextStyle(
    @FontRes
    public override var fontResId: Int?,
    public override var textSize: Float,
    @ColorInt
    public override var textColor: Int,
    public var textCase: BlazeTextCase,
    public var isVisible: Boolean
) : IPlayerItemTextStyle, BlazeParcelable
