/*
 * Immutable value describing one language by its two codes, its name, its text direction and its
 * Locale.
 */
package com.priritra.olympics.components.core.vocabulary

import java.util.Locale

data class Language(
        val triCode: String,
        val biCode: String,
        val description: String,
        val isRtl: Boolean,
        val locale: Locale
)
