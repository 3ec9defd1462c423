/*
 * Overrides a widget item text style with whatever values a remote dto holds, keeping each setting
 * whose dto value is null or unrecognized. Font file names become font resource ids through the
 * application's resources, and colors are parsed with the application context. Line height is
 * wrapped in BlazeDp, and gravity names map to android.view.Gravity constants. The given style is
 * changed in place and returned.
 */
package com.ixsafen.blazesdk.widgets.models

import android.view.Gravity
import com.ixsafen.blazesdk.extentions.parseColorOrNull
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTextStyle

object TextStyleMapper {

    /**
     * Overrides each [text] setting for which the dto holds a value; the other settings are kept.
     * @param dto The remote dto
     * @param text The local style
     * @return [BlazeWidgetItemTextStyle] The given [text] after being overridden.
     * */
    @JvmStatic
    fun applyTextStyle(dto: WidgetItemTextStyleRemoteDto, text: BlazeWidgetItemTextStyle): BlazeWidgetItemTextStyle {
        // A present fontFileName always overwrites fontResId: a null value, no application, or a
        // name with no font resource (getIdentifier returns 0) sets it to null rather than keeping
        // the old id.
        dto.fontFileName?.let {
            val context = BlazeSDK.application
            text.fontResId = it.value?.let { fileName ->
                context?.let { ctx ->
                    ctx.resources.getIdentifier(
                        fileName,
                        "font",
                        ctx.packageName,
                    ).takeIf { id -> id != 0 }
                }
            }
        }

        text.apply {
            letterSpacing = dto.letterSpacing ?: letterSpacing
            // The old color stays when there is no application or parseColorOrNull yields null.
            textColor = dto.textColor?.let { BlazeSDK.application?.let { app -> parseColorOrNull(app, it) } } ?: textColor
            textSize = dto.textSize ?: textSize
            lineHeight = dto.lineHeight?.let { BlazeDp(it) } ?: lineHeight
            maxLines = dto.maxNumberOfLines ?: maxLines

            // Only these exact upper-case names match; anything else, including null or "center",
            // gives null so the current gravity stays, while "CENTER" sets Gravity.CENTER.
            val gravityValue: Int? = when (dto.gravity) {
                "NO_GRAVITY" -> Gravity.NO_GRAVITY
                "TOP" -> Gravity.TOP
                "BOTTOM" -> Gravity.BOTTOM
                "LEFT" -> Gravity.LEFT
                "RIGHT" -> Gravity.RIGHT
                "CENTER_VERTICAL" -> Gravity.CENTER_VERTICAL
                "FILL_VERTICAL" -> Gravity.FILL_VERTICAL
                "CENTER_HORIZONTAL" -> Gravity.CENTER_HORIZONTAL
                "FILL_HORIZONTAL" -> Gravity.FILL_HORIZONTAL
                "CENTER" -> Gravity.CENTER
                "FILL" -> Gravity.FILL
                "CLIP_VERTICAL" -> Gravity.CLIP_VERTICAL
                "CLIP_HORIZONTAL" -> Gravity.CLIP_HORIZONTAL
                "START" -> Gravity.START
                "END" -> Gravity.END
                else -> null
            }
            gravity = gravityValue ?: gravity
        }

        return text
    }
}
