package com.ixsafen.blazesdk.widgets.models

import com.ixsafen.blazesdk.extentions.parseColorOrNull
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageContainerBorderStateStyle

/**
 * Stateless mapper that merges a remote border-state dto into an existing local style.
 */
object ImageContainerBorderStateMapper {

    /**
     * Overrides each [borderState] setting for which the dto holds a value; the other settings are kept.
     * @param dto The remote dto
     * @param borderState The local style
     * @return [BlazeWidgetItemImageContainerBorderStateStyle] The given [borderState] after being overridden.
     * */
    @JvmStatic
    fun applyImageContainerBorderState(
        dto: WidgetItemImageContainerBorderStateStyleRemoteDto,
        borderState: BlazeWidgetItemImageContainerBorderStateStyle,
    ): BlazeWidgetItemImageContainerBorderStateStyle {
        // The style is mutated in place, so the caller's instance and the return value are the
        // same object.
        borderState.apply {
            isVisible = dto.isVisible ?: isVisible
            // A color is kept unchanged when the application is not yet set or the string does not
            // parse.
            color =
                dto.color?.let { BlazeSDK.application?.let { app -> parseColorOrNull(app, it) } }
                    ?: color
            // The dto's insets value becomes the style's margin, in dp.
            margin = dto.insets?.let { BlazeDp(it) } ?: margin
            width = dto.width?.let { BlazeDp(it) } ?: width
        }

        return borderState
    }
}
