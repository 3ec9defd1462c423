package com.android.app.entity

/**
 * Device Information Entity
 *
 * Describes a summary about device state
 *
 * Properties:
 * @property [isTablet] whether this is a tablet device
 * @property [isRTL] whether system layout is right to left
 * @property [screenWidthDp] number of pixels across screen measured in density-independent pixels (dp).
 * @property [screenWidthPx] width of screen in pixels
 * @property [screenHeightPx] height of screen in pixels
 * @property [deviceType] device type
 * @property [deviceDensity] screen's display density
 * @property [language] display language
 * @property [languageTag] representation for display language
 * @property [theme] application theme
 *
 * */
data class DeviceInfoEntity(
    val isTablet: Boolean = false,
    val isRTL: Boolean = false,
    val screenWidthDp: Int = 0,
    val screenWidthPx: Int = 0,
    val screenHeightPx: Int = 0,
    val deviceType: String = "",
    val deviceDensity: String = "",
    val language: String = "",
    val languageTag: String = "",
    val theme: String = ""
) {
    /**
     * Every property is an immutable Boolean, Int or String, so this shallow copy is fully
     * independent of the source. Zero and empty-string defaults mark values that have not been
     * measured yet.
     */
    fun duplicate() = copy()

}
