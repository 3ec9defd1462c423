/*
 * Holds a navigation link as template, href, type and string extras, with href private and reached
 * only through hrefFromLink.
 */
package com.android.app.entity

import java.io.Serializable

data class TemplateLink(
    var template: String = "",
    private var href: String = "",
    val type: String = "",
    val extras: Map<String, String> = mapOf()
) : Serializable {

    /**
     * Extras are not checked, so a link holding only extras counts as empty.
     */
    fun hasContent(): Boolean {
        return template.isNotEmpty() || href.isNotEmpty() || type.isNotEmpty()
    }

    var hrefFromLink: String
        get() = href
        set(value) {
            href = value
        }

    // Copies the link with its own copy of the extras map.
    fun deepCopy(): TemplateLink = TemplateLink(template, href, type, buildMap { putAll(extras) })

    override fun toString(): String {
        return "[template=$template, href=$href, type=$type]"
    }
}
