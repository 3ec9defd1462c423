/*
 * Builds an image URL by filling placeholders in a template string. The format placeholder
 * receives a crop instruction chosen from the integer width-to-height ratio, followed directly by
 * a pixel-density option chosen from the width. "{uiMode}" becomes "dark" or "light". All work
 * happens once in the constructor, and getTransformedUrl returns the stored result.
 */
package com.android.media.utilities

class CloudinaryUrlBuilder {
    enum class Orientation(val format: String) {
        PORTRAIT("w_169,h_300,c_fit,"),
        LANDSCAPE("w_300,h_169,c_fit,"),
        SQUARE("w_300,h_300,c_fit,")
    }

    val width: Int
    val height: Int
    val isDarkMode: Boolean
    private val transformedUrl: String

    constructor(url: String, width: Int, height: Int, isDarkMode: Boolean = false) {

        this.width = width
        this.height = height
        this.isDarkMode = isDarkMode
        val transformationInstructions = mutableListOf<String>()
        // width / height is integer division, so 400x300 gives 1 and picks SQUARE, and a height of
        // 0 throws ArithmeticException. Each orientation format ends in a comma, so this yields
        // e.g. "w_300,h_169,c_fit,dpr_2".
        transformationInstructions.add(orientationFor(width / height) + dprSuffixFor(width))

        transformedUrl = url
                .replace(FORMAT_PLACEHOLDER, transformationInstructions.joinToString(SEPARATOR))
                .replace("{uiMode}", if (isDarkMode) "dark" else "light")
    }

    fun getTransformedUrl(): String {
        return transformedUrl
    }

    // aspectRatio is the integer quotient width / height
    private fun orientationFor(aspectRatio: Int): String {
        return when {
            // For example, 600x300 gives 2 and picks LANDSCAPE, while 299x300 gives 0 and picks
            // PORTRAIT.
            aspectRatio > 1 -> Orientation.LANDSCAPE.format
            aspectRatio < 1 -> Orientation.PORTRAIT.format
            else -> Orientation.SQUARE.format
        }
    }

    private fun dprSuffixFor(width: Int): String {
        return when {
            width < SMALL_WIDTH_LIMIT -> DPR_1_OPTION
            // The range is inclusive at both ends: 319 gives dpr_1, 320 and 720 give dpr_2, and
            // 721 gives dpr_3.
            width in SMALL_WIDTH_LIMIT..LARGE_WIDTH_LIMIT -> DPR_2_OPTION
            else -> DPR_3_OPTION
        }
    }

    companion object {
        const val FORMAT_PLACEHOLDER: String = "{formatInstructions}"
        private const val SMALL_WIDTH_LIMIT: Int = 320
        private const val LARGE_WIDTH_LIMIT: Int = 720
        private const val DPR_1_OPTION: String = "dpr_1"
        private const val DPR_2_OPTION: String = "dpr_2"
        private const val DPR_3_OPTION: String = "dpr_3"
        private const val SEPARATOR: String = ","
    }
}
