/*
 * Fixed ARGB colours shared by the widget presets, exposed as JvmField so Java reads them as
 * static fields.
 */
package com.ixsafen.blazesdk.style.presets

/** Colours of the SDK's widget presets (ARGB). */
object PresetColors {
    /**
     * toInt() is needed because hex literals above Int.MAX_VALUE are Long in Kotlin; values that
     * fit, like the seek bar track colour, need none.
     */
    @JvmField val liveIndicatorColor: Int = 0xFFE53935.toInt()
    @JvmField val secondaryLiveIndicatorColor: Int = 0xFFB71C1C.toInt()
    @JvmField val newIndicatorColor: Int = 0xFF1E63D6.toInt()
    @JvmField val hiddenIndicatorColor: Int = 0x00000000
    @JvmField val borderColor: Int = 0xFFBDBDBD.toInt()
    @JvmField val itemTitleTextColor: Int = 0xFFFFFFFF.toInt()
    @JvmField val seekBarTrackColor: Int = 0x4DFFFFFF
    @JvmField val seekBarProgressColor: Int = 0xFFFFFFFF.toInt()
}
