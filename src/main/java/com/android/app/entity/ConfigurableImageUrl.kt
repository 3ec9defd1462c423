/*
 * Carries an image URL with its user agent, alt text and light/dark fallbacks.
 */
package com.android.app.entity

data class ConfigurableImageUrl(
    val url: String,
    val userAgent: String,
    val altText: String? = null,
    val fallbackUrlLight: String? = null,
    val fallbackUrlDark: String? = null
)
