package com.ixsafen.blazesdk.widgets.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A class representing a widget item text style fetched from the remote API.
 *
 * @property letterSpacing text letter spacing.
 * @property textColor text color.
 * @property lineHeight text line height.
 * @property maxNumberOfLines maximum number of lines.
 * @property textSize text size.
 * @property gravity text gravity.
 * @property fontFileName text font file name.
 */
@Keep
internal data class WidgetItemTextStyleRemoteDto(
    @SerializedName("letterSpacing") var letterSpacing: Float?,
    @SerializedName("textColor") var textColor: String?,
    @SerializedName("lineHeight") var lineHeight: Int?,
    @SerializedName("maxNumberOfLines") var maxNumberOfLines: Int?,
    @SerializedName("textSize") var textSize: Float?,
    @SerializedName("gravity") var gravity: String?,
    @SerializedName("fontFileName") var fontFileName: OverridableValueRemoteDto<String>?,
)
