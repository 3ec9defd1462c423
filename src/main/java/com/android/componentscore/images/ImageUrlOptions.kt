/*
 * Holds mutable options that buildUrl turns into a path segment: Auto gives only f_auto, and
 * others give a template such as t_s_mobile_square_v2_2x/f_auto.
 */
package com.android.componentscore.images

class ImageUrlOptions {
    var orientation: ImageOrientation = ImageOrientation.Square
    var scale: Int = 1
        set(value) {
            field = value.coerceIn(1, 3)
        }
    var tablet = false

    fun buildUrl(): String {
        val platform = if (tablet) "tablet" else "mobile"
        return if (orientation is ImageOrientation.Auto) {
            AUTO_FORMAT
        } else {
            "t_s_${platform}_${orientation.urlParameter}_${VERSION}_${scale}x/$AUTO_FORMAT"
        }
    }

    companion object {
        private const val AUTO_FORMAT = "f_auto"
        private const val VERSION = "v2"
    }
}
