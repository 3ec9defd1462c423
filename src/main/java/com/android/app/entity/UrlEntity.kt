/*
 * A URL tied to an id and a placeholder; copyDeep returns a separate instance with the same three
 * values.
 */
package com.android.app.entity

data class UrlEntity(val id: String, var url: String, val placeholder: String) {
    fun copyDeep() = UrlEntity(id, url, placeholder)
}
