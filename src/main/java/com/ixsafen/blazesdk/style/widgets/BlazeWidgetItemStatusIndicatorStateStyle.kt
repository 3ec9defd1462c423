/*
 * Styles the status badge for one state; unlike the item badge style, border colour and width have
 * no defaults and must always be given.
 */
package com.ixsafen.blazesdk.style.widgets

import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The status badge (e.g. LIVE, NEW) of an item in one read/live state. */
@Keep
@Parcelize
data class BlazeWidgetItemStatusIndicatorStateStyle(
    var visible: Boolean,
    var text: String,
    var textStyle: BlazeWidgetItemTextStyle,
    @ColorInt var backgroundColor: Int,
    @ColorInt var borderColor: Int,
    var borderWidth: BlazeDp,
    var cornerRadius: BlazeDp = BlazeDp(0),
    var cornerRadiusRatio: Float? = null,
    var backgroundImageResId: Int? = null,
    var backgroundImageUrl: String? = null,
) : BlazeParcelable {

    /**
     * Each call returns a new instance that passes zero for both border fields and leaves radius,
     * ratio and background image at their defaults.
     */
    companion object {
        /** A visible, empty, borderless badge with white 10sp single-line centred text. */
        fun createDefault(): BlazeWidgetItemStatusIndicatorStateStyle = BlazeWidgetItemStatusIndicatorStateStyle(
            visible = true,
            text = "",
            textStyle = BlazeWidgetItemTextStyle(null, null, 0xFFFFFFFF.toInt(), 10f, null, 1, Gravity.CENTER),
            backgroundColor = 0,
            borderColor = 0,
            borderWidth = BlazeDp(0),
        )
    }
}
