/*
 * Groups a URL, language code, screen parameters and anonymous id as one value.
 */
package com.android.app.entity

data class TriggerEntity(
    val url: String,
    val languageCode: String,
    val screenParams: Map<String, Any>,
    val anonymousId: String
)
