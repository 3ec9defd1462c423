/*
 * Wraps a string-to-string map of custom ad properties, with no defaults.
 */
package com.android.app.entity

data class AdsProperties(
    val customProperties: Map<String, String>,
)
