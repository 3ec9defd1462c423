package com.ixsafen.blazesdk.widgets.models

import com.ixsafen.blazesdk.extentions.parseColorOrNull
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStateStyle
import kotlin.math.roundToInt

object StatusIndicatorStateMapper {

    /**
     * Overrides each [statusIndicatorState] setting for which the dto holds a value; the other settings are kept.
     * @param dto The remote dto
     * @param statusIndicatorState The local style
     * @return [BlazeWidgetItemStatusIndicatorStateStyle] The given [statusIndicatorState] after being overridden.
     * */
    @JvmStatic
    fun applyStatusIndicatorState(
        dto: WidgetItemStatusIndicatorStateStyleRemoteDto,
        statusIndicatorState: BlazeWidgetItemStatusIndicatorStateStyle,
    ): BlazeWidgetItemStatusIndicatorStateStyle {
        // A backgroundImage wrapper with a null value leaves both image fields untouched.
        dto.backgroundImage?.let {
            // Without an application no lookup is possible, so every name is treated as a url.
            val context = BlazeSDK.application
            // A local drawable with that name wins; otherwise the value is used as an image url
            val source = it.value?.let { name ->
                val resId = context?.let { ctx ->
                    ctx.resources.getIdentifier(name, "drawable", ctx.packageName)
                        .takeIf { id -> id != 0 }
                }
                // Exactly one of resId and url is set, so a drawable match clears any earlier url
                // and a url clears any earlier resId.
                resId?.let { id -> BackgroundImageSource(id, null) }
                    ?: BackgroundImageSource(null, name)
            }

            source?.let {
                statusIndicatorState.backgroundImageResId = it.resId
                statusIndicatorState.backgroundImageUrl = it.url
            }
        }

        // A present wrapper always overwrites the ratio, even when its value is null.
        dto.cornerRadiusRatio?.let {
            statusIndicatorState.cornerRadiusRatio = it.value
        }

        // The nested text style is merged through TextStyleMapper rather than replaced, so unset
        // text fields keep their local values.
        statusIndicatorState.textStyle = dto.textStyle?.let {
            TextStyleMapper.applyTextStyle(it, statusIndicatorState.textStyle)
        } ?: statusIndicatorState.textStyle

        statusIndicatorState.apply {
            isVisible = dto.isVisible ?: isVisible
            backgroundColor =
                dto.backgroundColor?.let { BlazeSDK.application?.let { app -> parseColorOrNull(app, it) } }
                    ?: backgroundColor

            text = dto.text ?: text
            // The remote radius is rounded to whole dp, for example 4.5 becomes 5.
            cornerRadius = dto.cornerRadius?.let { BlazeDp(it.roundToInt()) } ?: cornerRadius
            // Colors fall back to the current value when parsing fails or the application is
            // missing.
            borderColor = dto.borderColor?.let { BlazeSDK.application?.let { app -> parseColorOrNull(app, it) } } ?: borderColor
            borderWidth = dto.borderWidth?.let { BlazeDp(it) } ?: borderWidth
        }

        return statusIndicatorState
    }
}
