/*
 * Styles Android Buttons from ButtonProperty and FontProperty settings. setButtonProperties and
 * setButtonFontSize both resolve the typeface through applyTypeface, then set size and text color,
 * and leave background and corners to UIHelper.applyButtonBackground. Color strings go straight to
 * Color.parseColor, so any non-empty value must be a valid color.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.widget.Button
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.Helper.UIHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty

internal fun Button.setButtonProperties(
    buttonProperty: ButtonProperty,
    buttonColor: String?,
    buttonTextColor: String?,
    otConfiguration: OTConfiguration?
) {
    val titleFontProperty = buttonProperty.fontProperty

    applyTypeface(titleFontProperty, otConfiguration)

    text = buttonProperty.text

    setFontSize(titleFontProperty.fontSize)
    // The property's own text color wins when non-empty, else the caller's fallback; e.g.
    // textColor "" with fallback "#FFFFFF" gives white.
    setButtonTextColor(buttonProperty.textColor?.takeIf { it.isNotEmpty() } ?: buttonTextColor)
    UIHelper.applyButtonBackground(
        context,
        this,
        buttonProperty,
        buttonColor,
        buttonProperty.cornerRadius,
    )
}

/**
 * Unlike setButtonProperties, this keeps the current button text, ignores buttonProperty.textColor
 * and takes cornerRadius from the caller.
 */
internal fun Button.setButtonFontSize(
    buttonProperty: ButtonProperty,
    buttonColor: String?,
    buttonTextColor: String?,
    cornerRadius: String?,
    otConfiguration: OTConfiguration?
) {
    val titleFontProperty = buttonProperty.fontProperty
    applyTypeface(titleFontProperty, otConfiguration)
    if (!titleFontProperty.fontSize.isNullOrEmpty()) {
        // toFloat throws on a non-numeric size, whereas setFontSize skips it.
        titleFontProperty.fontSize?.let { textSize = it.toFloat() }
    }
    setButtonTextColor(buttonTextColor)
    UIHelper.applyButtonBackground(
        context,
        this,
        buttonProperty,
        buttonColor,
        cornerRadius,
    )
}

/**
 * Prefers a typeface registered in OTConfiguration under fontName. Otherwise it restyles the
 * current typeface with fontStyle when fontFamily is empty, or else creates the named system
 * family with that style.
 */
internal fun Button.applyTypeface(
    titleFontProperty: FontProperty,
    otConfiguration: OTConfiguration?
) {
    val fontFamily = titleFontProperty.fontName
    var customFace: Typeface? = null
    if (!fontFamily.isNullOrEmpty() && otConfiguration != null) {
        customFace = otConfiguration.getOtTypeFaceMap(fontFamily)
    }

    when {
        customFace != null -> typeface = customFace
        titleFontProperty.fontFamily.isNullOrEmpty() -> {
            typeface = Typeface.create(
                typeface,
                FontProperty.getTypefaceStyle(this, titleFontProperty.fontStyle)
            )
        }

        else -> typeface =
            Typeface.create(
                titleFontProperty.fontFamily,
                FontProperty.getTypefaceStyle(this, titleFontProperty.fontStyle)
            )
    }
}

internal fun Button.setButtonBackgroundColor(buttonColor: String?) {
    if (!buttonColor.isNullOrEmpty()) setBackgroundColor(Color.parseColor(buttonColor))
}

internal fun Button.setButtonTextColor(buttonTextColor: String?) {
    if (!buttonTextColor.isNullOrEmpty()) setTextColor(Color.parseColor(buttonTextColor))
}

internal fun Button.setFontSize(fontSize: String?) {
    // Null or non-numeric sizes leave textSize unchanged.
    fontSize?.toFloatOrNull()?.let { textSize = it }
}
