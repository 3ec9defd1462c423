/*
 * Wraps an item's content as a flat string-to-string map.
 */
package com.renrovo.android.feed.framework.api.response

data class ItemContentResponse (
        val data: Map<String, String>? = null
)
