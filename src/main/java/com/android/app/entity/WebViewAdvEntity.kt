/*
 * Settings for an ad shown in a web view: an on/off flag, a default ad unit, and three durations
 * in milliseconds. By default the ad is off, the unit is empty and every duration is zero.
 */
package com.android.app.entity

data class WebViewAdvEntity(
    val showAdv: Boolean = false,
    val defaultAdUnit: String = "",
    val displayDurationMs: Long = 0,
    val hideDurationMs: Long = 0,
    val loadDurationTimeoutMs: Long = 0,
) {
    /**
     * Returns a new instance with the same five values, all of which are immutable.
     */
    fun duplicate(): WebViewAdvEntity = WebViewAdvEntity(
        showAdv = showAdv,
        defaultAdUnit = defaultAdUnit,
        displayDurationMs = displayDurationMs,
        hideDurationMs = hideDurationMs,
        loadDurationTimeoutMs = loadDurationTimeoutMs,
    )
}
