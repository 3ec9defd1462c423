package com.android.media.model

/**
 * Represents a roofline.
 *
 * @property title The title of the roofline.
 * @property url The URL link to the roofline.
 */
data class Roofline(
    val title: String,
    val url: String
)
