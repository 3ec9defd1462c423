/*
 * Holds an item's content as a string-to-string map, null when absent.
 */
package com.android.app.framework.api.response

data class ItemContentResponse(
    val data: Map<String, String>? = null
)
