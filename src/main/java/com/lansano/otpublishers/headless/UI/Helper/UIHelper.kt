/*
 * Fills in default colours for banner JSON and builds rounded button backgrounds.
 */
package com.lansano.otpublishers.headless.UI.Helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import org.json.JSONObject

object UIHelper {
    private val BANNER_COLORS = mapOf(
        "TextColor" to "#696969",
        "BackgroundColor" to "#FFFFFF",
        "ButtonColor" to "#6CC04A",
        "ButtonTextColor" to "#FFFFFF",
        "BannerLinksTextColor" to "#3860BE"
    )

    /** Fills the banner's missing colours; with [replaceEmpty] an empty colour is filled too. */
    fun setBannerDefaults(bannerData: JSONObject, replaceEmpty: Boolean) {
        BANNER_COLORS.forEach { (key, color) ->
            if (!bannerData.has(key) || (replaceEmpty && bannerData.optString(key).isEmpty())) {
                bannerData.put(key, color)
            }
        }
    }

    /** A rounded background in the property's colour, else [buttonColor]; radius in dp. */
    fun applyButtonBackground(
        context: Context,
        button: Button,
        buttonProperty: ButtonProperty,
        buttonColor: String?,
        cornerRadius: String?
    ) {
        // An empty property colour counts as unset, and when both colours are null or empty the
        // button is left unchanged.
        val color = buttonProperty.backgroundColor?.takeIf { it.isNotEmpty() } ?: buttonColor
        if (color.isNullOrEmpty()) return
        button.background = GradientDrawable().apply {
            setColor(Color.parseColor(color))
            // The radius string is in dp, so "8" at density 2 gives 16 px; a null or non-numeric
            // radius gives square corners.
            this.cornerRadius = (cornerRadius?.toFloatOrNull() ?: 0f) * context.resources.displayMetrics.density
        }
    }
}
