/*
 * Styles the item badge for one state; every field after backgroundColor has a default, so callers
 * need to pass only visibility, text, text style and colour.
 */
package com.ixsafen.blazesdk.style.widgets

import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The item badge in one read/live state. */
@Keep
@Parcelize
data class BlazeWidgetItemBadgeStateStyle(
    var isVisible: Boolean,
    var text: String,
    var textStyle: BlazeWidgetItemTextStyle,
    @ColorInt var backgroundColor: Int,
    var cornerRadius: BlazeDp = BlazeDp(0),
    var cornerRadiusRatio: Float? = null,
    @ColorInt var borderColor: Int = 0,
    var borderWidth: BlazeDp = BlazeDp(0),
    var backgroundImageResId: Int? = null,
    var backgroundImageUrl: String? = null,
) : BlazeParcelable {

    /**
     * Builds a new instance on each call; the corner, border and background-image fields keep
     * their constructor defaults: zero radius and width, no ratio, no image resource or URL.
     */
    companion object {
        /** A visible, empty badge with white 10sp single-line centred text on no background. */
        fun createDefault(): BlazeWidgetItemBadgeStateStyle = BlazeWidgetItemBadgeStateStyle(
            isVisible = true,
            text = "",
            textStyle = BlazeWidgetItemTextStyle(null, null, 0xFFFFFFFF.toInt(), 10f, null, 1, Gravity.CENTER),
            backgroundColor = 0,
        )
    }
}
