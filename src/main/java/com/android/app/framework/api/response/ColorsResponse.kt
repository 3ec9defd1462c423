/*
 * Holds a set of named color values read from a JSON response with Gson, one nullable string per
 * key. Gson matches each hyphenated JSON key to its property through the SerializedName
 * annotation, so the property names can differ from the keys, as with error-color going to error
 * and live-text going to liveColor.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, which Gson
 * can use. A key that is missing from the JSON leaves its property null, and callers must handle
 * null for each color. Values are kept as raw strings and are not parsed or checked here.
 */
data class ColorsResponse(
    @SerializedName("primary-text") val primaryText: String? = null,
    @SerializedName("on-surface-text") val onSurfaceText: String? = null,
    @SerializedName("section-background") val sectionBackground: String? = null,
    @SerializedName("screen-background") val screenBackground: String? = null,
    @SerializedName("section-border") val sectionBorder: String? = null,
    @SerializedName("item-border") val itemBorder: String? = null,
    @SerializedName("item-background") val itemBackground: String? = null,
    @SerializedName("item-background-selected") val itemBackgroundSelected: String? = null,
    @SerializedName("primary-button-background") val primaryButtonBackground: String? = null,
    @SerializedName("primary-button-text") val primaryButtonText: String? = null,
    @SerializedName("primary-button-border") val primaryButtonBorder: String? = null,
    @SerializedName("primary-button-background-disabled") val primaryButtonBackgroundDisabled: String? = null,
    @SerializedName("primary-button-text-disabled") val primaryButtonTextDisabled: String? = null,
    @SerializedName("secondary-button-background") val secondaryButtonBackground: String? = null,
    @SerializedName("secondary-button-text") val secondaryButtonText: String? = null,
    @SerializedName("secondary-button-border") val secondaryButtonBorder: String? = null,
    @SerializedName("secondary-button-background-disabled") val secondaryButtonBackgroundDisabled: String? = null,
    @SerializedName("secondary-button-text-disabled") val secondaryButtonTextDisabled: String? = null,
    @SerializedName("error-color") val error: String? = null,
    @SerializedName("input-border-focused") val inputBorderFocused: String? = null,
    @SerializedName("input-border") val inputBorder: String? = null,
    @SerializedName("success-color") val success: String? = null,
    @SerializedName("separator-background") val separatorBackground: String? = null,
    @SerializedName("unchecked-switch-background") val uncheckedSwitchBackground: String? = null,
    @SerializedName("live-text") val liveColor: String? = null
)
