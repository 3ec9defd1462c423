/*
 * Every field has a default, so callers may pass any subset by name.
 */
package com.android.app.framework.api.request

data class TriggerBody(
    val language: String = "",
    val platform: String = "",
    val anonymousId: String = "",
    val cid: String = "",
    val triggerLastShown: String = "",
    val triggerShownCount: Int = 0,
    val screen: Map<String, Any> = emptyMap()
)
